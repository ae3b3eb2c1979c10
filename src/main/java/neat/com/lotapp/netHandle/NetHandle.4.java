package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.DeviceBean.DeviceListBean;
import neat.com.lotapp.Models.InspectionBeans.LogoutBean;
import neat.com.lotapp.Models.InspectionBeans.UnReadPushBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicBuildingListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicDomainListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicEntListBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPartListBean;
import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetHandle {
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");
    private Request mRequest;
    private OkHttpClient mClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private static String pageSize = "10";

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    public String TOKEN = null;

    private String DOMAINID = null;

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
}
