/*
 * Shows a confirmation screen for one remote command to one device, and sends the command when the
 * confirm text is tapped. onCreate reads the title, description, device record and command type
 * from the launching Intent. It then picks which device identifier to display, builds the confirm
 * label and, for some category and command pairs, stores the API path to call. postCommand later
 * branches on the device category: two categories go through dedicated path-based requests, and
 * three others build a DeviceCommandIssuedBean and go through sendCommand. Every callback reports
 * the server message or the failure text through showErrorMessage, and none of them closes the
 * screen.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.EleGatewayControlBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DeviceSignalSetActivity extends BaseActivity{
    /**
     * Lets the anonymous listeners and callbacks pass the activity without writing the qualified
     * DeviceSignalSetActivity.this.
     */
    private DeviceSignalSetActivity mThis = this;

    private ImageView mBackImage;
    private TextView mNavTitleTextView,mDesTextView,mDeviceCodeTextView,mConfirmTextView;


    /**
     * Set in onCreate only for Selence and Reset on category 22, and for Selence, Reset and
     * Floodgate on category 23; it stays null otherwise, and only postCommand8127B and
     * postCommand8127C read it.
     */
    private String mCurrentApiPath;

    /**
     * Holds one of the command constants below; when the extra is missing it stays 0, and the
     * getIntExtra default is also 0, which matches none of them.
     */
    private int mCurrentCommentType;

    /**
     * Intent extra keys used by the launching screen; the value stored under CommontType must be
     * one of the int constants that follow.
     */
    public static String NavTitleStr = "NavTitleStr";
    public static String DesStr = "DesStr";
    public static String DeviceInforBean = "DeviceInforBean";
    public static String CommontType = "CommontType";

    /**
     * Command type codes 1 to 6 carried in the CommontType extra; which of them a device accepts
     * depends on its category, as the branches in onCreate and postCommand show.
     */
    public static int Selence = 1;

    public static int Reset = 2;

    public static int Start = 3;

    public static int Stop = 4;

    //分闸
    public static int Floodgate = 5;
    //自检
    public static int SelfCheck = 6;

    /**
     * Device record from the Intent; the command-type block in onCreate and every branch of
     * postCommand dereference it, so callers must pass the DeviceInforBean extra.
     */
    private DeviceInforBean inforBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_signal_set);

        mBackImage = findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = findViewById(R.id.nav_title_text_view);
        mDesTextView = findViewById(R.id.des_text_view);
        mDeviceCodeTextView = findViewById(R.id.device_code_text_view);
        mConfirmTextView = findViewById(R.id.confirm_text_view);

        mBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postCommand();
            }
        });

        // The extras are read in a fixed order, and the device record has to be loaded before the
        // command-type block because that block branches on its category.
        Intent intent = getIntent();

        if(intent.hasExtra(NavTitleStr)){
            String jsStr = intent.getStringExtra(NavTitleStr);
            mNavTitleTextView.setText(jsStr);
        }

        if(intent.hasExtra(DesStr)){
            String jsStr = intent.getStringExtra(DesStr);
            mDesTextView.setText(jsStr);
        }

        if(intent.hasExtra(DeviceInforBean)){
            inforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
            // Categories 22, 23 and 47 are identified to the user by IMEI; every other category
            // shows its device code.
            if(inforBean.device_category == 22 || inforBean.device_category == 23 || inforBean.device_category == 47){
                mDeviceCodeTextView.setText(inforBean.imeiNum);
            }else {
                mDeviceCodeTextView.setText(inforBean.device_code);
            }

        }

        if(intent.hasExtra(CommontType)){
            mCurrentCommentType = intent.getIntExtra(CommontType,0);
            // The label starts from a fixed prefix and gets a suffix for the chosen command;
            // unmatched combinations, such as any type on category 47 or Floodgate on category 22,
            // keep only the prefix.
            String confrimStr = "确认";
            // Category 22 sets an API path only for Selence and Reset; Start and Stop are sent
            // later through postStartStopCommand, and SelfCheck gets a label but no path.
            if(inforBean.device_category == 22){
                if(mCurrentCommentType == Selence){
                    confrimStr += "消音";
                    mCurrentApiPath = "/OpenApi/IntegratedElectricGateway/CMute";
                }else if(mCurrentCommentType == Reset){
                    confrimStr += "复位";
                    mCurrentApiPath = "/OpenApi/IntegratedElectricGateway/ResetGateway";
                }else if(mCurrentCommentType == Start){
                    confrimStr += "启动";
                }else if(mCurrentCommentType ==Stop){
                    confrimStr += "停止";
                }else if(mCurrentCommentType ==SelfCheck){
                    confrimStr += "自检";
                }
            }else if(inforBean.device_category == 23){
                if(mCurrentCommentType == Selence){
                    confrimStr += "消音";
                    mCurrentApiPath = "/OpenApi/ElectricGateway/CMute";
                }else if(mCurrentCommentType == Reset){
                    confrimStr += "复位";
                    mCurrentApiPath = "/OpenApi/ElectricGateway/Reset";
                }else if(mCurrentCommentType == Floodgate){
                    confrimStr += "分闸";
                    mCurrentApiPath = "/OpenApi/ElectricGateway/SeparateBreak";
                }
            }
            mConfirmTextView.setText(confrimStr);
        }
    }

    //发送命令
    private void postCommand(){
        // Categories 23 and 22 use their own request helpers, and 47 builds a gateway-level
        // command only for Selence (value 8) or Reset (value 4). Categories 44 and 54 always send
        // the same value-4 command whatever type was chosen, and differ only in the device level
        // they target.
        if(inforBean.device_category == 23){
            postCommand8127C();
        }else if(inforBean.device_category == 22){
            postCommand8127B();
        }else if(inforBean.device_category == 47){
            if(mCurrentCommentType == Selence){
                DeviceCommandIssuedBean commandBean = new DeviceCommandIssuedBean();
                commandBean.equipmentID = mThis.inforBean.device_id;
                commandBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                commandBean.model = inforBean.model;
                commandBean.commandType = 2;
                commandBean.commandValue = 8;
                sendCommand(commandBean);
            }else if(mCurrentCommentType == Reset){
                DeviceCommandIssuedBean commandBean = new DeviceCommandIssuedBean();
                commandBean.equipmentID = mThis.inforBean.device_id;
                commandBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                commandBean.model = inforBean.model;
                commandBean.commandType = 2;
                commandBean.commandValue = 4;
                sendCommand(commandBean);
            }
        }else if(inforBean.device_category == 44 || inforBean.device_category == 54){
            // For 44 the command targets the gateway level and for 54 the host level; the model is
            // a fixed string, not the model field of inforBean.
            DeviceCommandIssuedBean commandBean = new DeviceCommandIssuedBean();
            commandBean.equipmentID = mThis.inforBean.device_id;
            if(inforBean.device_category == 44){
                commandBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
            }else if(inforBean.device_category == 54){
                commandBean.isDeviceLevel = PublicEnum.DeviceLevel.Host;
            }
            commandBean.model = "NT8180";
            commandBean.commandType = 2;
            commandBean.commandValue = 4;
            sendCommand(commandBean);
        }
    }

    /**
     * Shows a loading dialog and posts the command bean with the inherited isMock flag; on either
     * outcome it hides the dialog first, then shows the server message or the failure text.
     */
    private void sendCommand(DeviceCommandIssuedBean commandBean){
        showLoadingDialog(mThis,"");
        NetHandle.getInstance().postEquipmentCommandIssued(isMock,commandBean, DeviceSignalSetActivity.this, new NetHandleCallBack() {
            @Override
            public void success(Object t) {
                hidenLoadingDialog();
                BaseResponseBean bean = (BaseResponseBean) t;
                showErrorMessage(bean.message,mThis);
            }

            @Override
            public void failed(String msg) {
                hidenLoadingDialog();
                showErrorMessage(msg,mThis);
            }
        });
    }

    private void postCommand8127B(){
        // Selence and Reset post to mCurrentApiPath with the device id. Any other type goes to the
        // start/stop request with "1" for Start, "0" for Stop and an empty string otherwise.
        // Neither branch shows a loading dialog, unlike sendCommand and postCommand8127C.
        if(mCurrentCommentType == Selence || mCurrentCommentType == Reset){
            NetHandle.getInstance().postCommand(mCurrentApiPath, inforBean.device_id, this, new NetHandleCallBack() {
                @Override
                public void success(Object t) {
                    BaseResponseBean bean = (BaseResponseBean) t;
                    showErrorMessage(bean.message,mThis);
                }

                @Override
                public void failed(String msg) {
                    showErrorMessage(msg,mThis);
                }
            });
        }else {
            String isStart = "";
            if(mCurrentCommentType == Start){
                isStart = "1";
            }else if(mCurrentCommentType == Stop){
                isStart = "0";
            }

            NetHandle.getInstance().postStartStopCommand(isStart, inforBean.device_id, this, new NetHandleCallBack() {
                @Override
                public void success(Object t) {
                    BaseResponseBean baseResponseBean = (BaseResponseBean) t;
                    showErrorMessage(baseResponseBean.message,mThis);
                }

                @Override
                public void failed(String msg) {
                    showErrorMessage(msg,mThis);
                }
            });
        }
    }

    //发送8127C命令
    private void postCommand8127C(){
        // Only Selence and Reset produce a request, and any other type, including Floodgate,
        // returns without one. The body is an EleGatewayControlBean holding just the device id,
        // posted as JSON to the path chosen in onCreate.
        if(mCurrentCommentType == Selence || mCurrentCommentType == Reset){
            EleGatewayControlBean bean = new EleGatewayControlBean();
            bean.id = inforBean.device_id;
            showLoadingDialog(mThis,"");
            NetHandle.getInstance().postCommandJson(mCurrentApiPath, bean, this , new NetHandleCallBack() {
                @Override
                public void success(Object t) {
                    hidenLoadingDialog();
                    BaseResponseBean bean = (BaseResponseBean) t;
                    showErrorMessage(bean.message,mThis);
                }

                @Override
                public void failed(String msg) {
                    hidenLoadingDialog();
                    showErrorMessage(msg,mThis);
                }
            });
        }
    }
}
