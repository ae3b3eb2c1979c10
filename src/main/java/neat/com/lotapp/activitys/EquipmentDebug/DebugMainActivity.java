/*
 * Drives a device-debugging screen that talks to equipment over a USB host link and shows a
 * six-row status grid with actions for settings, quick configuration, reset, factory reset and
 * firmware upgrade. All device traffic goes through sendDataStack. postCommandStack queues a
 * batch, sendCommand sends the head frame, and reciveData (the USB delegate callback) stores each
 * reply, removes the head and sends the next, or retries or aborts on error. When the queue
 * drains, updataUI rebuilds the grid from the three beans captured from replies, so the state,
 * system-configuration and connection reads must have succeeded at least once. Quick configuration
 * queues writes taken from a platform profile, followed by rereads. Firmware upgrade downloads a
 * file through the FileDownloadInterface callbacks and then queues it as 512-byte packets that are
 * acknowledged one by one.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import neat.com.lotapp.Models.equipdebugbeans.EquipCheckUpdataResponseBean;
import neat.com.lotapp.Models.equipdebugbeans.EquipConfigerResponseBean;
import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.Models.usbhostbeans.EquipStateBean;
import neat.com.lotapp.Models.usbhostbeans.EquipStateItemBean;
import neat.com.lotapp.Models.usbhostbeans.NetSetBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.usbhost.EquipStateGridAdapter;
import neat.com.lotapp.component.NoScrollGridView;
import neat.com.lotapp.interfaces.FileDownloadInterface;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.usbhost.UsbConnectDelegate;
import neat.com.lotapp.interfaces.usbhost.UsbHostConnectionUtil;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.netHandle.OtgNetRequest;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.ToastUtil;
import neat.com.lotapp.utils.equipDebug.CHexConverUtil;
import neat.com.lotapp.utils.equipDebug.ComDeCodeUtil;
import neat.com.lotapp.utils.equipDebug.ComProHandleBean;

import okhttp3.Call;

/**
 * Description:调试Main页面
 */
public class DebugMainActivity extends BaseActivity implements UsbConnectDelegate, FileDownloadInterface {

    private ConstraintLayout dateSetZone;
    private ConstraintLayout softUpdataZone;
    private ConstraintLayout netZone;
    private ConstraintLayout sysZone;
    private TextView quickSetTextView;
    private TextView restartTextView;
    private TextView recoverTextView;
    private ImageView mNavBackImageView;
    private TextView mRefreshTextView;

    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    private EquipStateGridAdapter mAdapter;
    private NoScrollGridView equipStateGridView;
    /**
     * Phase markers stored in upgradeProgress. The progress dialog's cancel button checks them to
     * decide whether to cancel the HTTP download or to drop the queued upgrade packets.
     */
    private final int DownloadUpgradeFile = 1;
    private final int SendUpgradeFile = 2;
    private int upgradeProgress;
    /**
     * Upper bound for resends of the head command. Because currReSendCommandNum starts at 1, a
     * command answered with resCode 1 is resent at counts 1, 2 and 3, and the batch is abandoned
     * on the fourth such reply.
     */
    private static final int maxCommandCount = 3;
    private int currReSendCommandNum = 1;

    private NetSetBean netSetBean;
    private SysSetBean setBean;
    private EquipStateBean equipStateBean;
    /**
     * Holds the whole upgrade file, read into memory by updateSf. startSendUpdataCommand slices it
     * into 512-byte pieces.
     */
    private byte[] sourcePackage;
    private int totalPackageNum;
    /**
     * Counts acknowledged upgrade packets (reply command 0xA5). It goes back to 0 only when the
     * last package is acknowledged.
     */
    private int currentUpdataPackageNum = 0;

    private ProgressDialog progressDialog;
    private File upgradeFile;

    /**
     * Three parallel lists share one index order: TCP, 4G, RS232, RS485, input, output.
     * initAdapteData and updataUI both depend on this fixed order and on each list ending up with
     * exactly six entries.
     */
    private ArrayList<String> titleArr = new ArrayList<String>() {{
        add("TCP连接");add("4G连接");add("RS232连接");add("RS485连接");add("输入通道");add("输出通道");
    }};
    private ArrayList<String> state_arr = new ArrayList<String>() {{
        add("未知");add("未知");add("未知");add("未知");add("未知");add("未知");
    }};
    private ArrayList<Integer> state_color = new ArrayList<Integer>() {{
        add(R.color.equip_state_close);add(R.color.equip_state_close);add(R.color.equip_state_close);add(R.color.equip_state_close);add(R.color.equip_state_close);add(R.color.equip_state_close);
    }};
    /**
     * Despite its name this is a FIFO queue. Index 0 is the frame currently on the wire:
     * sendCommand sends it, and reciveData removes it only after a successful reply, so only one
     * command is outstanding at a time.
     */
    private ArrayList<byte[]> sendDataStack = new ArrayList<>();
    /**
     * Backing list handed to mAdapter. It is cleared and refilled in place, so
     * notifyDataSetChanged sees the new rows without a new adapter.
     */
    private ArrayList<EquipStateItemBean> mAdapterArr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_main);

        initView();
    }

    /**
     * Looks up the views and fills the grid with six placeholder rows before any device data
     * arrives. Every clickable zone is routed to onClick.
     */
    private void initView () {
        mNavBackImageView = findViewById(R.id.nav_left_image_view);
        mRefreshTextView = findViewById(R.id.nav_right_text_view);
        equipStateGridView = findViewById(R.id.equip_state_grid_view);
        initAdapteData();
        mAdapter = new EquipStateGridAdapter(this, mAdapterArr);
        equipStateGridView.setAdapter(mAdapter);

        dateSetZone = findViewById(R.id.date_zone);
        softUpdataZone = findViewById(R.id.updata_zone);
        netZone = findViewById(R.id.net_zone);
        sysZone = findViewById(R.id.sys_config_zone);
        quickSetTextView = findViewById(R.id.quick_config_text_view);
        restartTextView = findViewById(R.id.restart_text_view);
        recoverTextView = findViewById(R.id.recover_text_view);
        // One progress dialog is reused for both the download phase and the packet-sending phase.
        // The back key can cancel it, but a touch outside cannot.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);//设置不能全局取消

        mNavBackImageView.setOnClickListener(this);
        mRefreshTextView.setOnClickListener(this);
        dateSetZone.setOnClickListener(this);
        softUpdataZone.setOnClickListener(this);
        netZone.setOnClickListener(this);
        sysZone.setOnClickListener(this);
        quickSetTextView.setOnClickListener(this);
        restartTextView.setOnClickListener(this);
        recoverTextView.setOnClickListener(this);
    }

    private void initAdapteData () {
        // The loop bound of 6 must match the sizes of the three placeholder lists, or get(i) goes
        // out of range.
        for (int i=0; i<6; i++) {
            EquipStateItemBean stateItemBean = new EquipStateItemBean();
            stateItemBean.titleStr = titleArr.get(i);
            stateItemBean.inforStr = state_arr.get(i);
            stateItemBean.inforColor = state_color.get(i);
            mAdapterArr.add(stateItemBean);
        }
    }

    /**
     * 函    数：getData
     * 功    能：获取数据进行模块处理
     */
    private void getData () {
        // The loading dialog opened here is hidden by updataUI once all three reads are
        // acknowledged, or by the error paths in sendCommand and reciveData.
        showLoadingDialog(this, "正在获取设备信息");

        byte[] getEquipState = ComProHandleBean.getDeviceState();
        byte[] getSysSet = ComProHandleBean.getSystemConfiger();
        byte[] getConnectSet = ComProHandleBean.getConnectInfor();
        ArrayList<byte[]> sendArr = new ArrayList<>();
        sendArr.add(getEquipState);
        sendArr.add(getSysSet);
        sendArr.add(getConnectSet);

        // The queue is replaced first and then its head is sent; each later frame is sent only
        // from reciveData.
        postCommandStack(sendArr);
        sendCommand();
    }


    /**
     * 函    数：postCommandStack
     * 功    能：生产命令栈
     * 参    数：arr 传进来的命令集合
     * 返 回 值：void
     */
    private void postCommandStack (ArrayList<byte[]> arr) {
        // Resets the retry budget and discards anything still queued. Starting a new batch
        // therefore drops an unfinished one, including any upgrade packets still waiting.
        currReSendCommandNum = 1;
        if (sendDataStack.size() != 0) {
            sendDataStack.clear();
        }
        for (int i=0; i<arr.size(); i++) {
            sendDataStack.add(arr.get(i));
        }
    }

    /**
     * 函    数：sendCommand
     * 功    能：取出命令栈顶部的命令进行发送
     * 返 回 值：void
     */
    private void sendCommand () {
        // Sends the head without removing it, so a retry in reciveData can resend the same frame.
        // When USB is not connected the queue is left as it is and only the loading dialog is
        // hidden.
        if (sendDataStack.size() != 0) {
            if (UsbHostConnectionUtil.getInstance().isUsbConnect) {
                LogUtil.d("发送数据"+CHexConverUtil.byte2HexStr(sendDataStack.get(0), sendDataStack.get(0).length));
                UsbHostConnectionUtil.getInstance().sendData(sendDataStack.get(0));
            }else {
                hidenLoadingDialog();
                showErrorMessage("USB尚未连接,请重新插拔USB数据线重试!", this);
            }
        }else {
            // An empty queue means the batch is complete, so the grid is refreshed. This also
            // happens after reset, factory reset, quick configuration and upgrade batches.
            LogUtil.d("数据栈中没有数据啦");
            sendDataStack.clear();
            updataUI();
        }
    }

    /**
     * 函    数：updataUI
     * 功    能：获取完数据进行UI更新
     * 返 回 值：void
     */
    private void updataUI () {
        // Precondition: netSetBean, setBean and equipStateBean have all been filled by earlier
        // replies, because they are dereferenced without checks. Each row shows "closed" when the
        // configuration disables that channel; otherwise it shows the live state from
        // equipStateBean.
        mAdapterArr.clear();
        state_color.clear();
        state_arr.clear();
        // remote_send_model_infor 0 or 3 closes the TCP row, and 0 or 2 closes the 4G row. For
        // example, with value 2 the TCP row follows rj45_state and 4G shows closed; with value 1
        // both rows follow live state.
        if (netSetBean.remote_send_model_infor == 0 || netSetBean.remote_send_model_infor == 3) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.rj45_state) {
                state_arr.add("正常");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("故障");
                state_color.add(R.color.equip_state_fault);
            }
        }
        if (netSetBean.remote_send_model_infor == 0 || netSetBean.remote_send_model_infor == 2) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.g4_state) {
                state_arr.add("正常");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("故障");
                state_color.add(R.color.equip_state_fault);
            }
        }
        // A zero configuration byte marks the serial channel as off. Any non-zero value shows the
        // live state flag.
        if (setBean.rs_232_bytes == 0x00) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.rs232_state) {
                state_arr.add("正常");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("故障");
                state_color.add(R.color.equip_state_fault);
            }
        }
        if (setBean.rs_485_bytes == 0x00) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.rs485_state) {
                state_arr.add("正常");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("故障");
                state_color.add(R.color.equip_state_fault);
            }
        }
        // The input and output rows use path or open-circuit wording and the circuit colour
        // instead of normal or fault.
        if (setBean.input_configer_bytes == 0x00) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.input_state) {
                state_arr.add("通路");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("断路");
                state_color.add(R.color.equip_state_circuit);
            }
        }
        if (setBean.output_control_bytes == 0x00) {
            state_arr.add("关闭");
            state_color.add(R.color.equip_state_close);
        }else {
            if (equipStateBean.output_state) {
                state_arr.add("通路");
                state_color.add(R.color.equip_state_normal);
            }else {
                state_arr.add("断路");
                state_color.add(R.color.equip_state_circuit);
            }
        }

        // Depends on exactly one entry having been added to each list by each of the six branches
        // above.
        for (int i=0; i<6; i++) {
            EquipStateItemBean stateItemBean = new EquipStateItemBean();
            stateItemBean.titleStr = titleArr.get(i);
            stateItemBean.inforStr = state_arr.get(i);
            stateItemBean.inforColor = state_color.get(i);
            mAdapterArr.add(stateItemBean);
        }
        mAdapter.notifyDataSetChanged();

        hidenLoadingDialog();
    }

    /**
     * 函    数：creatEquipUpgradeFileFload
     * 功    能：开始下载文件
     * 返 回 值：void
     */
    private void creatEquipUpgradeFileFload(EquipCheckUpdataResponseBean bean) {
        // Creates a folder named after equipment_type under the file manager root, then the target
        // file, and starts the download with this activity as listener. Progress and the result
        // come back through updateProgress and updateResult, against a maximum of 100.
        File floder = new File(FileManagerUtil.getManager().fileFloder, setBean.equipment_type);
        FileManagerUtil.getManager().creatFloder(floder.getPath());
        upgradeFile = FileManagerUtil.getManager().creatFile(floder.getPath(), 4, setBean.equipment_type);
        final Call call = NetHandle.getInstance().downloadFile(bean.downloadUrl, upgradeFile.toString(), this);
        // The phase is set before the dialog is shown, so the cancel button acts on the download.
        upgradeProgress = DownloadUpgradeFile;
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.blue_progerss_bar));
        progressDialog.setMax(100);
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // While downloading, cancel stops the HTTP call. While sending, clearing the queue
                // means the next acknowledgement finds nothing to remove or send, so no further
                // packets go out.
                if (upgradeProgress == DownloadUpgradeFile) {
                    if (call.isExecuted())
                        call.cancel();
                }else if (upgradeProgress == SendUpgradeFile)
                    sendDataStack.clear();
            }
        });
        progressDialog.setMessage("正在下载升级文件");
        progressDialog.show();
        // AlertDialog only creates its buttons once shown, so the button colour is set after
        // show().
        progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.nav_bar_color));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-registers as USB delegate and context each time the screen becomes visible, then
        // refetches. Returning from a settings screen therefore reflects whatever that screen
        // wrote to the device.
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // These four actions need both configuration beans. The date zone is not guarded and
        // passes setBean even when it is still null.
        if ((v.getId() == R.id.updata_zone || v.getId() == R.id.net_zone || v.getId() == R.id.sys_config_zone
                || v.getId() == R.id.quick_config_text_view) && (setBean == null || netSetBean == null)) {
            showErrorMessage("USB尚未连接,请重新插拔USB数据线重试!", this);
            return;
        }
        if (v.getId() == R.id.date_zone) {
            Intent dateSetIntent = new Intent(this, DateSetActivity.class);
            dateSetIntent.putExtra(DateSetActivity.InforBean, setBean);
            startActivity(dateSetIntent);
        }else if (v.getId() == R.id.updata_zone) {
            Intent dateFileIntent = new Intent(this, EquipUpgradeFileChoseActivity.class);
            dateFileIntent.putExtra(EquipUpgradeFileChoseActivity.SysSetBean, setBean);
            startActivity(dateFileIntent);
        }else if (v.getId() == R.id.net_zone) {
            Intent connectSetIntent = new Intent(this, ConnectSetActivity.class);
            connectSetIntent.putExtra(ConnectSetActivity.InforBean, netSetBean);
            connectSetIntent.putExtra(ConnectSetActivity.SysSetBean, setBean);
            startActivity(connectSetIntent);
        }else if (v.getId() == R.id.sys_config_zone) {
            Intent sysSetIntent = new Intent(this, SysSetActivity.class);
            sysSetIntent.putExtra(SysSetActivity.InforBean, setBean);
            sysSetIntent.putExtra(SysSetActivity.NetSetBean, netSetBean);
            startActivity(sysSetIntent);
        }else if (v.getId() == R.id.quick_config_text_view) {
            getSysConfigerFromPlatForm();
        }else if (v.getId() == R.id.restart_text_view) {
            showAlertDialog(this, "提示", "复位后设备将重新启动！确定要复位吗？", "取消", "确定", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset is a single-command batch. Its success reply (0x0C) shows a toast, and
                    // the emptied queue then triggers updataUI with the beans fetched earlier.
                    byte[] restateCommand = ComProHandleBean.restateCommand();
                    ArrayList<byte[]> sendDatas = new ArrayList<>();
                    sendDatas.add(restateCommand);
                    postCommandStack(sendDatas);
                    sendCommand();
                }
            });
        }else if (v.getId() == R.id.recover_text_view) {
            showAlertDialog(this, "提示", "恢复出厂设置后会抹掉所有配置信息\n确定要恢复出厂设置吗？", "取消", "确定", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Factory reset is followed by the three reads, so the grid shows the device's
                    // reset configuration once all four replies succeed.
                    showLoadingDialog(DebugMainActivity.this, "正在恢复出厂设置");
                    byte[] recoverCommand = ComProHandleBean.recoverCommand();
                    byte[] getEquipState = ComProHandleBean.getDeviceState();
                    byte[] getSysSet = ComProHandleBean.getSystemConfiger();
                    byte[] getConnectSet = ComProHandleBean.getConnectInfor();
                    ArrayList<byte[]> sendArr = new ArrayList<>();
                    sendArr.add(recoverCommand);
                    sendArr.add(getEquipState);
                    sendArr.add(getSysSet);
                    sendArr.add(getConnectSet);
                    postCommandStack(sendArr);
                    sendCommand();
                }
            });
        }else if (v.getId() == R.id.nav_left_image_view) {
            this.finish();
        }else if (v.getId() == R.id.nav_right_text_view) {
            // Refresh reruns the full three-read fetch.
            getData();
        }
    }

    private void getSysConfigerFromPlatForm () {
        // Dots are stripped from eq_only_address before the request, e.g. "12.34.56" becomes
        // "123456". On success the loading dialog stays up and handleQuickConfigeSet takes over;
        // on failure it is hidden and the error is shown.
        showLoadingDialog(this, "正在获取配置信息");
        String[] eq_address = setBean.eq_only_address.split("\\.");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i=0; i<eq_address.length; i++) {
            stringBuffer.append(eq_address[i]);
        }

        new OtgNetRequest().getEquipConfigerInfor(isMock, "", stringBuffer.toString(), this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                EquipConfigerResponseBean responseBean = (EquipConfigerResponseBean) object;
                handleQuickConfigeSet(responseBean);
            }

            @Override
            public void failed(String errorMsg) {
                hidenLoadingDialog();
                showErrorMessage(errorMsg, DebugMainActivity.this);
            }
        });
    }

    private void checkSoftwareUpdata () {
        // On success the user is asked to confirm, and confirming starts the file download. A
        // failure only shows the message.
        new OtgNetRequest().postCheckEquipSoftware(isMock, "121234567899", this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                EquipCheckUpdataResponseBean responseBean = (EquipCheckUpdataResponseBean) object;
                showAlertDialog(DebugMainActivity.this, "", "检测到软件版本有更新\n确定要升级到最新版本吗?", "取消", "确定", true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        creatEquipUpgradeFileFload(responseBean);
                    }
                });
            }

            @Override
            public void failed(String errorMsg) {
                showErrorMessage(errorMsg, DebugMainActivity.this);
            }
        });
    }

    /**
     * 函    数：handleQuickConfigeSet
     * 功    能：处理更新设备配置
     * 返 回 值：void
     */
    private void handleQuickConfigeSet (EquipConfigerResponseBean responseBean) {
        // Each profile field is a decimal string, parsed and narrowed to a byte that keeps the low
        // 8 bits, e.g. "255" becomes 0xFF (-1). A non-numeric string makes parseInt throw before
        // anything is queued or changed.
        byte bytes232 = (byte) Integer.parseInt(responseBean.profile.sysSet.rs232);
        byte bytes485 = (byte) Integer.parseInt(responseBean.profile.sysSet.rs485);
        byte bytesInputState = (byte) Integer.parseInt(responseBean.profile.sysSet.inputConfiger);
        byte bytesInputEvent = (byte) Integer.parseInt(responseBean.profile.sysSet.inputEvent);
        byte bytesInputEquipment = (byte) Integer.parseInt(responseBean.profile.sysSet.inputEquipment);
        byte bytesOutputState = (byte) Integer.parseInt(responseBean.profile.sysSet.outputControl);
        // The shared beans are overwritten in place before encoding. The trailing reads in this
        // batch later replace them with what the device reports.
        setBean.rs_232_bytes = bytes232;
        setBean.rs_485_bytes = bytes485;
        setBean.input_configer_bytes = bytesInputState;
        setBean.input_event_bytes = bytesInputEvent;
        setBean.input_equipment_bytes = bytesInputEquipment;
        setBean.output_control_bytes = bytesOutputState;
        byte[] sysSet = ComDeCodeUtil.decodeSysSet(setBean);
        final byte[] cmd232 = ComProHandleBean.setSystemConfiger(sysSet);

        netSetBean.net_address = responseBean.profile.connectSet.connectAddress;
        netSetBean.local_gateway = responseBean.profile.connectSet.gatewayAddress;
        netSetBean.local_mask_infor = responseBean.profile.connectSet.maskAddress;
        netSetBean.local_ip = responseBean.profile.connectSet.localIP;
        netSetBean.rj45_infor = responseBean.profile.connectSet.localPort;
        netSetBean.tcp_target_ip_infor = responseBean.profile.connectSet.tcpTargetIp;
        netSetBean.tcp_target_port_infor = responseBean.profile.connectSet.tcpTargetPort;
        netSetBean.g4_target_ip_infor = responseBean.profile.connectSet.g4TargetIp;
        netSetBean.g4_target_port_infor = responseBean.profile.connectSet.g4TargetPort;
        netSetBean.remote_send_model_infor = responseBean.profile.connectSet.updateModel;
        byte[] connectSet = ComDeCodeUtil.decodeNetSet(netSetBean);

        byte[] cmdConnect = ComProHandleBean.setConnectInfor(connectSet);

        byte[] getEquipState = ComProHandleBean.getDeviceState();
        byte[] getSysSet = ComProHandleBean.getSystemConfiger();
        byte[] getConnectSet = ComProHandleBean.getConnectInfor();

        // Order: write the system configuration, write the connection settings, then reread all
        // three so updataUI shows the state the device reports.
        ArrayList<byte[]> sendDatas = new ArrayList<>();
        sendDatas.add(cmd232);
        sendDatas.add(cmdConnect);
        sendDatas.add(getEquipState);
        sendDatas.add(getSysSet);
        sendDatas.add(getConnectSet);

        postCommandStack(sendDatas);
        // The fetch dialog is swapped for a sending dialog before the first frame goes out.
        hidenLoadingDialog();
        showLoadingDialog(this, "正在下发配置");
        sendCommand();
    }

    /**
     * 函    数：updateSf
     * 功    能：进行OTA升级
     * 返 回 值：void
     */
    private void updateSf () {
        // Reads the downloaded file in one go, taking its size from available(). The package count
        // is the ceiling of size/512, e.g. 1300 bytes gives 1300%512=276, so 2+1=3 packages. The
        // progress max is count-1 because reciveData adds one step per acknowledged package except
        // the last, which dismisses the dialog.
        try {
            FileInputStream fis = new FileInputStream(upgradeFile);
            int size = fis.available();
            Log.d("", "读取文件到byte数组,长度为"+String.valueOf(size)+"字节");
            sourcePackage = new byte[size];
            fis.read(sourcePackage);

            if (size%512 == 0)
                totalPackageNum = size/512;
            else
                totalPackageNum = (size/512)+1;
            Log.d("", "开始分包，每包512字节，共"+String.valueOf(totalPackageNum)+"包");
            progressDialog.setProgress(0);
            progressDialog.setMax(totalPackageNum-1);
            progressDialog.setMessage("正在下发升级包");
            startSendUpdataCommand();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 函    数：startSendUpdataCommand
     * 功    能：开始发送升级数据包
     * 返 回 值：void
     */
    private void startSendUpdataCommand () {
        // Cuts sourcePackage into consecutive pieces and frames each one with the total count and
        // its index. For 1300 bytes the pieces start at 0, 512 and 1024 with lengths 512, 512 and
        // 276. Frames are appended without clearing the queue, so they follow anything still
        // queued.
        int startCount = 0;
        int offerSetForThisPager = 0;

        while (startCount < totalPackageNum) {
            byte[] currentPackageData;
            // The last piece takes whatever remains. For a size that is an exact multiple, such as
            // 1024, this is still a full 512 bytes starting at 512.
            if (startCount == totalPackageNum-1) {
                int startAddress = offerSetForThisPager*512;
                int lastPackageNum = sourcePackage.length - startAddress;
                currentPackageData = new byte[lastPackageNum];
                for (int i=startAddress; i<startAddress+lastPackageNum; i++) {
                    currentPackageData[i-startAddress] = sourcePackage[i];
                }
            }else {
                int startAddress = offerSetForThisPager*512;
                currentPackageData = new byte[512];
                for (int i=startAddress; i<startAddress+512; i++) {
                    currentPackageData[i-startAddress] = sourcePackage[i];
                }
            }
            byte[] updatePackage = ComProHandleBean.updataCommand(currentPackageData, totalPackageNum, offerSetForThisPager);
            LogUtil.d("升级包大小"+updatePackage.length);

            sendDataStack.add(updatePackage);

            offerSetForThisPager++;
            startCount++;
        }
        sendCommand();
    }


//    ======================USB回调方法----
    @Override
    public void reciveData(ComReceiveBean comBean) {
        // The USB callback is moved to the UI thread, so the queue, counters and dialogs are only
        // touched on the main thread. resCode 0 handles the reply and advances, 1 retries the
        // head, and any other code abandons the batch.
        DebugMainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (comBean.resCode == 0) {
                    // Replies 0x09, 0x16 and 0x17 carry the device-state, connection and
                    // system-configuration beans that updataUI and onClick read.
                    if (comBean.commandNum == (byte)0x09) {
                        equipStateBean = (EquipStateBean) comBean.dataBean;
                    }else if (comBean.commandNum == (byte)0x16) {
                        netSetBean = (NetSetBean) comBean.dataBean;
                    }else if (comBean.commandNum == (byte)0x17) {
                        setBean = (SysSetBean) comBean.dataBean;
                    }else if (comBean.commandNum == (byte)0xA5) {
                        // With 3 packages, the first two acknowledgements raise the counter from 0
                        // to 2 and fill the progress bar to its max of 2. The third finds the
                        // counter at 2 and finishes.
                        if (currentUpdataPackageNum == totalPackageNum-1) {
                            Log.d("升级完成", "=====成功=====");
                            currentUpdataPackageNum = 0;
                            progressDialog.dismiss();
                            ToastUtil.showMessage(DebugMainActivity.this, "升级成功");
                        }else {
                            Log.d("正在升级", "正在发送"+String.valueOf(currentUpdataPackageNum)+"包数据");
                            progressDialog.incrementProgressBy(1);
                            currentUpdataPackageNum++;
                        }
                    }else if (comBean.commandNum == (byte)0x0C){
                        ToastUtil.showMessage(DebugMainActivity.this, "复位命令下发成功");
                    }
                    // The retry counter resets on every success, so each command gets its own
                    // budget of resends.
                    currReSendCommandNum = 1;
                    // If the queue was already emptied, for example by the cancel button, nothing
                    // is removed or sent and updataUI is not reached.
                    if (sendDataStack.size() != 0) {
                        sendDataStack.remove(0);
                        sendCommand();
                    }
                }else if (comBean.resCode == 1){
                    // The head is still queued, so sendCommand resends the same frame. The
                    // increment below runs in both branches, and the value left after giving up is
                    // reset again by postCommandStack or the next success.
                    if (currReSendCommandNum <= maxCommandCount) {
                        LogUtil.d("正在尝试第"+String.valueOf(currReSendCommandNum)+"次重发");
                        sendCommand();
                    }else {
                        currReSendCommandNum = 1;
                        sendDataStack.clear();
                        hidenLoadingDialog();
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        showErrorMessage(comBean.resMsg, DebugMainActivity.this);
                    }
                    currReSendCommandNum++;
                }else {
                    // Any other result code drops every remaining command in the batch and reports
                    // the device message.
                    LogUtil.d("清空命令栈");
                    sendDataStack.clear();
                    hidenLoadingDialog();
                    showErrorMessage(comBean.resMsg, DebugMainActivity.this);
                }
            }
        });
    }

    @Override
    public void getPermissonResult(boolean permissionGranted) {
        if (!permissionGranted)
            ToastUtil.showMessage(this, "尚未取得USB读取权限");
    }

    @Override
    public void usbAttached(boolean attached) {
        Log.d("", "USB数据线 插入");
        // Reconnection is requested only on a positive attach.
        if (attached) {
            Log.d("", "开始自动重连");
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        ToastUtil.showMessage(this, "USB数据线 拔出");
    }

    @Override
    public void connectState(final boolean connect, final String errorMsg) {
        // A successful connection or reconnection triggers the full fetch. The message is logged
        // in both cases.
        if (connect)
            getData();
        Log.d("", errorMsg);
    }

//    ============================================OTA升级代理方法=========================================
    @Override
    public void occError(Exception error) {

    }

    @Override
    public void startDownload() {

    }

    @Override
    public void updateProgress(final int pro) {
        // Download callbacks may arrive off the main thread, so dialog updates are posted to the
        // main looper. Each call adds pro to the current progress against the maximum of 100.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("updateProgress", String.valueOf(pro));
                progressDialog.incrementProgressBy(pro);
            }
        });
    }

    @Override
    public void updateResult(final int resultCode, String msg) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 5：下载失败，4：下载成功
                if (resultCode == 5) {
                    showErrorMessage("更新失败！请稍后再试！",DebugMainActivity.this);
                }else if (resultCode == 4) {
                    // The phase switches first, so the cancel button now clears the packet queue,
                    // and then the file is read and sending starts.
                    upgradeProgress = SendUpgradeFile;
                    updateSf();
                }
            }
        });
    }
}
