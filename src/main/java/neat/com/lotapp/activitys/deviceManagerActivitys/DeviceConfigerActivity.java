/*
 * Fetches a device's current configuration from the server, shows it as editable rows, and posts
 * the edited values back. On create the activity binds its views, reads the device and an optional
 * title from the launching intent, and requests the settings by device id. The reply becomes an
 * ordered list of row beans in mConfigerData, and each bean is rendered into mContainLinear as an
 * input, select or header view. Tapping save reads the uploadStr of those same beans, parses each
 * one into the matching field of a new set bean and posts it. A save tapped before the reply
 * arrives therefore finds no rows and sets only the id.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import neat.com.lotapp.Models.DeviceBean.ConfigerItemCategory;
import neat.com.lotapp.Models.DeviceBean.ConfigerSelectItemType;
import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.Models.DeviceBean.DeviceJSSetInforResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.component.DeviceConfigerEditView;
import neat.com.lotapp.component.DeviceConfigerHeaderView;
import neat.com.lotapp.component.DeviceConfigerSelectView;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

public class DeviceConfigerActivity extends BaseActivity {

    /**
     * Kept so the anonymous listeners and callbacks below can pass the activity itself to
     * showErrorMessage, where a bare this would name the listener object.
     */
    private DeviceConfigerActivity mThis = this;

    private ImageView mBackImageView;
    private TextView mNavTitleTextView;
    private ScrollView mContainScrollView;
    private LinearLayout mContainLinear;
    private Button mSaveBtn;

    private DeviceJSSetInforResponseBean responseBean;
    private DeviceInforBean deviceInforBean;
    /**
     * Row beans in display order; handleResponseData fills it and saveBtnClick reads it, so it is
     * the state the fetch path and the save path share.
     */
    private ArrayList<DeviceConfigerBean> mConfigerData = new ArrayList<>();

    /**
     * Intent extra keys. Inside this class the simple name DeviceInforBean means this string where
     * an expression is expected and the bean class where a type is expected, as in the cast in
     * onCreate.
     */
    public final static String DeviceInforBean = "DeviceInforBean";
    public final static String NavTitleStr = "NavTitleStr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_configer);
        // Views must be bound before the extras are read, since the title extra is written
        // straight into mNavTitleTextView.
        configerUI();

        {
            //接收参数
            Intent intent = getIntent();
            // This extra is needed in practice even though it is read conditionally, because
            // getSetInfor dereferences deviceInforBean.device_id right after.
            if (intent.hasExtra(DeviceInforBean)) {
                deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
            }
            // The title is optional; without it the title view keeps whatever text it already had.
            if (intent.hasExtra(NavTitleStr)) {
                String title = intent.getStringExtra(NavTitleStr);
                mNavTitleTextView.setText(title);
            }
        }

        // The fetch is asynchronous, so rows appear only later, when its success callback runs
        // handleResponseData.
        getSetInfor();
    }

    private void configerUI() {
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = findViewById(R.id.nav_title_text_view);
        mContainScrollView = findViewById(R.id.container_scrollview);
        mContainLinear = findViewById(R.id.contain_linear);
        mSaveBtn = findViewById(R.id.save_btn);

        {
            mBackImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back only closes the screen; edits made in the rows are dropped without
                    // being sent.
                    finish();
                }
            });
            mSaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveBtnClick();
                }
            });
        }
    }

    /**
     * Builds the set command from mConfigerData, so it reads whatever uploadStr each row holds at
     * tap time. An empty or non-numeric string is reported as 数据有误 and nothing is sent.
     * Categories with no branch here, such as the header row, are skipped.
     */
    private void saveBtnClick() {
        // A fresh set bean on every tap, so a field receives a value only when a row of its
        // category is present in mConfigerData.
        DeviceJSSetInforResponseBean.DeviceJSSetBean setBean = new DeviceJSSetInforResponseBean.DeviceJSSetBean();
        setBean.id = this.deviceInforBean.device_id;
        try {
            // Rows are visited in list order, and handleResponseData adds each category once, so
            // each field is written at most once per save.
            for (DeviceConfigerBean item : mConfigerData) {
                if (item.configerItemCategory == ConfigerItemCategory.RepFre) {
                    // Integer.valueOf accepts an optional sign followed by decimal digits only:
                    // "30" gives 30, while "30.5", " 30" or "2147483648" (one past
                    // Integer.MAX_VALUE) throw NumberFormatException.
                    setBean.upFrequency = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.RepFreUnit) {
                    setBean.upFrequencyUnit = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.LeackageCurrent) {
                    setBean.leackageCurrent = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Temprature) {
                    setBean.temprature = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.VoltageLower) {
                    setBean.voltageLower = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.VoltageUpper) {
                    setBean.voltageUpper = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Current) {
                    setBean.current = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.ThresholdPower) {
                    setBean.thresholdPower = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Di1) {
                    setBean.di1 = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Di2) {
                    setBean.di2 = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Do1) {
                    setBean.do1 = Integer.valueOf(item.uploadStr);
                } else if (item.configerItemCategory == ConfigerItemCategory.Do2) {
                    setBean.do2 = Integer.valueOf(item.uploadStr);
                }
            }
        } catch (NumberFormatException e) {
            showErrorMessage("数据有误", mThis);
            return;
        }

        System.out.println(setBean);
        // Both outcomes are reported through showErrorMessage: success shows 配置下发成功, and failure
        // shows the error text NetHandle passes back.
        NetHandle.getInstance().postConfigerSetCommand(setBean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                showErrorMessage("配置下发成功", mThis);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    private void getSetInfor() {
        // The request is keyed by the device id taken from the intent extra; on failure only the
        // error is shown and no rows are built.
        NetHandle.getInstance().getJSSetInfor(deviceInforBean.device_id, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                // success hands over a plain Object, so this cast relies on NetHandle delivering a
                // DeviceJSSetInforResponseBean for this request.
                responseBean = (DeviceJSSetInforResponseBean) object;
                handleResponseData(responseBean);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    /**
     * Rebuilds mConfigerData from responseBean.dataInfor and then appends one view per row to
     * mContainLinear. Clearing the list first means saveBtnClick sees only the rows built from
     * this reply.
     */
    private void handleResponseData(DeviceJSSetInforResponseBean responseBean) {
        {
            //清空配置
            mConfigerData.clear();
        }
        {
            //第一部分
            DeviceConfigerBean repFre = new DeviceConfigerBean();
            // Input rows are rendered as DeviceConfigerEditView by the loop at the end of this
            // method.
            repFre.configerSelectItemType = ConfigerSelectItemType.Input;
            repFre.configerItemCategory = ConfigerItemCategory.RepFre;
            repFre.titleStr = "数据上报时间";
            // inforStr and uploadStr start out equal, so a row that is not changed sends back what
            // was fetched. For example, an upFrequency of 30 becomes "30" here, and saveBtnClick
            // parses it back to 30.
            repFre.inforStr = String.valueOf(responseBean.dataInfor.upFrequency);
            repFre.uploadStr = String.valueOf(responseBean.dataInfor.upFrequency);

            DeviceConfigerBean repFreUnit = new DeviceConfigerBean();
            // Select rows carry the server's numeric value as a string, which saveBtnClick parses
            // back to an integer. This applies to repFreUnit and the di and do rows, which are
            // rendered as DeviceConfigerSelectView.
            repFreUnit.configerSelectItemType = ConfigerSelectItemType.Select;
            repFreUnit.configerItemCategory = ConfigerItemCategory.RepFreUnit;
            repFreUnit.titleStr = "时间单位";
            repFreUnit.uploadStr = String.valueOf(responseBean.dataInfor.upFrequencyUnit);
            repFreUnit.inforStr = String.valueOf(responseBean.dataInfor.upFrequencyUnit);

            DeviceConfigerBean leackageCurrent = new DeviceConfigerBean();
            leackageCurrent.configerSelectItemType = ConfigerSelectItemType.Input;
            leackageCurrent.configerItemCategory = ConfigerItemCategory.LeackageCurrent;
            leackageCurrent.titleStr = "漏电阈值（mA）";
            leackageCurrent.inforStr = String.valueOf(responseBean.dataInfor.leackageCurrent);
            leackageCurrent.uploadStr = String.valueOf(responseBean.dataInfor.leackageCurrent);

            DeviceConfigerBean temprature = new DeviceConfigerBean();
            temprature.configerSelectItemType = ConfigerSelectItemType.Input;
            temprature.configerItemCategory = ConfigerItemCategory.Temprature;
            temprature.titleStr = "温度阈值（˚C）";
            temprature.inforStr = String.valueOf(responseBean.dataInfor.temprature);
            temprature.uploadStr = String.valueOf(responseBean.dataInfor.temprature);

            DeviceConfigerBean current = new DeviceConfigerBean();
            current.configerSelectItemType = ConfigerSelectItemType.Input;
            current.configerItemCategory = ConfigerItemCategory.Current;
            current.titleStr = "电流阈值（A）";
            current.inforStr = String.valueOf(responseBean.dataInfor.current);
            current.uploadStr = String.valueOf(responseBean.dataInfor.current);

            DeviceConfigerBean thresholdPower = new DeviceConfigerBean();
            thresholdPower.configerSelectItemType = ConfigerSelectItemType.Input;
            thresholdPower.configerItemCategory = ConfigerItemCategory.ThresholdPower;
            thresholdPower.titleStr = "功率阈值（kW）";
            thresholdPower.inforStr = String.valueOf(responseBean.dataInfor.thresholdPower);
            thresholdPower.uploadStr = String.valueOf(responseBean.dataInfor.thresholdPower);

            //电压阈值
            DeviceConfigerBean voltageHeader = new DeviceConfigerBean();
            // The header sets no category and no upload value, so it contributes nothing to the
            // save. It only labels the two voltage rows that follow it, with the unit carried in
            // subTitleStr.
            voltageHeader.configerSelectItemType = ConfigerSelectItemType.Header;
            voltageHeader.titleStr = "电压阈值";
            voltageHeader.subTitleStr = "单位:(V)";

            DeviceConfigerBean voltageUpper = new DeviceConfigerBean();
            voltageUpper.configerSelectItemType = ConfigerSelectItemType.Input;
            voltageUpper.configerItemCategory = ConfigerItemCategory.VoltageUpper;
            voltageUpper.titleStr = "上限值";
            voltageUpper.inforStr = String.valueOf(responseBean.dataInfor.voltageUpper);
            voltageUpper.uploadStr = String.valueOf(responseBean.dataInfor.voltageUpper);

            DeviceConfigerBean voltageLower = new DeviceConfigerBean();
            voltageLower.configerSelectItemType = ConfigerSelectItemType.Input;
            voltageLower.configerItemCategory = ConfigerItemCategory.VoltageLower;
            voltageLower.titleStr = "下限值";
            voltageLower.inforStr = String.valueOf(responseBean.dataInfor.voltageLower);
            voltageLower.uploadStr = String.valueOf(responseBean.dataInfor.voltageLower);

            //双路部分
            DeviceConfigerBean di1 = new DeviceConfigerBean();
            di1.configerSelectItemType = ConfigerSelectItemType.Select;
            di1.configerItemCategory = ConfigerItemCategory.Di1;
            // These titles are shown as they stand, without a translated label, unlike the rows
            // above.
            di1.titleStr = "di1";
            di1.uploadStr = String.valueOf(responseBean.dataInfor.di1);
            di1.inforStr = String.valueOf(responseBean.dataInfor.di1);

            DeviceConfigerBean di2 = new DeviceConfigerBean();
            di2.configerSelectItemType = ConfigerSelectItemType.Select;
            di2.configerItemCategory = ConfigerItemCategory.Di2;
            di2.titleStr = "di2";
            di2.uploadStr = String.valueOf(responseBean.dataInfor.di2);
            di2.inforStr = String.valueOf(responseBean.dataInfor.di2);

            DeviceConfigerBean do1 = new DeviceConfigerBean();
            do1.configerSelectItemType = ConfigerSelectItemType.Select;
            do1.configerItemCategory = ConfigerItemCategory.Do1;
            do1.titleStr = "do1";
            do1.uploadStr = String.valueOf(responseBean.dataInfor.do1);
            do1.inforStr = String.valueOf(responseBean.dataInfor.do1);

            DeviceConfigerBean do2 = new DeviceConfigerBean();
            do2.configerSelectItemType = ConfigerSelectItemType.Select;
            do2.configerItemCategory = ConfigerItemCategory.Do2;
            do2.titleStr = "do2";
            do2.uploadStr = String.valueOf(responseBean.dataInfor.do2);
            do2.inforStr = String.valueOf(responseBean.dataInfor.do2);

            // Add order is display order. The header has to sit directly before voltageUpper and
            // voltageLower to group them, and the upper limit is listed above the lower one.
            mConfigerData.add(repFre);
            mConfigerData.add(repFreUnit);
            mConfigerData.add(leackageCurrent);
            mConfigerData.add(temprature);
            mConfigerData.add(current);
            mConfigerData.add(thresholdPower);
            mConfigerData.add(voltageHeader);
            mConfigerData.add(voltageUpper);
            mConfigerData.add(voltageLower);
            mConfigerData.add(di1);
            mConfigerData.add(di2);
            mConfigerData.add(do1);
            mConfigerData.add(do2);
        }

        {
            //添加到view中
            for (DeviceConfigerBean item : mConfigerData) {
                // The row type alone picks the view class; a row whose type matches none of the
                // three branches gets no view but still stays in mConfigerData.
                if (item.configerSelectItemType == ConfigerSelectItemType.Input) {
                    DeviceConfigerEditView deviceConfigerEditView = new DeviceConfigerEditView(this);
                    // Each view is given the bean object itself, the same instance that
                    // saveBtnClick later reads uploadStr from.
                    deviceConfigerEditView.configerUI(item);
                    mContainLinear.addView(deviceConfigerEditView);
                } else if (item.configerSelectItemType == ConfigerSelectItemType.Select) {
                    DeviceConfigerSelectView deviceConfigerSelectView = new DeviceConfigerSelectView(this);
                    deviceConfigerSelectView.configerUI(item);
                    mContainLinear.addView(deviceConfigerSelectView);
                } else if (item.configerSelectItemType == ConfigerSelectItemType.Header) {
                    DeviceConfigerHeaderView deviceConfigerHeaderView = new DeviceConfigerHeaderView(this);
                    deviceConfigerHeaderView.configerUI(item);
                    mContainLinear.addView(deviceConfigerHeaderView);
                }
            }
        }
    }
}
