/*
 * One shared HTTP client turns a request code into a URL, sends the call asynchronously and
 * delivers the outcome on the main thread. The GET and POST variants differ only in where
 * parameters go (query string, form body or JSON body), and all of them end in send. send reads
 * the code and message from the reply body and runs every status through RequestErrorHandleUtil.
 * It calls requestSuccess only for code 200; transport errors take the onFailure path.
 */
package neat.com.lotapp.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import neat.com.lotapp.netHandle.RequestErrorHandleUtil;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.supperActivitys.NeatApplication;
import neat.com.lotapp.utils.SPUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：请求码（HttpConstant）经 HTTPUtils.getUrl 得到地址，结果在主线程回调。
 * 服务端返回 code 为 200 时回调 requestSuccess（整个返回的 json），否则回调 requestFail。
 */
public class OkHttpUtils {

    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile OkHttpUtils INSTANCE;

    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Callbacks are posted to the main looper because OkHttp runs enqueue callbacks on its own
     * worker threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once and shared by all calls; a call that cannot connect or read within 20 seconds
     * ends in onFailure.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public interface HttpCallBack {
        void requestSuccess(int path, String data);

        void requestFail(int path, int status, String msg);
    }

    /**
     * Variant for list rows: the BaseViewHolder given to doHttpGetHelper comes back unchanged, so
     * each reply reaches the row that asked for it.
     */
    public interface HttpCallBackHelper {
        void requestSuccess(BaseViewHolder helper, int path, String data);

        void requestFail(BaseViewHolder helper, int path, int status, String msg);
    }

    public static OkHttpUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (OkHttpUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OkHttpUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void doHttpGet(int path, HttpParams params, HttpCallBack callBack) {
        send(new Request.Builder().url(url(path, params)).build(), path, callBack);
    }

    public void doHttpGetHelper(BaseViewHolder helper, int path, HttpParams params, HttpCallBackHelper callBack) {
        // Wraps the helper callback so that send only ever deals with HttpCallBack; the captured
        // holder is forwarded on both paths.
        send(new Request.Builder().url(url(path, params)).build(), path, new HttpCallBack() {
            @Override
            public void requestSuccess(int path, String data) {
                callBack.requestSuccess(helper, path, data);
            }

            @Override
            public void requestFail(int path, int status, String msg) {
                callBack.requestFail(helper, path, status, msg);
            }
        });
    }

    /**
     * 表单提交
     */
    public void doHttpPost(int path, HttpParams params, HttpCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        // A key can hold several values, and each value becomes its own form field with the same
        // name. params must not be null here.
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                body.add(entry.getKey(), value);
            }
        }
        // A form post puts nothing in the query string; passing null makes url skip the
        // parameters.
        send(new Request.Builder().url(url(path, null)).post(body.build()).build(), path, callBack);
    }

    public void doHttpPost(int path, JSONObject json, HttpCallBack callBack) {
        doHttpPost(path, json.toString(), callBack);
    }

    /**
     * json 提交
     */
    public void doHttpPost(int path, String json, HttpCallBack callBack) {
        send(new Request.Builder().url(url(path, null)).post(RequestBody.create(JSON, json)).build(), path, callBack);
    }

    /**
     * json 提交，带上登录保存的 token
     */
    public void doHttpPostBody(int path, String json, HttpCallBack callBack) {
        HttpParams params = new HttpParams();
        // The token read from preferences goes in the query string, not in the JSON body.
        params.put("token", SPUtil.getString(SpKey.TOKEN));
        send(new Request.Builder().url(url(path, params)).post(RequestBody.create(JSON, json)).build(), path, callBack);
    }

    private HttpUrl url(int path, HttpParams params) {
        // HttpUrl.get throws IllegalArgumentException if getUrl does not return a valid http or
        // https address.
        HttpUrl.Builder builder = HttpUrl.get(HTTPUtils.getUrl(path)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addQueryParameter(entry.getKey(), value);
                }
            }
        }
        return builder.build();
    }

    private void send(Request request, int path, HttpCallBack callBack) {
        RequestErrorHandleUtil util = new RequestErrorHandleUtil();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = util.failedResponHandle(e);
                mHandler.post(() -> callBack.requestFail(path, msg.what, (String) msg.obj));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread because network reads are not allowed
                // on the main thread.
                String data = response.body().string();
                // 7000 is the fallback status when the body is not JSON or has no code field, so
                // such replies end in requestFail.
                int code = 7000;
                String message = null;
                try {
                    JSONObject json = new JSONObject(data);
                    code = json.optInt("code", code);
                    message = json.optString("message");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int status = code;
                String finalMessage = message;
                mHandler.post(() -> {
                    // Runs on every reply, including 200, and the message it returns replaces the
                    // server's text in requestFail.
                    Message msg = util.handleResponseCode(NeatApplication.getInstance(), status, data, finalMessage);
                    if (status == 200) {
                        callBack.requestSuccess(path, data);
                    } else {
                        callBack.requestFail(path, status, (String) msg.obj);
                    }
                });
            }
        });
    }
}
