package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import neat.com.lotapp.Models.AlarmBean.AlarmCountBean;
import neat.com.lotapp.Models.DeviceBean.DeviceJSSetInforResponseBean;
import neat.com.lotapp.Models.DeviceBean.EleGatewayControlBean;
import neat.com.lotapp.Models.DeviceBean.GasDetectorSetResponseBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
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
 * 发起请求，成功失败回调
 */
public class NetHandle {

    private Context mContext;

    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20,TimeUnit.SECONDS)
            .callTimeout(20,TimeUnit.SECONDS)
            .build();
    private Request mRequest;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String HOST_URL  = "http://"+ SPUtil.getString(SpKey.IPADDRESS,"203.0.113.10:9004");

    public String  TOKEN = null;
    private String DOMAINID = null;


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
            host_url = "/OpenApi/FlammableGas/SetUpInfo"+urlFormate(keys,vaules);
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
            host_url = "/OpenApi/flammableGas/HMHandleControlForMobile"+urlFormate(keys,vaules);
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

}
