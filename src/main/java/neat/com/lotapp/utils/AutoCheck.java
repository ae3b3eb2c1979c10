/*
 * Runs speech-recognition pre-checks on a worker thread and reports back through a Handler. It
 * records one readable problem for each missing permission, for lost connectivity when online
 * recognition is chosen, and for a missing grammar key when offline mode is on. The caller starts
 * checkAsr, waits for the message, then reads the collected text from the same object with
 * obtainErrorMessage.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 语音识别前的自动排查：权限、网络、离线命令词参数。结果以 what=100、obj=本对象 发给 handler，
 * 用 obtainErrorMessage 取提示
 */
public class AutoCheck {

    private static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};

    private Context context;
    private Handler handler;
    private boolean enableOffline;
    /**
     * Filled on the worker thread and read by obtainErrorMessage after the message arrives;
     * checkAsr only adds to it.
     */
    private final List<String> errors = new ArrayList<>();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(final Map<String, Object> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every check finishes inside this lock before the Handler message is sent.
                synchronized (AutoCheck.this) {
                    for (String permission : PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            errors.add("缺少权限：" + permission);
                        }
                    }
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                    // Network only matters for online recognition; a missing ConnectivityManager
                    // counts as no network.
                    if (!enableOffline && (info == null || !info.isConnected())) {
                        errors.add("网络不可用，在线识别需要联网");
                    }
                    // Offline mode only needs the grammar key to be present in params; its value
                    // is not checked.
                    if (enableOffline && !params.containsKey("grammar")) {
                        errors.add("离线命令词需要设置 grammar 参数");
                    }
                }
                handler.sendMessage(handler.obtainMessage(100, AutoCheck.this));
            }
        }).start();
    }

    public String obtainErrorMessage() {
        if (errors.isEmpty()) {
            return "自动检查通过，未发现问题";
        }
        StringBuilder builder = new StringBuilder();
        for (String error : errors) {
            builder.append(error).append("\n");
        }
        return builder.toString();
    }
}
