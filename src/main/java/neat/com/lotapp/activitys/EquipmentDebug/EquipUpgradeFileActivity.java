/*
 * Lists the upgrade files for the selected equipment model, marks which are already stored on the
 * device, and downloads or deletes them. getFileList asks OtgNetRequest for the model's list, and
 * updateFileState checks each entry against the local database, where only a record with a
 * non-empty file path counts as downloaded. Row buttons reach functionButten: a download creates
 * the target file, starts NetHandle.downloadFile with this activity as listener, saves a database
 * record without a path and shows a progress dialog; a delete removes the file and clears the
 * path. updateProgress and updateResult post onto the main thread, and on completion the path is
 * written to the record and the list reloaded. currentFileBean and currentDownloadFilePath carry
 * the running download from creatEquipUpgradeFileFload to updateResult.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.Models.equipdebugbeans.EquipUpgradeListResponseBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugUpgradeFileAdapte;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugUpgradeFileAdapteBean;
import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.equipDebugInfterface.EquipUpgradeFileInterface;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.netHandle.OtgNetRequest;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.ToastUtil;

import okhttp3.Call;

public class EquipUpgradeFileActivity extends BaseActivity implements FileDownloadInterface, EquipUpgradeFileInterface {

    /**
     * Intent extra key under which initData reads a SysSetBean from the launching intent.
     */
    public static String SysSetBean = "SysSetBean";

    /**
     * Model sent with each list request; the initial value matches the tab highlighted in
     * onCreate, and onClick switches it.
     */
    private String currentEquipModel = "NT9009C";
    /**
     * Replaced by a new bean at the start of each download, so any value read from the intent does
     * not survive a download.
     */
    private SysSetBean setBean;

    private ImageView m_back_image_view;
    private TextView m9009TextView, m8140TextView;
    private ListView m_contain_list_view;
    private EquipDebugUpgradeFileAdapte m_upgrade_adapte;
    /**
     * Rows shown by the adapter; updateFileState clears and refills this same list instead of
     * creating a new one, so the adapter keeps seeing the current data.
     */
    private ArrayList<EquipDebugUpgradeFileAdapteBean> m_adapte_arr;
    private ProgressDialog progressDialog;

    /**
     * Set for each download and read in updateResult; starting a second download before the first
     * completes overwrites both fields.
     */
    private EquipUpgradeFileBean currentFileBean;
    private File currentDownloadFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equip_upgrade_file);
        initData();
        // One dialog is created here and reused for every download.
        progressDialog = new ProgressDialog(this);//创建一个对象。
        //设置显示得样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);//设置进度条是否能用按退出键取消
        progressDialog.setCanceledOnTouchOutside(false);
        m_back_image_view = (ImageView) findViewById(R.id.nav_left_image_view);
        m_back_image_view.setOnClickListener(this);

        m_contain_list_view = (ListView) findViewById(R.id.upgrade_list_view);

        m9009TextView = (TextView) findViewById(R.id.model_9009);
        m8140TextView = (TextView) findViewById(R.id.model_8140);
        m9009TextView.setOnClickListener(this);
        m8140TextView.setOnClickListener(this);
        // Only the NT9009C tab is visible, and it starts highlighted to match currentEquipModel.
        m8140TextView.setVisibility(View.GONE);
        m9009TextView.setBackground(getResources().getDrawable(R.color.activityBackgroud));

        // Passing this as the adapter's callback is what routes row download and delete buttons to
        // functionButten.
        m_upgrade_adapte = new EquipDebugUpgradeFileAdapte(this, m_adapte_arr, this);
        m_contain_list_view.setAdapter(m_upgrade_adapte);
        getFileList();
    }

    private void initData() {
        if (getIntent().hasExtra(SysSetBean)) {
            setBean = (SysSetBean) getIntent().getSerializableExtra(SysSetBean);
        }
        m_adapte_arr = new ArrayList<EquipDebugUpgradeFileAdapteBean>();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (view.getId() == R.id.model_9009) {
            currentEquipModel = "NT9009C";
            m9009TextView.setBackground(getResources().getDrawable(R.color.activityBackgroud));
            m8140TextView.setBackground(getResources().getDrawable(R.color.white));
            // Each tab change swaps the highlight and reloads the list for the new model.
            getFileList();
        } else if (view.getId() == R.id.model_8140) {
            currentEquipModel = "NT8140";
            m8140TextView.setBackground(getResources().getDrawable(R.color.activityBackgroud));
            m9009TextView.setBackground(getResources().getDrawable(R.color.white));
            getFileList();
        }
    }

    private void getFileList() {
        new OtgNetRequest().getUpgradeFileList(false, currentEquipModel, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                // success delivers an Object, cast here to the list response type.
                EquipUpgradeListResponseBean responseBean = (EquipUpgradeListResponseBean) object;
                updateFileState(responseBean);
            }

            @Override
            public void failed(String des) {
                // On failure only a message is shown; rows from the previous load stay in the
                // list.
                ToastUtil.showMessage(EquipUpgradeFileActivity.this, des);
            }
        });
    }

    /**
     * Rebuilds the rows from the server list, setting isExict from the local database for each
     * entry.
     */
    private void updateFileState(EquipUpgradeListResponseBean bean) {
        m_adapte_arr.clear();
        for (EquipDebugUpgradeFileAdapteBean fileBean : bean.result) {
            // Lookup is by fileId. Example: a record inserted when a download started but never
            // completed has no path, so its row stays not downloaded.
            EquipUpgradeFileBean findBean = DbController.getInstance(this).searchFileByWhereId(fileBean.fileId);
            if (findBean == null) {
                fileBean.isExict = false;
            } else {
                if (findBean.getFilePath() == null || findBean.getFilePath().isEmpty()) {
                    fileBean.isExict = false;
                } else {
                    fileBean.isExict = true;
                }
            }
            m_adapte_arr.add(fileBean);
        }
        m_upgrade_adapte.notifyDataSetChanged();
        // The empty view is attached only when a load returns no rows; once attached, ListView
        // shows or hides it itself as the adapter becomes empty or not.
        if (m_adapte_arr.size() == 0){
            m_contain_list_view.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    /**
     * Prepares the target file and starts the download. The folder is named after equipment_type
     * under the manager's file folder, and the file name is equipment_type plus fileId, e.g.
     * fileId 12 gives "BA-0112".
     */
    private void creatEquipUpgradeFileFload(EquipDebugUpgradeFileAdapteBean bean) {
        setBean = new SysSetBean();
        setBean.equipment_type = "BA-01";
        File floder = new File(FileManagerUtil.getManager().fileFloder, setBean.equipment_type);
        FileManagerUtil.getManager().creatFloder(floder.getPath());
        currentDownloadFilePath = FileManagerUtil.getManager().creatFile(floder.getPath(), 4, setBean.equipment_type + bean.fileId);

        // The returned Call is kept so the dialog's button can cancel this download; progress and
        // result come back through this activity's FileDownloadInterface methods.
        Call call = NetHandle.getInstance().downloadFile(bean.downloadPath, currentDownloadFilePath.toString(), this);

        currentFileBean = new EquipUpgradeFileBean();
        currentFileBean.setEquipType(bean.equipType);
        currentFileBean.setFileId(bean.fileId);
        currentFileBean.setSoftName(bean.softName);
        currentFileBean.setSoftVersion(bean.softVersion);
        currentFileBean.setUploadDate(bean.uploadDate);
        currentFileBean.setVerDes(bean.verDes);
        currentFileBean.setUploadPer(bean.uploadPer);

        // Stored without a file path; the path is added only in updateResult on completion, so an
        // interrupted download still shows as not downloaded.
        DbController.getInstance(EquipUpgradeFileActivity.this).insertOrReplaceUpgradeFile(currentFileBean);
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.blue_progerss_bar));
        progressDialog.setMax(100);
        // The positive button acts as cancel and cancels the call only once it has been executed.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (call.isExecuted()) {
                    call.cancel();
                }
            }
        });
        progressDialog.setMessage("正在下载升级文件");
        progressDialog.show();
        // Fetched after show because the dialog's buttons are created when it is shown.
        Button button1 = progressDialog.getButton(ProgressDialog.BUTTON_POSITIVE);
        button1.setTextColor(getResources().getColor(R.color.nav_bar_color));

    }

    @Override
    public void startDownload() {

    }

    @Override
    public void updateProgress(int progress) {
        // Posted to the main looper so the dialog is only changed on the UI thread, whatever
        // thread the download reports from.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d("updateProgress", String.valueOf(progress));
                // incrementProgressBy adds the value to the current progress rather than setting
                // it; the bar tops out at the max of 100.
                progressDialog.incrementProgressBy(progress);
            }
        });
    }

    @Override
    public void updateResult(final int resultCode, final String context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 5: download failed, 4: download finished
                if (resultCode == 5) {
                    showErrorMessage("更新失败！请稍后再试！", EquipUpgradeFileActivity.this);
                } else if (resultCode == 4) {
                    // Writing the path makes updateFileState mark this file as downloaded on the
                    // reload below.
                    currentFileBean.setFilePath(currentDownloadFilePath.toString());
                    DbController.getInstance(EquipUpgradeFileActivity.this).updateUpgradeFile(currentFileBean);
                    progressDialog.dismiss();
                    getFileList();
                }
            }
        });
    }

    @Override
    public void functionButten(boolean isDelete, View view, int position) {
        // The row is found by its position in m_adapte_arr, the list the adapter displays.
        EquipDebugUpgradeFileAdapteBean bean = m_adapte_arr.get(position);
        if (!isDelete) {
            creatEquipUpgradeFileFload(bean);
            LogUtil.d("下载升级文件");
        } else {
            LogUtil.d("删除升级文件");
            // The file is located through the path saved in the database record; the record itself
            // is kept and only its path cleared, so the row shows as not downloaded after the
            // reload.
            EquipUpgradeFileBean currentBean = DbController.getInstance(this).searchFileByWhereId(bean.fileId);
            FileManagerUtil.getManager().deleteFile(currentBean.filePath);
            currentBean.setFilePath(null);
            DbController.getInstance(this).updateUpgradeFile(currentBean);
            getFileList();
        }
    }
}
