/*
 * Shows a connected device's system settings and lets the user change them and send them over USB.
 * The launching intent supplies a serialized SysSetBean and a NetSetBean. Each tappable field
 * opens DebugInforSelectActivity with a list of options, and getKey maps the chosen label back to
 * its byte code before updateUI redraws every view from setBean. Choosing the input configuration
 * rebuilds the option lists for input event and input equipment, which depend on it. While the
 * activity is started it is the USB connection delegate: when the link is ready it asks the device
 * for its current configuration, the send button writes setBean to the device, and a successful
 * reply with command number 23 replaces setBean.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.Models.usbhostbeans.NetSetBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.usbhost.UsbConnectDelegate;
import neat.com.lotapp.interfaces.usbhost.UsbHostConnectionUtil;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ToastUtil;
import neat.com.lotapp.utils.equipDebug.CHexConverUtil;
import neat.com.lotapp.utils.equipDebug.ComDeCodeUtil;
import neat.com.lotapp.utils.equipDebug.ComProHandleBean;
import neat.com.lotapp.utils.equipDebug.EquipDebugConstant;

public class SysSetActivity extends BaseActivity implements UsbConnectDelegate {
    public static String InforBean = "InforBean";
    public static String NetSetBean = "NetSetBean";
    /**
     * Each of these six codes has three roles: the InforType extra and the request code sent in
     * onClick, and the result code that onActivityResult switches on.
     */
    public static final int rs232Pro = 0x01;
    public static final int rs485Pro = 0x02;
    public static final int inputConfiger = 0x03;
    public static final int inputEvent = 0x04;
    public static final int inputEqum = 0x05;
    public static final int outputControl = 0x06;
    public static final String SelectInforValue = "SelectInforValue";
    /**
     * Starts as an empty bean so updateUI has something to read. onCreate replaces it with the
     * intent's bean when one is present, and a device reply replaces it again.
     */
    private SysSetBean setBean = new SysSetBean();
    private TextView sendTextView;

    /**
     * Only read in updateUI, where remote_send_model_infor decides whether the IMEI and IMSI rows
     * are shown blank.
     */
    private NetSetBean netSetBean = new NetSetBean();

    private TextView equipmentTypeTextView;//设备类型
    private TextView imeiTextView;//imei号
    private TextView imsiTextView;//imsi号
    private TextView equipmentOnlyCodeTextView;//设备唯一代码名
    private TextView sfwareVerTextView;//软件版本
    private ConstraintLayout imeiZone;
    private ConstraintLayout imsiZone;

    private TextView rs232PtTextView;//232协议
    private TextView rs485PtTextView;//485协议
    private TextView inputConfigerTextView;//输入配置
    private TextView inputEventTextView;//输入事件
    private TextView inputEquipmentTextView;//输入装置
    private TextView outPutCtrTextView;//输出控制

    /**
     * Labels offered in the input-event picker, with their key-to-label map. Both stay empty until
     * handleInputConfiger fills them, so the picker cannot open before an input configuration is
     * chosen or reported.
     */
    private ArrayList<String> currentInputEventType = new ArrayList<>();
    private HashMap<String, String> currentInputEventMap = new HashMap<>();

    /**
     * The same pair for the input-equipment picker; only input configuration 0x01 fills it.
     */
    private ArrayList<String> currentEqumEventType = new ArrayList<>();
    private HashMap<String, String> currentEqumEventMap = new HashMap<>();

    private ImageView m_back_image_view;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result equal to RESULT_OK, or one with no data, is ignored, so only the custom type
        // codes reach the switch below.
        if (resultCode == RESULT_OK || data ==null) {
            return;
        }
        String value = "";
        if (data.hasExtra(SelectInforValue)) {
            value = data.getStringExtra(SelectInforValue);
        }
        // the selection screen reports the info type as its result code
        switch (resultCode) {
            case rs232Pro:
                // Reverse lookup from the chosen label to its key string, which is parsed as a
                // decimal integer and narrowed to a byte. For example, key "2" becomes 0x02, while
                // a key above 127 such as "200" wraps to -56.
                String keyString = getKey(EquipDebugConstant.protocol_map, value);
                if (setBean != null) {
                    setBean.rs_232_infor = value;
                    setBean.rs_232_bytes = (byte) Integer.parseInt(keyString);
                }
                break;
            case rs485Pro:
                String keyString1 = getKey(EquipDebugConstant.protocol_map, value);
                if (setBean != null) {
                    setBean.rs_485_infor = value;
                    setBean.rs_485_bytes = (byte) Integer.parseInt(keyString1);
                }
                break;
            case inputConfiger:
                String keyString2 = getKey(EquipDebugConstant.input_configer_map, value);
                if (setBean != null) {
                    setBean.input_configer_infor = value;
                    setBean.input_configer_bytes = (byte) Integer.parseInt(keyString2);
                    // Must run after input_configer_bytes is set, because it branches on that byte
                    // and overwrites the event and equipment fields with new defaults.
                    handleInputConfiger();
                }
                break;
            case inputEvent:
                // Looks up the map for the current input configuration rather than a fixed
                // constant map.
                String keyString3 = getKey(currentInputEventMap, value);
                if (setBean != null) {
                    setBean.input_event_infor = value;
                    setBean.input_event_bytes = (byte) Integer.parseInt(keyString3);
                }
                break;
            case inputEqum:
                // With no equipment options (configuration 0x02 or none), the returned label is
                // not applied and the bean keeps its fixed equipment value.
                if(currentEqumEventMap.size() == 0){
                    break;
                }
                String keyString4 = getKey(currentEqumEventMap, value);
                if (setBean != null) {
                    setBean.input_equipment_infor = value;
                    setBean.input_equipment_bytes = (byte) Integer.parseInt(keyString4);
                }
                break;
            case outputControl:
                String keyString5 = getKey(EquipDebugConstant.output_control_map, value);
                if (setBean != null) {
                    setBean.output_control_infor = value;
                    setBean.output_control_bytes = (byte) Integer.parseInt(keyString5);
                }
                break;

        }
        // The redraw runs for every result that passes the early return, including a type code the
        // switch does not handle.
        updateUI();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_set);
        Intent intent = getIntent();
        if (intent.hasExtra(InforBean)) {
            // The bean is replaced whole, but the option lists are not rebuilt here, so the event
            // and equipment pickers stay disabled until handleInputConfiger runs.
            setBean = (SysSetBean) intent.getSerializableExtra(InforBean);
        }
        if (intent.hasExtra(NetSetBean)) {
            netSetBean = (NetSetBean) intent.getSerializableExtra(NetSetBean);
        }
        // Views must be bound before updateUI dereferences them.
        bindView();
        updateUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start so that the singleton's callbacks reach this screen while it
        // is started.
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);
    }

    private void bindView() {
        equipmentTypeTextView = findViewById(R.id.device_type_infor);
        equipmentOnlyCodeTextView = findViewById(R.id.device_only_code_infor);
        sfwareVerTextView = findViewById(R.id.soft_verson_infor);
        imeiTextView = findViewById(R.id.imei_zone_infor);
        imsiTextView = findViewById(R.id.imsi_zone_infor);
        imeiZone = findViewById(R.id.imei_zone);
        imsiZone = findViewById(R.id.imsi_zone);

        rs232PtTextView = findViewById(R.id.rs_232_infor);
        rs485PtTextView = findViewById(R.id.rs_485_infor);
        inputConfigerTextView = findViewById(R.id.input_configer_infor);
        inputEventTextView = findViewById(R.id.input_event_infor);
        inputEquipmentTextView = findViewById(R.id.input_equipment_infor);
        outPutCtrTextView = findViewById(R.id.output_control_infor);

        m_back_image_view = findViewById(R.id.nav_left_image_view);
        sendTextView = findViewById(R.id.send_btn);

        // One listener, this activity's onClick, handles all eight views by their id.
        m_back_image_view.setOnClickListener(this);
        rs232PtTextView.setOnClickListener(this);
        rs485PtTextView.setOnClickListener(this);
        inputConfigerTextView.setOnClickListener(this);
        inputEventTextView.setOnClickListener(this);
        inputEquipmentTextView.setOnClickListener(this);
        outPutCtrTextView.setOnClickListener(this);
        sendTextView.setOnClickListener(this);
    }

    private void updateUI() {
        equipmentTypeTextView.setText(setBean.equipment_type);
        equipmentOnlyCodeTextView.setText(setBean.eq_only_address);
        sfwareVerTextView.setText(setBean.soft_version);

        // Device type codes 0x12 and 0x14 show the IMEI and IMSI rows; for every other code the
        // rows are removed from the layout with GONE.
        if (setBean.equipment_type_code == 0x12 || setBean.equipment_type_code == 0x14) {
            imsiZone.setVisibility(View.VISIBLE);
            imeiZone.setVisibility(View.VISIBLE);
            // Within those two types, remote send mode 0x00 or 0x02 shows the rows empty instead
            // of the bean's values.
            if(netSetBean.remote_send_model_infor == 0x00 || netSetBean.remote_send_model_infor == 0x02){
                imsiTextView.setText("");
                imeiTextView.setText("");
            }else{
                imsiTextView.setText(setBean.imsi);
                imeiTextView.setText(setBean.imei);
            }
        } else {
            imsiZone.setVisibility(View.GONE);
            imeiZone.setVisibility(View.GONE);
        }

        rs232PtTextView.setText(setBean.rs_232_infor);
        rs485PtTextView.setText(setBean.rs_485_infor);
        inputConfigerTextView.setText(setBean.input_configer_infor);
        inputEventTextView.setText(setBean.input_event_infor);
        inputEquipmentTextView.setText(setBean.input_equipment_infor);
        outPutCtrTextView.setText(setBean.output_control_infor);
    }

    /**
     * Scans the whole map. If several entries share the label, the last one iterated wins, and
     * HashMap order is unspecified. Returns an empty string when no value matches. valueString is
     * dereferenced, so it must be non-null.
     */
    private static String getKey(HashMap<String, String> map, String valueString) {
        String keyString = "";
        for (Map.Entry<String, String> entry :
                map.entrySet()) {
            if (valueString.equals(entry.getValue())) {
                keyString = entry.getKey();
            }
        }
        return keyString;
    }

    @Override
    public void onClick(View view) {
        // One intent is prepared for all the picker cases; each case adds its option list under
        // inforDataArr and its type code under InforType.
        Intent intent = new Intent(SysSetActivity.this, DebugInforSelectActivity.class);
        switch (view.getId()) {
            case R.id.rs_232_infor:
                intent.putExtra("inforDataArr", EquipDebugConstant.protocol_array);
                intent.putExtra("InforType", rs232Pro);
                // The type code doubles as the request code.
                startActivityForResult(intent, rs232Pro);
                break;
            case R.id.rs_485_infor:
                intent.putExtra("inforDataArr", EquipDebugConstant.protocol_array);
                intent.putExtra("InforType", rs485Pro);
                startActivityForResult(intent, rs485Pro);
                break;
            case R.id.input_configer_infor:
                intent.putExtra("inforDataArr", EquipDebugConstant.input_configer_arr);
                intent.putExtra("InforType", inputConfiger);
                startActivityForResult(intent, inputConfiger);
                break;
            case R.id.input_event_infor:
                // Ignored while no input configuration has filled the list.
                if (currentInputEventType.size() == 0) {
                    return;
                }
                intent.putExtra("inforDataArr", currentInputEventType);
                intent.putExtra("InforType", inputEvent);
                startActivityForResult(intent, inputEvent);
                break;
            case R.id.input_equipment_infor:
                if (currentEqumEventType.size() == 0) {
                    return;
                }
                intent.putExtra("inforDataArr", currentEqumEventType);
                intent.putExtra("InforType", inputEqum);
                startActivityForResult(intent, inputEqum);
                break;
            case R.id.output_control_infor:
                intent.putExtra("inforDataArr", EquipDebugConstant.output_control_arr);
                intent.putExtra("InforType", outputControl);
                startActivityForResult(intent, outputControl);
                break;

            case R.id.nav_left_image_view:
                finish();
                break;
            case R.id.send_btn:
                sendSysSetCommand();
                break;


        }
    }

    private void sendSysSetCommand() {
        byte[] commandArr;
        // Checked before the frame is built, so nothing is encoded while the device is
        // disconnected.
        if (UsbHostConnectionUtil.getInstance().isUsbConnect) {
            // decodeSysSet first turns setBean into payload bytes, then setSystemConfiger wraps
            // them into a command frame.
            commandArr = ComProHandleBean.setSystemConfiger(ComDeCodeUtil.decodeSysSet(setBean));
            CHexConverUtil.byte2HexStr(commandArr, commandArr.length);

            //发送数据
            if (UsbHostConnectionUtil.getInstance().sendData(commandArr).arg1 == 0) {
                ToastUtil.showMessage(this, "系统配置信息下发成功");
            } else {
                ToastUtil.showMessage(this, "系统配置信息下发失败！请确认数据线是否连接");
            }
        } else {
            ToastUtil.showMessage(this, "设备未连接,请检查USB连接线是否正常！");
        }
    }

    private void handleInputConfiger() {
        // All four collections are cleared first, so a configuration with fewer options never
        // keeps stale entries from the previous one.
        currentInputEventType.clear();
        currentInputEventMap.clear();
        currentEqumEventType.clear();
        currentEqumEventMap.clear();
        // Configuration 0x01 defaults both the event and the equipment to the first entry of their
        // lists and offers both pickers.
        if (setBean.input_configer_bytes == (byte) 0x01) {
            String inputEventString = EquipDebugConstant.input_event_type_control_array.get(0);
            String keyString = getKey(EquipDebugConstant.input_event_type_control_map, inputEventString);
            setBean.input_event_infor = inputEventString;
            setBean.input_event_bytes = (byte) Integer.parseInt(keyString);

            String equumTypeString = EquipDebugConstant.input_equipment_type_array.get(0);
            String keyString1 = getKey(EquipDebugConstant.input_equipment_type_map, equumTypeString);
            setBean.input_equipment_infor = equumTypeString;
            setBean.input_equipment_bytes = (byte) Integer.parseInt(keyString1);

            currentInputEventType.addAll(EquipDebugConstant.input_event_type_control_array);
            currentInputEventMap.putAll(EquipDebugConstant.input_event_type_control_map);

            currentEqumEventType.addAll(EquipDebugConstant.input_equipment_type_array);
            currentEqumEventMap.putAll(EquipDebugConstant.input_equipment_type_map);

        } else if (setBean.input_configer_bytes == (byte) 0x02) {
            // For 0x02 only the event picker gets options. Equipment is fixed to the transmission
            // label with byte 0, so its picker stays disabled.
            String inputEventString = EquipDebugConstant.input_event_type_transmission_array.get(0);
            String keyString = getKey(EquipDebugConstant.input_event_type_transmission_map, inputEventString);
            setBean.input_event_infor = inputEventString;
            setBean.input_event_bytes = (byte) Integer.parseInt(keyString);

            setBean.input_equipment_infor = "传输装置";
            setBean.input_equipment_bytes = 0x00;

            currentInputEventType.addAll(EquipDebugConstant.input_event_type_transmission_array);
            currentInputEventMap.putAll(EquipDebugConstant.input_event_type_transmission_map);

        } else {
            // Any other byte, 0x00 included, sets both fields to the not-started label with code 0
            // and leaves both pickers empty.
            setBean.input_event_infor = "未启动";
            setBean.input_event_bytes = 0x00;

            setBean.input_equipment_infor = "未启动";
            setBean.input_equipment_bytes = 0x00;
        }
    }

    @Override
    public void reciveData(ComReceiveBean bean) {
        // Toasts and view updates are posted to the UI thread, since this callback is not assumed
        // to arrive on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.resCode == 0) {
                    // Only command number 23 with result code 0 counts as the system-settings
                    // reply; any other command with a zero result is reported as a protocol error.
                    if (bean.commandNum == 23) {
                        ToastUtil.showMessage(SysSetActivity.this,"系统设置下发成功");
                        if (bean.dataBean != null) {
                            SysSetBean reply = (SysSetBean) bean.dataBean;
                            // rebuild the option lists for the device's input configuration
                            // while keeping the event and equipment values it reported
                            setBean = new SysSetBean();
                            // A throwaway bean carries only the reported configuration byte,
                            // because handleInputConfiger writes default event and equipment
                            // values into setBean. Swapping reply in afterwards discards those
                            // defaults.
                            setBean.input_configer_bytes = reply.input_configer_bytes;
                            handleInputConfiger();
                            setBean = reply;
                            updateUI();
                        }
                    }else{
                        ToastUtil.showMessage(SysSetActivity.this,"设备端返回协议命令有误");
                    }
                }else{
                    // A nonzero result code shows the message carried in the bean.
                    ToastUtil.showMessage(SysSetActivity.this,bean.resMsg);
                }
            }
        });
    }

    @Override
    public void getPermissonResult(boolean isSuccess) {
        if (!isSuccess) {
            ToastUtil.showMessage(this, "尚未取得USB读取权限");
        }
    }

    @Override
    public void usbAttached(boolean isAttached) {
        // Logged on every attach callback before the flag is checked; a reconnect starts only when
        // the flag is true.
        Log.d("sysSetActivity","USB数据线 插入");
        if (isAttached) {
            Log.d("sysSetActivity","开始自动重连");
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        ToastUtil.showMessage(this, "USB数据线 拔出");
    }

    @Override
    public void connectState(boolean isReady, String message) {
        if (isReady) {
            // Once the link is ready, the device's current configuration is requested. The message
            // is logged whether or not the link is ready.
            byte[] commandArr = ComProHandleBean.getSystemConfiger();
            UsbHostConnectionUtil.getInstance().sendData(commandArr);
        }
        Log.d("sysSetActivity",message);
    }

    @Override
    public void occError(Exception e) {

    }
}
