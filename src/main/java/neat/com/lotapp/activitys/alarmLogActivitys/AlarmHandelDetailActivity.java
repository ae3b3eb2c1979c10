/*
 * Shows the details of an alarm event that has already been handled. It reads the alarm item
 * passed in the intent and requests the event detail from the network. The result fills in the
 * device picture, name, category badge, handler, result and description. Uploaded attachments are
 * split into an image/video grid and a voice list. Tapping a grid cell opens the media player
 * screen. Tapping a voice row plays it through one shared MediaPlayer, and mCurrentPlayImageView
 * tracks which row's icon shows the playing animation. The player is recreated in onResume and
 * released in onPause or onDestroy, and a failed load can be retried from the loading view.
 */
package neat.com.lotapp.activitys.alarmLogActivitys;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;

import neat.com.lotapp.Models.AlarmBean.AlarmEventDetailBean;
import neat.com.lotapp.Models.AlarmBean.AlarmLogBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.MediaPalyerActivity;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapt;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapte;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportVoiceAdapteModel;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.component.NoScrollListView;
import neat.com.lotapp.component.RecyclerItemDecoration;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.InspectionWarningRepInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

public class AlarmHandelDetailActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, InspectionWarningReportImageAdapt.OnItemClickListener,InspectionWarningReportImageAdapt.OnItemLongClickListener, InspectionWarningRepInterface, LoadingView.LoadingViewListenner {

    /**
     * Intent extra key; its value must be a serializable AlarmLogBean.AlarmItemBean, which
     * configerUI reads.
     */
    public static String EventBean = "EventBean";


    private AlarmHandelDetailActivity mThis = this;
    /**
     * Set only when the intent carries EventBean; getDetailInfor reads its ids without a null
     * check, so the extra is a precondition of opening this screen.
     */
    private AlarmLogBean.AlarmItemBean currentAlarmBean;

    private NestedScrollView mContentScrollView;
    private SimpleDraweeView mDevicePicView;
    private TextView mDeviceNameTextView;
    private TextView mDeviceAlarmTextView;
    private TextView mHandlePersonTextView;
    private TextView mHandleResultTextView;
    private EditText mHandleDespriseTextView;
    private ConstraintLayout mVoiceZone;
    private NoScrollListView mVoiceListView;
    private ConstraintLayout mMediaZone;
    private RecyclerView mMediaRecycleView;
    private ImageView mBackImageView;

    private InspectionWarningReportImageAdapt mMediaAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private InspectionWarningReportVoiceAdapte mVoiceAdapter;
    /**
     * Both lists are handed to their adapters in configerUI and are only appended to later, so the
     * adapters and updateUI always share the same instances.
     */
    private ArrayList<InspectionWarningReportVoiceAdapteModel> mVoiceData;
    private ArrayList<InspectionWarningReportImageAdapteModel> mMediaData;
    /**
     * The voice row icon that is animating for the current playback; playRecoder sets it and both
     * playRecoder and onCompletion stop its animation.
     */
    private ImageView mCurrentPlayImageView;

    /**
     * Created at field initialisation so configerUI, which runs from onCreate before onResume,
     * already has a player to attach the completion listener to.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private LoadingView mLoadingView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_handel_detail);
        mMediaData = new ArrayList<>();
        mVoiceData = new ArrayList<>();
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mContentScrollView = findViewById(R.id.content_scrollview);
        mDevicePicView = findViewById(R.id.device_pic_image_view);
        mDeviceNameTextView = findViewById(R.id.device_name_text_view);
        mDeviceAlarmTextView = findViewById(R.id.device_alarm_state);
        mHandlePersonTextView = findViewById(R.id.handle_person_name);
        mHandleResultTextView = findViewById(R.id.handle_result_infor);
        mHandleDespriseTextView = findViewById(R.id.description_edit_text);
        mMediaRecycleView = findViewById(R.id.img_content_zone);
        mVoiceListView = findViewById(R.id.voice_list);
        mLoadingView = findViewById(R.id.loading_view);
        mVoiceZone = findViewById(R.id.sound_zone);
        mMediaZone = findViewById(R.id.annex_zone);

        // Must run after every findViewById above, since it wires listeners and adapters onto
        // these views and then starts the request.
        configerUI();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this releases the field-initialised player;
        // after onPause has released a playing player the field is null, hence the check.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Each new instance needs the listener again, otherwise onCompletion would never run and
        // the row animation would keep going after playback ends.
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is released; an idle one is kept and released when onResume
        // replaces it with a new instance.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // May already be null if onPause released a playing player and onResume has not run since.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void configerUI() {
        //获取数据
        Intent intent = this.getIntent();
        // Without this extra currentAlarmBean stays null.
        if (intent.hasExtra(EventBean)) {
            currentAlarmBean = (AlarmLogBean.AlarmItemBean) intent.getSerializableExtra(EventBean);
        }
        mLoadingView.setmListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attachments are laid out four per row in a vertically scrolling grid.
        mLayoutManager = new GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false);
        mMediaAdapter = new InspectionWarningReportImageAdapt(mMediaData,this);
        mMediaAdapter.canEdit = false;
        mMediaAdapter.setOnItemClickListener(this);
        mMediaAdapter.setOnItemLongClickListener(this);
        mMediaRecycleView.addItemDecoration(new RecyclerItemDecoration(10,4));
        mMediaRecycleView.setLayoutManager(mLayoutManager);
        mMediaRecycleView.setAdapter(mMediaAdapter);

        // This activity is passed as the InspectionWarningRepInterface, so voice row taps come
        // back to playRecoder.
        mVoiceAdapter = new InspectionWarningReportVoiceAdapte(mVoiceData,this,this);
        mVoiceListView.setAdapter(mVoiceAdapter);
        // Called last so both adapters are attached before updateUI notifies them.
        getDetailInfor();


    }

    private void getDetailInfor() {

        showLoading();
        // The event is identified by device id, alarm id number, device id type and system type.
        // On success the loader is hidden and the page is filled. On failure the loading view
        // stays up with the message, and its retry leads back here through onFailedClickListener.
        NetHandle.getInstance().getDeviceAlarmHandleDetailInfor(currentAlarmBean.deviceId, currentAlarmBean.alarm_id_num, currentAlarmBean.deviceIdType,currentAlarmBean.systemType,this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoading();
                // The callback is expected to deliver an AlarmEventDetailBean; any other type
                // would fail this cast.
                AlarmEventDetailBean bean = (AlarmEventDetailBean) object;
                updateUI(bean);
            }

            @Override
            public void failed(String msg) {
                mLoadingView.showFaileView(msg);
            }
        });

    }


    private void updateUI(AlarmEventDetailBean bean) {
        // The session token is appended with '&' as an extra query parameter on the picture URL
        // before it is loaded into the image view.
        String url = bean.result.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN;
        mDevicePicView.setImageURI(url);
        mDeviceNameTextView.setText(bean.result.deviceName);
        // The category string is matched against the three PublicEnum constants, each with its own
        // background and label; any other value leaves the badge as laid out.
        if (bean.result.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFire)) {
            mDeviceAlarmTextView.setBackground(getResources().getDrawable(R.drawable.device_fire_bg));
            mDeviceAlarmTextView.setText("火警");
        } else if (bean.result.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFault)) {
            mDeviceAlarmTextView.setBackground(getResources().getDrawable(R.drawable.device_fault_bg));
            mDeviceAlarmTextView.setText("故障");
        } else if (bean.result.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningAlarm)) {
            mDeviceAlarmTextView.setBackground(getResources().getDrawable(R.drawable.device_alarm_bg));
            mDeviceAlarmTextView.setText("报警");
        }

        if (bean.result.eventHandler != null) {
            mHandlePersonTextView.setText(bean.result.eventHandler.handleUName);
            // Result codes 2 to 6 each map to a fixed label; any other code leaves the result text
            // unchanged.
            if (bean.result.eventHandler.handleResult == 2) {
                mHandleResultTextView.setText("真实警情");
            } else if (bean.result.eventHandler.handleResult == 3) {
                mHandleResultTextView.setText("系统测试");
            }else if (bean.result.eventHandler.handleResult == 4) {
                mHandleResultTextView.setText("系统误报");
            }else if (bean.result.eventHandler.handleResult == 5) {
                mHandleResultTextView.setText("告警恢复");
            }else if (bean.result.eventHandler.handleResult == 6) {
                mHandleResultTextView.setText("系统屏蔽");
            }
            // A null or empty description shows a placeholder text instead of an empty field.
            if (TextUtils.isEmpty(bean.result.eventHandler.handleContent)) {
                mHandleDespriseTextView.setText("无");
            } else {
                mHandleDespriseTextView.setText(bean.result.eventHandler.handleContent);
            }

        }
        if (bean.result.eventHandler != null) {
            // fileDataType 1 (image) and 3 (video) go to the grid, keeping the thumbnail for
            // display and the full URL for the player; 2 (voice) goes to the voice list with its
            // duration; any other type is dropped.
            for (AlarmEventDetailBean.MediaBean mediaBean: bean.result.eventHandler.uploadInfo) {
                if (mediaBean.fileDataType == 1) {
                    InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                    model.mediaType = InspectionWarningReportImageAdapteModel.AnnexMediaType.ImageType;
                    model.sourceFile = mediaBean.thumbnails;
                    model.originFile = mediaBean.fileUrl;
                    model.isNetSource = true;
                    mMediaData.add(model);
                } else if (mediaBean.fileDataType == 3) {
                    InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
                    model.mediaType = InspectionWarningReportImageAdapteModel.AnnexMediaType.VideoType;
                    model.sourceFile = mediaBean.thumbnails;
                    model.originFile = mediaBean.fileUrl;
                    model.isNetSource = true;
                    mMediaData.add(model);
                } else if (mediaBean.fileDataType ==2) {
                    InspectionWarningReportVoiceAdapteModel model = new InspectionWarningReportVoiceAdapteModel();
                    model.isNetSource = true;
                    model.viewType = 0;
                    model.timeLength = mediaBean.duration;
                    model.voiceFile = mediaBean.fileUrl;
                    mVoiceData.add(model);
                }
            }
        }
        // Empty sections are hidden. For example, an event with two photos and no recordings hides
        // only the voice zone, and a null eventHandler hides both.
        if (mMediaData.size() == 0) {
            mMediaZone.setVisibility(View.GONE);
        }
        if (mVoiceData.size() == 0) {
            mVoiceZone.setVisibility(View.GONE);
        }
        // Only a section that stayed visible has its adapter notified of the appended rows.
        if (mMediaZone.getVisibility() == View.VISIBLE) {
            mMediaAdapter.notifyDataSetChanged();
        }
        if (mVoiceZone.getVisibility() == View.VISIBLE){
            mVoiceAdapter.notifyDataSetChanged();
        }
        // Both zones are laid out again after their visibility and contents changed.
        mMediaZone.requestLayout();
        mVoiceZone.requestLayout();

    }


    private void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onClickItem(int position) {
        // position indexes mMediaData, the same list the grid adapter displays.
        InspectionWarningReportImageAdapteModel mModel = mMediaData.get(position);
        Intent intent = new Intent(this, MediaPalyerActivity.class);
        intent.putExtra(MediaPalyerActivity.MediaUrl, mModel.originFile);
        // Everything that is not a video, i.e. images, opens in image mode.
        if (mModel.mediaType == InspectionWarningReportImageAdapteModel.AnnexMediaType.VideoType) {
            intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Video);
        }else {
            intent.putExtra(MediaPalyerActivity.MediaType, MediaPalyerActivity.Image);
        }
        startActivity(intent);
    }

    @Override
    public void onLongClickItem(int position) {

    }

    @Override
    public void startRecod(Button mButton) {

    }

    @Override
    public void stopRecod(Button mButton) {

    }

    /**
     * Works as a toggle over one shared player. If audio is playing, it is stopped and reset, and
     * the old row's animation and icon are restored. Tapping that same row again ends here, so it
     * acts as stop. Otherwise the tapped row starts. Example: tap A and A plays; tap B and A stops
     * while B plays; tap B again and it stops.
     */
    @Override
    public void playRecoder(InspectionWarningReportVoiceAdapteModel mModel, ImageView imageView) {
        if (mediaPlayer.isPlaying() != false) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
            // Compares view instances, so only a tap on the very row that is playing counts as a
            // stop request.
            if (imageView.equals(mCurrentPlayImageView)) {
                return;
            }
        }
        mCurrentPlayImageView = imageView;
        // The row icon is swapped to the animation drawable before getDrawable, so the cast to
        // AnimationDrawable holds.
        mCurrentPlayImageView.setImageResource(R.drawable.voice_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
        animationDrawable.start();
        try {
            // setDataSource is only accepted in the idle state, which is why every stop, error and
            // completion path calls reset before the next play.
            mediaPlayer.setDataSource(mModel.voiceFile);
            // prepare() is synchronous, so start() can follow directly.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.reset();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }

    }

    @Override
    public void deleteRecod(InspectionWarningReportVoiceAdapteModel mModel) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only callbacks from the current instance are handled; one from a player that was since
        // replaced is ignored.
        if (mp == mediaPlayer) {
            LogUtil.d("音频播放完毕");
            // Returning to idle lets the next playRecoder call set a new data source.
            mediaPlayer.reset();
            AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentPlayImageView.getDrawable();
            animationDrawable.stop();
            mCurrentPlayImageView.setImageResource(R.mipmap.voice);
        }
    }

    @Override
    public void onFailedClickListener() {
        // Retry from the loading view's failure state reissues the same detail request.
        getDetailInfor();
    }
}
