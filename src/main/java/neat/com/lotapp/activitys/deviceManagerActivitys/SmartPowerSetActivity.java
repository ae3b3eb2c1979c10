/*
 * Lets the user view and change a smart power gateway's upload interval and the upper and lower
 * limits of each channel. On create it reads the gateway from the intent, fetches the channel
 * data, and builds one frequency card plus one card per channel. Each card is bound to a
 * SmartPowerSetBean that it edits. Saving validates those same beans and posts them as JSON.
 * freBean and chanleBeans are the state shared between loading and saving.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.SmartPowerSetBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.SmartPowerSetUpdataBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.SmartChanelSetCard;
import neat.com.lotapp.component.SmartFreSetCard;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 智能配电网关参数设定：上传频率和各通道的上下限
 */
public class SmartPowerSetActivity extends BaseActivity {
    //Constants
    public static final String GatewayInforBean = "GatewayInforBean";
    //通道类型 analogueType 0-4
    private static final String[] ChanleTypes = {"4-20mA", "0-10V", "0-5V", "0-20mA", "平台输出"};

    //UI Components
    private LinearLayout mContainLinear;

    //Data Components
    private SmartPowerSetActivity mThis = this;
    /**
     * Must arrive in the intent, because both the fetch and the save read its device_id.
     */
    private DeviceInforBean deviceInforBean;
    /**
     * Bean behind the frequency card. It is null until the first fetch succeeds, and while it is
     * null the save button does nothing.
     */
    private SmartPowerSetBean freBean;
    /**
     * One bean per channel, in the order the server sent them. It is rebuilt on each successful
     * fetch, and the save reads the edited limits from here.
     */
    private ArrayList<SmartPowerSetBean> chanleBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_power_set);
        // configerUI runs first so that deviceInforBean and mContainLinear are set before
        // getSetInfor uses them.
        configerUI();
        getSetInfor();
    }

    private void configerUI() {
        ImageView backImageView = findViewById(R.id.nav_left_image_view);
        TextView titleTextView = findViewById(R.id.nav_title_text_view);
        mContainLinear = findViewById(R.id.contain_linear);
        Button saveBtn = findViewById(R.id.save_btn);
        titleTextView.setText("参数设定");
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        backImageView.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent.hasExtra(GatewayInforBean)) {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(GatewayInforBean);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (view.getId() == R.id.save_btn) {
            // 先让输入框失去焦点，卡片把输入内容写回bean
            mContainLinear.clearFocus();
            postSetInfor();
        }
    }

    /**
     * 获取网关的通道信息，每个通道一张卡片
     */
    private void getSetInfor() {
        showLoadingDialog(this, "");
        // The loading dialog opened above is hidden in both callbacks, so a failure does not leave
        // it on screen.
        NetHandle.getInstance().getSmartGatewayChancleList(deviceInforBean.device_id, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                SmartPowerSetResponseBean.ResultBean result = ((SmartPowerSetResponseBean) object).dataInfor;
                // Old cards and beans are cleared first, so a repeated fetch does not duplicate
                // rows.
                mContainLinear.removeAllViews();
                chanleBeans.clear();

                freBean = new SmartPowerSetBean();
                freBean.topEditTextTitle = "上传频率(秒)";
                // The frequency card is always added, even when the gateway reports no channels.
                freBean.topEditText = result.updataFre;
                SmartFreSetCard freSetCard = new SmartFreSetCard(mThis);
                freSetCard.cofigerData(freBean);
                mContainLinear.addView(freSetCard);

                // With no channel list only the frequency card remains, and a save then sends an
                // empty channel list.
                if (result.chanleSetArr == null) return;
                for (SmartPowerSetResponseBean.ChanleSetBean chanle : result.chanleSetArr) {
                    SmartPowerSetBean bean = new SmartPowerSetBean();
                    bean.chanleId = chanle.chanleID;
                    // For example, chanleNum 3 gives the label 通道3, which is also the prefix of
                    // this channel's validation messages.
                    bean.chanleName = "通道" + chanle.chanleNum;
                    // Type 1 maps to 0-10V. A type outside 0 to 4 gets an empty unit instead of an
                    // index error.
                    bean.inforUnit = chanle.chanleType >= 0 && chanle.chanleType < ChanleTypes.length ? ChanleTypes[chanle.chanleType] : "";
                    bean.topEditTextTitle = "上限";
                    bean.bottomEditTextTitle = "下限";
                    bean.topEditText = chanle.uper;
                    bean.bottomEditText = chanle.lower;
                    chanleBeans.add(bean);
                    SmartChanelSetCard card = new SmartChanelSetCard(mThis);
                    card.cofigerData(bean);
                    mContainLinear.addView(card);
                }
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }

    /**
     * 上传设定：频率须为正整数，每个通道的上限须大于下限
     */
    private void postSetInfor() {
        // Nothing has been loaded yet, so there is nothing to save.
        if (freBean == null) return;
        SmartPowerSetUpdataBean updataBean = new SmartPowerSetUpdataBean();
        updataBean.gatewayId = deviceInforBean.device_id;
        // Null text is treated as empty, so the pattern check below rejects it instead of
        // throwing.
        updataBean.updateFre = freBean.topEditText == null ? "" : freBean.topEditText.trim();
        // Accepts only a positive integer with no leading zero: 30 passes, while 0, 05, 1.5 and -1
        // all fail.
        if (!updataBean.updateFre.matches("[1-9]\\d*")) {
            showErrorMessage("请输入正确的上传频率", mThis);
            return;
        }
        updataBean.chanles = new ArrayList<>();
        for (SmartPowerSetBean bean : chanleBeans) {
            double upper, lower;
            // A null limit throws from trim and non-numeric text throws from parseDouble. Catching
            // RuntimeException covers both.
            try {
                upper = Double.parseDouble(bean.topEditText.trim());
                lower = Double.parseDouble(bean.bottomEditText.trim());
            } catch (RuntimeException e) {
                showErrorMessage(bean.chanleName + "请输入正确的上下限", mThis);
                return;
            }
            // Equal limits fail as well: upper 10 with lower 10 is rejected, while 10 with 2
            // passes. The first bad channel stops the whole save, so nothing is sent.
            if (upper <= lower) {
                showErrorMessage(bean.chanleName + "上限须大于下限", mThis);
                return;
            }
            SmartPowerSetUpdataBean.ChanleSet chanleSet = new SmartPowerSetUpdataBean.ChanleSet();
            chanleSet.chanleId = bean.chanleId;
            // The trimmed text is sent, not the parsed double, so the user's own form of the
            // number is kept.
            chanleSet.uperValue = bean.topEditText.trim();
            chanleSet.lowerValue = bean.bottomEditText.trim();
            updataBean.chanles.add(chanleSet);
        }
        showLoadingDialog(this, "");
        // The whole body is serialized with Gson: the gateway id, the frequency and every
        // validated channel.
        NetHandle.getInstance().postSmartGatewayChancleSet(new Gson().toJson(updataBean), this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                hidenLoadingDialog();
                // Success is reported through showErrorMessage, the same display this screen uses
                // for errors.
                showErrorMessage("设定成功", mThis);
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }
}
