/*
 * Runs a byte copy on a new thread and reports back through a Handler on the main looper. onStart
 * is called directly on the caller's thread before that thread starts. Each chunk copied posts one
 * onProgress, and the final onSuccess or onFail is posted after all of them, so the main looper
 * delivers it last.
 */
package neat.com.lotapp.videoCompress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频压缩。没有可用的视频转码库，这里不转码：把原视频原样复制到目标路径。
 * 回调与压缩时相同，都在主线程：onStart → onProgress(0~100) → onSuccess，失败时 onFail
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // copy returns false on any IOException, such as a missing source or a destination
                // that cannot be written, and that false becomes onFail.
                boolean success = copy(srcPath, destPath, handler, listener);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean copy(String srcPath, String destPath, Handler handler, final CompressListener listener) {
        File src = new File(srcPath);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            // The floor of 1 avoids a division by zero; an empty file reads nothing, posts no
            // progress and still succeeds.
            long total = Math.max(1, src.length());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                // For a 204800-byte file where each read fills the 65536-byte buffer, the posted
                // values are 32, 64, 96 and 100.
                final float percent = done * 100f / total;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(percent);
                    }
                });
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
