package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceEnterTimeResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleUploadBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHistoryResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderListResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenancePlanResponseBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一个网络请求的辅助类
 */

public class NetHandle {
    private static String pageSize = "10";

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Context mContext;

    private String HOST_URL = "http://"+SPUtil.getString(SpKey.IPADDRESS,"203.0.113.10:9004");
    public String TOKEN = null;

    private Request mRequest;

    private NetHandleCallBack mNetHandleCallBack;

    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .callTimeout(20, TimeUnit.SECONDS)//设置超时时间
            .build();

    //创建handle 主线程
    private Handler mHandler = new Handler(Looper.getMainLooper());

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

}
