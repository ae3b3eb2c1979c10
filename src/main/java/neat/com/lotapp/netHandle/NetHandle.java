package neat.com.lotapp.netHandle;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import neat.com.lotapp.Models.InspectionBeans.GenResultBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.InspectionBeans.PointListBean;
import neat.com.lotapp.Models.InspectionBeans.TaskBean;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.SPUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetHandle {
    /**
     * 绑定类型（绑定说明）
     * 0=不区分
     * 1 普通二维码绑定
     * 2 NFC 绑定
     * 3 普通二维码解绑
     * 4 NFC 解绑
     */
    public static String ALL="0";
    public static String QCode_Bind="1";
    public static String NFC_Bind="2";
    public static String QCode_unBind="3";
    public static String NFC_unBind="4";

    private  static volatile NetHandle INSTANCE = null;
    private Handler mHandler;
    // 接口回调
    private NetHandleCallBack mNetHandleCallBack;

    public static  int PageOne=1;
    private static String pageSize = "10";

    private Context mContext;

    private NetHandle() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void setDOMAINID(String DOMAINID) {
        this.DOMAINID = DOMAINID;
    }

    public void setENTERPRISEID(String ENTERPRISEID) {
        this.ENTERPRISEID = ENTERPRISEID;
    }

    private String HOST_URL = "http://" + SPUtil.getString(SpKey.IPADDRESS, "203.0.113.10:9004");


    public void setHOST_URL(String hOST_URL) {
        if (hOST_URL != null) {
            this.HOST_URL = "http://" + hOST_URL;
        }
    }


    // 后续调用方法时的token字段
    public String TOKEN= null;

    public void setTOKEN(String tOKEN) {
        TOKEN = tOKEN;
    }

    private  String DOMAINID = null;
    private  String ENTERPRISEID = null;


    public String getTOKEN() {
        return TOKEN;
    }

    public static NetHandle getInstance() {

        if (INSTANCE == null) {
            synchronized (NetHandle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NetHandle();
                }
            }
        }
        return INSTANCE;
    }

    // -1  表示请求错误 ,1 表示request 成功，0请求失败
    int success =200,validateError=401,tokenValidateError=402,forbidden=403,notFound=404,tokenTimeOut=405,unDefineError=500,unkonwError=7000;
    int request_failed = 0;
    int request_success = 1;
    int request_error = -1;

    private Request mRequest;
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // 设置超时
    private OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .build();


    private Message failedResponHandle(IOException e){
        Message msg = new Message();
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            msg.what = -1;
            msg.obj = "连接超时,请稍后重试!";
        } else if (e instanceof ConnectException) {
            msg.what = -1;
            msg.obj = "网络连接失败！请检查手机是否已连接网络！";
        }else  {
            msg.what = -2;
            msg.obj="未知的错误，请稍后再试！";
        }
        return msg;
    }

    private Message handleResponseCode(Integer code, Object obj,String defaultMsg){
        Message msg = new Message();
        if(code ==success){
            msg.what = request_success;
            msg.obj = obj;
        }else if(code ==validateError){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }else if(code ==tokenValidateError){
            msg.what = request_error;
            msg.obj =defaultMsg;
            Intent localIntent=new Intent("TokenExpriseAction");
            mContext.sendBroadcast(localIntent);
        }
        else if(code ==forbidden){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else if(code ==notFound){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else if(code ==tokenTimeOut){
            msg.what = request_error;
            msg.obj =  defaultMsg;
            Intent localIntent=new Intent("TokenExpriseAction");
            mContext.sendBroadcast(localIntent);
        }
        else if(code ==unDefineError){
            msg.what = request_error;
            msg.obj =  defaultMsg;
        }
        else {
            msg.what = request_error;
            msg.obj =  "糟糕！服务端崩溃了！";
        }
        return msg;
    }

    private String urlFormate(String[] params, String[] fields) {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        for (int i = 0; i < params.length; i++) {
            sb.append(params[i]);
            sb.append("=");
            try {
                sb.append(URLEncoder.encode(fields[i], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                sb.append("");
            }
            if (i >= 0 && i < params.length - 1) {
                sb.append("&");
            }
        }
        return sb.toString();

    }


    public void addJpush(String serverApi,String alias,String registrationId,boolean isAblePush, NetHandleCallBack netHandleCallBack) {
        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("alias",alias);
        formMap.put("registrationId",registrationId);
        formMap.put("isAblePush",isAblePush);
        this.mNetHandleCallBack = netHandleCallBack;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        // 组成URL
        final String[] params = {"token"};
        final String[] fields = {TOKEN};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    LoginResult resultBean = new Gson().fromJson(response.body().string(), LoginResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final LoginResult resultBeanR = (LoginResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });

    }

    public void postLogin(String serverApi,String UserId,String pwd,int IsNoLogin,int ClientType, NetHandleCallBack netHandleCallBack) {
        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("UserId",UserId);
        formMap.put("UPwdSecret",pwd);
        formMap.put("IsNoLogin",String.valueOf(IsNoLogin));
        formMap.put("ClientType",String.valueOf(ClientType));
        this.mNetHandleCallBack = netHandleCallBack;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        // 组成URL
        String url = HOST_URL + serverApi;
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    LoginResult resultBean = new Gson().fromJson(response.body().string(), LoginResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final LoginResult resultBeanR = (LoginResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }

            }
        });
    }


    public void getSysMenu(String serverApi, Context mContext,NetHandleCallBack netHandleCallBack) {
        this.mNetHandleCallBack = netHandleCallBack;
        this.mContext = mContext;

        final String[] params = {"token", "systemIds", "terminalId"};
        final String[] fields = {TOKEN, "8", "3"};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    MenuResult resultBean = new Gson().fromJson(response.body().string(), MenuResult.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final MenuResult resultBeanR = (MenuResult) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

    public void getInspectionPoint(String serverApi,String keywords, String bindingStatus,Integer pageindex,Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;
        final String[] params = {"token", "keyword","bindingStatus","pageIndex","pageSize"};
        final String[] fields = {TOKEN,  keywords,bindingStatus,String.valueOf(pageindex),pageSize };
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    PointListBean resultBean = new Gson().fromJson(response.body().string(), PointListBean.class);
                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }
                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final PointListBean resultBeanR = (PointListBean) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }

                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }


    //标签绑定方法
    public void bindTag(String serverApi,String pointId,String tagCode,String tagType,boolean forceBind, Context mContext,NetHandleCallBack netHandleCallBack) {

        Map<String, Object> formMap;
        formMap = new HashMap<>();
        formMap.put("pointId",pointId);
        formMap.put("tagCode",tagCode);
        formMap.put("tagType",tagType);
        formMap.put("forceBind",String.valueOf(forceBind));
        this.mContext = mContext;

        String postBody = new Gson().toJson(formMap);
        RequestBody body = RequestBody.create(JSON, postBody);
        final String[] params = {"token"};
        final String[] fields = {TOKEN};
        // 组成URL
        String url = HOST_URL + serverApi+urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    GenResultBean resultBean = new Gson().fromJson(response.body().string(), GenResultBean.class);
                    Message msg = new Message();
                    if(resultBean.code ==200){
                        msg.what = request_success;
                        msg.obj = resultBean;
                    }else if(resultBean.code ==500){
                        if(resultBean.result !=null) {
                            if (resultBean.result.oldBindPoints != null && resultBean.result.oldBindPoints.size() != 0) {
                                String tn = resultBean.result.oldBindPoints.get(0);
                                msg.what = request_error;
                                msg.obj = "该标签已被“" + tn + "”巡检点绑定点击确定将与原点位解绑并绑定到该点位，是否确定？ ";
                            } else {
                                msg.what = request_error;
                                msg.obj = resultBean.message + resultBean.code;
                            }
                        }else{
                            msg.what = request_error;
                            msg.obj = resultBean.message + resultBean.code;
                        }
                    }else{
                        msg.what = request_error;
                        msg.obj = resultBean.message + resultBean.code;
                    }

                    if(msg.what == request_success){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.success(msg.obj);
                            }
                        });
                    }else{
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                netHandleCallBack.failed(msg.obj.toString());
                            }
                        });
                    }

                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

    //获取巡检任务方法
    public void getInspectionTaskList(String serverApi,String key,String taskTypeIds,Integer pageIndex, Context mContext, NetHandleCallBack netHandleCallBack) {
        this.mContext = mContext;

        final String[] params = {"token", "keyword","frequenceId","pageIndex","pageSize"};
        final String[] fields = {TOKEN, key, taskTypeIds,String.valueOf(pageIndex),pageSize};
        String url = HOST_URL + serverApi + urlFormate(params, fields);
        mRequest = new Request.Builder()
                .url(url)
                .build();
        // 异步调用
        mClient.newCall(mRequest).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Message msg= failedResponHandle(e);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (msg.what != -2) {
                            netHandleCallBack.failed((String) msg.obj);
                        }
                    }

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Message msg;
                    TaskBean resultBean = new Gson().fromJson(response.body().string(), TaskBean.class);

                    if (resultBean.code != null) {
                        msg = handleResponseCode(resultBean.code, resultBean, resultBean.message);
                    } else {
                        msg = handleResponseCode(unkonwError, null, "未定义的错误");
                    }

                    if (msg.what == request_success) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                final TaskBean resultBeanR = (TaskBean) msg.obj;
                                netHandleCallBack.success(resultBeanR);
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (msg.what != -2) {
                                    netHandleCallBack.failed((String) msg.obj);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            netHandleCallBack.failed("数据解析异常");
                        }
                    });
                }
            }
        });
    }

}
