/*
 * Serves as a menu for one gateway device. It reads an optional DeviceInforBean from the launching
 * intent and wires up four tappable zones. Each zone opens its own screen,
 * SmartPowerRecoverActivity, SmartPowerSetActivity, SmartPowerSetUpdateActivity or
 * SmartPowerRecActivity, and passes that same bean under the target's GatewayInforBean key. The
 * back arrow finishes the screen.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class SmartPowerControlActivity extends BaseActivity {

    /**
     * This is the intent extra key under which callers pass the device bean; each target screen
     * defines a constant with the same name.
     */
    public static final String GatewayInforBean = "GatewayInforBean";


    private DeviceInforBean deviceInforBean;


    private ConstraintLayout mRecover_control_zone;
    private ConstraintLayout mSet_control_zone;
    private ConstraintLayout mUpdate_control_zone;
    private ConstraintLayout mRec_control_zone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_control);
        configerUI();
    }


    private void configerUI()
    {

        Intent intent = getIntent();
        // Without the extra, deviceInforBean stays null, and null is forwarded to whichever screen
        // is opened.
        if(intent.hasExtra(GatewayInforBean))
        {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);
        }


        ImageView backImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mRecover_control_zone = (ConstraintLayout) findViewById(R.id.recover_control_zone);
        mSet_control_zone = (ConstraintLayout) findViewById(R.id.set_control_zone);
        mUpdate_control_zone = (ConstraintLayout) findViewById(R.id.update_control_zone);
        mRec_control_zone = (ConstraintLayout) findViewById(R.id.rec_control_zone);

        // All four zones share one listener; onClick below tells them apart by view id.
        mRecover_control_zone.setOnClickListener(this);
        mSet_control_zone.setOnClickListener(this);
        mUpdate_control_zone.setOnClickListener(this);
        mRec_control_zone.setOnClickListener(this);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    @Override
    public void onClick(View v) {

        Intent intent = null;

        if(v.getId() == R.id.recover_control_zone)
        {
            intent = new Intent(this, SmartPowerRecoverActivity.class);
            intent.putExtra(SmartPowerRecoverActivity.GatewayInforBean,deviceInforBean);
        }
        else if(v.getId() == R.id.set_control_zone)
        {
            intent = new Intent(this, SmartPowerSetActivity.class);
            intent.putExtra(SmartPowerSetActivity.GatewayInforBean,deviceInforBean);
        }
        else if(v.getId() == R.id.update_control_zone)
        {
            intent = new Intent(this, SmartPowerSetUpdateActivity.class);
            intent.putExtra(SmartPowerSetUpdateActivity.GatewayInforBean,deviceInforBean);
        }
        else if(v.getId() == R.id.rec_control_zone)
        {

            intent = new Intent(this, SmartPowerRecActivity.class);
            intent.putExtra(SmartPowerRecActivity.GatewayInforBean,deviceInforBean);
        }

        // A click from any other view leaves intent null, so nothing is started.
        if(intent != null) startActivity(intent);
    }
}
