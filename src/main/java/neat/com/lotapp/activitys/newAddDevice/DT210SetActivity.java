/*
 * Displays the read-only alarm configuration of a DT210 device. initView reads equipId,
 * isDeviceLevel and model from the intent under the public key constants and binds six text views.
 * loadData then sends those three values as a GET to the gateway-config endpoint. requestSuccess
 * reads six fields from the "result" object and shows each one with its unit, while requestFail
 * shows the error text.
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;

import neat.com.lotapp.R;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.Loading;

import org.json.JSONException;
import org.json.JSONObject;

//DT210
public class DT210SetActivity extends BaseActivity implements OkHttpUtils.HttpCallBack{
    /**
     * These keys are public so that launching activities fill the intent with the same names
     * initView reads.
     */
    public static String title_bundle = "title";//即可设备标题
    public static String equipId_bundle = "equipId";//即设备ID
    public static String model_bundle = "model";//即设备类型ID
    public static String isDeviceLevel_bundle = "isDeviceLevel";//即是否是防区
    private String equipId;
    private int isDeviceLevel;
    private String model;

    private Loading loading;
    private TextView tv_code;//防区代码
    private TextView tv_hiLc;//可配置告警上限电流
    private TextView tv_hiTl;//可配置告警上限温度
    private TextView tv_hiU;//可配置告警上限电压
    private TextView tv_loU;//可配置告警下限电压
    private TextView tv_hiI;//可配置告警上限充放电电流

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dt210_set);
        initView();
        loadData();
    }

    private void initView() {
        Intent intent = getIntent();
        equipId = intent.getStringExtra(equipId_bundle);
        // isDeviceLevel defaults to 1 when absent and is sent as-is in the request.
        isDeviceLevel = intent.getIntExtra(isDeviceLevel_bundle, 1);
        model = intent.getStringExtra(model_bundle);
        String title = intent.getStringExtra(title_bundle);
        loading = new Loading(this);
        // Not cancelable, so the dialog stays up until one of the callbacks dismisses it.
        loading.setCancelable(false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_code = findViewById(R.id.tv_code);
        tv_hiLc = findViewById(R.id.tv_hiLc);
        tv_hiTl = findViewById(R.id.tv_hiTl);
        tv_hiU = findViewById(R.id.tv_hiU);
        tv_loU = findViewById(R.id.tv_loU);
        tv_hiI = findViewById(R.id.tv_hiI);
    }

    private void loadData() {
        loading.show();
        HttpParams httpParams = new HttpParams();
        httpParams.put("equipId", equipId);
        httpParams.put("isDeviceLevel", isDeviceLevel);
        httpParams.put("model", model);
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.GetGatewayConfigListForMobile_URL, httpParams, this);
    }

    @Override
    public void requestSuccess(int url_what, String result) {
        // Dismissed before parsing, so the dialog closes even if the JSON below is malformed.
        loading.dismiss();
        // Only this endpoint's reply is handled; any other tag only closes the dialog.
        if (url_what == HttpConstant.GetGatewayConfigListForMobile_URL){
           try {
               JSONObject object = new JSONObject(result);
               // A missing key throws JSONException before any setText runs, so either all six
               // views update or none do.
               JSONObject resultObject = object.getJSONObject("result");
               String code = resultObject.getString("code");
               String hiLc = resultObject.getString("hiLc");
               String hiTl = resultObject.getString("hiTl");
               String hiU = resultObject.getString("hiU");
               String loU = resultObject.getString("loU");
               String hiI = resultObject.getString("hiI");
               tv_code.setText(code);
               // Units are appended on the client side: mA for current, °C for temperature, V for
               // voltages and A for charge/discharge current; for example, a hiU of "30" shows as
               // "30V".
               tv_hiLc.setText(hiLc + "mA");
               tv_hiTl.setText(hiTl + "°C");
               tv_hiU.setText(hiU + "V");
               tv_loU.setText(loU + "V");
               tv_hiI.setText(hiI + "A");
           } catch (JSONException e) {
               e.printStackTrace();
           }
        }
    }

    @Override
    public void requestFail(int url_what, int msg, String error) {
        loading.dismiss();
        T.showShort(this, error);
    }
}
