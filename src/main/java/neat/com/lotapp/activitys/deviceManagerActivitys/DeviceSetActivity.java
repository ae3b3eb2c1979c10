/*
 * Shows a per-device command menu. On creation it reads the device record, the menu model and an
 * optional title from the launching Intent, looks up six tappable zones, then wires, relabels and
 * hides them according to the device's category. A tap either opens another screen or posts a
 * command to the server through NetHandle. Screens opened include DeviceSignalSetActivity with a
 * command descriptor, the smart-power update screen and the configuration screen. Direct commands
 * go through assembleDeviceCommandIssuedBean and sendCommand, or through the two helpers that post
 * an EleGatewayControlBean to a fixed path. Every network path shows a loading dialog first, hides
 * it in both callbacks, then shows the returned message or the error text.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.EleGatewayControlBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DeviceSetActivity extends BaseActivity {

    /**
     * Intent extra key. A variable obscures a type of the same name, so a bare DeviceInforBean in
     * expressions such as hasExtra and putExtra means this string. In casts and field declarations
     * it means the model class. Unlike the other two keys it is not final.
     */
    public static String DeviceInforBean = "DeviceInforBean";
    /**
     * Optional title extra; configerClickHandle also reuses it as the title key when launching
     * DeviceConfigerActivity.
     */
    public static final String NavTitleStr = "NavTitleStr";
    public static final String MenuModel = "MenuModel";

    /**
     * Each zone pairs with a title text. handleUI relabels these per category, so a zone's label
     * need not match its field name. For category 23, the "updata" zone is labelled and wired as
     * the silence command.
     */
    private TextView mUpdataTitleText;
    private ConstraintLayout mUpdataZone;
    private TextView mSelienceTitleText;
    private ConstraintLayout mSelienceZone;
    private ConstraintLayout mResetZone;
    private TextView mResetTitleText;
    private ConstraintLayout mStartZone;
    private TextView mStartTitleText;
    private ConstraintLayout mStopZone;
    private TextView mStopTitleText;
    private ConstraintLayout mConfigerZone;
    private TextView mConfigerTitleText;

    private TextView mNavTextView;
    private ImageView mBackImageView;

    /**
     * Kept so anonymous listeners and network callbacks can pass the activity as a Context, since
     * this inside them refers to the listener object.
     */
    private DeviceSetActivity mThis = this;
    /**
     * Every branch in handleUI, configerClickHandle and the command helpers reads device_category
     * or device_id from this, so it is read from the Intent before configerUI runs.
     */
    private DeviceInforBean inforBean;
    /**
     * Only read in assembleDeviceCommandIssuedBean, where it supplies the model field of issued
     * commands.
     */
    private MenuResult.MenuModel mMenuModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_set);
        Intent mIntent = getIntent();
        // Extras are read before configerUI because both its click wiring and its relabelling
        // branch on inforBean.device_category.
        if (mIntent.hasExtra(DeviceInforBean)){
            inforBean = (DeviceInforBean)mIntent.getSerializableExtra(DeviceInforBean);
        }
        if (mIntent.hasExtra(MenuModel)){
            mMenuModel = (MenuResult.MenuModel)mIntent.getSerializableExtra(MenuModel);
        }
        configerUI();
        // The title is applied after configerUI, because that is where mNavTextView is looked up;
        // before it the field is still null.
        if (mIntent.hasExtra(NavTitleStr)){
            String titleStr = mIntent.getStringExtra(NavTitleStr);
            mNavTextView.setText(titleStr);
        }

    }

    /**
     * Looks up every view first, because the two per-category steps that follow touch the zone and
     * title fields.
     */
    private void configerUI() {
        mNavTextView = findViewById(R.id.nav_title_text_view);
        mBackImageView = findViewById(R.id.nav_left_image_view);

        mUpdataZone = findViewById(R.id.updata_zone);
        mUpdataTitleText = findViewById(R.id.updata_title_text);
        mSelienceZone = findViewById(R.id.selience_zone);
        mSelienceTitleText = findViewById(R.id.selience_title_text);
        mResetZone = findViewById(R.id.reset_zone);
        mResetTitleText = findViewById(R.id.reset_title_text);
        mStartZone = findViewById(R.id.start_zone);
        mStartTitleText = findViewById(R.id.start_title_text);
        mStopZone = findViewById(R.id.stop_zone);
        mStopTitleText = findViewById(R.id.stop_title_text);
        mConfigerZone = findViewById(R.id.configer_zone);
        mConfigerTitleText = findViewById(R.id.confirm_text_view);

        // The back arrow only finishes this activity; nothing is returned to the caller.
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        configerClickHandle();
        handleUI();

    }

    /**
     * Only changes labels and visibility. Category 22 and any unlisted category keep the layout's
     * default text with all six zones visible. Categories 23 and 47 share one arrangement here
     * even though configerClickHandle wires them differently.
     */
    private void handleUI(){
        if (inforBean.device_category == 22){//智能配电

        }else if (inforBean.device_category == 23 || inforBean.device_category == 47 ){
            // For categories 23 and 47 the configuration zone is hidden and the other five zones
            // get the titles of the commands their handlers send or open.
            mConfigerZone.setVisibility(View.GONE);
            mUpdataTitleText.setText("消音命令");
            mSelienceTitleText.setText("复位命令");
            mResetTitleText.setText("自检命令");
            mStartTitleText.setText("保持分闸");
            mStopTitleText.setText("清除分闸");
        }else if (inforBean.device_category == 44 || inforBean.device_category == 54){
            // Categories 44 and 54 keep only the "selience" and "reset" zones, retitled as device
            // self-check and device reset to match their handlers.
            mUpdataZone.setVisibility(View.GONE);
            mStartZone.setVisibility(View.GONE);
            mConfigerZone.setVisibility(View.GONE);
            mStopZone.setVisibility(View.GONE);
            mSelienceTitleText.setText("设备自检");
            mResetTitleText.setText("设备复位");
        }else if (inforBean.device_category == 55){
            // Category 55 keeps the first three zones, retitled as valve close, silence and
            // self-check to match the three lambdas wired for it.
            mUpdataTitleText.setText("关闭电磁阀");
            mSelienceTitleText.setText("消音命令");
            mResetTitleText.setText("自检命令");
            mStartZone.setVisibility(View.GONE);
            mStopZone.setVisibility(View.GONE);
            mConfigerZone.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches tap handlers per category; a zone with no handler for the current category does
     * nothing when tapped. Screens opened here get the same inforBean plus a title, a command type
     * constant and a description through DeviceSignalSetActivity's keys.
     */
    private void configerClickHandle(){
        if (inforBean.device_category == 22){  //智能配电点击
            mUpdataZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The device goes to the smart-power update screen under the literal key
                    // "GatewayInforBean" rather than under a constant from either class.
                    Intent mIntent = new Intent(mThis,SmartPowerSetUpdateActivity.class);
                    mIntent.putExtra("GatewayInforBean",inforBean);
                    startActivity(mIntent);
                }
            });
            mSelienceZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"消音");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Selence);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行消音操作后，设备将不再发出报警声音。");
                    startActivity(mIntent);
                }
            });
            mResetZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"复位");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Reset);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行复位操作后，设备将重新启动恢复正常状态。");
                    startActivity(mIntent);
                }
            });
            mStartZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"启动");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Start);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行启动操作后，设备将自动开启。");
                    startActivity(mIntent);
                }
            });
            mStopZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"停止");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Stop);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行停止操作后，设备将自动停止。");
                    startActivity(mIntent);
                }
            });
            mConfigerZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses this class's own DeviceInforBean and NavTitleStr keys for the
                    // configuration screen.
                    Intent mIntent = new Intent(mThis,DeviceConfigerActivity.class);
                    mIntent.putExtra(DeviceInforBean,inforBean);
                    mIntent.putExtra(NavTitleStr,"配置");
                    startActivity(mIntent);
                }
            });
        }else if (inforBean.device_category == 23){
            // For category 23 the first two zones open the silence and reset screens. The
            // remaining three post straight to the electric-gateway paths through restartCommand
            // and floodgateCommand, not through sendCommand.
            mUpdataZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"消音");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Selence);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行消音操作后，设备将不再发出报警声音。");
                    startActivity(mIntent);
                }
            });
            mSelienceZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"复位");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Reset);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行复位操作后，设备将重新启动恢复正常状态。");
                    startActivity(mIntent);
                }
            });
            mResetZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restartCommand();
                }
            });
            // Start passes option 1 and stop passes option 0, which become the param of the
            // SeparateBreak request.
            mStartZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floodgateCommand(1);
                }
            });
            mStopZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    floodgateCommand(0);
                }
            });
        }else if (inforBean.device_category == 47){
            // For category 47 the first two zones open the same screens as for 23. Reset, start
            // and stop send issued commands as (type, value) pairs (2,1), (2,12) and (2,11).
            mUpdataZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"消音");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Selence);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行消音操作后，设备将不再发出报警声音。");
                    startActivity(mIntent);
                }
            });
            mSelienceZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"复位");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Reset);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行复位操作后，设备将重新启动恢复正常状态。");
                    startActivity(mIntent);
                }
            });
            mResetZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCommand(assembleDeviceCommandIssuedBean(2,1));
                }
            });
            mStartZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCommand(assembleDeviceCommandIssuedBean(2,12));
                }
            });
            mStopZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCommand(assembleDeviceCommandIssuedBean(2,11));
                }
            });

        } else if (inforBean.device_category == 44 || inforBean.device_category == 54){
            // For 44 and 54, the "selience" zone, labelled self-check by handleUI, sends type 2
            // value 1, while the reset zone opens the reset screen.
            mSelienceZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendCommand(assembleDeviceCommandIssuedBean(2,1));
                }
            });
            mResetZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(mThis,DeviceSignalSetActivity.class);
                    mIntent.putExtra(DeviceSignalSetActivity.DeviceInforBean,inforBean);
                    mIntent.putExtra(DeviceSignalSetActivity.NavTitleStr,"复位");
                    mIntent.putExtra(DeviceSignalSetActivity.CommontType,DeviceSignalSetActivity.Reset);
                    mIntent.putExtra(DeviceSignalSetActivity.DesStr,"执行复位操作后，设备将重新启动恢复正常状态。");
                    startActivity(mIntent);
                }
            });
        }else if (inforBean.device_category == 55){  //电磁阀
            // For category 55 all three zones send directly: the first zone sends type 1 value 13,
            // the second type 2 value 8 and the third type 2 value 1.
            mUpdataZone.setOnClickListener(v -> sendCommand(assembleDeviceCommandIssuedBean(1,13)));
            mSelienceZone.setOnClickListener(v -> sendCommand(assembleDeviceCommandIssuedBean(2,8)));
            mResetZone.setOnClickListener(v -> sendCommand(assembleDeviceCommandIssuedBean(2,1)));
        }
    }

    /**
     * Builds the body for sendCommand from the current device and menu model. Categories 44, 47
     * and 55 map to the Gateway level and 54 maps to Host. Every caller sits in one of those
     * category branches, so the level is always set by one of these arms. Example: a category 54
     * self-check tap gives equipmentID = device_id, isDeviceLevel = Host, commandType 2 and
     * commandValue 1.
     */
    private DeviceCommandIssuedBean assembleDeviceCommandIssuedBean(int commandType,int commandValue){
        DeviceCommandIssuedBean mBean = new DeviceCommandIssuedBean();
        mBean.equipmentID = mThis.inforBean.device_id;
        if (mThis.inforBean.device_category == 44){
            mBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
        }else if (mThis.inforBean.device_category == 54){
            mBean.isDeviceLevel = PublicEnum.DeviceLevel.Host;
        }else if (mThis.inforBean.device_category == 47 || mThis.inforBean.device_category == 55){
            mBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
        }
        // The model is copied from the menu entry passed in the MenuModel extra.
        mBean.model = mMenuModel.model;
        mBean.commandType = commandType;
        mBean.commandValue = commandValue;
        return mBean;
    }

    /**
     * Posts a built command and reports the outcome. The dialog is hidden in both callbacks before
     * any message appears. On success the server's message text is shown with the same helper used
     * for errors, so the user sees the reply either way.
     */
    private void sendCommand(DeviceCommandIssuedBean mBean){
        showLoadingDialog(mThis,"");
        // isMock is not declared in this class and is passed through unchanged, along with this
        // activity, to NetHandle.
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, mBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                hidenLoadingDialog();
                // The success payload is cast to BaseResponseBean, and only its message is used
                // for display.
                BaseResponseBean resultBean = (BaseResponseBean)data;
                showErrorMessage(resultBean.message,mThis);
            }

            @Override
            public void failed(String errorInfo) {
                hidenLoadingDialog();
                showErrorMessage(errorInfo,mThis);
            }
        });
    }

    /**
     * Used by the category 23 reset zone. Only the device id is set on the body, which is posted
     * as JSON to the ElectricGateway SelfCheck path with the same dialog and message handling as
     * sendCommand.
     */
    private void restartCommand(){
        EleGatewayControlBean mBean = new EleGatewayControlBean();
        mBean.id = inforBean.device_id;
        showLoadingDialog(mThis,"");
        NetHandle.getInstance().postCommandJson("/OpenApi/ElectricGateway/SelfCheck", mBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                hidenLoadingDialog();
                BaseResponseBean resultBean = (BaseResponseBean)data;
                showErrorMessage(resultBean.message,mThis);
            }

            @Override
            public void failed(String errorInfo) {
                hidenLoadingDialog();
                showErrorMessage(errorInfo,mThis);
            }
        });
    }

    /**
     * Posts the SeparateBreak request carrying the device id and the option as param. Callers pass
     * 1 from the start zone and 0 from the stop zone, and the reply is shown the same way as in
     * sendCommand.
     */
    private void floodgateCommand(Integer option){
        EleGatewayControlBean mBean = new EleGatewayControlBean();
        mBean.id = inforBean.device_id;
        mBean.param = option;
        showLoadingDialog(mThis,"");
        NetHandle.getInstance().postCommandJson("/OpenApi/ElectricGateway/SeparateBreak", mBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object data) {
                hidenLoadingDialog();
                BaseResponseBean resultBean = (BaseResponseBean)data;
                showErrorMessage(resultBean.message,mThis);
            }

            @Override
            public void failed(String errorInfo) {
                hidenLoadingDialog();
                showErrorMessage(errorInfo,mThis);
            }
        });
    }
}
