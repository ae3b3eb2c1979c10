/*
 * Uploads and deletes device photos with OkHttp and downloads them with NetHandle's downloader.
 * Every upload and delete URL is built from the saved server address plus the current token as a
 * query parameter, so both must be set before calling. Replies arrive on background threads, and
 * results go to the PutImageInterface through a main-looper Handler.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.PutImageInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.refactor.constants.SpKey;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 设备照片的上传、下载和删除
 * The photos are kept by the platform server set in SpKey.IPADDRESS: it stores an uploaded file
 * and answers its URL, which the device record keeps as the image's upPath. The callbacks run on
 * the main thread.
 */
public class OSSServerUtil {
    private static final String PUT_OBJECT_PATH = "/OpenApi/Oss/PutObject";
    private static final String DELETE_OBJECT_PATH = "/OpenApi/Oss/DeleteObject";

    /**
     * Shared by every callback to move results onto the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 20 s to connect and 60 s to read the server's reply to an upload or delete.
     */
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public OSSServerUtil(Context context) {
    }

    /**
     * 上传图片
     *
     * @param localPath  本地图片路径
     * @param objectName 存储名 year_month_day/uuid.png
     * @param listener   成功时回调图片的 URL
     */
    public void putImg(String localPath, String objectName, Context context, final PutImageInterface listener) {
        File file = new File(localPath);
        // The file part is sent as image/png under the file's own name; objectName tells the
        // server where to store it.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("objectName", objectName)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        // enqueue runs the call in the background, so putImg returns at once.
        mClient.newCall(new Request.Builder().url(url(PUT_OBJECT_PATH)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postPutFailed(listener, "图片上传失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The expected reply is {code: 200, result: {file: url}}. Any other code
                    // reports the server's message, or a default when that is missing.
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.optInt("code") != 200) {
                        postPutFailed(listener, json.optString("message", "图片上传失败"));
                        return;
                    }
                    // getJSONObject and getString throw when result or file is absent; that lands
                    // in the catch below as a parse error.
                    final String url = json.getJSONObject("result").getString("file");
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.putSuccess(url);
                        }
                    });
                } catch (Exception e) {
                    // This also covers a null or unreadable response body.
                    postPutFailed(listener, "数据解析异常");
                }
            }
        });
    }

    /**
     * 删除已上传的图片，结果不回调
     */
    public void deleteImg(String upPath, Context context, PutImageInterface listener) {
        // The image is identified by its stored URL. The outcome is only logged, and listener is
        // not called.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("url", upPath)
                .build();
        mClient.newCall(new Request.Builder().url(url(DELETE_OBJECT_PATH)).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("删除图片失败 " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("删除图片 " + response.body().string());
            }
        });
    }

    /**
     * 下载图片到 FileManagerUtil 的图片下载目录，成功后回调本地路径
     */
    public void downImg(String upPath, Context context, final PutImageInterface listener) {
        // The local name is the last path segment, so .../dir/ab.png becomes ab.png and a URL
        // without a slash is used whole. Two URLs with the same file name share one local file.
        final File localFile = new File(FileManagerUtil.getManager().imageDownFloder, upPath.substring(upPath.lastIndexOf('/') + 1));
        NetHandle.getInstance().downloadFile(upPath, localFile.getPath(), new FileDownloadInterface() {
            @Override
            public void startDownload() {
            }

            @Override
            public void updateProgress(int progress) {
            }

            @Override
            public void updateResult(final int resCode, final String error) {
                // The result is handled on the main thread before listener is touched.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // downloadFile 的结果码: 4 成功, 5 失败
                        if (resCode == 4) {
                            // downSuccess is always followed by displayImg with the local path, in
                            // that order.
                            listener.downSuccess();
                            listener.displayImg(localFile.getPath());
                        } else {
                            listener.downFailed("图片加载失败");
                        }
                    }
                });
            }
        });
    }

    private HttpUrl url(String path) {
        // Plain http to the stored host:port. HttpUrl.get throws IllegalArgumentException if the
        // saved address does not form a valid URL. The token is URL-encoded as a query parameter.
        return HttpUrl.get("http://" + SPUtil.getString(SpKey.IPADDRESS) + path).newBuilder()
                .addQueryParameter("token", NetHandle.getInstance().getTOKEN())
                .build();
    }

    /**
     * Upload failures from the network, the server code and parsing all reach listener through
     * this one main-thread path.
     */
    private void postPutFailed(final PutImageInterface listener, final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.putFailed(error);
            }
        });
    }
}
