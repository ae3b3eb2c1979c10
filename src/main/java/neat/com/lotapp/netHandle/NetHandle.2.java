package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.InspectionBeans.FinishRateBean;
import neat.com.lotapp.Models.InspectionBeans.FrequencyBean;
import neat.com.lotapp.Models.InspectionBeans.HidenPointBean;
import neat.com.lotapp.Models.InspectionBeans.ReportResultReturnModel;
import neat.com.lotapp.Models.InspectionBeans.TagToPoint;
import neat.com.lotapp.Models.InspectionBeans.TaskPointListBean;
import neat.com.lotapp.Models.InspectionBeans.WarningConfirmModel;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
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

    private Context mContext;

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

    private Request mRequest;
    private NetHandleCallBack mNetHandleCallBack;

    private final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");

    public String TOKEN = null;
    private String DOMAINID = null;
    private String ENTERPRISEID = null;

    private static String pageSize = "10";

    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();

    private Handler mHandler = new Handler(Looper.getMainLooper());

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
}
