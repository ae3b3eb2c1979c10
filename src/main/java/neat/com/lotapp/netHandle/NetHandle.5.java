package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.DeviceBean.DeviceAddInforBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponseResultBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailBean;
import neat.com.lotapp.Models.DeviceBean.DeviceItemListBean;
import neat.com.lotapp.Models.DeviceBean.GatewayAndDeviceItemListBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求
 */
public class NetHandle {

    /**
     * 分页固定加载的数据条数
     */
    private static String pageSize = "10";

    private Context mContext;


    private Request mRequest;
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .callTimeout(20L, TimeUnit.SECONDS)
            .build();
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");

    public String TOKEN = null;

    int success = 200;//请求成功
    int unkonwError = 7000;//未定义错误
    int request_success = 1;//请求到数据


    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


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


}
