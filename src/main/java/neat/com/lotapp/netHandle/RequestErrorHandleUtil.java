/*
 * Turns request outcomes into android.os.Message values, where what is the status and obj the
 * payload. Server code 200 gives 1 with the response data, and every recognised failure gives -1
 * with readable text. Only IO errors other than timeouts and refused connections give -2. Codes
 * 402 and 405 also broadcast TokenExpriseAction through the given Context.
 */
package neat.com.lotapp.netHandle;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class RequestErrorHandleUtil {
    private int success = 200;
    private int validateError = 401;
    private int tokenValidateError = 402;
    private int forbidden = 403;
    private int notFound = 404;
    private int tokenTimeOut = 405;
    private int unDefineError = 500;
    private int unkonwError = 7000;

    private int request_success = 1;
    private int request_error = -1;
    //请求失败处理
    public Message failedResponHandle(IOException e){
        Message message = new Message();
        // SocketTimeoutException is itself an InterruptedIOException, so both kinds of timeout
        // land in this branch.
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            message.what = -1;
            message.obj = "连接超时,请稍后重试!";
        }else if (e instanceof ConnectException) {
            message.what = -1;
            message.obj = "网络连接失败！请检查手机是否已连接网络！";
        }else{
            // -2 marks unknown IO errors apart from the two recognised network failures, which use
            // -1.
            message.what = -2;
            message.obj = "未知的错误，请稍后再试！";
        }
        return message;
    }
    /**
     * 请求状态码处理 ,
     * 状态码处理 , 返回值：int 状态 int 数据 , string 错误信息
     */
    public Message handleResponseCode(Context context , Integer code , Object responseData, String msg){
        Message message = new Message();
        // code is an Integer unboxed for each comparison, so it must not be null; BasicRequest
        // passes 7000 for a missing code. Example: 404 with msg "not found" gives what = -1, obj =
        // "not found".
        if (code == success) {
            //成功
            message.what = request_success;
            message.obj = responseData;
        }else if (code == validateError) {
            //参数错误
            message.what = request_error;
            message.obj = msg;
        }else if (code == tokenValidateError) {
            //token 无效
            message.what = request_error;
            message.obj = msg;
            // Sending the broadcast needs a non-null context; the caller still receives the
            // failure text as well.
            Intent intent = new Intent();
            intent.setAction("TokenExpriseAction");
            context.sendBroadcast(intent);
        }else if (code == forbidden) {
            //认证失败 （登录失败）
            message.what = request_error;
            message.obj = msg;
        }else if (code == notFound) {
            //未找到
            message.what = request_error;
            message.obj = msg;
        }else if (code == tokenTimeOut) {
            //token 超时
            message.what = request_error;
            message.obj = msg;
            Intent intent = new Intent();
            intent.setAction("TokenExpriseAction");
            context.sendBroadcast(intent);
        }else if (code == unDefineError) {
            //未知的错误信息（后台逻辑异常）
            message.what = request_error;
            message.obj = msg;
        }else if (code == unkonwError) {
            //未定义的错误信息（后台未定义）
            message.what = request_error;
            // Ignores msg and uses a fixed text.
            message.obj = "未定义的错误";
        }else{
            //未知的错误信息（后台逻辑异常）
            message.what = request_error;
            // Any other code, for example 502, falls through to this fixed text whatever msg says.
            message.obj = "糟糕！服务端崩溃了！";
        }
        return message;
    }
}
