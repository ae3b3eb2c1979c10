/*
 * Shows a device card inside a ConstraintLayout: a Fresco icon, the device name and one colored
 * state tag. configerUI fills the card from a BasicInforBean. It rebuilds the tag row through
 * handleTagViews, which names the tag from alarm_state and colors it with getColorByFlag. onClick
 * starts a refresh animation and passes the click to mOnClickListener. isRefresh blocks repeat
 * refresh clicks until the owner calls finishAction(true).
 */
package neat.com.lotapp.component.deviceBasicInforView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DutyCalendarBeans.PersonDutyBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.NeatStateFunctionBtn;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.utils.ToastUtil;

public class BasicInforView extends ConstraintLayout implements View.OnClickListener {

    private SimpleDraweeView mDeviceProImageView;
    private TextView mDeviceNameTextView;
    private NeatStateFunctionBtn mFunctionButton;
    private TextView mDeviceStateTextView;
    private TextView mCurrentValueTextView;
    private FlexboxLayout tag_contain_zone;
    private Context mContext;
    /**
     * onClick compares a clicked view's tag with this value, so clicked views must carry an
     * Integer tag.
     */
    private static final int RefreshBtnTag = 10087;
    private ImageView mRefresh;
    private Animation rotate;

    public OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Set in onClick and cleared only by finishAction(true). While it is true, further refresh
     * clicks show a toast and return.
     */
    boolean isRefresh = false;//是否在刷新
    /**
     * Cleared by finishAction(false).
     */
    boolean isSelence = false;//是否是静音

    /**
     * Receives the refresh click after the animation starts and isRefresh is set. It must be set
     * before a refresh click arrives, because onClick calls it without a null check.
     */
    public OnClickListener mOnClickListener;

    public BasicInforView(Context context) {
        super(context);
        // Each constructor stores the context before initUI, which inflates with mContext.
        mContext = context;
        initUI();
    }

    public BasicInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public BasicInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Passing this as the root attaches the inflated children directly to this view.
        LayoutInflater.from(mContext).inflate(R.layout.device_basic_infor_view, this);
        mDeviceProImageView = findViewById(R.id.device_pic_image_view);
        mDeviceNameTextView = findViewById(R.id.device_name_text_view);
        mFunctionButton = findViewById(R.id.silence_btn);
        mFunctionButton.setVisibility(GONE);
        tag_contain_zone = findViewById(R.id.tag_contain_zone);
    }

    /**
     * 外部调用配置UI
     */
    public void configerUI(BasicInforBean myBasicInforBean) {
        Uri uri = Uri.parse(myBasicInforBean.device_icon_url);

        mDeviceProImageView.setImageURI(uri);
        mDeviceNameTextView.setText(myBasicInforBean.device_name);


        // Clears tags from any earlier call so repeated configerUI calls do not stack tags.
        tag_contain_zone.removeAllViews();

        ArrayList<PersonDutyBean.DutyTypeBean> viewsBeans = handleTagViews(myBasicInforBean);
        for (PersonDutyBean.DutyTypeBean t : viewsBeans) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(5);
            // Color.parseColor throws on an unparseable string. The colors here come from
            // getColorByFlag and the fixed white, all valid hex.
            gradientDrawable.setColor(Color.parseColor(t.butyTypeColor));
            TextView dutyText = new TextView(mContext);
            // Text size is in sp, while padding and margins below are raw pixels.
            dutyText.setTextSize(11);
            dutyText.setText(t.butyType);
            dutyText.setBackground(gradientDrawable);
            dutyText.setTextColor(Color.parseColor(t.butyTextColor));
            dutyText.setPadding(14, 4, 14, 4);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 6, 10, 0);
            dutyText.setLayoutParams(layoutParams);
            tag_contain_zone.addView(dutyText);
        }

    }

    /**
     * 处理标签 - 构建
     */
    private ArrayList<PersonDutyBean.DutyTypeBean> handleTagViews(BasicInforBean myBasicInforBean) {
        // Always returns exactly one tag, built from alarm_state.
        ArrayList<PersonDutyBean.DutyTypeBean> tags = new ArrayList<>();
        PersonDutyBean.DutyTypeBean dutyType = new PersonDutyBean.DutyTypeBean();
        dutyType.butyType = PublicEnum.checkAlarmStateName(myBasicInforBean.alarm_state);
        dutyType.butyTypeColor = getColorByFlag(myBasicInforBean.alarm_state);
        dutyType.butyTextColor = "#ffffff";
        tags.add(dutyType);
        return tags;
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // Unboxes the tag, so a view without an Integer tag throws before any check runs.
        int tag = (int) v.getTag();
        if (tag == RefreshBtnTag) {
            if (isRefresh) {
                ToastUtil.showMessage(mContext, "正在刷新！请勿频繁操作！");
                return;
            } else {
                if (rotate != null) {

                    mRefresh.startAnimation(rotate);
                    isRefresh = true;
                } else {
                    mRefresh.setAnimation(rotate);
                    mRefresh.startAnimation(rotate);
                    isRefresh = true;
                }

                // The flag is set before the listener runs, so a click made during the callback is
                // already blocked.
                mOnClickListener.onClick(v);


            }
        }


    }

    /**
     * 对外 callBack 结束消音按钮或者刷新按钮
     */
    public void finishAction(boolean isRefreshZone) {
        // true ends a refresh by clearing the flag and stopping the animation, with mRefresh
        // null-checked; false clears the silence flag.
        if (isRefreshZone) {
            isRefresh = false;
            if (mRefresh != null) {
                mRefresh.clearAnimation();
            }

        } else {

            isSelence = false;
        }

    }

    /**
     * Maps alarm_state to a tag background. States 1, 3 and 6 share the same red; 4, 0xff (255)
     * and any unlisted value fall back to grey. For example, state 2 gives "#faaa03".
     */
    private String getColorByFlag(int state_flag) {
        switch (state_flag) {
            case 0:
                return "#3ca273";
            case 1:
                return "#f63856";
            case 2:
                return "#faaa03";
            case 3:
                return "#f63856";
            case 4:
            case 0xff:
                return "#999999";
            case 5:
                return "#b591f0";
            case 6:
                return "#f63856";
            default:
                return "#999999";
        }
    }


}
