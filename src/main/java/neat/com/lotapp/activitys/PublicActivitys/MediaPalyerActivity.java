/*
 * Shows one remote video or image full screen, chosen by the MediaType extra and loaded from the
 * MediaUrl extra. configerUI runs once from onCreate. For a video it makes this activity the
 * VideoView's completion, error, prepared and (on API 17+) info listener and starts playback,
 * keeping a spinner visible until onPrepared or the end of buffering. For any other type it hands
 * the URL to a Fresco controller. In both cases the back image finishes the activity.
 */
package neat.com.lotapp.activitys.PublicActivitys;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

public class MediaPalyerActivity extends BaseActivity implements
        MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener,MediaPlayer.OnInfoListener,MediaPlayer.OnErrorListener{

    private ImageView mBackImageView;
    private SimpleDraweeView mImagePlayer;
    private VideoView mVideoPlayer;
    private MediaController mMediaController;
    private DraweeController controller;
    private ProgressBar mLoadingProgress;
    /**
     * Intent extra keys and the two type values callers put under MediaType; any value other than
     * Video falls to the image branch.
     */
    public static String MediaType = "MediaType";
    public static int Video = 0;
    public static int Image = 1;
    public static String MediaUrl = "MediaUrl";

    private String playUrl;

    /**
     * Only logs whether Fresco delivered the final image; reloading after a failure is left to
     * tap-to-retry on the controller.
     */
    private ControllerListener listener = new BaseControllerListener(){
        @Override
        public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            LogUtil.d("获取图片成功");
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            LogUtil.d("获取图片失败");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mImagePlayer = (SimpleDraweeView) findViewById(R.id.image_container);
        mVideoPlayer = (VideoView) findViewById(R.id.video_player);
        mLoadingProgress = (ProgressBar) findViewById(R.id.video_loading);
        mMediaController = new MediaController(this);
        configerUI();
    }

    private void configerUI(){
        Intent getIntent = getIntent();
        // Image is the default when no MediaType extra is sent, so getIntExtra's fallback of 0,
        // which equals Video, is never reached.
        int type = Image;
        if (getIntent.hasExtra(MediaType)){
            type = getIntent.getIntExtra(MediaType,0);
        }
        if (getIntent.hasExtra(MediaUrl)){
            playUrl = getIntent.getStringExtra(MediaUrl);
        }

        if (type == Video){
            mLoadingProgress.setVisibility(View.VISIBLE);
            mImagePlayer.setVisibility(View.GONE);
            mVideoPlayer.setVideoPath(playUrl);
            mVideoPlayer.setMediaController(mMediaController);
            mVideoPlayer.setOnCompletionListener(this);
            mVideoPlayer.setOnErrorListener(this);
            // VideoView.setOnInfoListener exists from API 17, so older devices get no buffering
            // events and the spinner only goes away in onPrepared.
            if (Build.VERSION.SDK_INT >= 17){
                mVideoPlayer.setOnInfoListener(this);
            }
            mVideoPlayer.setOnPreparedListener(this);
            // Called before preparation finishes; VideoView records the request and begins playing
            // once the player is prepared.
            mVideoPlayer.start();
        }
        else {
            mLoadingProgress.setVisibility(View.GONE);
            mVideoPlayer.setVisibility(View.GONE);
            // Passing the view's current controller lets Fresco reuse it instead of building a
            // fresh one.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                    .setUri(playUrl)
                    .setTapToRetryEnabled(true)
                    .setOldController(mImagePlayer.getController());
            controller = builder.setControllerListener(listener).build();
            mImagePlayer.setController(controller);
        }
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPalyerActivity.this.finish();
            }
        });
    }

    // play video
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.d("onCompletion");
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtil.d("onPrepared");
        // Preparation is done, so the spinner shown at the start of configerUI is hidden.
        mLoadingProgress.setVisibility(View.GONE);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        LogUtil.d("onInfo");
        // Only buffering start and end change the UI: the spinner is shown while the player stalls
        // for data and hidden again afterwards; every other info code is ignored.
        switch (what){
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: //播放器开始渲染视频
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING: //视频卡顿
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START: //开始缓冲
                mLoadingProgress.setVisibility(View.VISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END: //缓冲完毕
                mLoadingProgress.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                break;
            case MediaPlayer.MEDIA_INFO_TIMED_TEXT_ERROR:
                break;
        }
        // False reports the info event as not handled.
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The message is picked from the extra code, not from what; for example extra
        // MEDIA_ERROR_IO gives the stream-address message, and any code not listed gives the
        // generic try-again message.
        String errorText;
        if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT){
            errorText = "播放失败,获取视频超时！";
        }
        else if (extra == MediaPlayer.MEDIA_ERROR_IO){
            errorText = "播放失败,无法获取视频流地址！";
        }
        else if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED){
            errorText = "播放失败,不支持的媒体类型！";
        }
        else if (extra == MediaPlayer.MEDIA_ERROR_MALFORMED){
            errorText = "播放失败,不支持播放该视频！";
        }
        else {
            errorText ="发生未知错误,无法播放,请稍后再试！";
        }
        showErrorMessage(errorText,this);
        // Returning false reports the error as not handled by this listener.
        return false;
    }
}
