/*
 * Plays a stream in a VideoView with the platform MediaController and shows a progress bar until
 * the player is prepared. The activity is its own prepared listener and error listener: preparing
 * hides the bar, and an error hides it and shows a message. Playback pauses when the activity
 * pauses and stops when it is destroyed.
 */
package neat.com.lotapp.refactor.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * Plays a camera's live stream: the "url" extra (the hls address) with the "title" extra as the
 * screen title, on Android's own media player.
 */
public class MySuperPlayActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private VideoView videoView;
    private ProgressBar pb_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_super_play);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pb_loading = findViewById(R.id.pb_loading);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        String url = getIntent().getStringExtra("url");
        // A missing or empty address stops here with the bar hidden and a message shown; the
        // player is never given a source.
        if (url == null || url.isEmpty()) {
            pb_loading.setVisibility(View.GONE);
            showErrorMessage("暂无视频地址", this);
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        // Calling start before the stream is prepared is allowed; VideoView begins playback once
        // preparation completes.
        videoView.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        pb_loading.setVisibility(View.GONE);
        showErrorMessage("视频播放失败", this);
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // does not call a completion listener.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; the stream is released in onDestroy.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
