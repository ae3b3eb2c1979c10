/*
 * Lets an inspector confirm a previously reported hazard at an inspection point: it shows the
 * point details passed in the launching intent, collects photo, video and voice attachments plus a
 * chosen result and note, then posts them to the server. Capture requests for all three media
 * kinds go through the generated permission check into getPermission, which branches on the shared
 * annexType field (0 video, 1 photo, 2 voice). Photos and video covers come back through
 * onActivityResult, are compressed by LGImgCompressor and are added to mData by onCompressEnd,
 * while voice clips flow from MediaRecManager callbacks into mVoiceData. On submit,
 * configerReportInfor builds the request, compressVideo compresses each video in turn, and
 * uploadAlarmHandle sends the result and closes the screen on success.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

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
import android.widget.ImageView;
import android.widget.RadioGroup;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import neat.com.lotapp.Models.InspectionBeans.ReportResultModel;
import neat.com.lotapp.Models.InspectionBeans.ReportResultReturnModel;
import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;
import neat.com.lotapp.Models.InspectionBeans.WarningConfirmModel;
import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation makes PermissionsDispatcher generate
 * InspectionTroubleConfirmDetailActivityPermissionsDispatcher, whose check method is called from
 * jumpCamera and startRecod; the four annotated callbacks below list the same four permissions so
 * the generated code treats them as one request.
 */
@RuntimePermissions
public class InspectionTroubleConfirmDetailActivity extends BaseActivity implements InspectionWarningReportImageAdapt.OnItemLongClickListener, InspectionWarningReportImageAdapt.OnItemClickListener, InspectionWarningRepInterface, View.OnClickListener, MediaRecorder.OnInfoListener, LGImgCompressor.CompressListener, MediaPlayer.OnCompletionListener {

    /**
     * 巡检点隐患分项
     **/
    public static String ConfimerPointInfor = "ConfimerPointInfor";

    /**
     * File the camera app writes the full-size photo into. After each photo is accepted,
     * onCompressEnd keeps this path in the grid model and replaces the field with a fresh file, so
     * the next capture cannot overwrite it.
     */
    private File mCameraOriginalPath;
    /**
     * Created together with the photo original in createImageFile; saveBitmap writes the
     * compressed photo into it as PNG.
     */
    private File mCameraThumbnailPath;
    /**
     * File the video capture app writes into; it is rotated like the photo original once the cover
     * has been processed, and its path becomes the model's originFile used for upload.
     */
    private File mVideoOriginalPath;
    /**
     * Receives the first-frame JPEG cover of the captured video, which is then compressed like a
     * photo; createVideoFile sets it as a side effect.
     */
    private File mVideoThumbnailPath;
    /**
     * A new file is created for each recording in startRecord; stopRecord's failure callback
     * deletes it, and a successful clip stores its path in the voice list.
     */
    private File recodeVoicePath;
    /**
     * Selects the capture branch: 0 video, 1 photo, 2 voice. It is set by the attachment dialog
     * index or by startRecod and must be non-null before getPermission or onCompressEnd unbox it.
     */
    private Integer annexType;
    /**
     * Filled from the ConfimerPointInfor extra in onCreate; configerReportInfor reads it without a
     * null check, so submitting needs that extra.
     */
    TroubleConfimerBean.TroubleConfimerPointBean pointBean;
    /**
     * Endpoint path handed to NetHandle.postAnnexFileConfirm in uploadAlarmHandle.
     */
    private String apiPath = "/OpenApi/HDanger/TroubleConfirmForMobile";
    /**
     * Request code for photo capture; onActivityResult matches it to start photo compression.
     */
    private final int REQUEST_CAMERA = 100;
    /**
     * Request code for video capture; onActivityResult matches it to build and compress the cover
     * frame.
     */
    private final int VIDEO_RESULT = 101;
    private final int IMAGE_VIDEO_VIEW = 102;
    /**
     * True only between startRecod and stopRecod or onPause. getPermission returns early for voice
     * when it is false, so a permission grant that arrives after the record button was released
     * does not start a recording.
     */
    public boolean isStartRec = false;
    /**
     * Handled in onActivityResult as a case that does nothing.
     */
    private final int CROP_PHOTO_FINISHED = 3;

    /**
     * Non-null only while the recording countdown runs; showRecoding creates it when both timer
     * fields are null and hidenRecoding cancels and clears it, and onPause uses it as the sign
     * that a recording is in progress.
     */
    private Timer countTimer;
    private TimerTask timerTask;

    /**
     * Voice rows: recorded clips are inserted at the front and the placeholder voiceModel_btn sits
     * at the end; stopRecord and deleteRecod keep the list at three entries or fewer.
     */
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData = new ArrayList<>();
    /**
     * Photo and video attachments in capture order. onClickItem treats a position equal to its
     * size as the add cell, so that cell follows the last attachment.
     */
    private ArrayList<InspectionWarningReportImageAdapteModel> mData = new ArrayList<>();

    /**
     * Four-column vertical grid for the attachment thumbnails.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    private InspectionWarningReportImageAdapt mAdapter;


    private InspectionWarningReportVoiceAdapte mVoiceAdapter;

    ImageView mBackImageView;

    TextView mSubmitBtn;

    TextView mInspectionPointNameTextView;

    TextView mInspectionSubProjectTextView;

    TextView mEnterpriseNameTextView;

    TextView mBuildingNameTextView;

    TextView mPartNameTextView;

    TextView mAddressTextView;

    /**
     * Its checked button decides the submitted ConfirmResult: finish_btn gives 2, un_finish_btn
     * gives 3, and no selection blocks the submit.
     */
    RadioGroup mRadioGroup;

    TextView mWarmingInforTextView;

    TextView mWarmingConfirmInforTextView;

    RecyclerView mImgContentZone;

    NoScrollListView mVoiceListView;

    ConstraintLayout recodingZone;
    TextView mCount_text_view;
    /**
     * Seconds elapsed in the current recording, written from the timer thread as 30 minus the
     * remaining count; stopRecord rejects clips of 1 second or less and both paths reset it to 0.
     */
    private Integer recodeTotalTime;


    /**
     * Runs once the permissions are granted, either directly or after the system dialog. Video and
     * photo launch a capture app with an output file, and voice starts MediaRecManager.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void getPermission() {
        // Only the two camera branches need a camera; voice recording skips this check.
        if ((annexType == 0 || annexType == 1) && !CameraUtil.checkCameraEnable()){
            showErrorMessage("该设备未检测到摄像头，无法使用该功能",InspectionTroubleConfirmDetailActivity.this);
            return;
        }
        if (annexType == 0) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri imageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", mVideoOriginalPath);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mVideoOriginalPath));
            }
            // EXTRA_DURATION_LIMIT is in seconds, so the capture app is asked to stop at 6
            // seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 6);
            // The result comes back to onActivityResult under VIDEO_RESULT, which reads the file
            // at mVideoOriginalPath.
            startActivityForResult(intent, VIDEO_RESULT);
        } else if (annexType == 1) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                Uri imageUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", mCameraOriginalPath);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOriginalPath));
            }
            // The result comes back under REQUEST_CAMERA; the photo is read from
            // mCameraOriginalPath, not from the returned intent.
            startActivityForResult(intent, REQUEST_CAMERA);
        } else if (annexType == 2) {
            // The user may have released the record button while the permission dialog was
            // showing; then isStartRec is already false and nothing is recorded.
            if (!isStartRec) {
                return;
            }
            startRecord();
        }

    }


    /**
     * Shown when the system asks for an explanation before re-requesting; proceed asks again and
     * cancel ends the request without granting.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("使用此功能需要文件读写、相机及音频权限，点击“下一步”将继续请求权限！")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void multiDenied() {
        Toast.makeText(this, "您已拒绝权限请求，可能会导致功能无法使用。如想继续使用，请到设置中打开权限！", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void multiNeverAsk() {
        Toast.makeText(this, "已禁止麦克风、相机或文件存储权限,请到权限管理中打开再试！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwarding is needed because the generated dispatcher decides from these results whether to
     * call getPermission, multiDenied or multiNeverAsk.
     */
    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestcode, permissions, results);
        // 将结果转发给PermissionsDispatcher
        InspectionTroubleConfirmDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestcode, results);
    }


    /**
     * A cancelled capture, with a result other than RESULT_OK, leaves everything unchanged, and
     * the original files stay ready for the next attempt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {

                    //拍照返回
                    LGImgCompressor lgImgCompressor = LGImgCompressor.getInstance(this)
                            .withListener(this);
                    // Compression runs through LGImgCompressor with this activity as listener;
                    // onCompressEnd then adds the grid item, using annexType 1 to treat it as a
                    // photo.
                    lgImgCompressor.starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 200, 200, 1000);

                }
                break;
            case VIDEO_RESULT:
                if (resultCode == RESULT_OK) {


                    // The cover is the sync frame nearest to time 0, written as JPEG at quality
                    // 100 to the video thumbnail file and then compressed like a photo, so
                    // onCompressEnd sees annexType 0 and records it as a video.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(mVideoOriginalPath.getPath());
                    Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    //生成视频封面
                    File file = new File(String.valueOf(mVideoThumbnailPath));
                    try {
                        BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    LGImgCompressor lgImgCompressor = LGImgCompressor.getInstance(this)
                            .withListener(this);
                    lgImgCompressor.starCompress(Uri.fromFile(file).toString(), 200, 200, 1000);


                }
                break;
            case CROP_PHOTO_FINISHED:

                break;

            default:
                break;

        }
    }


    /**
     * Sets up the views and both lists; the capture files are created up front so a capture intent
     * always has an output target.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_trouble_confirm_detail);
        // These fields are null on a fresh instance, so both files are created here, and each call
        // also creates the matching thumbnail file.
        if (mCameraOriginalPath == null)
            mCameraOriginalPath = createImageFile();
        if (mVideoOriginalPath == null)
            mVideoOriginalPath = createVideoFile();

        videoArr = new ArrayList<>();

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mSubmitBtn = (TextView) findViewById(R.id.right_send_text_view);

        mBackImageView.setOnClickListener(this);

        mSubmitBtn.setOnClickListener(this);

        // The field initializer has already built mediaPlayer, so the completion listener can be
        // attached before any clip plays.
        mediaPlayer.setOnCompletionListener(this);

        mInspectionPointNameTextView = (TextView) findViewById(R.id.point_name_zone_info);
        mInspectionSubProjectTextView = (TextView) findViewById(R.id.project_sub_type_info);
        mEnterpriseNameTextView = (TextView) findViewById(R.id.enterprise_type_info);
        mBuildingNameTextView = (TextView) findViewById(R.id.build_type_info);
        mPartNameTextView = (TextView) findViewById(R.id.keypart_type_info);
        mAddressTextView = (TextView) findViewById(R.id.address_type_info);
        mRadioGroup = (RadioGroup) findViewById(R.id.confirm_state_zone);
        mWarmingInforTextView = (TextView) findViewById(R.id.warning_intro_edit_text);
        mWarmingConfirmInforTextView = (TextView) findViewById(R.id.confimer_warning_intro_edit_text);
        mImgContentZone = (RecyclerView) findViewById(R.id.img_content_zone);
        mVoiceListView = (NoScrollListView) findViewById(R.id.voice_list);
        recodingZone = (ConstraintLayout) findViewById(R.id.recoding_zone);
        mCount_text_view = (TextView) findViewById(R.id.count_text_view);

        Intent intent = getIntent();
        // Without the extra the labels stay empty and pointBean stays null.
        if (intent.hasExtra(ConfimerPointInfor)) {
            pointBean = (TroubleConfimerBean.TroubleConfimerPointBean) intent.getSerializableExtra(ConfimerPointInfor);
            mInspectionPointNameTextView.setText(pointBean.pointInfoName);
            mInspectionSubProjectTextView.setText(pointBean.childTypeName);
            mEnterpriseNameTextView.setText(pointBean.enterpriseName);
            mBuildingNameTextView.setText(pointBean.builingName);
            mPartNameTextView.setText(pointBean.keypartName);
            mAddressTextView.setText(pointBean.point_address);
            mWarmingInforTextView.setText(pointBean.confirmContent);

        }


        // Four spans with orientation 1 (VERTICAL) and no reversed layout.
        mLayoutManager = new GridLayoutManager(this, 4, 1, false);
        /*
         * 设置适配器，采取卡片式展示
         */
        mAdapter = new InspectionWarningReportImageAdapt(mData, this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mImgContentZone.addItemDecoration(new RecyclerItemDecoration(10, 4));
        mImgContentZone.setLayoutManager(mLayoutManager);
        mImgContentZone.setAdapter(mAdapter);


        // The placeholder with viewType 1 is the record-button row; it has no voiceFile, so
        // configerReportInfor skips it, and deleteRecod re-adds it when there is room.
        voiceModel_btn = new InspectionWarningReportVoiceAdapteModel();
        voiceModel_btn.viewType = 1;
        mVoiceData.add(voiceModel_btn);
        // The activity is also passed in; it implements InspectionWarningRepInterface, whose
        // callbacks below drive recording, deletion and playback.
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData, this, this);
        mVoiceListView.setAdapter(mVoiceAdapter);

    }

    /**
     * Leaving the screen stops playback and ends a running recording so the recorder and countdown
     * do not keep running in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //停止播放录音
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // reset returns the player to its idle state, where setDataSource is allowed again
            // when the user comes back.
            mediaPlayer.reset();     //重置以便返回后继续使用
        }

        //停止录音
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // A live countdown means a recording is running; clearing isStartRec first stops a late
        // permission grant from restarting it, and stopRecord saves or discards the clip.
        if (countTimer != null) {
            isStartRec = false;
            stopRecord();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the shared player cannot be reused, which is why it happens only on
        // destroy.
        mediaPlayer.release();
    }

    /**
     * Each call makes a new original and thumbnail pair; the thumbnail is stored in a field as a
     * side effect and only the original is returned.
     */
    private File createImageFile() {
        File file = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1, null);
        mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1, null);
        return file;
    }

    /**
     * Same pairing for video: a new original is returned and mVideoThumbnailPath is replaced as a
     * side effect.
     */
    private File createVideoFile() {
        File file = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoOriginFloder.getPath(), 0, null);
        mVideoThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCoverThumbnailFloder.getPath(), 1, null);
        return file;
    }


    private File creatRecodPath() {
        return FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().rawRecoderFloder.getPath(), 3, null);
    }


    /**
     * Goes through the generated check, which calls getPermission at once if everything is granted
     * and otherwise shows the rationale or the system dialog.
     */
    public void jumpCamera() {
        InspectionTroubleConfirmDetailActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    //移除当前项
    @Override
    public void onLongClickItem(int positon) {
        mData.remove(positon);
        mAdapter.updateData(mData);
    }

    /**
     * The add cell offers video or photo, and the chosen index is used as annexType directly, so
     * the order of items must match the getPermission branches. Any other cell opens the item in
     * the media player.
     */
    @Override
    public void onClickItem(int position) {
        if (mData.size() == 0 || position == mData.size()) {
            //添加新项
            final String[] items = new String[]{"视频", "拍照"};
            AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                    .setTitle("选择附件类型")//标题
                    .setIcon(R.mipmap.ic_launcher)//图标
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            annexType = i;
                            // Counts videos already attached, using only entries that have an
                            // original file. Example: with two videos in mData, picking "视频" shows
                            // the limit message instead of opening the camera, while photos are
                            // not limited here.
                            int videoCount = 0;
                            for (InspectionWarningReportImageAdapteModel model : mData) {
                                if (model.getOriginFile() != null) {
                                    WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                                    if (model.getMediaType() == 0) {
                                        videoCount++;
                                    }
                                }
                            }
                            if (i == 0) {
                                if (videoCount >= 2) {

                                    showErrorMessage("视频附件个数最多为两个！", weakThis);
                                } else {
                                    jumpCamera();
                                }
                            } else {
                                jumpCamera();
                            }
                        }
                    }).create();
            alertDialog1.show();
        } else {
            // The player gets the item's sourceFile as a file URL, and mediaType 0 selects Video,
            // anything else Image.
            InspectionWarningReportImageAdapteModel model = mData.get(position);
            Intent intent = new Intent(this, MediaPalyerActivity.class);
            intent.putExtra(MediaPalyerActivity.MediaUrl, "file://" + model.sourceFile);
            if (model.getMediaType() == 0) {
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
            } else
                intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);

            startActivity(intent);
        }
    }


    private MediaRecorder mMediaRecorder;

    /**
     * Any running playback is stopped and its icon restored first, so playback and recording never
     * run together.
     */
    public void startRecord() {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            ((AnimationDrawable) mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
        recodeVoicePath = creatRecodPath();
        MediaRecManager.getMediaRecManager().startRec(recodeVoicePath.getPath(), new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int status) {
                // type 1 with status 0 shows the countdown overlay; type 1 with status 1 goes
                // straight to stopRecord.
                if (type == 1 && status == 0) {

                    showRecoding();

                } else if (type == 1 && status == 1) {
                    stopRecord();

                }
            }

            @Override
            public void actionFailed(String msg) {
                // On failure the overlay and timer are removed before the message is shown.
                hidenRecoding();
                showErrorMessage(msg, weakThis);

            }
        });

    }

    /**
     * Asks MediaRecManager to stop and, on type 2 with status 0, either rejects a too-short clip
     * or adds it to the voice list.
     */
    public void stopRecord() {

        MediaRecManager.getMediaRecManager().stopRec(new MediaRecInfterface() {
            @Override
            public void actionSuccess(int type, int status) {
                if (type == 2 && status == 0) {

                    // A clip of 1 second or less is discarded from the list. The record button
                    // stays disabled until the toast ends so a new recording cannot start under
                    // the message.
                    if (recodeTotalTime<=1)
                    {
                        hidenRecoding();
                        mCollectionVoiceBtn.setEnabled(false);
                        showErrorMessage("语音时间太短！", weakThis,new ToastFinishInterface(){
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
                    // New clips go to the front, so the placeholder stays last. Example:
                    // placeholder plus two clips is three rows; a third clip makes four, and
                    // removing the last row drops the placeholder, leaving three clips and no
                    // record button.
                    mVoiceData.add(0, model);
                    if (mVoiceData.size()>3)
                    {
                        mVoiceData.remove(mVoiceData.size()-1);
                    }
                    mVoiceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void actionFailed(String msg) {
                // The partial recording file is deleted, and the button is disabled until the
                // error toast finishes.
                FileManagerUtil.getManager().deleteFile(recodeVoicePath.getPath());
                mCollectionVoiceBtn.setEnabled(false);
                showErrorMessage(msg, weakThis,new ToastFinishInterface(){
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
     * The record button of the adapter row that last called startRecod or stopRecod; stopRecord
     * disables it while a toast is showing.
     */
    private Button mCollectionVoiceBtn;

    /**
     * Called when the record button is pressed; it marks a voice capture as wanted, then the
     * permission path reaches getPermission and startRecord.
     */
    @Override
    public void startRecod(Button button) {
        mCollectionVoiceBtn = button;
        annexType = 2;
        isStartRec = true;
        InspectionTroubleConfirmDetailActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
    }

    /**
     * Called when the button is released; clearing isStartRec before stopping also covers a
     * permission grant still pending.
     */
    @Override
    public void stopRecod(Button button) {
        mCollectionVoiceBtn = button;
        isStartRec = false;
        stopRecord();
        recodeTotalTime = 0;
    }

    /**
     * Example: with three clips and no placeholder, deleting one leaves two, so the placeholder is
     * appended at the end and recording is possible again.
     */
    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel model) {
        mVoiceData.remove(model);
        if (mVoiceData.size() < 3 && mVoiceData.contains(voiceModel_btn) == false) {//总数不满三个且没有录音按钮对象，则添加一个
            mVoiceData.add(voiceModel_btn);
        }
        mVoiceAdapter.notifyDataSetChanged();
    }

    /**
     * One player is shared by every voice row and reused through reset; it lives as long as the
     * activity and is released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Icon of the row now playing; its AnimationDrawable is stopped and replaced with the static
     * voice icon whenever playback ends.
     */
    private ImageView mCurrentPlayImageView;

    /**
     * Acts as a toggle: tapping the row that is playing only stops it, while tapping another row
     * stops the old clip and starts the new one.
     */
    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel model, ImageView imageView) {


        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            ((AnimationDrawable) mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            if (imageView.equals(mCurrentPlayImageView)) {
                return;
            }
        }

        mCurrentPlayImageView = imageView;
        // The animation cast below needs voice_animation to be an animation-list drawable.
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        ((AnimationDrawable) mCurrentPlayImageView.getDrawable()).start();

        try {
            mediaPlayer.setDataSource(model.voiceFile);// 设置数据源
            // prepare runs synchronously, which is enough for a local file; on IOException the
            // player is reset and the icon restored so the next tap starts from idle.
            mediaPlayer.prepare();// 准备播放
            mediaPlayer.start();// 开始播放

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            ((AnimationDrawable) mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After completion the player must be reset before the next setDataSource call, and the
        // row icon goes back to the static image.
        if (mediaPlayer == mp) {
            LogUtil.d("音频播放完毕");
            mediaPlayer.reset();
            ((AnimationDrawable) mCurrentPlayImageView.getDrawable()).stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    /**
     * Built by configerReportInfor with one map per video, keyed "orgin" for the captured file and
     * "compress" for the target; compressVideo walks it by currentCompressNum.
     */
    private ArrayList<Map<String, String>> videoArr;
    /**
     * Request body for the upload; configerReportInfor replaces both lists on every submit so
     * earlier attempts do not leave items behind.
     */
    private WarningConfirmModel warningReportModel = new WarningConfirmModel();
    private InspectionTroubleConfirmDetailActivity weakThis = this;
    /**
     * Placeholder row created in onCreate; deleteRecod looks for this same instance to decide
     * whether to add it back.
     */
    InspectionWarningReportVoiceAdapteModel voiceModel_btn;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.nav_left_image_view:
                finish();
                break;

            case R.id.right_send_text_view:
                //校验提交数据
                configerReportInfor();
                break;
            default:
                break;
        }
    }


    /**
     * Validates the form, builds the request and starts compression or upload. The loading dialog
     * is shown first, so each early return hides it again.
     */
    public void configerReportInfor() {
        showLoadingDialog(this, "正在压缩视频并上传数据...");
        int status = 0;
        int id = mRadioGroup.getCheckedRadioButtonId();
        switch (id) {
            case R.id.finish_btn:
                status = 2;
                break;
            case R.id.un_finish_btn:
                status = 3;
                break;
            default:
                showErrorMessage("请选择检查结果！", this);
                hidenLoadingDialog();
                return;
        }

        // A missing point id is sent as an empty string, not null.
        if (pointBean.pointInfoId != null) {
            warningReportModel.PointInfoId = pointBean.pointInfoId;
        } else {
            warningReportModel.PointInfoId = "";
        }
        warningReportModel.TroubleHandleId = pointBean.point_num;
        warningReportModel.ConfirmResult = String.valueOf(status);
        warningReportModel.ConfirmContent = mWarmingConfirmInforTextView.getText().toString();
        warningReportModel.ItemIdList = new ArrayList<>();
        warningReportModel.AttachmentList = new ArrayList<>();
        for (TroubleConfimerBean.TroubleConfimerItemBean item : pointBean.troubleItemList) {
            ReportResultModel.ReportItemModel model = new ReportResultModel.ReportItemModel();
            model.ItemId = item.troubleId;
            warningReportModel.ItemIdList.add(model);
        }
        // Voice attachments use FileType "2"; entries whose getVoiceFile is null, such as the
        // placeholder, are skipped.
        for (InspectionWarningReportVoiceAdapteModel model : mVoiceData) {
            if (model.getVoiceFile() != null) {
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();
                attachmentModel.FileType = "2";
                attachmentModel.sourceFile = new File(model.voiceFile);
                warningReportModel.AttachmentList.add(attachmentModel);
            }
        }

        // One-based counter over grid attachments, photos included, used only to name compressed
        // video files. Example: photo, video, video gives the two videos the numbers 2 and 3.
        int number = 1;
        for (InspectionWarningReportImageAdapteModel model : mData) {
            if (model.getOriginFile() != null) {
                WarningReportModel.AttachmentModel attachmentModel = new WarningReportModel.AttachmentModel();

                if (model.getMediaType() == 0) {
                    // Videos use FileType "1" and point at a compressed file that does not exist
                    // yet; the compression chain fills it before uploadAlarmHandle runs.
                    attachmentModel.FileType = "1";
                    String compressFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().videoCompressFloder.getPath(), 0, String.valueOf(number)).getPath();
                    File attachment = new File(compressFile);
                    attachmentModel.sourceFile = attachment;
                    Map<String, String> map = new HashMap<>();
                    map.put("orgin", model.originFile);
                    map.put("compress", compressFile);
                    videoArr.add(map);

                } else {
                    // Photos use FileType "0" and upload the full-size camera file rather than the
                    // compressed thumbnail.
                    attachmentModel.FileType = "0";
                    File attachment = new File(model.originFile);
                    attachmentModel.sourceFile = attachment;
                }
                number++;
                warningReportModel.AttachmentList.add(attachmentModel);
            }
        }


        // The voice clips count as attachments here, so a voice-only confirmation with no text is
        // accepted.
        if (warningReportModel.AttachmentList.size() == 0 && warningReportModel.ConfirmContent.equals("")) {
            showErrorMessage("请至少上传一种隐患描述信息或文件", this);
            hidenLoadingDialog();
            return;
        }

        // With videos queued, compression starts at currentCompressNum, which is 0 after any
        // earlier run ended; with none, the upload starts immediately.
        compressTotalCount = videoArr.size();
        if (compressTotalCount != 0) {
            Map<String, String> map = videoArr.get(currentCompressNum);
            String orginPath = map.get("orgin");
            String compressPath = map.get("compress");
            compressVideo(orginPath, compressPath);
        } else
            uploadAlarmHandle();


    }

    /**
     * On success the server message is shown, result code 10090 is set with no data and the screen
     * closes; on failure the screen stays open so the user can submit again.
     */
    private void uploadAlarmHandle() {
        NetHandle.getInstance().postAnnexFileConfirm(apiPath, warningReportModel, this, new NetHandleCallBack() {

            @Override
            public void success(Object o) {
                hidenLoadingDialog();
                ReportResultReturnModel model = (ReportResultReturnModel) o;
                showErrorMessage(model.message, InspectionTroubleConfirmDetailActivity.this);
                setResult(10090, null);
                finish();
            }

            @Override
            public void failed(String msg) {
                hidenLoadingDialog();
                showErrorMessage(msg, InspectionTroubleConfirmDetailActivity.this);

            }
        });
    }

    /**
     * Videos still to compress; it counts down on every callback and reaching 0 starts the upload.
     */
    private int compressTotalCount = 0;
    /**
     * Index into videoArr of the video being compressed. Example: two videos start at 2 and 0, the
     * first callback gives 1 and 1 and compresses the second, and the next gives 0, resets the
     * index to 0 and uploads.
     */
    private int currentCompressNum = 0;

    /**
     * Compresses one video and chains the next one from the callback, so only one compression runs
     * at a time.
     */
    private void compressVideo(String orginPath, String compressPath) {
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
                    Map<String, String> map = videoArr.get(currentCompressNum);
                    String orginPath = map.get("orgin");
                    String compressPath = map.get("compress");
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
                    Map<String, String> map = videoArr.get(currentCompressNum);
                    String orginPath = map.get("orgin");
                    String compressPath = map.get("compress");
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
     * Posts to the main looper so the overlay and timer are changed on the UI thread, whatever
     * thread the recorder callback runs on.
     */
    public void showRecoding() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                recodingZone.setVisibility(View.VISIBLE);
                // The null check keeps a repeated start callback from adding a second timer.
                if (countTimer == null && timerTask == null) {

                    // A one-element array lets the anonymous TimerTask change the count. Ticks
                    // start at once and repeat every second: tick k shows 31 - k and sets the
                    // elapsed time to k - 1, so after five ticks the label reads 26s and
                    // recodeTotalTime is 4. The count stops at -1, so the elapsed time never
                    // exceeds 31.
                    final int[] count = {30};
                    countTimer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.arg1 = count[0];    // 主要是用来储存一个整形变量，如果需要存储多个变量的时候，请用obj变量。
                            // TimerTask runs on the Timer's own thread, so the label is updated
                            // through mHandler rather than directly.
                            mHandler.sendMessage(msg);
                            recodeTotalTime = 30 - count[0];
                            if (count[0] >= 0)
                                count[0]--;
                        }
                    };
                    countTimer.schedule(timerTask, 0, 1000);

                }
            }
        });

    }

    /**
     * Both timer fields are cancelled and nulled because a cancelled Timer cannot be scheduled
     * again, and showRecoding only builds new ones when both are null.
     */
    public void hidenRecoding() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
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

    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, the
     * main thread, so handleMessage may touch the label; arg1 holds the remaining seconds.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mCount_text_view.setText(String.valueOf(msg.arg1) + "s");
        }
    };

    /**
     * When a MediaRecorder reports that its maximum duration was reached, the clip is finished
     * through stopRecord and the limit message is shown.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecord();
            showErrorMessage("已达单条语音时长上线！", this);
        }
    }

    @Override
    public void onCompressStart() {
        Log.d("", "onCompressStart");//压缩开始
    }

    /**
     * Called when LGImgCompressor finishes a photo or a video cover. A status of 1 leaves the grid
     * unchanged; otherwise the compressed image becomes the item's sourceFile.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult compressResult) {
        Log.d("", "onCompressEnd" + " outPath:" + compressResult.getOutPath());//压缩完成
        int status = compressResult.getStatus();
        if (status == 1) {

            return;
        }

        // The compressed output is read back as a bitmap so it can be saved into the current
        // thumbnail file.
        File file = new File(compressResult.getOutPath());
        try {
            final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file));
            if (annexType == 0) {
                // The old original is kept in the model before the field gets a new file, so the
                // next capture writes elsewhere and this item still uploads its own file.
                File oldOrginPath = mVideoOriginalPath;//对原始文件进行备份
                saveBitmap(bitmap, mVideoThumbnailPath);
                mVideoOriginalPath = createVideoFile();
                InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                model.sourceFile = file.getPath();
                model.mediaType = annexType;
                model.originFile = oldOrginPath.getPath();//保存原始文件
                mData.add(model);
                mAdapter.updateData(mData);
            } else if (annexType == 1) {
                File oldorginPath = mCameraOriginalPath;//对原始文件进行备份
                saveBitmap(bitmap, mCameraThumbnailPath);
                mCameraOriginalPath = createImageFile();
                InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                model.sourceFile = file.getPath();
                model.mediaType = annexType;
                model.originFile = oldorginPath.getPath();//保存原始文件
                mData.add(model);
                mAdapter.updateData(mData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a bitmap to the given file as PNG; a null file is ignored, and write errors are only
     * logged, so callers get no signal of failure.
     */
    public void saveBitmap(Bitmap bitmap, File file) {
        Log.e("", "保存图片");
        if (file == null) {
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 is ignored by Bitmap.compress.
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
