/*
 * Wraps a single shared MediaRecorder that records the microphone to a file in an MPEG-4
 * container. startRec builds, prepares and starts a recorder and reports through
 * MediaRecInfterface; stopRec finalizes and releases it. Only one recorder exists at a time, and
 * both paths release it before reporting a failure.
 */
package neat.com.lotapp.utils;

import android.media.MediaRecorder;

import java.io.IOException;

import neat.com.lotapp.interfaces.MediaRecInfterface;

/**
 * 录音管理：用 MediaRecorder 把麦克风录成 AAC 音频写入指定文件，最长 30 秒（与页面的倒计时一致）。
 * 回调 actionSuccess(1, 0) 录音开始，(1, 1) 到达最长时长、需调用 stopRec，(2, 0) 录音结束；
 * 出错时 actionFailed(提示语)
 */
public class MediaRecManager {

    public static final int ACTION_START = 1;
    public static final int ACTION_STOP = 2;

    /**
     * In milliseconds, as setMaxDuration expects.
     */
    private static final int MAX_DURATION = 30 * 1000;

    private static MediaRecManager mediaRecManager;

    /**
     * Set while a recorder exists and cleared only by releaseRecorder; stopRec uses it to tell
     * whether there is anything to stop.
     */
    private MediaRecorder mMediaRecorder;

    private MediaRecManager() {
    }

    public static MediaRecManager getMediaRecManager() {
        if (mediaRecManager == null) {
            mediaRecManager = new MediaRecManager();
        }
        return mediaRecManager;
    }

    public void startRec(String filePath, final MediaRecInfterface recInfterface) {
        // An earlier unfinished recorder is released first rather than left holding the
        // microphone.
        releaseRecorder();
        try {
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder requires this order: source, then output format, then encoder and
            // file, all before prepare.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.setMaxDuration(MAX_DURATION);
            mMediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // The recorder stops capturing at the limit, but the page still has to call
                    // stopRec to finalize and release it.
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        recInfterface.actionSuccess(ACTION_START, 1);
                    }
                }
            });
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // Releasing before reporting means a failed prepare or start, such as a denied
            // permission, leaves no recorder behind.
            releaseRecorder();
            recInfterface.actionFailed("录音失败，请检查录音权限！");
            return;
        }
        // Reached only after start succeeded.
        recInfterface.actionSuccess(ACTION_START, 0);
    }

    /**
     * 没有正在进行的录音时不做任何事（如到达最长时长已停止后再松开按钮）
     */
    public void stopRec(MediaRecInfterface recInfterface) {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            //录音时间过短时 stop 会失败，文件不可用
            releaseRecorder();
            recInfterface.actionFailed("录音失败！");
            return;
        }
        // Released on both paths, so mMediaRecorder is null again for the next startRec.
        releaseRecorder();
        recInfterface.actionSuccess(ACTION_STOP, 0);
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }
}
