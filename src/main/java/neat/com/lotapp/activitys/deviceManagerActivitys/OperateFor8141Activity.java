/*
 * Shows an operations menu for one device, using the device id, model, level flag and fire-alarm
 * flag taken from the launching intent. One entry opens SetFor8141Activity for the same device id.
 * The other entry sends a silence command, but only while the fire-alarm flag passed in is true;
 * otherwise a toast refuses the tap. While the command is pending a non-cancelable loading dialog
 * is shown, and afterwards the server message or the failure text appears as a toast.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

public class OperateFor8141Activity extends BaseActivity implements View.OnClickListener {
    private String TAG = "OperateFor8141Activity";
    private boolean isFireAlarm;
    private RelativeLayout rl_set;
    private RelativeLayout rl_silencer;
    private String currentDeviceId;
    private String model;
    private int isDeviceLevel;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate_for8141);

        currentDeviceId = getIntent().getStringExtra("currentDeviceId");
        model = getIntent().getStringExtra("model");
        // Defaults matter here: a missing level extra sends 1 in the command, and a missing
        // fire-alarm extra means false. The flag is read only here, so in that case silencing
        // stays blocked for the life of the screen.
        isDeviceLevel = getIntent().getIntExtra("isDeviceLevel", 1);
        isFireAlarm = getIntent().getBooleanExtra("isFireAlarm", false);
        Log.e(TAG, "isFireAlarm: " + isFireAlarm);
        initView();
    }

    private void initView() {
        loading = new Loading(this);
        // Non-cancelable so the dialog stays up until one of the network callbacks in selence
        // dismisses it.
        loading.setCancelable(false);
        //公共控件
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("操作");

        //有的控件
        rl_set = findViewById(R.id.rl_set);
        rl_silencer = findViewById(R.id.rl_silencer);

        rl_silencer.setOnClickListener(this);
        rl_set.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_set:
                Intent intent = new Intent(this, SetFor8141Activity.class);
                intent.putExtra("currentDeviceId", currentDeviceId);
                startActivity(intent);
                break;
            case R.id.rl_silencer:
                // The toast text says silencing is only allowed in the fire-alarm state.
                if (isFireAlarm) {
                    selence();
                } else {
                    T.showShort(this, "火警状态才可以点击消音");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a command object from the values taken from the intent and posts it. Both callbacks
     * dismiss the loading dialog opened first, so every request path must end in one of them.
     */
    private void selence() {

        loading.show();
        //请求消音
        //创建下发数据对象
        DeviceCommandIssuedBean commandIssued = new DeviceCommandIssuedBean();
        commandIssued.equipmentID = currentDeviceId;
        commandIssued.isDeviceLevel = isDeviceLevel;
        commandIssued.model = model;
        // This fixed type/value pair is what the server receives as the command; changing either
        // number sends a different command.
        commandIssued.commandType = 2;
        commandIssued.commandValue = 8;
        NetHandle.getInstance().postEquipmentCommandIssued(false, commandIssued, this, new NetHandleCallBack() {
            @Override
            public void success(Object response) {
                loading.dismiss();
                // The success payload is cast to BaseResponseBean, and its message is shown
                // exactly as the server sent it.
                BaseResponseBean bean = (BaseResponseBean) response;
                T.showShort(OperateFor8141Activity.this, bean.message);
            }

            @Override
            public void failed(String message) {
                loading.dismiss();
                T.showShort(OperateFor8141Activity.this, message);
            }
        });
    }
}
