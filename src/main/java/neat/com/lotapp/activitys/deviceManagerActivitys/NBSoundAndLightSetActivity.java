/*
 * Sends stop and alarm commands to a sound-and-light indicator. onCreate reads the device bean, a
 * menu model and a title from the Intent, then configerUI sets the title and routes the back, stop
 * and alarm views to one onClick. Stop is sent at once, while alarm first needs confirmation in a
 * risk dialog. Both go through salNBCommane, which builds a DeviceCommandIssuedBean and posts it
 * with NetHandle.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * <h2>声光指示器控制</h2>
 * <p>可远程停止声光报警，以及下发报警命令</p>
 * */
public class NBSoundAndLightSetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent keys; salNBCommane reads both the device bean and the menu model, so callers are
     * expected to supply them.
     */
    public static String DeviceInforBean = "DeviceInforBean";
    public static final String MenuModel = "MenuModel";
    public static final String NavTitleStr = "NavTitleStr";

    private TextView mNavTextView;
    private ImageView mBackImageView;
    private DeviceInforBean inforBean;
    private MenuResult.MenuModel mMenuModel;
    private String navTitleStr;
    private ConstraintLayout mStopSoundLightZone, mAlarmZone;

    private NBSoundAndLightSetActivity mThis = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_sound_light_set);
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceInforBean)) {
            inforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }
        if (intent.hasExtra(MenuModel)) {
            mMenuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
        }
        if (intent.hasExtra(NavTitleStr)) {
            navTitleStr = intent.getStringExtra(NavTitleStr);
        }

        configerUI();
    }

    /**
     * <h3>配置UI</h3>
     * */
    private void configerUI() {
        mNavTextView = findViewById(R.id.nav_title_text_view);
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mStopSoundLightZone = findViewById(R.id.stop_sound_light_zone);
        mAlarmZone = findViewById(R.id.alarm_zone);
        mNavTextView.setText(navTitleStr);

        mBackImageView.setOnClickListener(this);
        //声光停报
        mStopSoundLightZone.setOnClickListener(this);
        //发送报警
        mAlarmZone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One handler serves all three views, told apart by view id.
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (view.getId() == R.id.stop_sound_light_zone) {
            //取消报警
            salNBCommane(3);
        } else if (view.getId() == R.id.alarm_zone) {
            //确认发送报警
            String hit = "一旦发送此报警命令，声光指示器有一定风险无法远程止响！";
            // Cancelling does nothing; only the confirm button sends command value 2.
            showAlertDialog(mThis, "风险提示", hit, "我再想想", "确认发送", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    salNBCommane(2);
                }
            });
        }
    }

    /**
     * <h2>声光指令</h2>
     * */
    private void salNBCommane(int value) {
        // commandType is always 2 and the level always Gateway; only commandValue varies (3 to
        // stop, 2 to alarm), and model comes from the menu model passed in.
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = inforBean.device_id;
        bean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
        bean.model = mMenuModel.model;
        bean.commandType = 2;
        bean.commandValue = value;

        showLoadingDialog(mThis, "");
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                hidenLoadingDialog();
                // The server's message from the response is shown as the feedback, whatever it
                // says.
                BaseResponseBean responseBean = (BaseResponseBean) reponse;
                showErrorMessage(responseBean.message, mThis);
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }
}
