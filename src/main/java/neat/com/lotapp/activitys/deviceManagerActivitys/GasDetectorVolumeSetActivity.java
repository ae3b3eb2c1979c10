/*
 * Lets the user pick a gas detector's alarm volume on a SeekBar and sends it when save is pressed.
 * onCreate reads the device bean and the starting level from the Intent, and uploadSet sends the
 * bar's progress through NetHandle.postGasDetectorSetData. The screen stays open after sending and
 * returns no result to its caller.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 燃气报警音量设置
 */
public class GasDetectorVolumeSetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Intent keys; GasDetectorSetActivity fills them with the device bean and the current volume.
     */
    public static final String CurrentValue = "CurrentValue";
    public static final String DeviceInforBean = "DeviceInforBean";

    private ImageView mBackImageView;
    private SeekBar mVolumeSeekBar;
    private Button mConfirmBtn;
    //参数对象
    private DeviceInforBean deviceInforBean;
    private GasDetectorVolumeSetActivity mThis = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_detector_volume_set);

        mBackImageView = findViewById(R.id.nav_left_image_view);
        mVolumeSeekBar = findViewById(R.id.volume_seek_bar);
        mConfirmBtn = findViewById(R.id.save_btn);

        //获取传递的参数
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceInforBean)) {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }
        if (intent.hasExtra(CurrentValue)) {
            // The level becomes the bar's progress, and SeekBar clamps it to its range, so a value
            // above the max shows as the max.
            int currentInt = intent.getIntExtra(CurrentValue, 0);
            mVolumeSeekBar.setProgress(currentInt);
        }

        //返回
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听事件
        mVolumeSeekBar.setOnSeekBarChangeListener(this);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadSet();
            }
        });
    }

    /**
     * <h2>上传设置</h2>
     * */
    private void uploadSet() {
        //获取要上传的参数
        String val = String.valueOf(mVolumeSeekBar.getProgress());
        //上传
        NetHandle.getInstance().postGasDetectorSetData(isMock, deviceInforBean.device_id, "1", "2", val, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                // Success only shows a message; the caller's volume label is not updated from
                // here.
                showErrorMessage("设置成功", mThis);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
