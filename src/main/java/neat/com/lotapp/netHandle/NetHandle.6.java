package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.DeviceBean.CMuteResponeBean;
import neat.com.lotapp.Models.DeviceBean.DeleteHostDeviceBean;
import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteRequestBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.apipath.ApiPathEquipManager;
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

/*
 * Sends HTTP requests to the server and delivers the parsed results to callers on the main thread.
 */
public class NetHandle {

    private static String pageSize = "10";
    private Context mContext;
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * 请求地址
     */
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    public String TOKEN = null;
    private String DOMAINID = null;
    /**
     * 根据Resquest返回的响应码
     */
    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .callTimeout(20L, TimeUnit.SECONDS)
            .build();
    private Request mRequest;
    private Handler mHandler = new Handler(Looper.getMainLooper());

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

}
