/*
 * Shows and edits the settings of one gas detector passed in the launching Intent. onCreate wires
 * the views and hides rows by device category, then getSetInfor loads the current settings into
 * setResponseBean, which the volume and language screens need before they can open. Changes go out
 * through NetHandle.postGasDetectorSetData: the switch after a confirmation dialog, the report
 * period after a pick in DeviceInfoChoseActivity, and the self-test directly. Language and
 * report-period results come back through onActivityResult by request code, while the volume
 * screen is started without a result.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import neat.com.lotapp.Models.DeviceBean.GasDetectorSetResponseBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.DeviceInfoChoseActivity;
import neat.com.lotapp.component.NeatSwitchButton;
import neat.com.lotapp.interfaces.NeatSwitchChangeListener;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 燃气探测器设置
 */
public class GasDetectorSetActivity extends BaseActivity {
    /**
     * Intent key for the device bean; configerUI and every request read deviceInforBean, so
     * callers are expected to supply it under this key.
     */
    public static final String DeviceInforBean = "DeviceInforBean";
    /**
     * Request codes that onActivityResult uses to tell the report-period picker's result (10091)
     * from the language screen's (10092).
     */
    public int SelectRequestCode = 10091;
    public int LanRequestCode = 10092;

    private ImageView mBackImageView;
    private ConstraintLayout mHand_zone,
            mVolume_zone,
            mLangu_zone,
            mReport_zone,
            mCheck_zone,
            mLangu_sep_line,
            mReport_sep_line;

    private NeatSwitchButton mHandSwitch;

    private TextView mVolumeInforTextView,
            mLanguInforTextView,
            mReportInforTextView,
            mTestTextView;

    private ImageView mVolumeArrowImageView,
            mLanguArrowImageView,
            mReportArrowImageView;

    //参数对象
    private DeviceInforBean deviceInforBean;
    /**
     * Null until the first successful getSetInfor; setVolume and setLangu return early while it is
     * null, so those rows do nothing before the settings load.
     */
    private GasDetectorSetResponseBean setResponseBean;
    /**
     * Reference to the activity for use inside anonymous listeners, where this would mean the
     * listener.
     */
    private GasDetectorSetActivity mThis = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_detector_set);
        // configerUI must run first: it reads deviceInforBean, which getSetInfor needs for the
        // device id, and it looks up the views the fetch callback writes into.
        configerUI();
        getSetInfor();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are applied; a cancelled picker leaves the shown values
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectRequestCode) {
                if (data != null) {
                    // The picker returns a bean whose gas_detector_fre_num becomes the label and
                    // whose gas_detector_fre_id is sent; the label changes before the request, so
                    // it stays even if setReportFre fails.
                    DeviceInforBean bean = (DeviceInforBean) data.getSerializableExtra(DeviceInfoChoseActivity.DeviceInforBean);
                    mReportInforTextView.setText(bean.gas_detector_fre_num);
                    setReportFre(bean.gas_detector_fre_id);
                }
            } else if (requestCode == LanRequestCode) {
                if (data != null) {
                    // A missing extra falls back to 1, which shows 中文, while any other value such
                    // as 2 shows 英文; only the cached value and the label change here, and no
                    // request is sent from this method.
                    setResponseBean.dataInfor.language = data.getIntExtra(GasDetectorLangSetActivity.CurrentValue, 1);
                    mLanguInforTextView.setText(setResponseBean.dataInfor.language == 1 ? "中文" : "英文");
                }
            }
        }
    }

    /**
     * <h2>配置UI相关内容</h2>
     * */
    private void configerUI() {
        mBackImageView = findViewById(R.id.nav_left_image_view);
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHand_zone = findViewById(R.id.hand_zone);
        mVolume_zone = findViewById(R.id.volume_zone);
        mLangu_zone = findViewById(R.id.langu_zone);
        mReport_zone = findViewById(R.id.report_zone);
        mCheck_zone = findViewById(R.id.check_zone);

        mLangu_sep_line = findViewById(R.id.langu_sep_line);
        mReport_sep_line = findViewById(R.id.report_sep_line);

        mHandSwitch = findViewById(R.id.switch_btn);

        mVolumeInforTextView = findViewById(R.id.infor_text_view);
        mVolumeArrowImageView = findViewById(R.id.arrow_image_view);
        mLanguInforTextView =findViewById(R.id.langu_text_view);
        mLanguArrowImageView = findViewById(R.id.langu_arrow_image_view);
        mReportInforTextView = findViewById(R.id.report_text_view);
        mReportArrowImageView = findViewById(R.id.report_arrow_image_view);
        mTestTextView = findViewById(R.id.check_title_text);

        //绑定按钮改变的监听事件，修改提示
        mHandSwitch.setmChangeListener(new NeatSwitchChangeListener() {
            @Override
            public void switchButtonCheckChange(boolean isCheck) {
                postCommand(isCheck);
            }
        });

        // Both the value text and its arrow open the same screen, for volume, language and report
        // period alike.
        mVolumeInforTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVolume();
            }
        });

        mVolumeArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVolume();
            }
        });

        mLanguInforTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLangu();
            }
        });

        mLanguArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLangu();
            }
        });

        mReportInforTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReport();
            }
        });

        mReportArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setReport();
            }
        });

        mTestTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                test();
            }
        });

        //获取传递的参数
        Intent intent = getIntent();
        if (intent.hasExtra(DeviceInforBean)) {
            deviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }

        // Categories 52, 21, 27 and 28 hide the volume, language and report rows plus the language
        // separator; category 20 shows volume and language here, and its report row is shown later
        // in getSetInfor; other categories keep the layout's default visibility.
        if (deviceInforBean.device_category == 52
        || deviceInforBean.device_category == 21
        || deviceInforBean.device_category == 27
        || deviceInforBean.device_category == 28) {
            mVolume_zone.setVisibility(View.GONE);
            mLangu_zone.setVisibility(View.GONE);
            mLangu_sep_line.setVisibility(View.GONE);
            mReport_zone.setVisibility(View.GONE);
        } else if (deviceInforBean.device_category == 20) {
            mVolume_zone.setVisibility(View.VISIBLE);
            mLangu_zone.setVisibility(View.VISIBLE);
            mLangu_sep_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <h2>设置音量</h2>
     * */
    private void setVolume() {
        // The current level comes from the loaded settings; the volume screen is started without a
        // request code, so the label here is refreshed only by a later getSetInfor.
        if (setResponseBean == null) {
            return;
        }
        Intent intent = new Intent(mThis, GasDetectorVolumeSetActivity.class);
        intent.putExtra(GasDetectorVolumeSetActivity.DeviceInforBean, deviceInforBean);
        intent.putExtra(GasDetectorVolumeSetActivity.CurrentValue, setResponseBean.dataInfor.volume);
        startActivity(intent);
    }

    /**
     * <h2>设置语言</h2>
     * */
    private void setLangu() {
        if (setResponseBean == null) {
            return;
        }
        // Started for a result so onActivityResult can store the chosen language; the current
        // value seeds that screen.
        Intent intent = new Intent(mThis, GasDetectorLangSetActivity.class);
        intent.putExtra("DeviceInforBean", deviceInforBean);
        intent.putExtra("CurrentValue", setResponseBean.dataInfor.language);
        startActivityForResult(intent, LanRequestCode);
    }

    /**
     * <h2>选择上报周期</h2>
     * */
    private void setReport() {
        // Unlike volume and language this does not wait for setResponseBean, since it passes only
        // the device bean, its category and a title; the GasDetectorReportFre extra uses the same
        // string as key and value.
        Intent intent = new Intent(mThis, DeviceInfoChoseActivity.class);
        intent.putExtra(DeviceInfoChoseActivity.NavTitleStr, "上报周期");
        intent.putExtra(DeviceInfoChoseActivity.DeviceInforBean, deviceInforBean);
        intent.putExtra(DeviceInfoChoseActivity.DeviceCategory, deviceInforBean.device_category);
        intent.putExtra(DeviceListDataModel.GasDetectorReportFre, DeviceListDataModel.GasDetectorReportFre);
        startActivityForResult(intent, SelectRequestCode);
    }

    /**
     * <h2>获取设备设置信息</h2>
     * */
    private void getSetInfor() {
        // Caches the settings in setResponseBean; it runs at start and again after each successful
        // switch command, so the switch and labels re-sync with the device.
        NetHandle.getInstance().getGasDetectorSetInfor(isMock, deviceInforBean.device_id, this, new NetHandleCallBack() {

            @Override
            public void success(Object reponse) {
                setResponseBean = (GasDetectorSetResponseBean) reponse;
                //根据联动设备状态显示手动控制
                if (setResponseBean.dataInfor.linkDeviceStatus == 2) {
                    mHand_zone.setVisibility(View.GONE);
                } else if (setResponseBean.dataInfor.linkDeviceStatus != 3
                && setResponseBean.dataInfor.linkDeviceStatus != 4){
                    mHand_zone.setVisibility(View.VISIBLE);

                    //设备的开关
                    boolean isOn = setResponseBean.dataInfor.linkDeviceStatus == 1 ? true : false;
                    mHandSwitch.setmCheck(isOn);
                }

                //判断是否点亮音量选项
                if (deviceInforBean.device_category == 20) {
                    String lang = setResponseBean.dataInfor.language == 1 ? "中文" : "英文";
                    mReport_zone.setVisibility(View.VISIBLE);
                    // Here the report label shows the raw reportPeriod number, whereas a picker
                    // result shows gas_detector_fre_num instead.
                    mReportInforTextView.setText(String.valueOf(setResponseBean.dataInfor.reportPeriod));
                    mVolumeInforTextView.setText(String.valueOf(setResponseBean.dataInfor.volume));
                    mLanguInforTextView.setText(lang);
                }
            }

            @Override
            public void failed(String error) {
                //无需处理
            }
        });
    }

    /**
     * <h2>测试设备</h2>
     * */
    private void test() {
        // The loading dialog is hidden in both callbacks so it never stays up after the request
        // ends.
        showLoadingDialog(mThis, "正在下发指令");
        // The self-test is sent as the pair "2","1" with an empty value, while the setters in this
        // class use "1" with a second code and a value.
        NetHandle.getInstance().postGasDetectorSetData(isMock, deviceInforBean.device_id, "2", "1", "", this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                hidenLoadingDialog();
                showErrorMessage("自检命令下发成功", mThis);

            }

            @Override
            public void failed(String error) {
                hidenLoadingDialog();
                showErrorMessage(error, mThis);
            }
        });
    }

    /**
     * <h2>设置上报周期</h2>
     * */
    private void setReportFre(String fre_id) {
        // No loading dialog and nothing on success; on failure only the error shows, and the label
        // already set in onActivityResult is not reverted.
        NetHandle.getInstance().postGasDetectorSetData(isMock, deviceInforBean.device_id, "1", "4", fre_id, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {

            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }

    /**
     * 点击开关
     */
    private void postCommand(boolean isOn) {
        String title = "";
        String msg = "";
        String lefStr = "";
        String rightStr = "";
        // The dialog text depends on the requested state: turning on warns about leaks, open flame
        // and the exhaust fan, turning off just asks to confirm closing the valve.
        if (isOn) {
            title = "打开前请检查是否有危险?";
            msg = "请确保没有燃气泄漏\n" +
                    "请确保周围没有明火\n" +
                    "请先打开排风机";
            lefStr = "暂不打开";
            rightStr = "继续打开";
        } else {
            title = "";
            msg = "确认关闭阀门？";
            lefStr = "取消";
            rightStr = "确定";
        }
        // Cancelling does nothing; the switch moves only when getSetInfor calls setmCheck.
        showAlertDialog(this, title, msg, lefStr, rightStr, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button sends the command, with the state the switch was moved
                // to.
                commandRequest(isOn);
            }
        });
    }

    /**
     * 阀门请求
     */
    private void commandRequest(boolean isOn) {
        // true maps to "1" and false to "0", sent with the codes "1","1".
        String valString = isOn ? "1" : "0";
        NetHandle.getInstance().postGasDetectorSetData(isMock, deviceInforBean.device_id, "1", "1", valString, this, new NetHandleCallBack() {
            @Override
            public void success(Object reponse) {
                showErrorMessage("设置成功", mThis);
                // Refetching after success makes the switch and manual row follow the
                // linkDeviceStatus the device now reports.
                getSetInfor();
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, mThis);
            }
        });
    }
}
