/*
 * A device card for a smart gateway bean showing the name, an alarm-state badge, a picture loaded
 * with the session token, and a list of detail rows. The list starts collapsed to the first row
 * and can be expanded. configerData binds the bean and must run before any fold or refresh click,
 * since those clicks read the bean and the refresh click is wired only there. onClick tells the
 * refresh icon and the fold area apart by their view tags. A refresh click spins the icon, passes
 * the click on to mOnClickListener, and blocks further refreshes until finishAction(true).
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import neat.com.lotapp.Models.DeviceBean.IntegentSmartGatewayInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.utils.ToastUtil;

public class RichInforDeviceInforView extends ConstraintLayout implements View.OnClickListener {

    Context mContext;
    private IntegentSmartGatewayInforBean deviceInforBean;
    private TextView floderTextView,mDeviceNameTextView,mDeviceStateTextView;
    private ImageView floderArrow,mRefresh;
    /**
     * isRefresh is set on a refresh tap and cleared only by finishAction(true); isFload is true
     * while all detail rows are shown.
     */
    boolean isRefresh=false,isFload=false;
    private SimpleDraweeView mDeviceProImageView;
    private Animation rotate,rotate_arrow_down,rotate_arrow_up;
    private ConstraintLayout mFlowLayout;
    private LinearLayout mRichInforContainLinear;
    /**
     * Receives refresh clicks, so it has to be set before the refresh icon is tapped.
     */
    public View.OnClickListener mOnClickListener;

    public RichInforDeviceInforView(Context context) {
        super(context);
        mContext=context;
        initUI();
    }

    public RichInforDeviceInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initUI();
    }

    public RichInforDeviceInforView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initUI();
    }
    public View.OnClickListener getmOnClickListener() {
        return mOnClickListener;
    }

    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private void initUI(){
        LayoutInflater.from(mContext).inflate(R.layout.rich_device_infor_view,this);
        mDeviceProImageView=findViewById(R.id.device_pic_image_view);
        mDeviceNameTextView= findViewById(R.id.device_name_text_view);
        mDeviceStateTextView=findViewById(R.id.device_alarm_state);
        mRichInforContainLinear=findViewById(R.id.infor_contain_linner);
        mFlowLayout=findViewById(R.id.flow_zone);
        // onClick compares these tags to route clicks; the fold area is clickable from here on,
        // while the refresh icon gets its listener only in configerData.
        mFlowLayout.setTag("flod");
        mFlowLayout.setOnClickListener(this);
        floderTextView=findViewById(R.id.flow_text_view);
        floderArrow=findViewById(R.id.flow_arrow);
        mRefresh=findViewById(R.id.refresh_function);
        mRefresh.setTag("refresh");
        rotate= AnimationUtils.loadAnimation(mContext,R.anim.rotate_anim);
        rotate_arrow_down=AnimationUtils.loadAnimation(mContext,R.anim.rotate_arrow_down_anim);
        rotate_arrow_up=AnimationUtils.loadAnimation(mContext,R.anim.rotate_arrow_up_anim);
    }

    public void configerData(IntegentSmartGatewayInforBean deviceInforBean){
        this.deviceInforBean=deviceInforBean;
        mRefresh.setOnClickListener(this);
        String name="未知";
        // A null device_name falls back to the fixed placeholder text.
        if(this.deviceInforBean.device_name!=null){
            name=this.deviceInforBean.device_name;
        }
        // Everything below, including the name, picture and rows, is applied only when alarmStatus
        // is non-null; otherwise the views keep what they showed before.
        if(this.deviceInforBean.alarmStatus!=null){
            String state= PublicEnum.checkAlarmStateName(this.deviceInforBean.alarmStatus);
            // Codes 3, 4 and 0 share the plain status background and codes 254 and 255 share the
            // offline one; any other code leaves the previous background in place.
            if(this.deviceInforBean.alarmStatus==1){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_fire_bg));
            }else if(this.deviceInforBean.alarmStatus==2){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_fault_bg));
            }else if(this.deviceInforBean.alarmStatus==3){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));
            }else if(this.deviceInforBean.alarmStatus==4){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));
            }else if(this.deviceInforBean.alarmStatus==5){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_alarm_bg));
            }else if(this.deviceInforBean.alarmStatus==255){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_offline_bg));
            }else if(this.deviceInforBean.alarmStatus==0){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_status_bg));
            }else if(this.deviceInforBean.alarmStatus==254){
                mDeviceStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.device_offline_bg));
            }
            mDeviceNameTextView.setText(name);
            mDeviceStateTextView.setText(state);
            // The token is appended with &, so pictureUrl is expected to carry a query string
            // already.
            Uri uri=Uri.parse(this.deviceInforBean.pictureUrl+"&token="+ NetHandle.getInstance().TOKEN);
            mDeviceProImageView.setImageURI(uri);
            // Rebinding resets to the collapsed state: old rows are removed and only the first
            // entry of inforArr is shown, so the list must hold at least one entry.
            mRichInforContainLinear.removeAllViews();
            floderTextView.setText("展开全部");
            isFload=false;
            RichInforItemView richInforItemView=new RichInforItemView(mContext);
            richInforItemView.configerData(this.deviceInforBean.inforArr.get(0));
            mRichInforContainLinear.addView(richInforItemView,0);
        }
    }
    @Override
    public void onClick(View v) {
        // Any view whose tag is not refresh goes to the fold branch.
        if(v.getTag().equals("refresh")){
            if(isRefresh){
                ToastUtil.showMessage(mContext,"正在刷新！请勿频繁操作！");
                return;
            }
            if(rotate!=null){
                mRefresh.startAnimation(rotate);
                isRefresh=true;
            }else {
                mRefresh.setAnimation(rotate);
                mRefresh.startAnimation(rotate);
                isRefresh=true;
            }
            // The click is forwarded only after the spin starts, and the early return above skips
            // it while a refresh is pending.
            mOnClickListener.onClick(v);
        }else {
            if(isFload==false){
                // Adding entry i at child index i relies on exactly rows 0 to i-1 being present,
                // which holds because the collapsed state has only row 0.
                for(int i=1;i<deviceInforBean.inforArr.size();i++){
                    RichInforItemView richInforItemView=new RichInforItemView(mContext);
                    richInforItemView.configerData(deviceInforBean.inforArr.get(i));
                    mRichInforContainLinear.addView(richInforItemView,i);
                }
                floderTextView.setText("向上收起");
                isFload=true;
                floderArrow.clearAnimation();
                floderArrow.startAnimation(rotate_arrow_down);
            }else {
                // Removes rows from the last index down to 1 and keeps row 0; counting down keeps
                // each index valid as later children go away.
                for(int i=deviceInforBean.inforArr.size()-1;i>0;i--){
                    mRichInforContainLinear.removeViewAt(i);
                }
                floderTextView.setText("展开全部");
                isFload=false;
                floderArrow.clearAnimation();
                floderArrow.startAnimation(rotate_arrow_up);
            }
        }

    }
    public void finishAction(boolean isFinish){
        // finishAction(false) changes nothing; only true stops the spin and allows the next
        // refresh.
        if(isFinish){
            isRefresh=false;
            mRefresh.clearAnimation();
        }
    }
}
