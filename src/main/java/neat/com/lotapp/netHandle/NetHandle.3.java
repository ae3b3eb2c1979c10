package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.AppUpdateBean;
import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.Models.InspectionBeans.IdNameResponseBean;
import neat.com.lotapp.Models.InspectionBeans.NotificationBean;
import neat.com.lotapp.Models.InspectionBeans.RefreshTokenBean;
import neat.com.lotapp.Models.InspectionBeans.SubTypeBean;
import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求类
 */

public class NetHandle {
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    public String TOKEN = null;
    private String DOMAINID = null;
    private String ENTERPRISEID = null;

    private Context mContext;
    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    private Request mRequest;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private NetHandleCallBack mNetHandleCallBack;
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();
    private static String pageSize = "10";

    //巡检记录
    public void getTaskResultRecord(String path, String keyword, Integer pageIndex, String frequenceId, String isFinish, Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "keyword", "pageIndex", "frequenceId", "isFinish", "pageSize"};
        String[] values = new String[]{TOKEN, keyword, String.valueOf(pageIndex), frequenceId, isFinish, pageSize};
        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    HistoryInspectionBean historyInspectionBean = gson.fromJson(response.body().string(), HistoryInspectionBean.class);
                    if (historyInspectionBean.code != null) {
                        message = handleResponseCode(historyInspectionBean.code, historyInspectionBean, historyInspectionBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    public void postPushState(String json, Context mContext, NetHandleCallBack mNetHandleCallBack) {
        this.mNetHandleCallBack = mNetHandleCallBack;
        this.mContext = mContext;
        RequestBody requestBody = RequestBody.create(JSON, json);

        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/PushMessage/UpdatePushMsgStatus" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).post(requestBody).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

            }
        });
    }

    //推送消息列表
    public void getPushMessageList(String path, Integer pageIndex, Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "pageIndex", "pageSize"};
        String[] values = new String[]{TOKEN, String.valueOf(pageIndex), pageSize};
        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    NotificationBean notificationBean = gson.fromJson(response.body().string(), NotificationBean.class);
                    if (notificationBean.code != null) {
                        message = handleResponseCode(notificationBean.code, notificationBean, notificationBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    //故障确认列表
    public void getTroubleConfimerList(String path, Integer pageIndex, Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "pageIndex", "pageSize"};
        String[] values = new String[]{TOKEN, String.valueOf(pageIndex), pageSize};
        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    TroubleConfimerBean troubleConfimerBean = gson.fromJson(response.body().string(), TroubleConfimerBean.class);
                    if (troubleConfimerBean.code != null) {
                        message = handleResponseCode(troubleConfimerBean.code, troubleConfimerBean, troubleConfimerBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    //子项设备巡检
    public void getOsiSubTypeItem(String path, String typeId, String childTypeName, Integer orderByColumn, boolean isDescOrder, Integer pageIndex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "typeId", "childTypeName", "domainId", "enterpriseId", "orderByColumn", "isDescOrder", "pageIndex", "pageSize"};
        String[] values = new String[]{TOKEN, typeId, childTypeName, DOMAINID, ENTERPRISEID, String.valueOf(orderByColumn), String.valueOf(isDescOrder), String.valueOf(pageIndex), String.valueOf(pageSize)};
        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    SubTypeBean subTypeBean = gson.fromJson(response.body().string(), SubTypeBean.class);
                    if (subTypeBean.code != null) {
                        message = handleResponseCode(subTypeBean.code, subTypeBean, subTypeBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    //token续约接口
    public void tokenRefresh(NetHandleCallBack netHandleCallBack) {
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/Auth/RefreshToken" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                RefreshTokenBean tokenBean = gson.fromJson(response.body().string(), RefreshTokenBean.class);
                if (tokenBean.code != null) {
                    handleResponseCode(tokenBean.code, tokenBean, tokenBean.message);
                } else {
                    handleResponseCode(unkonwError, null, "未定义的错误");
                }
            }
        });
    }

    public void getUserEntList(Integer pageIndex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "pageIndex", "pageSize"};
        String[] values = new String[]{TOKEN, String.valueOf(pageIndex), String.valueOf(pageSize)};
        String url = HOST_URL + "/OpenApi/SysAuth/GetUserEntList" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    IdNameResponseBean idNameResponseBean = gson.fromJson(response.body().string(), IdNameResponseBean.class);
                    if (idNameResponseBean.code != null) {
                        message = handleResponseCode(idNameResponseBean.code, idNameResponseBean, idNameResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    public void getKeyPartList(String buildingId, Integer pageIndex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "buildingId"};
        String[] values = new String[]{TOKEN, buildingId};
        String url = HOST_URL + "/OpenApi/SysAuth/GetKeypartByBuildingId" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    IdNameResponseBean idNameResponseBean = gson.fromJson(response.body().string(), IdNameResponseBean.class);
                    if (idNameResponseBean.code != null) {
                        message = handleResponseCode(idNameResponseBean.code, idNameResponseBean, idNameResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    public void getBuidlingList(String entId, Integer pageIndex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "entId"};
        String[] values = new String[]{TOKEN, entId};
        String url = HOST_URL + "/OpenApi/SysAuth/GetBuildingByEntId" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2){
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    IdNameResponseBean idNameResponseBean = gson.fromJson(response.body().string(), IdNameResponseBean.class);
                    if (idNameResponseBean.code != null) {
                        message = handleResponseCode(idNameResponseBean.code, idNameResponseBean, idNameResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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

    public void checkUpdate(String version, String appStoreType, NetHandleCallBack netHandleCallBack){
        mNetHandleCallBack = netHandleCallBack;
        String[] keys = new String[]{"version", "osType", "appStoreType"};
        String[] values = new String[]{version, "1", appStoreType};
        String url = HOST_URL + "/OpenApi/Update/CheckUpdate" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();

        Call call = mClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message;
                try {
                    Gson gson = new Gson();
                    AppUpdateBean appUpdateBean = gson.fromJson(response.body().string(), AppUpdateBean.class);
                    if (appUpdateBean.code != null) {
                        message = handleResponseCode(appUpdateBean.code, appUpdateBean, appUpdateBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success){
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
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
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
