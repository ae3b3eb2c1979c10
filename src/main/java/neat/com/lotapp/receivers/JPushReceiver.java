/*
 * Handles JPush broadcasts by their action. Registration and custom-message broadcasts are only
 * logged. An arriving notification alerts the app through NotificationBridge and shows a custom
 * toast at the top of the screen. Tapping a notification routes the user into the app: to the
 * alarm log screen when the app process is running and an activity is tracked as current,
 * otherwise through the login activity. The Toast is cached in a field and reused by later calls
 * on the same receiver instance.
 */
package neat.com.lotapp.receivers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jpushdemo.Logger;

import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.activitys.alarmLogActivitys.AlarmLogActivitys;
import neat.com.lotapp.refactor.util.DensityUtil;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.NotificationBridge;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;
    /**
     * Created on the first toast and reused afterwards, with its view replaced on every show.
     */
    private Toast mToast;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接受通知
     *
     * @param context
     * @param bundle
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // Signals in-app listeners first, then reads the title, alert text and extra string from
        // the JPush bundle keys; only the alert text is displayed.
        NotificationBridge.getInstance().sendReceiverNotification(context);
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.e(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG, "extras : " + extras);
        showTopToast(context, message);
    }

    /**
     * 弹出toast
     *
     * @param context
     * @param message
     */
    private void showTopToast(Context context, String message) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A new view is inflated on each call with no parent, so the layout_* attributes from the
        // XML are not applied and the root's size is set in code below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        if (mToast == null) {
            mToast = new Toast(context);
        }
        LinearLayout llRoot = (LinearLayout) inflate.findViewById(R.id.ll_push_root);
        TextView tvMessage = (TextView) inflate.findViewById(R.id.tv_message);
        //设置toast宽度为屏幕宽度减80.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(systemService.getDefaultDisplay().getWidth()-80, DensityUtil.dpToPx(context, 70.0F));
        // On a 1080 px wide display this gives a root 1000 px wide and 70 dp tall, with the height
        // converted to pixels for the device density.
        llRoot.setLayoutParams(layoutParams);
        tvMessage.setText(message);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.TOP, 0, 0);//top,y=0
        mToast.setView(inflate);
        mToast.show();
    }

    /**
     * 打开通知
     *
     * @param context
     * @param bundle
     */
    private void openNotification(Context context, Bundle bundle) {
        // Comes from the app's own activity tracker, and null means no screen is currently
        // tracked.
        Activity currentActivity = ActivityManagerUtil.getActivityManager().getCurrentActivity();
        // Cold-start path: when no running process has exactly the package name, or no activity is
        // tracked, the login activity is started by explicit component name instead of the alarm
        // log.
        if (!isAppAlive(context,"neat.com.lotapp") || currentActivity == null) {
            Intent launch = new Intent();
            launch.setComponent(new ComponentName("neat.com.lotapp", "neat.com.lotapp.activitys.RLoginActivity"));
            launch.setAction(Intent.ACTION_VIEW);
            launch.setFlags(0x14000000);
            launch.putExtra("push","");
            context.startActivity(launch);
        }else{
            // The alarm log is already in front, so no second copy is started.
            if (currentActivity.getClass().equals(AlarmLogActivitys.class)){
                return;
            }
            Intent intent = new Intent(currentActivity, AlarmLogActivitys.class);
            // NEW_TASK is needed because the start goes through the receiver's context rather than
            // through the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Scans the running processes for a name exactly equal to packageName, so a secondary process
     * such as "pkg:remote" does not count as alive.
     */
    private boolean isAppAlive(Context context, String packageName){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for(int i = 0; i < processInfos.size(); i++){
            if(processInfos.get(i).processName.equals(packageName)){
                return true;
            }
        }
        return false;
    }

}
