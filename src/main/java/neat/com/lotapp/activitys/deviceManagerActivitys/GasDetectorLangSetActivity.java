/*
 * Lets the user choose one of two display languages for a gas detector and writes the choice to
 * the device. onCreate marks the current choice from the CurrentValue extra, and both image views
 * flip a single isEnCheck flag. The save button turns that flag into "1" or "2" and calls setLang.
 * On success the activity returns RESULT_OK with the device record and the new value as an int,
 * then finishes; on failure it stays open and shows the message.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class GasDetectorLangSetActivity extends BaseActivity{
    private ImageView mBackImageView;
    private Button mConfirmBtn;
    private ImageView enCheckImageView,cnCheckImageView;

    public static final String DeviceInforBean = "DeviceInforBean";

    private DeviceInforBean deviceInforBean;
    private DeviceInforBean currentDeviceInforBean;//最新的设备
    private GasDetectorLangSetActivity mThis = this;

    /**
     * False means the option encoded as "1" is chosen and true means the one encoded as "2"; this
     * flag is the only selection state, and the two images just mirror it.
     */
    private boolean isEnCheck = false;

    /**
     * The same key carries the incoming value and the returned result, so a returned 2 passed back
     * in sets isEnCheck to true, and a returned 1 leaves it false.
     */
    public static final String CurrentValue = "CurrentValue";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_detector_lang_set);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mConfirmBtn = findViewById(R.id.save_btn);

        enCheckImageView = findViewById(R.id.en_image_view);
        cnCheckImageView = findViewById(R.id.cn_image_view);

        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        if(intent.hasExtra(DeviceInforBean)){
            this.deviceInforBean = (neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }

        if(intent.hasExtra(CurrentValue)){
            int value = intent.getIntExtra(CurrentValue, 0);
            // Only a value of exactly 1 keeps isEnCheck false; any other number, including the
            // default 0, selects the other option. With no extra at all, the flag stays false and
            // the images keep their layout defaults.
            if(value  == 1){
                cnCheckImageView.setImageResource(R.mipmap.lan_select);
                enCheckImageView.setImageResource(R.mipmap.lan_en_select);
            }else {
                cnCheckImageView.setImageResource(R.mipmap.lan_en_select);
                enCheckImageView.setImageResource(R.mipmap.lan_select);
                isEnCheck = true;
            }
        }

        // Both image listeners only toggle the flag, so tapping either image swaps the selection,
        // even when that image is already the chosen one.
        enCheckImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEnCheck){
                    cnCheckImageView.setImageResource(R.mipmap.lan_select);
                    enCheckImageView.setImageResource(R.mipmap.lan_en_select);
                }else {
                    cnCheckImageView.setImageResource(R.mipmap.lan_en_select);
                    enCheckImageView.setImageResource(R.mipmap.lan_select);
                }
                isEnCheck = !isEnCheck;
            }
        });

        cnCheckImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEnCheck){
                    cnCheckImageView.setImageResource(R.mipmap.lan_select);
                    enCheckImageView.setImageResource(R.mipmap.lan_en_select);
                }else {
                    cnCheckImageView.setImageResource(R.mipmap.lan_en_select);
                    enCheckImageView.setImageResource(R.mipmap.lan_select);
                }
                isEnCheck = !isEnCheck;
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: isEnCheck true sends "2", and false sends "1".
                String langValue = "1";
                if(isEnCheck){
                    langValue = "2";
                }
                setLang(langValue);
            }
        });
    }

    //设置机器的语言
    private void setLang(String langValue){
        // Posts the device id, the fixed "1" and "3" arguments and the chosen value; this needs
        // the DeviceInforBean extra, because device_id is read here. parseInt below always
        // receives "1" or "2" from the confirm listener.
        NetHandle.getInstance().postGasDetectorSetData(isMock,this.deviceInforBean.device_id, "1", "3", langValue, this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                showErrorMessage("设置成功",mThis);
                Intent intent = new Intent();
                intent.putExtra(GasDetectorLangSetActivity.DeviceInforBean, deviceInforBean);
                intent.putExtra(CurrentValue, Integer.parseInt(langValue));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void failed(String msg) {
                showErrorMessage(msg,mThis);
            }
        });
    }
}
