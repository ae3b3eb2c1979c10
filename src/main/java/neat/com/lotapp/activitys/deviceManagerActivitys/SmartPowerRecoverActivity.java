/*
 * Shows one gateway's device code and, on confirm, sends NetHandle.postSmartGatewayRecover for its
 * device_id. The gateway arrives as a DeviceInforBean under GatewayInforBean. A loading dialog
 * covers the request and is hidden in both callbacks. On success the server's message is shown and
 * on failure the error text is shown, both through showErrorMessage, and the screen stays open in
 * either case.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class SmartPowerRecoverActivity extends BaseActivity {
    //Constants
    public static final String GatewayInforBean = "GatewayInforBean";

    //UI Components
    private ImageView mBackImageView;
    private TextView mConfirmTextView;

    private TextView mDeviceCodeTextView;

    //Data Components
    private SmartPowerRecoverActivity mThis = this;
    /**
     * Set only when the launching intent carries GatewayInforBean; otherwise the code view keeps
     * its layout text, and recoverGateWay reads device_id from this field.
     */
    private DeviceInforBean deviceInforBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_recover);
        configerUI();
    }

    private void configerUI(){
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mConfirmTextView = findViewById(R.id.confirm_text_view);
        mDeviceCodeTextView = findViewById(R.id.device_code_text_view);

        mBackImageView.setOnClickListener(this);
        mConfirmTextView.setOnClickListener(this);

        //Data Bind
        Intent intent = getIntent();
        if (intent.hasExtra(GatewayInforBean)){
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);

            mDeviceCodeTextView.setText(deviceInforBean.device_code);
        }

    }
    //Click Action
    @Override
    public void onClick(View view) {
        // Back closes the screen; confirm sends the request, and each tap sends a new one.
        if (view.getId() == R.id.nav_left_image_view){
            finish();
        } else if (view.getId() == R.id.confirm_text_view){
            recoverGateWay();
        }
    }

    private void recoverGateWay(){
        // Shown before the call and hidden first thing in both success and failed, so it never
        // outlives the request.
        showLoadingDialog(this, "");
        NetHandle.getInstance().postSmartGatewayRecover(deviceInforBean.device_id, this,
                new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        hidenLoadingDialog();
                        BaseResponseBean bean = (BaseResponseBean) object;
                        // The success response's message is displayed the same way as an error.
                        showErrorMessage(bean.message, mThis);
                    }

                    @Override
                    public void failed(String str) {
                        hidenLoadingDialog();
                        showErrorMessage(str, mThis);
                    }
                });
    }
}
