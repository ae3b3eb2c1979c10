/*
 * Connects to a Bluetooth NFC card reader, reads an inspection tag from a Mifare card and returns
 * the decoded JSON to the calling screen as an activity result. After the location checks, a bound
 * BleNfcDeviceService supplies the device and scanner objects. Scan results pick the first nearby
 * matching reader and request a connection. The connect callback then starts automatic card
 * searching on a worker thread. Card callbacks read blocks 4 to 10 into a buffer, decode an NDEF
 * record and hand its text to reBackInfor, which sets the result and finishes. Worker threads
 * append to the shared msgBuffer and post to the UI Handler, which redraws the log and the
 * connection state.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.dk.bleNfc.BleManager.Scanner;
import neat.com.lotapp.dk.bleNfc.BleManager.ScannerCallback;
import neat.com.lotapp.dk.bleNfc.BleNfcDeviceService;
import neat.com.lotapp.dk.bleNfc.DeviceManager.BleNfcDevice;
import neat.com.lotapp.dk.bleNfc.DeviceManager.DeviceManagerCallback;
import neat.com.lotapp.dk.bleNfc.Exception.CardNoResponseException;
import neat.com.lotapp.dk.bleNfc.Exception.DeviceNoResponseException;
import neat.com.lotapp.dk.bleNfc.Tool.StringTool;
import neat.com.lotapp.dk.bleNfc.card.Mifare;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.LogUtil;

/**
 * 核心处理方式：绑定BleNFC服务 方法主要回调在 DeviceCallBack中
 */
public class InspectionNFCBRaderActivity extends BaseActivity {
    /**
     * Intent extra keys; onCreate only checks whether each key is present, and the extra's value
     * is never read.
     */
    public  static String fromBindFlag = "fromBind";
    public  static String fromTaskFlag = "fromTask";
    // 请求位置权限以允许搜索蓝牙设备
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    // UI
    private TextView mLogTextView;
    private ImageView backImageView;
    private ImageView mAnimationImageView;
    private TextView mTipTextView;

    /**
     * Set once in onCreate; they decide which result code and extras reBackInfor returns, and
     * fromBind wins if both are set.
     */
    boolean fromBind=false;
    boolean fromTask=false;
    /**
     * Recomputed on every UI handler message from bleNfcDevice.isConnection(); the 10-second
     * timeout handler reads it.
     */
    private boolean isConnected = false;

    // SDK部分
    private StringBuffer msgBuffer = new StringBuffer("");
    /**
     * Holds the device chosen by the scan callback; the connect callback only checks it for null
     * before printing the device name.
     */
    private BluetoothDevice mNearestBle = null;
    /**
     * Signal strength of the chosen device, shown in the log after connecting; -100 is only the
     * value before any device is picked.
     */
    private int lastRssi = -100;

    BleNfcDeviceService mBleNfcDeviceService;
    private BleNfcDevice bleNfcDevice;
    private Scanner mScanner;

    /**
     * On binding, it takes the device and scanner objects from the service, registers this
     * activity's two callbacks and starts scanning. Scanning therefore begins only after the
     * service is bound, which happens only after the location permission is granted or not needed.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            BleNfcDeviceService.LocalBinder binder = (BleNfcDeviceService.LocalBinder) service;
            BleNfcDeviceService nfcDeviceService = binder.getService();
            bleNfcDevice = nfcDeviceService.bleNfcDevice;
            mScanner = nfcDeviceService.scanner;

            nfcDeviceService.setDeviceManagerCallback(deviceManagerCallback);
            nfcDeviceService.setScannerCallback(scannerCallback);

            // Starting the scan here is what drives the rest of the flow: each scan result goes to
            // scannerCallback.onReceiveScanDevice.
            mScanner.startScan();
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBleNfcDeviceService = null;
        }
    };

    /**
     * 蓝牙连接超时，判断是否连接成功 (延时 10秒)
     */
    private Handler conTimeHandle = new Handler() {
        // Any delayed message lands here; it only shows a hint if no connection was recorded
        // within the delay set in onCreate.
        public void handleMessage(Message msg) {
            if (!isConnected) {
                tips("请确认设备是否打开！" + "\r\n" + "如已打开仍无反应，请返回上一页从新读取!");
            }
        }
    };

    /**
     * Created by a field initializer on the main thread, so it runs on the main looper. That lets
     * the worker threads below post to it and have the TextViews updated on the UI thread. Every
     * message first copies msgBuffer into the log view and refreshes the connection state.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mLogTextView.setText(msgBuffer);
            // 连接状态 1、2 视为已连接
            if (bleNfcDevice.isConnection() == 2 ||
                    bleNfcDevice.isConnection() == 1) {
                isConnected = true;
            } else isConnected = false;
            //显示蓝牙连接状态
            changeConnectState();
            // Only message 6 has its own action. The other codes just trigger the shared log and
            // state refresh above.
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    tips("已连接NFC蓝牙读卡器"+ "\r\n"+"请将读卡器靠近NFC巡检贴以完成读取");
                    break;
                case 7:
                    break;
                case 8:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Connects to the first advertised device that passes the filter. A device passes when its
     * scan record hex contains the fixed pattern or its name contains "HZ-", its signal is at
     * least -65, and no connection is in state 2.
     */
    private ScannerCallback scannerCallback=new ScannerCallback(){
        @Override
        public void onReceiveScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
            super.onReceiveScanDevice(device, rssi, scanRecord);
            if(Build.VERSION.SDK_INT >= 21){
                LogUtil.d("Activity搜到设备：" + device.getName()
                            + " 信号强度：" + rssi + " scanRecord：" + StringTool.byteHexToSting(scanRecord));
            }
            // Devices without a name or scan record are skipped, so the name checks below cannot
            // hit a null.
            if(scanRecord == null || device.getName() == null)
                return;

            //根据广播包厂商信息或设备名筛选读卡器
            if(StringTool.byteHexToSting(scanRecord).contains("017f5450") || device.getName().contains("HZ-")){
                //数值越大信号越强
                if (rssi < -65) return;
                // State 2 counts as connected (see the UI handler), so once connected, further
                // scan hits do not start another connection.
                if (bleNfcDevice.isConnection() == 2) return;

                // Reached only when rssi is -65 or stronger; for example, -60 passes and -70 was
                // rejected just above.
                mNearestBle = device;
                lastRssi = rssi;
                // Scanning stops before the connect request, so no second device can be picked
                // while this connection is being made.
                mScanner.stopScan();
               bleNfcDevice.requestConnectBleDevice(device.getAddress());
            }
        }

        @Override
        public void onScanDeviceStopped() {
            super.onScanDeviceStopped();
        }
    };
    
    /**
     * Receives the reader's connection, card and button events. None of its methods touch views
     * directly; they write to msgBuffer and post to the UI handler.
     */
    private DeviceManagerCallback deviceManagerCallback=new DeviceManagerCallback(){
        @Override
        public void onReceiveConnectBtDevice(boolean blnIsConnectSuc) {
            super.onReceiveConnectBtDevice(blnIsConnectSuc);
            if (blnIsConnectSuc) {
                // A new connection clears the previous log so the text view shows only this
                // session.
                msgBuffer.delete(0, msgBuffer.length());
                msgBuffer.append("设备连接成功!\r\n");

                if (mNearestBle != null)
                    msgBuffer.append("设备名称：").append(bleNfcDevice.getDeviceName()).append("\r\n");

                msgBuffer.append("信号强度：").append(lastRssi).append("dB\r\n");

                msgBuffer.append("SDK版本：v2.2.0 20180621" + "\r\n");
                handler.sendEmptyMessage(0);

                // The version, battery and parameter calls below are made off the main thread, and
                // each step posts a refresh so the log grows as the answers arrive.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits half a second after connecting before querying the device.
                            // Message 3 only refreshes the log and the connection icon.
                            Thread.sleep(500);
                            handler.sendEmptyMessage(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    try {
                        // The version byte is printed as two hex digits; for example, 0x1A prints
                        // as "1a".
                        byte version = bleNfcDevice.getDeviceVersions();
                        msgBuffer.append("设备版本:").append(String.format("%02x", version)).append("\r\n");
                        handler.sendEmptyMessage(0);
                        double voltage = bleNfcDevice.getDeviceBatteryVoltage();
                        msgBuffer.append("设备电池电压:").append(String.format("%.2f", voltage)).append("\r\n");

                        // For example, 3.55 V is below 3.61, so a low-battery error is shown; 3.80
                        // V is reported as sufficient.
                        if (voltage < 3.61) {
                            showErrorMessage("设备电池电量低，请及时充电！",InspectionNFCBRaderActivity.this);
                            msgBuffer.append("设备电池电量低，请及时充电！");
                        } else
                            msgBuffer.append("设备电池电量充足！");

                        handler.sendEmptyMessage(0);
                        if(bleNfcDevice.androidFastParams(true))
                            msgBuffer.append("\r\n蓝牙快速传输参数设置成功!");
                        else
                            msgBuffer.append("\n不支持快速传输参数设置!");

                        //连接上后提示
                        msgBuffer.append("\n开启自动寻卡..." + "\r\n");
                        // Message 6 is the only code that replaces the tip with the "bring the
                        // reader near the tag" prompt.
                        handler.sendEmptyMessage(6);

                            // Automatic searching is what later produces onReceiveRfnSearchCard
                            // events. A DeviceNoResponseException from here or from the queries
                            // above ends the thread with only a stack trace.
                            startAutoSearchCard();

                    } catch (DeviceNoResponseException e) {
                        e.printStackTrace();
                    }
                }
            }).

                    start();
        }

        }
        @Override
        public void onReceiveDisConnectDevice(boolean blnIsDisconnectActive) {
            super.onReceiveDisConnectDevice(blnIsDisconnectActive);
            LogUtil.d("Activity设备断开链接");
            // Replaces the whole log with the disconnect notice. The following refresh sees the
            // new state and shows the disconnected tip.
            msgBuffer.delete( 0, msgBuffer.length());
            msgBuffer.append("设备断开链接!");
            handler.sendEmptyMessage(0);
        }

        @Override
        public void onReceiveConnectionStatus(boolean blnIsConnection) {
            super.onReceiveConnectionStatus(blnIsConnection);
            LogUtil.d("Activity设备链接状态回调");
        }

        @Override
        public void onReceiveInitCiphy(boolean blnIsSuc) {
            super.onReceiveInitCiphy(blnIsSuc);
        }

        @Override
        public void onReceiveDeviceAuth(byte[] bytAuthData) {
            super.onReceiveDeviceAuth(bytAuthData);

        }

        @Override
        public void onReceiveRfnSearchCard(boolean isSuc, int cardType, byte[] bytCardSn, byte[] bytCarATS) {
            super.onReceiveRfnSearchCard(isSuc, cardType, bytCardSn, bytCarATS);
            if(isSuc == true){
                final int cardTypeTemp = cardType;

                // Only successful searches with a nonzero card type are handled. The read runs on
                // a new thread because the card calls are blocking.
                if (cardType != 0) {
                    LogUtil.d("Activity接收到激活卡片回调：" + "UID->" + StringTool.byteHexToSting(bytCardSn)
                    + " ATS->" + StringTool.byteHexToSting(bytCarATS));

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean result = false;
                                // When auto search is running, it is paused for the read and
                                // restarted afterwards; otherwise the RF field is closed after
                                // reading.
                                if (bleNfcDevice.isAutoSearchCard()) {
                                    bleNfcDevice.stoptAutoSearchCard();
                                    //验证密钥并读取卡片数据
                                    result = readWriteCardDemo(cardTypeTemp);
                                    startAutoSearchCard();
                                }
                                else
                                {
                                    //验证密钥并读取卡片数据
                                    result = readWriteCardDemo(cardTypeTemp);
                                    //关闭天线
                                    bleNfcDevice.closeRf();
                                }

                                 // The beep pattern reports the read: one pattern when
                                 // readWriteCardDemo returned true and another when it returned
                                 // false.
                                 if (result)
                                    bleNfcDevice.openBeep(50, 50, 3);
                                else
                                    bleNfcDevice.openBeep(100, 100, 2);

                            } catch (DeviceNoResponseException e) {
                                e.printStackTrace();
                            }
                        }
                    }).
                    start();
                }
            }
        }
    
        @Override
        public void onReceiveRfmSentApduCmd(byte[] bytData) {
            super.onReceiveRfmSentApduCmd(bytData);
            LogUtil.d("Activity接收到APDU回调：" + StringTool.byteHexToSting(bytData));
        }

        @Override
        public void onReceiveRfmClose(boolean blnIsSuc) {
            super.onReceiveRfmClose(blnIsSuc);
        }

        @Override
        public void onReceiveButtonEnter(byte bytType)
        {
            // Type 0x01 is logged as a short press and 0x02 as a long press; other values are
            // ignored.
            if(bytType == 0x01){
                LogUtil.d("Activity接收到按键短按回调");
                msgBuffer.append("按键短按\r\n");
                handler.sendEmptyMessage(0);
            }
            else if(bytType == 0x02){
                LogUtil.d("Activity接收到按键长按回调");
                msgBuffer.append("按键长按\r\n");
                handler.sendEmptyMessage(0);
            }
        }
    };
    
    /**
     * Retries the start command until it succeeds. count goes up after each failure, and the loop
     * stops when count passes 10, so at most 11 attempts are made. On final failure the log is
     * replaced with a not-supported notice, and the result is returned.
     */
    private boolean startAutoSearchCard() throws DeviceNoResponseException {
        boolean ret = false;
        int count = 0;
        while (true) {
            ret = bleNfcDevice.startAutoSearchCard((byte)0x14, (byte)0x02);
            if (ret) {
                break;
            }
            else {
                 count++;
                 if (count > 10) {
                    break;
                 }
             }
        }
        // The method returns false only here; callers use the return value only when it reaches
        // this point without an exception.
        if (!ret) {

            //不支持自动寻卡
            msgBuffer.delete(0, msgBuffer.length());
            msgBuffer.append("不支持自动寻卡！\r\n");
            handler.sendEmptyMessage(0);
        }

       return ret;

    }
    
    /**
     * Reads card data only when the card type is 0x04; any other type returns true at once. It
     * authenticates blocks 4 to 11 and keeps the 16-byte data of the six blocks other than 7 and
     * 11. It then decodes the NDEF message stored after a length byte. Any read or authentication
     * failure closes the screen through readError and returns false.
     */
    private boolean readWriteCardDemo(int nCardType) {
        if(nCardType == 0X04) {
            byte[] aryBuffer=new byte[120];

            // 扇区认证密钥
            byte[] aryKeyAuto={(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                    (byte)0x00, (byte)0x00
            };

            // Without a card object nothing is read, yet true is returned, so the caller treats it
            // as success.
            Mifare card = (Mifare)bleNfcDevice.getCard();
            if (card == null )
                return true;

            msgBuffer.delete( 0, msgBuffer.length());
            msgBuffer.append("寻到Mifare卡->UID:").append(card.uidToString()).append("\r\n");
            
            handler.sendEmptyMessage(0);
            byte offset = 0;
            byte pointer2 = 0;
            
            // Each block is authenticated before it is read. Six kept blocks fill 96 of the
            // buffer's 120 bytes, and the byte offset peaks at 96, which still fits in a byte.
            for(byte i = 4;i < 12; i++) {
                try {
                    if (Boolean.valueOf(card.authenticate(i, (byte)0x0a, aryKeyAuto))) {
                        handler.sendEmptyMessage(0);
                        byte[] data=card.read(i);
                        // Block 4 is the first block in the buffer, so data[1] is buffer byte 1:
                        // the length of the NDEF bytes that start at buffer index 2.
                        if (i == 4) {
                            if (data.length < 2)
                            {
                                readError("数据读取失败，请重试！");
                                return false;
                            }
                            pointer2 = data[1];
                        }
                        
                        // Blocks 7 and 11 are read and logged but never copied, so block 8 follows
                        // block 6 directly in the buffer.
                        if ( i != 7 && i != 11) {
                            System.arraycopy(data, 0, aryBuffer, offset, 16);
                            offset += 16;
                        }
                        LogUtil.d(StringTool.byteHexToSting(aryBuffer)+"\n"+pointer2);
                        msgBuffer.append("块"+i+"数据:\r\n").append(StringTool.byteHexToSting(data)).append("\r\n");
                        handler.sendEmptyMessage(0);
                        
                        
                    } else {
                        // The first block that fails to authenticate ends the whole read and
                        // closes the screen.
                        msgBuffer.append("验证密码失败\r\n");
                        handler.sendEmptyMessage(0);
                        readError("标签为空或扇区不可用！");
                        return false;
                    }
                } catch (CardNoResponseException e) {
                    e.printStackTrace();
                    readError("标签为空或扇区不可用！");
                    return false;
                }
            }

            try {

                // pointer2 is a signed byte read from the card, so it is taken as unsigned for the
                // array size.
                byte [] nfcCodeByte = new byte [pointer2 & 0xFF];
                // Counts the bytes copied into nfcCodeByte; zero bytes are skipped, so it can stay
                // below the array size.
                int index = 0;
                for(int i = 0; i < aryBuffer.length; i++)
                {
                    // Covers buffer indexes 2 through pointer2+1; for example, pointer2 = 32
                    // covers indexes 2 to 33, up to 32 bytes.
                    if (i > 1 && i < pointer2+2) {
                        if (aryBuffer[i] != 0) {
                            nfcCodeByte[index] = aryBuffer[i];
                            index++;
                        }
                    }
                }

                // Parses the raw bytes as an NDEF message and uses only its first record. A
                // malformed message throws FormatException, which closes the screen through
                // readError.
                NdefMessage ndefMessage = new NdefMessage(nfcCodeByte);
                NdefRecord[] records =ndefMessage.getRecords();
                NdefRecord record = records[0];
                String encoding = (((record.getPayload()[0] & 0) == 0) ? "UTF-8": "UTF-16");
                // The string starts at payload index 3 and its length is the payload length minus
                // 3. This assumes a one-byte status and a two-byte language code ahead of the JSON
                // text. The length is measured on the raw payload bytes.
                String nfcCodeJson = new String(record.getPayload(),3,record.getPayload().length - 2 - 1, encoding);

                //调用成功
                msgBuffer.append("nfcCodeJson:\r\n" + nfcCodeJson + "\r\n");
                // reBackInfor sets the activity result and finishes. The refresh posted after it
                // only updates the log.
                reBackInfor(nfcCodeJson);
                handler.sendEmptyMessage(0);

            } catch (UnsupportedEncodingException e) {
                LogUtil.d(e.toString());
                readError("标签为空或扇区不可用！");
            } catch (FormatException e) {
                LogUtil.d(e.toString());
                readError("标签为空或扇区不可用！");
            }
        }
        
        return true;
    }

    /**
     * Runs on every UI handler message, so while disconnected each refresh overwrites the tip with
     * the disconnected notice.
     */
    private void changeConnectState() {
        if (isConnected) {
            mAnimationImageView.setImageDrawable(getResources().getDrawable(R.mipmap.connented));
        } else {
            mAnimationImageView.setImageDrawable(getResources().getDrawable(R.mipmap.connenting6));
            tips("蓝牙连接已断开！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // A grant binds the service, which starts scanning. A denial shows a message and
                // finishes the activity once it ends.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bindService(new Intent(InspectionNFCBRaderActivity.this, BleNfcDeviceService.class),
                            mServiceConnection, Context.BIND_AUTO_CREATE);
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    LogUtil.d("未获得权限 无法使用应用");
                    showErrorMessage("我们需要位置权限以获得周围的蓝牙设备，如无权限，无法使用该功能！", this, new ToastFinishInterface() {
                        @Override
                        public void toastEnd() {
                            finish();
                        }
                    });

                }
            }
        }
    }

    /**
     * 检查GPS是否打开，未打开时提示前往设置
     */
    private void checkGPS() {
        // The dialog is only advisory: onCreate continues to the permission check and binding
        // whether or not location is turned on.
        if (gpsIsOPen(InspectionNFCBRaderActivity.this) == false) {
            LogUtil.d("log:GPS未打开！");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);//创建AlertDialog
            builder.setTitle("请打开GPS");
            builder.setMessage("搜索蓝牙需要打开GPS");
            // 设置确定按钮和监听事件
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent enableBtIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(enableBtIntent, 0);
                }

            });
            // 设置取消按钮和监听事件
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();//显示弹出框
        }
    }

    /**
     * 检查权限
     */
    private void checkPermisson() {
        // Runtime permission requests exist only from API 23. Below that, or when the permission
        // is already held, the service is bound at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_COARSE_LOCATION);
            } else {
                bindService(new Intent(InspectionNFCBRaderActivity.this, BleNfcDeviceService.class),
                        mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            bindService(new Intent(InspectionNFCBRaderActivity.this, BleNfcDeviceService.class),
                    mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 判断位置服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static final boolean gpsIsOPen(Context context) {
        // Returns true when either the GPS or the network location provider is on; for example,
        // network alone is enough.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 提示读取错误信息并关闭页面
     * @param error
     */
    private void readError(String error){

        // Every read failure goes through here, so any error also closes the screen and gives no
        // result to the caller.
        InspectionNFCBRaderActivity.this.showErrorMessage(error,InspectionNFCBRaderActivity.this);
        finish();
    }

    /**
     * 将数据信息整理 形成Intent 返回
     * @param read_str
     */
    private void reBackInfor(String read_str){
        // Parses the tag JSON into QRCodeInforBean and picks the result code from the origin
        // flags. The finally block ends the activity on every path, including parse errors and
        // empty input.
        Intent intent = new Intent();
        try {
            if (!TextUtils.isEmpty(read_str)) {
                Gson gson = new Gson();
                QRCodeInforBean codeInfor = gson.fromJson(read_str, QRCodeInforBean.class);
                // Bind and task callers get the whole parsed bean; any other caller gets only
                // field p under "ID".
                if(fromBind) {
                    intent.putExtra("codeInfor", codeInfor);
                    setResult(InspectionBindActivity.nfcBindResultCode, intent);
                }else if (fromTask){
                    intent.putExtra("codeInfor", codeInfor);
                    setResult(InspectionTaskInfoActivity.NFCSwiperCode, intent);
                } else {
                    //回传数据给列表页
                    String id = codeInfor.p;
                    intent.putExtra("ID", id);
                    setResult(InspectionSwiperChoseActivity.nfcResultCode, intent);
                }
            } else {
                showErrorMessage("标签为空或扇区不可用！",InspectionNFCBRaderActivity.this);
                finish();
            }
        }catch (Exception e){
            showErrorMessage("NFC标签不正确！",InspectionNFCBRaderActivity.this);
        }finally {
            // Runs after every branch, so the activity always closes after one tag is handled.
            finish();
        }

    }

    /**
     * All status hints share this single tip view; the latest call wins.
     */
    private void tips(String aString){
        mTipTextView.setText("");
        mTipTextView.setText(aString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_blue_reader);

        Intent intent = getIntent();
        // Only the presence of each extra matters, so a caller sets the flag by putting the key
        // with any value.
        if (intent.hasExtra(fromBindFlag)) {
            fromBind = true;
        }
        if (intent.hasExtra(fromTaskFlag)) {
            fromTask = true;
        }

        mLogTextView = (TextView) findViewById(R.id.log_text_view);
        backImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mAnimationImageView = (ImageView)findViewById(R.id.animaiton_image_view);
        mTipTextView = (TextView) findViewById(R.id.tip_text_view);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The GPS dialog comes first, then the permission check that binds the service and starts
        // scanning.
        checkGPS();
        checkPermisson();

        // Starts the 10-second connection timeout; the message code is ignored by conTimeHandle.
        conTimeHandle.sendEmptyMessageDelayed(1, 10000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the callbacks again on resume, but only when mBleNfcDeviceService is non-null.
        if(mBleNfcDeviceService != null){
            mBleNfcDeviceService.setScannerCallback(scannerCallback);
            mBleNfcDeviceService.setDeviceManagerCallback(deviceManagerCallback);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unbindService throws IllegalArgumentException if the service was never bound, for
            // example after the permission was denied; it is caught and logged.
            unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
            LogUtil.d(e.toString());
        }
    }
}
