package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.AlarmBean.AlarmDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmDeviceBean;
import neat.com.lotapp.Models.AlarmBean.AlarmEventDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmHandleUpLoadBean;
import neat.com.lotapp.Models.AlarmBean.VideoBean;
import neat.com.lotapp.Models.FactoryBeans.APIResponse.ResponseCarListBean;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.PublicBean.Device.PublicIDNameResponseBean;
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

public class NetHandle {
    public String TOKEN = null;
    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");

    private OkHttpClient mClient = new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS).callTimeout(20L, TimeUnit.SECONDS).build();
    private Request mRequest;
    private Context mContext;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private NetHandleCallBack mNetHandleCallBack;

    int success = 200;
    int unkonwError = 7000;
    int request_success = 1;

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

}
