/*
 * Sends JSON POST and plain GET requests through one shared OkHttpClient and turns every outcome
 * into a single string callback on the main thread. OkHttp runs each call asynchronously. A
 * transport failure is mapped to text by RequestErrorHandleUtil.failedResponHandle. A received
 * body is parsed into BaseResponseBean, and RequestErrorHandleUtil.handleResponseCode classifies
 * its code. Only a code that maps to success passes the raw body to onResponse; every other path
 * ends in onFailure with readable text. Callers reach the class through getInstance, so the
 * client, the timeouts and the main-thread handler are shared by all requests.
 */
package neat.com.lotapp.netHandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BasicRequest {
    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully built object to other threads.
     */
    private static volatile BasicRequest INSTANCE = null;
    /**
     * Content type for POST bodies: every body sent by postRequeset is labelled as UTF-8 JSON.
     */
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private OkHttpClient m_client;
    private Request m_request;
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread rather than
     * OkHttp's worker thread, and so does every BasicRequestCallBack call.
     */
    private Handler m_handler;
    /**
     * Status passed to handleResponseCode when the response has no code; it matches the 7000 case
     * in RequestErrorHandleUtil, which yields the undefined-error text.
     */
    private int unkonwError = 7000;
    /**
     * The Message.what value RequestErrorHandleUtil sets for server code 200; onResponse compares
     * against it to pick the success path.
     */
    private int request_success = 1;
    private int request_error = -1;

    private BasicRequest(){
        m_handler = new Handler(Looper.getMainLooper());
        // Three 20-second limits; the call timeout bounds the whole exchange, so a server that
        // keeps sending slowly still fails after 20 seconds in total.
        m_client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS) // 连接超时20秒
                .readTimeout(20, TimeUnit.SECONDS) // 等待返回数据20秒
                .callTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static BasicRequest getInstance(){
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from building two clients.
        if (INSTANCE == null) {
            synchronized (BasicRequest.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BasicRequest();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Each call builds a fresh RequestErrorHandleUtil, which holds only fixed code values, so
     * nothing carries over between requests.
     */
    private Message handleFailure(IOException error){
        RequestErrorHandleUtil util = new RequestErrorHandleUtil();
        return util.failedResponHandle(error);
    }
    private Message handleResponseCode(Context context , Integer code , Object data , String msg){
        RequestErrorHandleUtil util = new RequestErrorHandleUtil();
        return util.handleResponseCode(context,code,data,msg);
    }

    //post请求
    public void postRequeset(final Context context , String m_url, String content, final BasicRequestCallBack basicRequestCallBack){
        // The content string is sent as-is under the JSON media type, so it must already be
        // serialized JSON, as the Gson-based request classes produce.
        m_request = new Request.Builder().url(m_url).post(RequestBody.create(JSON, content)).build();
        m_client.newCall(m_request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls onFailure on a background thread, so both the error mapping and the
                // callback are moved onto the main thread.
                m_handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 请求失败 -- 超时 --- 异常
                        Message message = handleFailure(e);
                        basicRequestCallBack.onFailure((String)message.obj);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // 响应成功
                    final String tempResponse = response.body().string();
                    Gson gson = new Gson();
                    // Only the shared envelope is parsed here, to read code and message; the
                    // caller parses tempResponse again into its own bean type.
                    final BaseResponseBean baseResponseBean = gson.fromJson(tempResponse,BaseResponseBean.class);
                    Message message = null;
                    // A missing code is routed as 7000, which gives what = -1 and the
                    // undefined-error text. Example: a body {"data":{}} has no code and ends in
                    // onFailure("未定义的错误").
                    if (null != baseResponseBean.code) {
                        message = handleResponseCode(context,baseResponseBean.code,baseResponseBean,baseResponseBean.message);
                    }else{
                        message = handleResponseCode(context,unkonwError,null,"未定义的错误");
                    }
                    // what is 1 only for code 200. The success path ignores message.obj and
                    // forwards the raw JSON text rather than the parsed bean.
                    if (message.what == request_success) {
                        //请求成功
                        m_handler.post(new Runnable() {
                            @Override
                            public void run() {
                                basicRequestCallBack.onResponse(tempResponse);
                            }
                        });
                    }else {
                        //请求失败 包含（异常，未定义，错误、其他）
                        final Message failureMessage = message;
                        m_handler.post(new Runnable() {
                            @Override
                            public void run() {
                               if(failureMessage.what != -2){
                                   basicRequestCallBack.onFailure((String)failureMessage.obj);
                               }
                            }
                        });
                    }
                }catch (Exception e){
                    m_handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 解析异常--数据报错
                            basicRequestCallBack.onFailure("服务器返回数据异常，无法解析");
                        }
                    });
                }
            }
        });
    }

    //get请求
    public void getRequest(final Context context , String m_url, final BasicRequestCallBack basicRequestCallBack){
        // The same pipeline as postRequeset but as a GET with every parameter already in the URL;
        // the response handling below is identical, so the two must be changed together to keep
        // behaving alike.
        m_request = new Request.Builder().url(m_url).build();
        m_client.newCall(m_request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                m_handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 请求失败 -- 超时 --- 异常
                        Message message = handleFailure(e);
                        basicRequestCallBack.onFailure((String)message.obj);
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // 响应成功
                    final String tempResponse = response.body().string();
                    Gson gson = new Gson();
                    final BaseResponseBean baseResponseBean = gson.fromJson(tempResponse,BaseResponseBean.class);
                    Message message = null;
                    if (null != baseResponseBean.code) {
                        message = handleResponseCode(context,baseResponseBean.code,baseResponseBean,baseResponseBean.message);
                    }else{
                        message = handleResponseCode(context,unkonwError,null,"未定义的错误");
                    }
                    if (message.what == request_success) {
                        //请求成功
                        m_handler.post(new Runnable() {
                            @Override
                            public void run() {
                                basicRequestCallBack.onResponse(tempResponse);
                            }
                        });
                    }else {
                        //请求失败 包含（异常，未定义，错误、其他）
                        final Message failureMessage = message;
                        m_handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(failureMessage.what != -2){
                                    basicRequestCallBack.onFailure((String)failureMessage.obj);
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    m_handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 解析异常--数据报错
                            basicRequestCallBack.onFailure("服务器返回数据异常，无法解析");
                        }
                    });
                }
            }
        });
    }
}
