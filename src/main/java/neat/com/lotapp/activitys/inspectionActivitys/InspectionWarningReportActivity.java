/*
 * Builds and sends a hazard report: the user fills in point, project type, sub-type, enterprise,
 * building and key-part fields, types a description, adds photos or videos through the system
 * camera and records voice clips, then sends everything as one WarningReportModel. There are two
 * modes. When the HasArrow extra is present, every field is picked on other screens and the report
 * goes to the no-task endpoint after checks. Otherwise the point arrives in the intent, and the
 * inspection item results in mDatasource are sent with it to the task endpoint. annexType is
 * shared state: it picks the branch that getPermission runs after the permission check and the
 * kind of entry onCompressEnd adds. Videos are compressed one after another by chained callbacks
 * before the single upload.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import neat.com.lotapp.Models.InspectionBeans.IdNameResponseBean;
import neat.com.lotapp.Models.InspectionBeans.PointBean;
import neat.com.lotapp.Models.InspectionBeans.ReportResultModel;
import neat.com.lotapp.Models.InspectionBeans.ReportResultReturnModel;
import neat.com.lotapp.Models.InspectionBeans.SubTypeBean;
import neat.com.lotapp.Models.InspectionBeans.TagToPoint;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionItemAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.component.NoScrollListView;
import neat.com.lotapp.component.RecyclerItemDecoration;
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
import neat.com.lotapp.videoCompress.VideoCompress;

import permissions.dispatcher.PermissionRequest;

/**
 * Registers itself as the listener for the image grid, the voice list, image compression, recorder
 * info and playback completion, so most of the flow arrives as callbacks into this one object.
 */
public class InspectionWarningReportActivity extends BaseActivity implements View.OnClickListener, LGImgCompressor.CompressListener, InspectionWarningReportImageAdapt.OnItemLongClickListener, InspectionWarningReportImageAdapt.OnItemClickListener, InspectionWarningRepInterface, MediaRecorder.OnInfoListener, MediaPlayer.OnCompletionListener {
    /**
     * Request code for the point picker; this and the next four public codes are matched in
     * onActivityResult to copy the picked value into mPointBean.
     */
    public static final int SwipperRepCode = 10089;
    public static final int SubTypeSelectResult = 10090;
    public static final int EnterpriseSelectResult = 10091;
    public static final int BuildingSelectResult = 10092;
    public static final int KeyPartSelectResult = 10093;
    /**
     * Private request codes for the camera intents; IMAGE_VIDEO_VIEW is accepted in
     * onActivityResult but nothing is done with it.
     */
    private final int REQUEST_CAMERA = 100;
    private final int VIDEO_RESULT = 101;
    private final int IMAGE_VIDEO_VIEW = 102;
    /**
     * Intent extra keys read in onCreate; for HasArrow only the key's presence matters, not its
     * value.
     */
    public static String ProjectItemInfor = "ProjectItemInfor";
    public static String InspectionResult = "InspectionResult";
    public static String PointInfor = "PointInfor";
    public static String HasArrow = "HasArrow";
    /**
     * True in the free-report mode chosen by HasArrow; it switches the endpoint, turns on field
     * checks and skips the inspection item results.
     */
    private boolean isWarnigReport = false;
    /**
     * Set by startRecod and cleared by stopRecod and onPause; getPermission starts recording only
     * while it is true, so a permission grant that arrives after a stop does not start a
     * recording.
     */
    public boolean isStartRec = false;
    /**
     * The activity itself, passed to showErrorMessage inside anonymous callbacks where `this`
     * would mean the callback object.
     */
    private InspectionWarningReportActivity mWeakThis = this;
    /**
     * Request code whose result is accepted and ignored in onActivityResult.
     */
    private final int CROP_PHOTO_FINISHED = 3;

    //语音编辑按钮
    InspectionWarningReportVoiceAdapteModel voiceModel_btn;

    /**
     * Holds the voice rows: recorded clips with viewType 0 plus voiceModel_btn, the record-button
     * row with viewType 1.
     */
    private NoScrollListView mVoiceListView;

    /**
     * New clips are inserted at the front and the list is trimmed to three entries, so the button
     * row stays last until three clips push it out.
     */
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData = new ArrayList<>();
    private InspectionWarningReportVoiceAdapte mVoiceAdapter;

    /**
     * Captured photos and videos; the adapter position equal to mData.size() is treated as the add
     * tile in onClickItem.
     */
    private ArrayList<InspectionWarningReportImageAdapteModel> mData = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    private InspectionWarningReportImageAdapt mAdapter;
    private RecyclerView mImgContentZone;
    private TextView sendTextView;
    /**
     * The play icon of the clip that is playing now; its AnimationDrawable is stopped and the
     * static voice icon restored when playback ends or another clip starts.
     */
    private ImageView mCurrentPlayImageView;

    //项目类型ID与上传接口
    private String XFInspection = "70bd416e-3077-448f-9a8c-8ad5aee0015d";
    /**
     * Type ids sent as TypeId; the project-type dialog assigns DeviceInspection for its first
     * choice and XFInspection for the other.
     */
    private String DeviceInspection = "f446c4c6-7e4b-4911-bbba-98f480e80f0c";
    /**
     * Endpoint for reports made from an inspection task; noTaskApiPath is used in free-report
     * mode, and warningReportApi holds the one chosen by the latest send.
     */
    private String apiPath = "/OpenApi/HDanger/TroubleUploadForMobile";
    private String noTaskApiPath = "/OpenApi/HDanger/TroubleUploadNoTaskForMobile";
    private String warningReportApi;

    private ImageView ent_arrImageView, building_arrImageView, keypart_arrImageView, point_zone_arrowImageView, project_type_arrowImageView, project_sub_type_arrowImageView, mBackImage;
    private TextView mEnt_infor, mBuilding_infor, mKeypart_infor, mPoint_name_zone_info, mProject_type_info, mProject_sub_type_info, mWarning_intro_edit_text;
    private ConstraintLayout recodingZone;
    private TextView mCount_text_view;
    private PointBean mPointBean;

    /**
     * Target file the camera writes the full photo to; it is replaced with a new file after each
     * capture so the next shot cannot overwrite an attached one.
     */
    private File mCameraOriginalPath;
    /**
     * Where the compressed photo preview bitmap is saved; createImageFile assigns it together with
     * mCameraOriginalPath.
     */
    private File mCameraThumbnailPath;

    /**
     * Same pairing for video: the recorded clip and the cover frame saved as its thumbnail.
     */
    private File mVideoOriginalPath;
    private File mVideoThumbnailPath;

    /**
     * File of the recording in progress, recreated by startRecord each time.
     */
    private File recodeVoicePath;

    /**
     * Per send, one map per video attachment, holding the captured path under "orgin" and the
     * compressed output path under "compress"; compressVideo walks it by index.
     */
    private ArrayList<Map<String, String>> videoArr;
    private Timer countTimer;
    private TimerTask timerTask;
    private Button mCollectionVoiceBtn;
    /**
     * Seconds recorded so far, set by the countdown task as 30 minus the remaining count.
     */
    private Integer recodeTotalTime;
    /**
     * 0 launches video capture, 1 launches photo capture, 2 starts a voice recording; set by the
     * attachment dialog or startRecod before the permission check runs.
     */
    private Integer annexType;
    private MediaRecorder mMediaRecorder;
    /**
     * One player shared by all clip playback; onPause may release it and set it to null, and
     * onResume creates it again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Inspection item results passed in with InspectionResult; they are read only in task mode,
     * where they become ItemResultList.
     */
    private List<InspectionItemAdapteModel> mDatasource;
    /**
     * Counts down as each compression finishes, successfully or not; upload starts when it reaches
     * zero.
     */
    private int compressTotalCount = 0;//需要压缩的视频个数
    private int currentCompressNum = 0;//当前正在压缩的视频下标

    /**
     * Reused across sends; configerReportInfor overwrites every field and list before each
     * attempt.
     */
    private WarningReportModel warningReportModel = new WarningReportModel();
    /**
     * Tied to the thread that builds the activity, so countdown ticks sent from the Timer's
     * background thread update the seconds label on the UI thread; arg1 carries the remaining
     * seconds.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCount_text_view.setText(String.valueOf(msg.arg1) + "s");
        }
    };

    /**
     * Runs through the permission dispatcher once the permissions are held, and starts the action
     * picked by annexType. The camera check applies only to photo and video, since voice needs no
     * camera.
     */
    public void getPermission() {
        //首先判断是否有照相机的硬件
        if ((annexType == 0 || annexType == 1) && CameraUtil.checkCameraEnable() == false) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }
        if (annexType == 0) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            videoIntent.addCategory(Intent.CATEGORY_DEFAULT);
            //设置访问权限
            if (Build.VERSION.SDK_INT >= 24) {
                videoIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mVideoOriginalPath));
            } else {
                Uri cameraUri = Uri.fromFile(mVideoOriginalPath);
                videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            }

            // 限制录制的时长：10秒
            videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            // With EXTRA_OUTPUT set, the clip is written straight to mVideoOriginalPath, and
            // VIDEO_RESULT reads it from there rather than from the returned intent.
            startActivityForResult(videoIntent, VIDEO_RESULT);

        } else if (annexType == 1) {
            // The full-size photo lands in mCameraOriginalPath; REQUEST_CAMERA then builds a
            // preview from that file.
            Intent imgIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= 24) {
                imgIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                imgIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraOriginalPath));
            } else {
                Uri cameraUri = Uri.fromFile(mCameraOriginalPath);
                imgIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            }
            startActivityForResult(imgIntent, REQUEST_CAMERA);
        } else if (annexType == 2) {
            // Recording is skipped if the user already released the record button while the
            // permission request was pending.
            if (isStartRec == false) {
                return;
            }
            startRecord();
        }
    }

    /**
     * Explains why the permissions are needed; Allow calls proceed, which continues the permission
     * request, and Deny calls cancel, which abandons it.
     */
    void showRationale(final PermissionRequest request) {
        // NOTE: Show a rationale to explain why the permission is needed, e.g. with a dialog.
        // Call proceed() or cancel() on the provided PermissionRequest to continue or abort
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_wanrning_report_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }


    /**
     * Shows the denied-permission text as a short toast; the capture or recording that was asked
     * for does not start.
     */
    public void multiDenied() {
        Toast.makeText(this, R.string.permission_wanrning_report_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as multiDenied, with the text for permissions the user blocked from being asked again.
     */
    public void multiNeverAsk() {
        Toast.makeText(this, R.string.permission_wanrning_report_neverask, Toast.LENGTH_SHORT).show();
    }


    /**
     * Forwards the system result to the generated dispatcher, which then calls getPermission or
     * one of the refusal handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        InspectionWarningReportActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Routes each returned screen by request code. Camera results feed the image compressor, and
     * picker results write both the name and the id into mPointBean so later checks and the report
     * see the choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The compressor's result comes back in onCompressEnd, where annexType (1
                    // here) makes it a photo entry; the full photo stays in mCameraOriginalPath as
                    // the file to upload.
                    LGImgCompressor.getInstance(InspectionWarningReportActivity.this).withListener(InspectionWarningReportActivity.this).starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 200, 200, 1000);
                }
                break;
            case VIDEO_RESULT:
                if (resultCode == Activity.RESULT_OK) {
                    // Takes the sync frame nearest time 0 as a cover image, writes it as a
                    // quality-100 JPEG to mVideoThumbnailPath, then sends that cover through the
                    // same compressor so the grid shows a small preview.
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(mVideoOriginalPath.getPath());
                    Bitmap bitmap = retr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    File file = new File(String.valueOf(mVideoThumbnailPath));
                    BufferedOutputStream bos;
                    {
                        try {
                            bos = new BufferedOutputStream(new FileOutputStream(file));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LGImgCompressor.getInstance(InspectionWarningReportActivity.this).withListener(InspectionWarningReportActivity.this).starCompress(Uri.fromFile(file).toString(), 200, 200, 1000);
                    }
                }
                break;
            case IMAGE_VIDEO_VIEW:
                break;
            // Picking a point fills every field from the point and removes the click listeners of
            // the type, sub-type, enterprise, building and key-part fields, so those values stay
            // tied to the point; the point field itself stays clickable so another point can be
            // picked.
            case SwipperRepCode:
                if (data != null) {
                    TagToPoint taggedPoint = (TagToPoint) data.getSerializableExtra("pointInfor");
                    // The picked point replaces mPointBean entirely, including any ids the user
                    // had chosen by hand earlier.
                    mPointBean = taggedPoint.result;
                    if (mPointBean != null) {
                        mPoint_name_zone_info.setText(mPointBean.pointName);
                        mProject_type_info.setText(mPointBean.projectTypeName);
                        mProject_sub_type_info.setText(mPointBean.projectSubTypeName);
                        mEnt_infor.setText(mPointBean.enterpriseName);
                        mBuilding_infor.setText(mPointBean.buildingName);
                        mKeypart_infor.setText(mPointBean.keypartName);
                        mProject_type_info.setOnClickListener(null);
                        mProject_sub_type_info.setOnClickListener(null);
                        mEnt_infor.setOnClickListener(null);
                        mBuilding_infor.setOnClickListener(null);
                        mKeypart_infor.setOnClickListener(null);
                    }
                }
                break;
            // Accepted and ignored, like IMAGE_VIDEO_VIEW.
            case CROP_PHOTO_FINISHED:
                break;
            case SubTypeSelectResult:
                //更新项目子类型
                if (data != null) {
                    // Only the sub-type changes; onClick opens this picker only after a project
                    // type is set, so a sub-type always belongs to the current type.
                    SubTypeBean.SubTypeItemBean subtypeItem = (SubTypeBean.SubTypeItemBean) data.getSerializableExtra("projectSubType");
                    mPointBean.projectSubTypeName = subtypeItem.typeName;
                    mPointBean.projectTypeSubId = subtypeItem.id_num;
                    mProject_sub_type_info.setText(mPointBean.projectSubTypeName);
                }
                break;
            case EnterpriseSelectResult:
                //更新企业信息
                if (data != null) {
                    // The enterprise id stored here is the precondition for the building picker in
                    // onClick.
                    IdNameResponseBean.IdNameItemBean entInfor = (IdNameResponseBean.IdNameItemBean) data.getSerializableExtra("entInforBean");
                    mPointBean.enterpriseName = entInfor.name;
                    mPointBean.enterpriseId = entInfor.id;
                    mEnt_infor.setText(mPointBean.enterpriseName);
                }
                break;
            case BuildingSelectResult:
                //更新建筑信息
                if (data != null) {
                    // The building id stored here is in turn the precondition for the key-part
                    // picker.
                    IdNameResponseBean.IdNameItemBean buildingInfor = (IdNameResponseBean.IdNameItemBean) data.getSerializableExtra("buildInforBean");
                    mPointBean.buildingName = buildingInfor.name;
                    mPointBean.buildingId = buildingInfor.id;
                    mBuilding_infor.setText(mPointBean.buildingName);
                }
                break;
            case KeyPartSelectResult:
                //更新重点部位信息
                if (data != null) {
                    // keypartId becomes KeypartId in the report, one of the fields required when
                    // no point is chosen.
                    IdNameResponseBean.IdNameItemBean keypartInfor = (IdNameResponseBean.IdNameItemBean) data.getSerializableExtra("keypartInforBean");
                    mPointBean.keypartName = keypartInfor.name;
                    mPointBean.keypartId = keypartInfor.id;
                    mKeypart_infor.setText(mPointBean.keypartName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the first capture target files before any view is wired, so the camera always has a
     * file to write to. The intent then decides the mode and fills the fields, and the image grid
     * and voice list are set up last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_warning_report);
        // These paths start out null on a fresh instance, so both pairs of files are created here.
        if (mCameraOriginalPath == null) {
            mCameraOriginalPath = createImageFile();
        }
        if (mVideoOriginalPath == null) {
            mVideoOriginalPath = createVideoFile();
        }
        videoArr = new ArrayList<>();

        //配置导航栏
        sendTextView = (TextView) this.findViewById(R.id.right_send_text_view);
        sendTextView.setOnClickListener(this);
        mBackImage = (ImageView) this.findViewById(R.id.nav_left_image_view);
        mBackImage.setOnClickListener(this);

        mediaPlayer.setOnCompletionListener(this);

        //配置控件
        mImgContentZone = (RecyclerView) this.findViewById(R.id.img_content_zone);

        mVoiceListView = (NoScrollListView) this.findViewById(R.id.voice_list);

        recodingZone = (ConstraintLayout) this.findViewById(R.id.recoding_zone);
        mCount_text_view = (TextView) this.findViewById(R.id.count_text_view);
        mPoint_name_zone_info = (TextView) this.findViewById(R.id.point_name_zone_info);
        mProject_type_info = (TextView) this.findViewById(R.id.project_type_info);
        mProject_sub_type_info = (TextView) this.findViewById(R.id.project_sub_type_info);
        mWarning_intro_edit_text = (TextView) this.findViewById(R.id.warning_intro_edit_text);

        mEnt_infor = (TextView) this.findViewById(R.id.enterprise_type_info);
        mBuilding_infor = (TextView) this.findViewById(R.id.building_type_info);
        mKeypart_infor = (TextView) this.findViewById(R.id.keypart_type_info);
        point_zone_arrowImageView = (ImageView) this.findViewById(R.id.point_zone_arrow);
        project_type_arrowImageView = (ImageView) this.findViewById(R.id.project_type_arrow);
        project_sub_type_arrowImageView = (ImageView) this.findViewById(R.id.project_sub_type_arrow);
        ent_arrImageView = (ImageView) this.findViewById(R.id.enterprise_type_arrow);
        building_arrImageView = (ImageView) this.findViewById(R.id.building_type_arrow);
        keypart_arrImageView = (ImageView) this.findViewById(R.id.keypart_type_arrow);

        //获取点位信息
        Intent intent = this.getIntent();
        // Free-report mode: shows the arrows and makes every field clickable, because the user
        // must pick each value.
        if (intent.hasExtra(InspectionWarningReportActivity.HasArrow) == true) {
            point_zone_arrowImageView.setVisibility(View.VISIBLE);
            project_type_arrowImageView.setVisibility(View.VISIBLE);
            project_sub_type_arrowImageView.setVisibility(View.VISIBLE);
            ent_arrImageView.setVisibility(View.VISIBLE);
            building_arrImageView.setVisibility(View.VISIBLE);
            keypart_arrImageView.setVisibility(View.VISIBLE);

            mPoint_name_zone_info.setOnClickListener(this);
            mProject_type_info.setOnClickListener(this);
            mProject_sub_type_info.setOnClickListener(this);
            mEnt_infor.setOnClickListener(this);
            mBuilding_infor.setOnClickListener(this);
            mKeypart_infor.setOnClickListener(this);

            // Placeholder text shown while no point is chosen; PointId then stays empty, which
            // makes configerReportInfor require the type, sub-type and key part.
            mPoint_name_zone_info.setText("不指定");

            isWarnigReport = true;
        }
        if (intent.hasExtra(InspectionWarningReportActivity.InspectionResult) == true) {
            mDatasource = (List<InspectionItemAdapteModel>) intent.getSerializableExtra(InspectionWarningReportActivity.InspectionResult);
        }
        // In task mode the point comes fully filled; otherwise an empty PointBean gives the
        // pickers and configerReportInfor an object with all ids null.
        if (intent.hasExtra(InspectionWarningReportActivity.PointInfor) == true) {
            mPointBean = (PointBean) intent.getSerializableExtra(InspectionWarningReportActivity.PointInfor);
            mPoint_name_zone_info.setText(mPointBean.pointName);
            mProject_type_info.setText(mPointBean.projectTypeName);
            mProject_sub_type_info.setText(mPointBean.projectSubTypeName);
            mEnt_infor.setText(mPointBean.enterpriseName);
            mBuilding_infor.setText(mPointBean.buildingName);
            mKeypart_infor.setText(mPointBean.keypartName);
        } else {
            mPointBean = new PointBean();
        }


        //图片编辑按钮
        mLayoutManager = new GridLayoutManager(InspectionWarningReportActivity.this, 4, GridLayoutManager.VERTICAL, false);
        mAdapter = new InspectionWarningReportImageAdapt(mData, this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        mImgContentZone.addItemDecoration(new RecyclerItemDecoration(10, 4));
        mImgContentZone.setLayoutManager(mLayoutManager);
        mImgContentZone.setAdapter(mAdapter);

        //语音编辑按钮
        voiceModel_btn = new InspectionWarningReportVoiceAdapteModel();
        voiceModel_btn.viewType = 1;
        mVoiceData.add(voiceModel_btn);
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData, InspectionWarningReportActivity.this, this);
        mVoiceListView.setAdapter(mVoiceAdapter);

    }

    /**
     * Leaving the screen stops playback and ends a recording in progress. The countdown timer is
     * non-null only while recording, so it marks that case, and stopRecord then saves or discards
     * the clip under its usual rules.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying() == true) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (countTimer != null) {
            // Cleared before stopping so a permission result that arrives later cannot start a new
            // recording.
            isStartRec = false;
            stopRecord();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player released in onPause is created again so clips can be played after returning.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
        }
    }

    /**
     * Returns a new original-photo file and also sets mCameraThumbnailPath, so the photo and its
     * preview file always change together.
     */
    private File createImageFile() {
        File imageFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1, null);
        mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1, null);
        return imageFile;
    }

    /**
     * Returns a new video file and also sets mVideoThumbnailPath for its cover.
     */
    private File createVideoFile() {
        File imageFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoOriginFloder.getPath(), 0, null);
        mVideoThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCoverThumbnailFloder.getPath(), 1, null);
        return imageFile;
    }

    /**
     * A new file in the raw recording folder for each recording, so earlier clips in mVoiceData
     * keep their own files.
     */
    private File creatRecodPath() {
        return FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().rawRecoderFloder.getPath(), 3, null);
    }

    //检查权限后打开相机或开始录音
    public void jumpCamera() {
        InspectionWarningReportActivityPermissionsDispatcher.getPermissionWithPermissionCheck(InspectionWarningReportActivity.this);
    }

    /**
     * Handles the navigation buttons and the field pickers. Building depends on enterprise and key
     * part depends on building, so each picker opens only when the id chosen before it exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_send_text_view://提交数据
                configerReportInfor();
                break;
            case R.id.nav_left_image_view:
                this.finish();
                break;
            case R.id.point_name_zone_info:
                //选择巡检点
                Intent intent = new Intent(InspectionWarningReportActivity.this, InspectionSwiperChoseActivity.class);
                // Tells the point picker it was opened from this screen; the result returns as
                // SwipperRepCode.
                intent.putExtra(InspectionSwiperChoseActivity.fromWarningReport, "");
                startActivityForResult(intent, SwipperRepCode);
                break;
            case R.id.project_type_info:
                //项目类型
                final String[] projectType = {"设备设施类巡检", "消防巡检"};
                // Only two project types exist; the choice sets projectTypeId straight away, with
                // no other screen.
                new AlertDialog.Builder(this)
                        .setTitle("选择项目类型")
                        .setItems(projectType, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    mPointBean.projectTypeId = DeviceInspection;
                                    mProject_type_info.setText("设备设施类巡检");
                                } else {
                                    mPointBean.projectTypeId = XFInspection;
                                    mProject_type_info.setText("消防巡检");
                                }
                                //手动更改类型后子类型恢复初始状态 需要重新选择
                                mPointBean.projectTypeSubId = null;
                                mProject_sub_type_info.setText("项目子类型");
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.project_sub_type_info:
                //项目子类型 需要是否选择了项目类型为前提
                if (mPointBean.projectTypeId == null) {
                    showErrorMessage("请先选择项目类型", this);
                } else {
                    Intent projectSubTypeIntent = new Intent(InspectionWarningReportActivity.this, InspectionProjectSubTypeActivity.class);
                    projectSubTypeIntent.putExtra(InspectionProjectSubTypeActivity.ProjectTypeId, mPointBean.projectTypeId);
                    startActivityForResult(projectSubTypeIntent, SubTypeSelectResult);
                }
                break;
            case R.id.enterprise_type_info:
                // InspectionProjectSubTypeActivity serves as the list screen for sub-types,
                // enterprises, buildings and key parts; the extra key decides which list it shows.
                Intent entIntent = new Intent(InspectionWarningReportActivity.this, InspectionProjectSubTypeActivity.class);
                entIntent.putExtra(InspectionProjectSubTypeActivity.Enterprise, "");
                startActivityForResult(entIntent, EnterpriseSelectResult);
                break;
            case R.id.building_type_info:
                // The selected building list is scoped to the chosen enterprise id.
                if (mPointBean.enterpriseId == null) {
                    showErrorMessage("请先选择所属企业", this);
                } else {
                    Intent buildingIntent = new Intent(InspectionWarningReportActivity.this, InspectionProjectSubTypeActivity.class);
                    buildingIntent.putExtra(InspectionProjectSubTypeActivity.EnterpriseID, mPointBean.enterpriseId);
                    startActivityForResult(buildingIntent, BuildingSelectResult);
                }
                break;
            case R.id.keypart_type_info:
                // The selected key-part list is scoped to the chosen building id.
                if (mPointBean.buildingId == null) {
                    showErrorMessage("请先选择所属建筑", this);
                } else {
                    Intent keypartIntent = new Intent(InspectionWarningReportActivity.this, InspectionProjectSubTypeActivity.class);
                    keypartIntent.putExtra(InspectionProjectSubTypeActivity.BuidlingID, mPointBean.buildingId);
                    startActivityForResult(keypartIntent, KeyPartSelectResult);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Gathers the report and then starts either the video compression chain or the upload. Null
     * ids become empty strings, so the checks below can use equals(""). The loading dialog opens
     * first, and every early return hides it again.
     */
    public void configerReportInfor() {
        //配置巡检点,类型和子类型 部位等上报信息
        showLoadingDialog(this, "正在上传数据...");
        if (mPointBean.resultPointId != null) {
            warningReportModel.ResultPointId = mPointBean.resultPointId;
        } else {
            warningReportModel.ResultPointId = "";
        }

        if (mPointBean.pointId != null) {
            warningReportModel.PointId = mPointBean.pointId;
        } else {
            warningReportModel.PointId = "";
        }

        if (mPointBean.projectTypeId != null) {
            warningReportModel.TypeId = mPointBean.projectTypeId;
        } else {
            warningReportModel.TypeId = "";
        }

        if (mPointBean.projectTypeSubId != null) {
            warningReportModel.ChildTypeId = mPointBean.projectTypeSubId;
        } else {
            warningReportModel.ChildTypeId = "";
        }

        if (mWarning_intro_edit_text.getText().toString() != null) {
            warningReportModel.Content = mWarning_intro_edit_text.getText().toString();
        } else {
            warningReportModel.Content = "";
        }

        if (mPointBean.keypartId != null) {
            warningReportModel.KeypartId = mPointBean.keypartId;
        } else {
            warningReportModel.KeypartId = "";
        }

        // The lists are rebuilt and videoArr cleared on every send, so sending again after a
        // failed upload does not duplicate attachments.
        warningReportModel.ItemResultList = new ArrayList<>();
        warningReportModel.AttachmentList = new ArrayList<>();
        videoArr.clear();

        //配置巡检结果信息
        if (!isWarnigReport) {
            // Task mode only; mDatasource must have come in through the InspectionResult extra. An
            // item marked "是" is sent as ItemResult "1" and any other item as "2", and a numeric
            // value is added only when hasNumConfig is true.
            for (InspectionItemAdapteModel inspectionItemAdapteModel : mDatasource) {
                ReportResultModel.ReportItemModel reportItemModel = new ReportResultModel.ReportItemModel();
                reportItemModel.ItemId = inspectionItemAdapteModel.project_id;
                reportItemModel.ItemResult = inspectionItemAdapteModel.isWarning.equals("是") ? "1" : "2";
                if (inspectionItemAdapteModel.hasNumConfig) {
                    reportItemModel.setItemValue(inspectionItemAdapteModel.getProValue());
                }
                warningReportModel.ItemResultList.add(reportItemModel);
            }
        }

        //语音文件
        for (InspectionWarningReportVoiceAdapteModel inspectionWarningReportVoiceAdapteModel : mVoiceData) {
            if (inspectionWarningReportVoiceAdapteModel.getVoiceFile() != null) {
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                attachmentModel.FileType = "2";
                attachmentModel.sourceFile = new File(inspectionWarningReportVoiceAdapteModel.voiceFile);
                warningReportModel.AttachmentList.add(attachmentModel);
            }
        }

        //图片和视频文件
        int videoIndex = 1;
        for (InspectionWarningReportImageAdapteModel attachModel : mData) {
            if (attachModel.getOriginFile() != null) {
                WarningReportModel.AttachmentModel attachment = new WarningReportModel.AttachmentModel();
                // A video (FileType "1") is uploaded from its compressed path, which exists only
                // after compressVideo has run, so the upload must wait for the chain. A photo
                // (FileType "0") is sent from the captured original.
                if (attachModel.getMediaType() == 0) {
                    attachment.FileType = "1";
                    File videoFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCompressFloder.getPath(), 0, String.valueOf(videoIndex));
                    String compressPath = videoFile.getPath();
                    attachment.sourceFile = new File(compressPath);
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("orgin", attachModel.originFile);
                    dataMap.put("compress", compressPath);
                    videoArr.add(dataMap);
                } else {
                    attachment.FileType = "0";
                    attachment.sourceFile = new File(attachModel.originFile);
                }
                videoIndex++;
                warningReportModel.AttachmentList.add(attachment);
            }
        }
        if (isWarnigReport) {
            warningReportApi = noTaskApiPath;

            // With no point picked, type, sub-type and key part are checked in that order, and
            // only the first missing one is reported.
            if (warningReportModel.PointId.equals("")) {
                //如果不指定点位 就需要判断项目类型 子类型 所属部位 这三项不能缺少
                if (warningReportModel.TypeId.equals("")) {
                    showErrorMessage("请选择项目类型", this);
                    hidenLoadingDialog();
                    return;
                } else if (warningReportModel.ChildTypeId.equals("")) {
                    showErrorMessage("请选择项目子类型", this);
                    hidenLoadingDialog();
                    return;
                } else if (warningReportModel.KeypartId.equals("")) {
                    showErrorMessage("请选择所属部位", this);
                    hidenLoadingDialog();
                    return;
                }
            }
        } else {
            warningReportApi = apiPath;
        }
        // A report needs at least a text description or one attachment.
        if (warningReportModel.AttachmentList.size() == 0 && warningReportModel.Content.equals("")) {
            showErrorMessage("请至少上传一种隐患描述信息或文件", this);
            hidenLoadingDialog();
            return;
        }
        // currentCompressNum is 0 here, because the chain resets it after its last video, so
        // compression starts with the first entry.
        compressTotalCount = videoArr.size();
        if (compressTotalCount != 0) {
            Map<String, String> map = videoArr.get(currentCompressNum);
            compressVideo(map.get("orgin"), map.get("compress"));
        } else {
            uploadAlarmHandle();
        }
    }

    /**
     * Posts the model as a multipart upload. On success in task mode it sets FinshInspectionCode
     * as the result and also closes the item and result screens through their static references,
     * then closes this screen. On failure the dialog is hidden and the screen stays open with its
     * data, so the user can send again.
     */
    private void uploadAlarmHandle() {
        //数据配置完毕开始上传
        NetHandle.getInstance().postAnnexFile(warningReportApi, warningReportModel, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                hidenLoadingDialog();
                ReportResultReturnModel returnModel = (ReportResultReturnModel) data;
                if (!isWarnigReport) {
                    //首先弹出Toast 给出信息
                    showErrorMessage(returnModel.message, InspectionWarningReportActivity.this);
                    InspectionWarningReportActivity.this.setResult(InspectionTaskInfoActivity.FinshInspectionCode);
                    InspectionItemActivity.ItemActivity.finish();
                    InspectionResultActivity.resultActivity.finish();
                }
                showErrorMessage(returnModel.message, InspectionWarningReportActivity.this);
                InspectionWarningReportActivity.this.finish();
            }

            @Override
            public void failed(String errorMsg) {
                hidenLoadingDialog();
                showErrorMessage(errorMsg, InspectionWarningReportActivity.this);
            }
        });
    }

    /**
     * Compresses one video. Success and failure both lower the remaining count and either compress
     * the next entry or start the upload, so a failed compression does not block sending. With two
     * videos the count goes 2, then 1 as the second entry starts, then 0, which resets the index
     * and uploads.
     */
    private void compressVideo(final String orginPath, final String compressPath) {
        VideoCompress.compressVideoLow(orginPath, compressPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.d("===============onStart");
            }

            @Override
            public void onSuccess() {
                LogUtil.d("===============onSuccess");
                compressTotalCount--;
                if (compressTotalCount == 0) {
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                } else {
                    currentCompressNum++;
                    Map<String, String> dataMap = videoArr.get(currentCompressNum);
                    String orginPath = dataMap.get("orgin");
                    String compressPath = dataMap.get("compress");
                    compressVideo(orginPath, compressPath);
                }

            }

            @Override
            public void onFail() {
                LogUtil.d("===============onFail");
                compressTotalCount--;
                if (compressTotalCount == 0) {
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                } else {
                    currentCompressNum++;
                    Map<String, String> dataMap = videoArr.get(currentCompressNum);
                    String orginPath = dataMap.get("orgin");
                    String compressPath = dataMap.get("compress");
                    compressVideo(orginPath, compressPath);
                }
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.d("===============进度" + percent);
            }
        });
    }


    /**
     * Writes the bitmap as PNG, which is lossless, so the quality value 90 is ignored; a null path
     * does nothing and write errors are only logged.
     */
    public void saveBitmap(Bitmap bitmap, File outPath) {
        if (outPath == null) return;
        FileOutputStream fos;
        {
            try {
                fos = new FileOutputStream(outPath);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
                Log.i("", "已经保存");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCompressStart() {
        Log.d("", "onCompressStart");
    }


    /**
     * Turns a compressed preview into a grid entry whose sourceFile is the preview and whose
     * originFile is the captured file that will be uploaded. The capture target is then replaced
     * so the next capture gets a new file. A result with status 1 returns with no entry, and
     * annexType 2 adds nothing.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        Log.d("", "onCompressEnd outPath:" + result.getOutPath());
        if (result.getStatus() == 1) {
            return;
        }

        File file = new File(result.getOutPath());
        Bitmap mBitMap;
        try {
            mBitMap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), Uri.fromFile(file));
            if (annexType == 0) {
                File vidoeOriginFile = mVideoOriginalPath;
                // Copies the decoded preview into the video's cover thumbnail file before the
                // target pair is rotated by createVideoFile.
                saveBitmap(mBitMap, mVideoThumbnailPath);

                mVideoOriginalPath = createVideoFile();
                InspectionWarningReportImageAdapteModel inspectionUploadAnnexAdapteModel = new InspectionWarningReportImageAdapteModel();
                inspectionUploadAnnexAdapteModel.sourceFile = file.getPath();
                inspectionUploadAnnexAdapteModel.mediaType = annexType;
                inspectionUploadAnnexAdapteModel.originFile = vidoeOriginFile.getPath();
                mData.add(inspectionUploadAnnexAdapteModel);

                mAdapter.updateData(mData);
            } else if (annexType == 1) {
                File imageOriginFile = mCameraOriginalPath;
                saveBitmap(mBitMap, mCameraThumbnailPath);

                mCameraOriginalPath = createImageFile();
                InspectionWarningReportImageAdapteModel inspectionUploadAnnexAdapteModel = new InspectionWarningReportImageAdapteModel();
                inspectionUploadAnnexAdapteModel.sourceFile = file.getPath();
                inspectionUploadAnnexAdapteModel.mediaType = annexType;
                inspectionUploadAnnexAdapteModel.originFile = imageOriginFile.getPath();
                mData.add(inspectionUploadAnnexAdapteModel);

                mAdapter.updateData(mData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the add tile asks for video or photo and starts a capture; tapping an existing tile
     * opens the media viewer on its original file. The camera check runs first, so on a device
     * without a camera even viewing is blocked.
     */
    @Override
    public void onClickItem(int position) {
        //首先判断是否有照相机的硬件
        if (CameraUtil.checkCameraEnable() == false) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }
        // The add tile is the position just past the last attachment, which is also position 0
        // when the list is empty.
        if (mData.size() == 0 || position == mData.size()) {
            //添加图片或视频的按钮
            final String[] annexTypes = {"视频", "拍照"};
            new AlertDialog
                    .Builder(this)
                    .setTitle("选择附件类型")
                    .setIcon(R.mipmap.ic_launcher)
                    .setItems(annexTypes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog index doubles as annexType: 0 for video, 1 for photo.
                            annexType = which;
                            int videoCount = 0;
                            for (InspectionWarningReportImageAdapteModel inspectionUploadAnnexAdapteModel : mData) {
                                if (inspectionUploadAnnexAdapteModel.getOriginFile() != null) {
                                    WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                                    if (inspectionUploadAnnexAdapteModel.getMediaType() == 0) {
                                        videoCount++;
                                    }
                                }
                            }
                            if (which == 0) {
                                // At most two videos per report; with two video entries already
                                // present the third is refused, while photos have no limit here.
                                if (videoCount < 2) {
                                    jumpCamera();
                                } else {
                                    showErrorMessage("视频附件个数最多为两个！", mWeakThis);
                                }
                            } else {
                                jumpCamera();
                            }
                        }
                    })
                    .create()
                    .show();
        } else {
            InspectionWarningReportImageAdapteModel inspectionUploadAnnexAdapteModel = mData.get(position);
            Intent mVideoPlayer = new Intent(InspectionWarningReportActivity.this, MediaPalyerActivity.class);
            mVideoPlayer.putExtra(MediaPalyerActivity.MediaUrl, "file://" + inspectionUploadAnnexAdapteModel.originFile);
            if (inspectionUploadAnnexAdapteModel.getMediaType() == 0) {
                mVideoPlayer.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
            } else {
                mVideoPlayer.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
            }
            startActivity(mVideoPlayer);
        }
    }

    /**
     * A long press removes the entry at once with no confirmation; its files stay on disk and it
     * simply stops being sent.
     */
    @Override
    public void onLongClickItem(int position) {
        mData.remove(position);
        mAdapter.updateData(mData);
    }

    //开始录音
    public void startRecord() {
        if (mediaPlayer.isPlaying() == true) {
            mediaPlayer.stop();
            mediaPlayer.reset();//把之前的播放停止
            AnimationDrawable pauseAnimation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();//获得前一次播放语音时的播放图片
            pauseAnimation.stop();//停止
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);//恢复为初始图片
        }
        recodeVoicePath = creatRecodPath();
        MediaRecManager.getMediaRecManager().startRec(recodeVoicePath.getPath(), new MediaRecInfterface() {

            @Override
            public void actionSuccess(int action, int status) {
                //开始录音就进行录音时间显示
                if (action == 1 && status == 0) {
                    showRecoding();
                } else if (action == 1 && status == 1) {
                    stopRecord();
                }
            }

            @Override
            public void actionFailed(String errorMsg) {
                //Toast提示用户失败原因
                hidenRecoding();
                showErrorMessage(errorMsg, mWeakThis);
            }
        });
    }

    //停止录音
    public void stopRecord() {
        MediaRecManager.getMediaRecManager().stopRec(new MediaRecInfterface() {
            @Override
            public void actionSuccess(int action, int status) {
                if (action == 2 && status == 0) {
                    // The first tick fires at once with a total of 0 and the next at one second
                    // with 1, so a clip survives only once the two-second tick has run.
                    if (recodeTotalTime <= 1) {
                        //时间太短录音无效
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
                        InspectionWarningReportVoiceAdapteModel voiceData = new InspectionWarningReportVoiceAdapteModel();
                        voiceData.viewType = 0;
                        voiceData.voiceFile = recodeVoicePath.getPath();
                        voiceData.timeLength = String.valueOf(recodeTotalTime);
                        voiceData.totalLength = recodeTotalTime;
                        // Inserting at the front and trimming to three removes the last row, which
                        // is the record button once three clips exist: [btn], then [c1, btn], [c2,
                        // c1, btn], and finally [c3, c2, c1] with the button dropped.
                        mVoiceData.add(0, voiceData);
                        if (mVoiceData.size() > 3) {
                            mVoiceData.remove(mVoiceData.size() - 1);
                        }
                        mVoiceAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void actionFailed(String errorMsg) {
                FileManagerUtil.getManager().deleteFile(recodeVoicePath.getPath());
                mCollectionVoiceBtn.setEnabled(false);
                showErrorMessage(errorMsg, mWeakThis, new ToastFinishInterface() {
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
     * Called by the voice adapter when the record button is pressed; it keeps that button so
     * stopRecord can disable it, and sets annexType to 2 before the permission check runs
     * getPermission.
     */
    @Override
    public void startRecod(Button startButton) {
        mCollectionVoiceBtn = startButton;
        annexType = 2;
        isStartRec = true;
        InspectionWarningReportActivityPermissionsDispatcher.getPermissionWithPermissionCheck(InspectionWarningReportActivity.this);
    }

    /**
     * Clears isStartRec before stopping so a pending permission grant cannot start recording, and
     * sets the counter to 0 for the next clip.
     */
    @Override
    public void stopRecod(Button stopButton) {
        mCollectionVoiceBtn = stopButton;
        isStartRec = false;
        stopRecord();
        recodeTotalTime = 0;
    }

    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel inspectionWarningReportVoiceAdapteModel) {
        //删除后不足三条时重新加入录音按钮
        mVoiceData.remove(inspectionWarningReportVoiceAdapteModel);
        // Appending puts the button row back below the remaining clips; the contains check keeps
        // it from appearing twice.
        if (mVoiceData.size() < 3 && !mVoiceData.contains(voiceModel_btn)) {
            mVoiceData.add(voiceModel_btn);
        }
        mVoiceAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the playing clip's icon stops it and returns; tapping another clip stops the current
     * one and plays the new one. The player is reset after every stop and completion, which
     * setDataSource needs because it works only on an idle player. If the file cannot be opened,
     * the player is reset and the static icon restored.
     */
    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel inspectionWarningReportVoiceAdapteModel, ImageView playImage) {
        if (mediaPlayer.isPlaying() == true) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable pauseAnimation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            pauseAnimation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            if (playImage.equals(mCurrentPlayImageView)) {
                return;
            }
        }
        mCurrentPlayImageView = playImage;
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        AnimationDrawable startAnimation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
        startAnimation.start();
        try {
            mediaPlayer.setDataSource(inspectionWarningReportVoiceAdapteModel.voiceFile);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            startAnimation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    /**
     * Reacts only to the current player; it resets the player so the next setDataSource works, and
     * stops the icon animation.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mediaPlayer) {
            LogUtil.d("音频播放完毕");
            mediaPlayer.reset();
            AnimationDrawable pauseAnimation = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            pauseAnimation.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    /**
     * Posted to the main looper because the recording callback that calls it may not run on the UI
     * thread. A timer is created only when none exists, so a repeated call does not start a second
     * countdown.
     */
    public void showRecoding() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                recodingZone.setVisibility(View.VISIBLE);
                if (countTimer == null && timerTask == null) {
                    // Held in an array so the anonymous task can change it. Each one-second tick
                    // sends the remaining count and sets recodeTotalTime to 30 minus it: ticks
                    // show 30, 29 and so on, and the count stops changing once it drops below
                    // zero.
                    final int[] count = {30};
                    countTimer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message countMessage = new Message();
                            countMessage.arg1 = count[0];
                            mHandler.sendMessage(countMessage);
                            recodeTotalTime = 30 - count[0];
                            if (count[0] >= 0) {
                                count[0]--;
                            }
                        }
                    };
                    countTimer.schedule(timerTask, 0, 1000);
                }

            }
        });
    }

    /**
     * Cancels the timer and its task and clears both references, because showRecoding creates a
     * new countdown only when both are null.
     */
    public void hidenRecoding() {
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

    //完成录音达到最大值
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        //what参数是事件类型
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            //弹出超时Toast 同时调用停止录音方法
            stopRecord();
            // Raised through MediaRecorder.OnInfoListener when the maximum duration is reached;
            // the stop goes through MediaRecManager, so the clip is saved or discarded by the same
            // rules as a manual stop.
            showErrorMessage("已达单条语音时长上线！", this);
        }
    }

}
