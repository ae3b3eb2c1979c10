package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.DutyCalendarBeans.ShiftCalendarResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleDetailResponse;
import neat.com.lotapp.Models.OSSInforRespBean;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChannelDataResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsEventListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsGisResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetHandle {
    private OkHttpClient mClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS).callTimeout(20L, TimeUnit.SECONDS).build();
    private Request mRequest;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private NetHandleCallBack mNetHandleCallBack;
    private Context mContext;
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS,"203.0.113.10:9004");
    public String TOKEN = null;
    private static String pageSize = "10";
    private String DOMAINID = null;
    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;
    public void cancleAllRequest(){

    }
    /**
     * 维保任务click进入详情
     * @param taskId 维保任务id
     */
    public void getTaskHandleDetail(String taskId,final Context mContext,final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String []arr1 = {"token","taskId"},arr2 = {TOKEN,taskId};//总共的请求的参数
        mRequest = new Request.Builder().url(HOST_URL +
         "/OpenApi/MaintenancePlan/GetTaskDetailForMobile" + urlFormate(arr1,arr2)).build();
         mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    MaintenanceTaskHandleDetailResponse mResponse = gson.fromJson(response.body().string(),MaintenanceTaskHandleDetailResponse.class);
                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    public void getQueryStatsGatewayList(boolean isFullUrl,String url,String keyword,String domainId,String enterpriseId,String buildingId,String keyparId,Integer orderByColumn,boolean isDescOrder,Integer pageIndex,final Context mContext,final NetHandleCallBack netHandleCallBack){
        this.mContext = mContext;
        //网关列表
        if(domainId.equals("")){
            domainId = this.DOMAINID;
        }
        String []arr1 = {"token","keyword","domainId","enterpriseId","buildingId","keypartId","orderByColumn","isDescOrder","pageIndex","pageSize"},arr2 = {TOKEN,keyword,domainId,enterpriseId,buildingId,keyparId,orderByColumn + "",isDescOrder + "",pageIndex + ""+"",this.pageSize};
        if(isFullUrl){
             mRequest = new Request.Builder().url(url + urlFormate(arr1,arr2)).build();
        }else{
             mRequest = new Request.Builder().url(this.HOST_URL + url + urlFormate(arr1,arr2)).build();
        }
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    QueryStatsListResponseBean mResponse = gson.fromJson(response.body().string(),QueryStatsListResponseBean.class);

                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if(message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });

    }
    /**
     *请求网关的事件记录
     * @param id 网关id
     * @param mContext 需要请求的当前的上下文
     */
    public void getQureyStatsGatewayEventRec(String id, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;

        String []arr1 = {"token","id"},arr2 = {TOKEN,id};
        mRequest = new Request.Builder().url(HOST_URL + "/OpenApi/ElectricGateWayQuery/GetEventListForMobile" + urlFormate(arr1,arr2)).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    QueryStatsEventListResponse mResponse = gson.fromJson(response.body().string(),QueryStatsEventListResponse.class);
                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    /**
     *请求网关的通道
     * @param id 网关id
     * @param mContext 需要请求的当前的上下文
     */
    public void getQureyStatsGatewayChanleList(String id, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String []arr1 = {"token","id"},arr2 = {TOKEN,id};
        mRequest = new Request.Builder().url(HOST_URL + "/OpenApi/ElectricGateWayQuery/GetChannelListForMobile" + urlFormate(arr1,arr2)).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    QueryStatsChanleListResponse mResponse = gson.fromJson(response.body().string(),QueryStatsChanleListResponse.class);

                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    /**
     *请求网关的历史的通道数据
     * @param id 通道id
     * @param mContext 需要请求的当前的上下文
     */
    public void getQureyStatsGatewayChanleDataRec(String id, String hour,final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String []arr1 = {"token","id","hour"},arr2 = {TOKEN,id,hour};
        mRequest = new Request.Builder().url(HOST_URL + "/OpenApi/ElectricGateWayQuery/GetChannelHistoryDataForMobile" + urlFormate(arr1,arr2)).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    QueryStatsChannelDataResponse mResponse = gson.fromJson(response.body().string(),QueryStatsChannelDataResponse.class);
                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    /**
     *请求网关的定位
     * @param id 网关id
     * @param mContext 需要请求的当前的上下文
     */
    public void getQureyStatsGatewayGis(String id,Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String []arr1 = {"token","id"},arr2 = {TOKEN,id};
        mRequest = new Request.Builder().url(HOST_URL + "/OpenApi/ElectricGateWayQuery/GetGisLocationForMobile" + urlFormate(arr1,arr2)).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    QueryStatsGisResponse mResponse = gson.fromJson(response.body().string(),QueryStatsGisResponse.class);
                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    public void getShiftData(final Context mContext,final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String []arr1 = {"token"},arr2 = {TOKEN};
         mRequest = new Request.Builder().url("http://192.168.0.30:3000/mock/11/dutyCalendarForMobile" + urlFormate(arr1,arr2)).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    ShiftCalendarResponse mResponse = gson.fromJson(response.body().string(),ShiftCalendarResponse.class);

                    final Message message;
                    if (mResponse.code != null) {
                        message = handleResponseCode(mResponse.code,mResponse,mResponse.message);
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }
    //获取OSS的STS临时凭证
    public void getOSS(final Context mContext,final NetHandleCallBack netHandleCallBack) {

        this.mContext = mContext;
        mRequest = new Request.Builder().url("http://192.168.8.101:10010/api/AssumeRole/GetSTS").build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what != -2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Gson gson = new Gson();
                    OSSInforRespBean mResponse = gson.fromJson(response.body().string(),OSSInforRespBean.class);
                    final Message message;
                    if (200 == mResponse.statusCode) {
                        message = handleResponseCode(mResponse.statusCode,mResponse,"");
                    } else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(message.what != -2){
                                    netHandleCallBack.failed((String)message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

}
