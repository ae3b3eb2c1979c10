package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.DeviceBean.SmartPowerRecResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSearchBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSoftwareResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerValueResponseBean;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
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

public class NetHandle {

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



        int success = 200;
        int unkonwError = 7000;
        int request_success = 1;
    

        //客户端
        private OkHttpClient mClient = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .callTimeout(20L, TimeUnit.SECONDS)
                .build();
        //请求
        private Request mRequest;
        //上下文
        private Context mContext;
        //数据类型
        private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    
        //Handler
        private Handler mHandler = new Handler(Looper.getMainLooper());
        //异步请求回调
        private NetHandleCallBack mNetHandleCallBack;
        //服务器地址
        private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    
        //服务器token
        public String TOKEN = null;
}
