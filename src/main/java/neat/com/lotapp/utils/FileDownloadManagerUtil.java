/*
 * Checks the server for a newer build of the app, shows an update dialog, and either opens a
 * store's detail page or downloads the APK through UpdateService and installs it after checking
 * its package name and signatures. setmContext has to run before anything else, because it stores
 * the context every other method uses and registers the receiver for progress broadcasts. The flow
 * is checkUpdata, then the response callback, then showUpdateDialog, then a click that leads to
 * downDefaultUrl and downloadWithAutoInstall. Progress and the final result come back through the
 * FileDownloadInterface callbacks, which post to the main thread to update the dialog. On success
 * the APK is installed from the static path recorded when the download started.
 */
package neat.com.lotapp.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;

import neat.com.lotapp.Models.AppUpdateBean;
import neat.com.lotapp.activitys.LoginActivity;
import neat.com.lotapp.component.SimpleAlertDialog;
import neat.com.lotapp.component.UpdateAlertDialog;
import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.service.UpdateService;

import okhttp3.Call;

public class FileDownloadManagerUtil implements FileDownloadInterface {
    private static final String TAG = "FileDownloadManagerUtil";

    public DownloadManager  downloadManager;/**系统下载管理器*/

    public static long     downloadUpdateApkId;/**apk下载顺序id*/
    /**
     * Set by downloadWithAutoInstall before the service starts and read by updateResult on
     * success, so starting a second download replaces the path that will be installed.
     */
    public static String   downloadUpdateApkFilePath;/**apk下载完成后地址*/
    /**
     * Copied from the server response in checkUpdata; apkDidExist uses it to decide whether the
     * install prompt can be cancelled and whether it gets a cancel button.
     */
    private boolean        isForceUpdate = false;

    private Context        mContext;
    private AppUpdateBean  appUpdateBean;
    /**
     * Only the most recent update-check request is kept here; canleUpdata cancels just that one.
     */
    private Call           lastCall = null;

    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * object.
     */
    private static volatile FileDownloadManagerUtil INSTANCE;  //声明成 volatile

    private   FileDownloadManagerUtil() {}

    public static FileDownloadManagerUtil getInstance() {
        // The unlocked check avoids locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {  //第一次判断
            synchronized (FileDownloadManagerUtil.class) {  //同步
                if (INSTANCE == null) {
                    INSTANCE = new FileDownloadManagerUtil();
                }
            }
        }
        return INSTANCE;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Every call unregisters the previous receiver and registers a new one on the application
     * context of the given context.
     */
    public void setmContext(Context mContext) {
        // On the first call there is no earlier receiver to remove; an IllegalArgumentException,
        // thrown when the receiver is not registered, is only printed.
        if (myBroadCastReceiver != null && this.mContext != null) {
            try {
                this.mContext.getApplicationContext().unregisterReceiver(myBroadCastReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        this.mContext = mContext;
        myBroadCastReceiver  = new MyBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("neat.com.lotapp.down_progress");
        // The receiver is registered on the application context rather than an activity, and the
        // new context must not be null or this line throws.
        mContext.getApplicationContext().registerReceiver(myBroadCastReceiver, intentFilter);
    }

    /***
     * 使用Service自动升级
     * @param url 下载地址
     * @param apkFileName apk存储名字
     * @param version 对应的版本
     */
    public void downloadWithAutoInstall(Context context, String url, String apkFileName, String version) {
        // A null or empty URL is only logged; the dialog stays as it is and no service starts.
        if(TextUtils.isEmpty(url)){
            Log.e(TAG, "URL为空！");
            return;
        }
        try {
            String filePath = null;
            // Downloading only goes ahead when external storage is mounted; otherwise the method
            // logs the internal files directory and returns.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // fileFloder stays null until FileManagerUtil.init runs; in that case storage
                // permission is requested from LoginActivity (only when mContext unwraps to one)
                // and this call returns without retrying.
                if (FileManagerUtil.getManager().fileFloder == null) {
                    //请求存储操作权限
                    Activity activity = getActivityByContext(mContext);
                    if(activity instanceof LoginActivity){
                        LoginActivity loginActivity = (LoginActivity) activity;
                        loginActivity.verifyStoragePermissions();
                    }

                    return;
                }
                filePath = FileManagerUtil.getManager().fileFloder.getPath();
            } else {
                Log.i(TAG, "没有SD卡filePath:" + context.getFilesDir().getAbsolutePath());
                return;
            }
          // Example: a folder of <root>/FileFloder and the name 2_1_0_releas_iot.apk give
          // <root>/FileFloder/2_1_0_releas_iot.apk. This must be set before the service starts,
          // because updateResult installs from it.
          downloadUpdateApkFilePath = filePath + "/" + apkFileName;

            //显示下载中进度框
            showDownloadAlertDilog();

            // The service receives the folder and the file name as separate extras; the joined
            // path is kept only in the static field.
            Intent intent = new Intent(mContext,UpdateService.class);
            intent.putExtra("url",url);
            intent.putExtra("filePath",filePath);
            intent.putExtra("fileName",apkFileName);
            mContext.startService(intent);

        } catch (Exception e) {
            // Any exception is only printed, and by this point the dialog may already have
            // switched to its downloading state.
            e.printStackTrace();
        }
    }

    /**
     * 是否已经下载相同版本的apk
     *
     * @param context 上下文
     * @param apkName apk存储名字
     * @param version 对应的版本
     */
    public boolean checkLocalApk(Context context, String apkName, String version) throws PackageManager.NameNotFoundException {
        //检查是否已经下载当前版本新的acp
        File f = new File(apkName);
        // apkName is used as a full file path; a missing file returns false straight away.
        if (f.exists()) {
            PackageManager pm = context.getPackageManager();
            // An archive that cannot be parsed yields null, so the method returns false and leaves
            // the file in place.
            PackageInfo info = pm.getPackageArchiveInfo(apkName, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                String apkVersion = info.versionName;
                // A matching versionName triggers the install prompt and returns true; any other
                // version deletes the stale archive and returns false so the caller downloads
                // again. version must not be null.
                if (version.equals(apkVersion)) {
                    //存在新的版本
                    apkDidExist(apkName);
                    return true;
                } else {
                    //清除旧的版本
                    File oldFile = new File(apkName);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * 安装下载完成的 Apk
     *
     * @param path Apk绝对路地址
     */
    public void installAPK(String path) {
        // Only an archive whose package name and signatures match the installed app is installed;
        // otherwise a toast is shown and nothing is launched.
        if (!isArchiveOfThisApp(path)) {
            showErrorMessage("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because mContext may be a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT>=24) {
            File apkFile = new File(path);
            Uri contentUri = FileProvider.getUriForFile(mContext, "neat.com.lotapp.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * Returns false when the archive cannot be parsed, its package differs, it carries no
     * signatures, or the installed package lookup fails. Arrays.equals compares the two signature
     * arrays element by element, in order.
     */
    private boolean isArchiveOfThisApp(String path) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !mContext.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 取消检查版本升级的网络接口
     */
    public void canleUpdata() {
        // Before the first check there is no request, so nothing happens.
        if(lastCall != null){
            lastCall.cancel();
        }
    }

    /***
     * 使用接口,检查是否有新的apk升级
     */
    public void checkUpdata() {

        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            // app区分版本类型 0(默认) 1(华为) 2(应用宝) 3(阿里)
            String channelName = MyUtils.getChannelName(mContext);

            String app = "0";
            if (channelName.equals("default_channel")) {
                app = "0";
            } else if (channelName.equals("huawei")) {
                app = "1";
            } else if (channelName.equals("yingyongbao")) {
                app = "2";
            } else if (channelName.equals("ali")) {
                app = "3";
            }

            lastCall = NetHandle.getInstance().checkUpdate(info.versionName, app, new NetHandleCallBack() {
                @Override
                public void success(Object object) {
                    AppUpdateBean b = (AppUpdateBean) object;
                    // Only a code of 200 stores the response and force flag and shows the dialog;
                    // any other code and any failure are ignored.
                    if (b.code == 200) {
                        appUpdateBean = b;
                        isForceUpdate = appUpdateBean.result.forceUpdate;
                        showUpdateDialog(b);
                    }
                }
                @Override
                public void failed(String errString) {
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final int DOWNLOAD_ACTION = 123;
    public static final int DOWNLOAD_PROGRESS = 124;
    /**
     * 下载已暂停
     */
    public final static int DOWNLOAD_STATE_PAUSED = 1;

    /**
     * 下载等待开始
     */
    public final static int DOWNLOAD_STATE_PENDING = 2;

    /**
     * 正在下载
     */
    public final static int DOWNLOAD_STATE_RUNNING = 3;

    /**
     * 下载成功
     */
    public final static int DOWNLOAD_STATE_SUCCESSFUL = 4;

    /**
     * 下载失败
     */
    public final static int DOWNLOAD_STATE_FAILED = 5;

    private MyBroadCastReceiver myBroadCastReceiver;

    PowerManager  pm;

    /**
     * Reads the downProgress extra, which defaults to 0, and passes it to the dialog. Unlike
     * updateProgress, a value of 0 is not filtered out. Registered without a Handler, so it runs
     * on the main thread.
     */
    public class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int progress = intent.getIntExtra("downProgress", 0);

            updateAlertDialog.updateProgressPro(progress);
        }
    }

    public void showUpdateDialog(AppUpdateBean bean) {

        String version = "";
        String log = "";
        // Only the first log entry is shown, and an empty list leaves both texts blank; for
        // example, version 2.1.0 is shown as "ver 2.1.0".
        if (bean.result.logs.size() != 0) {
            AppUpdateBean.AppUpdateLogBean info = bean.result.logs.get(0);
            log = info.log;
            version = "ver " + info.version;
        }

        // Without a context no dialog is shown, although checkUpdata has already stored the
        // response.
        if (mContext != null){
            // The cancelable flag is the inverse of forceUpdate, so a forced update cannot be
            // dismissed.
            updateAlertDialog = new UpdateAlertDialog(mContext, version, log, !bean.result.forceUpdate, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // app 区分版本类型 "0默认 1华为 2应用宝 3阿里"
                    String channelName = MyUtils.getChannelName(mContext);
                    Log.e(TAG, "channelName: "+ channelName );
                    /**更新*/
                    if (channelName.equals("default_channel") ){
                        //跳转自己的更新
                        downDefaultUrl(bean);
                    }else if (channelName.equals("huawei")){
                        if (MyUtils.isAvilible(mContext, "com.huawei.appmarket") ){
                            MyUtils.launchAppDetail(mContext,"neat.com.lotapp");
                        }else {
                            //跳转自己的更新
                            downDefaultUrl(bean);
                        }
                    }else if (channelName.equals("ali")){
                        //跳转自己的更新
                        downDefaultUrl(bean);
                    }else if (channelName.equals("yingyongbao")){
                        if (MyUtils.isAvilible(mContext, "com.tencent.android.qqdownloader")){
                            MyUtils.launchAppDetail(mContext,"neat.com.lotapp");
                        }else {
                            //跳转自己的更新
                            downDefaultUrl(bean);
                        }
                    }else {
                        //跳转自己的更新
                        downDefaultUrl(bean);
                    }
                }
            });
            updateAlertDialog.show();
        }
    }

    /**
     * Example: version 2.1.0 becomes 2_1_0_releas_iot.apk. The version string is also passed on,
     * though downloadWithAutoInstall does not use it.
     */
    private void downDefaultUrl(AppUpdateBean bean){
        //采用自己的更新方式
        String apkName = bean.result.version;
        // 版本号中的"." 变成"_"
        String replaceName = apkName.replace(".", "_");
        String apkFileName = replaceName + "_releas_iot.apk";
        FileDownloadManagerUtil.getInstance().
                downloadWithAutoInstall(mContext, bean.result.downloadUrl, apkFileName, bean.result.version);
    }

    private UpdateAlertDialog updateAlertDialog;

    /**
     * Posted to the main thread so callers on any thread can use it; does nothing if no update
     * dialog has been created yet.
     */
    public void showDownloadAlertDilog(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateAlertDialog != null){
                    updateAlertDialog.didStartDownload();
                }
            }
        });
    }

    @Override
    public void startDownload() {
        //开始下载更新
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // screenOn is called only when mContext unwraps to LoginActivity; updateResult
                // calls screenOff on the same activity when the download ends.
                Activity activity = getActivityByContext(mContext);
                if(activity instanceof LoginActivity){
                    LoginActivity loginActivity = (LoginActivity) activity;
                    loginActivity.screenOn();
                }
            }
        });
    }

    @Override
    public void updateProgress(final int progess) {
        // Values of zero or less are dropped, so the bar never moves back to empty from here.
        if (progess > 0){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (updateAlertDialog != null){
                        updateAlertDialog.updateProgressPro(progess);
                    }
                }
            });
        }
    }

    /**
     * Walks the getBaseContext chain until it reaches an Activity; an application context, or
     * null, returns null.
     */
    private Activity getActivityByContext(Context context) {

        while (context instanceof ContextWrapper) {

            if (context instanceof Activity) {

                return (Activity) context;
            }

            context = ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

    @Override
    public void updateResult(final int result, final String resultMsg) {
        // Runs on the main thread and first resets the dialog. A failure shows the message and
        // calls screenOff. Success calls screenOff and then installs from the stored path. Any
        // other result code only resets the dialog.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateAlertDialog != null){
                    updateAlertDialog.resetUpdateAlertDialog();
                }

                if (result == FileDownloadManagerUtil.DOWNLOAD_STATE_FAILED) {
                    //下载失败
                    showErrorMessage(resultMsg);

                    Activity activity = getActivityByContext(mContext);
                    if(activity instanceof LoginActivity){
                        LoginActivity loginActivity = (LoginActivity) activity;
                        loginActivity.screenOff();
                    }

                } else if (result == FileDownloadManagerUtil.DOWNLOAD_STATE_SUCCESSFUL) {
                    Activity activity = getActivityByContext(mContext);
                    if(activity instanceof LoginActivity){
                        LoginActivity loginActivity = (LoginActivity) activity;
                        loginActivity.screenOff();
                    }
                    //下载成功,安装
                    FileDownloadManagerUtil.getInstance().installAPK(downloadUpdateApkFilePath);
                }
            }
        });
    }

    /**
     * The update dialog is dismissed before the install prompt, which is posted separately to the
     * main thread.
     */
    private void apkDidExist(final String apkPath) {
        if (updateAlertDialog != null){
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    updateAlertDialog.dismiss();
                }
            });
        }
        if (!isForceUpdate) {
            showAlertDialog(null, "新版本已经下载到本地，是否现在安装", "取消", "确定", !isForceUpdate, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileDownloadManagerUtil.getInstance().installAPK(apkPath);
                }
            });
        } else {
            // For a forced update the prompt has no cancel button, cannot be cancelled and has no
            // cancel listener.
            showAlertDialog(null, "新版本已经下载到本地，是否现在安装", null, "确定", !isForceUpdate, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileDownloadManagerUtil.getInstance().installAPK(apkPath);
                }
            });
        }
    }

    private void showAlertDialog(final String title, final String message, final String leftActionName, final String rightActionName, final boolean cancelAble, final DialogInterface.OnCancelListener cancelListener, final View.OnClickListener clickListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The caller's listeners are wrapped and called when the dialog is cancelled or
                // confirmed; both the building and the showing happen on the main thread.
                SimpleAlertDialog dialog = new SimpleAlertDialog(mContext, message, title, leftActionName, rightActionName, cancelAble, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelListener.onCancel(dialog);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onClick(v);
                    }
                });
                if (mContext != null){
                    dialog.show();
                }
            }
        });
    }

    private void showErrorMessage(final String message) {

        // Posted to the main thread so that failure callbacks from any thread can show it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext,message,Toast.LENGTH_LONG).show();
            }
        });
    }
}
