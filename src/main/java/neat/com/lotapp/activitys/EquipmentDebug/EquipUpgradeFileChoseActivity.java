/*
 * Lists stored upgrade files for the device type in the SysSetBean intent extra. After the user
 * picks one, it reads the file into memory, splits it into 512-byte packages and queues them as
 * encoded commands in sendDataStack. Only the head of that queue goes out over USB. Each device
 * reply in reciveData moves things on: success removes the head and sends the next, resCode 1
 * resends the head up to reSendCommandCount times, and any other code empties the queue. A
 * progress dialog counts acknowledged packages, and cancelling it empties the queue so later
 * replies send nothing more.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugUpgradeFileChoseAdapte;
import neat.com.lotapp.interfaces.usbhost.UsbConnectDelegate;
import neat.com.lotapp.interfaces.usbhost.UsbHostConnectionUtil;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DbController;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.ToastUtil;
import neat.com.lotapp.utils.equipDebug.CHexConverUtil;
import neat.com.lotapp.utils.equipDebug.ComProHandleBean;

public class EquipUpgradeFileChoseActivity extends BaseActivity implements AdapterView.OnItemClickListener,UsbConnectDelegate {

    /**
     * The adapter holds this same list instance, so getUpgradeFileList refills it in place and
     * calls notifyDataSetChanged instead of replacing it.
     */
    private ArrayList<EquipUpgradeFileBean> mData;//数据源
    private ListView contain_list_view;
    /**
     * Intent extra key for the system settings; getUpgradeFileList reads
     * sysSetBean.equipment_type, so the starting intent is expected to carry this extra.
     */
    public static String SysSetBean = "SysSetBean";
    private ImageView backImageView;
    private EquipDebugUpgradeFileChoseAdapte choseAdapte;
    private SysSetBean sysSetBean;//系统配置
    private TextView send_btn;
    //升级所需参数
    private byte[] sourcePackage;
    private ProgressDialog progressDialog;//进度条
    private int totalPackageNum;//总共多少包
    /**
     * Index 0 is the command awaiting a reply; it is removed only on a success reply, so a resend
     * sends exactly the same bytes again.
     */
    private ArrayList<byte[]> sendDataStack = new ArrayList<>();
    private EquipUpgradeFileBean selectBean = null;
    /**
     * Resends allowed for one package after resCode 1 replies before the upgrade is aborted.
     */
    private int reSendCommandCount = 3;//重发次数
    /**
     * Zero-based index of the package being acknowledged; reaching totalPackageNum-1 marks the
     * last one and ends the upgrade.
     */
    private int currentUpdataPackageNum = 0;//发送设备升级包 发送到第几个数据包
    /**
     * Starts at 1 and is reset after each successful reply and at the start of each upgrade, so
     * retries are counted per package.
     */
    private int currReSendCommandNum = 1;// 重发命令当前次数

    @Override
    protected void onStart() {
        super.onStart();
        //重新接管Usb 连接的代理方法
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        // Taking the delegate in onStart, not only onCreate, routes USB replies back here after
        // another screen has held the delegate.
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_file_chose);
        initData();
        //设置弹出框
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Cancelable lets the back key cancel the dialog, which fires the OnCancelListener below.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //返回键取消时清空待发送的升级包
                sendDataStack.clear();
                // Emptying the queue stops sending, because reciveData only sends when the queue
                // is non-empty; resetting the index keeps the next upgrade's last-package check
                // correct.
                currentUpdataPackageNum = 0;
            }
        });
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.blue_progerss_bar));
        progressDialog.setMax(100);
        // Clicking a dialog button dismisses rather than cancels, so the OnCancelListener does not
        // run and this handler repeats the same reset.
        progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消时清空待发送的升级包
                sendDataStack.clear();
                currentUpdataPackageNum = 0;
            }
        });
        contain_list_view = (ListView) findViewById(R.id.upgrade_list_view);
        backImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        backImageView.setOnClickListener(this);
        send_btn = (TextView) findViewById(R.id.send_btn);
        choseAdapte = new EquipDebugUpgradeFileChoseAdapte(this,mData);
        contain_list_view.setAdapter(choseAdapte);
        contain_list_view.setOnItemClickListener(this);
        send_btn.setOnClickListener(this);
        // Runs after the adapter exists because it calls notifyDataSetChanged on choseAdapte.
        getUpgradeFileList();
    }

    private void initData(){
        if (getIntent().hasExtra(SysSetBean)){
            sysSetBean = (SysSetBean) getIntent().getSerializableExtra(SysSetBean);
        }
        mData = new ArrayList<>();
    }

    /**
     * 获取 已下载完成的文件列表
     */
    private void getUpgradeFileList(){
        mData.clear();
        String equipmentType="";
        // The four listed types all look up files stored under NT9009C.
        if (sysSetBean.equipment_type.equals("BA-01")
                ||sysSetBean.equipment_type.equals("BA-02")
                ||sysSetBean.equipment_type.equals("NT9009C")
                ||sysSetBean.equipment_type.equals("NT9009D")){
            equipmentType = "NT9009C";
        }
        List<EquipUpgradeFileBean> result = DbController.getInstance(this).searchFileByWhere(equipmentType);
        // A null or empty result leaves mData empty, which shows the empty view below.
        if (result==null||result.size()==0){
            //无数据
        }else {
            for (EquipUpgradeFileBean bean:result){
                mData.add(bean);
            }
        }
        choseAdapte.notifyDataSetChanged();
        if (mData.size()==0){
            contain_list_view.setEmptyView(findViewById(R.id.list_empty_view));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.send_btn){
            // With nothing selected, the send button does nothing.
            if (selectBean!=null){
                if (selectBean.getFilePath()!=null&&!selectBean.getFilePath().isEmpty()){
                    File file = new File(selectBean.getFilePath());
                    if (file.exists()){
                        //开始下发升级包
                        progressDialog.show();
                        // getButton only returns the button after show(), so the colour is set
                        // after showing the dialog.
                        progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.nav_bar_color));
                        updateSf(file);
                    }else {
                        ToastUtil.showMessage(this,"升级文件未找到可能已被删除\n建议重新下载重试");
                        // The record is deleted and the list reloaded so the missing file no
                        // longer appears.
                        DbController.getInstance(this).deleteUpgradeFile(selectBean.fileId);
                        getUpgradeFileList();
                    }
                }else {
                    selectBean.setFilePath(null);
                    ToastUtil.showMessage(this,"升级文件未找到可能已被删除\n建议重新下载重试");
                    DbController.getInstance(this).deleteUpgradeFile(selectBean.fileId);
                    getUpgradeFileList();
                }
            }

        }else if (v.getId() == R.id.nav_left_image_view){
            finish();
        }
    }

    /**
     * 分包工序,Updata升级
     * @param file
     */
    private void updateSf(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            //读取文件，得到文件的字节数
            int len = in.available();
            Log.d("","读取文件到byte数组,长度为"+String.valueOf(len)+"字节");
            sourcePackage = new byte[len];
            in.read(sourcePackage);

            // Rounds up: 1300 bytes gives 1300/512 = 2 full packages plus one partial, so 3
            // packages.
            if (len%512==0){
                totalPackageNum = len/512;
            }else {
                totalPackageNum = len/512+1;
            }

            Log.d("","开始分包，每包512字节，共"+String.valueOf(totalPackageNum)+"包");

            progressDialog.setProgress(0);
            // Progress is incremented once per acknowledged package except the last, whose reply
            // dismisses the dialog; with 3 packages it moves 0→1→2 against a max of 2.
            progressDialog.setMax(totalPackageNum-1);
            progressDialog.setMessage("正在下发升级包");

            //生成命令数据 放入堆栈 发送其中第1包
            startSendUpdataCommand();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始发送升级包命令
     */
    private void startSendUpdataCommand(){
        // Resets the queue, package index and retry counter so nothing from an earlier, aborted
        // upgrade carries over.
        sendDataStack.clear();
        currentUpdataPackageNum = 0;
        currReSendCommandNum = 1;
        int currentDataNum = 0;
        byte[] packageData = null;
        for (int i=0;i<totalPackageNum;i++){
            // Only the last package may be short: for 1300 bytes, i=2 gives 1300-1024 = 276 bytes;
            // a length that is a multiple of 512 makes it a full 512.
            if (i==totalPackageNum-1){
                int currentLen = sourcePackage.length - currentDataNum*512;
                packageData = new byte[currentLen];
                for (int j=currentDataNum*512;j<currentDataNum*512+currentLen;j++){
                    packageData[j-currentDataNum*512] = sourcePackage[j];
                }
            }else {
                packageData = new byte[512];
                for (int j=currentDataNum*512;j<currentDataNum*512+512;j++){
                    packageData[j-currentDataNum*512] = sourcePackage[j];
                }
            }
            // Each chunk is encoded with the total package count and its zero-based index.
            byte[] updataCommands = ComProHandleBean.updataCommand(packageData,totalPackageNum,currentDataNum);
            LogUtil.d("升级包大小"+updataCommands.length+"");
            sendDataStack.add(updataCommands);
            currentDataNum++;
        }

        //准备发送数据即current=0的数据
        sendCommand();
    }

    /**
     * 发送命令请求
     */
    private void sendCommand(){
        // Sends the head without removing it; an empty queue means the upgrade ended or was
        // cancelled.
        if (sendDataStack.size()!=0){
            if (UsbHostConnectionUtil.getInstance().isUsbConnect){
                LogUtil.d("发送数据"+CHexConverUtil.byte2HexStr(sendDataStack.get(0),sendDataStack.get(0).length));
                UsbHostConnectionUtil.getInstance().sendData(sendDataStack.get(0));
            }else {
                // When USB is not connected, the loading dialog is hidden and an error shown, and
                // the queue is left as it is.
                hidenLoadingDialog();
                showErrorMessage("USB尚未连接,请重新插拔USB数据线重试!",this);
            }
        }else {
            LogUtil.d("数据栈中没有数据啦");
            sendDataStack.clear();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only records the choice; sending starts from send_btn.
        selectBean = mData.get(position);
    }

    @Override
    public void reciveData(final ComReceiveBean bean) {
        //根据设备应答更新进度条并发送下一包
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.resCode==0){
                    // A success reply restarts the retry count for the next package.
                    currReSendCommandNum = 1;
                    // Only replies with command number 0xa5 advance the package index and
                    // progress; any success reply still pops the head and sends the next.
                    if (bean.commandNum ==(byte)0xa5){
                        //发送的升级包OK
                        if (currentUpdataPackageNum==totalPackageNum-1){
                            //升级完成，进度条消失
                            Log.d("升级完成","=====成功=====");
                            // Reset so a later upgrade starts counting from package 0.
                            currentUpdataPackageNum =0; //重置
                            progressDialog.dismiss();
                            ToastUtil.showMessage(EquipUpgradeFileChoseActivity.this,"升级成功");
                        }else {
                            //继续发送升级包
                            Log.d("正在升级","正在发送"+currentUpdataPackageNum+"包数据");
                            progressDialog.incrementProgressBy(1);
                            currentUpdataPackageNum++;
                        }
                    }

                    // Pops the acknowledged command and sends the next; after the last one the
                    // queue is empty and sendCommand only logs.
                    if (sendDataStack.size()!=0){
                        sendDataStack.remove(0);
                        sendCommand();
                    }
                }else if (bean.resCode==1){
                    //需要重发三次
                    if (currReSendCommandNum<=reSendCommandCount){
                        // The counter starts at 1, so three consecutive resCode 1 replies resend
                        // the head (counts 1, 2, 3) and the fourth aborts.
                        LogUtil.d("正在尝试第"+currReSendCommandNum+"次重发");
                        sendCommand();
                    }else {
                        currReSendCommandNum = 1;
                        // Aborting empties the queue, closes both dialogs and shows the device's
                        // message.
                        sendDataStack.clear();
                        hidenLoadingDialog();
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        showErrorMessage(bean.resMsg,EquipUpgradeFileChoseActivity.this);
                    }
                    currReSendCommandNum++;

                }else {
                    LogUtil.d("清空命令栈");
                    // Any other response code aborts at once, without retrying.
                    sendDataStack.clear();
                    hidenLoadingDialog();
                    showErrorMessage(bean.resMsg,EquipUpgradeFileChoseActivity.this);
                }
            }
        });

    }


    @Override
    public void getPermissonResult(boolean isPermisstion) {
        if (!isPermisstion)
            ToastUtil.showMessage(this,"尚未取得USB读取权限");
    }

    @Override
    public void usbAttached(boolean isDetach) {
        Log.d("","USB数据线 插入");
        // Only when isDetach is true is an automatic reconnect started.
        if (isDetach){
            Log.d("","开始自动重连");
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        ToastUtil.showMessage(this,"USB数据线 拔出");
    }

    @Override
    public void occError(Exception e) {

    }

    @Override
    public void connectState(boolean isConnect, String errorMessage) {

    }
}
