/*
 * Shows the details of one alarm record and lets the user submit a handling result for it, with
 * voice clips, photos and videos attached. onCreate reads the alarm item from the Intent, prepares
 * the target files for the next capture, builds the views, and fetches the details through
 * NetHandle into two lists that can be expanded and collapsed. The user picks a result (2, 3 or
 * 4), an optional fire cause and a description, and can add media through camera Intents or a
 * press-and-hold voice recorder. Captures go through LGImgCompressor into mData, and recordings go
 * into mVoiceData. On submit, configerUploadData builds an AlarmHandleUpLoadBean and compresses
 * any videos one at a time before posting it. annexType is shared state: it decides both what the
 * permission callback launches and how a compressed result is filed.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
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

import neat.com.lotapp.Models.AlarmBean.AlarmDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmDetailDataHandleBean;
import neat.com.lotapp.Models.AlarmBean.AlarmHandleUpLoadBean;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.DetailBasicAdapter;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.NewAlarmDetailBean;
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
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.videoCompress.VideoCompress;
import neat.com.lotapp.view.Loading;

import permissions.dispatcher.PermissionRequest;

/**
 * 类描述: 警情记录
 */

public class NewAlarmDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        InspectionWarningReportImageAdapt.OnItemClickListener, InspectionWarningReportImageAdapt.OnItemLongClickListener,
        LGImgCompressor.CompressListener, InspectionWarningRepInterface, View.OnClickListener {

    private static final String TAG = "NewAlarmDetailActivity";
    /**
     * Intent extra key under which the caller passes the serialized AlarmLogBean.AlarmItemBean.
     * The detail request takes the alarm id, device id, device id type and system type from that
     * object, and the upload takes the alarm id and system type from it.
     */
    public static  String AlarmItemBean="AlarmItemBean";
    private RecyclerView rv_basic;
    private RecyclerView rv_even;
    private DetailBasicAdapter adapterBasic;
    private DetailBasicAdapter adapterEven;
    /**
     * Full row lists for the two detail sections. The adapters are handed either a five-row slice
     * with a footer or the full list with a footer, so these lists remain the source for
     * expanding, collapsing and looking up attachment rows.
     */
    private ArrayList<NewAlarmDetailBean> dataBasic = new ArrayList<>();
    private ArrayList<NewAlarmDetailBean> dataEven = new ArrayList<>();
    private AlarmDetailBean alarmDetailBean;
    /**
     * Filled from the Intent extra in onCreate. getDetailInfor and configerUploadData both read
     * their ids from it.
     */
    private AlarmLogBean.AlarmItemBean currentAlarmItemBean;
    //加载框
    private Loading loading;
    private NestedScrollView scrollView;
    private RelativeLayout layout_repeat;
    private RecyclerView mImgContentZone;
    private ConstraintLayout mRecodingZone;//录音区域
    private TextView mCount_text_view;
    private NoScrollListView mVoiceListView;//语音文件列表
    private TextView tv_confirm;

    /**
     * File that the camera app writes the next photo into. onCompressEnd swaps in a fresh file
     * after each accepted photo, so a later capture cannot overwrite a photo already listed in
     * mData. The thumbnail path changes in the same createImageFile call.
     */
    private File mCameraOriginalPath;
    private File mCameraThumbnailPath;//原图片，缩略图
    /**
     * Request codes that onActivityResult switches on. 100 is for photos and 101 for videos; 102
     * and 3 arrive with no action taken.
     */
    private final int REQUEST_CAMERA = 100;

    //视频保存的路径
    private File mVideoOriginalPath;
    /**
     * Cover image path for the current video. It is replaced together with mVideoOriginalPath
     * whenever createVideoFile runs.
     */
    private File mVideoThumbnailPath;//视频和封面图片路径
    private final int VIDEO_RESULT = 101;
    //查看视频,单图片,封面图片
    private final int IMAGE_VIDEO_VIEW = 102;
    /**
     * 0 means video, 1 means photo, 2 means voice. The same value decides what getPermission
     * launches and how onCompressEnd files the compressed result, so it must not change between
     * starting a capture and its compression ending.
     */
    private Integer annexType;
    //录音时长
    private Integer recodeTotalTime;
    private Timer countTimer;
    private TimerTask timerTask;
    private TextView mHandlePersonName;
    private EditText mDescriptionEditText;//处理描述
    /**
     * Created during field initialization on the main thread, so it is bound to the main looper.
     * The countdown TimerTask runs on the Timer's own thread and sends the remaining seconds here
     * in arg1, where the label can be updated safely. For example, arg1 27 shows "27s".
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCount_text_view.setText(String.valueOf(msg.arg1 )+"s");
        }
    };
    /**
     * Press-and-hold button handed in by the voice adapter through startRecod and stopRecod. It is
     * disabled while a short-clip or failure toast is showing and re-enabled when that toast ends.
     */
    private Button mCollectionVoiceBtn;
    private File recodeVoicePath;//录音文件
    /**
     * Recordings, newest first, followed by voiceModel_btn while there is room. stopRecord and
     * deleteRecod keep this at no more than three entries.
     */
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData = new ArrayList<>();//语音文件数据
    /**
     * Captured photos and videos in the order they were added. Each entry holds the compressed
     * preview path as sourceFile and the original capture as originFile.
     */
    private ArrayList<InspectionWarningReportImageAdapteModel> mData = new ArrayList<>();//获取图片数据
    private InspectionWarningReportVoiceAdapte mVoiceAdapter;
    private InspectionWarningReportImageAdapt mAdapter;
    private final int CROP_PHOTO_FINISHED = 3;//裁剪显示图片
    /**
     * One shared instance, so that deleteRecod can test for it with contains and add back exactly
     * this object once a slot frees up.
     */
    InspectionWarningReportVoiceAdapteModel voiceModel_btn;//语音录制功能按钮
    private ImageView iv_real_alarm;
    private ImageView iv_system_test;
    private LinearLayout ll_real_alarm;
    private LinearLayout ll_system_test;
    private LinearLayout ll_error_report;
    private ImageView iv_error_report;
    /**
     * True from the press on the record button until its release. getPermission checks it, so a
     * permission grant that arrives after the button was released does not start a recording.
     */
    public boolean isStartRec = false;//判断是否进行开始录音
    private Button bt_device_details;
    //处理状态
    private int currentHandleState = -1;
    private AlarmHandleUpLoadBean alarmHandleUpLoadBean;
    /**
     * -1 when no cause has been chosen; otherwise the index of the chosen entry in the fire-cause
     * picker. It is sent as FireCause and reset to -1 when system test or false report is picked.
     */
    private int enumFireCause=-1;
    private TextView tv_fire_cause;

    /**
     * Reached through the permission dispatcher once the needed permissions are granted. It
     * branches on annexType to launch video capture, photo capture or voice recording.
     */
    public void getPermission() {
        Log.e(TAG, "getPermission: ------------------" );
        //是否存在摄像头
        if ((annexType == 0 || annexType == 1) && !CameraUtil.checkCameraEnable()) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能",this);
            return;
        }
        if (annexType == 0) {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                openCameraIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mVideoOriginalPath));
            } else {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mVideoOriginalPath));
            }
            openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//设置录制视频的质量，从0到1,分别对应着最小尺寸和最高质量
            openCameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);//限制录制的时间，单位秒
            // The camera app writes the clip into mVideoOriginalPath, and the result comes back to
            // onActivityResult under VIDEO_RESULT.
            startActivityForResult(openCameraIntent, VIDEO_RESULT);
        } else if (annexType == 1) {
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                openCameraIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraOriginalPath));
            } else {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOriginalPath));
            }
            // The photo lands in mCameraOriginalPath, and the result comes back under
            // REQUEST_CAMERA.
            startActivityForResult(openCameraIntent, REQUEST_CAMERA);
        } else if (annexType == 2) {
            //录音
            if (!isStartRec) {
                return;
            }
            // Reached only when the button is still held, because stopRecod clears isStartRec on
            // release.
            startRecord();
        }
    }

    /**
     * Called by the permission dispatcher when a rationale should be shown. Allow calls proceed()
     * on the PermissionRequest, which continues the request; deny calls cancel().
     */
    void showRationale(final PermissionRequest request) {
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
     * Toast shown when the user refuses the requested permissions.
     */
    public void multiDenied() {
        Toast.makeText(this, R.string.permission_wanrning_report_denied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast shown when the permissions were refused with "never ask again", so the system dialog
     * will no longer appear.
     */
    public void multiNeverAsk() {
        Toast.makeText(this, R.string.permission_wanrning_report_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        NewAlarmDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Queue of videos that still need compressing. Each map holds the original path under "orgin"
     * and the compressed target path under "compress". configerUploadData fills it, and
     * compressVideo walks it by index.
     */
    private ArrayList<Map<String, String>> videoArr;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture (any result other than RESULT_OK) adds nothing, and the target files
        // stay in place for the next attempt.
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The compressed image is delivered to onCompressEnd because this activity is
                    // registered as the listener. The numeric arguments are passed through
                    // unchanged.
                    LGImgCompressor.getInstance(this)
                            .withListener(this)
                            .starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 200, 200, 1000);
                }
                break;
            case VIDEO_RESULT:
                if (resultCode == RESULT_OK) {
                    // For video, the frame at or nearest before time 0 that can be decoded on its
                    // own is taken as the cover. It is written as a JPEG at quality 100 to
                    // mVideoThumbnailPath, and then that cover file, not the video, goes through
                    // the same compressor to become the preview.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(mVideoOriginalPath.getPath());
                    Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Builds a File with the same path as mVideoThumbnailPath.
                    File file = new File(String.valueOf(mVideoThumbnailPath));
                    try {
                        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    LGImgCompressor.getInstance(this)
                            .withListener(this)
                            .starCompress(Uri.fromFile(file).toString(), 200, 200, 1000);
                }
                break;
            case CROP_PHOTO_FINISHED:
                break;
            case IMAGE_VIDEO_VIEW:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity lifecycle runs this once per instance. The order of the steps below
        // matters, because each later step uses what the earlier one set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_alarm_detail);
        videoArr = new ArrayList<>();

        Intent intent=getIntent();
        //获取报警信息
        if (intent.hasExtra(AlarmItemBean)){
            currentAlarmItemBean= (AlarmLogBean.AlarmItemBean) intent.getSerializableExtra(AlarmItemBean);
        }

        // The folder fields of FileManagerUtil must be set before createImageFile and
        // createVideoFile read their paths, so init runs whenever the image folder is still unset.
        if (null == FileManagerUtil.getManager().imageOriginFloder) {
            FileManagerUtil.getManager().init();
        }
        // Prepares the first photo and video targets, together with their thumbnail paths, before
        // any capture can be requested.
        if (mCameraOriginalPath == null) {
            mCameraOriginalPath = createImageFile();
        }
        if (mVideoOriginalPath == null) {
            mVideoOriginalPath = createVideoFile();
        }

        // initView must run before initData, which attaches adapters to the views it looks up.
        // Both must run before getDetailInfor, which shows the loader and later fills the
        // adapters.
        initView();
        initData();
        getDetailInfor();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Records a Umeng analytics event named "action_handle" before the upload starts.
                Map<String, Object> pars = new HashMap<>();
                pars.put("action_handle", "警情处理");
                MobclickAgent.onEventObject(this, "action_handle", pars);
                configerUploadData();
                break;
            case R.id.ll_real_alarm:
                // Choosing a real alarm empties the description for the user to type, and opens
                // the fire-cause picker, which is the only path that sets enumFireCause.
                currentHandleState = 2;
                mDescriptionEditText.setText(null);
                iv_real_alarm.setSelected(true);
                iv_system_test.setSelected(false);
                ll_error_report.setSelected(false);
                showBottomFireCause();
                break;
            case R.id.ll_system_test:
                // System test and false report drop any chosen fire cause and preset the
                // description. This preset also satisfies the rule in configerUploadData that text
                // or a file must be present.
                enumFireCause=-1;
                tv_fire_cause.setText("");
                currentHandleState = 3;
                mDescriptionEditText.setText("系统测试");
                iv_real_alarm.setSelected(false);
                iv_system_test.setSelected(true);
                ll_error_report.setSelected(false);
                break;
            case R.id.ll_error_report:
                enumFireCause=-1;
                tv_fire_cause.setText("");
                currentHandleState = 4;
                mDescriptionEditText.setText("设备误报");
                iv_real_alarm.setSelected(false);
                iv_system_test.setSelected(false);
                ll_error_report.setSelected(true);
                break;
            case R.id.bt_device_details:
                // The details button does nothing until the detail request has stored
                // alarmDetailBean.
                if (alarmDetailBean==null){
                    return;
                }
                Intent intent_detail=new Intent(this,DeviceDetailActivity.class);
                intent_detail.putExtra(DeviceDetailActivity.DeviceId,alarmDetailBean.result.deviceId);
               // DeviceDetailActivity receives both the device id and the category and model
               // derived from the alarm's style.
               MenuResult.MenuModel menuModel =getMenuModel();
                intent_detail.putExtra(DeviceDetailActivity.MenuModel,menuModel);
                startActivity(intent_detail);
                break;
        }
    }

    /**
     * Maps the alarm's styleId, together with deviceIdType or tag for some styles, to the
     * category_id and model that DeviceDetailActivity expects. The first matching branch wins, and
     * a styleId matching no branch returns a MenuModel with its defaults untouched. Example:
     * styleId "NT8186_4G" with deviceIdType "2" gives category_id 51 and model "NT8186_4G".
     */
    private MenuResult.MenuModel getMenuModel() {
        MenuResult.MenuModel menuModel=new MenuResult.MenuModel();
        String styleId = alarmDetailBean.result.styleId;
        String tag = alarmDetailBean.result.tag;
        String deviceIdType = alarmDetailBean.result.deviceIdType;
        // deviceIdType "1" maps to 50; any other value maps to 51.
        if (styleId.equals("NT8186_4G")) {
            if (deviceIdType.equals("1")) {
                menuModel.category_id=50;
            } else {
                menuModel.category_id=51;
            }
            menuModel.model="NT8186_4G";
        }

        /**
         * electric_gateway_NT8128A                         NT8128A                 四路电力网关
         */
        else if (styleId.equals("electric_gateway_NT8128A")) {
                menuModel.category_id=18;
                menuModel.model="NT8128A";
        }

        /**
         * electric_gateway_NT8127A                       NT8127A                  二路电力
         */
        else if (styleId.equals("electric_gateway_NT8127A")) {
            menuModel.category_id=17;
            menuModel.model="NT8127A";
        }


        /**
         * electric_gateway_NT8126                         NT8126                 模拟四路电力网关
         */
        else if (styleId.equals("electric_gateway_NT8126")) {
            menuModel.category_id=6;
            menuModel.model="NT8126";
        }

        /**
         * wgw_NT8164B                                     NT8164B                 总线四路
         */
        else if (styleId.equals("wgw_NT8164B")) {
            menuModel.category_id=16;
            menuModel.model="NT8164B";
        }

        /**
         * wgw_NT8161B                                     NT8161B                 总线两路
         */
        else if (styleId.equals("wgw_NT8161B")) {
            menuModel.category_id=15;
            menuModel.model="NT8161B";
        }

        /**
         * wgw_NT8167A                                    NT8167A                 横向六路
         */
        else if (styleId.equals("wgw_NT8167A")) {
            menuModel.category_id=14;
            menuModel.model="NT8167A";
        }

        /**
         * wgw_NT8164A                                    NT8164A                 横向四路
         */
        else if (styleId.equals("wgw_NT8164A")) {
            menuModel.category_id=13;
            menuModel.model="NT8164A";

        }
        /**
         * wgw_NT8161A                                    NT8161A                 横向两路
         */
        else if (styleId.equals("wgw_NT8161A")) {
            menuModel.category_id=12;
            menuModel.model="NT8161A";

        }

        /**
         * wireless_NT8327                                NT8327                 无线8路手报
         */
        else if (styleId.equals("wireless_NT8327")) {
                // deviceIdType "1" gives 3; any other value gives 4.
                if (deviceIdType.equals("1")) {
                    //无线开关
                    menuModel.category_id=3;

                } else {
                    //防区
                    menuModel.category_id=4;

                }
            menuModel.model="NT8327";
        }

        /**
         * nb_8131_8132                                   NT8131/8132             NB无线网关
         */
        else if (styleId.equals("nb_8131_8132")) {
            // The tag "ShenYang" selects category 48; any other tag selects 9.
            if (tag.equals("ShenYang")) {
                menuModel.category_id=48;
            } else {
                menuModel.category_id=9;
            }
            menuModel.model="8131/8132";

        }

        /**
         * uitd_NT9009                                   NT9009                  可燃气体、温度、烟感无线
         */
        else if (styleId.equals("uitd_NT9009")) {
            // deviceIdType "1" gives 0 and "2" gives 1; any other value, including unexpected
            // ones, falls to 2.
            if (deviceIdType.equals("1")) {
                //可燃气体
                menuModel.category_id=0;
            } else if (deviceIdType.equals("2")) {
                //温度
                menuModel.category_id=1;
            } else {
                //烟感
                menuModel.category_id=2;
            }
            menuModel.model="NT9009";

        }

        /**
         * ele_DT_210NB                                   DT_210NB
         */
        else if (styleId.equals("ele_DT_210NB")) {
            menuModel.category_id=59;
            menuModel.model="DT_210NB";

        }
                /**
                 * wgw_NT8165D                        NT8165D                 总线六路
                 */
                else if (styleId.equals("wgw_NT8165D")) {
                    menuModel.category_id=34;
                    menuModel.model="NT8165D";

                }
        /**
         * GasDetector_JT_NT8135                              JT_NT8135              甲烷NB
         */
                else if (styleId.equals("GasDetector_JT_NT8135")) {
                    menuModel.category_id=57;
                    menuModel.model="JT_NT8135";

                }
                /**
                 * GasDetector_WS2CGNB                                WS2CGNB                可燃气体探测器NB
                 */
                else if (styleId.equals("GasDetector_WS2CGNB")) {
                    menuModel.category_id=20;
                    menuModel.model="WS2CGNB";

                }
                /**
                 * iot_gateway_NT8180                                NT8180                 NB-IOT传感器
                 */
                else if (styleId.equals("iot_gateway_NT8180")) {
                    // "1" gives 44 and "2" gives 54; anything else gives 45.
                    if (deviceIdType.equals("1")) {
                        //温度输入
                        menuModel.category_id=44;
                    } else if (deviceIdType.equals("2")) {
                        //温度输出
                        menuModel.category_id=54;
                    } else {
                        //液位
                        menuModel.category_id=45;
                    }
                    menuModel.model="NT8180";

                }
                /**
                 * wgw_NT8165C                              NT8165C                 横向六路
                 */
                else if (styleId.equals("wgw_NT8165C")) {
                    menuModel.category_id=33;
                    menuModel.model="NT8165C";

                }
                /**
                 * nb_gateway_NT8368                               NT8368                 消防栓NB
                 */
                else if (styleId.equals("nb_gateway_NT8368")) {
                    menuModel.category_id=58;
                    menuModel.model="NT8368";

                }
                /**
                 * wgw_NT8161C                          NT8161C                 横向两路
                 */
                else if (styleId.equals("wgw_NT8161C")) {
                    menuModel.category_id=31;
                    menuModel.model="NT8161C";

                }
                /**
                 * GasDetector_JT720NMNB                             JT720NMNB
                 */
                else if (styleId.equals("GasDetector_JT720NMNB")) {
                    menuModel.category_id=52;
                    menuModel.model="JT720NMNB";

                }
                /**
                 * NT8335A                           NT8335A                  无线探头NB
                 */
                else if (styleId.equals("NT8335A")) {
                    // Both branches use model "NT8335A"; only the category differs, 36 for
                    // deviceIdType "1" and 37 otherwise.
                    if (deviceIdType.equals("1")) {
                        menuModel.category_id=36;
                        menuModel.model="NT8335A";
                    } else {
                        menuModel.category_id=37;
                        menuModel.model="NT8335A";
                    }

                }
                /**
                 * GasDetector_GTB60S                             GTB60S                 燃气
                 */
                else if (styleId.equals("GasDetector_GTB60S")) {
                    menuModel.category_id=56;
                    menuModel.model="GTB60S";

                }
                /**
                 * GasDetector_NT8137A                            NT8137A                 两线制可燃气体探测器
                 */
                else if (styleId.equals("GasDetector_NT8137A")) {
                    menuModel.category_id=27;
                    menuModel.model="NT8137A";

                }
                /**
                 * nb_gateway_NT8141                               NT8141                 单路NB网关
                 */
                else if (styleId.equals("nb_gateway_NT8141") && !"ShenYang".equals(tag)) {
                    // "ShenYang".equals(tag) is null-safe, so a null tag also takes this branch
                    // and gets category 39.
                    menuModel.category_id=39;
                    menuModel.model="NT8141";

                }
                /**
                 * nb_gateway_NT8131                               NT8131                 单路NB网关(电信CAT1)
                 */
                else if (styleId.equals("nb_gateway_NT8131")) {
                    menuModel.category_id=64;
                    menuModel.model="NT8131CAT1";

                }
                /**
                 * nb_gateway_NT9141B                             NT9141B                 (8路)NB无线网关
                 */
                else if (styleId.equals("nb_gateway_NT9141B")) {
                    menuModel.category_id=40;
                    menuModel.model="NT9141B";

                }

                /**
                 * nb_gateway_NT9140B                             NT9140B                 (4路)NB无线网关
                 */
                else if (styleId.equals("nb_gateway_NT9140B")) {
                    menuModel.category_id=41;
                    menuModel.model="NT9140B";

                }
                /**
                 * GasDetector_HM710NVMNB                             HM710NVMNB                 可燃气体探测器
                 */
                else if (styleId.equals("GasDetector_HM710NVMNB")) {
                    menuModel.category_id=21;
                    menuModel.model="HM710NVMNB";

                }
                /**
                 * iot_gateway_NT8140L                             NT8140L                 液位NB程控阀门
                 */
                else if (styleId.equals("iot_gateway_NT8140L")) {
                    // "1" gives 60; anything else gives 61.
                    if (deviceIdType.equals("1")) {
                        //普通液位
                        menuModel.category_id=60;

                    } else {
                        //电力液位
                        menuModel.category_id=61;

                    }
                    menuModel.model="NT8140L";

                }
                /**
                 * ele_DT_240                                    DT_240                  八路电力探测器
                 */
                else if (styleId.equals("ele_DT_240")) {
                    menuModel.category_id=47;
                    menuModel.model="DT_240";

                }
                /**
                 * YB035                                         YB035                   独立式烟感探测器
                 */
                else if (styleId.equals("YB035")) {
                    menuModel.category_id=46;
                    menuModel.model="YB035";

                }

                /**
                 * wgw_NT8168C                                    NT8168C                 八线制电气火灾
                 */
                else if (styleId.equals("wgw_NT8168C")) {
                    menuModel.category_id=38;
                    menuModel.model="NT8168C";

                }

                /**
                 * wgw_NT8167C                                    NT8167C                 电气火灾六路
                 */
                else if (styleId.equals("wgw_NT8167C")) {
                    menuModel.category_id=26;
                    menuModel.model="NT8167C";

                }
                /**
                 * wgw_NT8166C                                    NT8166C                 电气火灾六路
                 */
                else if (styleId.equals("wgw_NT8166C")) {
                    menuModel.category_id=35;
                    menuModel.model="NT8166C";

                }
                /**
                 * GasDetector_JTHD2000B                                    JTHD2000B                 可燃气体无线
                 */
                else if (styleId.equals("GasDetector_JTHD2000B")) {
                    menuModel.category_id=55;
                    menuModel.model="JTHD2000B";

                }

                /**
                 * NB_NT8153A                                    NT8153A               输入输出模块-NB
                 */
                else if (styleId.equals("NB_NT8153A")) {
                    menuModel.category_id=30;
                    menuModel.model="NT8153A";

                }

                /**
                 * NB_NT8155A                                    NT8155A               12只无线探测器-NB
                 */
                else if (styleId.equals("NB_NT8155A")) {
                    menuModel.category_id=29;
                    menuModel.model="NT8155A";

                }

                /**
                 * NB_NT8155A                                    NT8155A               12只无线探测器-NB
                 */
                else if (styleId.equals("NB_NT8155A")) {
                    menuModel.category_id=29;
                    menuModel.model="NT8155A";

                }
                /**
                 * nb_gateway_NT8141                                    NT8141               NB无线网关
                 */
                else if (styleId.equals("nb_gateway_NT8141")) {
                    // Reached only when tag is "ShenYang", because the earlier nb_gateway_NT8141
                    // branch takes every other tag. The category is therefore 49.
                    menuModel.model="NT8141";
                    if (tag.equals("ShenYang")) {
                        menuModel.category_id=49;
                    } else {
                        menuModel.category_id=39;
                    }
                }

                /**
                 * nb_gateway_NT8131                                   NT8131CAT1               单路NB无线网关CAT1
                 */
                else if (styleId.equals("nb_gateway_NT8131")) {
                    menuModel.category_id=64;
                    menuModel.model="NT8131CAT1";

                }

                /**
                 * wgw_NT8164C                                    NT8164C               总线四路
                 */
                else if (styleId.equals("wgw_NT8164C")) {
                    menuModel.category_id=32;
                    menuModel.model="NT8164C";

                }

                /**
                 * iot_gateway_NT8140B                                    NT8140B               液位监测
                 */
                else if (styleId.equals("iot_gateway_NT8140B")) {
                    // deviceIdType "1" gives 10; any other value gives 19.
                    if (deviceIdType.equals("1")) {

                        menuModel.category_id=10;
                    } else {

                        menuModel.category_id=19;
                    }
                    menuModel.model="NT8140B";

                }

                /**
                 * GasDetector_NT8137B                                    NT8137B               五线燃气探测器
                 */
                else if (styleId.equals("GasDetector_NT8137B")) {
                    menuModel.category_id=28;
                    menuModel.model="NT8137B";

                }

                /**
                 * NT8160A                  NT8160A              总线两路
                 */
                else if (styleId.equals("NT8160A")) {
                    // deviceIdType "1" gives 24; any other value gives 25.
                    if (deviceIdType.equals("1")) {

                        menuModel.category_id=24;
                    } else {

                        menuModel.category_id=25;
                    }
                    menuModel.model="NT8160A";

                }

                /**
                 * electric_gateway_NT8127C                 NT8127C              单路电力
                 */
                else if (styleId.equals("electric_gateway_NT8127C")) {
                        menuModel.category_id=23;
                        menuModel.model="NT8127C";

                }


                /**
                 * iot_gateway_NT8140A                          NT8140A         液位监测
                 */
                else if (styleId.equals("iot_gateway_NT8140A")) {
                    // deviceIdType "1" gives 42; any other value gives 43.
                    if (deviceIdType.equals("1")) {
                        menuModel.category_id=42;
                    } else {
                        menuModel.category_id=43;
                    }
                    menuModel.model="NT8140A";

                }
                /**
                 * GasDetector_JTM_KBR6                                    JTM_KBR6               厨房宝六合一
                 */
                else if (styleId.equals("GasDetector_JTM_KBR6")) {
                    menuModel.category_id=63;
                    menuModel.model="JTM_KBR6";

                }
                return menuModel;

    }

    //选择起火原因
    private void  showBottomFireCause(){
        // The chosen position is stored directly as the cause code and the text is shown beside
        // the field. For example, picking "做饭" stores 3. Dismissing the list without a pick leaves
        // the previous value.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asBottomList("起火原因", new String[]{"其他","电气线路", "电动车充电", "做饭", "车祸","自燃", "可燃气体"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        enumFireCause=position;
                        tv_fire_cause.setText(text);
                    }
                }).show();
    }

    //配置上传的数据
    private void configerUploadData() {
        // Checked before the loader appears, so a missing result only shows a short message and
        // nothing is uploaded.
        if (currentHandleState == -1) {
            T.showShort(this, "请选择处理结果");
            return;
        }
        showLoadingDialog(this, "正在上传数据...");
        // A new bean is built on every submit, so values from an earlier failed attempt are not
        // reused except through videoArr.
        alarmHandleUpLoadBean = new AlarmHandleUpLoadBean();
        alarmHandleUpLoadBean.FireCause=enumFireCause;
        alarmHandleUpLoadBean.eventID = currentAlarmItemBean.alarm_id_num;
        alarmHandleUpLoadBean.eventHandle = currentHandleState;
        alarmHandleUpLoadBean.handleContent = mDescriptionEditText.getText().toString();
        alarmHandleUpLoadBean.systemType=currentAlarmItemBean.systemType;
        alarmHandleUpLoadBean.AttachmentList = new ArrayList<>();

        //第1.存放语音录制
        for (InspectionWarningReportVoiceAdapteModel model : mVoiceData) {
            if (model.getVoiceFile() == null) {
                continue;
            }
            WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
            attachmentModel.FileType = "2";
            attachmentModel.sourceFile = new File(model.voiceFile);
            attachmentModel.length= model.totalLength;
            alarmHandleUpLoadBean.AttachmentList.add(attachmentModel);
        }
        //第2.存放图片和视频
        int index = 1;
        for (InspectionWarningReportImageAdapteModel model : mData) {
            if (model.getOriginFile() == null) {
                continue;
            }
            WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
            if (model.getMediaType() == 0) {
                //为视频，视频需要进行压缩
                attachmentModel.FileType = "1";
                // The attachment points at the compressed file, which does not exist yet. For this
                // reason, when videos are queued the upload is started only from the compression
                // callbacks, after every queued video has been tried.
                File file = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCompressFloder.getPath(),
                        0, String.valueOf(index));
                attachmentModel.sourceFile = new File(file.getPath());

                Map<String, String> map = new HashMap<>();
                map.put("orgin", model.originFile);
                map.put("compress", file.getPath());
                videoArr.add(map);
            } else {
                //图片
                attachmentModel.FileType = "0";
                attachmentModel.sourceFile = new File(model.originFile);
            }
            alarmHandleUpLoadBean.AttachmentList.add(attachmentModel);
            index++;
        }

        // Rejects a submit with no attachment and an empty description. The loader was already
        // shown, so it is hidden again here.
        if (alarmHandleUpLoadBean.AttachmentList.size() == 0 && alarmHandleUpLoadBean.handleContent.equals("")) {
            showErrorMessage("请至少上传一种隐患描述信息或文件",this);
            hidenLoadingDialog();
            return;
        }
        // Counts the videos still to compress. currentCompressNum is 0 here because the chain
        // resets it when it finishes.
        compressTotalCount = videoArr.size();
        if (compressTotalCount != 0) {
            //需要对视频进行压缩
            Map<String, String> map = videoArr.get(currentCompressNum);
            String origin = map.get("orgin");
            String compress = map.get("compress");
            compressVideo(origin, compress);
        } else {
            //不需要视频压缩，直接传输
            uploadAlarmHandle();
        }
    }

    private int compressTotalCount = 0;
    private int currentCompressNum = 0;

    /**
     * Compresses the queued videos strictly one after another. Each callback starts the next item
     * or, after the last one, the upload. Example with two videos: the count starts at 2 and item
     * 0 is compressed; its success leaves 1 and starts item 1; that success leaves 0, resets the
     * index to 0 and uploads.
     */
    private void compressVideo(String origin, String compress) {
        VideoCompress.compressVideoLow(origin, compress, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.d("===============onStart");
            }

            @Override
            public void onSuccess() {
                LogUtil.d("===============onSuccess");
                // compressTotalCount counts the items still to finish, and currentCompressNum is
                // the index of the item just started.
                compressTotalCount--;
                if (compressTotalCount == 0) {
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                } else {
                    currentCompressNum++;
                    Map<String, String> map = videoArr.get(currentCompressNum);
                    String origin = map.get("orgin");
                    String compress = map.get("compress");
                    compressVideo(origin, compress);
                }
            }

            @Override
            public void onFail() {
                LogUtil.d("===============onFail");
                // A failed compression advances the chain exactly like a success, so the upload
                // still runs once every queued video has been tried.
                compressTotalCount--;
                if (compressTotalCount == 0) {
                    currentCompressNum = 0;
                    uploadAlarmHandle();
                } else {
                    currentCompressNum++;
                    Map<String, String> map = videoArr.get(currentCompressNum);
                    String origin = map.get("orgin");
                    String compress = map.get("compress");
                    compressVideo(origin, compress);
                }
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.d("===============进度" + percent);
            }
        });
    }

    /**
     * Posts the bean and hides the loader in both outcomes. Only a response code of 200 closes the
     * screen.
     */
    private void uploadAlarmHandle() {
        NetHandle.getInstance().postAlarmHandle(alarmHandleUpLoadBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                BaseResponseBean bean= (BaseResponseBean) object;
                showErrorMessage(bean.message,NewAlarmDetailActivity.this);
                // On 200, the caller receives HandleAlarmResultCode as the result code, and the
                // screen finishes. Any other code leaves the form as it is after the message is
                // shown.
                if (bean.code==200){
                    Intent backIntent=new Intent();
                    setResult(AlarmLogActivitys.HandleAlarmResultCode,backIntent);
                    finish();
                }
            }

            @Override
            public void failed(String message) {
                hidenLoadingDialog();
                // On a network failure the form stays filled in, so the user can submit again.
                showErrorMessage(message,NewAlarmDetailActivity.this);
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // keep the player usable after the activity resumes
            mediaPlayer.reset();
        }
        // Releases the recorder if one is held and clears the reference, so it is not released a
        // second time.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // countTimer exists only between showRecoding and hidenRecoding, so a non-null timer means
        // a recording is in progress. isStartRec is cleared first, so a permission result that
        // arrives later cannot start another recording.
        if (countTimer != null) {
            isStartRec = false;
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the single shared player. It must not be used after this.
        mediaPlayer.release();
    }

    //1.初始化页面
    private void initView() {
        //重新加载
        findViewById(R.id.bt_repeat).setOnClickListener(view -> getDetailInfor());
        // layout_repeat and scrollView take turns being visible: the retry layout after a failed
        // detail request, the content after a success.
        layout_repeat = (RelativeLayout) findViewById(R.id.layout_repeat);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        //进入页面时，显示加载loading
        loading=new Loading(this);
        // A non-cancellable loader stays up until getDetailInfor's callback dismisses it.
        loading.setCancelable(false);
        //初始化图片video接口
        mImgContentZone = (RecyclerView) findViewById(R.id.img_content_zone);
        findViewById(R.id.nav_left_image_view).setOnClickListener(view -> {
            finish();
        });
        rv_basic = (RecyclerView) findViewById(R.id.rv_basic);
        rv_even = (RecyclerView) findViewById(R.id.rv_even);
        rv_basic.setLayoutManager(new LinearLayoutManager(this));
        rv_even.setLayoutManager(new LinearLayoutManager(this));
        // The attachment adapter shares the mData list. Clicks go to onClickItem and long presses
        // go to onLongClickItem. The adapter is attached to the grid in initData.
        mAdapter = new InspectionWarningReportImageAdapt(mData, this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mRecodingZone = (ConstraintLayout) findViewById(R.id.recoding_zone);
        mCount_text_view = (TextView) findViewById(R.id.count_text_view);
        mVoiceListView = (NoScrollListView) findViewById(R.id.voice_list);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        ll_real_alarm = (LinearLayout) findViewById(R.id.ll_real_alarm);
        ll_system_test = (LinearLayout) findViewById(R.id.ll_system_test);
        ll_error_report = (LinearLayout) findViewById(R.id.ll_error_report);
        iv_real_alarm = (ImageView) findViewById(R.id.iv_real_alarm);
        iv_system_test = (ImageView) findViewById(R.id.iv_system_test);
        iv_error_report = (ImageView) findViewById(R.id.iv_error_report);
        ll_real_alarm.setOnClickListener(this);
        ll_system_test.setOnClickListener(this);
        ll_error_report.setOnClickListener(this);
        //描述信息
        mDescriptionEditText = (EditText) findViewById(R.id.description_edit_text);
        //处理人
        mHandlePersonName = (TextView) findViewById(R.id.handle_person_name);
        // The handler name shown is the user name from the stored login info.
        mHandlePersonName.setText(PerferencesUtil.getInstance().getUserInfor(this).user_name);
        //起火原因
        tv_fire_cause = (TextView) findViewById(R.id.tv_fire_cause);
        bt_device_details= (Button) findViewById(R.id.bt_device_details);
        bt_device_details.setOnClickListener(this);
    }

    /**
     * 调用初始化数据
     */
    private void initData() {
        //第二步：添加“+”按钮
        voiceModel_btn = new InspectionWarningReportVoiceAdapteModel();
        // viewType 1 marks the add-button entry; finished recordings are created with viewType 0.
        voiceModel_btn.viewType = 1;
        mVoiceData.add(voiceModel_btn);
        //执行语音列表录制
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData, this, this);
        mVoiceListView.setAdapter(mVoiceAdapter);


        // Both detail sections use the same adapter type over separate lists. Clicks on their
        // child views arrive at onItemChildClick, which tells the two apart by adapter.
        adapterBasic = new DetailBasicAdapter(this, dataBasic);
        adapterEven = new DetailBasicAdapter(this, dataEven);
        rv_basic.setAdapter(adapterBasic);
        rv_even.setAdapter(adapterEven);
        //给数据设置点击事件
        adapterBasic.setOnItemChildClickListener(this);
        adapterEven.setOnItemChildClickListener(this);
        //上传文件的部分。
        mImgContentZone.addItemDecoration(new RecyclerItemDecoration(10, 4));
        mImgContentZone.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mImgContentZone.setAdapter(mAdapter);
    }


    //----------------------获取数据分别 设置到两个列表中去。--------------------------------------
    //获取警情详情数据
    private void getDetailInfor() {
        // Shown before the request and dismissed in both callbacks.
        loading.show();
        NetHandle.getInstance().
                getDeviceAlarmDetailInfor(currentAlarmItemBean.alarm_id_num,currentAlarmItemBean.deviceId,currentAlarmItemBean.deviceIdType,currentAlarmItemBean.systemType, this, new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        scrollView.setVisibility(View.VISIBLE);
                        layout_repeat.setVisibility(View.GONE);
                        loading.dismiss();
                        alarmDetailBean= (AlarmDetailBean) object;
                        // Runs only after alarmDetailBean has been assigned, because the
                        // visibility decision reads its result.
                        setDetailsVisibility();
                        ArrayList<NewAlarmDetailBean> dataBasicHandle = AlarmDetailDataHandleBean.handleBasicData(alarmDetailBean.result);
                        ArrayList<NewAlarmDetailBean> dataEvenHandle = AlarmDetailDataHandleBean.handleEvenData(alarmDetailBean.result);
                        // New rows are appended to the full lists, and checkDataMore then decides
                        // how many of them each adapter shows.
                        dataBasic.addAll(dataBasicHandle);
                        dataEven.addAll(dataEvenHandle);
                        checkDataMore(dataBasic,adapterBasic);
                        checkDataMore(dataEven,adapterEven);
                    }
            @Override
                public void failed(String message) {
                        scrollView.setVisibility(View.GONE);
                        layout_repeat.setVisibility(View.VISIBLE);
                        loading.dismiss();
                        T.showShort(NewAlarmDetailActivity.this, message);

                    }
                });

    }
    //设置点击查看详情按钮的点击
    private void setDetailsVisibility() {
        // Decides whether the device details button is shown from systemCategory and deviceIdType.
        // A combination not listed leaves the button as the layout set it. Example: systemCategory
        // "21" with deviceIdType "2" hides it, while "21" with "3" shows it.
        String systemCategory = alarmDetailBean.result.systemCategory;
        String deviceIdType = alarmDetailBean.result.deviceIdType;
        if (systemCategory.equals("1"))
        {
            if (deviceIdType.equals("0")) {
                //防区
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("1")) {
                //无线开关NO
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("2")) {
                //无线开关NC
                bt_device_details.setVisibility(View.GONE);
            }
        } else if (systemCategory.equals("0") || systemCategory.equals("2") || systemCategory.equals("3") || systemCategory.equals("5") || systemCategory.equals("6") || systemCategory.equals("7") || systemCategory.equals("8")) {
            if (deviceIdType.equals("1")) {
                //无线开关
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("2")) {
                //防区
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("3")) {
                //主机退总线  宿办退总线 学生退总线
                bt_device_details.setVisibility(View.GONE);
            }
        } else if (systemCategory.equals("21"))//uitd
        {
            if (deviceIdType.equals("1")) {
                //分机故障
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("2")) {
                //系统故障
                bt_device_details.setVisibility(View.GONE);
            } else if (deviceIdType.equals("3")) {
                //火灾
                bt_device_details.setVisibility(View.VISIBLE);
            }
        } else if (systemCategory.equals("12") || systemCategory.equals("11") || systemCategory.equals("10"))
        {
            // Categories 10, 11 and 12 always show the button, whatever the deviceIdType.
            bt_device_details.setVisibility(View.VISIBLE);
        } else if (systemCategory.equals("13"))
        {
            if (deviceIdType.equals("1")) {
                //通讯中断,电压/电流过压,电压/电流低压,电压/电流过流,电流/电压缺相,短路告警
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("3")) {
                //主动输入头
                bt_device_details.setVisibility(View.GONE);
            }
        } else if (systemCategory.equals("14"))
        {
            bt_device_details.setVisibility(View.VISIBLE);
        } else if (systemCategory.equals("15"))
        {
            bt_device_details.setVisibility(View.VISIBLE);
        } else if (systemCategory.equals("16"))
        {
            bt_device_details.setVisibility(View.VISIBLE);
        } else if (systemCategory.equals("9"))
        {
            if (deviceIdType.equals("1")) {
                //防区
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("2")) {
                //手报
                bt_device_details.setVisibility(View.VISIBLE);
            } else if (deviceIdType.equals("3")) {
                //无线开关
                bt_device_details.setVisibility(View.GONE);
            }
        } else if (systemCategory.equals("22"))
        {
            // Category 22 always hides the button.
            bt_device_details.setVisibility(View.GONE);
        }
    }

    //处理数据过多时，只显示5条，同时增加一个按钮点击展开更多或者收起更多
    private void checkDataMore(ArrayList<NewAlarmDetailBean> data, DetailBasicAdapter adapter) {
        // Lists longer than five rows are cut to their first five rows plus a footer of item type
        // 2, which offers to expand. Example: 8 rows give 6 items. Lists of five rows or fewer are
        // shown whole with no footer.
        ArrayList<NewAlarmDetailBean> newData = new ArrayList<>();
        if (data.size() > 5) {
            for (int i = 0; i < data.size(); i++) {
                if (i < 5) {
                    newData.add(data.get(i));
                }
            }
            NewAlarmDetailBean bean = new NewAlarmDetailBean();
            bean.setItemType(2);
            newData.add(bean);
        } else {
            newData.addAll(data);
        }
        adapter.setNewData(newData);
    }
    //-----------------------------item标签点击之后的事件--------------------------------------------
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The two sections are told apart by adapter identity, and both use the same expand and
        // collapse view ids.
        if (adapter.equals(adapterBasic)) {
            if (view.getId() == R.id.rl_expan) {
                updataDataPackUp(dataBasic, adapterBasic);
            } else if (view.getId() == R.id.rl_pack_up) {
                checkDataMore(dataBasic, adapterBasic);
            }
        } else if (adapter.equals(adapterEven)) {
            if (view.getId() == R.id.rl_expan) {
                updataDataPackUp(dataEven, adapterEven);
            } else if (view.getId() == R.id.rl_pack_up) {
                checkDataMore(dataEven, adapterEven);
            } else if (view.getId() == R.id.iv_annex) {
                Intent intent = new Intent(NewAlarmDetailActivity.this, MediaPalyerActivity.class);
                intent.putExtra(MediaPalyerActivity.MediaUrl, dataEven.get(position).eventImagePath);
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows every row plus a footer of item type 3, which offers to collapse. Example: 8 rows give
     * 9 items.
     */
    private void updataDataPackUp(ArrayList<NewAlarmDetailBean> data, DetailBasicAdapter adapter) {
        ArrayList<NewAlarmDetailBean> newData = new ArrayList<>();
        NewAlarmDetailBean bean = new NewAlarmDetailBean();
        bean.setItemType(3);
        newData.addAll(data);
        newData.add(bean);
        adapter.setNewData(newData);
    }

    //点击附件查看，或选择类型添加附件
    @Override
    public void onClickItem(int position) {
        // An empty list, or a position one past the last attachment, opens the type picker. Any
        // other position opens that attachment in the media viewer.
        if (mData.size() == 0 || position == mData.size()) {
            String[] strings1 = {"视频", "拍照"};
            new AlertDialog.Builder(NewAlarmDetailActivity.this)
                    .setTitle("选择附件类型")
                    .setIcon(R.mipmap.ic_launcher)
                    .setItems(strings1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The picker index matches annexType directly: 0 for "视频" (video), 1
                            // for "拍照" (photo).
                            annexType=which;
                            //判断视频是否超过两个
                            int videoTotalNum = 0;
                            // Counts the videos already attached. A new video is refused once
                            // there are two, while photos have no limit here.
                            for (InspectionWarningReportImageAdapteModel model :mData) {
                                if (model.getOriginFile() == null) {
                                    continue;
                                }
                                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                                if (model.getMediaType() == 0) {
                                    videoTotalNum++;
                                }
                            }
                            if (which == 0) {
                                //视频
                                if (videoTotalNum >= 2) {
                                    showErrorMessage("视频附件个数最多为两个！",NewAlarmDetailActivity.this);
                                } else {
                                    jumpCamera();
                                }
                            } else {
                                jumpCamera();
                            }
                        }
                    })
                    .create().show();
        } else {
            InspectionWarningReportImageAdapteModel model = mData.get(position);
            Intent intent = new Intent(NewAlarmDetailActivity.this, MediaPalyerActivity.class);
            String mediaUrl = "file://" + model.getOriginFile();
            if (model.getMediaType() == 0) {
                //视频
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
                intent.putExtra(MediaPalyerActivity.MediaUrl, mediaUrl);
            } else {
                intent.putExtra(MediaPalyerActivity.MediaUrl, mediaUrl);
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onLongClickItem(int position) {
        // Removes the attachment from the list only. The captured and compressed files stay on
        // disk.
        if (mData.size() == 0) {
            return;
        }
        mData.remove(position);
        mAdapter.updateData(mData);
    }

    //照片--------------------------------------------------------------------------------------
    //相机和音频权限判断
    public void jumpCamera() {
        // Goes through the permission dispatcher, which ends in getPermission with the annexType
        // chosen in the picker.
        NewAlarmDetailActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    //---------------------------录音-----------------------------------------------------------

    private MediaRecorder mMediaRecorder;


    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        // A result with status 1 is ignored, and nothing is added to mData.
        Log.d("", "onCompressEnd outPath:" + result.getOutPath());
        if (result.getStatus() == 1) {
            return;
        } else {
            File file = new File(result.getOutPath());
            Bitmap bitmap = null;
            try {
                // Reads the compressed image back as a bitmap, which then becomes the saved
                // thumbnail.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file));
                if (annexType == 0) {
                    //添加小图片
                    File oldFile = mVideoOriginalPath;
                    File finalFile = file;
                    // The thumbnail is saved before createVideoFile, because that call also swaps
                    // in a new mVideoThumbnailPath. The thumbnail therefore lands on the path
                    // paired with the clip just taken.
                    saveBitmap(bitmap, mVideoThumbnailPath);
                    mVideoOriginalPath = createVideoFile();
                    InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                    model.sourceFile = finalFile.getPath();
                    model.mediaType = annexType;
                    model.originFile = oldFile.getPath();
                    mData.add(model);
                    mAdapter.updateData(mData);
                } else if (annexType == 1) {
                    //添加小图片
                    File finalFile = file;
                    // Same order as for video: keep the old target, save the thumbnail, then let
                    // createImageFile replace both paths for the next photo.
                    File old_targetFile = mCameraOriginalPath;
                    saveBitmap(bitmap, mCameraThumbnailPath);
                    mCameraOriginalPath = createImageFile();
                    InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                    model.sourceFile = finalFile.getPath();
                    model.mediaType = annexType;
                    model.originFile = old_targetFile.getPath();
                    mData.add(model);
                    mAdapter.updateData(mData);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //保存小图片方法
    public void saveBitmap(Bitmap imgs, File sPath) {
        // A null target path is skipped silently. PNG is lossless, so the quality value of 90 has
        // no effect.
        if (sPath == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(sPath);
            imgs.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            Log.i("", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*----------------------------------------------------------------------------*/


    private File creatRecodPath() {
        // Each call creates a new file in the raw recorder folder, so every clip gets its own
        // path.
        return FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().rawRecoderFloder.getPath(), 3, null);
    }


    /**
     * Any clip that is playing is stopped first, and its icon goes back to the static image, so
     * that playback and recording never run together.
     */
    public void startRecord() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable anim3 = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            anim3.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
        recodeVoicePath = creatRecodPath();
        MediaRecManager.getMediaRecManager().startRec(recodeVoicePath.getPath(), new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int state) {
                // MediaRecManager reports type 1 with state 0 when recording has started, which
                // shows the countdown. Type 1 with state 1 leads straight to stopRecord.
                if (type == 1 && state == 0) {
                    showRecoding();
                } else if (type == 1 && state == 1) {
                    stopRecord();
                }
            }

            @Override
            public void actionFailed(String msg) {
                // If the recorder fails to start, the countdown is removed and its message shown,
                // and no clip is added.
                hidenRecoding();
                showErrorMessage(msg,NewAlarmDetailActivity.this);
            }
        });
    }

    public void showRecoding() {
        // MediaRecManager may call back on another thread, so the view change and the timer setup
        // are posted to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mRecodingZone.setVisibility(View.VISIBLE);
                // Prevents a second timer while one is running. hidenRecoding clears both fields,
                // which allows a new countdown.
                if (countTimer != null || timerTask != null) {
                    return;
                }
                // A one-element array lets the TimerTask change the count that it captured.
                final int[] totlaTime = {30};
                countTimer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.arg1 = totlaTime[0];
                        mHandler.sendMessage(msg);
                        // Worked example: the first tick runs at once, shows "30s" and sets
                        // recodeTotalTime to 0. The tick five seconds later shows "25s" and sets
                        // it to 5.
                        recodeTotalTime = 30 - totlaTime[0];
                        // Once the count has dropped to -1 it stops changing, so later ticks
                        // repeat "-1s" with recodeTotalTime at 31.
                        if (totlaTime[0] >= 0) {
                            totlaTime[0]--;
                        }
                    }
                };
                // Ticks once per second, starting with no delay.
                countTimer.schedule(timerTask, 0, 1000);
            }
        });
    }

    public void hidenRecoding() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Hides the countdown and cancels both the Timer and its task. Clearing the fields
                // lets showRecoding start again and tells onPause that nothing is recording.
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

    public void stopRecord() {
        // Type 2 with state 0 means the recording stopped normally; only then is the clip checked
        // and possibly added.
        MediaRecManager.getMediaRecManager().stopRec(new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int state) {
                if (type == 2 && state == 0) {
                    //执行录音完成
                    if (recodeTotalTime <= 1) {
                        hidenRecoding();
                        mCollectionVoiceBtn.setEnabled(false);
                        showErrorMessage("语音时间太短！",NewAlarmDetailActivity.this,  new ToastFinishInterface() {
                            @Override
                            public void toastEnd() {
                                mCollectionVoiceBtn.setEnabled(true);
                            }
                        });
                        recodeTotalTime = 0;
                        return;
                    }
                    hidenRecoding();

                    InspectionWarningReportVoiceAdapteModel model = new InspectionWarningReportVoiceAdapteModel();
                    model.viewType = 0;
                    model.voiceFile = recodeVoicePath.getPath();
                    model.timeLength = String.valueOf(recodeTotalTime);
                    model.totalLength = recodeTotalTime;
                    // The new clip goes to the front. When the list grows to four, the last entry
                    // is dropped. Starting from [r2, r1, button], adding r3 drops the button and
                    // leaves three clips.
                    mVoiceData.add(0, model);
                    if (mVoiceData.size() > 3) {
                        //删除最后一项
                        mVoiceData.remove(mVoiceData.size() - 1);
                    }
                    mVoiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void actionFailed(String msg) {
                //删除文件
                FileManagerUtil.getManager().deleteFile(recodeVoicePath.getPath());
                mCollectionVoiceBtn.setEnabled(false);
                showErrorMessage(msg, NewAlarmDetailActivity.this, new ToastFinishInterface() {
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
     * One player is shared by every clip and by onPause and onDestroy. mCurrentPlayImageView
     * tracks which row's icon is animating.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Also replaces mVideoThumbnailPath, so the video target and its cover path always change
     * together.
     */
    private File createVideoFile() {
        File videoFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoOriginFloder.getPath(), 0, null);
        mVideoThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCoverThumbnailFloder.getPath(), 1, null);
        return videoFile;
    }

    /**
     * Also replaces mCameraThumbnailPath, keeping the photo target and its thumbnail path paired.
     */
    private File createImageFile() {
        File imageFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1, null);
        mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1, null);
        return imageFile;
    }


    /**
     * Called when the record button is pressed. annexType and isStartRec are set before the
     * permission check, so getPermission routes to startRecord.
     */
    @Override
    public void startRecod(Button btn) {
        mCollectionVoiceBtn = btn;
        mCollectionVoiceBtn.setText("松开 结束");
        annexType = 2;
        isStartRec = true;
        NewAlarmDetailActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    @Override
    public void stopRecod(Button btn) {
        // Called when the button is released. Clearing isStartRec first stops a recording whose
        // permission grant has not yet arrived.
        mCollectionVoiceBtn = btn;
        isStartRec = false;
        stopRecord();
        recodeTotalTime = 0;
    }

    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel model) {
        // After a deletion the add button comes back if it is missing and there is room. Example:
        // [r3, r2, r1] minus r2 gives [r3, r1], and the button is appended to give [r3, r1,
        // button].
        mVoiceData.remove(model);
        if (mVoiceData.size() < 3 && !mVoiceData.contains(voiceModel_btn)) {
            mVoiceData.add(voiceModel_btn);
        }
        mVoiceAdapter.notifyDataSetChanged();
    }

    //播放录音

    private ImageView mCurrentPlayImageView;

    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView view) {
        // Tapping the icon of the clip that is playing stops it. Tapping another clip's icon stops
        // the current one and plays the new one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable anim3 = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            anim3.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            if (view.equals(mCurrentPlayImageView)) {
                return;
            }
        }
        mCurrentPlayImageView = view;
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        AnimationDrawable anim3 = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
        anim3.start();
        try {
            // a finished player must be reset before a new data source is set
            mediaPlayer.reset();
            mediaPlayer.setDataSource(model.voiceFile);
            // prepare() blocks until the local file is ready. If it throws, the animation and icon
            // are reset so the row does not look as if it is playing.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            anim3.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }
}
