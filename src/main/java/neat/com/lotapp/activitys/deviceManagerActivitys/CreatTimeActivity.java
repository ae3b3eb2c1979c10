/*
 * Screen for adding one time period. The user picks a start and an end time of day through a
 * picker dialog and sets an enable switch. Each pick is stored as an HH:mm:ss string. Save refuses
 * unless the end is strictly later than the start. It then builds a ShieldContentBean with the two
 * times, the switch state, PIR model "1" and a fixed event category and source, returns it under
 * "addShieldContentBean" with result code 1001, and closes the screen.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NBDeviceConfigBean;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;

public class CreatTimeActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CreatTimeActivity";

    private TextView tv_start_time;
    private TextView tv_end_time;
    private RelativeLayout rl_start_time;//开始时间
    private RelativeLayout rl_end_time;//结束时间
    private SwitchButton sb_status;
    /**
     * Both times default to midnight, so saving before picking either one fails the strictly-later
     * check.
     */
    private String beginTime = "00:00:00"; //开始时间
    private String endTime = "00:00:00";  //结束时间
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_time);
        initView();
    }

    private void initView(){
        // Leaving through the back arrow sets no result, so the caller receives the default
        // cancelled result and no bean.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        TextView tv_title = findViewById(R.id.tv_title);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_title.setText("新增时间段");
        TextView tv_save = findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        rl_start_time = findViewById(R.id.rl_start_time);
        rl_end_time = findViewById(R.id.rl_end_time);
        rl_start_time.setOnClickListener(this);
        rl_end_time.setOnClickListener(this);
        sb_status = findViewById(R.id.sb_status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_start_time:
                setTime(tv_start_time, true);
                break;
            case R.id.rl_end_time:
                setTime(tv_end_time, false);
                break;
            case R.id.tv_save:
                //判断结束时间和开始时间的大小
                if (!timeCompare(beginTime, endTime)) {
                    T.showShort(this, "结束时间必须大于开始时间");
                    return;
                }
                NBDeviceConfigBean.ResultBean.ShieldContentBean shieldContentBean = new NBDeviceConfigBean.ResultBean.ShieldContentBean();

                shieldContentBean.setBeginTime(beginTime);
                shieldContentBean.setEndTime(endTime);
                shieldContentBean.setEnabledStatus(sb_status.isChecked());
                shieldContentBean.setPirModel("1");
                NBDeviceConfigBean.ResultBean.ShieldContentBean.EventBean eventBean = new NBDeviceConfigBean.ResultBean.ShieldContentBean.EventBean();
                eventBean.setEventCategory(5);
                eventBean.setEventSource(5021);
                shieldContentBean.setEvent(eventBean);
                Intent intent = new Intent();
                intent.putExtra("addShieldContentBean", shieldContentBean);
                // Result code 1001 together with the bean extra is the only way this screen
                // returns data.
                setResult(1001, intent);
                finish();
                break;
        }
    }

    /**
     * 设置时间
     *
     * @param textView 显示所选时间的控件
     * @param isStarTime true:表示设置开始时间,false:表示结束时间
     */
    private void setTime(TextView textView, boolean isStarTime) {
        List<Integer> list = new ArrayList<>();
        list.add(3);
        list.add(4);
        list.add(5);
        //初始化时间选择器
        CardDatePickerDialog mPickerTime = new CardDatePickerDialog.Builder(this).setTitle("设置时间")
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setDisplayType(list)
                .setOnChoose("确定", millis -> {
                    Date date = new Date();
                    date.setTime(millis);
                    // Only the time of day is kept, formatted in the device's default time zone,
                    // and the picked date is dropped. For example, a pick at 08:30 on any day
                    // yields "08:30:00".
                    SimpleDateFormat simpledateformat = new SimpleDateFormat("HH:mm:ss");
                    String time = simpledateformat.format(date);
                    textView.setText(time);
                    if (isStarTime) {
                        beginTime = time;
                    } else {
                        endTime = time;
                    }
                    // The callback's signature requires a return value. The result is not
                    // otherwise used here.
                    return null;
                })
                .build();
        mPickerTime.show();
    }


    // 判断时间大小
    public boolean timeCompare(String startTime, String endTime) {
        // Starts false, so a parse failure reports that the end is not later.
        boolean isTrue = false;
        // Both strings parse onto the same base day, so comparing milliseconds compares times of
        // day. With start "08:00:00" and end "09:00:00", end is larger and the result is true. A
        // range across midnight, such as 22:00:00 to 02:00:00, returns false and is rejected.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date start = null;
        Date end = null;
        try {
            start = sdf.parse(startTime);
            end = sdf.parse(endTime);
            if (end.getTime() < start.getTime()) {
                isTrue = false;
            } else if (end.getTime() == start.getTime()) {
                isTrue = false;
            } else if (end.getTime() > start.getTime()) {
                isTrue = true;
            }
        } catch (Exception exception) {
        }
        // Any parse exception is swallowed and leaves isTrue false, so Save is blocked.
        return isTrue;
    }
}
