/*
 * Screen for recording how an alarm was handled: it fetches the alarm's device details, lets the
 * user pick a handling outcome, write a description, attach photos, videos and short voice clips,
 * then posts everything to the server. onCreate prepares capture file paths and calls configerUI,
 * which reads the alarm extra and starts getDeviceInfor; the fetched device flows through
 * handleAlarmDeviceInfor and the static getDeviceDetailDataSource into the basic-info and
 * data-info views. Photo and video captures go through the generated permission dispatcher to the
 * camera, return in onActivityResult, are shrunk by LGImgCompressor and reach mData in
 * onCompressEnd. Voice clips are recorded through MediaRecManager while a timer counts seconds,
 * and are kept in mVoiceData. On upload, configerUploadData builds an AlarmHandleUpLoadBean,
 * compresses queued videos one at a time, and uploadAlarmHandle then posts it and closes the
 * screen with a result code on success.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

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

import neat.com.lotapp.Models.AlarmBean.AlarmDeviceBean;
import neat.com.lotapp.Models.AlarmBean.AlarmHandleUpLoadBean;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.DeviceBean.CMuteResponeBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailItemBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.component.MoreFlowView;
import neat.com.lotapp.component.NoScrollListView;
import neat.com.lotapp.component.RecyclerItemDecoration;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforView;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.component.deviceDataInforView.DataInforView;
import neat.com.lotapp.interfaces.InspectionWarningRepInterface;
import neat.com.lotapp.interfaces.MediaRecInfterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.CameraUtil;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.LGImgCompressor;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.MediaRecManager;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.videoCompress.VideoCompress;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Implements the attachment grid callbacks, the voice list callbacks, the image compressor
 * listener, the outcome radio group, the loading view retry and media playback completion, so all
 * of these report back into this one activity and work on its shared fields.
 */
@RuntimePermissions
public class AlarmHandelActivity extends BaseActivity implements InspectionWarningRepInterface, InspectionWarningReportImageAdapt.OnItemLongClickListener , InspectionWarningReportImageAdapt.OnItemClickListener, LGImgCompressor.CompressListener, RadioGroup.OnCheckedChangeListener, LoadingView.LoadingViewListenner, MediaPlayer.OnCompletionListener {

    /**
     * Intent extra key under which the caller passes a serializable AlarmLogBean.AlarmItemBean;
     * without it configerUI skips the device fetch and currentAlarmItemBean stays null.
     */
    public static String AlarmBean = "AlarmBean";
    private static final int FunctionBtnTag = 10086;
    private static final int MoreDataTag = 10089;
    private static final int RefreshBtnTag = 10087;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on REQUEST_CAMERA and
     * VIDEO_RESULT, and CROP_PHOTO_FINISHED has an empty case there.
     */
    private final int REQUEST_CAMERA = 100;
    private final int VIDEO_RESULT = 101;
    private final int IMAGE_VIDEO_VIEW = 102;
    private final int CROP_PHOTO_FINISHED = 3;

    private RadioGroup mRadioGroupZone;
    private RadioButton mErrorReport;
    private EditText mDescriptionEditText;
    private BasicInforView mDeviceBasicInforView;
    private RecyclerView mImgContentZone;
    private RecyclerView.LayoutManager mLayoutManager;
    private NoScrollListView mVoiceListView;
    private ConstraintLayout mRecodingZone;
    private TextView mRecodingZoneTextView;
    private TextView mCount_text_view;
    private LoadingView mLoadingView;
    private TextView mHandlePersonName;
    private DataInforView dataInforView;
    private MoreFlowView moreFlowView;
    /**
     * Whether the data panel shows every row (true) or only the first four; flipped by taps on
     * moreFlowView and set back to false by a successful refresh.
     */
    private boolean isMoreState = false;

    /**
     * mDataInforArr holds the rows shown while collapsed, at most the first four;
     * mTotalDataInforArr holds every row. handleAlarmDeviceInfor clears and refills both on each
     * fetch.
     */
    private ArrayList<DataInforItemModel> mDataInforArr = new ArrayList<>();
    private ArrayList<DataInforItemModel> mTotalDataInforArr = new ArrayList<>();

    private InspectionWarningReportImageAdapt mAdapter;
    /**
     * mVoiceData lists recorded clips first, newest at index 0, with the record-button row at the
     * end while fewer than three clips exist. mData holds captured photos and videos in capture
     * order, each with its compressed preview path, original path and media type (0 video, 1
     * image).
     */
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData = new ArrayList<>();
    private ArrayList<InspectionWarningReportImageAdapteModel> mData = new ArrayList<>();
    /**
     * The single record-button row (viewType 1); stopRecord and deleteRecod drop and re-add this
     * same instance to cap the list at three rows.
     */
    InspectionWarningReportVoiceAdapteModel voiceModel_btn;
    private InspectionWarningReportVoiceAdapte mVoiceAdapter;

    //录音
    public boolean isStartRec = false;
    private MediaRecorder mMediaRecorder;
    private Timer countTimer;
    private TimerTask timerTask;

    private File recodeVoicePath;
    /**
     * Seconds elapsed in the current recording, written by the timer task in showRecoding and read
     * by stopRecord to reject clips of one second or less.
     */
    private Integer recodeTotalTime;
    private Button mCollectionVoiceBtn;

    private ImageView mCurrentPlayImageView;
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private ImageView mBackImageView;
    private TextView mUploadTextView;
    /**
     * Kind of capture in progress: 0 video, 1 photo, 2 voice. getPermission and onCompressEnd
     * branch on it, so it has to be set before the permission dispatcher is called.
     */
    private Integer annexType;
    private File mCameraOriginalPath; //拍照---原图
    private File mCameraThumbnailPath; //拍照---缩略图
    private File mVideoOriginalPath; //视频---原图
    private File mVideoThumbnailPath; //视频---缩略图
    /**
     * Handling outcome sent as eventHandle: 2, 3 or 4 as chosen in onCheckedChanged.
     */
    private int currentHandleState;
    private AlarmLogBean.AlarmItemBean currentAlarmItemBean;
    private AlarmDeviceBean currentAlarmDeviceBean;
    private AlarmHandleUpLoadBean alarmHandleUpLoadBean;
    /**
     * Refers to this activity; inner callbacks pass it where a context or activity is needed.
     */
    private AlarmHandelActivity weakThis = this;
    /**
     * Videos waiting to be compressed before upload, each a map with the original path under
     * "orgin" and the compressed target path under "compress".
     */
    private ArrayList<Map<String, String>> videoArr;

    /**
     * compressTotalCount is how many queued videos are still to be compressed and
     * currentCompressNum is the index in videoArr being compressed; compressVideo's callbacks step
     * both.
     */
    private int compressTotalCount = 0;
    private int currentCompressNum = 0;

    /**
     * Created on the UI thread in field initialisation, so the recording timer's background thread
     * can update the countdown text by sending it messages whose arg1 holds the seconds left.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Shows the remaining seconds with an "s" suffix, e.g. arg1 27 becomes "27s".
            mCount_text_view.setText(String.valueOf(msg.arg1) + "s");
        }

    };

    @NeedsPermission(Manifest.permission.CAMERA)
    public void getPermission() {

        // Photo and video need a camera; voice recording (annexType 2) skips this check and
        // continues even when no camera is found.
        boolean isEnable= CameraUtil.checkCameraEnable();
        if((annexType == 0 || annexType == 1) && !isEnable){
            showErrorMessage("该设备未检测到摄像头，无法使用该功能",this);
            return;
        }
        if (annexType == 0) { //video
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", mVideoOriginalPath);//这里进行替换uri的获得方式
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                // 拍照后照片的存放目录，改为自定的相册目录；不改的话，默认放在相册DCIM中
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mVideoOriginalPath));
            }
            //限定图片的质量。0-1   0：质量低，体积小  1：质量最高，体积最大
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            //限制视频最大录制时长,单位为秒
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            // The result is handled under VIDEO_RESULT, which reads mVideoOriginalPath, so that
            // field must not change until the capture returns.
            startActivityForResult(intent, VIDEO_RESULT);
        }
        else if(annexType == 1){ //Image
            // Photo capture follows the same URI rules, writing into mCameraOriginalPath and
            // returning under REQUEST_CAMERA.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                intent.setFlags (Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, getPackageName()+".fileprovider", mCameraOriginalPath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            }else{
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOriginalPath));
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        }
        else if(annexType == 2){ // Recode
            // startRecod reaches this method through the same dispatcher, so it also passes the
            // CAMERA check; if the button was released before permission arrived, isStartRec is
            // already false and recording does not start.
            if (!isStartRec){
                return;
            }
            startRecord();
        }
    }

    // 当权限被拒时候显示对话框，如果接受，则进行权限请求，否则取消操作
    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_wanrning_report_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .show();
    }
    /**
     * Denial and never-ask-again only show a toast; annexType and isStartRec stay as they were
     * set, and no capture starts.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void multiDenied() {
        Toast.makeText(this, R.string.permission_wanrning_report_denied, Toast.LENGTH_SHORT).show();
    }
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void multiNeverAsk() {
        Toast.makeText(this, R.string.permission_wanrning_report_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        AlarmHandelActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case REQUEST_CAMERA:
                // On success the full-size photo is handed to the compressor; the result arrives
                // in onCompressEnd, which adds the attachment. A cancelled capture adds nothing
                // and keeps the same target file for the next attempt.
                if (resultCode == RESULT_OK){
                    //TODO ---> upate UI
                    Uri originUri = Uri.fromFile(mCameraOriginalPath);
                    LGImgCompressor.getInstance(this)
                            .withListener(this)
                            .starCompress(originUri.toString(), 200 ,200,1000);

                }
                break;
            case VIDEO_RESULT:
                // For video, the closest sync frame at time 0 is written as a quality-100 JPEG
                // into mVideoThumbnailPath, and that cover image, not the video, is compressed;
                // onCompressEnd then uses annexType 0 to record the video's original path.
                if (resultCode == RESULT_OK) {
                    //获取视频封面信息
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(mVideoOriginalPath.getPath());
                    //获取第一阵的图片
                    Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                    // An IOException while writing the cover is only printed; compression still
                    // starts on whatever the file holds.
                    File fileImage = new File(String.valueOf(mVideoThumbnailPath));
                    BufferedOutputStream bos = null;
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(fileImage));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Uri compressUri = Uri.fromFile(fileImage);
                    LGImgCompressor.getInstance(this)
                            .withListener(this)
                            .starCompress(compressUri.toString(), 200 ,200,1000);

                }
                break;
            case CROP_PHOTO_FINISHED:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_handle);
        // Starts empty for this activity instance; configerUploadData appends one entry per video
        // attachment.
        videoArr = new ArrayList<>();
        //camera setting
        if (mCameraOriginalPath == null) {
            mCameraOriginalPath = createImageFile();
        }
        //video setting
        if (mVideoOriginalPath == null) {
            mVideoOriginalPath = createVideoFile();
        }

        mBackImageView = findViewById(R.id.nav_left_image_view);
        mUploadTextView = findViewById(R.id.nav_right_text_view);
        mRadioGroupZone = findViewById(R.id.radio_group_zone);
        mErrorReport = findViewById(R.id.error_report);
        mDescriptionEditText = findViewById(R.id.description_edit_text);
        mDeviceBasicInforView = findViewById(R.id.device_basic_infor_view);
        mImgContentZone = findViewById(R.id.img_content_zone);
        mVoiceListView = findViewById(R.id.voice_list);
        mRecodingZone = findViewById(R.id.recoding_zone);
        mRecodingZoneTextView = findViewById(R.id.count_text_view);
        mCount_text_view = findViewById(R.id.count_text_view);
        mHandlePersonName = findViewById(R.id.handle_person_name);
        mLoadingView = findViewById(R.id.loading_view);
        dataInforView = findViewById(R.id.device_data_infor_view);
        moreFlowView = findViewById(R.id.more_flow);
        moreFlowView.setTag(MoreDataTag);
        configerUI();
    }

    private void configerUI(){

        //configer alarmItemBean
        Intent intent = getIntent();
        // A Fault alarm hides the error-report option, so outcome 4 can be chosen only for other
        // alarm types. The first device fetch starts here with isRefresh false, which shows the
        // full loading view.
        if (intent.hasExtra(AlarmBean)) {
            currentAlarmItemBean = (AlarmLogBean.AlarmItemBean)intent.getSerializableExtra(AlarmBean);
            if (currentAlarmItemBean.alarm_type.equals("Fault")) {
                mErrorReport.setVisibility(View.GONE);
            }
            getDeviceInfor(currentAlarmItemBean, false);
        }

        // Switches between the collapsed list and the full list in mTotalDataInforArr, then
        // redraws the toggle for the new state.
        moreFlowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMoreState = !isMoreState;
                if (isMoreState) {
                    dataInforView.configerData(mTotalDataInforArr);
                }else {
                    dataInforView.configerData(mDataInforArr);
                }
                moreFlowView.configer(isMoreState);
            }
        });

        mediaPlayer.setOnCompletionListener(this);
        mLoadingView.setmListener(this);

        // Outcome 2 is assumed until the radio group reports a change.
        currentHandleState = 2; //default
        mRadioGroupZone.setOnCheckedChangeListener(this);

        mHandlePersonName.setText(PerferencesUtil.getInstance().getUserInfor(this).user_name);

        //configer the inspectionWarningReportImageAdapte
        mLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mAdapter = new InspectionWarningReportImageAdapt(mData, this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mImgContentZone.addItemDecoration(new RecyclerItemDecoration(10,4));
        mImgContentZone.setLayoutManager(mLayoutManager);
        mImgContentZone.setAdapter(mAdapter);


        // The voice list starts with only the record-button row; stopRecord inserts each new clip
        // in front of it.
        voiceModel_btn = new InspectionWarningReportVoiceAdapteModel();
        voiceModel_btn.viewType = 1;
        mVoiceData.add(voiceModel_btn);
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData, this, this);
        mVoiceListView.setAdapter(mVoiceAdapter);


        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDeviceBasicInforView.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both the refresh button and the function button arrive through this one
                // listener; the view tag tells them apart, with RefreshBtnTag boxed to an Integer
                // for equals. Any other tag sends the mute command.
                if (view.getTag().equals(RefreshBtnTag)){
                    getDeviceInfor(currentAlarmItemBean, true);
                }
                else {
                    sendSelence();
                }
            }
        });

        mUploadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event before building and sending the upload.
                Map<String , Object> map = new HashMap<>();
                map.put("action_handle","警情处理");
                MobclickAgent.onEventObject(AlarmHandelActivity.this,"action_handle",map);

                configerUploadData();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A clip that is playing is stopped and the player reset, so it can be used again on
        // return. The player itself is released in onDestroy.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable)mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }

        if(mMediaRecorder!= null){
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // A live timer means a recording is in progress; clearing isStartRec and calling
        // stopRecord ends it, and stopRecord's callback decides whether the clip is kept.
        if (countTimer != null) {
            isStartRec = false;
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds the upload bean from the current outcome, description and attachments, then either
     * compresses videos first or uploads at once. The loading dialog opened here is closed by
     * uploadAlarmHandle's callbacks or by the empty-input check below.
     */
    private void configerUploadData(){
        showLoadingDialog(this, "正在上传数据...");
        alarmHandleUpLoadBean = new AlarmHandleUpLoadBean();
        alarmHandleUpLoadBean.eventID = currentAlarmItemBean.alarm_id_num;
        alarmHandleUpLoadBean.eventHandle = currentHandleState;
        alarmHandleUpLoadBean.handleContent = mDescriptionEditText.getText().toString();
        alarmHandleUpLoadBean.systemType = currentAlarmItemBean.systemType;
        alarmHandleUpLoadBean.AttachmentList = new ArrayList<>();

        // 0 -- 图片
        // 1 -- 视频
        // 2 -- 语音

        // Handle Media File
        // handle Voice
        for (InspectionWarningReportVoiceAdapteModel voiceAdapteModel : mVoiceData){
            // Voice rows become FileType "2" attachments carrying their length in seconds; rows
            // without a voice file are skipped.
            if (voiceAdapteModel.getVoiceFile() != null){
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                attachmentModel.FileType = "2";
                attachmentModel.sourceFile = new File(voiceAdapteModel.voiceFile);
                attachmentModel.length = voiceAdapteModel.totalLength;
                alarmHandleUpLoadBean.AttachmentList.add(attachmentModel);
            }
        }

        // Handle Media File
        int tag = 1;
        for (InspectionWarningReportImageAdapteModel imageAdapteModel : mData){
            if (imageAdapteModel.getOriginFile() != null){
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                if (imageAdapteModel.getMediaType() == 0) {
                    //video
                    attachmentModel.FileType = "1";
                    // A video attachment points at the compressed target path, which compressVideo
                    // fills before the upload; the original path is queued in videoArr for that
                    // step.
                    String path =  FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCompressFloder.getPath(),0,String.valueOf(tag)).getPath();
                    attachmentModel.sourceFile = new File(path);

                    Map<String,String> dataMap = new HashMap<>();
                    dataMap.put("orgin",imageAdapteModel.originFile);
                    dataMap.put("compress",path);
                    videoArr.add(dataMap);

                }else {
                    //image
                    attachmentModel.FileType = "0";
                    // Photos are sent from their original full-size file, not the compressed
                    // preview.
                    attachmentModel.sourceFile = new File(imageAdapteModel.originFile);
                }
                tag++;
                alarmHandleUpLoadBean.AttachmentList.add(attachmentModel);
            }
        }

        // Rejects an upload with no attachments and an empty description; choosing outcome 3 or 4
        // prefills the description, which avoids this unless the text is cleared.
        if (alarmHandleUpLoadBean.AttachmentList.size() == 0 && alarmHandleUpLoadBean.handleContent.equals("")) {
            showErrorMessage("请至少上传一种隐患描述信息或文件", this);
            hidenLoadingDialog();
            return;
        }

        // With queued videos only the first is started here, at index currentCompressNum (0 at
        // this point); compressVideo chains the rest and calls uploadAlarmHandle after the last.
        compressTotalCount = videoArr.size();
        if (compressTotalCount != 0){
            Map<String,String> dataMap  = videoArr.get(currentCompressNum);
            compressVideo(dataMap.get("orgin"),dataMap.get("compress"));
        }
        else {
            uploadAlarmHandle();
        }
    }

    /**
     * Any successful response shows the server's message; only code 200 sets HandleAlarmResultCode
     * for the caller and closes the screen, otherwise the user stays and can try again.
     */
    private void uploadAlarmHandle(){
        // upload message  response to the server
        NetHandle.getInstance().postAlarmHandle(alarmHandleUpLoadBean,this,new NetHandleCallBack() {

            @Override
            public void success(Object obj) {
                hidenLoadingDialog();
                BaseResponseBean baseResponseBean = (BaseResponseBean)obj;
                showErrorMessage(baseResponseBean.message,AlarmHandelActivity.this);
                if (baseResponseBean.code ==200) {
                    Intent intent = new Intent();
                    setResult(AlarmLogActivitys.HandleAlarmResultCode, intent);
                    finish();
                }
            }

            @Override
            public void failed(String message) {
                hidenLoadingDialog();
                showErrorMessage(message, AlarmHandelActivity.this);
            }
        });
    }

    /**
     * Compresses one video at low quality, then either starts the next entry in videoArr or
     * uploads. Example with two videos: count 2, the first finishes, count becomes 1 and index 1
     * starts; the second finishes, count becomes 0, the index is reset to 0 and the upload begins.
     */
    private void compressVideo(String path,String desPath){
        VideoCompress.compressVideoLow(path, desPath, new VideoCompress.CompressListener() {

            @Override
            public void onStart() {
                LogUtil.d("===============onStart");

            }

            @Override
            public void onSuccess() {
                LogUtil.d("===============onSuccess");
                compressTotalCount--;
                if (compressTotalCount == 0){
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                }
                else {
                    currentCompressNum++;

                    Map<String,String> newDataMap  = videoArr.get(currentCompressNum);
                    String currentPath = newDataMap.get("orgin");
                    String currentDesPath = newDataMap.get("compress");
                    compressVideo(currentPath,currentDesPath);
                }
            }

            @Override
            public void onFail() {
                LogUtil.d("===============onFail");
                compressTotalCount--;
                if (compressTotalCount == 0){
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                }
                else {
                    currentCompressNum++;
                    Map<String,String> newDataMap  = videoArr.get(currentCompressNum);
                    String currentPath = newDataMap.get("orgin");
                    String currentDesPath = newDataMap.get("compress");
                    compressVideo(currentPath,currentDesPath);
                }
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.d("===============进度"+percent);
            }
        });
    }

    /**
     * Sends the mute command for the fetched device, passing device_code for both arguments, and
     * ends the basic-info view's pending action with false; it needs currentAlarmDeviceBean from a
     * successful fetch.
     */
    private void sendSelence(){
        NetHandle.getInstance().postDeviceCMute(currentAlarmDeviceBean.deviceInforBean.device_code,currentAlarmDeviceBean.deviceInforBean.device_code,AlarmHandelActivity.this,new NetHandleCallBack() {
            @Override
            public void success(Object obj) {
                CMuteResponeBean bean = (CMuteResponeBean)obj;

                showErrorMessage(bean.message,AlarmHandelActivity.this);

                mDeviceBasicInforView.finishAction(false);

            }

            @Override
            public void failed(String message) {
                showErrorMessage(message,AlarmHandelActivity.this);
                mDeviceBasicInforView.finishAction(false);
            }
        });
    }

    /**
     * isRefresh false is the first load or a retry: it shows the full loading view and on failure
     * its failure view, whose retry comes back through onFailedClickListener. isRefresh true is
     * the refresh button: it waits 1000 ms, fetches without the loading view and ends the refresh
     * action with finishAction(true). Both paths enable upload on success and disable it on
     * failure.
     */
    private void getDeviceInfor(final AlarmLogBean.AlarmItemBean itemBean, boolean isRefresh){
        if (!isRefresh) {
            showLoading();
            NetHandle.getInstance().getDeviceAlarmInfor(itemBean.deviceId, itemBean.alarm_id_num,itemBean.deviceIdType,itemBean.systemType, this, new NetHandleCallBack() {
                @Override
                public void success(Object obj) {
                    hidenLoading();
                    mUploadTextView.setEnabled(true);
                    currentAlarmDeviceBean = (AlarmDeviceBean) obj;

                    handleAlarmDeviceInfor(currentAlarmDeviceBean);
                }

                @Override
                public void failed(String message) {
                    hidenLoading();
                    mLoadingView.showFaileView(message);
                    mUploadTextView.setEnabled(false);
                }
            });
        }else {

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    NetHandle.getInstance().getDeviceAlarmInfor(itemBean.deviceId, itemBean.alarm_id_num,itemBean.deviceIdType,itemBean.systemType, weakThis, new NetHandleCallBack() {
                        @Override
                        public void success(Object obj) {
                            //重置
                            isMoreState = false;

                            mDeviceBasicInforView.finishAction(true);
                            mUploadTextView.setEnabled(true);
                            currentAlarmDeviceBean = (AlarmDeviceBean) obj;

                            handleAlarmDeviceInfor(currentAlarmDeviceBean);
                        }

                        @Override
                        public void failed(String message) {
                            mDeviceBasicInforView.finishAction(true);
                            mUploadTextView.setEnabled(false);
                            showErrorMessage(message,AlarmHandelActivity.this);
                        }
                    });

                }
            }, 1000);
        }
    }

    /**
     * Rebuilds both row lists from a fetched device: it maps systemCategory and device_type to a
     * layout type, builds items with getDeviceDetailDataSource and feeds the views. Example:
     * category "1" with device_type "2" gives type 4, which yields a basic item only.
     */
    private void handleAlarmDeviceInfor(AlarmDeviceBean alarmDeviceBean) {

        mDataInforArr.clear();
        mTotalDataInforArr.clear();

        BasicInforBean basicInforBean = new BasicInforBean();
        // type stays -1 when no pair matches; getDeviceDetailDataSource then returns only the
        // basic item, as it also does for mapped types 1, 2, 5 and 7.
        int type = -1;
        if (alarmDeviceBean.deviceInforBean.systemCategory.equals("0") ||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("2") ||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("3")||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("5")||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("6")||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("7")||
                alarmDeviceBean.deviceInforBean.systemCategory.equals("8"))
        {
            if (alarmDeviceBean.deviceInforBean.device_type.equals("1")) {
                type = 0;
            } else if (alarmDeviceBean.deviceInforBean.device_type.equals("2")) {
                type = 1;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("3")){
                type = 2;
            }
        } else if (alarmDeviceBean.deviceInforBean.systemCategory.equals("1")){
            if (alarmDeviceBean.deviceInforBean.device_type.equals("0")){
                type = 5;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("1")){
                type = 3;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("2")){
                type = 4;
            }
        }else if (alarmDeviceBean.deviceInforBean.systemCategory.equals("11")
                  || alarmDeviceBean.deviceInforBean.systemCategory.equals("10")){
            type = 9;
        }else if (alarmDeviceBean.deviceInforBean.systemCategory.equals("12")){
            type = 21;
        }else if (alarmDeviceBean.deviceInforBean.systemCategory.equals("13")){
            if (alarmDeviceBean.deviceInforBean.device_type.equals("0")){
                type = 17;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("1")){
                type = 6;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("3")){
                type = 7;
            }
        } else if (alarmDeviceBean.deviceInforBean.systemCategory.equals("9")) {
            if (alarmDeviceBean.deviceInforBean.device_type.equals("1")){
                type = 10;
            }else if (alarmDeviceBean.deviceInforBean.device_type.equals("2")){
                type = 19;
            }
        }

        ArrayList<DeviceDetailItemBean> dataArr = getDeviceDetailDataSource(type, alarmDeviceBean.deviceInforBean);
        // One item (basic only) hides both the data panel and the toggle; two items hide just the
        // toggle; a third item exists only when there are more than four data rows, and then the
        // toggle is left visible.
        if (dataArr.size() == 1) {
            moreFlowView.setVisibility(View.GONE);
            dataInforView.setVisibility(View.GONE);
        }
        else if (dataArr.size() <=2){
            moreFlowView.setVisibility(View.GONE);
        }

        // The first item always carries the BasicInforBean and the second, when present, the list
        // of DataInforItemModel rows, as getDeviceDetailDataSource builds them.
        if (dataArr.size() >0) {
            basicInforBean = (BasicInforBean) dataArr.get(0).dataObjec;
            mDeviceBasicInforView.configerUI(basicInforBean);
        }

        if (dataArr.size() > 1) {
            ArrayList<DataInforItemModel> dataArr1 = (ArrayList<DataInforItemModel>)dataArr.get(1).dataObjec;
            // With more than four rows, the collapsed list takes the first four and the toggle is
            // drawn in its current state; e.g. six rows show four until toggled. The full list
            // always goes into mTotalDataInforArr.
            if (dataArr1.size() >4){
                for(int index =0; index<4;index++){
                    mDataInforArr.add(dataArr1.get(index));
                }

                moreFlowView.configer(isMoreState);
            }
            else {
                mDataInforArr.addAll(dataArr1);
            }
            dataInforView.configerData(mDataInforArr);
            mTotalDataInforArr.addAll(dataArr1);
        }
    }

    /**
     * Maps onlineStatus 2 to online and 1 to offline, each with its colour; any other value shows
     * a dash in the offline colour.
     */
    public static DataInforItemModel getConnectStateBean(AlarmDeviceBean.AlarmDeviceResultBean deviceInforBean) {
        DataInforItemModel connectDataInforItemModel = new DataInforItemModel();
        connectDataInforItemModel.titleText = "联网状态";

        if (deviceInforBean.onlineStatus == 2) {
            connectDataInforItemModel.valueText = "在线";
            connectDataInforItemModel.valueTextColor = R.color.device_on_line_color;
        } else if (deviceInforBean.onlineStatus == 1) {
            connectDataInforItemModel.valueText = "离线";
            connectDataInforItemModel.valueTextColor = R.color.device_off_line_color;
        } else {
            //未采集
            connectDataInforItemModel.valueText = "-";
            connectDataInforItemModel.valueTextColor = R.color.device_off_line_color;
        }
        return connectDataInforItemModel;
    }

    /**
     * Only an icon and title are set; the icon comes from handleNBAndHomeSignal, so a null
     * signalStatus throws from there.
     */
    public static DataInforItemModel getSignalStateBean(AlarmDeviceBean.AlarmDeviceResultBean deviceInforBean) {
        DataInforItemModel connectDataInforItemModel = new DataInforItemModel();
        connectDataInforItemModel.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
        connectDataInforItemModel.titleText = "信号强度";
        return connectDataInforItemModel;
    }

    /**
     * A null or empty batteryStatus shows "-%"; otherwise the raw string gets a % suffix, e.g.
     * "85" becomes "85%".
     */
    public static DataInforItemModel getBatteryStateBean(AlarmDeviceBean.AlarmDeviceResultBean deviceInforBean) {
        DataInforItemModel connectDataInforItemModel = new DataInforItemModel();
        if (deviceInforBean.batteryStatus == null || deviceInforBean.batteryStatus.isEmpty()) {
            //未采集
            connectDataInforItemModel.valueText = "-" + "%";
        } else {
            connectDataInforItemModel.valueText = deviceInforBean.batteryStatus + "%";
        }
        connectDataInforItemModel.titleText = "剩余电量";
        return connectDataInforItemModel;
    }

    /**
     * Builds the sub-device count row for types 0, 3, 6 and 10, each with its own title; types 6
     * and 10 mark the row clickable. Any other type gets a blank model.
     */
    public static DataInforItemModel getSubNumBean(int type1, AlarmDeviceBean.AlarmDeviceResultBean deviceInforBean) {
        if (type1 == 0) {
            DataInforItemModel hostSize = new DataInforItemModel();
            hostSize.valueText = deviceInforBean.hostCount;
            hostSize.titleText = "消防主机数";
            return hostSize;
        } else if (type1 == 3) {
            DataInforItemModel hostSize = new DataInforItemModel();
            hostSize.valueText = deviceInforBean.hostCount;
            hostSize.titleText = "水信号数";
            return hostSize;
        } else if (type1 == 6) {
            DataInforItemModel hostSize = new DataInforItemModel();
            hostSize.valueText = deviceInforBean.hostCount;
            hostSize.titleText = "通道数量";
            hostSize.isCanClick = true;
            return hostSize;
        } else if (type1 == 10) {
            DataInforItemModel hostSize = new DataInforItemModel();
            hostSize.titleText = "器件数";
            hostSize.isCanClick = true;
            // Only an empty hostCount becomes a dash; a null hostCount is copied through as null.
            if (deviceInforBean.hostCount != null && deviceInforBean.hostCount.isEmpty()) {
                hostSize.valueText = "-";
            } else {
                hostSize.valueText = deviceInforBean.hostCount;
            }
            return hostSize;

        }

        return new DataInforItemModel();
    }

    /**
     * Static builder: item 0 is always the basic-info item, item 1 the data rows when the type has
     * any, and a trailing itemType 2 item when there are more than four rows. The picture URL gets
     * the current NetHandle TOKEN appended as a token parameter.
     */
    public static ArrayList<DeviceDetailItemBean> getDeviceDetailDataSource(int type, AlarmDeviceBean.AlarmDeviceResultBean deviceinforBean) {
        ArrayList<DeviceDetailItemBean> dataArr = new ArrayList<>();
        String picUrl = deviceinforBean.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN;

        BasicInforBean basicInforBean = new BasicInforBean();
        ArrayList<DataInforItemModel> dataInforArr = new ArrayList<>();
        // item types: 0 basic info, 1 data info, 2 "more" row
        DeviceDetailItemBean basicInforItem = new DeviceDetailItemBean();
        basicInforItem.itemType = 0;
        DeviceDetailItemBean dataInforItem = new DeviceDetailItemBean();
        dataInforItem.itemType = 1;
        DeviceDetailItemBean moreInforItem = new DeviceDetailItemBean();
        moreInforItem.itemType = 2;

        basicInforBean.device_icon_url = picUrl;
        basicInforBean.alarm_state = deviceinforBean.alarmStatus;
        basicInforBean.device_name = deviceinforBean.device_name;

        // Each branch picks which rows the device type shows and their order; e.g. type 3 yields
        // signal, connection, then the sub-device count, three rows and so no trailing item.
        if (type == 0) {
            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel hostSizeBean = getSubNumBean(type, deviceinforBean);

            dataInforArr.add(connectStateBean);
            dataInforArr.add(hostSizeBean);

            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 3) {
            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel subSizeBean = getSubNumBean(type, deviceinforBean);

            dataInforArr.add(signalBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(subSizeBean);

            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        } else if (type == 4) {
            basicInforItem.itemType = 0;
            // Types 4 and 12 to 16 put the live currentValue on the basic item, or a dash when it
            // is null or empty.
            if (deviceinforBean.currentValue == null || deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = "-";
            } else {
                basicInforBean.current_value = deviceinforBean.currentValue;
            }
            basicInforItem.dataObjec = basicInforBean;

            dataArr.add(basicInforItem);
        } else if (type == 12) {
            basicInforItem.itemType = 0;
            if (deviceinforBean.currentValue != null && !deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = deviceinforBean.currentValue;
            } else {
                basicInforBean.current_value = "-";
            }
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);

            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        } else if (type == 13) {
            basicInforItem.itemType = 0;
            if (deviceinforBean.currentValue != null && !deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = deviceinforBean.currentValue;
            } else {
                basicInforBean.current_value = "-";
            }
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);

            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        } else if (type == 14) {
            basicInforItem.itemType = 0;
            if (deviceinforBean.currentValue != null && !deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = deviceinforBean.currentValue;
            } else {
                basicInforBean.current_value = "-";
            }
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);
            dataInforItem.dataObjec = dataInforArr;
            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 15) {
            basicInforItem.itemType = 0;
            if (deviceinforBean.currentValue != null && !deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = deviceinforBean.currentValue;
            } else {
                basicInforBean.current_value = "-";
            }
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 16) {
            basicInforItem.itemType = 0;
            if (deviceinforBean.currentValue != null && !deviceinforBean.currentValue.isEmpty()) {
                basicInforBean.current_value = deviceinforBean.currentValue;
            } else {
                basicInforBean.current_value = "-";
            }
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 6) {
            // Types 6, 19 and 9 give the basic item a function button with separate enabled and
            // disabled icons, enabled only when onlineStatus is 2; types 21 and 52 use one icon
            // for both and leave isFunctionAble at its default.
            basicInforBean.function_image_able = R.mipmap.wh_able;
            basicInforBean.function_image_enAble = R.mipmap.wh_enable;
            if (deviceinforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            } else {
                basicInforBean.isFunctionAble = false;
            }

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel hostSizeBean = getSubNumBean(type, deviceinforBean);

            dataInforArr.add(connectStateBean);
            dataInforArr.add(hostSizeBean);
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 10) {
            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);
            DataInforItemModel hostSizeBean = getSubNumBean(type, deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(hostSizeBean);

            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        } else if (type == 19) {
            basicInforBean.function_image_able = R.mipmap.cs_able;
            basicInforBean.function_image_enAble = R.mipmap.cs_enable;
            if (deviceinforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            } else {
                basicInforBean.isFunctionAble = false;
            }

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel batteryStateBean = getBatteryStateBean(deviceinforBean);
            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(batteryStateBean);
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 9) {
            basicInforBean.function_image_able = R.mipmap.xy_able;
            basicInforBean.function_image_enAble = R.mipmap.xy_enable;
            if (deviceinforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            } else {
                basicInforBean.isFunctionAble = false;
            }

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            DataInforItemModel stationBean = getBatteryStateBean(deviceinforBean);
            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);
            dataInforArr.add(stationBean);
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);
        } else if (type == 21) {
            basicInforBean.function_image_able = R.mipmap.handle_btn;
            basicInforBean.function_image_enAble = R.mipmap.handle_btn;

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);

            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);

            // Types 21, 52, 17 and 18 append one row per dataItems entry, the value followed by
            // its unit when the unit is non-null, e.g. "23" with unit "V" shows "23V"; these are
            // the types whose row count can pass four.
            for (DeviceInforBean.DeviceRealTimeValueBean dataModel : deviceinforBean.dataItems) {
                DataInforItemModel model = new DataInforItemModel();
                model.titleText = dataModel.itemName;
                if (dataModel.itemUnit == null) {
                    model.valueText = dataModel.itemValue;
                } else {
                    model.valueText = dataModel.itemValue + dataModel.itemUnit;
                }
                dataInforArr.add(model);
            }
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        }
        else if (type == 52) {
            basicInforBean.function_image_able = R.mipmap.handle_btn;
            basicInforBean.function_image_enAble = R.mipmap.handle_btn;

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            DataInforItemModel signalStateBean = getSignalStateBean(deviceinforBean);
            dataInforArr.add(signalStateBean);
            dataInforArr.add(connectStateBean);

            for (DeviceInforBean.DeviceRealTimeValueBean dataModel : deviceinforBean.dataItems) {
                DataInforItemModel model = new DataInforItemModel();
                model.titleText = dataModel.itemName;
                if (dataModel.itemUnit == null) {
                    model.valueText = dataModel.itemValue;
                } else {
                    model.valueText = dataModel.itemValue + dataModel.itemUnit;
                }
                dataInforArr.add(model);
            }
            dataInforItem.dataObjec = dataInforArr;
            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);


        } else if (type == 17) {
            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;
            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            dataInforArr.add(connectStateBean);

            for (DeviceInforBean.DeviceRealTimeValueBean dataModel : deviceinforBean.dataItems) {
                DataInforItemModel model = new DataInforItemModel();
                model.titleText = dataModel.itemName;
                if (dataModel.itemUnit == null) {
                    model.valueText = dataModel.itemValue;
                } else {
                    model.valueText = dataModel.itemValue + dataModel.itemUnit;
                }
                dataInforArr.add(model);
            }
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        }  else if (type == 18) {
            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;
            DataInforItemModel connectStateBean = getConnectStateBean(deviceinforBean);
            dataInforArr.add(connectStateBean);

            for (DeviceInforBean.DeviceRealTimeValueBean dataModel : deviceinforBean.dataItems) {
                DataInforItemModel model = new DataInforItemModel();
                model.titleText = dataModel.itemName;
                if (dataModel.itemUnit == null) {
                    model.valueText = dataModel.itemValue;
                } else {
                    model.valueText = dataModel.itemValue + dataModel.itemUnit;
                }
                dataInforArr.add(model);
            }
            dataInforItem.dataObjec = dataInforArr;

            dataArr.add(basicInforItem);
            dataArr.add(dataInforItem);

        }else {

            basicInforItem.itemType = 0;
            basicInforItem.dataObjec = basicInforBean;

            dataArr.add(basicInforItem);
        }

        // The trailing item depends only on the row count, so handleAlarmDeviceInfor sees three
        // items exactly when there are more than four rows.
        if (dataInforArr.size() > 4){
            dataArr.add(moreInforItem);
        }

        return dataArr;
    }

    /**
     * The signal string is parsed as a float and mapped to icons 0 through 4. Any other value
     * falls back to signal_0. A null string throws; a non-numeric one falls back to signal_0.
     */
    private static int handleNBAndHomeSignal(String signalStr) {
        try {
            if (Float.parseFloat(signalStr) == 0) {
                return R.mipmap.signal_0;
            } else if (Float.parseFloat(signalStr) == 1) {
                return R.mipmap.signal_1;
            } else if (Float.parseFloat(signalStr) == 2) {
                return R.mipmap.signal_2;
            } else if (Float.parseFloat(signalStr) == 3) {
                return R.mipmap.signal_3;
            } else if (Float.parseFloat(signalStr) == 4) {
                return R.mipmap.signal_4;
            }
        } catch (NumberFormatException e) {
        }
        return R.mipmap.signal_0;
    }

    // File
    //创建默认照相路径
    private File createImageFile() {
        // 照片原图
        File pic = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1,null);
        // 照片的缩略图
        mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1,null);
        // Also replaces mCameraThumbnailPath with a fresh thumbnail file, so the photo target and
        // its thumbnail are always renewed together.
        return pic;
    }
    //创建摄像文件路径
    private File createVideoFile() {
        // Same pairing for video: a new original file, plus a new cover thumbnail file stored in
        // mVideoThumbnailPath.
        File pic = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoOriginFloder.getPath(), 0,null);
        mVideoThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCoverThumbnailFloder.getPath(), 1,null);
        return pic;
    }
    //录音文件
    private File creatRecodPath(){
        // Each recording gets a new file, so earlier clips keep theirs.
        return FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().rawRecoderFloder.getPath(), 3,null);
    }

    /**
     * Called by the voice adapter on press. It switches to voice mode and requests permission;
     * recording starts in getPermission only while isStartRec is still true.
     */
    @Override
    public void startRecod(Button btn) {
        mCollectionVoiceBtn = btn;
        mCollectionVoiceBtn.setText("松开 结束");

        annexType = 2;
        isStartRec = true;

        AlarmHandelActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);

    }

    /**
     * Called on release: clears isStartRec so a late permission grant won't start recording, stops
     * the recorder, and zeroes recodeTotalTime for the next clip.
     */
    @Override
    public void stopRecod(Button btn) {
        mCollectionVoiceBtn = btn;
        isStartRec = false;
        stopRecord();
        recodeTotalTime = 0;
    }

    /**
     * Removing a clip frees a slot, so the record-button row is appended again if it had been
     * dropped; e.g. three clips and no button, delete one, leaving two clips plus the button.
     */
    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel model) {
        mVoiceData.remove(model);
        if (mVoiceData.size() < 3 && !mVoiceData.contains(voiceModel_btn)){
            mVoiceData.add(voiceModel_btn);
        }

        mVoiceAdapter.notifyDataSetChanged();
    }

    public void startRecord(){
        // Stops any playing clip and restores its icon before recording, so playback and recording
        // never run together.
        if (mediaPlayer.isPlaying()){
            //清空上一个放维语音信息
            mediaPlayer.stop();
            mediaPlayer.reset();

            AnimationDrawable animationDrawable = (AnimationDrawable)mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }

        recodeVoicePath = creatRecodPath();
        // showRecoding and hidenRecoding post their work to the main looper, so these callbacks
        // may call them from any thread.
        MediaRecManager.getMediaRecManager().startRec(recodeVoicePath.getPath(), new MediaRecInfterface() {
            @Override
            public void actionSuccess(int bizType, int actionType) {
                // start callback: 0 = recording started, 1 = recording error
                if (bizType == 1 && actionType == 0){
                    showRecoding();
                }else if(bizType == 1 && actionType == 1){
                    stopRecord();
                }
            }

            @Override
            public void actionFailed(String message) {
                hidenRecoding();
                showErrorMessage(message, weakThis);
            }
        });
    }

    public void stopRecord(){
        MediaRecManager.getMediaRecManager().stopRec(new MediaRecInfterface() {
            @Override
            public void actionSuccess(int bizType, int actionType) {
                // bizType 2 with actionType 0 is the successful stop; other codes do nothing here.
                if (bizType == 2 && actionType == 0){
                    // A clip of one second or less is not added, and the record button stays
                    // disabled until the toast ends, which blocks another press during the
                    // message.
                    if (recodeTotalTime <=1){
                        hidenRecoding();
                        mCollectionVoiceBtn.setEnabled(false);
                        showErrorMessage("语音时间太短！", weakThis, new ToastFinishInterface() {
                            @Override
                            public void toastEnd() {
                                mCollectionVoiceBtn.setEnabled(true);
                            }
                        });;
                        recodeTotalTime = 0;
                        return;
                    }

                    hidenRecoding();
                    InspectionWarningReportVoiceAdapteModel voiceModel = new InspectionWarningReportVoiceAdapteModel();
                    voiceModel.viewType =  0;
                    voiceModel.voiceFile = recodeVoicePath.getPath();
                    voiceModel.timeLength = String.valueOf(recodeTotalTime);
                    voiceModel.totalLength = recodeTotalTime;

                    // The new clip goes first; once the list exceeds three rows the last row is
                    // dropped, which is the button row: [r2, r1, btn] plus r3 becomes [r3, r2,
                    // r1].
                    mVoiceData.add(0,voiceModel);

                    if (mVoiceData.size()> 3){
                        mVoiceData.remove(mVoiceData.size()-1);
                    }

                    mVoiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void actionFailed(String message) {
                // On a failed stop the clip file is deleted, nothing is added, and the record
                // button is disabled until the toast ends.
                FileManagerUtil.getManager().deleteFile(recodeVoicePath.getPath());
                mCollectionVoiceBtn.setEnabled(false);
                showErrorMessage(message, weakThis, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        mCollectionVoiceBtn.setEnabled(true);
                    }
                });
                hidenRecoding();
            }
        });
    }

    /**
     * Writes the bitmap as PNG into the given file and returns at once for a null file; write
     * errors are only printed.
     */
    public  void saveBitmap( Bitmap bitmap,File file) {
        if (file == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i("","已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompressStart() {
        Log.d("","onCompressStart");
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        Log.d("","onCompressEnd outPath:"+result.getOutPath());

        // A status of 1 adds no attachment and leaves the current capture files in place.
        if (result.getStatus() == 1){
            return;
        }
        // The compressed output becomes the grid preview (sourceFile); it is also decoded and
        // saved as the thumbnail file for the current capture.
        File compressFile = new File(result.getOutPath());

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(compressFile));
            if (annexType == 0) { // update video
                // The current original is stored in the model before a new target file is created,
                // so the next capture writes elsewhere and this attachment keeps its own file.
                File currentOriginFile = mVideoOriginalPath;
                saveBitmap(bitmap, mVideoThumbnailPath);
                mVideoOriginalPath =  createVideoFile();

                InspectionWarningReportImageAdapteModel imageModel = new InspectionWarningReportImageAdapteModel();
                imageModel.sourceFile = compressFile.getPath();
                imageModel.mediaType = annexType;
                imageModel.originFile = currentOriginFile.getPath();

                mData.add(imageModel);

                mAdapter.updateData(mData);

            }else if(annexType == 1){ //update camera
                File currentOriginFile = mCameraOriginalPath;

                saveBitmap(bitmap,mCameraThumbnailPath);
                mCameraOriginalPath = createImageFile();

                InspectionWarningReportImageAdapteModel imageModel = new InspectionWarningReportImageAdapteModel();
                imageModel.sourceFile = compressFile.getPath();
                imageModel.mediaType = annexType;
                imageModel.originFile = currentOriginFile.getPath();

                mData.add(imageModel);
                mAdapter.updateData(mData);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickItem(int position) {
        // A tap on an existing entry opens it full screen from its original file; a tap at
        // position mData.size(), past the last entry, opens the type picker to add one.
        if (mData.size() != 0 && position != mData.size()){
            //展示已经存在的文件
            InspectionWarningReportImageAdapteModel imageModel =  mData.get(position);
            Intent intent = new Intent(this, MediaPalyerActivity.class);
            String mediaUrl = "file://"+imageModel.getOriginFile();
            if (imageModel.getMediaType() == 0) {
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
                intent.putExtra(MediaPalyerActivity.MediaUrl, mediaUrl);
            }else {
                intent.putExtra(MediaPalyerActivity.MediaUrl,mediaUrl);
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
            }
            startActivity(intent);
        }else {
            final String[] items = {"视频","拍照"};
            new AlertDialog.Builder(this)
                    .setTitle("选择附件类型")
                    .setIcon(R.mipmap.ic_launcher)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog index doubles as annexType: 0 video, 1 photo, matching
                            // getPermission's branches.
                            annexType = which;

                            // Counts videos already attached; at most two video attachments are
                            // allowed, while photos are not capped here.
                            int videoCount = 0;
                            for (InspectionWarningReportImageAdapteModel imageAdapteModel : mData){
                                if (imageAdapteModel.getOriginFile() != null){
                                    WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                                    if (imageAdapteModel.getMediaType() == 0) {
                                        videoCount++;
                                    }
                                }
                            }

                            if (which == 0){
                                if (videoCount < 2){
                                    jumpCamera();
                                } else {

                                    showErrorMessage("视频附件个数最多为两个！", weakThis);
                                }
                            }else {
                                jumpCamera();
                            }
                        }
                    })
                    .create()
                    .show();
        }
    }

    public void jumpCamera(){
        AlarmHandelActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    @Override
    public void onLongClickItem(int position) {
        // Removes the long-pressed entry and refreshes the grid; the upload only sees what remains
        // in mData.
        mData.remove(position);
        mAdapter.updateData(mData);
    }

    public void showRecoding(){
        // Runs on the main looper because it can be called from a recorder callback. The null
        // checks keep a second call from starting a second timer.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mRecodingZone.setVisibility(View.VISIBLE);

                if (countTimer == null && timerTask == null) {
                    // The one-element array lets the timer task change the count. The task runs at
                    // once and then every 1000 ms, sending the remaining seconds to mHandler and
                    // setting recodeTotalTime to seconds elapsed: on the fourth run the display
                    // shows 27 and recodeTotalTime is 3. The count stops decreasing once it drops
                    // below zero.
                    final int[] count = {30};
                    countTimer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.arg1 = count[0];
                            mHandler.sendMessage(msg);
                            recodeTotalTime = 30 - count[0];
                            if (count[0]>=0) {
                                count[0] -= 1;
                            }
                        }

                    };
                    countTimer.schedule(timerTask, 0, 1000);
                }
            }
        });
    }

    public void hidenRecoding(){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Hides the countdown and cancels the timer and task, setting both to null so
                // showRecoding can start a new pair.
                mRecodingZone.setVisibility(View.GONE);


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
    public void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView imageView) {
        // Tapping while a clip plays stops it and restores its icon; tapping the same clip's icon
        // stops there, acting as a toggle, while a different clip goes on to play.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.reset();

            AnimationDrawable animationDrawable = (AnimationDrawable)mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);

            if (imageView.equals(mCurrentPlayImageView)){
                return;
            }
        }

        mCurrentPlayImageView = imageView;
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable)mCurrentPlayImageView.getDrawable();
        animationDrawable.start();

        try {
            mediaPlayer.setDataSource(model.voiceFile);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // reset after a failed setDataSource or prepare returns the player to its idle state
            // so the next setDataSource is accepted.
            mediaPlayer.reset();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer1) {
        // Resets the finished player so the next playRecoder can call setDataSource again, and
        // restores the still voice icon.
        if (mediaPlayer == mediaPlayer1){
            mediaPlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable)mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // Each option sets the outcome code and prefills the description: real alarm clears it,
        // while system test and error report fill in matching text the user may still edit.
        if (i == R.id.real_alarm){
            currentHandleState = 2;
            mDescriptionEditText.setText(null);

        }else if(i == R.id.system_test){
            currentHandleState = 3;
            mDescriptionEditText.setText("系统测试");
        }else if(i == R.id.error_report){
            currentHandleState = 4;
            mDescriptionEditText.setText("设备误报");
        }
    }

    private void showLoading(){
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void hidenLoading(){
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * A retry from the loading view's failure state repeats the first-load fetch with the full
     * loading view.
     */
    @Override
    public void onFailedClickListener() {
        getDeviceInfor(currentAlarmItemBean, false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
