/*
 * Shows a titled dropdown for one device configuration item and writes the chosen index back into
 * that item's bean. A constructor inflates the layout and attaches the selection listener. The
 * caller then passes a DeviceConfigerBean to configerUI. configerUI builds the option list for the
 * bean's configerItemCategory, binds it through DeviceSpinnerAdapter, shows the title and selects
 * the index held in inforStr. When the user picks an entry, the listener writes the spinner
 * position as a decimal string into both uploadStr and inforStr of the same bean, so the caller
 * reads the result from the object it passed in. The listener uses the bean stored by configerUI,
 * so configerUI has to run before any selection arrives.
 */
package neat.com.lotapp.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.ConfigerItemCategory;
import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.Models.PublicBean.Position.PublicPosition;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceSpinnerAdapter;

//入网配置 联动 等下拉选择项
public class DeviceConfigerSelectView extends ConstraintLayout {

    /**
     * Dropdown whose selected position is the value stored in the bean; it gets no adapter until
     * initSpinner runs.
     */
    private Spinner mInforSpinner;
    private TextView mTitleTextView;
    /**
     * Options shown by the spinner; initSpinner appends to it and the adapter reads from it, and
     * an entry's place in the list is the value the listener stores.
     */
    private ArrayList<PublicPosition> mSpinnerArray = new ArrayList<>();
    private DeviceSpinnerAdapter mInfoSpinnerAdapter;

    /**
     * Bean bound by the latest configerUI call; the selection listener writes into it.
     */
    private DeviceConfigerBean currentConfigerBean;
    /**
     * Context used to inflate the layout and build the adapter. In the constructors that take a
     * second Context, it is that second argument, not the one handed to super.
     */
    private Context mContext;
    public DeviceConfigerSelectView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public DeviceConfigerSelectView(Context context, AttributeSet attrs, int defStyleAttr, Context context1) {
        super(context, attrs, defStyleAttr);
        mContext = context1;
        initUI();
    }

    public DeviceConfigerSelectView(Context context, AttributeSet attrs, Context context1) {
        super(context, attrs);
        mContext = context1;
        initUI();
    }

    /**
     * Runs from every constructor, so the title and spinner views exist before configerUI touches
     * them.
     */
    private void initUI() {
        LayoutInflater.from(mContext).inflate(R.layout.device_configer_select_view,this);
        mTitleTextView = findViewById(R.id.item_title_text_view);
        mInforSpinner = findViewById(R.id.item_edit_text_view);

        mInforSpinner.setSelection(0,true);
        mInforSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position is stored, not the option's position_id: picking the third
                // entry (position 2) stores "2" in both fields.
                currentConfigerBean.uploadStr = String.valueOf(i);
                currentConfigerBean.inforStr = String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The bean must carry a decimal integer in inforStr that is within the option count.
     * Integer.valueOf throws NumberFormatException on non-numeric text.
     */
    public void configerUI(DeviceConfigerBean inforBean){
        currentConfigerBean = inforBean;
        // The adapter is set before setSelection, so the requested index refers to the freshly
        // built options.
        initSpinner(inforBean);

        mTitleTextView.setText(inforBean.titleStr);
        mInforSpinner.setSelection(Integer.valueOf(inforBean.inforStr));

    }

    /**
     * Chooses the option set from configerItemCategory and binds a new DeviceSpinnerAdapter over
     * mSpinnerArray. Di1 and Di2 get the same three entries, and Do1 and Do2 get the same four. A
     * category matched by none of the branches adds no options.
     */
    private void initSpinner(DeviceConfigerBean inforBean) {

        // Time-unit choices; positions 0 to 3 are seconds, minutes, hours and days.
        if (inforBean.configerItemCategory == ConfigerItemCategory.RepFreUnit) {
            //秒
            PublicPosition modelPosition1 = new PublicPosition();
            modelPosition1.position_name = "秒";
            modelPosition1.position_id = "0";
            //分
            PublicPosition modelPosition2 = new PublicPosition();
            modelPosition2.position_name = "分";
            modelPosition2.position_id = "1";
            //时
            PublicPosition modelPosition3 = new PublicPosition();
            modelPosition3.position_name = "时";
            modelPosition3.position_id = "2";
            //天
            PublicPosition modelPosition4 = new PublicPosition();
            modelPosition4.position_name = "天";
            modelPosition4.position_id = "3";
            // Entries are appended in display order, and that order decides the index stored on
            // selection.
            mSpinnerArray.add(modelPosition1);
            mSpinnerArray.add(modelPosition2);
            mSpinnerArray.add(modelPosition3);
            mSpinnerArray.add(modelPosition4);
        } else if (inforBean.configerItemCategory == ConfigerItemCategory.Di1) {
            //电平监测
            PublicPosition modelPosition1 = new PublicPosition();
            // Input-mode choices: level monitoring, positive linkage and reverse linkage at
            // positions 0, 1 and 2.
            modelPosition1.position_name = "电平监测";
            modelPosition1.position_id = "0";
            //正联动
            PublicPosition modelPosition2 = new PublicPosition();
            modelPosition2.position_name = "正联动";
            modelPosition2.position_id = "1";
            //反联动
            PublicPosition modelPosition3 = new PublicPosition();
            modelPosition3.position_name = "反联动";
            modelPosition3.position_id = "2";
            mSpinnerArray.add(modelPosition1);
            mSpinnerArray.add(modelPosition2);
            mSpinnerArray.add(modelPosition3);

        } else if (inforBean.configerItemCategory == ConfigerItemCategory.Di2) {
            //电平监测
            PublicPosition modelPosition1 = new PublicPosition();
            // Di2 uses exactly the same three options as Di1.
            modelPosition1.position_name = "电平监测";
            modelPosition1.position_id = "0";
            //正联动
            PublicPosition modelPosition2 = new PublicPosition();
            modelPosition2.position_name = "正联动";
            modelPosition2.position_id = "1";
            //反联动
            PublicPosition modelPosition3 = new PublicPosition();
            modelPosition3.position_name = "反联动";
            modelPosition3.position_id = "2";
            mSpinnerArray.add(modelPosition1);
            mSpinnerArray.add(modelPosition2);
            mSpinnerArray.add(modelPosition3);

        } else if (inforBean.configerItemCategory == ConfigerItemCategory.Do1) {
            //遥控
            PublicPosition modelPosition1 = new PublicPosition();
            // Output-mode choices: remote control, alarm, open and closed. Since the listener
            // stores positions, picking them yields "0" through "3".
            modelPosition1.position_name = "遥控";
            modelPosition1.position_id = "0";
            //报警
            PublicPosition modelPosition2 = new PublicPosition();
            modelPosition2.position_name = "报警";
            modelPosition2.position_id = "1";
            //关闭
            PublicPosition modelPosition3 = new PublicPosition();
            modelPosition3.position_name = "关闭";
            modelPosition3.position_id = "2";
            //闭合
            PublicPosition modelPosition4 = new PublicPosition();
            modelPosition4.position_name = "闭合";
            modelPosition4.position_id = "2";
            mSpinnerArray.add(modelPosition1);
            mSpinnerArray.add(modelPosition2);
            mSpinnerArray.add(modelPosition3);
            mSpinnerArray.add(modelPosition4);

        } else if (inforBean.configerItemCategory == ConfigerItemCategory.Do2) {
            //遥控
            PublicPosition modelPosition1 = new PublicPosition();
            // Do2 repeats the Do1 options.
            modelPosition1.position_name = "遥控";
            modelPosition1.position_id = "0";
            //报警
            PublicPosition modelPosition2 = new PublicPosition();
            modelPosition2.position_name = "报警";
            modelPosition2.position_id = "1";
            //关闭
            PublicPosition modelPosition3 = new PublicPosition();
            modelPosition3.position_name = "关闭";
            modelPosition3.position_id = "2";
            //闭合
            PublicPosition modelPosition4 = new PublicPosition();
            modelPosition4.position_name = "闭合";
            modelPosition4.position_id = "2";
            mSpinnerArray.add(modelPosition1);
            mSpinnerArray.add(modelPosition2);
            mSpinnerArray.add(modelPosition3);
            mSpinnerArray.add(modelPosition4);

        }
        // The adapter wraps the list built above; setting it is what fills the spinner.
        mInfoSpinnerAdapter = new DeviceSpinnerAdapter(mContext,mSpinnerArray);
        mInforSpinner.setAdapter(mInfoSpinnerAdapter);
    }
}
