/*
 * A menu screen for device debugging: one row opens the Bluetooth device list (BtListActivity),
 * another opens EquipmentDebugHome, and the back icon closes the screen.
 */
package neat.com.lotapp.refactor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import neat.com.lotapp.R;
import neat.com.lotapp.activitys.EquipmentDebug.EquipmentDebugHome;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DeviceDebugActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_8335;
    private RelativeLayout rl_9009;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_debug);
        initView();
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("设备调试");
        findViewById(R.id.iv_back).setOnClickListener(v->{finish();});
        rl_8335=findViewById(R.id.rl_8335);
        rl_8335.setOnClickListener(this);
        rl_9009=findViewById(R.id.rl_9009);
        rl_9009.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both rows share this listener, so the handler branches on the clicked view's id; any
        // other id does nothing.
        switch (v.getId()){
            case R.id.rl_8335:
                // From the Bluetooth list the user picks a device before Debug8335Activity opens.
                startActivity(new Intent(this,BtListActivity.class));
                break;
            case R.id.rl_9009:
                startActivity(new Intent(this, EquipmentDebugHome.class));
                break;
        }
    }
}
