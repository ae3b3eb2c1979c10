/*
 * Shows the device's date and lets the user set it, either by hand with a date-time picker or from
 * the phone clock. Tapping the date text opens a bottom popup menu. The manual choice opens the
 * picker, and the sync choice reads Calendar. Both paths pack year-offset, month, day, hour,
 * minute and second into six BCD bytes and send them as a write command. When a USB connection
 * comes up, a read command is sent, and a reply with command 5 replaces the displayed date text.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.Models.usbhostbeans.SysSetBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.usbhost.UsbConnectDelegate;
import neat.com.lotapp.interfaces.usbhost.UsbHostConnectionUtil;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ToastUtil;
import neat.com.lotapp.utils.equipDebug.BCDUtil;
import neat.com.lotapp.utils.equipDebug.ComProHandleBean;

/** 设备端日期设置 */
public class DateSetActivity extends BaseActivity implements View.OnClickListener, UsbConnectDelegate {
    /**
     * Intent extra key for the SysSetBean whose sys_date is displayed on entry.
     */
    public static String InforBean="InforBean";
    private ImageView mBackImageView;
    private PopupWindow popupWindow;


    private TimePickerView pvTime;

    /**
     * Starts as an empty bean and is replaced when the intent supplies one.
     */
    private  SysSetBean setBean=new SysSetBean();

    private TextView timeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_set);
        findViewById(R.id.date_zone_infor);

        mBackImageView=(ImageView)findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(this);

        timeTextView=(TextView)findViewById(R.id.date_zone_infor);
        timeTextView.setOnClickListener(this);

        Intent intent=getIntent();
        if(intent.hasExtra(InforBean)) {
            setBean = (SysSetBean) intent.getSerializableExtra(InforBean);
            if(setBean!=null){
                timeTextView.setText(setBean.sys_date);
            }
        }

        initTimePicker();
        initPopupWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UsbHostConnectionUtil.getInstance().setmConnectDelegate(this);
        UsbHostConnectionUtil.getInstance().setmTargetContext(this);

    }


    private void initPopupWindow() {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_date, null, false);
        contentView.findViewById(R.id.hand_set_text).setOnClickListener(this);
        contentView.findViewById(R.id.sys_set_text).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_text_view).setOnClickListener(this);

        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT
                ,LinearLayout.LayoutParams.MATCH_PARENT );
        // A background drawable, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.MyPopWindowAnim);
    }

    /**
     * Uses reflection to set the PopupWindow private field mLayoutInScreen so the full-size popup
     * can extend over the status bar. It is applied only on Lollipop and later, and a missing or
     * inaccessible field is only logged.
     */
    public void fitPopupWindowOverStatusBar(boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(popupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 显示底部弹出层
     */
    private void showPopWindow() {
        fitPopupWindowOverStatusBar(true);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_date_set, null);
        // 显示PopupWindow
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 隐藏弹出层
     */
    private void dismissPopWindow() {
        if (popupWindow.isShowing() && popupWindow != null) {
            popupWindow.dismiss();
        }
    }






    private void initTimePicker() {

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the picked date with dashes and splits it into six numeric parts. The
                // year is offset by 2000, so years 2000 to 2099 fit the two-digit field.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                String timeStr=format.format(date);
                String[] timeStrArr=timeStr.split("-");

                int  yearSys=Integer.parseInt(timeStrArr[0])-2000;
                int monthSys=Integer.parseInt(timeStrArr[1]);
                int daySys=Integer.parseInt(timeStrArr[2]);
                int hourSys=Integer.parseInt(timeStrArr[3]);
                int minSys=Integer.parseInt(timeStrArr[4]);
                int secondSys=Integer.parseInt(timeStrArr[5]);
                //下发
                sendDate(dateArrToByte(yearSys,monthSys,daySys,hourSys,minSys,secondSys));
            }
        })

                .setCancelText("取消")//取消按钮文字
                .setOutSideCancelable(false)//点击外部不dismiss
                .setSubmitText("设置")//确定按钮文字
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .build();


        // The dialog exists because isDialog(true) was set; it is stretched to full width and
        // anchored to the bottom of the screen.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /** 下发系统时间数据到设备端 */
    private void setSysDate(){
        //1.获取手机当前时间
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range the device expects.
        int month= calendar.get(Calendar.MONTH)+1;
        int  day= calendar.get (Calendar.DAY_OF_MONTH) ;
        //时 分 秒
        int hour24=calendar.get(Calendar.HOUR_OF_DAY);
        int minute= calendar.get(Calendar.MINUTE);
        int second=calendar.get(Calendar.SECOND);

        //处理成符合要求的数据  转 BCD码
        int  yearSys=year-2000;
        int monthSys=month;
        int daySys=day;
        int hourSys=hour24;
        int minSys=minute;
        int secondSys=second;

        //拼接字节数组
        byte[] dataByte=dateArrToByte(yearSys,monthSys,daySys,hourSys,minSys,secondSys);

        sendDate(dataByte);

    }

    /**
     * 下发时间到设备端
     * @param dataByte
     */
    private void sendDate(byte[] dataByte){
        if( UsbHostConnectionUtil.getInstance().isUsbConnect ) {
            // true selects the write form of the date command with dataByte as payload;
            // connectState uses false and null to read the date.
            byte[]  frame= ComProHandleBean.rWDateCommand(true,dataByte);
            UsbHostConnectionUtil.getInstance().sendData(frame);
        }else{
            ToastUtil.showMessage(this,"设备未连接,请检查USB连接线是否正常！");
        }
    }

    /** 装配 时间byte数组  */
    private byte[]  dateArrToByte(int year,int month,int day,int hour,int min,int second){
        // Byte order is year, month, day, hour, minute, second. Each value is cast to a byte,
        // which preserves it because every value stays below 100 while the year is between 2000
        // and 2099.
        byte[] dataByte=new byte[6];
        dataByte[0]=BCDUtil.convertBCD((byte) year);
        dataByte[1]= BCDUtil.convertBCD((byte) month);
        dataByte[2]= BCDUtil.convertBCD((byte) day);
        dataByte[3]= BCDUtil.convertBCD((byte) hour);
        dataByte[4]= BCDUtil.convertBCD((byte) min);
        dataByte[5]= BCDUtil.convertBCD((byte) second);

        return  dataByte;
    }





    @Override
    public void onClick(View v) {
       // Views are told apart by id: the date text opens the menu, and the menu entries close it
       // before acting.
       if(v.getId()==R.id.date_zone_infor){
           showPopWindow();

       }else if(v.getId()==R.id.hand_set_text){
           //手动设置
           dismissPopWindow();
           //显示时间选择器
           pvTime.show();
       }else if(v.getId()==R.id.sys_set_text){
           //系统同步
           dismissPopWindow();
           setSysDate();

       }else if(v.getId()==R.id.cancel_text_view){
           //取消
           dismissPopWindow();

       } else if(v.getId()==R.id.nav_left_image_view){
           finish();
       }


    }

    @Override
    public void reciveData(ComReceiveBean bean) {
        // Posted to the UI thread because the handling updates the text view and shows toasts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("接收数据SysSetActivity:",String.valueOf(bean.commandNum));
                if(bean.resCode==0){
                    // Command 5 is the date reply; its dataBean is cast to a String and shown as
                    // is.
                    if(bean.commandNum==5){
                        timeTextView.setText((String) bean.dataBean);
                        ToastUtil.showMessage(DateSetActivity.this,"时间设置成功");
                    } else{
                        ToastUtil.showMessage(DateSetActivity.this,"设备端返回协议命令有误");
                    }
                }else{
                    ToastUtil.showMessage(DateSetActivity.this,bean.resMsg);
                }
            }
        });
    }

    @Override
    public void getPermissonResult(boolean permisson) {
        if(!permisson){
            ToastUtil.showMessage(this,"尚未取得USB读取权限");
        }
    }

    @Override
    public void usbAttached(boolean attached) {
        Log.d("DateSetActivity","USB数据线 插入");
        if(attached){
            Log.d("DateSetActivity","开始自动重连");
            //自动重连
            UsbHostConnectionUtil.getInstance().reConnect();
        }
    }

    @Override
    public void usbDetached() {
        ToastUtil.showMessage(this,"USB数据线 拔出");
    }

    @Override
    public void connectState(boolean isConnected, String msg) {
        // On connection the current device date is requested, so the display follows the device
        // rather than the intent value.
        if(isConnected ){
                //下发获取数据的请求
                if(UsbHostConnectionUtil.getInstance().isUsbConnect ){
                    byte[]  frame= ComProHandleBean.rWDateCommand(false,null);
                    UsbHostConnectionUtil.getInstance().sendData(frame);
                }
        }

        Log.d("DateSetActivity",msg);
    }

    @Override
    public void occError(Exception e) {

    }
}
