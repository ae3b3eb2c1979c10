/*
 * On creation, each activity loads the saved user and sets the domain and enterprise ids in
 * NetHandle. It also registers itself with ActivityManagerUtil and registers a receiver for
 * TokenExpriseAction. onDestroy undoes these steps and dismisses any loading dialog. On token
 * expiry, a message is shown and jumpLogin clears the token and restarts the launch activity in a
 * fresh task.
 */
package neat.com.lotapp.supperActivitys;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.component.CustomLoadingView;
import neat.com.lotapp.component.SimpleAlertDialog;
import neat.com.lotapp.interfaces.BaseActivityHandleInterface;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.TokenTimeOutReceiver;
import neat.com.lotapp.refactor.constants.SpKey;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.PerferencesUtil;
import neat.com.lotapp.utils.T;

/**
 * 所有页面的基类：登录用户信息、token 过期处理、提示与加载框
 */
public class BaseActivity extends FragmentActivity implements BaseActivityHandleInterface, View.OnClickListener {

    //是否请求模拟数据
    public boolean isMock = false;
    //内置NFC不可用时使用外接的蓝牙NFC读卡器
    public boolean isWFNFC = true;
    //列表每页条数（与 NetHandle 请求的 pageSize 一致）
    public int pageSize = 10;
    //当前登录用户信息
    public LoginResult.UserInforModel mUserInforModel;

    /**
     * Kept so that onDestroy unregisters the same instance that was registered.
     */
    private TokenTimeOutReceiver mTokenTimeOutReceiver;
    private CustomLoadingView mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dereferenced right away, so getUserInfor must return an object even before
        // any login.
        mUserInforModel = PerferencesUtil.getInstance().getUserInfor(this);
        //请求中带上当前用户的中心与单位
        NetHandle.getInstance().setDOMAINID(mUserInforModel.domainId == null ? "" : mUserInforModel.domainId);
        // A null id is sent as an empty string, never as null.
        NetHandle.getInstance().setENTERPRISEID(mUserInforModel.enterpriseId == null ? "" : mUserInforModel.enterpriseId);
        ActivityManagerUtil.getActivityManager().pushActivity(this);
        mTokenTimeOutReceiver = new TokenTimeOutReceiver(this);
        // Registration here must stay paired with onDestroy, because unregisterReceiver throws for
        // a receiver that was never registered.
        registerReceiver(mTokenTimeOutReceiver, new IntentFilter("TokenExpriseAction"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mTokenTimeOutReceiver);
        // Mirrors the pushActivity call in onCreate.
        ActivityManagerUtil.getActivityManager().popActivity(this);
        // Dismissing here keeps a showing dialog from leaking its window once the activity is
        // gone.
        hidenLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void tokenExpired(Context context) {
        showErrorMessage("登录已过期，请重新登录", context);
        // Passes this activity, not context, so it is this activity that finishes.
        jumpLogin(this, true);
    }

    /**
     * 退出登录，回到登录页
     */
    public void jumpLogin(Activity activity, boolean isTokenExpired) {
        // The token is cleared both in NetHandle's memory and in the saved preferences.
        NetHandle.getInstance().setTOKEN(null);
        SPUtil.putString(SpKey.TOKEN, "");
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            // NEW_TASK with CLEAR_TASK empties the current task, so every open activity is removed
            // and the launch activity starts alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        // Runs even when there is no launch intent, so the page closes either way.
        activity.finish();
    }

    public void showErrorMessage(String message, Context context) {
        // Posted to the UI thread, so it can be called from background callbacks.
        runOnUiThread(() -> T.showShort(context, message));
    }

    /**
     * 提示结束后回调
     */
    public void showErrorMessage(String message, Context context, ToastFinishInterface finishInterface) {
        showErrorMessage(message, context);
        // toastEnd runs after a fixed 2000 ms that is not read from the toast. It fires whether or
        // not the activity is still alive.
        new Handler(Looper.getMainLooper()).postDelayed(finishInterface::toastEnd, 2000);
    }

    public void showLoadingDialog(Context context, String message) {
        // Any previous dialog is dismissed first, so at most one dialog is shown and tracked.
        hidenLoadingDialog();
        mLoadingDialog = new CustomLoadingView(context, message);
        mLoadingDialog.show();
    }

    public void hidenLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second hide does nothing.
        mLoadingDialog = null;
    }

    public void showAlertDialog(Context context, String title, String message, String leftActionName, String rightActionName,
                                boolean isCancelable, DialogInterface.OnCancelListener onCancelListener, View.OnClickListener onClickListener) {
        // Builds and shows a new dialog each time. No reference is kept to dismiss it later.
        new SimpleAlertDialog(context, message, title, leftActionName, rightActionName, isCancelable, onCancelListener, onClickListener).show();
    }

    public void hidenKeyBoard() {
        // With no focused view there is no window token, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 页面注册自身为点击监听时，由子类重写
     */
    @Override
    public void onClick(View v) {
    }

    public void setStatusBarColor(Activity activity, int color) {
        // Sets the colour on the given activity's window, which need not be this one.
        activity.getWindow().setStatusBarColor(color);
    }
}
