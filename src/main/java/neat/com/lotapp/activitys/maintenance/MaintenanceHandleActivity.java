/*
 * Runs the screen where a maintenance task (event types 1 and 2) or a work order (types 4 and 5)
 * is handled. onCreate reads a MaintenanceHandleBean from the intent, binds views in configerUI,
 * then initData and configerDataSource build the rows. The shared field annexType tells
 * getPermission what to do once the permission check passes: -1 punch in, -2 submit, 0 film video,
 * 1 take a photo, 2 record voice. Submitting checks the input, compresses videos one after
 * another, takes a location fix, then posts a task or order upload bean filled from
 * shareBeanUploadBean.
 */
package neat.com.lotapp.activitys.maintenance;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import neat.com.lotapp.Models.InspectionBeans.InforCheckBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.MaintenanceBeans.EventHandleDesBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceEnterTimeResponseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceHandleShareBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceInforBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceMaterialsBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderDatabaseBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleResponse;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceOrderHandleUploadBean;
import neat.com.lotapp.Models.MaintenanceBeans.MaintenanceTaskHandleUploadBean;
import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleInforItemBean;
import neat.com.lotapp.Models.PublicBean.HandleEvent.EventHandleMaterialItemBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.component.EventHandleAnnexView;
import neat.com.lotapp.component.EventHandleDesView;
import neat.com.lotapp.component.EventHandleFunctionItem;
import neat.com.lotapp.component.EventHandleInforItem;
import neat.com.lotapp.component.EventHandleInputItem;
import neat.com.lotapp.component.EventHandleMaterialListView;
import neat.com.lotapp.component.EventHandleVoiceView;
import neat.com.lotapp.interfaces.MediaRecInfterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.interfaces.maintenanceInterfaces.MaintenanceMaterialReloadInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.EventHandleMaterialReceiver;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.CameraUtil;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.LGImgCompressor;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.MediaRecManager;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.videoCompress.VideoCompress;

import permissions.dispatcher.PermissionRequest;

/**
 * The activity implements the callback interfaces of its adapters, views, compressor, player and
 * consumables receiver, so all of those report straight back into these methods.
 */
public class MaintenanceHandleActivity extends BaseActivity implements InspectionWarningReportImageAdapt.OnItemClickListener, InspectionWarningReportImageAdapt.OnItemLongClickListener, LGImgCompressor.CompressListener, EventHandleVoiceView.RecStateInterface, MediaPlayer.OnCompletionListener, EventHandleDesView.OnHistoryClickListener, EventHandleFunctionItem.OnFunctionClickListener, MaintenanceMaterialReloadInterface {

    /**
     * Intent extra key for the serialized MaintenanceHandleBean. onCreate builds no rows, list
     * state or location client when this extra is missing.
     */
    public static String InitBean = "InitBean";
    /**
     * Seconds recorded so far. The countdown task in showRecoding writes it, and stopRecord reads
     * it to reject clips of one second or less.
     */
    Integer recodeTotalTime;

    //控件
    ConstraintLayout recodingZone;
    /**
     * Vertical container that configerDataSource fills row by row. punchCard inserts the
     * entry-time row at index 0, and receiverMaterial removes the add-consumables row from it.
     */
    LinearLayout containLinearLayout;
    /**
     * Countdown label. It is only changed through mHandler, because the timer ticks arrive on a
     * background thread.
     */
    TextView mCount_text_view;
    ImageView mBackImageView;
    TextView mNavTitelTextView;
    /**
     * Punch-in button. It is visible for types 1 and 4, hidden for types 2 and 5, and hidden again
     * after a successful punch-in.
     */
    TextView mPunchCardTextView;
    TextView mSubmitTextView;
    //打卡和总工时
    MaintenanceInforBean timeBean;
    //处理内容
    EventHandleDesBean desBean;
    //历史记录
    EventHandleDesBean orderDesBean;
    /**
     * Read-only work order description with a history subtitle. Only types 4 and 5 add it to the
     * container.
     */
    EventHandleDesView orderDesView;
    //耗材
    ArrayList<EventHandleMaterialItemBean> upLoadMaterialArr;
    //图片
    ArrayList<InspectionWarningReportImageAdapteModel> mAnnexDataArr;
    /**
     * Voice list entry with viewType 1 that stands for the record control, not a clip. It has no
     * voice file, so configerUploadFile never turns it into an attachment.
     */
    InspectionWarningReportVoiceAdapteModel rec_function_model;
    /**
     * Voice entries shown by voiceView: up to three recorded clips, newest first, plus the record
     * control while there is room for another clip.
     */
    ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData;
    EventHandleMaterialListView materialListView;
    EventHandleFunctionItem functionItem;
    /**
     * Input row built from the last entry of titleInforArr, which is the work-hours bean for every
     * event type. Its text becomes workTime on submit.
     */
    EventHandleInputItem workTimeView;
    EventHandleDesView handleView;
    EventHandleAnnexView annexView;
    EventHandleVoiceView voiceView;
    Button mCollectionVoiceBtn;
    boolean isOnceUpload = true;
    //上传内容
    MaintenanceOrderHandleUploadBean orderHandleUploadBean;
    MaintenanceTaskHandleUploadBean taskHandleUploadBean;
    /**
     * Incoming task or order. Its eventType picks the rows, the validation branch and the
     * endpoint, and its eventId keys the local punch-in record.
     */
    MaintenanceHandleBean bean;
    /**
     * Holds the fields common to tasks and orders while a submission is assembled.
     * uploadHandlerInfor then copies them into taskHandleUploadBean or orderHandleUploadBean.
     */
    MaintenanceHandleShareBean shareBeanUploadBean;
    final int CROP_PHOTO_FINISHED = 3;
    /**
     * Request codes that onActivityResult uses to tell a photo result from a video result.
     */
    private final int REQUEST_CAMERA = 100;
    private final int VIDEO_RESULT = 101;
    private final int IMAGE_VIDEO_VIEW = 102;
    /**
     * Output files handed to the camera apps. After each accepted capture onCompressEnd replaces
     * the matching one with a fresh file, so the next capture cannot overwrite an attachment
     * already in the list.
     */
    File mCameraOriginalPath;
    File mCameraThumbnailPath;
    File mVideoOriginalPath;
    File mVideoThumbnailPath;
    /**
     * File the current voice recording writes to. Each startRecord creates a new one, and a failed
     * stop deletes it.
     */
    File recodeVoicePath;
    MediaRecorder mMediaRecorder;
    /**
     * True while the record button is held. getPermission only starts recording if it is still
     * true once the permission check finishes.
     */
    public boolean isStartRec = false;
    IntentFilter filter;
    EventHandleMaterialReceiver receiver;
    /**
     * Videos left to compress in this submission, counted down by the compression callbacks until
     * the upload starts.
     */
    private int compressTotalCount = 0;
    private int currentCompressNum = 0;
    /**
     * One map per video attachment. Key "orgin" holds the captured file, and key "compress" holds
     * the output path that the attachment already points at.
     */
    private ArrayList<Map<String, String>> videoArr = new ArrayList<>();
    private DbController mDbController;
    /**
     * Mode switch shared by getPermission, onCompressEnd and configerLocationInfor: -1 punch-in,
     * -2 submit, 0 video, 1 photo, 2 voice.
     */
    Integer annexType = -1;
    ArrayList<MaintenanceInforBean> titleInforArr;
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * A plain reference to the activity, passed to showErrorMessage from anonymous callbacks where
     * this would mean the callback object.
     */
    MaintenanceHandleActivity mWeakThis = this;
    /**
     * Icon of the clip that is playing. Its animation is stopped and its icon restored when
     * playback ends, is interrupted, or fails.
     */
    ImageView mCurrentPlayImageView;
    public AMapLocationClient mLocationClient = null;
    /**
     * Handles location results for both punch-in and submit. Whatever happens, it calls
     * configerLocationInfor, which acts on annexType.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {
                // An error code of 0 means a usable fix. Longitude, latitude and address are
                // passed on in the order configerLocationInfor declares.
                if (aMapLocation.getErrorCode() == 0) {
                    String latitude = String.valueOf(aMapLocation.getLatitude());//纬度
                    String longitude = String.valueOf(aMapLocation.getLongitude());//经度
                    String address = aMapLocation.getAddress();
                    LogUtil.d("定位信息:纬度:" + latitude + "\n经度:" + longitude + "\n详细地址:" + address);
                    configerLocationInfor(true, longitude, latitude, address);
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // A failed fix still moves on, with empty strings, so a punch-in or submit is
                    // never stuck on location.
                    configerLocationInfor(false, "", "", "");
                }
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;
    Timer countTimer;
    TimerTask timerTask;

    /**
     * The countdown handler is created here, on the thread that builds the activity, so its
     * messages are handled on that thread's looper.
     */
    public MaintenanceHandleActivity() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.arg1 carries the seconds left, as sent by the timer task in showRecoding.
                mCount_text_view.setText(String.valueOf(msg.arg1) + "s");
            }
        };
    }

    /**
     * Single entry point reached after the permission check. It branches on annexType, so callers
     * must set annexType before they call the dispatcher.
     */
    public void getPermission() {
        // Video and photo both need a camera. Voice and location skip this check.
        if ((annexType == 0 || annexType == 1) && !CameraUtil.checkCameraEnable()) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }
        if (annexType == 0) {
            Intent video_intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            video_intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                video_intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mVideoOriginalPath);
                video_intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                video_intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mVideoOriginalPath));
            }
            // EXTRA_DURATION_LIMIT is in seconds, so a clip is capped at 10 seconds.
            video_intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            startActivityForResult(video_intent, VIDEO_RESULT);
        } else if (annexType == 1) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraOriginalPath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOriginalPath));
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        } else if (annexType == 2) {
            // If the record button was released before permission arrived, recStateChange has
            // already cleared isStartRec, and no recording starts.
            if (!isStartRec) return;
            startRecord();
        } else if (annexType == -1 || annexType == -2) {
            // Without a location client (its constructor threw), the punch-in or upload goes on
            // as after a failed fix rather than waiting for a callback that never comes.
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            } else {
                configerLocationInfor(false, "", "", "");
            }
        }
    }


    /**
     * Explains why the permissions are needed. Allow calls request.proceed and deny calls
     * request.cancel, which lets the dispatcher carry on or give up.
     */
    public void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_wanrning_report_rationale)
                .setPositiveButton(R.string.button_allow,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                request.proceed();
                            }
                        })
                .setNegativeButton(R.string.button_deny,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                request.cancel();
                            }
                        }).show();
    }

    /**
     * Short toasts for a refused request and for a permanently refused one. In both cases nothing
     * from getPermission runs.
     */
    public void multiDenied() {
        Toast.makeText(this, R.string.permission_wanrning_report_denied,
                Toast.LENGTH_SHORT).show();
    }

    public void multiNeverAsk() {
        Toast.makeText(this, R.string.permission_wanrning_report_neverask,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        MaintenanceHandleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both branches hand an image to LGImgCompressor. The result arrives later in onCompressEnd,
     * which relies on annexType still holding the value chosen in the attachment dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA: {//相机回调
                if (resultCode == RESULT_OK) {
                    // Nothing is added when the user cancels the camera, since only RESULT_OK
                    // starts compression.
                    LGImgCompressor.getInstance(this).withListener(this).starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 200, 200, 1000);
                }
            }
            break;
            case VIDEO_RESULT: {//视频回调
                if (resultCode == RESULT_OK) {//录制成功
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(mVideoOriginalPath.getPath());
                    // Takes the sync frame nearest time 0 as the cover image and writes it as a
                    // JPEG at quality 100 to the video thumbnail file.
                    Bitmap frameAtTime = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                    File mThumbnailImage = new File(String.valueOf(mVideoThumbnailPath));
                    try {
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(mThumbnailImage));
                        frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    //视频根据缩略图缩放
                    LGImgCompressor.getInstance(this).withListener(this).starCompress(Uri.fromFile(mThumbnailImage).toString(), 200, 200, 1000);
                }
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The consumables receiver listens only while the screen is resumed. The null check covers
        // the case where onCreate found no InitBean and initData never ran.
        if (receiver != null) {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so its native resources are freed with the screen.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        mediaPlayer.release();
    }

    // ----------------------------------UI-------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: configerUI must bind the views before initData, because
        // configerDataSource adds those views, and mDbController must exist before any location
        // callback reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_handle);
        //订单上传实体
        orderHandleUploadBean = new MaintenanceOrderHandleUploadBean();
        orderHandleUploadBean.materials = new ArrayList<MaintenanceMaterialsBean>();
        orderHandleUploadBean.uploadFiles = new ArrayList<WarningReportModel.AttachmentModel>();
        //任务上传实体
        taskHandleUploadBean = new MaintenanceTaskHandleUploadBean();
        taskHandleUploadBean.materials = new ArrayList<MaintenanceMaterialsBean>();
        taskHandleUploadBean.uploadFiles = new ArrayList<WarningReportModel.AttachmentModel>();
        //共有实体
        shareBeanUploadBean = new MaintenanceHandleShareBean();
        shareBeanUploadBean.materials = new ArrayList<MaintenanceMaterialsBean>();
        shareBeanUploadBean.uploadFiles = new ArrayList<WarningReportModel.AttachmentModel>();


        Intent intent = getIntent();
        if (intent.hasExtra(InitBean)) {
            bean = (MaintenanceHandleBean) intent.getSerializableExtra(InitBean);
            configerUI(bean);
            // Types 2 and 5 show this entry time as a row. A punch-in or the local record read at
            // submit may replace it later.
            shareBeanUploadBean.entranceTime = bean.enterTime;
            mDbController = DbController.getInstance(this);

            // Types 1 and 2 get the task title, types 4 and 5 the work order title. Any other type
            // keeps the layout's title.
            if (bean.eventType == 1 || bean.eventType == 2) {
                mNavTitelTextView.setText("维保任务");
            } else if (bean.eventType == 4 || bean.eventType == 5) {
                mNavTitelTextView.setText("工单处理");
            }
            initData(bean);
            configerLocation();
        }
    }

    //定位相关
    void configerLocation() {
        // If the location client constructor throws, mLocationClient stays null. getPermission
        // then falls back to a failed fix, so punch-in and submit still complete.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
        }
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.setLocationListener(mLocationListener);
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否获取最近的最佳定位结果
        mLocationOption.setOnceLocationLatest(true);
        // Continuous high-accuracy updates with address lookup, using the most recent best result
        // and the sign-in purpose.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //给定位客户端对象设置定位参数
        if (mLocationClient != null) {
            // Stops the client after setup, so no fix is taken until getPermission calls
            // startLocation for a punch-in or submit.
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
        }
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

    }

    /**
     * Runs for each location callback. For a punch-in (-1) it saves the entry time and address in
     * the local database. For a submit (-2) it fills the location fields and starts the upload.
     */
    void configerLocationInfor(boolean isLocationSuccess, String longtitu
            , String latitu, String location) {
        // The local record is keyed by bean.eventId. The punch-in branch writes it, and the submit
        // branch reads back the entry time and entry address.
        MaintenanceOrderDatabaseBean findBean = mDbController.searchByWhere(bean.eventId);

        //打卡
        if (annexType == -1) {
            // First punch-in inserts a record, and a repeated punch-in updates it. Either way the
            // address is blank when the fix failed.
            if (findBean == null) {
                MaintenanceOrderDatabaseBean newOrderBean = new MaintenanceOrderDatabaseBean();

                if (isLocationSuccess == true) {
                    newOrderBean.setEnterAddress(location);
                } else {
                    newOrderBean.setEnterAddress("");
                }

                newOrderBean.setEnterTime(shareBeanUploadBean.entranceTime);
                newOrderBean.setAcceptId(bean.eventId);
                mDbController.insert(newOrderBean);

            } else {
                findBean.setEnterTime(shareBeanUploadBean.entranceTime);
                findBean.setAcceptId(bean.eventId);
                if (isLocationSuccess == true) {
                    findBean.setEnterAddress(location);
                } else {
                    findBean.setEnterAddress("");
                }
                mDbController.update(findBean);
            }
            // This closes the loading dialog opened in punchCard, which stays up through the
            // entrance request and the location fix.
            hidenLoadingDialog();

        } else if (annexType == -2) {
            // With a stored punch-in, its entry time and address win. Without one the entry
            // address is blank, and a null entry time becomes an empty string.
            if (findBean != null) {
                shareBeanUploadBean.entranceTime = findBean.getEnterTime();
                shareBeanUploadBean.belocationAddress = findBean.getEnterAddress();
            } else {
                shareBeanUploadBean.belocationAddress = "";
                if (shareBeanUploadBean.entranceTime == null) {
                    shareBeanUploadBean.entranceTime = "";
                }
            }

            // The current fix becomes the handling location. A failed fix sends empty address,
            // longitude and latitude.
            if (isLocationSuccess == true) {
                shareBeanUploadBean.locationAdderss = location;
                shareBeanUploadBean.longitude = longtitu;
                shareBeanUploadBean.latitude = latitu;
            } else {
                shareBeanUploadBean.locationAdderss = "";
                shareBeanUploadBean.longitude = "";
                shareBeanUploadBean.latitude = "";
            }
            //请求上传
            uploadHandlerInfor();
        }
    }

    /**
     * Builds the rows in display order. For both groups titleInforArr ends with the work-hours
     * bean, so its last row is the editable input and every earlier row is read-only.
     */
    void configerDataSource(MaintenanceHandleBean bean) {
        if (bean.eventType == 1 || bean.eventType == 2) {
            MaintenanceInforBean entnerItemBean = new MaintenanceInforBean();
            entnerItemBean.titleStr = "维保单位";
            entnerItemBean.inforStr = this.bean.entName;

            MaintenanceInforBean pnameItemBean = new MaintenanceInforBean();
            pnameItemBean.titleStr = "维保人";
            pnameItemBean.inforStr = this.bean.personName;

            timeBean = new MaintenanceInforBean();
            timeBean.titleStr = "总工时(小时)";
            timeBean.hintStr = "请输入总工时";

            // Type 2 puts the stored entry time first and hides punch-in, so it shows four rows.
            // Type 1 shows three rows and keeps the punch-in button.
            if (bean.eventType == 2) {
                MaintenanceInforBean timeItemBean = new MaintenanceInforBean();
                timeItemBean.titleStr = "入场时间";
                timeItemBean.inforStr = this.bean.enterTime;

                isOnceUpload = false;
                mPunchCardTextView.setVisibility(View.GONE);
                titleInforArr.add(timeItemBean);
                titleInforArr.add(entnerItemBean);
                titleInforArr.add(pnameItemBean);
                titleInforArr.add(timeBean);
            } else {
                mPunchCardTextView.setVisibility(View.VISIBLE);
                titleInforArr.add(entnerItemBean);
                titleInforArr.add(pnameItemBean);
                titleInforArr.add(timeBean);
            }

            // Example for type 1: rows are unit, person, then work hours, so i == 2 becomes
            // workTimeView and the other two become EventHandleInforItem.
            for (int i = 0; i < titleInforArr.size(); i++) {
                MaintenanceInforBean dataBean = titleInforArr.get(i);

                EventHandleInforItemBean entnerItem = new EventHandleInforItemBean();
                entnerItem.isShowSepLine = true;
                entnerItem.titleText = dataBean.titleStr;
                entnerItem.inforText = dataBean.inforStr;
                if (i == titleInforArr.size() - 1) {
                    workTimeView = new EventHandleInputItem(this);
                    entnerItem.hintText = "请输入总工时";
                    workTimeView.configerUI(entnerItem);
                    containLinearLayout.addView(workTimeView);
                } else {
                    EventHandleInforItem inforItem = new EventHandleInforItem(this);
                    inforItem.configerUI(entnerItem);
                    containLinearLayout.addView(inforItem);
                }
            }

            EventHandleInforItemBean hcItemBean = new EventHandleInforItemBean();
            hcItemBean.inforText = "点击添加耗材";
            hcItemBean.titleText = "添加耗材";
            hcItemBean.isShowSepLine = true;


            // Tapping this row reaches onFunctionItemClick, which opens the consumables picker.
            // receiverMaterial later removes the row.
            functionItem.setOnClickHistoryListener(this);
            functionItem.configerUI(hcItemBean);
            containLinearLayout.addView(functionItem);

            desBean = new EventHandleDesBean();
            desBean.isCanEdit = true;
            desBean.subTitleStr = "";
            desBean.titleStr = "内容描述";
            desBean.holderStr = "请输入处理内容";

        } else if (bean.eventType == 4 || bean.eventType == 5) {
            MaintenanceInforBean pnameItemBean = new MaintenanceInforBean();
            pnameItemBean.titleStr = "发起人";
            pnameItemBean.inforStr = this.bean.personName;


            MaintenanceInforBean entnerItemBean = new MaintenanceInforBean();
            entnerItemBean.titleStr = "所属单位";
            entnerItemBean.inforStr = this.bean.entName;


            MaintenanceInforBean telItemBean = new MaintenanceInforBean();
            telItemBean.titleStr = "联系方式";
            telItemBean.inforStr = this.bean.telNum;


            timeBean = new MaintenanceInforBean();
            timeBean.titleStr = "总工时(小时)";
            timeBean.inforStr = "";
            timeBean.hintStr = "请输入总工时";

            if (bean.eventType == 5) {
                MaintenanceInforBean timeItemBean = new MaintenanceInforBean();
                timeItemBean.titleStr = "入场时间";
                timeItemBean.inforStr = this.bean.enterTime;

                isOnceUpload = false;
                mPunchCardTextView.setVisibility(View.GONE);
                titleInforArr.add(timeItemBean);
                titleInforArr.add(pnameItemBean);
                titleInforArr.add(entnerItemBean);
                titleInforArr.add(telItemBean);
                titleInforArr.add(timeBean);
            } else {
                mPunchCardTextView.setVisibility(View.VISIBLE);
                titleInforArr.add(pnameItemBean);
                titleInforArr.add(entnerItemBean);
                titleInforArr.add(telItemBean);
                titleInforArr.add(timeBean);
            }


            for (int i = 0; i < titleInforArr.size(); i++) {
                MaintenanceInforBean dataBean = titleInforArr.get(i);

                EventHandleInforItemBean entnerItem = new EventHandleInforItemBean();
                entnerItem.isShowSepLine = true;
                entnerItem.titleText = dataBean.titleStr;
                // Empty values are not copied, so the row keeps its own default text.
                if (dataBean.inforStr != null && !dataBean.inforStr.isEmpty()) {
                    entnerItem.inforText = dataBean.inforStr;
                }
                if (i == titleInforArr.size() - 1) {
                    // hintStr is set on every bean that can land in the last position, so the
                    // isEmpty call does not meet null here.
                    if (!dataBean.hintStr.isEmpty()) {
                        entnerItem.hintText = dataBean.hintStr;
                    }
                    workTimeView = new EventHandleInputItem(this);
                    workTimeView.configerUI(entnerItem);
                    containLinearLayout.addView(workTimeView);
                } else {
                    EventHandleInforItem inforItem = new EventHandleInforItem(this);
                    inforItem.configerUI(entnerItem);
                    containLinearLayout.addView(inforItem);
                }
            }

            EventHandleInforItemBean hcItemBean = new EventHandleInforItemBean();
            hcItemBean.inforText = "点击添加耗材";
            hcItemBean.titleText = "添加耗材";
            hcItemBean.isShowSepLine = true;

            functionItem.setOnClickHistoryListener(this);
            functionItem.configerUI(hcItemBean);
            containLinearLayout.addView(functionItem);

            desBean = new EventHandleDesBean();
            desBean.isCanEdit = true;
            desBean.subTitleStr = "";
            desBean.titleStr = "处理内容";
            desBean.holderStr = "请输入处理内容";
            orderDesBean = new EventHandleDesBean();
            orderDesBean.isCanEdit = false;
            //历史记录
            if (bean.eventNum != null) {
                if (bean.eventNum.equals("0")) {
                    orderDesBean.subTitleStr = "";
                } else {
                    orderDesBean.subTitleStr = "历史记录(" + bean.eventNum + ")";
                }
            } else {
                orderDesBean.subTitleStr = "";
            }
            // A null or empty order description is shown as "无".
            if (bean.orderDes == null || bean.orderDes.isEmpty()) {
                orderDesBean.desText = "无";
            } else {
                orderDesBean.desText = bean.orderDes;
            }
            orderDesBean.titleStr = "工单描述";
        }

        // Both groups add the material list hidden and the handling text view with its attachment
        // grid. Only types 4 and 5 add the order description and the voice section.
        if (bean.eventType == 4 || bean.eventType == 5) {
            materialListView.configerUI(upLoadMaterialArr);
            containLinearLayout.addView(materialListView);
            materialListView.setVisibility(View.GONE);

            orderDesView.configerUI(orderDesBean);
            orderDesView.setOnClickHistoryListener(this);
            containLinearLayout.addView(orderDesView);
            handleView.configerUI(desBean);
            containLinearLayout.addView(handleView);


            annexView.configerUI(mAnnexDataArr);
            annexView.setOnItemClickListener(this);
            annexView.setOnItemLongClickListener(this);
            containLinearLayout.addView(annexView);

            // The voice list starts with only the record control. stopRecord inserts clips ahead
            // of it.
            mVoiceData.add(rec_function_model);
            voiceView.configerUI(mVoiceData);
            containLinearLayout.addView(voiceView);
        } else if (bean.eventType == 1 || bean.eventType == 2) {
            //处理内容
            materialListView.configerUI(upLoadMaterialArr);
            containLinearLayout.addView(materialListView);
            materialListView.setVisibility(View.GONE);
            handleView.configerUI(desBean);
            containLinearLayout.addView(handleView);

            annexView.configerUI(mAnnexDataArr);
            annexView.setOnItemClickListener(this);
            annexView.setOnItemLongClickListener(this);
            containLinearLayout.addView(annexView);
        }
    }

    /**
     * Sets up everything configerDataSource depends on: the receiver and its
     * "MaintenanceMaterialList" filter, the first capture files, and empty row, material, annex
     * and voice lists.
     */
    void initData(MaintenanceHandleBean bean) {
        //创建广播接收者并注册
        filter = new IntentFilter();
        filter.addAction("MaintenanceMaterialList");
        receiver = new EventHandleMaterialReceiver(this);
        // The null checks keep capture files that already exist. After that, onCompressEnd rotates
        // them.
        if (mCameraOriginalPath == null) {
            mCameraOriginalPath = createImageFile();
        }
        if (mVideoOriginalPath == null) {
            mVideoOriginalPath = createVideoFile();
        }
        titleInforArr = new ArrayList<MaintenanceInforBean>();

        upLoadMaterialArr = new ArrayList<EventHandleMaterialItemBean>();
        mAnnexDataArr = new ArrayList<InspectionWarningReportImageAdapteModel>();


        mVoiceData = new ArrayList<InspectionWarningReportVoiceAdapteModel>();
        rec_function_model = new InspectionWarningReportVoiceAdapteModel();
        rec_function_model.viewType = 1;

        configerDataSource(bean);
    }

    /**
     * Binds the layout views and builds the reusable row views. configerDataSource decides which
     * of them are added.
     */
    void configerUI(MaintenanceHandleBean bean) {
        containLinearLayout = (LinearLayout) findViewById(R.id.contain_linear);
        recodingZone = (ConstraintLayout) findViewById(R.id.recoding_zone);
        mCount_text_view = (TextView) findViewById(R.id.count_text_view);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavTitelTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mSubmitTextView = (TextView) findViewById(R.id.nav_right_text_view);
        mPunchCardTextView = (TextView) findViewById(R.id.enter_press_btn);

        // Back, submit and punch-in all go through onClick, which switches on the view id.
        mSubmitTextView.setOnClickListener(this);
        mBackImageView.setOnClickListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mPunchCardTextView.setOnClickListener(this);


        functionItem = new EventHandleFunctionItem(this);
        materialListView = new EventHandleMaterialListView(this);
        orderDesView = new EventHandleDesView(this);
        orderDesView.setOnClickHistoryListener(this);
        handleView = new EventHandleDesView(this);
        annexView = new EventHandleAnnexView(this);
        voiceView = new EventHandleVoiceView(this);
        voiceView.setRecStateListener(this);
    }

    //打卡
    void punchCard() {
        // Sets mode -1 before the request. The location step that follows the server response
        // branches on it.
        annexType = -1;//打卡
        // The row is created before the request and filled in the success callback, which inserts
        // it at the top.
        EventHandleInforItem timeItem = new EventHandleInforItem(this);
        showLoadingDialog(this, "");
        NetHandle.getInstance().postHandleEntrance(this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                MaintenanceEnterTimeResponseBean resBeans = (MaintenanceEnterTimeResponseBean) object;
                shareBeanUploadBean.entranceTime = resBeans.resultBean.enterTime;

                EventHandleInforItemBean itemBean = new EventHandleInforItemBean();
                itemBean.isShowSepLine = true;
                itemBean.titleText = "入场打卡时间";
                itemBean.inforText = shareBeanUploadBean.entranceTime;
                timeItem.configerUI(itemBean);

                containLinearLayout.addView(timeItem, 0);
                containLinearLayout.invalidate();
                // After the entrance time is stored and the button hidden, the permission check
                // leads on to getPermission, which starts location. configerLocationInfor then
                // saves the record and closes the dialog.
                mPunchCardTextView.setVisibility(View.GONE);

                //直接获取定位了
                MaintenanceHandleActivityPermissionsDispatcher.getPermissionWithPermissionCheck(MaintenanceHandleActivity.this);
            }

            @Override
            public void failed(String error) {
                // On failure the dialog closes and the button stays visible, so punch-in can be
                // tried again.
                hidenLoadingDialog();
                showErrorMessage(error, MaintenanceHandleActivity.this);
            }
        });
    }

    /**
     * Back closes the screen, the right nav text submits, and the punch-in button calls punchCard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view: {
                finish();
            }
            break;
            case R.id.nav_right_text_view: {
                configerUploadNormalInfor();
            }
            break;
            case R.id.enter_press_btn:
                punchCard();
                break;

        }

    }

    //上传信息检查
    void configerUploadNormalInfor() {
        // Collects the form into shareBeanUploadBean. uploadFiles is replaced at the start of each
        // submit, so tapping submit again does not duplicate attachments. Work hours must pass
        // InforCheckUtils, and the handling text must not be empty; either failure shows a message
        // and stops.
        LoginResult.UserInforModel infor = PerferencesUtil.getInstance().getUserInfor(this);
        //赋值
        shareBeanUploadBean.uploadFiles = new ArrayList<WarningReportModel.AttachmentModel>();
        //维保任务
        if (bean.eventType == 1 || bean.eventType == 2) {
            // The maintenance enterprise id is set only for tasks. Orders carry no entId.
            shareBeanUploadBean.entId = bean.maintenanceEntId;
            if (bean.eventType == 1) {
                shareBeanUploadBean.handelId = bean.taskId;
                shareBeanUploadBean.handelPersonId = infor.userId;
                shareBeanUploadBean.handleText = handleView.mEditText.getText().toString();
                shareBeanUploadBean.workTime = workTimeView.mInputEditText.getText().toString();
            } else {
                // For type 2 handelId ends up as eventId, because the second assignment overwrites
                // taskId. Type 1 keeps taskId.
                shareBeanUploadBean.handelId = bean.taskId;
                shareBeanUploadBean.entranceTime = bean.enterTime;
                shareBeanUploadBean.handelId = bean.eventId;
                shareBeanUploadBean.handelPersonId = infor.userId;
                shareBeanUploadBean.handleText = handleView.mEditText.getText().toString();
                shareBeanUploadBean.workTime = workTimeView.mInputEditText.getText().toString();
            }
            //配置耗材数组
            ArrayList<MaintenanceMaterialsBean> materialBeanArr = new ArrayList<MaintenanceMaterialsBean>();
            // Materials are rebuilt from upLoadMaterialArr on every submit.
            shareBeanUploadBean.materials.clear();
            for (EventHandleMaterialItemBean itemBean : upLoadMaterialArr) {
                // The placeholder row that receiverMaterial puts first has an empty consumablesId,
                // so it is never uploaded.
                if (!itemBean.consumablesId.isEmpty()) {
                    MaintenanceMaterialsBean materialsBean = new MaintenanceMaterialsBean();
                    materialsBean.id = itemBean.consumablesId;
                    materialsBean.dosage = String.valueOf(itemBean.consumablesNum);
                    materialsBean.amountPaid = String.valueOf(itemBean.tureTotalMoney);
                    shareBeanUploadBean.materials.add(materialsBean);
                }
            }
            // Checks run after the materials are copied. A failed check leaves the loading dialog
            // unopened, because configerUploadFile has not run yet.
            InforCheckBean checkBean = InforCheckUtils.checkWorkHourCheck(shareBeanUploadBean.workTime);
            if (!checkBean.isRight) {
                showErrorMessage(checkBean.errMessage, this);
                return;
            }
            if (shareBeanUploadBean.handleText.isEmpty()) {
                showErrorMessage("请输入处理内容", this);
                return;
            }
            //附件上传
            configerUploadFile();
            //工单内部转移
        } else if (bean.eventType == 4 || bean.eventType == 5) {
            // Orders always use eventId as handelId. Type 5 keeps the entry time already held in
            // the shared bean.
            if (bean.eventType == 4) {
                shareBeanUploadBean.handelId = bean.eventId;
                shareBeanUploadBean.handelPersonId = infor.userId;
                shareBeanUploadBean.handleText = handleView.mEditText.getText().toString();
                shareBeanUploadBean.workTime = workTimeView.mInputEditText.getText().toString();
            } else {
                shareBeanUploadBean.entranceTime = shareBeanUploadBean.entranceTime;
                shareBeanUploadBean.handelId = bean.eventId;
                shareBeanUploadBean.handelPersonId = infor.userId;
                shareBeanUploadBean.handleText = handleView.mEditText.getText().toString();
                shareBeanUploadBean.workTime = workTimeView.mInputEditText.getText().toString();
            }
            //配置耗材数组
            ArrayList<MaintenanceMaterialsBean> materialBeanArr = new ArrayList<MaintenanceMaterialsBean>();
            shareBeanUploadBean.materials.clear();
            for (EventHandleMaterialItemBean itemBean : upLoadMaterialArr) {
                if (!itemBean.consumablesId.isEmpty()) {
                    MaintenanceMaterialsBean materialsBean = new MaintenanceMaterialsBean();
                    materialsBean.id = itemBean.consumablesId;
                    materialsBean.dosage = String.valueOf(itemBean.consumablesNum);
                    materialsBean.amountPaid = String.valueOf(itemBean.tureTotalMoney);
                    shareBeanUploadBean.materials.add(materialsBean);
                }
            }
            InforCheckBean checkBean = InforCheckUtils.checkWorkHourCheck(shareBeanUploadBean.workTime);
            if (!checkBean.isRight) {
                showErrorMessage(checkBean.errMessage, this);
                return;
            }
            if (shareBeanUploadBean.handleText.isEmpty()) {
                showErrorMessage("请输入处理内容", this);
                return;
            }
            //附件上传
            configerUploadFile();
        }
    }

    //上传附件
    void configerUploadFile() {
        // Turns voice clips and annexes into attachments, with type "2" for voice, "1" for video
        // and "0" for photo. Photos and voice upload their files as they are. Each video gets a
        // compressed output path first, and the upload waits until compression finishes.
        showLoadingDialog(this, "正在处理上传数据...");
        //处理录音
        for (InspectionWarningReportVoiceAdapteModel recdoe : mVoiceData) {
            // The record control entry has no voice file and is skipped.
            if (recdoe.getVoiceFile() == null) {
            } else {
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                attachmentModel.FileType = "2";
                attachmentModel.sourceFile = new File(recdoe.voiceFile);
                shareBeanUploadBean.uploadFiles.add(attachmentModel);
            }
        }
        // Numbers the attachments from 1. Only video output files use the number in their name, so
        // for example the second annex, if it is a video, compresses to a file named with "2".
        int i = 1;
        for (InspectionWarningReportImageAdapteModel imageModel : mAnnexDataArr) {
            if (imageModel.getOriginFile() == null) {
            } else {
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                // A video attachment already points at its compressed output, which compressVideo
                // will write before the upload.
                if (imageModel.getMediaType() == 0) {
                    attachmentModel.FileType = "1";
                    String videoPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCompressFloder.getPath(), 0, String.valueOf(i)).getPath();
                    attachmentModel.sourceFile = new File(videoPath);
                    Map<String, String> typeDic = new HashMap<String, String>();
                    typeDic.put("orgin", imageModel.originFile);
                    typeDic.put("compress", videoPath);
                    videoArr.add(typeDic);
                } else {
                    attachmentModel.FileType = "0";
                    attachmentModel.sourceFile = new File(imageModel.originFile);
                }
                i = i + 1;
                shareBeanUploadBean.uploadFiles.add(attachmentModel);
            }
        }
        // With no videos the upload starts at once. Otherwise compression begins with the entry at
        // currentCompressNum, which the callbacks reset to 0 after each full run.
        compressTotalCount = videoArr.size();
        if (compressTotalCount != 0) {
            Map<String, String> typeDic = videoArr.get(currentCompressNum);
            String orgin = typeDic.get("orgin");
            String compress = typeDic.get("compress");
            compressVideo(orgin, compress);
        } else {
            uploadAlarmHandle();
        }
    }

    /**
     * Mode -2 makes getPermission take a location fix, and configerLocationInfor then calls
     * uploadHandlerInfor.
     */
    private void uploadAlarmHandle() {
        annexType = -2;//处理信息上传
        MaintenanceHandleActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    /**
     * Copies the shared fields into the task bean or the order bean. The materials and uploadFiles
     * lists are passed by reference, not copied.
     */
    void uploadHandlerInfor() {
        if (bean.eventType == 1 || bean.eventType == 2) {
            LoginResult.UserInforModel infor = PerferencesUtil.getInstance().getUserInfor(this);
            taskHandleUploadBean.taskId = shareBeanUploadBean.handelId;
            taskHandleUploadBean.entId = shareBeanUploadBean.entId;
            taskHandleUploadBean.maintenancePersonnelId = infor.userId;
            taskHandleUploadBean.workHours = shareBeanUploadBean.workTime;
            taskHandleUploadBean.maintenanceContent = shareBeanUploadBean.handleText;
            taskHandleUploadBean.maintenanceBelocationText = shareBeanUploadBean.belocationAddress;
            taskHandleUploadBean.maintenanceLocationText = shareBeanUploadBean.locationAdderss;
            taskHandleUploadBean.latitude = shareBeanUploadBean.latitude;
            taskHandleUploadBean.longitude = shareBeanUploadBean.longitude;
            taskHandleUploadBean.materials = shareBeanUploadBean.materials;
            taskHandleUploadBean.entranceTime = shareBeanUploadBean.entranceTime;
            taskHandleUploadBean.uploadFiles = shareBeanUploadBean.uploadFiles;
            taskHandle();
        } else if (bean.eventType == 4 || bean.eventType == 5) {
            orderHandleUploadBean.acceptOrderId = shareBeanUploadBean.handelId;
            orderHandleUploadBean.entranceTime = shareBeanUploadBean.entranceTime;
            orderHandleUploadBean.handleText = shareBeanUploadBean.handleText;
            orderHandleUploadBean.workHours = shareBeanUploadBean.workTime;
            orderHandleUploadBean.MaintenanceBelocationText = shareBeanUploadBean.belocationAddress;
            orderHandleUploadBean.MaintenanceLocationText = shareBeanUploadBean.locationAdderss;
            orderHandleUploadBean.Longitude = shareBeanUploadBean.longitude;
            orderHandleUploadBean.Latitude = shareBeanUploadBean.latitude;
            orderHandleUploadBean.materials = shareBeanUploadBean.materials;
            orderHandleUploadBean.uploadFiles = shareBeanUploadBean.uploadFiles;
            orderHandel();
        }
    }

    /**
     * Posts to the task endpoint. On success the server's message is shown and the screen closes
     * when the toast ends. On failure the dialog closes and the form stays for another try.
     */
    void taskHandle() {
        NetHandle.getInstance().handleMaintenanceTask("/OpenApi/MaintenancePlan/ExecPlanForMobile", taskHandleUploadBean, this, new NetHandleCallBack() {

            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                MaintenanceOrderHandleResponse response = (MaintenanceOrderHandleResponse) object;
                showErrorMessage(response.message, MaintenanceHandleActivity.this, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        finish();
                    }
                });
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, MaintenanceHandleActivity.this);
            }
        });
    }

    /**
     * Same flow as taskHandle, using the order endpoint and orderHandleUploadBean.
     */
    void orderHandel() {
        NetHandle.getInstance().handleMaintenance("/OpenApi/OrderManagement/HandleOrderForMobile", orderHandleUploadBean, this, new NetHandleCallBack() {

            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                MaintenanceOrderHandleResponse response = (MaintenanceOrderHandleResponse) object;
                showErrorMessage(response.message, MaintenanceHandleActivity.this, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        finish();
                    }
                });
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, MaintenanceHandleActivity.this);
            }
        });
    }

    /**
     * The first argument receives the captured video path and the second the output path. Each
     * callback starts the next video, so only one compression runs at a time.
     */
    private void compressVideo(String functionImagePath, String functionVideoPath) {
        VideoCompress.compressVideoLow(functionImagePath, functionVideoPath,
                new VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {
                        //Start Compress
                        LogUtil.d("===============onStart");

                    }

                    @Override
                    public void onSuccess() {
                        //Finish successfully
                        LogUtil.d("===============onSuccess");
                        // Example with two videos: the count goes 2 to 1 and the index 0 to 1, so
                        // the second video starts; the count then reaches 0, the index resets and
                        // the upload begins.
                        compressTotalCount = compressTotalCount - 1;
                        if (compressTotalCount == 0) {
                            currentCompressNum = 0;
                            uploadAlarmHandle();
                        } else {
                            currentCompressNum = currentCompressNum + 1;
                            Map<String, String> typeDic = videoArr.get(currentCompressNum);
                            String orgin = typeDic.get("orgin");
                            String compress = typeDic.get("compress");
                            compressVideo(orgin, compress);
                        }
                    }

                    @Override
                    public void onFail() {
                        //Failed
                        LogUtil.d("===============onFail");
                        // A failed compression is counted like a success, so the upload still goes
                        // ahead once every video has been tried.
                        compressTotalCount = compressTotalCount - 1;
                        if (compressTotalCount == 0) {
                            currentCompressNum = 0;
                            uploadAlarmHandle();
                        } else {
                            currentCompressNum = currentCompressNum + 1;
                            Map<String, String> typeDic = videoArr.get(currentCompressNum);
                            String orgin = typeDic.get("orgin");
                            String compress = typeDic.get("compress");
                            compressVideo(orgin, compress);
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                        //Progress
                        LogUtil.d("===============进度" + percent);
                    }
                });
    }

// ----------------------- 照相功能-----------------------------

    private File createImageFile() {
        // Besides returning the photo capture file, this also replaces mCameraThumbnailPath, so
        // each capture has its own thumbnail file.
        File temporaryPhotoPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1, null);
        mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1, null);
        return temporaryPhotoPath;
    }

    private File createVideoFile() {
        // Besides returning the video capture file, this also replaces mVideoThumbnailPath, where
        // the cover frame and its compressed copy are written.
        File temporaryPhotoPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoOriginFloder.getPath(), 0, null);
        mVideoThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCoverThumbnailFloder.getPath(), 1, null);
        return temporaryPhotoPath;
    }
    //-----------------------------录音------------------------------

    private File creatRecodPath() {
        // Each call creates a new file in the raw recording folder, one per recording.
        return FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().rawRecoderFloder.getPath(), 3, null);
    }

    //录音倒计时显示
    private Handler mHandler;


    // -------------------------点击动作-----------------------------
    public void jumpCamera() {
        // Reaches getPermission through the permission check. annexType has already been set to 0
        // or 1 by the attachment dialog.
        MaintenanceHandleActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    @Override
    public void onClickItem(int position) {
        // Every tap on an attachment tile, including preview, first requires a camera on the
        // device.
        if (!CameraUtil.checkCameraEnable()) {
            this.showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }
        // Types 3 and 6 only preview the tapped attachment and never offer a new capture.
        if (bean.eventType == 3 || bean.eventType == 6) {
            InspectionWarningReportImageAdapteModel model = mAnnexDataArr.get(position);
            Intent videoIntent = new Intent(this, MediaPalyerActivity.class);
            videoIntent.putExtra(MediaPalyerActivity.MediaUrl, "file://" + model.originFile);
            if (model.getMediaType() == 0) {
                videoIntent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
            } else {
                videoIntent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
            }
            this.startActivity(videoIntent);
        } else if (mAnnexDataArr.size() == 0 || position == mAnnexDataArr.size()) {
            // The extra tile after the last attachment, or a tap on an empty grid, opens the type
            // chooser. Index 0 is video and index 1 is photo, matching the annexType values.
            final String[] attachmentTypes = new String[]{"视频", "拍照"};
            AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
            alertdialogbuilder.setTitle("选择附件类型").setIcon(R.mipmap.ic_launcher).setItems(attachmentTypes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    annexType = which; // 0 视频 1 拍照
                    int videoCount = 0;
                    // Counts the videos already attached, so at most two video attachments can be
                    // captured. Photos have no limit here.
                    for (InspectionWarningReportImageAdapteModel imageModel : mAnnexDataArr) {
                        if (imageModel.getOriginFile() == null) {
                        } else {
                            WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                            if (imageModel.getMediaType() == 0) {
                                videoCount = videoCount + 1;
                            }
                        }
                    }
                    if (which == 0) {
                        if (videoCount >= 2) {
                            showErrorMessage("视频附件个数最多为两个！", mWeakThis);
                        } else {
                            jumpCamera();
                        }
                    } else {
                        jumpCamera();
                    }
                }
            });
            AlertDialog mAlertDialog = alertdialogbuilder.create();
            mAlertDialog.show();
        } else {
            // Any other tile opens the player on the captured original, as a video or an image
            // according to its media type.
            InspectionWarningReportImageAdapteModel model = mAnnexDataArr.get(position);
            Intent videoIntent = new Intent(this, MediaPalyerActivity.class);
            videoIntent.putExtra(MediaPalyerActivity.MediaUrl, "file://" + model.originFile);
            if (model.getMediaType() == 0) {
                videoIntent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
            } else {
                videoIntent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
            }
            this.startActivity(videoIntent);
        }

    }

    //删除
    @Override
    public void onLongClickItem(int position) {
        // A long press removes the attachment from the list and redraws the grid. The captured
        // files stay on disk.
        mAnnexDataArr.remove(position);
        annexView.configerUI(mAnnexDataArr);
    }

    //---------------------------------图片处理----------------------------------------

    //开始压缩
    @Override
    public void onCompressStart() {
        Log.d("", "onCompressStart");
    }

    //压缩结束
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        Log.d("", "onCompressEnd outPath:" + result.getOutPath());
        // A status of 1 adds nothing to the grid.
        if (result.getStatus() == 1) {
            return;
        }
        final File file = new File(result.getOutPath());
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(file));
            // Runs after a capture. For video, the compressed cover is saved as the thumbnail; for
            // photos, the compressed photo is saved. The capture file is kept as originFile, the
            // compressed image as sourceFile, and a fresh capture file is made for next time.
            if (annexType == 0) {
                File savePath = mVideoOriginalPath;
                saveBitmap(bitmap, mVideoThumbnailPath);
                // The capture file is rotated only after savePath has kept the old one, which the
                // new model still references.
                mVideoOriginalPath = createVideoFile();
                InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                model.sourceFile = file.getPath();
                model.mediaType = annexType;
                model.originFile = savePath.getPath();
                mAnnexDataArr.add(model);
                annexView.configerUI(mAnnexDataArr);
            } else if (annexType == 1) {
                File savePath = mCameraOriginalPath;
                saveBitmap(bitmap, mCameraThumbnailPath);
                mCameraOriginalPath = createImageFile();
                InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                model.sourceFile = file.getPath();
                model.mediaType = annexType;
                model.originFile = savePath.getPath();
                mAnnexDataArr.add(model);
                annexView.configerUI(mAnnexDataArr);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存方法
     */
    public void saveBitmap(Bitmap bm, File mPhotoPath) {
        //指定保存图片的路径
        if (mPhotoPath == null) {
            return;
        }
        File f = mPhotoPath;
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so Bitmap.compress ignores the quality of 90.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Log.i("", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    //-------------------------------------------录音相关 ------------------------------------------------------

    public void startRecord() {
        // Stops any playing clip and restores its icon before recording, so the player and
        // recorder never run together.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable animation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            animation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
        recodeVoicePath = creatRecodPath();
        MediaRecManager.getMediaRecManager().startRec(recodeVoicePath.getPath(), new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int time) {
                // Type 1 with time 0 shows the recording overlay and starts the countdown. Type 1
                // with time 1 stops the recording through stopRecord.
                if (type == 1) {
                    if (time == 0) {
                        //UI表现
                        showRecoding();
                    } else if (time == 1) {
                        stopRecord();
                    }
                }
            }

            @Override
            public void actionFailed(String failedMsg) {
                //UI表现
                hidenRecoding();
                showErrorMessage(failedMsg, mWeakThis);
            }
        });
    }

    public void stopRecord() {
        MediaRecManager.getMediaRecManager().stopRec(new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int time) {
                if (type == 2) {
                    if (time == 0) {
                        // Clips of one second or less are dropped. The button stays disabled until
                        // the error toast ends, and the counter resets.
                        if (recodeTotalTime <= 1) {
                            //显示失败
                            hidenRecoding();
                            mCollectionVoiceBtn.setEnabled(false);
                            showErrorMessage("语音时间太短！", mWeakThis, new ToastFinishInterface() {
                                @Override
                                public void toastEnd() {
                                    mCollectionVoiceBtn.setEnabled(true);
                                }
                            });
                            recodeTotalTime = 0;
                        } else {
                            hidenRecoding();
                            InspectionWarningReportVoiceAdapteModel voiceBean = new InspectionWarningReportVoiceAdapteModel();
                            voiceBean.viewType = 0;
                            voiceBean.voiceFile = recodeVoicePath.getPath();
                            voiceBean.timeLength = String.valueOf(recodeTotalTime);
                            voiceBean.totalLength = recodeTotalTime;
                            // New clips go to the front. Example: starting from [control], three
                            // clips give [c3, c2, c1, control], which is more than 3, so the last
                            // entry is removed. That leaves three clips and no record control.
                            mVoiceData.add(0, voiceBean);
                            if (mVoiceData.size() > 3) {
                                mVoiceData.remove(mVoiceData.size() - 1);
                            }
                            //刷新列表
                            voiceView.configerUI(mVoiceData);
                        }
                    }
                }
            }

            @Override
            public void actionFailed(String failedMsg) {
                // A failed stop deletes the partial file and disables the button until the toast
                // ends.
                FileManagerUtil.getManager().deleteFile(recodeVoicePath.getPath());
                mCollectionVoiceBtn.setEnabled(false);
                showErrorMessage(failedMsg, mWeakThis, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        mCollectionVoiceBtn.setEnabled(true);
                    }
                });
                hidenRecoding();
            }
        });
    }

    public void showRecoding() {
        // Posts to the main looper because the recorder callbacks may come from another thread.
        // The null checks keep a second timer from starting while one is running.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                //UI表现
                recodingZone.setVisibility(View.VISIBLE);
                if (countTimer == null && timerTask == null) {
                    // A one-element array lets the timer task change the seconds left. It starts
                    // at 30 and sends one message per second, beginning at once.
                    final int[] sec = new int[]{30};
                    countTimer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.arg1 = sec[0];
                            mHandler.sendMessage(msg);
                            // Example: the first tick sends 30 and records 0 seconds; the sixth
                            // tick sends 25 and records 5. The count stops going down once it
                            // falls below zero.
                            recodeTotalTime = 30 - sec[0];
                            if (sec[0] >= 0) {
                                sec[0]--;
                            }
                        }
                    };
                    countTimer.schedule(timerTask, 0, 1000);
                }
            }
        });

    }

    public void hidenRecoding() {
        // Cancels and clears both the timer and its task, so the next showRecoding passes its null
        // check and starts a fresh 30-second countdown.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                recodingZone.setVisibility(View.GONE);
                if (countTimer != null) {
                    countTimer.cancel();
                    countTimer = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
            }
        });
    }

    @Override
    public void recStateChange(boolean isStart, Button voiceButton) {
        // Pressing sets mode 2 and the recording flag, then goes through the permission check.
        // Releasing clears the flag, stops the recording and resets the counter for the next clip.
        if (isStart) {
            mCollectionVoiceBtn = voiceButton;
            annexType = 2;
            isStartRec = true;
            MaintenanceHandleActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
        } else {
            mCollectionVoiceBtn = voiceButton;
            isStartRec = false;
            stopRecord();
            this.recodeTotalTime = 0;
        }
    }

    @Override
    public void deleteRecVoice(InspectionWarningReportVoiceAdapteModel model) {
        // Removing a clip brings back the record control whenever fewer than three entries remain.
        // The contains check prevents a second copy.
        mVoiceData.remove(model);
        if (mVoiceData.size() < 3) {
            if (!mVoiceData.contains(rec_function_model)) {
                mVoiceData.add(rec_function_model);
            }
        }
        //刷新列表
        voiceView.configerUI(mVoiceData);
    }

    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView imageView) {
        // Tapping the clip that is playing only stops it. Tapping another clip stops the current
        // one and plays the new one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable animation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            animation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            if (imageView.equals(mCurrentPlayImageView)) {
                return;
            }
        }
        mCurrentPlayImageView = imageView;

        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        AnimationDrawable animation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
        animation.start();

        // The player must be idle before setDataSource, which is ensured by the reset in the stop
        // path, in onCompletion, or after a failed start.
        try {
            mediaPlayer.setDataSource(model.voiceFile);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read resets the player and restores the icon, so the next tap
            // can play again.
            mediaPlayer.reset();
            animation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resetting after each clip returns the player to idle, so playRecoder can set a new data
        // source.
        if (mp == mediaPlayer) {
            LogUtil.d("音频播放完毕");
            mediaPlayer.reset();
            AnimationDrawable animation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            animation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onClickHistoryItem() {
        // Opens the order history screen with the same MaintenanceHandleBean.
        Intent intent = new Intent(MaintenanceHandleActivity.this, MaintenanceOrderHistoryActivity.class);
        intent.putExtra(MaintenanceOrderHistoryActivity.maintenanceOrderBean, this.bean);
        startActivity(intent);
    }

    @Override
    public void onFunctionItemClick() {
        // Opens the consumables picker. The choice comes back through the
        // "MaintenanceMaterialList" receiver registered in onResume.
        Intent intent = new Intent(MaintenanceHandleActivity.this, MaintenanceMaterialActivity.class);
        startActivity(intent);
    }

    @Override
    public void receiverMaterial(ArrayList<EventHandleMaterialItemBean> materialArr) {
        // Replaces the list instead of appending to it. The first entry is a placeholder with an
        // empty consumablesId, which the submit loop skips, followed by the chosen items.
        upLoadMaterialArr.clear();
        EventHandleMaterialItemBean itemBean = new EventHandleMaterialItemBean();
        itemBean.consumablesId = "";
        upLoadMaterialArr.add(itemBean);
        upLoadMaterialArr.addAll(materialArr);
        materialListView.configerUI(upLoadMaterialArr);
        materialListView.setVisibility(View.VISIBLE);
        // Once materials are shown, the add-consumables row is taken out of the container.
        containLinearLayout.removeView(functionItem);
        containLinearLayout.invalidate();
    }
}
