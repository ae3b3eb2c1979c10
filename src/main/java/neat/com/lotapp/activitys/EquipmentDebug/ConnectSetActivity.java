/*
 * Displays a device's network settings for editing and sends them over the USB host link. onCreate
 * reads a NetSetBean and a SysSetBean from the intent, binds the views and fills them. Each text
 * field copies its text into netSetBean when it loses focus, and the spinner writes the upload
 * mode straight into the bean. The send button first clears focus so the last edit is committed,
 * then encodes the bean and sends it. When a USB connection comes up, the current settings are
 * requested, and a reply with command 22 replaces the bean and refreshes the screen.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

public class ConnectSetActivity extends BaseActivity implements UsbConnectDelegate, View.OnFocusChangeListener {
    /**
     * Intent extra keys under which the caller passes the network-settings bean and the
     * system-settings bean.
     */
    public static String InforBean="InforBean";
    public static String SysSetBean="SysSetBean";

    private EditText net_address_edit_text;
    private EditText gateway_edit_text;
    private EditText mask_edit_text;
    private EditText local_ip_edit_text;
    private EditText local_port_edit_text;
    private EditText tcp_ip_edit_text;
    private EditText tcp_port_edit_text;
    private EditText mobile_net_ip_edit_text;
    private EditText mobile_port_edit_text;
    private ImageView m_back_image_view;
    private ArrayAdapter spinnerAdapter;
    private Spinner upload_spinner;
    private TextView send_btn;
    /**
     * Field that last gained focus, kept so the send button can clear its focus and force its
     * value into netSetBean before encoding.
     */
    private EditText mCurrentFoccusEditText;
    private ConstraintLayout mobile_net_ip_zone;
    private ConstraintLayout mobile_port_zone;

    /**
     * Working copy of the settings: the text fields, the spinner and device replies all write into
     * it, and the send button encodes it.
     */
    private NetSetBean netSetBean;
    private SysSetBean sysSetBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_set);
        // 设置Spinner适配器
        spinnerAdapter = new ArrayAdapter(this,R.layout.support_simple_spinner_dropdown_item,
        EquipDebugConstant.upload_model_arr);


        Intent intent=getIntent();
        // Both extras are optional; a missing one leaves its bean null.
        if(intent.hasExtra(InforBean)){
            netSetBean=(NetSetBean) intent.getSerializableExtra(InforBean);
        }
        if(intent.hasExtra(SysSetBean)){
           sysSetBean=(SysSetBean) intent.getSerializableExtra(SysSetBean);
        }

        bindView();

        updataUI();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connection utility is a shared singleton, so registering here routes its callbacks
        // and context to whichever activity started most recently.
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);
    }

    private void bindView(){
        net_address_edit_text=(EditText)findViewById(R.id.net_address_edit_text);
        gateway_edit_text=(EditText)findViewById(R.id.gateway_edit_text);
        mask_edit_text=(EditText)findViewById(R.id.mask_edit_text);
        local_ip_edit_text=(EditText)findViewById(R.id.local_ip_edit_text);
        local_port_edit_text=(EditText)findViewById(R.id.local_port_edit_text);
        tcp_ip_edit_text=(EditText)findViewById(R.id.tcp_ip_edit_text);
        tcp_port_edit_text=(EditText)findViewById(R.id.tcp_port_edit_text);
        mobile_net_ip_edit_text=(EditText)findViewById(R.id.mobile_net_ip_edit_text);
        mobile_port_edit_text=(EditText)findViewById(R.id.mobile_port_edit_text);

        mobile_net_ip_zone=(ConstraintLayout)findViewById(R.id.mobile_net_ip);
        mobile_port_zone=(ConstraintLayout)findViewById(R.id.mobile_net_port);

        m_back_image_view=findViewById(R.id.nav_left_image_view);
        upload_spinner=(Spinner)findViewById(R.id.upload_spinner);
        upload_spinner.setAdapter(spinnerAdapter);
        // Selects the first mode before the listener is attached; updataUI later moves the
        // selection to the mode stored in the bean.
        upload_spinner.setSelection(0,false);

        // 监听选择事件
        upload_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(netSetBean!=null){
                    // The spinner position is used directly as the mode code, stored both as a
                    // byte for encoding and as an int for restoring the selection.
                    netSetBean.remote_send_model_bytes=(byte)position;
                    netSetBean.remote_send_model_infor=position;
                }
                Log.d("⚠️onItemSelected⚠️","选中"+position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        send_btn=findViewById(R.id.send_btn);
        // The send button and the back image share onClick, which tells them apart by view id.
        send_btn.setOnClickListener(this);
        net_address_edit_text.setOnFocusChangeListener(this);
        gateway_edit_text.setOnFocusChangeListener(this);
        mask_edit_text.setOnFocusChangeListener(this);
        local_ip_edit_text.setOnFocusChangeListener(this);
        local_port_edit_text.setOnFocusChangeListener(this);
        tcp_ip_edit_text.setOnFocusChangeListener(this);
        tcp_port_edit_text.setOnFocusChangeListener(this);
        mobile_net_ip_edit_text.setOnFocusChangeListener(this);
        mobile_port_edit_text.setOnFocusChangeListener(this);

        m_back_image_view.setOnClickListener(this);
    }

    private void updataUI(){
        net_address_edit_text.setText(netSetBean.net_address);
        gateway_edit_text.setText(netSetBean.local_gateway );
        mask_edit_text.setText(netSetBean.local_mask_infor);
        local_ip_edit_text.setText(netSetBean.local_ip);
        local_port_edit_text.setText(netSetBean.rj45_infor);
        tcp_ip_edit_text.setText(netSetBean.tcp_target_ip_infor);
        tcp_port_edit_text.setText(netSetBean.tcp_target_port_infor);

         // Only equipment type codes 0x12 and 0x14 show the mobile-network IP and port rows; every
         // other code hides them.
         if(sysSetBean.equipment_type_code==0x12||sysSetBean.equipment_type_code==0x14){
             //有4G模块
             mobile_net_ip_zone.setVisibility(View.VISIBLE);
             mobile_port_zone.setVisibility(View.VISIBLE);
             mobile_net_ip_edit_text.setText(netSetBean.g4_target_ip_infor);
             mobile_port_edit_text.setText(netSetBean.g4_target_port_infor);
         }else{
             mobile_net_ip_zone.setVisibility(View.GONE);
             mobile_port_zone.setVisibility(View.GONE);
         }
        // The stored mode is used as a spinner index, so it must lie within the range of the
        // upload mode array.
        upload_spinner.setSelection(netSetBean.remote_send_model_infor);



    }

    /** 获取连网配置 */
    private void getConnectSet(){
        // The read request goes out only while connected; otherwise nothing is sent and no message
        // is shown.
        if(UsbHostConnectionUtil.getInstance().isUsbConnect ){
            //下发获取数据的请求
            byte[] sendRequest = ComProHandleBean.getConnectInfor();
            UsbHostConnectionUtil.getInstance().sendData(sendRequest);
        }
    }




    @Override
    public void reciveData(ComReceiveBean bean) {
        // Device callbacks are handled on the UI thread because the handling shows toasts and
        // rewrites the views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // resCode 0 means the device accepted the frame, and command 22 is the only one
                // this screen handles; any other code shows resMsg.
                if(bean.resCode==0){
                    if(bean.commandNum==22){
                        ToastUtil.showMessage(ConnectSetActivity.this,"联网设置下发成功");
                        // Every command-22 reply shows the success toast, and if it carries data
                        // the local bean is replaced, so unsent edits in the fields are
                        // overwritten.
                        if(bean.dataBean!=null){
                            netSetBean=(NetSetBean) bean.dataBean;
                            updataUI();
                        }
                    }else{
                        ToastUtil.showMessage(ConnectSetActivity.this,"设备端返回协议命令有误");
                    }
                }else{
                    ToastUtil.showMessage(ConnectSetActivity.this,bean.resMsg);
                }
            }
        });
    }

    @Override
    public void getPermissonResult(boolean permisson) {
        if(!permisson){
            ToastUtil.showMessage(this,"尚未取得USB读取权限");
        }
    }

    @Override
    public void usbAttached(boolean attached) {
        if(attached){
            Log.d("usb 插入","开始自动重连");
            //自动重连
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        ToastUtil.showMessage(this,"USB数据线 拔出");
    }

    @Override
    public void connectState(boolean isConnected, String msg) {
        if(isConnected){
            // Each time a connection is established, the device's current network settings are
            // fetched.
            getConnectSet();
        }
    }

    @Override
    public void occError(Exception e) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nav_left_image_view) {
            finish();
        } else {

            if(UsbHostConnectionUtil.getInstance().isUsbConnect ) {
                if(mCurrentFoccusEditText!=null){
                    // Clearing focus triggers onFocusChange(false), which writes the field's text
                    // into netSetBean; without this step the edit still being typed would be
                    // missing from the frame.
                    mCurrentFoccusEditText.clearFocus();
                }
                hidenKeyBoard();
                //下发联网配置的命令
                byte[] frame= ComProHandleBean.setConnectInfor(ComDeCodeUtil.decodeNetSet(netSetBean));
                CHexConverUtil.byte2HexStr(frame,frame.length);
                // A nonzero arg1 on the object returned by sendData is treated as a failed send.
                if(UsbHostConnectionUtil.getInstance().sendData(frame).arg1!=0){
                    ToastUtil.showMessage(this,"联网配置下发失败！请确认数据线是否已连接！");
                }
            }else{
                ToastUtil.showMessage(this,"设备未连接,请检查USB连接线是否正常！");
            }
        }
    }



    @Override
    public void onFocusChange(View view, boolean b) {
        // Gaining focus records the field; losing focus commits its current text to the bean.
        if(b){
            mCurrentFoccusEditText=(EditText)view;
        }else{
            String valueStr=((EditText)view).getText().toString();
            setInforByte(valueStr,view);
        }
    }

    /** 对 infor 属性进行设值 */
    private void setInforByte(String value,View view){
        // Maps the view id to the matching bean field. Values are stored as raw strings with no
        // format check, and ids not listed are ignored.
        switch (view.getId()){
            case  R.id.net_address_edit_text:
                netSetBean.net_address=value;
                break;
            case R.id.gateway_edit_text:
                netSetBean.local_gateway=value;
                break;
            case R.id.mask_edit_text:
                netSetBean.local_mask_infor=value;
                break;
            case R.id.local_ip_edit_text:
                netSetBean.local_ip=value;
                break;
            case R.id.local_port_edit_text:
                netSetBean.rj45_infor=value;
                break;
            case R.id.tcp_ip_edit_text:
                netSetBean.tcp_target_ip_infor=value;
                break;
            case R.id.tcp_port_edit_text:
                netSetBean.tcp_target_port_infor=value;
                break;
            case R.id.mobile_net_ip_edit_text:
                netSetBean.g4_target_ip_infor=value;
                break;
            case R.id.mobile_port_edit_text:
                netSetBean.g4_target_port_infor=value;
                break;
        }

    }
}
