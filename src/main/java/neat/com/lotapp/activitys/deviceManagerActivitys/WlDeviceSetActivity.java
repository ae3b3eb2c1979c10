/*
 * Settings screen for a gas detector. It shows the current report period and lets the user set a
 * new one or trigger a self-check. On create it reads the device from the intent, then fetches the
 * stored period. Both actions go through postCommand, which sends a command type, a handle type
 * and data for the device. After a successful period change, it updates the shown period from the
 * value it sent.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

import neat.com.lotapp.Models.DeviceBean.GasDetectorSetResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * NT8135 气体探测器设置：上报周期和自检
 */
public class WlDeviceSetActivity extends BaseActivity {
    //上报周期 ReportPeriod 0-6
    private static final String[] ReportPeriods = {"不上报", "1分钟", "30分钟", "1小时", "3小时", "12小时", "24小时"};

    private TextView mReportTextView;

    private WlDeviceSetActivity mThis = this;
    /**
     * Must arrive in the intent, because every request here reads its device_id.
     */
    private DeviceInforBean deviceInforBean;
    /**
     * -1 means the period is not known yet, and showReportPeriod shows empty text for it.
     */
    private int reportPeriod = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wl_device_set);
        configerUI();
        getSetInfor();
    }

    private void configerUI() {
        ImageView backImageView = findViewById(R.id.nav_left_image_view);
        TextView titleTextView = findViewById(R.id.nav_title_text_view);
        TextView deviceCodeTextView = findViewById(R.id.device_code_text_view);
        mReportTextView = findViewById(R.id.report_text_view);
        titleTextView.setText("相关设置");
        backImageView.setOnClickListener(this);
        findViewById(R.id.report_zone).setOnClickListener(this);
        findViewById(R.id.check_zone).setOnClickListener(this);

        Intent intent = getIntent();
        // Reads the key constant from DeviceSetActivity, which is the screen that puts the extra
        // in.
        if (intent.hasExtra(DeviceSetActivity.DeviceInforBean)) {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceSetActivity.DeviceInforBean);
            deviceCodeTextView.setText(deviceInforBean.device_code);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        } else if (view.getId() == R.id.report_zone) {
            // The popup position is the ReportPeriods index and is also sent as the value: picking
            // 1小时 at index 3 sends 3.
            new XPopup.Builder(this).asCenterList("上报周期", ReportPeriods, (position, text) -> setReportPeriod(position)).show();
        } else if (view.getId() == R.id.check_zone) {
            // The self-check is sent as command type 2 with handle type 1 and no data.
            postCommand("2", "1", "", "自检命令下发成功");
        }
    }

    private void getSetInfor() {
        // isMock is passed through unchanged, as it is for postGasDetectorSetData.
        NetHandle.getInstance().getGasDetectorSetInfor(isMock, deviceInforBean.device_id, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                // No loading dialog for this fetch; the label stays empty until it succeeds.
                reportPeriod = ((GasDetectorSetResponseBean) reponse).dataInfor.reportPeriod;
                showReportPeriod();
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    private void showReportPeriod() {
        // Guards the index, so an out-of-range value from the server shows empty text rather than
        // throwing.
        mReportTextView.setText(reportPeriod >= 0 && reportPeriod < ReportPeriods.length ? ReportPeriods[reportPeriod] : "");
    }

    private void setReportPeriod(int position) {
        // A period change is sent as command type 1 with handle type 4 and the index as text.
        postCommand("1", "4", String.valueOf(position), "设置成功");
    }

    private void postCommand(String commandType, String handleType, String setData, String successMessage) {
        showLoadingDialog(mThis, "正在下发指令");
        NetHandle.getInstance().postGasDetectorSetData(isMock, deviceInforBean.device_id, commandType, handleType, setData, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                hidenLoadingDialog();
                // Success is reported through showErrorMessage, the same display used for errors.
                showErrorMessage(successMessage, mThis);
                // Only a period change updates the label. parseInt cannot fail here, because the
                // only handle type 4 caller builds setData from an int.
                if (handleType.equals("4")) {
                    reportPeriod = Integer.parseInt(setData);
                    showReportPeriod();
                }
            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }
}
