package neat.com.lotapp.netHandle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.AlarmBean.AlarmCountBean;
import neat.com.lotapp.Models.AlarmBean.AlarmDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmDeviceBean;
import neat.com.lotapp.Models.AlarmBean.AlarmEventDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmHandleUpLoadBean;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.AlarmBean.VideoBean;
import neat.com.lotapp.Models.AppUpdateBean;
import neat.com.lotapp.Models.DeviceBean.CMuteResponeBean;
import neat.com.lotapp.Models.DeviceBean.DeleteHostDeviceBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddInforBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponseResultBean;
import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteRequestBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailBean;
import neat.com.lotapp.Models.DeviceBean.DeviceItemListBean;
import neat.com.lotapp.Models.DeviceBean.DeviceJSSetInforResponseBean;
import neat.com.lotapp.Models.DeviceBean.DeviceListBean;
import neat.com.lotapp.Models.DeviceBean.EleGatewayControlBean;
import neat.com.lotapp.Models.DeviceBean.GasDetectorSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.GatewayAndDeviceItemListBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerRecResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSearchBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSoftwareResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerValueResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.DutyCalendarBeans.ShiftCalendarResponse;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseAddLoadCarBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseCarListBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarDeviceBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarResultBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStartTestBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStopTestBean;
import neat.com.lotapp.Models.InspectionBeans.FinishRateBean;
import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.Models.InspectionBeans.GenResultBean;
import neat.com.lotapp.Models.InspectionBeans.HidenPointBean;
import neat.com.lotapp.Models.InspectionBeans.HistoryInspectionBean;
import neat.com.lotapp.Models.InspectionBeans.IdNameResponseBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.LogoutBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.InspectionBeans.NotificationBean;
import neat.com.lotapp.Models.InspectionBeans.PointListBean;
import neat.com.lotapp.Models.InspectionBeans.RefreshTokenBean;
import neat.com.lotapp.Models.InspectionBeans.ReportResultReturnModel;
import neat.com.lotapp.Models.InspectionBeans.SubTypeBean;
import neat.com.lotapp.Models.InspectionBeans.TagToPoint;
import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.Models.InspectionBeans.TaskPointListBean;
import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;
import neat.com.lotapp.Models.InspectionBeans.UnReadPushBean;
import neat.com.lotapp.Models.InspectionBeans.WarningConfirmModel;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceEnterTimeResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMaterialsResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMessageResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleDetailResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleUploadBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHistoryResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderListResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleDetailResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleUploadBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskRateResponseBean;
import neat.com.lotapp.Models.OSSInforRespBean;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicBuildingListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPartListBean;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChanleListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsChannelDataResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsEventListResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsGisResponse;
import neat.com.lotapp.Models.QueryStatsBeans.QueryStatsListResponseBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetHandle {
    /**
     * 绑定类型（绑定说明）
     * 0=不区分
     * 1 普通二维码绑定
     * 2 NFC 绑定
     * 3 普通二维码解绑
     * 4 NFC 解绑
     */
    public static String ALL="0";
    public static String QCode_Bind="1";
    public static String NFC_Bind="2";
    public static String QCode_unBind="3";
    public static String NFC_unBind="4";

    private  static volatile NetHandle INSTANCE = null;
    private Handler mHandler;
    // 接口回调
    private NetHandleCallBack mNetHandleCallBack;

    public static  int PageOne=1;
    private static String pageSize = "10";

    private Context mContext;

    private NetHandle() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void setDOMAINID(String DOMAINID) {
        this.DOMAINID = DOMAINID;
    }

    public void setENTERPRISEID(String ENTERPRISEID) {
        this.ENTERPRISEID = ENTERPRISEID;
    }

    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");


    public void setHOST_URL(String hOST_URL) {
        if (hOST_URL != null) {
            this.HOST_URL = "http://" + hOST_URL;
        }
    }


    // 后续调用方法时的token字段
    public String TOKEN= null;

    public void setTOKEN(String tOKEN) {
        TOKEN = tOKEN;
    }

    private  String DOMAINID = null;
    private  String ENTERPRISEID = null;


    public String getTOKEN() {
        return TOKEN;
    }

    public static NetHandle getInstance() {

        if (INSTANCE == null) {
            synchronized (NetHandle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetHandle();
                }
            }
        }
        return INSTANCE;
    }

    // -1  表示请求错误 ,1 表示request 成功，0请求失败
    int success =200,validateError=401,tokenValidateError=402,forbidden=403,notFound=404,tokenTimeOut=405,unDefineError=500,unkonwError=7000;
    int request_failed = 0;
    int request_success = 1;
    int request_error = -1;

    private Request mRequest;
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // 设置超时
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();


    private Message failedResponHandle(IOException e){
        Message msg = new Message();
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            msg.what = -1;
            msg.obj = "连接超时,请稍后重试!";
        } else if (e instanceof ConnectException) {
            msg.what = -1;
            msg.obj = "网络连接失败！请检查手机是否已连接网络！";
        }else  {
            msg.what = -2;
            msg.obj="未知的错误，请稍后再试！";
        }
        return msg;
    }

    private Message handleResponseCode(Integer code, Object obj,String defaultMsg){
        Message msg = new Message();
        if(code ==success){
            msg.what = request_success;
            msg.obj = obj;
        }else if(code ==validateError){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }else if(code ==tokenValidateError){
            msg.what = request_error;
            msg.obj =defaultMsg;
            Intent localIntent=new Intent("TokenExpriseAction");
            mContext.sendBroadcast(localIntent);
        }
        else if(code ==forbidden){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else if(code ==notFound){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else if(code ==tokenTimeOut){
            msg.what = request_error;
            msg.obj =  defaultMsg;
            Intent localIntent=new Intent("TokenExpriseAction");
            mContext.sendBroadcast(localIntent);
        }
        else if(code ==unDefineError){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else {
            msg.what = request_error;
            msg.obj =  "糟糕！服务端崩溃了！";
        }
        return msg;
    }

    private String urlFormate(String[] params, String[] fields) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        for (int i = 0; i < params.length; i++) {
            sb.append(params[i]);
            sb.append("=");
            try {
                sb.append(URLEncoder.encode(fields[i], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                sb.append("");
            }
            if (i >= 0 && i < params.length - 1) {
                sb.append("&");
            }
        }
        return sb.toString();

    }


    public void addJpush(String serverApi,String alias,String registrationId,boolean isAblePush, NetHandleCallBack netHandleCallBack) {
        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("alias",alias);
        formMap.put("registrationId",registrationId);
        formMap.put("isAblePush",isAblePush);
        this.mNetHandleCallBack = netHandleCallBack;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        // 组成URL
        final String[] params = {"token"};
        final String[] fields = {TOKEN};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    LoginResult resultBean = new Gson().fromJson(response.body().string(), LoginResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final LoginResult resultBeanR = (LoginResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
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

    public void postLogin(String serverApi,String UserId,String pwd,int IsNoLogin,int ClientType, NetHandleCallBack netHandleCallBack) {
        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("UserId",UserId);
        formMap.put("UPwdSecret",pwd);
        formMap.put("IsNoLogin",String.valueOf(IsNoLogin));
        formMap.put("ClientType",String.valueOf(ClientType));
        this.mNetHandleCallBack = netHandleCallBack;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        // 组成URL
        String url = HOST_URL + serverApi;
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    LoginResult resultBean = new Gson().fromJson(response.body().string(), LoginResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final LoginResult resultBeanR = (LoginResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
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


    public void getSysMenu(String serverApi, Context mContext,NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        final String[] params = {"token", "systemIds", "terminalId"};
        final String[] fields = {TOKEN, "8", "3"};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    MenuResult resultBean = new Gson().fromJson(response.body().string(), MenuResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final MenuResult resultBeanR = (MenuResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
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

    public void getInspectionPoint(String serverApi,String keywords, String bindingStatus,Integer pageindex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        final String[] params = {"token", "keyword","bindingStatus","pageIndex","pageSize"};
        final String[] fields = {TOKEN,  keywords,bindingStatus,String.valueOf(pageindex),pageSize };
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    PointListBean resultBean = new Gson().fromJson(response.body().string(), PointListBean.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final PointListBean resultBeanR = (PointListBean) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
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


    //标签绑定方法
    public void bindTag(String serverApi,String pointId,String tagCode,String tagType,boolean forceBind, Context mContext,NetHandleCallBack netHandleCallBack) {

        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("pointId",pointId);
        formMap.put("tagCode",tagCode);
        formMap.put("tagType",tagType);
        formMap.put("forceBind",String.valueOf(forceBind));
        this.mContext = mContext;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        final String[] params = {"token"};
        final String[] fields = {TOKEN};
        // 组成URL
        String url = HOST_URL + serverApi+urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    GenResultBean resultBean = new Gson().fromJson(response.body().string(), GenResultBean.class);
                    Message msg = new Message();
                    if(resultBean.code ==200){
                        msg.what = request_success;
                        msg.obj = resultBean;
                    }else if(resultBean.code ==500){
                        if(resultBean.result !=null) {
                            if (resultBean.result.oldBindPoints != null && resultBean.result.oldBindPoints.size() != 0) {
                                String tn = resultBean.result.oldBindPoints.get(0);
                                msg.what = request_error;
                                msg.obj = "该标签已被“" + tn + "”巡检点绑定点击确定将与原点位解绑并绑定到该点位，是否确定？ ";
                            } else {
                                msg.what = request_error;
                                msg.obj = resultBean.message + resultBean.code;
                            }
                        }else{
                            msg.what = request_error;
                            msg.obj = resultBean.message + resultBean.code;
                        }
                    }else{
                        msg.what = request_error;
                        msg.obj = resultBean.message + resultBean.code;
                    }

                    if(msg.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(msg.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.failed(msg.obj.toString());
                            }
                        });
                    }

                } catch (Exception ex) {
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

    //获取巡检任务方法
    public void getInspectionTaskList(String serverApi,String key,String taskTypeIds,Integer pageIndex, Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;

        final String[] params = {"token", "keyword","frequenceId","pageIndex","pageSize"};
        final String[] fields = {TOKEN, key, taskTypeIds,String.valueOf(pageIndex),pageSize};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    TaskBean resultBean = new Gson().fromJson(response.body().string(), TaskBean.class);

                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final TaskBean resultBeanR = (TaskBean) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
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

    public void getInspectionTaskPointList(String url, String keyword, String resultTaskId, Integer pageIndex, Context context, NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        String[] keys = {"token", "keyword", "resultTaskId", "pageIndex", "pageSize"};
        String[] values = {TOKEN, keyword, resultTaskId, String.valueOf(pageIndex), pageSize};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    TaskPointListBean bean = new Gson().fromJson(resultStr, TaskPointListBean.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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

    public void getInspectionFrequencyList(Context context, NetHandleCallBack callBack) {
        this.mContext = context;

        final NetHandleCallBack netHandleCallBack = callBack;

        String[] keys = {"token", "domainID", "enterpriseID"};
        String[] values = {TOKEN, DOMAINID, ENTERPRISEID};


        String url = HOST_URL + "/OpenApi/TaskMod/GetFrequency" + this.urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    FrequencyBean bean = new Gson().fromJson(resultStr, FrequencyBean.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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

    public void getInspectionFinishRate(Context context, final NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        String[] keys = {"token"};
        String[] values = {TOKEN};


        String url = HOST_URL + "/OpenApi/ResultTask/GetFinishRate" + this.urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // failures are not reported to the caller here
                failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    FinishRateBean bean = new Gson().fromJson(resultStr, FinishRateBean.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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
     * 用于巡检结果接口
     *
     * @param url         地址
     * @param warningInfo 巡检结果实体
     * @param context
     * @param callBack
     */
    public void postAnnexFile(String url, WarningReportModel warningInfo, final Context context, final NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        builder.addFormDataPart("ResultPointId", warningInfo.ResultPointId);
        builder.addFormDataPart("PointId", warningInfo.PointId);
        builder.addFormDataPart("TypeId", warningInfo.TypeId);
        builder.addFormDataPart("KeypartId", warningInfo.KeypartId);
        builder.addFormDataPart("ChildTypeId", warningInfo.ChildTypeId);
        builder.addFormDataPart("Content", warningInfo.Content);
        builder.addFormDataPart("ItemResultList", new Gson().toJson(warningInfo.ItemResultList));

        int index = 0;
        for (WarningReportModel.AttachmentModel attachmentModel : warningInfo.AttachmentList
        ) {
            if (attachmentModel.sourceFile.exists()) {
                if (attachmentModel.FileType.equals("0")) {
                    builder.addFormDataPart("image" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("image/png"), attachmentModel.sourceFile));
                } else if (attachmentModel.FileType.equals("1")) {
                    builder.addFormDataPart("video" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), attachmentModel.sourceFile));
                } else if (attachmentModel.FileType.equals("2")) {
                    builder.addFormDataPart("voice" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), attachmentModel.sourceFile));
                }
                index++;
            }

        }

        MultipartBody multipartBody = builder.build();

        String[] keys = {"token"};
        String[] values = {TOKEN};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).post(multipartBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    ReportResultReturnModel bean = new Gson().fromJson(resultStr, ReportResultReturnModel.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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
     * 确认隐患接口
     *
     * @param url
     * @param warningConfirmModel
     * @param context
     * @param callBack
     */
    public void postAnnexFileConfirm(String url, WarningConfirmModel warningConfirmModel, final Context context, final NetHandleCallBack callBack) {
        mNetHandleCallBack = callBack;
        final NetHandleCallBack netHandleCallBack = callBack;
        this.mContext = context;

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        builder.addFormDataPart("PointInfoId", warningConfirmModel.PointInfoId);
        builder.addFormDataPart("TroubleHandleId", warningConfirmModel.TroubleHandleId);
        builder.addFormDataPart("ConfirmResult", warningConfirmModel.ConfirmResult);
        builder.addFormDataPart("ConfirmContent", warningConfirmModel.ConfirmContent);
        builder.addFormDataPart("ItemIdList", new Gson().toJson(warningConfirmModel.ItemIdList));

        int index = 0;
        for (WarningReportModel.AttachmentModel attachmentModel : warningConfirmModel.AttachmentList
        ) {
            if (attachmentModel.sourceFile.exists()) {
                if (attachmentModel.FileType.equals("0")) {
                    builder.addFormDataPart("image" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("image/png"), attachmentModel.sourceFile));
                } else if (attachmentModel.FileType.equals("1")) {
                    builder.addFormDataPart("video" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), attachmentModel.sourceFile));
                } else if (attachmentModel.FileType.equals("2")) {
                    builder.addFormDataPart("voice" + index, attachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), attachmentModel.sourceFile));
                }
                index++;
            }

        }

        MultipartBody multipartBody = builder.build();

        String[] keys = {"token"};
        String[] values = {TOKEN};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).post(multipartBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    ReportResultReturnModel bean = new Gson().fromJson(resultStr, ReportResultReturnModel.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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
     * 针对提交巡检结果
     *
     * @param url
     * @param json
     * @param context
     * @param callBack
     */
    public void postInspectionResult(String url, String json, Context context, NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        RequestBody requestBody = RequestBody.create(JSON, json);

        String[] keys = {"token"};
        String[] values = {TOKEN};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).post(requestBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    ReportResultReturnModel bean = new Gson().fromJson(resultStr, ReportResultReturnModel.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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

    public void getPointInforByTagId(String url, String tagCode, Integer tagType, Context context, NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        String[] keys = {"token", "tagCode", "tagType"};
        String[] values = {TOKEN, tagCode, String.valueOf(tagType)};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();

                    TagToPoint bean = new Gson().fromJson(resultStr, TagToPoint.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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
     * 隐患列表
     * @param url
     * @param inDays
     * @param pageIndex
     * @param context
     * @param callBack
     */
    public void getTroublePointList(String url, String inDays, Integer pageIndex, Context context, NetHandleCallBack callBack) {
        this.mContext = context;
        final NetHandleCallBack netHandleCallBack = callBack;

        String[] keys = {"token", "inDays", "pageIndex", "pageSize"};
        String[] values = {TOKEN, inDays, String.valueOf(pageIndex), pageSize};

        url = HOST_URL + url + this.urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2){
                            netHandleCallBack.failed((String)message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    HidenPointBean bean = new Gson().fromJson(resultStr, HidenPointBean.class);

                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    final Message finalmessage = message;
                    if (message.what==request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalmessage.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalmessage.what!=-2){
                                    netHandleCallBack.failed((String)finalmessage.obj);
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

    public Call checkUpdate(String version, String appStoreType, NetHandleCallBack netHandleCallBack){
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
        return call;
    }

    /**
     * 下载文件
     *
     * @param url 要下载的文件的URL，不包括参数(例如token等)
     * @param file_path 文件下载到本地保存路径，必须带文件名
     * @param fileDownloadInterface 供回调使用的接口
     *
     * @return 要下载该文件的Call对象
     */
    public Call downloadFile(String url, String file_path, FileDownloadInterface fileDownloadInterface){
        // token 参数未拼接到下载地址
        String[] param = new String[1];
        param[0] = "token"; param[0] = TOKEN;
        mRequest = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .callTimeout(300, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(mRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fileDownloadInterface.updateResult(5, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                fileDownloadInterface.startDownload();
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(file_path);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        fileDownloadInterface.updateProgress(progress);
                    }
                    fos.flush();
                    fileDownloadInterface.updateResult(4, "下载成功");
                } catch (Exception e) {
                    fileDownloadInterface.updateResult(5, e.getLocalizedMessage());
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }
            }
        });

        return call;
    }


    /**
     * 首页获取推送未读个数
     *
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void getPushUnRead(Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token"};
        String[] val = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/PushMessage/GetUserUnReadPushMsgCountForMobile" + urlFormate(param, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final UnReadPushBean mBean = mGson.fromJson(response.body().string(), UnReadPushBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 退出登录
     *
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void logout(Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token"};
        String[] val = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/Auth/UserLogout" + urlFormate(param, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final LogoutBean mBean = mGson.fromJson(response.body().string(), LogoutBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取设备列表
     *
     * @param moduleTag         设备模块标识
     * @param path              获取设备列表接口
     * @param model             条件查询字段的id
     * @param keyword           搜索关键字
     * @param domainId          域id，为空时使用当前域
     * @param enterpriseId      企业id
     * @param buildingId        楼栋id
     * @param keypartId         部位id
     * @param orderByColumn     排序列
     * @param isDescOrder       是否降序
     * @param pageIndex         页号 1 , 2 ...
     * @param mContext          上下文
     * @param netHandleCallBack 回调接口
     */
    public void getDeviceList(String moduleTag, String path, String model, String keyword, String domainId, String enterpriseId, String buildingId, String keypartId, Integer orderByColumn, boolean isDescOrder, Integer pageIndex,Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        if (domainId.equals("")) {
            domainId = DOMAINID;
        }
        String[] params;
        String[] val;
        if (model.isEmpty()) {
            params = new String[]{"token", "keyword", "domainId", "enterpriseId", "buildingId", "keypartId", "orderByColumn", "isDescOrder", "pageIndex", "pageSize"};
            val = new String[]{TOKEN, keyword, domainId, enterpriseId, buildingId, keypartId, String.valueOf(orderByColumn), String.valueOf(isDescOrder), String.valueOf(pageIndex),pageSize};
        } else if (moduleTag != null && !moduleTag.isEmpty()) {
            params = new String[]{"token", "keyword", "domainId", "enterpriseId", "buildingId", "keypartId", "orderByColumn", "isDescOrder", "pageIndex", "pageSize", "model", "moduleTag"};
            val = new String[]{TOKEN, keyword, domainId, enterpriseId, buildingId, keypartId, String.valueOf(orderByColumn), String.valueOf(isDescOrder), String.valueOf(pageIndex), pageSize,model, moduleTag};
        } else {
            params = new String[]{"token", "keyword", "domainId", "enterpriseId", "buildingId", "keypartId", "orderByColumn", "isDescOrder", "pageIndex", "pageSize", "model"};
            val = new String[]{TOKEN, keyword, domainId, enterpriseId, buildingId, keypartId, String.valueOf(orderByColumn), String.valueOf(isDescOrder), String.valueOf(pageIndex), pageSize,model};
        }
        String url = HOST_URL + path + urlFormate(params, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final DeviceListBean mBean = mGson.fromJson(response.body().string(), DeviceListBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取用户所属域列表
     *
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void getDomainList(Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token"};
        String[] val = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/SysAuth/GetDomainIdList" + urlFormate(param, val);
        Log.e("111111", "getDomainList: " + HOST_URL + "/OpenApi/SysAuth/GetDomainIdList");
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final PublicDomainListBean mBean = mGson.fromJson(response.body().string(), PublicDomainListBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取企业列表
     *
     * @param domainId          域Id
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void getEntList(String domainId, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token", "domainId"};
        String[] val = new String[]{TOKEN, domainId};
        String url = HOST_URL + "/OpenApi/SysAuth/GetEntByDomainId" + urlFormate(param, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final PublicEntListBean mBean = mGson.fromJson(response.body().string(), PublicEntListBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取楼栋列表
     *
     * @param entId             企业Id
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void getBuildingList(String entId, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token", "entId"};
        String[] val = new String[]{TOKEN, entId};
        String url = HOST_URL + "/OpenApi/SysAuth/GetBuildingByEntId" + urlFormate(param, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final PublicBuildingListBean mBean = mGson.fromJson(response.body().string(), PublicBuildingListBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取部位列表
     *
     * @param buildingId        楼栋Id
     * @param mContext          上下文，供引用
     * @param netHandleCallBack 供http回调使用的接口，具体见该文件内Interface目录下
     */
    public void getPartList(String buildingId, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] param = new String[]{"token", "buildingId"};
        String[] val = new String[]{TOKEN, buildingId};
        String url = HOST_URL + "/OpenApi/SysAuth/GetKeypartByBuildingId" + urlFormate(param, val);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson mGson = new Gson();
                    final PublicPartListBean mBean = mGson.fromJson(response.body().string(), PublicPartListBean.class);
                    Message message;
                    if (mBean.code != null) {
                        message = handleResponseCode(mBean.code, mBean, mBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (message.what == request_success) {
                        final Message finalRes = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalRes.obj);
                            }
                        });
                    } else {
                        final Message errMessage = message;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (errMessage.what != -2) {
                                    netHandleCallBack.failed((String) errMessage.obj);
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
     * 获取设备类型
     *
     * @param category
     * @param netHandleCallBack
     */
    public void getDeviceTypeList(String category,
                                  final Context mContext,
                                  final NetHandleCallBack netHandleCallBack
    ) {
        this.mContext = mContext;

        //必选项参数
        String parKeys[] = {"token", "category"};
        String parValues[] = {TOKEN, category
        };

        String url = HOST_URL + "/OpenApi/SysAuth/GetSysCodeList" + urlFormate(parKeys, parValues);

        mRequest = new Request.Builder()
                .url(url)
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    PublicIDNameResponseBean responseBean = gson
                            .fromJson(response.body().string(), PublicIDNameResponseBean.class);

                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");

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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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
     * 获取主机下设备列表
     *
     * @param idType            id 参数的键名
     * @param url
     * @param id
     * @param context
     * @param netHandleCallBack
     */

    public void
    getHostDeviceList(
            boolean isDemo,
            String url,
            String idType,
            String id,
            final Context context,
            Integer pageIndex,
            final NetHandleCallBack netHandleCallBack) {
        mContext = context;

        String parkKeys[] = {"token",
                idType, "orderByColumn",
                "isDescOrder", "pageIndex", "pageSize"
        };
        String parkValues[] = {TOKEN,
                id, "name",
                String.valueOf(true), String.valueOf(pageIndex), pageSize
        };
        if (isDemo)
            url = url + urlFormate(parkKeys, parkValues);
        else url = HOST_URL + url + urlFormate(parkKeys, parkValues);

        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    Gson gson = new Gson();
                    DeviceItemListBean deviceItemListBean = gson
                            .fromJson(response.body().string(), DeviceItemListBean.class);

                    final Message message;
                    if (deviceItemListBean.code != null)
                        message = handleResponseCode(deviceItemListBean.code, deviceItemListBean, deviceItemListBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");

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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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


    /***
     *
     * @param isDemo
     * @param model
     * @param isDeviceLevel
     * @param id
     * @param context
     * @param pageIndex
     * @param netHandleCallBack
     */
    public void getGatewaySubDeviceList(boolean isDemo,
                                        String model,
                                        Integer isDeviceLevel,
                                        String id,
                                        final Context context,
                                        Integer pageIndex,
                                        final NetHandleCallBack netHandleCallBack) {
        mContext = context;


        String parkKeys[] = {"token", "id", "orderByColumn",
                "isDescOrder", "pageIndex", "pageSize",
                "model", "isDeviceLevel"
        };
        String parkValues[] = {TOKEN, id, "name",
                String.valueOf(true), String.valueOf(pageIndex), pageSize,
                model, String.valueOf(isDeviceLevel)
        };
        String url;
        if (isDemo)
            url = "http://192.168.0.30:3000/mock/11/device/GetSignalListForMobile";
        else url = HOST_URL + ApiPathEquipManager.GatewaySubDeviceListApiPath;

        url = url + urlFormate(parkKeys, parkValues);


        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    Gson gson = new Gson();
                    GatewayAndDeviceItemListBean bean = gson
                            .fromJson(response.body().string(), GatewayAndDeviceItemListBean.class);

                    final Message message;
                    if (bean.code != null)
                        message = handleResponseCode(bean.code, bean, bean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");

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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
                            }
                        });
                    }


                } catch (Exception e) {
                    String num = e.getMessage();
                    LogUtil.d(num);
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


    public void
    postAddDevice(boolean isDemo,
                  String url,
                  DeviceInforBean deviceInforBean,
                  final Context context,
                  final NetHandleCallBack netHandleCallBack) {
        mContext = context;
        String parkKeys[] = {"token"
        };
        String parkValues[] = {TOKEN
        };
        if (isDemo) {
            url = url + urlFormate(parkKeys, parkValues);
        } else {
            url = HOST_URL + url + urlFormate(parkKeys, parkValues);
        }


        Gson gson = new Gson();
        String info = gson.toJson(deviceInforBean);

        RequestBody body = RequestBody.create(JSON, info);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    DeviceAddResponBean responseBean = gson
                            .fromJson(response.body().string(), DeviceAddResponBean.class);


                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");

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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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


    public void postAddDevice(boolean isDemo,
                              DeviceAddInforBean deviceInforBean,
                              final Context context,
                              final NetHandleCallBack netHandleCallBack) {
        mContext = context;
        String parkKeys[] = {"token"
        };
        String parkValues[] = {TOKEN
        };
        String url;
        if (isDemo)
            url = "http://192.168.0.30:3000/mock/11/device/PostForMobile";
        else url = HOST_URL + ApiPathEquipManager.EquipmentAddApiPath;


        url = url + urlFormate(parkKeys, parkValues);

        Gson gson = new Gson();
        String info = gson.toJson(deviceInforBean);

        RequestBody body = RequestBody.create(JSON, info);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    DeviceAddResponseResultBean responseBean = gson
                            .fromJson(response.body().string(), DeviceAddResponseResultBean.class);

                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");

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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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


    public void getGatewayDeviceDetail(String moduleTag, String model, int isDeviceLevel, String
            equipmentId, Context context, final NetHandleCallBack netHandleCallBack) {
        mContext = context;
        //必选项参数
        String parkKeys[];
        String parkValues[];
        if (moduleTag != null && !moduleTag.isEmpty()) {
            parkKeys = new String[]{"token", "equipmentID", "model",
                    "isDeviceLevel", "moduleTag"
            };
            parkValues = new String[]{TOKEN, equipmentId, model,
                    String.valueOf(isDeviceLevel), moduleTag
            };
        } else {
            parkKeys = new String[]{"token", "equipmentID", "model",
                    "isDeviceLevel"
            };
            parkValues = new String[]{TOKEN, equipmentId, model,
                    String.valueOf(isDeviceLevel)
            };
        }
        String url = HOST_URL + ApiPathEquipManager.EquipmentDetailApi + urlFormate(parkKeys, parkValues);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2)
                            netHandleCallBack.failed((String) message.obj);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    DeviceDetailBean responseBean = gson
                            .fromJson(response.body().string(), DeviceDetailBean.class);
                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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


    public void getDeviceDetail(boolean isDemo, String url, String id,
                                final Context context, final NetHandleCallBack netHandleCallBack) {
        mContext = context;
        //必选项参数
        String parkKeys[] = {"token", "id"
        };
        String parkValues[] = {TOKEN, id
        };

        if (isDemo)
            url = url + urlFormate(parkKeys, parkValues);
        else url = HOST_URL + url + urlFormate(parkKeys, parkValues);


        mRequest = new Request.Builder()
                .url(url)
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
               final Message message= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(message.what!=-2)
                        netHandleCallBack.failed((String)message.obj);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    DeviceDetailBean responseBean = gson
                            .fromJson(response.body().string(), DeviceDetailBean.class);
                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception", e.toString());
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


    public void postUpdateDevice(boolean isDemo, String url, Object object, final
    Context context, final NetHandleCallBack netHandleCallBack) {
        mContext = context;
        String parkKeys[] = {"token"
        };
        String parkValues[] = {TOKEN
        };
        if (isDemo)
            url = url + urlFormate(parkKeys, parkValues);
        else url = HOST_URL + url + urlFormate(parkKeys, parkValues);

        Gson gson = new Gson();
        String info = gson.toJson(object);
        RequestBody body = RequestBody.create(JSON, info);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Gson gson = new Gson();
                    BaseResponseBean responseBean = gson
                            .fromJson(response.body().string(), BaseResponseBean.class);
                    final Message message;
                    if (responseBean.code != null)
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    else message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2)
                                    netHandleCallBack.failed((String) message.obj);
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

    /*************************************************************
     * 【功能】
     * 编辑设备
     * ***********************************************************/
    public void editDeviceInfor(boolean local, Object data, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;

        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String url = null;
        if (local) {
            url = "http://192.168.0.30:3000/mock/11/device/PutForMobile" + urlFormate(keys, values);
        } else {
            url = HOST_URL + ApiPathEquipManager.EquipmentEditApi + urlFormate(keys, values);

        }
        String str = new Gson().toJson(data);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    BaseResponseBean bean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    /*************************************************************
     * 【功能】
     * 删除子设备
     * ***********************************************************/
    public void postDeleteSubDevice(String path, DeleteHostDeviceBean deleteHostDeviceBean, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;

        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String url = HOST_URL + path + urlFormate(keys, values);
        String str = new Gson().toJson(deleteHostDeviceBean);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    DeviceDeleteBean bean = new Gson().fromJson(response.body().string(), DeviceDeleteBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    /*************************************************************
     * 【功能】
     * 删除设备
     * ***********************************************************/
    public void postDeleteDevice(boolean needFullUrl, String url, String id, Context mContext, final NetHandleCallBack netHandleCallBack) {
        final ArrayList<String> list = new ArrayList<>();
        list.add(id);
        this.mContext = mContext;
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};

        if (needFullUrl) {
            url = url + urlFormate(keys, values);
        } else {
            url = HOST_URL + url + urlFormate(keys, values);
        }
        String str = new Gson().toJson(list);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    DeviceDeleteBean bean = new Gson().fromJson(response.body().string(), DeviceDeleteBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    /*************************************************************
     * 【功能】
     * 删除设备
     * ***********************************************************/
    public void postDeleteEquipment(boolean local, DeviceDeleteRequestBean bean, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        final String url;
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        if (local) {
            url = "http://192.168.0.30:3000/mock/11/device/ReomoveForMobile" + urlFormate(keys, values);
        } else {
            url = HOST_URL + ApiPathEquipManager.EquipmentDeleteApi + urlFormate(keys, values);
        }
        String str = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    final DeviceDeleteBean deleteResultBean = new Gson().fromJson(response.body().string(), DeviceDeleteBean.class);
                    Message msg = null;
                    if (deleteResultBean.code != null) {
                        msg = handleResponseCode(deleteResultBean.code, deleteResultBean, deleteResultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(deleteResultBean);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    /*************************************************************
     * 【功能】
     * 设备消音
     * ***********************************************************/
    public void postDeviceCMute(String gid, String cid, Context mContext, final NetHandleCallBack netHandleCallBack) {
        HashMap<String, String> datas = new HashMap();
        this.mContext = mContext;
        String[] keys = new String[]{"token", "gid", "cid"};
        String[] values = new String[]{TOKEN, gid, cid};
        String url = HOST_URL + "/OpenApi/NBDevice/CMute" + urlFormate(keys, values);
        String str = new Gson().toJson(datas);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    CMuteResponeBean bean = new Gson().fromJson(response.body().string(), CMuteResponeBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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


    /*************************************************************
     * 【功能】
     * 指令下发
     * 【语法】自建类作为对象参数传入
     * ***********************************************************/
    public void postEquipmentCommandIssued(boolean local, DeviceCommandIssuedBean commandIssuedBean, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        final String url;
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        if (local) {
            url = "http://192.168.0.30:3000/mock/11/command/issued" + urlFormate(keys, values);
        } else {
            url = HOST_URL + ApiPathEquipManager.EquipmentCommandIssued + urlFormate(keys, values);
        }
        String str = new Gson().toJson(commandIssuedBean);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    BaseResponseBean bean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    /*************************************************************
     * 【功能】
     * 设备测试,deviceTestHasNull为true时直接请求testPath
     * ***********************************************************/
    public void postDeviceTest(String testPath, boolean deviceTestHasNull, String id, Context mContext, final NetHandleCallBack netHandleCallBack) {
        HashMap datas = new HashMap();
        this.mContext = mContext;
        String[] keys = new String[]{"token", "id"};
        String[] values = new String[]{TOKEN, id};
        String url = null;
        if (!deviceTestHasNull) {
            url = HOST_URL + testPath + urlFormate(keys, values);
        } else {
            url = testPath;
        }
        String str = new Gson().toJson(datas);
        RequestBody body = RequestBody.create(JSON, str);
        mRequest = new Request.Builder().url(url).post(body).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        netHandleCallBack.failed((String) message.obj);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    CMuteResponeBean bean = new Gson().fromJson(response.body().string(), CMuteResponeBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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


    /*************************************************************
     * 【功能】
     * 报警日志
     * ***********************************************************/
    public void getAlarmLog(String logActionDomainId, String logActionEnterpriseId, int logActionDev, int logActionEventHandleResult, String orderByColumn, int pageIndex, String timeType, int dayInterval, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        String[] keys = new String[]{"token", "domainId", "enterpriseId", "devClass", "eventHandler", "orderByColumn", "isDescOrder", "pageIndex", "pageSize", "eventType", "dayAgo"};
        String DOMAIN;
        if (logActionDomainId.equals("")) {
            DOMAIN = DOMAINID;
        } else {
            DOMAIN = logActionDomainId;
        }
        String[] values = new String[]{TOKEN, DOMAIN, logActionEnterpriseId, String.valueOf(logActionDev), String.valueOf(logActionEventHandleResult), orderByColumn, String.valueOf(true), String.valueOf(pageIndex), pageSize, timeType, String.valueOf(dayInterval)};
        String url = HOST_URL + "/OpenApi/DeviceMonitor/GetEventListForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    /**
                     * message:返回的信息  msg.what:返回的状态码
                     */
                    AlarmLogBean bean = new Gson().fromJson(response.body().string(), AlarmLogBean.class);
                    Message msg = null;
                    if (bean.code != null) {
                        msg = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {//判断是否已经成功返回数据
                        final Message finalMsg = msg;
                        /**
                         * 如果需要在子线程进行数据处理请记得使用这个Handler
                         */
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalMsg.obj);
                            }
                        });
                    } else {
                        //                        请求错误进行UI刷新
                        final Message finalMsg = msg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalMsg.what != -2) {
                                    netHandleCallBack.failed((String) finalMsg.obj);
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

    public void getInforListByType(String propertyId,String postionID,Context context, NetHandleCallBack netHandleCallBack) {
        this.mContext = context;
        String[] names = new String[]{"token","category","model"};
        String[] values = new String[]{TOKEN,propertyId,postionID};
        String url = HOST_URL + "/OpenApi/SysAuth/GetSysCodeList"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    PublicIDNameResponseBean responseBean = gson.fromJson(response.body().string(), PublicIDNameResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                    if (message.what != -2) {
                                        netHandleCallBack.failed((String) message.obj);
                                    }
                                }
                            });
                        }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }



        /**
         * @param gatewayCode
         * @param context
         * @param netHandleCallBack
         * 通过网关code返回网关详情
         */
        public void getSmartPowerByCode(String gatewayCode , Context context, NetHandleCallBack netHandleCallBack) {
            this.mNetHandleCallBack = netHandleCallBack;
            this.mContext = context;
            String[] names = new String[]{"token", "code"};
            String[] values = new String[]{TOKEN, gatewayCode};
            String url = HOST_URL + "/OpenApi/ElectricGateway/GetNotBindGatewayByCode" + urlFormate(names, values);
            mRequest = new Request.Builder()
                    .url(url)
                    .build();
            mClient.newCall(mRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message message = failedResponHandle(e);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (message.what != -2) {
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
                        SmartPowerSearchBean responseBean = gson.fromJson(response.body().string(), SmartPowerSearchBean.class);
                        if (responseBean.code != null) {
                            message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                        } else{
                            message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                    if (message.what != -2) {
                                        netHandleCallBack.failed((String) message.obj);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                //数据解析异常
                                netHandleCallBack.failed("数据解析异常");
                            }
                        });
                    }
                }
            });
        }



    /**
     * @param gatewayid
     * @param context
     * @param netHandleCallBack
     * 智能网关复位
     */
    public void postSmartGatewayRecover(String gatewayid, Context context, NetHandleCallBack netHandleCallBack) {
        this.mContext = context;
        String[] names = new String[]{"token", "id"};
        String[] values = new String[]{TOKEN, gatewayid};
        String url = HOST_URL + "/OpenApi/ElectricGateway/ResetGateway" + urlFormate(names, values);
        RequestBody requestBody = RequestBody.create(JSON, "");
        mRequest = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    BaseResponseBean responseBean = gson.fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }



    /**
     * 获取智能网关的通道信息
     * @param gatewayid
     * @param context
     * @param netHandleCallBack
     */
    public void getSmartGatewayChancleList(String gatewayid,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token", "gatewayId"};
        String[] values = new String[]{TOKEN, gatewayid};
        String url = HOST_URL + "/OpenApi/ElectricGateway/GetComponetList"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    SmartPowerSetResponseBean responseBean = gson.fromJson(response.body().string(), SmartPowerSetResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

    /**
     * 通道设置
     * @param jsonBody
     * @param context
     * @param netHandleCallBack
     */
    public void postSmartGatewayChancleSet(String jsonBody,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token"};
        String[] values = new String[]{TOKEN,};
        String url = HOST_URL + "/OpenApi/ElectricGateway/PostComponetList"+urlFormate(names,values);
        RequestBody requestBody = RequestBody.create(JSON, jsonBody);
        mRequest = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    SmartPowerSetResponseBean responseBean = gson.fromJson(response.body().string(), SmartPowerSetResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取当前服务器上的版本信息
     * @param type
     * @param context
     * @param netHandleCallBack
     */
    public void getSmartGatewayUpgradeFile(String type,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String url = HOST_URL + "/OpenApi/ElectricUpgradeFile/Get"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    SmartPowerSoftwareResponseBean responseBean = gson.fromJson(response.body().string(), SmartPowerSoftwareResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }


    /**
     * 发起更新请求
     * @param deviceid
     * @param fileid
     * @param context
     * @param netHandleCallBack
     */
    public void postSmartGatewayUpgrade(String deviceid,String fileid,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token","gatewayId","fileId"};
        String[] values = new String[]{TOKEN,deviceid,fileid};
        String url = HOST_URL + "/OpenApi/ElectricGateway/PutTask"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON,""))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    BaseResponseBean responseBean = gson.fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取升级或复位结果
     * @param id
     * @param context
     * @param netHandleCallBack
     */
    public void getSmartGatewayRec(String id,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token","id"};
        String[] values = new String[]{TOKEN,id};
        String url = HOST_URL + "/OpenApi/ElectricGateway/GetTaskInfosForMobile"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    SmartPowerRecResponseBean responseBean = gson.fromJson(response.body().string(), SmartPowerRecResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取网关的通道数据
     * @param gateWayId
     * @param context
     * @param netHandleCallBack
     */
    public void getSmartGatewayChanleValues(String gateWayId,Context context,NetHandleCallBack netHandleCallBack){
        this.mContext = context;
        String[] names = new String[]{"token","gateWayId"};
        String[] values = new String[]{TOKEN,gateWayId};
        String url = HOST_URL + "/OpenApi/ElectricDeviceData/GetComponetDataByGatewayId"+urlFormate(names,values);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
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
                    SmartPowerValueResponseBean responseBean = gson.fromJson(response.body().string(), SmartPowerValueResponseBean.class);
                    if (responseBean.code != null) {
                        message = handleResponseCode(responseBean.code, responseBean, responseBean.message);
                    } else{
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            //数据解析异常
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取可燃气体探测仪 数据
     */
    public void getGasDetectorSetInfor(boolean isRelative, String id, final Context mContext, final NetHandleCallBack netHandleCallBack){
        this.mContext = mContext;
        // 1. 处理url
        String[] keys   = new String[]{"token","id"};
        String[] vaules = new String[]{TOKEN,id};
        String host_url;
        if (isRelative){
            host_url = HOST_URL + "/OpenApi/FlammableGas/SetUpInfo"+urlFormate(keys,vaules);
        }else {
            host_url = HOST_URL + "/OpenApi/FlammableGas/SetUpInfo"+urlFormate(keys,vaules);
        }
        mRequest = new Request.Builder()
                .url(host_url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    GasDetectorSetResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), GasDetectorSetResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 可燃气体探测仪-参数设置、手动联片
     */
    public void postGasDetectorSetData(boolean isRelative, String id, String commandType, String manual, String postBody, final Context mContext, final NetHandleCallBack netHandleCallBack){
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token"};
        String[] vaules = new String[]{TOKEN};
        // 3. 处理请求参数
        Map<String,String> requestBody = new HashMap<>();
        requestBody.put("commandType",commandType);
        requestBody.put("handleType",manual);
        requestBody.put("deviceId",id);
        requestBody.put("setData",postBody);
        String requestJson = new Gson().toJson(requestBody);

        String host_url;
        if (isRelative){
            host_url = HOST_URL + "/OpenApi/flammableGas/HMHandleControlForMobile"+urlFormate(keys,vaules);
        }else {
            host_url = HOST_URL + "/OpenApi/flammableGas/HMHandleControlForMobile"+urlFormate(keys,vaules);
        }

        // 4.构建请求
        mRequest = new Request.Builder()
                .url(host_url)
                .post(RequestBody.create(JSON, requestJson))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    BaseResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 向指定接口发送命令
     */
    public void postCommand(String commandurl,String id,final Context mContext, final NetHandleCallBack netHandleCallBack){
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token","id"};
        String[] vaules = new String[]{TOKEN,id};
        String host_url = HOST_URL + commandurl+urlFormate(keys,vaules);
        // 4.构建请求
        mRequest = new Request.Builder()
                .url(host_url)
                .post(RequestBody.create(JSON, ""))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    BaseResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 向指定接口发送电气网关控制命令
     */
    public void postCommandJson(String commandurl, EleGatewayControlBean postBody, final Context mContext, final NetHandleCallBack netHandleCallBack){
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token"};
        String[] vaules = new String[]{TOKEN};
        String host_url = HOST_URL + commandurl+urlFormate(keys,vaules);
        String requestJson = new Gson().toJson(postBody);
        mRequest = new Request.Builder()
                .url(host_url)
                .post(RequestBody.create(JSON, requestJson))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    BaseResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 电气网关开关控制
     */
    public void postStartStopCommand(String param,String id,final  Context mContext,final NetHandleCallBack netHandleCallBack){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("param",param);
        String reqBodyEle = new Gson().toJson(params);
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token"};
        String[] vaules = new String[]{TOKEN};
        String host_url = HOST_URL + "/OpenApi/IntegratedElectricGateway/StartOrStop"+urlFormate(keys,vaules);
        mRequest = new Request.Builder()
                .url(host_url)
                .post(RequestBody.create(JSON, reqBodyEle))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    BaseResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 得到接口电气系统参数设置数据
     */
    public void getJSSetInfor(String id,final Context mContext,final NetHandleCallBack netHandleCallBack){
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token","gatewayId"};
        String[] vaules = new String[]{TOKEN,id};
        String host_url = HOST_URL + "/OpenApi/IntegratedElectricGateway/GetDeviceConfig"+urlFormate(keys,vaules);
        // 4.构建请求
        mRequest = new Request.Builder()
                .url(host_url)
                .build();
        // 5.发起请求
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    DeviceJSSetInforResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), DeviceJSSetInforResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 设置电气系统
     */
    public void postConfigerSetCommand(DeviceJSSetInforResponseBean.DeviceJSSetBean deviecBean,final Context mContext,final NetHandleCallBack netHandleCallBack){
        String postBody = new Gson().toJson(deviecBean);
        // 1.设置上下文
        this.mContext = mContext;
        // 2. 处理url
        String[] keys   = new String[]{"token"};
        String[] vaules = new String[]{TOKEN};
        String host_url = HOST_URL + "/OpenApi/IntegratedElectricGateway/ConfigDevice"+urlFormate(keys,vaules);
        mRequest = new Request.Builder()
                .url(host_url)
                .post(RequestBody.create(JSON, postBody))
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    BaseResponseBean responseBodyBean = new Gson().fromJson(response.body().string(), BaseResponseBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 得到报警事件个数
     */
    public void getAlarmHandleCount(String domainid,String enterpriseId,int devClass,String eventType,int daysAgo,final Context mContext,final NetHandleCallBack netHandleCallBack){
        this.mContext = mContext;
        String[] keys   = new String[]{"token","domainId","enterpriseId","devClass","eventType","dayAgo"};
        String domain;
        if (domainid.equals("")){
            domain = DOMAINID;
        }else {
            domain = domainid;
        }
        String[] values = new String[]{TOKEN,domain,enterpriseId,String.valueOf(devClass),eventType,String.valueOf(daysAgo)};
        String host_url = HOST_URL + "/OpenApi/DeviceMonitor/GetEventCountForMobile"+urlFormate(keys,values);
        mRequest = new Request.Builder()
                .url(host_url)
                .build();

        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message failure = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure.what != -2){
                            netHandleCallBack.failed((String) failure.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final Message message;
                    AlarmCountBean responseBodyBean = new Gson().fromJson(response.body().string(), AlarmCountBean.class);
                    if (responseBodyBean.code != null){
                        message = handleResponseCode(responseBodyBean.code,responseBodyBean,responseBodyBean.message);
                    }else {
                        message = handleResponseCode(unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(message.obj);
                            }
                        });
                    }else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2){
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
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
     * 设备报警事件信息
     */
    public void getDeviceAlarmInfor(final String deviceID, final String eventId, final String deviceType, final String mSystem,Context _mContext,final NetHandleCallBack netHandleCallBack) {
        mContext = _mContext;
        String[] keys = {"token", "deviceId", "eventId","deviceIdType","systemCategory"};
        String[] values = {TOKEN, deviceID, eventId, deviceType,mSystem};
        String url = HOST_URL + "/OpenApi/DeviceMonitor/GetDeviceStatusByEventForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    AlarmDeviceBean alarmDeviceBean = gson.fromJson(responseText, AlarmDeviceBean.class);
                    final Message message;
                    if (alarmDeviceBean.code != null) {
                        message = handleResponseCode(alarmDeviceBean.code, alarmDeviceBean, alarmDeviceBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取报警信息处理详细信息
     */
    public void getDeviceAlarmHandleDetailInfor(final String deviceID, final String eventID, final String deviceType, final String mSystem,Context _mContext,final NetHandleCallBack netHandleCallBack) {
        mContext = _mContext;
        String[] keys = {"token", "eventId", "deviceId","deviceIdType","systemCategory"};
        String[] values = {TOKEN, eventID, deviceID, deviceType,mSystem};
        String url = HOST_URL + "/OpenApi/DeviceMonitor/GetEventHandleForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();

                    Gson gson = new Gson();
                    AlarmEventDetailBean alarmEventBean = gson.fromJson(responseText, AlarmEventDetailBean.class);
                    final Message message;
                    if (alarmEventBean.code != null) {
                        message = handleResponseCode(alarmEventBean.code,alarmEventBean, alarmEventBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 报警事件处理上传
     */
    public void postAlarmHandle(AlarmHandleUpLoadBean alarmHandleUpLoadBean, Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("EventID", alarmHandleUpLoadBean.eventID);
        builder.addFormDataPart("EventHandle", String.valueOf(alarmHandleUpLoadBean.eventHandle));
        builder.addFormDataPart("Content", alarmHandleUpLoadBean.handleContent);
        builder.addFormDataPart("SystemCategory", String.valueOf(alarmHandleUpLoadBean.systemType));
        builder.addFormDataPart("FireCause",""+alarmHandleUpLoadBean.FireCause);
        //附件列表参数
        int i = 0;
        for (WarningReportModel.AttachmentModel itemModel : alarmHandleUpLoadBean.AttachmentList) {
            if (itemModel.sourceFile.exists()) {
                if (itemModel.FileType.equals("0")) {//photo
                    builder.addFormDataPart("image" + i, itemModel.sourceFile.getName(),
                            RequestBody.create(MediaType.parse("image/png"), itemModel.sourceFile));
                } else if (itemModel.FileType.equals("1")) {//video
                    builder.addFormDataPart("video" + i, itemModel.sourceFile.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), itemModel.sourceFile));
                } else if (itemModel.FileType.equals("2")) {//audio
                    builder.addFormDataPart("voice" + i, itemModel.sourceFile.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), itemModel.sourceFile));
                }
                i++;
            }
        }
        RequestBody requestBody = builder.build();
        String[] keys = {"token"};
        String[] values = {TOKEN};
        String url = HOST_URL + "/OpenApi/DeviceMonitor/EventHandleForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).post(requestBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    BaseResponseBean baseResponseBean = gson.fromJson(responseText, BaseResponseBean.class);
                    final Message message;
                    if (baseResponseBean.code != null) {
                        message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取报警事件详细信息
     */
    public void getDeviceAlarmDetailInfor(final String eventID, final String deviceID, final String deviceType, final String mSystem,Context _mContext,final NetHandleCallBack netHandleCallBack) {
        mContext = _mContext;
        String[] keys = {"token", "eventId", "deviceId","deviceIdType","systemCategory"};
        String[] values = {TOKEN, eventID, deviceID, deviceType,mSystem};
        String url = HOST_URL + "/OpenApi/DeviceMonitor/GetEventDetailForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();

                    Gson gson = new Gson();
                    AlarmDetailBean alarmEventBean = gson.fromJson(responseText, AlarmDetailBean.class);
                    final Message message;
                    if (alarmEventBean.code != null) {
                        message = handleResponseCode(alarmEventBean.code,alarmEventBean, alarmEventBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取设备视频播放信息
     */
    public void getDeviceAlarmVideoInfor(String deviceID,int videoPlayType,String beginTime,String endTime,String systemCategory,Context _mContext,NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        mContext = _mContext;
        String[] keys = {"token", "deviceId","videoPlayType","beginTime","endTime","systemCategory"};
        String[] values = {TOKEN, deviceID,String.valueOf(videoPlayType),beginTime,endTime,systemCategory};
        String url = HOST_URL + "/OpenApi/VideoDevice/GetVideoPlayDeatilForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    VideoBean videoBean = gson.fromJson(responseText, VideoBean.class);
                    final Message message;
                    if (videoBean.code != null) {
                        message = handleResponseCode(videoBean.code, videoBean, videoBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取车辆号码列表
     */
    public void getCarNameList(Context _mContext,NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        mContext = _mContext;
        String[] keys = {"token"};
        String[] values = {TOKEN};
        String url = HOST_URL + "/OpenApi/LoadCar/GetCarList" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    PublicIDNameResponseBean publicIDNameResponseBean = gson.fromJson(responseText, PublicIDNameResponseBean.class);
                    final Message message;
                    if (publicIDNameResponseBean.code != null) {
                        message = handleResponseCode(publicIDNameResponseBean.code, publicIDNameResponseBean, publicIDNameResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取车辆通信方式
     */
    public void getCarCommunicationType(Context _mContext,NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        mContext = _mContext;
        String[] keys = {"token"};
        String[] values = {TOKEN};
        String url = HOST_URL + "/OpenApi/LoadCar/GetCommunicationType" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    PublicIDNameResponseBean publicIDNameResponseBean = gson.fromJson(responseText, PublicIDNameResponseBean.class);
                    final Message message;
                    if (publicIDNameResponseBean.code != null) {
                        message = handleResponseCode(publicIDNameResponseBean.code, publicIDNameResponseBean, publicIDNameResponseBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 分页获取车辆列表
     */
    public void getCarList(Context _mContext,NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        mContext = _mContext;
        String[] keys = {"token", "isDescOrder", "pageIndex","pageSize"};
        String[] values = {TOKEN,"true","1","15"};
        String url = HOST_URL + "/OpenApi/LoadCar/GetList" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(url).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    ResponseCarListBean carListBean = gson.fromJson(responseText, ResponseCarListBean.class);
                    final Message message;
                    if (carListBean.code != null) {
                        message = handleResponseCode(carListBean.code, carListBean, carListBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });
                    }
                }catch (Exception ex) {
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
     * 获取载车试验结果
     */
    public void getLoadCarTestResult(String carId, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = new String[]{"token", "carId"};
        String[] values = new String[]{TOKEN, carId};
        //region 根据id查询载车试验结果
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/GetResult" + urlFormate(keys, values);
        //endregion
        //region 根据Url构造Request对象
        mRequest = new Request.Builder().url(requestUrl).build();
        //endregion
        //region 发出请求，获取到需要的数据
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    ResponseLoadCarResultBean resultBean = new Gson().fromJson(json, ResponseLoadCarResultBean.class);
                    Message message;
                    if (resultBean.code != null) {
                        message = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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
        //endregion

    }

    /**
     * 创建载车试验设备
     */
    public void postCreatLoadCar(String toString, String toString1, String toString2, String toString3, Context mContext, NetHandleCallBack netHandleCallBack) {

        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("name", toString);
        jsonMap.put("rows", toString1);
        jsonMap.put("columns", toString2);
        jsonMap.put("CommunicationType", toString3);

        mNetHandleCallBack = netHandleCallBack;
        String json = new Gson().toJson(jsonMap);
        RequestBody requestBody = RequestBody.create(JSON, json);
        this.mContext = mContext;
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/Add" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(requestUrl).post(requestBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    ResponseAddLoadCarBean addLoadCarBean = new Gson().fromJson(json, ResponseAddLoadCarBean.class);
                    Message message;
                    if (addLoadCarBean.code != null) {
                        message = handleResponseCode(addLoadCarBean.code, addLoadCarBean, addLoadCarBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 删除载车试验设备
     */
    public void deleteLoadCar(String id, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        RequestBody requestBody = RequestBody.create(JSON, "");
        this.mContext = mContext;
        String[] keys = new String[]{"token", "id"};
        String[] values = new String[]{TOKEN, id};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/Delete" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(requestUrl).post(requestBody).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    BaseResponseBean deleteLoadCarBean = new Gson().fromJson(json, BaseResponseBean.class);
                    Message message;
                    if (deleteLoadCarBean.code != null) {
                        message = handleResponseCode(deleteLoadCarBean.code, deleteLoadCarBean, deleteLoadCarBean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 开始试验请求
     */
    public void startTest(String carId, String id, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        RequestBody requestBody = RequestBody.create(JSON, "");
        String[] keys = new String[]{"token", "id", "loadCarTest"};
        String[] values = new String[]{TOKEN, carId, id};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/StartTest" + urlFormate(keys, values);
        mRequest = new Request.Builder().post(requestBody).url(requestUrl).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String string = response.body().string();
                    ResponseStartTestBean bean = new Gson().fromJson(string, ResponseStartTestBean.class);
                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 终止试验
     */
    public void stopTest(String id, String type, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        RequestBody requestBody = RequestBody.create(JSON, "");
        this.mContext = mContext;
        String[] keys = new String[]{"token", "id", "type"};
        String[] values = new String[]{TOKEN, id, type};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/StopTest" + urlFormate(keys, values);
        mRequest = new Request.Builder().post(requestBody).url(requestUrl).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String string = response.body().string();
                    ResponseStopTestBean bean = new Gson().fromJson(string, ResponseStopTestBean.class);
                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 添加载车设备设备
     */
    public void addLoadCarDevice(String string, String carId, String deviceCode, String CarDeviceRow, String CarDeviceColumn, Context mContext, NetHandleCallBack netHandleCallBack) {
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("Id", string);
        jsonMap.put("carId", carId);
        jsonMap.put("deviceCode", deviceCode);
        jsonMap.put("row", CarDeviceRow);
        jsonMap.put("column", CarDeviceColumn);

        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String json = new Gson().toJson(jsonMap);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String[] keys = new String[]{"token"};
        String[] values = new String[]{TOKEN};
        String requestUrl = HOST_URL + "/OpenApi/LoadCarDevice/AddDevice" + urlFormate(keys, values);
        mRequest = new Request.Builder().post(requestBody).url(requestUrl).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    BaseResponseBean bean = new Gson().fromJson(json, BaseResponseBean.class);
                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 设置所有设备为静默模式
     */
    public void selenceDevices(String carId, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        String json = new Gson().toJson("");
        RequestBody requestBody = RequestBody.create(JSON, json);
        this.mContext = mContext;
        String[] keys = new String[]{"token", "carId"};
        String[] values = new String[]{TOKEN, carId};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/BatchCMute" + urlFormate(keys, values);
        mRequest = new Request.Builder().post(requestBody).url(requestUrl).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    BaseResponseBean bean = new Gson().fromJson(json, BaseResponseBean.class);
                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 获取正在进行测试的载车信息
     */
    public void getTestInfor(String carId, Context mContext, NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = new String[]{"token", "carId"};
        String[] values = new String[]{TOKEN, carId};
        String requestUrl = HOST_URL + "/OpenApi/LoadCar/GetTestInfos" + urlFormate(keys, values);
        mRequest = new Request.Builder().url(requestUrl).build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what != -2) {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String json = response.body().string();
                    ResponseLoadCarDeviceBean bean = new Gson().fromJson(json, ResponseLoadCarDeviceBean.class);
                    Message message;
                    if (bean.code != null) {
                        message = handleResponseCode(bean.code, bean, bean.message);
                    } else {
                        message = handleResponseCode(unkonwError, null, "未定义的错误");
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
                                if (message.what != -2) {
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

    /**
     * 线下排除故障-待机判定
     *
     * @param id                   订单id
     * @param reason               待机原因
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void postStandbyExpresion(String id, String reason, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = {"token", "id", "reason"};
        String[] values = {TOKEN, id, reason};
//        json  body
        RequestBody body = RequestBody.create(JSON, "");
        String url = HOST_URL + "/OpenApi/LoadCarDevice/StandbyDelete" + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .post(body)
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            BaseResponseBean baseResponseBean = new Gson().fromJson(strResult, BaseResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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


    /**
     * 线下排除故障-准确诊断
     *
     * @param id                   订单id
     * @param exp                  异常原因
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void postSmokeTestExpresion(String id, String exp, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = {"token", "id", "exp"};
        String[] values = {TOKEN, id, exp};
//        json  body
        RequestBody body = RequestBody.create(JSON, "");
        String url = HOST_URL + "/OpenApi/LoadCarDevice/ExceptionConfirm" + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .post(body)
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            BaseResponseBean baseResponseBean = new Gson().fromJson(strResult, BaseResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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


    /**
     * 获取工单列表
     *
     * @param path                 地址，路径
     * @param pageIndex            页码
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void getOrderList(String path, Integer pageIndex, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String orderStatus = "";
        String orderByColumn = "Name";
        String isDescOrder = String.valueOf(1);
        String pageSize = this.pageSize;
        String[] keys = {"token", "orderStatus", "orderByColumn", "pageIndex", "pageSize", "isDescOrder"};
        String[] values = {TOKEN, orderStatus, orderByColumn, pageIndex + "", pageSize + "", isDescOrder};


        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            MaintenanceOrderListResponseBean baseResponseBean = new Gson().fromJson(strResult, MaintenanceOrderListResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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

    /**
     * 提交进场
     *
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void postHandleEntrance(final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = {"token"};
        String[] values = {TOKEN};
        String str = "";
        String json = new Gson().toJson(str);
        RequestBody body = RequestBody.create(JSON,json);
        String url = HOST_URL + "/OpenApi/OrderManagement/HandleEntranceForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .post(body)
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            MaintenanceEnterTimeResponseBean baseResponseBean = new Gson().fromJson(strResult, MaintenanceEnterTimeResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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

    /**
     * 获取工单的处理记录
     *
     * @param orderId              订单id
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void getOrderHandlerHistory(String orderId, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        String[] keys = {"token", "orderId"};
        String[] values = {TOKEN, orderId};
        String url = HOST_URL + "/OpenApi/OrderManagement/GetOrderHandlerHistoryForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            MaintenanceOrderHistoryResponseBean baseResponseBean = new Gson().fromJson(strResult, MaintenanceOrderHistoryResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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

    /**
     * 工单处理提交
     *
     * @param path                 地址，路径
     * @param bean                 表单数据
     * @param mContext             上下文
     * @param netHandleCallBack    回调接口
     */
    public void handleMaintenance(String path, MaintenanceOrderHandleUploadBean bean, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //添加数据
        requestBody.addFormDataPart("acceptOrderId", bean.acceptOrderId);
        requestBody.addFormDataPart("entranceTime", bean.entranceTime);
        requestBody.addFormDataPart("handleText", bean.handleText);
        requestBody.addFormDataPart("workHours", bean.workHours);
        requestBody.addFormDataPart("MaintenanceBelocationText", bean.MaintenanceBelocationText);
        requestBody.addFormDataPart("MaintenanceLocationText", bean.MaintenanceLocationText);
        requestBody.addFormDataPart("Longitude", bean.Longitude);
        requestBody.addFormDataPart("Latitude", bean.Latitude);
        String str = new Gson().toJson(bean.materials);//工单材料
        requestBody.addFormDataPart("materials", str);
        //添加文件--如果不知道类型，则 "application/octet-stream"
        int index = 0;
        for (WarningReportModel.AttachmentModel file : bean.uploadFiles){
            if(file.sourceFile.exists()){
                if(file.FileType.equals("0")){
                    String name = "image"+index;
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file.sourceFile);
                    requestBody.addFormDataPart(name, file.sourceFile.getName(), imageBody);
                }else if(file.FileType.equals("1")){
                    String name = "video"+index;
                    RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file.sourceFile);
                    requestBody.addFormDataPart(name, file.sourceFile.getName(), imageBody);
                }else if(file.FileType.equals("2")){
                    String name = "voice"+index;
                    RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file.sourceFile);
                    requestBody.addFormDataPart(name, file.sourceFile.getName(), imageBody);
                }
                index++;
            }
        }
        //构建请求体
        RequestBody requestBody1 = requestBody.build();
        String[] keys = {"token"};
        String[] values = {TOKEN};
        String url = HOST_URL + path + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url)//请求地址
                .post(requestBody1)//设置请求体
                .build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            MaintenanceOrderHandleResponse baseResponseBean = new Gson().fromJson(strResult, MaintenanceOrderHandleResponse.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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

    /**
     * 获取点检维护任务列表
     *
     * @param planName           计划名
     * @param Frequency          频次
     * @param pageIndex          页码
     * @param mContext           上下文
     * @param netHandleCallBack  回调接口
     */
    public void getMaintenanceTaskList(final String planName,String Frequency, int pageIndex, final Context mContext, final NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;
        int pagingSize = 10;
        String[] keys = {"token", "planName", "frequency", "pageIndex", "pageSize"};
        String[] values = {TOKEN, planName,Frequency, pageIndex + "", pagingSize + ""};

        String url = HOST_URL + "/OpenApi/MaintenancePlan/GetTaskListForMobile" + urlFormate(keys, values);
        mRequest = new Request.Builder()
                .url(url).build();
        mClient.newCall(mRequest).enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        final Message message = failedResponHandle(e);

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (message.what != -2) {
                                    netHandleCallBack.failed((String) message.obj);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {

                            String strResult =response.body().string();
                            MaintenancePlanResponseBean baseResponseBean = new Gson().fromJson(strResult, MaintenancePlanResponseBean.class);
                            final Message message;
                            if (!(baseResponseBean.code == null)) {
                                message = handleResponseCode(baseResponseBean.code, baseResponseBean, baseResponseBean.message);
                            } else {
                                message = handleResponseCode(unkonwError, null, "未定义的错误");
                            }
                            if (message.what == request_success) {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        netHandleCallBack.success(message.obj);
                                    }
                                });
                            } else {
                                //主线程
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (message.what != -2) {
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




    /*****************************************************************************************/
    /*********************************************维保项目********************************************/
    /*****************************************************************************************/


    /**
     * 系统消息,mta_user_message_warm
     */
    public void getMtaUserMessageWarm(final int pageIndex, Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/MtaUserMessageWarm/GetMessageWarmListForMobile";
        String[] key = new String[]{"token", "isOrderDesc", "pageIndex", "pageSize"};
        String[] value = new String[]{TOKEN, String.valueOf(true), String.valueOf(pageIndex), String.valueOf(10)};

        String url = HOST_URL + path + urlFormate(key, value);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceMessageResponseBean mMessageResponseBean = gson.fromJson(string, MaintenanceMessageResponseBean.class);

                    Message hMsg = null;

                    if (mMessageResponseBean.code != null) {
                        Integer code = mMessageResponseBean.code;
                        hMsg = handleResponseCode(code, mMessageResponseBean, mMessageResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 任务处理详情
     */
    public void getOrderHandleDetail(String acceptId, Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/OrderManagement/GetOrderHandlerDetailForMobile";
        String[] key = new String[]{"token", "acceptId"};
        String[] value = new String[]{TOKEN, acceptId};

        String url = HOST_URL + path + urlFormate(key, value);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {


                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceOrderHandleDetailResponse mOrderHandleDetailResponse = gson.fromJson(string, MaintenanceOrderHandleDetailResponse.class);

                    Message hMsg = null;

                    if (mOrderHandleDetailResponse.code != null) {
                        Integer code = mOrderHandleDetailResponse.code;
                        hMsg = handleResponseCode(code, mOrderHandleDetailResponse, mOrderHandleDetailResponse.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 维保计划列表
     */
    public void getMaintenancePlanList(final int pageIndex, String planName, Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/MaintenancePlan/GetPlanListForMobile";
        String[] key = new String[]{"token", "planName", "pageIndex", "pageSize"};
        String[] value = new String[]{TOKEN, planName, String.valueOf(pageIndex), String.valueOf(10)};

        String url = HOST_URL + path + urlFormate(key, value);


        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceHistoryPlanResponseBean mPlanResponseBean = gson.fromJson(string, MaintenanceHistoryPlanResponseBean.class);

                    Message hMsg = null;

                    if (mPlanResponseBean.code != null) {
                        Integer code = mPlanResponseBean.code;
                        hMsg = handleResponseCode(code, mPlanResponseBean, mPlanResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 从计划中获取任务
     */
    public void getTaskListByPlanId(String planId, final int pageIndex, Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/MaintenancePlan/GetTaskListByPlanIdForMobile";
        String[] key = new String[]{"token", "planId", "pageIndex", "pageSize"};
        String[] value = new String[]{TOKEN, planId, String.valueOf(pageIndex), String.valueOf(10)};

        String url = HOST_URL + path + urlFormate(key, value);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {

                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceHistoryPlanRecResponseBean maintenanceHistoryPlanResponseBean = gson.fromJson(string, MaintenanceHistoryPlanRecResponseBean.class);

                    Message hMsg = null;

                    if (maintenanceHistoryPlanResponseBean.code != null) {
                        Integer code = maintenanceHistoryPlanResponseBean.code;
                        hMsg = handleResponseCode(code, maintenanceHistoryPlanResponseBean, maintenanceHistoryPlanResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 获取耗材
     */
    public void getMaterialsList(String materialsName, int materialsType, final int pageIndex, Context mContext, final NetHandleCallBack netHandleCallBack) {

        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/Consumable/GetMaterialsListForMobile";
        String[] key = new String[]{"token", "materialsName", "materialsType", "pageIndex", "pageSize"};
        String materialsTypes =  "";
        String[] value = new String[]{TOKEN, materialsName, materialsTypes, String.valueOf(pageIndex), String.valueOf(200)};

        String url = HOST_URL + path + urlFormate(key, value);

        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {

                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceMaterialsResponseBean mPlanResponseBean = gson.fromJson(string, MaintenanceMaterialsResponseBean.class);

                    Message hMsg = null;

                    if (mPlanResponseBean.code != null) {
                        Integer code = mPlanResponseBean.code;
                        hMsg = handleResponseCode(code, mPlanResponseBean, mPlanResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 维保任务首页
     */
    public void getTaskRate(Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        String path = "/OpenApi/MtaStatistics/GetMobileHomeStatistics";
        String[] key = new String[]{"token"};
        String[] value = new String[]{TOKEN};

        String url = HOST_URL + path + urlFormate(key, value);

        mRequest = new Request.Builder()
                .url(url)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceTaskRateResponseBean mPlanResponseBean = gson.fromJson(string, MaintenanceTaskRateResponseBean.class);

                    Message hMsg = null;

                    if (mPlanResponseBean.code != null) {
                        Integer code = mPlanResponseBean.code;
                        hMsg = handleResponseCode(code, mPlanResponseBean, mPlanResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
     * 处理任务
     */
    public void handleMaintenanceTask(String path, MaintenanceTaskHandleUploadBean handleUploadBean, Context mContext, final NetHandleCallBack netHandleCallBack) {
        mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("taskId",handleUploadBean.taskId);
        builder.addFormDataPart("entranceTime",handleUploadBean.entranceTime);
        builder.addFormDataPart("entId",handleUploadBean.entId);
        builder.addFormDataPart("maintenancePersonnelId",handleUploadBean.maintenancePersonnelId);
        builder.addFormDataPart("maintenanceContent",handleUploadBean.maintenanceContent);
        builder.addFormDataPart("workHours",handleUploadBean.workHours);
        builder.addFormDataPart("maintenanceBelocationText",handleUploadBean.maintenanceBelocationText);
        builder.addFormDataPart("maintenanceLocationText",handleUploadBean.maintenanceLocationText);
        builder.addFormDataPart("longitude",handleUploadBean.longitude);
        builder.addFormDataPart("latitude",handleUploadBean.latitude);
        builder.addFormDataPart("materials",new Gson().toJson(handleUploadBean.materials));
        // one counter shared by all existing attachments, whatever their type
        int fileNum = 0;

        for (WarningReportModel.AttachmentModel mAttachmentModel:handleUploadBean.uploadFiles) {
            if (mAttachmentModel.sourceFile.exists())
            {
                if (mAttachmentModel.FileType.equals("0"))
                {
                    builder.addFormDataPart("image"+fileNum,mAttachmentModel.sourceFile.getName(), RequestBody.create(MediaType.parse("image/png"), mAttachmentModel.sourceFile));
                }else if (mAttachmentModel.FileType.equals("1"))
                {
                    builder.addFormDataPart("video"+fileNum,mAttachmentModel.sourceFile.getName(),RequestBody.create(MediaType.parse("application/octet-stream"), mAttachmentModel.sourceFile));
                }else if (mAttachmentModel.FileType.equals("2"))
                {
                    builder.addFormDataPart("voice"+fileNum,mAttachmentModel.sourceFile.getName(),RequestBody.create(MediaType.parse("application/octet-stream"), mAttachmentModel.sourceFile));
                }
                fileNum++;
            }
        }

        MultipartBody build = builder
                .build();

        String[] key = new String[]{"token"};
        String[] value = new String[]{TOKEN};

        String url = HOST_URL + path + urlFormate(key, value);

        mRequest = new Request.Builder()
                .url(url)
                .post(build)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Message message = failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message.what!=-2)
                        {
                            netHandleCallBack.failed((String) message.obj);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String string = response.body().string();

                    Gson gson = new Gson();
                    final MaintenanceOrderHandleResponse mPlanResponseBean = gson.fromJson(string, MaintenanceOrderHandleResponse.class);

                    Message hMsg = null;

                    if (mPlanResponseBean.code != null) {
                        Integer code = mPlanResponseBean.code;
                        hMsg = handleResponseCode(code, mPlanResponseBean, mPlanResponseBean.message);
                    } else {
                        hMsg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }


                    if (hMsg.what==request_success)
                    {
                        final Message finalHMsg = hMsg;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(finalHMsg.obj);
                            }
                        });
                    }else {
                        final Message finalHMsg1 = hMsg;

                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalHMsg1.what!=-2)
                                {
                                    netHandleCallBack.failed((String) finalHMsg1.obj);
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
         mRequest = new Request.Builder().url(HOST_URL + "/mock/11/dutyCalendarForMobile" + urlFormate(arr1,arr2)).build();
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
