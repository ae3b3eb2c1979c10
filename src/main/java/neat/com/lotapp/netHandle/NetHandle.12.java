package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanRecResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHistoryPlanResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMaterialsResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMessageResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleDetailResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleUploadBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskRateResponseBean;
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

public class NetHandle {
    public String TOKEN = null;
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();
    private Request mRequest;
    private NetHandleCallBack mNetHandleCallBack;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS,"203.0.113.10:9004");

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;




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



}
