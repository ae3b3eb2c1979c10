/*
 * Lists shift entries handed over by the duty calendar screen. onCreate reads the ShiftBean list
 * from the SHIFTLIST extra, then configerUI wires the back button and adds one DutyItemView per
 * entry to the linear layout, in list order.
 */
package neat.com.lotapp.activitys.dutyCalendarActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DutyCalendarBeans.ShiftCalendarResponse;
import neat.com.lotapp.R;
import neat.com.lotapp.component.DutyItemView;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DutyCalendarShiftActivity extends BaseActivity {
    /**
     * Extra key that DutyCalendarMainActivity uses when it puts response.result.shiftList into the
     * Intent.
     */
    public static final String SHIFTLIST = "SHIFTLIST";
    public ArrayList<ShiftCalendarResponse.ShiftBean> shiftList;

    private ImageView backImageView;
    private LinearLayout mLinerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_calendar_shift);
        Intent mIntent = getIntent();
        // Without the extra shiftList stays null, and configerUI then iterates over null, so this
        // screen must be started with SHIFTLIST.
        if (mIntent.hasExtra(SHIFTLIST)){
            shiftList = (ArrayList<ShiftCalendarResponse.ShiftBean>)mIntent.getSerializableExtra(SHIFTLIST);
        }
        backImageView = (ImageView)this.findViewById(R.id.nav_left_image_view);
        mLinerLayout = (LinearLayout)this.findViewById(R.id.duty_linear_layout);
        configerUI();
    }
    private void configerUI(){
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each entry fills its own DutyItemView, which is appended below the previous one.
        for (ShiftCalendarResponse.ShiftBean bean : shiftList){
            DutyItemView mDutyItemView = new DutyItemView(DutyCalendarShiftActivity.this);
            mDutyItemView.configerView(bean);
            mLinerLayout.addView(mDutyItemView);
        }
    }
}
