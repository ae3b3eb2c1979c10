/*
 * A device information card: a header with the picture, name and alarm-state badge, an optional
 * current-value label or function button, a refresh icon, and one of two bottom zones chosen by
 * device_category. configerUI binds the refresh click and fills the header and bottom.
 * updateDeviceInfor refills both with the refresh icon shown. Clicks on the refresh icon, the
 * function button and the power-module detail texts all go through onClick, which tells them apart
 * by view tag, blocks repeated refresh and silence taps using isRefresh and isSelence, and
 * forwards the click to mOnClickListener. The host calls finishAction to clear those flags.
 * mOnClickListener must be set before any click, because onClick calls it without a null check.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.utils.ToastUtil;

public class NBDeviceInforView extends ConstraintLayout implements View.OnClickListener {

    //多个样式区域的切换界面
    private ConstraintLayout bottom_infor_normal_zone;
    /**
     * The normal zone and the NB zone are switched in configerBottomInfor. For some categories one
     * of them is shown; for others both are hidden.
     */
    private ConstraintLayout bottom_infor_zone;

    private SimpleDraweeView mDeviceProImageView;
    private TextView mDeviceNameTextView;
    private TextView mDeviceStateTextView;

    //nb配置界面
    private ImageView mSignalImageView;
    private TextView mOnLineStateTextView;
    private TextView mPonwerTextView;
    private TextView mPonwerTitleTextView;
    private TextView mCurrentValueTextView;


    //普通配置界面
    private TextView mNormalDetailTitleTextView;
    private TextView mNormalDetailInforTextView;
    private TextView mNormalStateTitleTextView;
    private TextView mNormalStateInforTextView;

    //功能按钮
    private Button mFunctionButton;
    private ImageView mRefresh;
    /**
     * Receives the clicked view itself. Its tag ("refresh", "selience" or "chanle") tells the host
     * which action was requested.
     */
    public View.OnClickListener mOnClickListener;

    /**
     * isRefresh is set when a refresh is forwarded and cleared by finishAction(true). isSelence is
     * set after a function-button tap and cleared by finishAction(false).
     */
    boolean isRefresh = false;
    boolean isSelence = false;
    private Animation rotate;

    /**
     * 获取监听
     */
    public View.OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    /**
     * 设置监听
     */
    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public void configerUI(DeviceInforBean model, boolean needRefresh){
        // The refresh listener is bound only here, so the icon does nothing until configerUI has
        // run once; updateDeviceInfor relies on that earlier binding.
        mRefresh.setOnClickListener(this);
        configerTopInfor(model, needRefresh);
        configerBottomInfor(model);
    }

    /**
     * 仅仅更新状态更新
     */
    public void updateDeviceInfor(DeviceInforBean model){
        // Always passes needRefresh as true, so after an update the refresh icon is visible even
        // if configerUI had hidden it.
        configerTopInfor(model, true);
        configerBottomInfor(model);
    }

    private void configerTopInfor(DeviceInforBean model, boolean needRefresh){
        // Categories 4 and 12–16 show the current value and hide the button. Category 6 shows a
        // "maintenance" button, 9 shows a "silence" button, and every other category hides both.
        if (model.device_category == 4 ||
            model.device_category == 14 ||
            model.device_category == 13 ||
            model.device_category == 12 ||
            model.device_category == 15 ||
            model.device_category == 16) {
            mCurrentValueTextView.setVisibility(VISIBLE);
            mFunctionButton.setVisibility(GONE);
            mCurrentValueTextView.setText("当前值:" + model.value);
        }else {
            if (model.device_category == 6) {
                mCurrentValueTextView.setVisibility(GONE);
                mFunctionButton.setVisibility(VISIBLE);
                mFunctionButton.setText("维护");
            }else if (model.device_category == 9) {
                mCurrentValueTextView.setVisibility(GONE);
                mFunctionButton.setVisibility(VISIBLE);
                mFunctionButton.setText("消音");
            }else {
                mCurrentValueTextView.setVisibility(GONE);
                mFunctionButton.setVisibility(GONE);
            }
        }

        // Falls back to "unknown" when the device has no name.
        String name = "未知";
        if (model.device_name != null) {
            name = model.device_name;
        }
        String alarmState = "";
        // When alarmStatus is null, the badge text becomes empty and the badge background, button
        // background and button listener keep whatever they had before. For example, 1 gives the
        // fire background, 2 fault, 0/3/4 status, 5 alarm, and 254/255 offline; any other value
        // leaves the background unchanged.
        if (model.alarmStatus != null) {
            alarmState = PublicEnum.checkAlarmStateName(model.alarmStatus);
            if (model.alarmStatus == 1){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_fire_bg));
            }else if (model.alarmStatus == 2) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_fault_bg));
            }else if(model.alarmStatus == 3) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));

            }else if(model.alarmStatus == 4) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));
            }else if (model.alarmStatus == 5) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_alarm_bg));
            }else if (model.alarmStatus == 255) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_offline_bg));
            }else if (model.alarmStatus == 0) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));

            }else if (model.alarmStatus == 254) {
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_offline_bg));
            }

            // Category 6 enables the button unless the device reports 255. Every other category
            // enables it only for alarmStatus 1, so category 9 with status 2 gets the disabled
            // background and a null listener, and its taps never reach onClick.
            if (model.device_category == 6) {
                if (model.alarmStatus == 255) {
                    mFunctionButton.setBackgroundResource(R.drawable.button_unable_corner);
                    mFunctionButton.setOnClickListener(null);
                }else {
                    mFunctionButton.setBackgroundResource(R.drawable.button_corner);
                    mFunctionButton.setOnClickListener(this);
                }
            }else {
                if (model.alarmStatus == 1) {
                    mFunctionButton.setBackgroundResource(R.drawable.button_corner);
                    mFunctionButton.setOnClickListener(this);
                }else {
                    mFunctionButton.setBackgroundResource(R.drawable.button_unable_corner);
                    mFunctionButton.setOnClickListener(null);
                }
            }
        }
        mDeviceNameTextView.setText(name);
        mDeviceStateTextView.setText(alarmState);
        // The token is joined to pictureUrl with "&", as one more query parameter on the existing
        // URL string.
        Uri uri = Uri.parse(model.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN);
        mDeviceProImageView.setImageURI(uri);

        // needRefresh only toggles visibility; the click binding and animation state are
        // untouched.
        if (needRefresh){
            mRefresh.setVisibility(VISIBLE);
        }else {
            mRefresh.setVisibility(GONE);
        }
    }

    private void configerBottomInfor(DeviceInforBean model) {
        // Resets the detail texts first, because only the category 6 branch makes them clickable
        // again. Without this, a view reused for another category would keep forwarding "chanle"
        // clicks.
        mNormalDetailInforTextView.setOnClickListener(null);
        mNormalDetailTitleTextView.setOnClickListener(null);

        String onlineState = "";
        // Categories 0, 3, 5, 6 and 8 use the normal zone; 9 and 12–16 use the NB zone; 1, 2, 4, 7
        // and 11 hide both. Any other category leaves both zones as they were.
        if (model.device_category == 0 ||
            model.device_category == 6 ||
            model.device_category == 8 ||
            model.device_category == 3 ||
            model.device_category == 5) {
            //普通样式
            bottom_infor_normal_zone.setVisibility(VISIBLE);
            bottom_infor_zone.setVisibility(GONE);
            //在线 离线 数据
            if (model.onlineStatus != null) {
                // onlineStatus 2 means online and any other non-null value means offline. Null
                // shows "unknown" and leaves the text color unchanged.
                if (model.onlineStatus == 2) {
                    onlineState = "在线";
                    mNormalStateInforTextView.setTextColor(mContext.getResources().getColor(R.color.device_on_line_color));
                } else {
                    onlineState = "离线";
                    mNormalStateInforTextView.setTextColor(mContext.getResources().getColor(R.color.device_off_line_color));
                }
            } else {
                onlineState = "未知";
            }

            mNormalStateInforTextView.setText(onlineState);

            //配置不同选项
            if (model.device_category == 0) {
                //主机配置
                mNormalDetailTitleTextView.setText(mContext.getResources().getText(R.string.device_infor_host_title));
                mNormalDetailInforTextView.setText(model.host_device_num);
            } else if (model.device_category == 6) {
                //电源模块配置(特殊处理)
                mNormalDetailTitleTextView.setText(mContext.getResources().getText(R.string.device_infor_smart_power_title));
                mNormalDetailInforTextView.setText(model.road_num);
                // The "chanle" tag sends taps on either detail text to the third branch of
                // onClick, which forwards them without a guard.
                mNormalDetailTitleTextView.setTag("chanle");
                mNormalDetailInforTextView.setTag("chanle");
                mNormalDetailInforTextView.setOnClickListener(this);
                mNormalDetailTitleTextView.setOnClickListener(this);
            } else if (model.device_category == 8) {
                //家用网关配置
                mNormalDetailTitleTextView.setText(mContext.getResources().getText(R.string.device_infor_home_gateway_title));
                mNormalDetailInforTextView.setText(model.device_num);
            } else if (model.device_category == 3) {
                //水浸信号集中器配置
                String wateNum = "0";
                if (model.water_signal_num != null) {
                    wateNum = model.water_signal_num;
                }
                mNormalDetailTitleTextView.setText(mContext.getResources().getText(R.string.device_infor_signal_num_title));
                mNormalDetailInforTextView.setText(wateNum);
            } else if (model.device_category == 5) {
                //电池配置
                String powerVaue = "-";
                // "-" is shown as is, and any other value gets a percent sign ("80" becomes
                // "80%"). batteryStatus must be non-null, because equals is called on it.
                if (!model.batteryStatus.equals("-")) {
                    powerVaue = model.batteryStatus + "%";
                }
                mNormalDetailTitleTextView.setText(mContext.getResources().getText(R.string.device_infor_battary_title));
                mNormalDetailInforTextView.setText(powerVaue);
            }
        }else if (model.device_category == 9 ||
                  model.device_category == 12 ||
                  model.device_category == 13 ||
                  model.device_category == 14 ||
                  model.device_category == 15 ||
                  model.device_category == 16) {
            //NB配置
            bottom_infor_normal_zone.setVisibility(GONE);
            bottom_infor_zone.setVisibility(VISIBLE);
            if (model.onlineStatus != null) {
                if (model.onlineStatus == 2) {
                    onlineState = "在线";
                    mOnLineStateTextView.setTextColor(mContext.getResources().getColor(R.color.device_on_line_color));
                } else {
                    mOnLineStateTextView.setTextColor(mContext.getResources().getColor(R.color.device_off_line_color));
                    onlineState = "离线";
                }
            } else {
                onlineState = "未知";
            }
            mOnLineStateTextView.setText(onlineState);

            //信号 和 电量
            if (model.signalStatus != null) {
                int image = handleNBAndHomeSignal(model.signalStatus);
                mSignalImageView.setImageResource(image);
            }
            // Unlike the normal zone, the NB zone shows "-%" when the battery value is "-".
            String pwer = "-%";
            if (!model.batteryStatus.equals("-")) {
                pwer = model.batteryStatus + "%";
            }
            mPonwerTextView.setText(pwer);
        }else if (model.device_category == 4 ||
                  model.device_category == 2 ||
                  model.device_category == 11 ||
                  model.device_category == 7 ||
                  model.device_category == 1) {
            //配置色为默认
            bottom_infor_normal_zone.setVisibility(GONE);
            bottom_infor_zone.setVisibility(GONE);

        }
    }

    //初始化
    private Context mContext;
    public NBDeviceInforView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public NBDeviceInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public NBDeviceInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI() {
        // The layout must be inflated into this view before any findViewById below can find its
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.nb_device_infor_view, this);

        //通用设备状态区域
        bottom_infor_normal_zone = (ConstraintLayout)findViewById(R.id.bottom_infor_normal_zone);
        bottom_infor_zone = (ConstraintLayout)findViewById(R.id.bottom_infor_zone);

        mDeviceProImageView = (SimpleDraweeView)findViewById(R.id.device_pic_image_view);
        mDeviceNameTextView = (TextView)findViewById(R.id.device_name_text_view);
        mDeviceStateTextView = (TextView)findViewById(R.id.device_alarm_state);

        //nb界面
        mSignalImageView = (ImageView)findViewById(R.id.signal_value);
        mOnLineStateTextView = (TextView)findViewById(R.id.state_value);
        mPonwerTextView = (TextView)findViewById(R.id.detail_value);
        mPonwerTitleTextView = (TextView)findViewById(R.id.nb_battary_title);
        mCurrentValueTextView = (TextView)findViewById(R.id.current_value_text_view);

        //普通界面
        mNormalDetailTitleTextView = (TextView)findViewById(R.id.detail_zone_device_title);
        mNormalDetailInforTextView = (TextView)findViewById(R.id.detail_zone_device_value);
        mNormalStateTitleTextView = (TextView)findViewById(R.id.state_zone_state_title);
        mNormalStateInforTextView = (TextView)findViewById(R.id.state_zone_state_value);

        //底部功能按钮
        mFunctionButton = (Button)findViewById(R.id.silence_btn);
        // These tags are the keys onClick compares against, so changing one here requires the same
        // change there.
        mFunctionButton.setTag("selience");
        mRefresh = (ImageView)findViewById(R.id.refresh_function);
        mRefresh.setTag("refresh");

        //添加刷新动画
        rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
    }


    /**
     * 信号值判断
     */
    private int handleNBAndHomeSignal(String value) {
        // Non-numeric input returns signal_0. Only values that parse to exactly 0–4 pick a
        // matching icon, so "3" and "3.0" both give signal_3, while "2.5" or "5" fall through to
        // signal_0.
        int red = R.mipmap.signal_0;
        try {
            Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return red;
        }
        if (Float.parseFloat(value) == 0) {
            //0
            red = R.mipmap.signal_0;
        }else if (Float.parseFloat(value) == 1){
            //1格
            red = R.mipmap.signal_1;
        }else if (Float.parseFloat(value) == 2) {
            //2
            red = R.mipmap.signal_2;
        }else if (Float.parseFloat(value) == 3) {
            //3
            red = R.mipmap.signal_3;
        }else if (Float.parseFloat(value) == 4) {
            //4
            red = R.mipmap.signal_4;
        }
        return red;
    }

    @Override
    public void onClick(View v) {
        // Assumes a non-null tag on the clicked view; only views given a tag in this class
        // register this listener.
        if (v.getTag().equals("refresh")) {
            // While a refresh is pending, taps show a "refreshing, please don't repeat" toast and
            // are not forwarded.
            if (isRefresh) {
                ToastUtil.showMessage(mContext, "正在刷新！请勿频繁操作！");
                return;
            }else {
                if (rotate != null){
                    // The spin starts and the flag is set before forwarding, so a second tap
                    // during the host's request is already blocked.
                    mRefresh.startAnimation(rotate);
                    isRefresh = true;
                }else {
                    mRefresh.setAnimation(rotate);
                    mRefresh.startAnimation(rotate);
                    isRefresh = true;
                }
            }
            mOnClickListener.onClick(v);
        }else if (v.getTag().equals("selience")) {
            // The guard is skipped when the button reads "maintenance", so maintenance taps are
            // always forwarded. Silence taps are blocked with a toast until finishAction(false)
            // runs.
            if (isSelence && !mFunctionButton.getText().equals("维护")) {
                ToastUtil.showMessage(mContext, "正在下发消音命令！请勿频繁操作！");
                return;
            }
            mOnClickListener.onClick(v);
            // Set after every forwarded function tap, including maintenance taps.
            isSelence = true;
        }else if (v.getTag().equals("chanle")) {
            mOnClickListener.onClick(v);
        }
    }

    /**
     * The parameter shadows the field, so this.isRefresh is needed. true ends a refresh and stops
     * the spin; false releases the silence guard.
     */
    public void finishAction(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = false;
            mRefresh.clearAnimation();
        }else {
            this.isSelence = false;
        }
    }

}
