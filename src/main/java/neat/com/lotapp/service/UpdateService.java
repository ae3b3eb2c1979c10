/*
 * Each start command begins one download to filePath/fileName. The start, progress and result
 * callbacks are forwarded to the FileDownloadManagerUtil singleton.
 */
package neat.com.lotapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.utils.FileDownloadManagerUtil;

/**
 * 下载更新的 apk
 * FileDownloadManagerUtil starts it with the extras url, filePath and fileName. The download is
 * reported to FileDownloadManagerUtil, which shows the progress and installs the finished file
 * through the FileProvider.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String url = intent.getStringExtra("url");
        File apkFile = new File(intent.getStringExtra("filePath"), intent.getStringExtra("fileName"));

        final FileDownloadManagerUtil manager = FileDownloadManagerUtil.getInstance();
        NetHandle.getInstance().downloadFile(url, apkFile.getPath(), new FileDownloadInterface() {
            @Override
            public void startDownload() {
                manager.startDownload();
            }

            @Override
            public void updateProgress(int progress) {
                manager.updateProgress(progress);
            }

            @Override
            public void updateResult(int resCode, String error) {
                manager.updateResult(resCode, error);
                // stopSelf(startId) stops the service only if no newer start has arrived since, so
                // a later download keeps it alive.
                stopSelf(startId);
            }
        });
        // If the process is killed, the service is not restarted and the download is not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
