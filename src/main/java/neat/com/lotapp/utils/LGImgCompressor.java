/*
 * Shrinks an image in two stages, power-of-two subsampling while decoding and then exact scaling.
 * It then steps JPEG quality down toward a KB limit and writes the bytes to a new cache file.
 * starCompress does the work on a new thread and hands a CompressResult back through a main-looper
 * Handler. The singleton keeps one listener field, which each call captures when it starts.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩：缩小到不超过 reqWidth x reqHeight，再降低 JPEG 质量直到不超过 maxSize(KB)，
 * 结果写入缓存目录。压缩在后台线程进行，onCompressStart / onCompressEnd 在主线程回调
 */
public class LGImgCompressor {

    private static LGImgCompressor instance;

    private Context context;
    private CompressListener compressListener;

    private LGImgCompressor(Context context) {
        // Keeping only the application context means the singleton never holds on to the activity
        // that first requested it.
        this.context = context.getApplicationContext();
    }

    public static LGImgCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new LGImgCompressor(context);
        }
        return instance;
    }

    /**
     * The listener stays set for later calls, and each starCompress reads it once at the start.
     */
    public LGImgCompressor withListener(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    /**
     * @param imageUri  原图 uri 字符串（如 file:///...）
     * @param reqWidth  最大宽度
     * @param reqHeight 最大高度
     * @param maxSize   最大文件大小(KB)
     */
    public void starCompress(final String imageUri, final int reqWidth, final int reqHeight, final int maxSize) {
        //本次压缩回调给发起时的监听者
        final CompressListener listener = compressListener;
        if (listener != null) {
            // This runs on the thread that called starCompress, before the worker thread starts.
            listener.onCompressStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final CompressResult result = compress(imageUri, reqWidth, reqHeight, maxSize);
                // The result is always delivered, even after a failure; it is never null.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCompressEnd(result);
                        }
                    }
                });
            }
        }).start();
    }

    private CompressResult compress(String imageUri, int reqWidth, int reqHeight, int maxSize) {
        CompressResult result = new CompressResult();
        try {
            Uri uri = Uri.parse(imageUri);
            //先读尺寸，按2的幂缩小解码
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the size fields are filled and no pixels are allocated.
            // A stream that is not an image leaves them non-positive, which is reported as an
            // error.
            decode(uri, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                result.status = CompressResult.RESULT_ERROR;
                return result;
            }
            int inSampleSize = 1;
            // The sample size doubles only while the halved image would still cover both requested
            // sides, so the decode is never smaller than the request. A 4000x3000 photo with a
            // 1280x720 request stops at 2, because 4000/4 = 1000 < 1280, and decodes at 2000x1500.
            while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            Bitmap bitmap = decode(uri, options);
            if (bitmap == null) {
                result.status = CompressResult.RESULT_ERROR;
                return result;
            }
            //再等比缩放到最大宽高以内
            float scale = Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight());
            if (scale < 1) {
                // Math.max keeps very thin images from rounding to a zero side, which
                // createScaledBitmap rejects.
                int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
                int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            //降低质量直到不超过 maxSize
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality steps 90, 80, … down to 10, so there are at most nine encodes. If quality 10
            // is still too large, the file is written anyway. out.size()/1024 truncates, so a
            // 200.9 KB result passes a 200 limit.
            while (out.size() / 1024 > maxSize && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // Timestamped names keep successive results from replacing each other. Nothing here
            // removes these files.
            File outFile = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(outFile);
            fos.write(out.toByteArray());
            fos.close();
            result.outPath = outFile.getPath();
            result.status = CompressResult.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result.status = CompressResult.RESULT_ERROR;
        }
        return result;
    }

    /**
     * A new stream is opened on each call because the bounds pass consumes the first one.
     * ContentResolver accepts both file and content URIs.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * 压缩结果：status 0 成功，1 失败；outPath 压缩后文件
     */
    public static class CompressResult {
        public static final int RESULT_OK = 0;
        public static final int RESULT_ERROR = 1;

        /**
         * Only compress sets these fields, so callers can only read them.
         */
        private int status = RESULT_OK;
        private String outPath;

        public int getStatus() {
            return status;
        }

        public String getOutPath() {
            return outPath;
        }
    }

    public interface CompressListener {
        void onCompressStart();

        void onCompressEnd(CompressResult compressResult);
    }
}
