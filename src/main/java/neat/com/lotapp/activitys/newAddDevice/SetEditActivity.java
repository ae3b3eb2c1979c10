/*
 * Edits one numeric setting of a device line and sends it to the server. onCreate reads a
 * NewDeviceSetBean plus model, child model and isDeviceLevel from the intent, then initView shows
 * the setting's title and current value. On save, the text must be non-empty and is range-checked
 * by setting key and child model before requestEditConfig posts it as JSON to
 * PutGatewayConfigListForMobile_URL. On success a RefreshDeviceSetBean is posted on EventBus and
 * the screen closes. On failure the server message is shown and the screen stays open for another
 * try.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import neat.com.lotapp.R;
import neat.com.lotapp.bean.NewDeviceSetBean;
import neat.com.lotapp.bean.RefreshDeviceSetBean;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SetEditActivity extends BaseActivity implements View.OnClickListener, OkHttpUtils.HttpCallBack {

    /**
     * Intent extra keys. DeviceSetBean must be supplied, because initView and the save path read
     * its title, content, key, lineId and gatewayId without null checks.
     */
    public static String DeviceSetBean_Bundle = "DeviceSetBean";

    public static String model_Bundle = "model";

    public static String child_model_Bundle = "child_model";
    public static String isDeviceLevel_Bundle = "isDeviceLevel";

    private TextView tv_set_title;

    private EditText et_content_set;

    private NewDeviceSetBean deviceSetBean;

    private String model;
    private String child_model;
    private int isDeviceLevel;

    private TextView tv_save;
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_edit);

        deviceSetBean = (NewDeviceSetBean) getIntent().getSerializableExtra(DeviceSetBean_Bundle);
        model = getIntent().getStringExtra(model_Bundle);
        child_model = getIntent().getStringExtra(child_model_Bundle);
        // Defaults to 0 when the extra is absent; the value is forwarded unchanged in the request
        // body.
        isDeviceLevel = getIntent().getIntExtra(isDeviceLevel_Bundle, 0);

        initView();
    }

    private void initView() {
        loading = new Loading(this);
        loading.setCancelable(false);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("设置");
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        tv_set_title = (TextView) findViewById(R.id.tv_set_title);
        et_content_set = (EditText) findViewById(R.id.et_content_set);

        tv_set_title.setText(deviceSetBean.title);
        et_content_set.setText(deviceSetBean.content);

        // When the finger lifts, all text is selected so that typing replaces the old value.
        // Returning false lets the EditText still handle the touch for focus, cursor and keyboard.
        et_content_set.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                et_content_set.setSelectAllOnFocus(true);
                //选择所有文本内容
                et_content_set.selectAll();

            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:

                // Trimmed, so input made only of spaces counts as empty and is rejected before any
                // parsing.
                String content_set = et_content_set.getText().toString().trim();
                if (content_set.isEmpty()) {
                    T.showShort(this, "值不能为空");
                    return;
                }

                int value = Integer.parseInt(content_set);

                // The allowed range depends on the setting key and child_model, and both bounds
                // are inclusive. Keys other than 1, 3, 4, 5, 6 and 7, and child models not named
                // in a branch, skip the checks and are sent as entered. For example, with key 1 a
                // value of 70 is accepted for 3PN_H (1..80) but rejected for 1P_H (1..63).
                if (deviceSetBean.key == 1) {
                    // child_model is dereferenced here, so it must be non-null whenever key is 1,
                    // 3, 4 or 5.
                    if (child_model.equals("1P_H") || child_model.equals("1PN_H") || child_model.equals("2P_H") || child_model.equals("3P_N_H")) {
                        if (value < 1) {
                            T.showShort(this, "小于最小额定电流");
                            return;
                        }
                        if (value > 63) {
                            T.showShort(this, "大于最大额定电流");
                            return;
                        }
                    } else if (child_model.equals("3PN_H")) {
                        if (value < 1) {
                            T.showShort(this, "小于最小额定电流");
                            return;
                        }
                        if (value > 80) {
                            T.showShort(this, "大于最大额定电流");
                            return;
                        }
                    }
                } else if (deviceSetBean.key == 5) {
                    if (child_model.equals("1P_H") || child_model.equals("1PN_H") || child_model.equals("2P_H") || child_model.equals("3PN_H")) {
                        if (value < 1) {
                            T.showShort(this, "小于最小过载持续时间");
                            return;
                        }
                        if (value > 10) {
                            T.showShort(this, "大于最大过载持续时间");
                            return;
                        }
                    } else if (child_model.equals("3P_N_H")) {
                        if (value < 0) {
                            T.showShort(this, "小于最小过载持续时间");
                            return;
                        }
                        if (value > 10) {
                            T.showShort(this, "大于最大过载持续时间");
                            return;
                        }
                    }
                } else if (deviceSetBean.key == 3) {
                    if (child_model.equals("1P_H") || child_model.equals("2P_H") || child_model.equals("3P_N_H")) {
                        if (value < 250) {
                            T.showShort(this, "小于最小过压值");
                            return;
                        }
                        if (value > 300) {
                            T.showShort(this, "大于最大过压值");
                            return;
                        }
                    } else if (child_model.equals("3PN_H") || child_model.equals("1PN_H")) {
                        if (value < 240) {
                            T.showShort(this, "小于最小过压值");
                            return;
                        }
                        if (value > 280) {
                            T.showShort(this, "大于最大过压值");
                            return;
                        }
                    }
                } else if (deviceSetBean.key == 4) {
                    if (child_model.equals("1P_H") || child_model.equals("2P_H") || child_model.equals("3P_N_H")) {
                        if (value < 140) {
                            T.showShort(this, "小于最小过压值");
                            return;
                        }
                        if (value > 180) {
                            T.showShort(this, "大于最大过压值");
                            return;
                        }
                    } else if (child_model.equals("3PN_H") || child_model.equals("1PN_H")) {
                        if (value < 150) {
                            T.showShort(this, "小于最小过压值");
                            return;
                        }
                        if (value > 200) {
                            T.showShort(this, "大于最大过压值");
                            return;
                        }
                    }
                } else if (deviceSetBean.key == 6) {
                    if (value < 5) {
                        T.showShort(this, "小于最小漏电预警值");
                        return;
                    }
                    if (value > 300) {
                        T.showShort(this, "大于最大漏电预警值");
                        return;
                    }
                } else if (deviceSetBean.key == 7) {
                    if (value < 5) {
                        T.showShort(this, "小于最小漏电保护值");
                        return;
                    }
                    if (value > 300) {
                        T.showShort(this, "大于最大漏电保护值");
                        return;
                    }
                }

                requestEditConfig();
                break;
        }

    }

    /**
     * Sends the trimmed text as a string rather than the parsed integer, so the value goes out as,
     * for example, "70". The body holds equipId, model and isDeviceLevel at the top level and
     * nests lineId, key and value under configerInfor.
     */
    private void requestEditConfig() {
        loading.setMessage("正在下发");
        loading.show();

        String content_set = et_content_set.getText().toString().trim();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("equipId", deviceSetBean.gatewayId);
            jsonObject.put("model", this.model);
            jsonObject.put("isDeviceLevel", this.isDeviceLevel);

            JSONObject jsonConfigerInfor = new JSONObject();
            jsonConfigerInfor.put("lineId", deviceSetBean.lineId);
            jsonConfigerInfor.put("key", deviceSetBean.key);
            jsonConfigerInfor.put("value", content_set);

            jsonObject.put("configerInfor", jsonConfigerInfor);
            OkHttpUtils.getInstance().doHttpPost(HttpConstant.PutGatewayConfigListForMobile_URL, jsonObject, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestSuccess(int what, String success) {
        loading.dismiss();
        switch (what) {
            case HttpConstant.PutGatewayConfigListForMobile_URL:
                EventBus.getDefault().post(new RefreshDeviceSetBean());
                finish();
                break;
        }
    }

    @Override
    public void requestFail(int what, int errorCode, String message) {
        T.showShort(this, message);
        loading.dismiss();
    }
}
