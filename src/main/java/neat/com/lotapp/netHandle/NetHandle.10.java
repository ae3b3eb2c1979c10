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
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseAddLoadCarBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarDeviceBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseLoadCarResultBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStartTestBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseStopTestBean;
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
 * 网络请求管理类
 */
public class NetHandle {
    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    private Request mRequest;
    // okhttp一些参数配置
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .callTimeout(20, TimeUnit.SECONDS)
            .build();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    //region  读取储存的IP地址
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    //endregion
    public String TOKEN = null;
    private NetHandleCallBack mNetHandleCallBack;
    private Context mContext;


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


}
