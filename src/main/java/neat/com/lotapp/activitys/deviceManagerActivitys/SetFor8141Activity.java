/*
 * Loads one device's configuration from the server, lets the user edit it, and posts the whole
 * edited object back. onCreate builds the views and starts the GET request. requestSuccess parses
 * the reply into resultData and the shield time list, then switchPirModelUi shows the fields for
 * the stored mode. Edits from the mode picker, the two cycle fields, the shield switch and the
 * list rows' times, enabled flags, additions and deletions go into resultData or
 * shieldContentList, and saving serializes resultData with Gson. Both requests report through
 * requestSuccess and requestFail, told apart by requestCode; every edit handler needs the load to
 * have succeeded, since resultData and shieldContentList are set only there.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.Set8141TimeAdapter;
import neat.com.lotapp.bean.NBDeviceConfigBean;
import neat.com.lotapp.bean.Set8141TimeBean;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.AppAlertView;
import neat.com.lotapp.view.Loading;

public class SetFor8141Activity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, OkHttpUtils.HttpCallBack, BaseQuickAdapter.OnItemChildClickListener, Set8141TimeAdapter.OnItemCheckedChangeListener {


    private static final String TAG = "SetFor8141Activity";
    /**
     * Holds the current mode index, 0, 1 or 2, matching the picker entries; it is also passed to
     * the picker as the preselected item.
     */
    private int modelType;
    private RecyclerView rv_time_list;
    private TextView tv_save;
    private EditText et_withdrawalCycle;
    private EditText et_monitoringCycle;
    private SwitchButton sb_shield;
    private TextView tv_pir_model;
    private LinearLayout ll_alarm;
    private RelativeLayout rl_detect;
    private LinearLayout ll_anti_theft;
    private String currentDeviceId;
    private Loading loading;
    private NBDeviceConfigBean.ResultBean resultData;
    private NestedScrollView scroll_view;
    private RelativeLayout rl_list;
    private TextView tv_add_time;
    /**
     * Holds the shield time rows taken from resultData on load. Row edits, additions and deletions
     * go through this list and are followed by notifyDataSetChanged.
     */
    private List<NBDeviceConfigBean.ResultBean.ShieldContentBean> shieldContentList;
    private Set8141TimeAdapter adapterTime;
    ArrayList<Set8141TimeBean> timeList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_for8141);

        currentDeviceId = getIntent().getStringExtra("currentDeviceId");

        initView();
        requestNBDeviceConfigure();
    }

    /**
     * Sends the token and the device id. The reply comes back to requestSuccess or requestFail
     * with this URL constant as requestCode, and the loading dialog is dismissed there.
     */
    private void requestNBDeviceConfigure() {
        loading.show();
        HttpParams params = new HttpParams();
        params.put("token", NetHandle.getInstance().TOKEN);
        params.put("id", currentDeviceId);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GetNBDeviceConfigureForMobile, params, this);

    }


    private void initView() {

        scroll_view = findViewById(R.id.scroll_view);

        loading = new Loading(this);
        loading.setCancelable(false);
        tv_add_time = findViewById(R.id.tv_add_time);
        rv_time_list = findViewById(R.id.rv_time_list);
        //设置布局管理器
        rv_time_list.setLayoutManager(new LinearLayoutManager(this));
        //设置Adapter
        adapterTime = new Set8141TimeAdapter(null);
        rv_time_list.setAdapter(adapterTime);
        adapterTime.setOnItemChildClickListener(this);
        adapterTime.setOnItemCheckedChangeListener(this);

        //公共控件
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("相关设置");

        //有的控件
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        ll_alarm = findViewById(R.id.ll_alarm);
        rl_detect = findViewById(R.id.rl_detect);
        ll_anti_theft = findViewById(R.id.ll_anti_theft);
        tv_pir_model = findViewById(R.id.tv_pir_model);
        rl_list = findViewById(R.id.rl_list);
        rl_list.setOnClickListener(this);
        tv_add_time.setOnClickListener(this);

        //布放时间那一堆
        sb_shield = findViewById(R.id.sb_shield);
        sb_shield.setOnCheckedChangeListener(this);
        et_withdrawalCycle = findViewById(R.id.et_withdrawalCycle);
        et_monitoringCycle = findViewById(R.id.et_monitoringCycle);

        et_withdrawalCycle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field itself rather than the callback's CharSequence. An empty field
                // returns early, so clearing it leaves the last number in resultData until new
                // digits are typed. setText in switchPirModelUi also fires this watcher, which
                // writes the same value back.
                String s = et_withdrawalCycle.getText().toString().trim();
                if (s.isEmpty()) {
                    return;
                }
                resultData.getConfigContent().setWithdrawalCycle(Integer.parseInt(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_monitoringCycle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Works the same way as the withdrawal field, but stores the value as the
                // monitoring cycle.
                String s = et_monitoringCycle.getText().toString().trim();
                if (s.isEmpty()) {
                    return;
                }
                resultData.getConfigContent().setMonitoringCycle(Integer.parseInt(s));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_withdrawalCycle.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // On finger release the whole value is selected, so typing replaces it. Returning
                // false lets the EditText still handle the touch for focus and cursor.
                et_withdrawalCycle.setSelectAllOnFocus(true);
                et_withdrawalCycle.selectAll();
            }
            return false;
        });
        et_monitoringCycle.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                et_monitoringCycle.setSelectAllOnFocus(true);
                et_monitoringCycle.selectAll();
            }
            return false;
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_list:
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCenterList("请选择一项", new String[]{"关闭模式", "防盗模式", "监控模式"}, null, modelType, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                modelType = position;
                                resultData.getConfigContent().setPirConfigureMode(position);
                                switchPirModelUi();
                            }
                        }, 0, R.layout.xpopup_adapter_text_item)
                        .show();
                break;
            case R.id.tv_save:
                requestSavaConfigure();
                break;
            case R.id.tv_add_time:
                // The 1001 request code is the value onActivityResult checks before appending the
                // returned shield row.
                startActivityForResult(new Intent(this, CreatTimeActivity.class), 1001);
                break;
        }
    }

    /**
     * Posts resultData serialized whole as JSON. The reply arrives in requestSuccess or
     * requestFail under this URL constant.
     */
    private void requestSavaConfigure() {
        loading.show();
        String json = new Gson().toJson(resultData);
        OkHttpUtils.getInstance().doHttpPost(HttpConstant.NBDeviceConfigureForMobile, json, this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The alarm section's visibility follows the switch, and the flag is stored for the next
        // save.
        if (b) {
            ll_alarm.setVisibility(View.VISIBLE);
        } else {
            ll_alarm.setVisibility(View.GONE);
        }
        resultData.setEnableShield(b);
    }

    @Override
    public void requestSuccess(int requestCode, String resultJson) {
        loading.dismiss();
        // The URL constants double as request codes, so each callback branches on which request
        // finished.
        if (requestCode == HttpConstant.GetNBDeviceConfigureForMobile) {
            // The content and the save button appear only after a configuration has loaded. On a
            // failed load requestFail hides them, so nothing can be saved without data.
            scroll_view.setVisibility(View.VISIBLE);
            tv_save.setVisibility(View.VISIBLE);

            NBDeviceConfigBean bean = new Gson().fromJson(resultJson, NBDeviceConfigBean.class);
            resultData = bean.getResult();

            shieldContentList = resultData.getShieldContent();
            adapterTime.setNewData(shieldContentList);


            // The mode stored on the server picks the initial sections; for example, mode 1 shows
            // the anti-theft block with its withdrawal cycle and shield switch.
            modelType = resultData.getConfigContent().getPirConfigureMode();
            Log.e(TAG, "modelType: " + modelType);
            switchPirModelUi();
        } else if (requestCode == HttpConstant.NBDeviceConfigureForMobile) {
            T.showShort(this, "保存成功");
            AppAlertView appAlertView = new AppAlertView(this);
            appAlertView.setCancelable(false);
            appAlertView.setTitle("提示");
            // The message tells the user that a saved configuration reaches the device at the next
            // communication cycle, or immediately if the self-test button is long-pressed.
            appAlertView.setMessage("配置信息以保存,待下个通讯周期会发送至设备端,在此之前配置不会生效!如果想即时生效,请长按自检按钮!");
            appAlertView.setBtn_ok(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    appAlertView.dismiss();
                }
            }, "我已知悉");
            appAlertView.setBtn_cancel(null, "");
            appAlertView.show();
        }
    }


    @Override
    public void requestFail(int requestCode, int errorCode, String errorString) {
        loading.dismiss();
        if (requestCode == HttpConstant.GetNBDeviceConfigureForMobile) {
            //隐藏保存控件
            tv_save.setVisibility(View.GONE);
            scroll_view.setVisibility(View.GONE);
            T.showShort(this, errorString);
        } else if (requestCode == HttpConstant.NBDeviceConfigureForMobile) {
            T.showShort(this, errorString);
        }

    }

    /**
     * Each mode shows at most one of the two detail sections: 0 hides both, 1 shows anti-theft, 2
     * shows the monitoring block. Any other value changes nothing. The fields are refilled from
     * resultData on every switch.
     */
    private void switchPirModelUi() {
        if (modelType == 0) {
            ll_anti_theft.setVisibility(View.GONE);
            rl_detect.setVisibility(View.GONE);
            tv_pir_model.setText("关闭模式");
        } else if (modelType == 1) {
            ll_anti_theft.setVisibility(View.VISIBLE);
            rl_detect.setVisibility(View.GONE);
            tv_pir_model.setText("防盗模式");

            et_withdrawalCycle.setText("" + resultData.getConfigContent().getWithdrawalCycle());


            // Setting the switch goes through its change listener, onCheckedChanged, which shows
            // or hides the alarm section and stores the flag.
            if (resultData.isEnableShield()) {
                sb_shield.setChecked(true);
            } else {
                sb_shield.setChecked(false);
            }
        } else if (modelType == 2) {
            rl_detect.setVisibility(View.VISIBLE);
            ll_anti_theft.setVisibility(View.GONE);
            tv_pir_model.setText("监控模式");
            et_monitoringCycle.setText("" + resultData.getConfigContent().getMonitoringCycle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without setting a result gives null data, and such returns are ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                Serializable number = data.getSerializableExtra("addShieldContentBean");
                NBDeviceConfigBean.ResultBean.ShieldContentBean addShieldContentBean = (NBDeviceConfigBean.ResultBean.ShieldContentBean) number;
                // Any non-null result for 1001 is cast and appended as a new row, whatever
                // resultCode is.
                shieldContentList.add(addShieldContentBean);
                adapterTime.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_del_item) {//删除
            // Removes the entry at the clicked row's index, then refreshes the list.
            shieldContentList.remove(position);
            adapterTime.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_begin_item) {//起始时间
            // The row's current time string is turned into milliseconds so the picker opens on
            // that time.
            setTime(position, true, stringToLong(shieldContentList.get(position).getBeginTime()));
        } else if (view.getId() == R.id.iv_end_item) {//结束时间
            setTime(position, false, stringToLong(shieldContentList.get(position).getEndTime()));
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Long stringToLong(String strTime) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Opens an hour/minute/second picker at setTime. On confirm, the chosen milliseconds are
     * formatted back to HH:mm:ss. The result is stored on row position as the begin time when
     * BeginOrEnd is true, and as the end time otherwise.
     */
    private void setTime(int position, boolean BeginOrEnd, Long setTime) {
        // picker columns: hour, minute, second
        ArrayList<Integer> list = new ArrayList<>();
        list.add(3);
        list.add(4);
        list.add(5);
        CardDatePickerDialog build = new CardDatePickerDialog.Builder(this)
                .setTitle("设置时间")
                .showBackNow(false)
                .setDefaultTime(setTime)
                .showFocusDateInfo(false)
                .setDisplayType(list)
                .setOnChoose("确定", (aLong) -> {
                    Date date = new Date();
                    date.setTime(aLong);
                    // Uses the same pattern and default zone as stringToLong, so a time that is
                    // read and confirmed unchanged keeps its text.
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    String newTime = formatter.format(date);
                    if (BeginOrEnd) {
                        shieldContentList.get(position).setBeginTime(newTime);
                    } else {
                        shieldContentList.get(position).setEndTime(newTime);
                    }
                    adapterTime.notifyDataSetChanged();
                    // The picker's callback is a Kotlin function returning Unit; returning null
                    // from Java fulfils it.
                    return null;
                })
                .build();
        build.show();
    }


    @Override
    public void onItemCheckedChanged(int postion, boolean flag) {
        Log.e(TAG, "onItemCheckedChanged postion: " + postion);
        Log.e(TAG, "onItemCheckedChanged flag: " + flag);
        // Updates the row's enabled flag in place in the list.
        shieldContentList.get(postion).setEnabledStatus(flag);
    }
}
