/*
 * Screen that loads one gateway's channel configuration, shows it as a vertical list of row views,
 * and on save validates the edits and posts them back. onCreate reads the intent extras, then
 * configerUI binds the views and immediately starts the fetch. The response is turned into
 * DeviceConfigerBean rows by PumpGatewayChannelSetDataModel and kept in mConfigerData. The same
 * bean objects are handed to the row views and later read back on save. Saving runs
 * handleSetInfor, then checkConfigerInfor, then editConfiger, and stops at the first step that
 * yields a message.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.PumpGatewayChannelSetActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.GatewaySetUploadBean;
import neat.com.lotapp.Models.DeviceBean.ConfigerSelectItemType;
import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.component.DeviceConfigerEditView;
import neat.com.lotapp.component.DeviceConfigerHeaderView;
import neat.com.lotapp.component.DeviceConfigerInforView;
import neat.com.lotapp.component.DeviceConfigerSelectView;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.DeviceManagerRequest;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ToastUtil;

public class PumpGatewayChannelSetActivity extends BaseActivity {
    /**
     * These are the intent extra keys the caller fills: the title text, a serialized
     * MenuResult.MenuModel and a serialized DeviceInforBean.
     */
    public static final String NavTitleStr = "NavTitleStr";
    public static final String MenuModel = "MenuModel";
    public static String DeviceInforBean = "DeviceInforBean";

    /**
     * Anonymous callbacks below use this field as the Context, because `this` inside them would be
     * the callback object.
     */
    private PumpGatewayChannelSetActivity mThis = this;
    private ImageView mBackImageView;
    private TextView mNavTextView;
    private ScrollView mContainScrollView;
    private LinearLayout mContainLinear;
    /**
     * Holds the rows shared between rendering and saving; each response clears it and refills it.
     */
    private ArrayList<DeviceConfigerBean> mConfigerData;
    private Button mSaveBtn;
    private MenuResult.MenuModel mMenuModel;
    /**
     * Stays null unless the device's category is 36, and is passed as-is to getChannelConfiger.
     */
    private String currentDeviceLevel;
    private DeviceInforBean inforBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pump_gateway_channel_set);
        mConfigerData = new ArrayList<>();
        Intent intent = getIntent();
        // inforBean is only set here, yet the lines below and getConfiger dereference it, so the
        // DeviceInforBean extra is required.
        if (intent.hasExtra(DeviceInforBean)) {
            inforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
            if(inforBean.device_category == 36) {
                currentDeviceLevel = PublicEnum.DeviceLevel.Gateway.toString();
            }
        }
        if (intent.hasExtra(MenuModel)) {
            mMenuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
            // Copies the menu's model onto the device bean, because the data model branches on
            // inforBean.model (for example "NT8335A").
            inforBean.model = mMenuModel.model;
        }
        // Must run before the title is set, because it assigns mNavTextView; it also starts the
        // network fetch.
        configerUI();
        if (intent.hasExtra(NavTitleStr)) {
            String title = intent.getStringExtra(NavTitleStr);
            mNavTextView.setText(title);
        }
    }

    private void configerUI() {
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mContainScrollView = (ScrollView)findViewById(R.id.container_scrollview);
        mContainLinear = (LinearLayout) findViewById(R.id.contain_linear);
        mSaveBtn = (Button) findViewById(R.id.save_btn);
        // The activity is the listener for both views, and onClick tells them apart by view id.
        mBackImageView.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);

        // The fetch needs inforBean and mMenuModel, which onCreate has already read at this point.
        getConfiger();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.nav_left_image_view) {
            finish();
        } else if(v.getId() == R.id.save_btn) {
            handleSetInfor();
        }
    }

    // 处理设置信息上传
    private void handleSetInfor() {
        // The returned bean's configerInfor holds either the channel payload or a String message
        // describing the first invalid row.
        GatewaySetUploadBean uploadBean = PumpGatewayChannelSetDataModel.handleSetInfor(inforBean,mConfigerData,mThis);
        // A String here means a row failed validation; it is shown as a toast and nothing is sent.
        if(uploadBean.configerInfor instanceof String) {
            ToastUtil.showMessage(mThis,String.valueOf(uploadBean.configerInfor));
            return;
        }
        // A null result means the channels passed the cross-field checks, such as upper limit not
        // below lower limit.
        String checkMessage = PumpGatewayChannelSetDataModel.checkConfigerInfor(inforBean,uploadBean);
        if(checkMessage == null) {
            editConfiger(uploadBean);
        } else {
            ToastUtil.showMessage(mThis,checkMessage);
        }
    }

    // 修改配置
    private void editConfiger(GatewaySetUploadBean uploadBean) {
        // The dialog stays up until one of the callbacks below hides it.
        showLoadingDialog(mThis,"正在下发配置信息");
        DeviceManagerRequest request = new DeviceManagerRequest();
        request.postChannelConfiger(isMock,uploadBean,mThis, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                // On success the dialog is kept for another 3000 ms before it is hidden and the
                // confirmation is shown.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                hidenLoadingDialog();
                                showErrorMessage("配置保存成功",mThis);
                            }
                        }, 3000);
            }
            @Override
            public void failed(String errorMessage) {
                hidenLoadingDialog();
                showErrorMessage(errorMessage,mThis);
            }
        });
    }

    // 获取配置信息
    private void getConfiger() {
        DeviceManagerRequest request = new DeviceManagerRequest();
        // The request is keyed by device id, the menu's model and the device level, which is null
        // unless the category is 36.
        request.getChannelConfiger(isMock,inforBean.device_id,mMenuModel.model,currentDeviceLevel,mThis, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                // The success object is cast directly, so the request must deliver a
                // ChannelSetResponseBean.
                ChannelSetResponseBean responseBean = (ChannelSetResponseBean)object;
                handleResponseData(responseBean);
            }
            @Override
            public void failed(String errorMessage) {
                showErrorMessage(errorMessage,mThis);
            }
        });
    }

    // 处理配置信息
    private void handleResponseData(ChannelSetResponseBean responseBean) {
        // Clearing both the list and the container first keeps repeated responses from stacking
        // duplicate rows.
        mConfigerData.clear();
        mConfigerData.addAll(PumpGatewayChannelSetDataModel.handleResponseData(responseBean));

        mContainLinear.removeAllViews();
        // Builds one view per row by its item type, in list order; a row with any other type gets
        // no view. Each view receives the same bean instance that handleSetInfor reads later.
        for( DeviceConfigerBean configerBean : mConfigerData) {
            if(configerBean.configerSelectItemType == ConfigerSelectItemType.Input) {
                DeviceConfigerEditView configerEditView = new DeviceConfigerEditView(this);
                configerEditView.configerUI(configerBean);
                mContainLinear.addView(configerEditView);
            } else if(configerBean.configerSelectItemType == ConfigerSelectItemType.Select) {
                DeviceConfigerSelectView configerSelectView = new DeviceConfigerSelectView(this);
                configerSelectView.configerUI(configerBean);
                mContainLinear.addView(configerSelectView);
            } else if(configerBean.configerSelectItemType == ConfigerSelectItemType.Header) {
                DeviceConfigerHeaderView configerHeaderView = new DeviceConfigerHeaderView(this);
                configerHeaderView.configerUI(configerBean);
                mContainLinear.addView(configerHeaderView);
            } else if(configerBean.configerSelectItemType == ConfigerSelectItemType.Infor) {
                DeviceConfigerInforView configerInforView = new DeviceConfigerInforView(this);
                configerInforView.configerUI(configerBean);
                mContainLinear.addView(configerInforView);
            }
        }
    }
}
