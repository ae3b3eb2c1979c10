/*
 * Entry screen for equipment debugging. In onCreate it becomes the USB delegate, sets itself as
 * context and calls prepare. The next button, which opens DebugMainActivity, is enabled only after
 * connectState reports a connection and is disabled again when the cable is unplugged. onDestroy
 * clears the USB host held by the shared connection utility.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.usbhost.UsbConnectDelegate;
import neat.com.lotapp.interfaces.usbhost.UsbHostConnectionUtil;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class EquipmentDebugHome extends BaseActivity implements View.OnClickListener,UsbConnectDelegate{

    private Button m_configer_btn;
    private ImageView m_back_imageview;
    private TextView m_des_text_view;
    public static String MenuModel = "MenuModel";
    public static String MENU_ARR = "MENU_ARR";

    /**
     * Mirrors the latest connectState result and is reset to false on detach.
     */
    private boolean is_connected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_debug_home);
        initUI();
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);
        // The delegate and context are set first so that callbacks from prepare reach this screen.
        UsbHostConnectionUtil.getInstance().prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared USB host when this entry screen is destroyed.
        UsbHostConnectionUtil.getInstance().clearUsbHost();
    }

    private void initUI() {
        m_back_imageview = (ImageView) findViewById(R.id.nav_left_image_view);
        m_configer_btn = (Button) findViewById(R.id.next_btn);
        m_des_text_view = (TextView) findViewById(R.id.lead_des_text_view);
        // Stays disabled until connectState reports a successful connection.
        m_configer_btn.setEnabled(false);
        m_back_imageview.setOnClickListener(this);
        m_configer_btn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.nav_left_image_view){
            finish();
        }else if (v.getId() == R.id.next_btn){
            startActivity(new Intent(this,DebugMainActivity.class));
        }
    }


    @Override
    public void getPermissonResult(boolean isPermisstion) {
        if (!isPermisstion)
            showErrorMessage("尚未取得USB读取权限",this);
    }

    @Override
    public void usbAttached(boolean isDetach) {
        // Only when isDetach is true is a reconnect attempted; otherwise the event is ignored.
        if (isDetach){
            showErrorMessage("USB数据线 插入", this);
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        showErrorMessage("USB数据线 拔出", this);
        is_connected = false;
        m_configer_btn.setEnabled(false);
    }

    @Override
    public void occError(Exception e) {

    }

    @Override
    public void connectState(boolean isConnect, String errorMessage) {
        is_connected = isConnect;
        // A failed connection only shows the error message; the button is disabled again only in
        // usbDetached.
        if (!isConnect){
            showErrorMessage(errorMessage, this);
        }else {
            m_configer_btn.setEnabled(true);
        }
    }

    @Override
    public void reciveData(ComReceiveBean bean) {

    }
}
