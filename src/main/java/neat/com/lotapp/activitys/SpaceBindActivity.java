/*
 * Binds a scanned device to a building, key part and install location. onCreate reads the device
 * code and loadData fetches the device's space data. requestSuccess fills the device, domain,
 * enterprise and type fields and restores the last cached building and key part when the
 * enterprise matches. Picks come back from child screens in onActivityResult under codes 1001 to
 * 1003. The bind button posts everything. On success, updataBelongInfo caches the picks, and the
 * dialog's OK starts a scan. The scan result reopens this screen for the new code and closes the
 * current one.
 */
package neat.com.lotapp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.model.HttpParams;

import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.MultipleItem;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.newAddDevice.AddListTypeActivity;
import neat.com.lotapp.activitys.newAddDevice.InputTypeActivity;
import neat.com.lotapp.bean.SpaceBindBean;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.SPUtil;
import neat.com.lotapp.utils.T;
import neat.com.lotapp.view.AppAlertView;
import neat.com.lotapp.view.Loading;

public class SpaceBindActivity extends BaseActivity implements View.OnClickListener, OkHttpUtils.HttpCallBack {

    private static final String TAG = "SpaceBindActivity";
    private TextView tv_device_code;
    private TextView tv_device_type;
    private TextView tv_gateway_code;
    private TextView tv_enterprise_name;
    private TextView tv_building_name;
    private TextView tv_keypart_name;
    private Button bt_bind;
    /**
     * Replaced in onCreate by the intent's "code" extra before initView shows it or loadData sends
     * it.
     */
    private String code = "01AC2CC1002B";
    /**
     * These start empty so the isEmpty checks in onClick reject a bind before the server data or
     * the child screens fill them in.
     */
    private String entId = "";
    private String domainId = "";
    private String buildingId = "";
    private String keypartId = "";
    private String address = "";
    private Loading loading;
    /**
     * Set only from the space-data response and sent back as DeviceId when binding.
     */
    private String deviceId;
    private RelativeLayout rl_installat_location;
    private TextView tv_installat_location;
    /**
     * Kept so onActivityResult can check for item type 9 when request 1001 returns.
     */
    private MultipleItem multipleItem;
    private RelativeLayout rl_build;
    private RelativeLayout rl_keypart;
    /**
     * Request code for the scanner; handled in the last branch of onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;
    private int deviceType;
    /**
     * Names are kept next to their ids only so updataBelongInfo can cache them for the next
     * device.
     */
    private String keypartName="";
    private String buildingName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_bind);
        code = getIntent().getStringExtra("code");
        initView();
        loadData();

    }

    private void initView() {
        bt_bind = findViewById(R.id.bt_bind);
        tv_device_code = findViewById(R.id.tv_device_code);
        tv_device_type = findViewById(R.id.tv_device_type);
        tv_gateway_code = findViewById(R.id.tv_gateway_code);
        tv_enterprise_name = findViewById(R.id.tv_enterprise_name);
        tv_building_name = findViewById(R.id.tv_building_name);
        tv_keypart_name = findViewById(R.id.tv_keypart_name);

        tv_device_code.setText(code);

        loading = new Loading(this);
        // Not cancelable, so it stays up until requestSuccess or requestFail dismisses it.
        loading.setCancelable(false);


        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("设备空间信息绑定");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());


        tv_installat_location = findViewById(R.id.tv_installat_location);
        rl_installat_location = findViewById(R.id.rl_installat_location);
        rl_installat_location.setOnClickListener(this);
        rl_build = findViewById(R.id.rl_build);
        rl_keypart = findViewById(R.id.rl_keypart);

        rl_build.setOnClickListener(this);
        rl_keypart.setOnClickListener(this);

        bt_bind.setOnClickListener(this);
    }

    private void loadData() {
        loading.show();
        HttpParams params = new HttpParams();
        params.put("code", code, new boolean[0]);
        // The reply arrives in requestSuccess with what equal to SpaceBind_URL.
        OkHttpUtils.getInstance().doHttpGet(HttpConstant.SpaceBind_URL, params, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind:
                // Checks run in order (building, key part, address), and the first empty one shows
                // a toast and aborts. The enterprise is not checked here.
                if (buildingId.isEmpty()) {
                    T.showShort(this, "请选择所属建筑");
                    return;
                }
                if (keypartId.isEmpty()) {
                    T.showShort(this, "请选择所属部位");
                    return;
                }
                if (address.isEmpty()) {
                    T.showShort(this, "请输入安装位置");
                    return;
                }
                loading.show();
                HttpParams params = new HttpParams();
                params.put("DeviceId", deviceId, new boolean[0]);
                params.put("DomainId", domainId, new boolean[0]);
                params.put("EnterpriseId", entId, new boolean[0]);
                params.put("BuildingId", buildingId, new boolean[0]);
                params.put("KeypartId", keypartId, new boolean[0]);
                params.put("Address", address, new boolean[0]);
                params.put("DeviceType", deviceType, new boolean[0]);
                // The reply is handled in requestSuccess under PutOrgByDeviceId_URL.
                OkHttpUtils.getInstance().doHttpPost(HttpConstant.PutOrgByDeviceId_URL, params, this);
                break;
            case R.id.rl_installat_location:
                // Type 9 is what onActivityResult checks before it stores the returned text as the
                // address.
                multipleItem = new MultipleItem(9, "安装位置");
                multipleItem.setHint("请输入安装位置");
                Intent intent = new Intent(this, InputTypeActivity.class);
                intent.putExtra("multipleItem", multipleItem);
                startActivityForResult(intent, 1001);
                break;
            case R.id.rl_build:
                // The building list is filtered by enterprise, and entId comes only from the
                // space-data response.
                if (TextUtils.isEmpty(entId)) {
                    T.showShort(this, "请先选择所属单位");
                    return;
                }
                // Reuses the params variable declared in the bt_bind case, because all switch
                // cases share one scope.
                params = new HttpParams();
                params.put("entId", entId, new boolean[0]);
                startListTypeActivity(HttpConstant.GetBuildingByEntId_URL, params, "所属建筑", 1002);
                break;
            case R.id.rl_keypart:
                // Key parts are listed per building, so a building must be chosen first.
                if (TextUtils.isEmpty(buildingId)) {
                    T.showShort(this, "请先选择所属建筑");
                    return;
                }
                params = new HttpParams();
                params.put("buildingId", buildingId, new boolean[0]);
                startListTypeActivity(HttpConstant.GetKeypartByBuildingId_URL, params, "所属部位", 1003);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when a child screen sends no data, leaving the current picks as they were.
        if (data == null) {
            return;
        }
        if (requestCode == 1001) {
            String content = data.getStringExtra("contentText");
            if (multipleItem.getItemType() == 9) {
                Log.e(TAG, "安装位置: " + content);
                address = content;
                tv_installat_location.setText(content);
            }
        } else if (requestCode == 1002) {
            String content = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            // The label is updated even when the same building is chosen again.
            tv_building_name.setText(content);
            // Only a different building clears the key part. For example, with building A and key
            // part K picked, choosing B empties keypartId and its label, so the bind stays blocked
            // until a new key part is chosen; choosing A again keeps K.
            if (!buildingId.equals(id)) {
                buildingId = id;
                buildingName = content;
                keypartId = "";
                keypartName = "";
                tv_keypart_name.setText("");
            }
        } else if (requestCode == 1003) {
            String content = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            tv_keypart_name.setText(content);
            // The key part label is always updated, but its id and name change only when the id
            // differs.
            if (!keypartId.equals(id)) {
                keypartId = id;
                keypartName = content;
            }
        } else if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            // 扫码结果，用扫到的编码重新打开本界面
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            String content = hmsScan.originalValue;

            // Starts a fresh instance for the new code instead of reloading in place, so every
            // field returns to its initial empty value.
            Intent intent = new Intent(this, SpaceBindActivity.class);
            intent.putExtra("code", content);
            startActivity(intent);
            finish();
        }
    }


    /**
     * 启动查询界面
     */
    private void startListTypeActivity(int url, HttpParams httpParams, String title, int requestCode) {
        // The list screen gets the URL id, the query params and the title, and must return "name"
        // and "id" extras, which onActivityResult reads for codes 1002 and 1003.
        Intent intent = new Intent(this, AddListTypeActivity.class);
        intent.putExtra("url_what", url);
        intent.putExtra("httpParams", httpParams);
        intent.putExtra("title", title);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestSuccess(int what, String data) {
        // Dismissed first for both request kinds.
        loading.dismiss();
        if (what == HttpConstant.SpaceBind_URL) {
            Gson gson = new Gson();
            SpaceBindBean result1 = gson.fromJson(data, SpaceBindBean.class);
            SpaceBindBean.ResultBean result = result1.getResult();
            deviceId = result.getDeviceId();
            domainId = result.getDomainId();
            entId = result.getEnterpriseId();
            deviceType = result.getDeviceType();
            tv_device_type.setText(result.getDeviceTypeDes());
            tv_gateway_code.setText(result.getGatewayCode());
            tv_enterprise_name.setText(result.getEnterpriseName());
            // Compared with the enterprise saved by the last successful bind. When it matches, the
            // building and key part are restored so devices of the same enterprise can be bound in
            // a row; the address is never restored.
            String cacheEntId = SPUtil.getString("entId");
            if (cacheEntId.equals(entId)) {
                Log.e(TAG, ":cacheEntId.equals(entId) ");
                String cacheKeypartId = SPUtil.getString("keypartId");
                String cacheBuildingId = SPUtil.getString("buildingId");
                String cacheBuildingName  = SPUtil.getString("buildingName");
                String cacheKeypartName  = SPUtil.getString("keypartName");
                Log.e(TAG, "cacheKeypartId: " + cacheKeypartId);
                Log.e(TAG, "cacheBuildingId: " + cacheBuildingId);
                Log.e(TAG, "cacheBuildingName: " + cacheBuildingName);
                Log.e(TAG, "cacheKeypartName: " + cacheKeypartName);
                tv_building_name.setText(cacheBuildingName);
                tv_keypart_name.setText(cacheKeypartName);
                buildingId = cacheBuildingId;
                keypartId = cacheKeypartId;
                buildingName = cacheBuildingName;
                keypartName = cacheKeypartName;
            }else {
                Log.e(TAG, "!!!!:cacheEntId.equals(entId) ");
                tv_building_name.setText("");
                tv_keypart_name.setText("");
            }

        } else if (what == HttpConstant.PutOrgByDeviceId_URL) {
            //更新输入的信息
            updataBelongInfo();

            T.showShort(this, "绑定成功");
            AppAlertView appAlertView = new AppAlertView(this);
            appAlertView.setCancelable(false);
            appAlertView.setMessage("绑定成功");
            appAlertView.setBtn_ok(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    appAlertView.dismiss();
                    // The scan result comes back to onActivityResult under
                    // REQUEST_CODE_SCAN_DEFAULT_MODE.
                    startScan();
                }
            }, "确定");
            appAlertView.setBtn_cancel(null, "");
            appAlertView.show();

        }
    }

    @Override
    public void requestFail(int what, int code, String msg) {
        // Failures of either request only dismiss the loader and show the message; no field is
        // changed.
        loading.dismiss();
        T.showShort(this, msg);
    }

    private void startScan() {
        // 扫码类型 0：不限定码制
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
    }

    /**
     * Writes the keys that requestSuccess reads back; the two must use the same key names.
     */
    private void updataBelongInfo(){
        Log.e(TAG, "updataBelongInfo:buildingName "+buildingName );
        Log.e(TAG, "updataBelongInfo:keypartName "+keypartName );

        SPUtil.putString("entId",entId);
        SPUtil.putString("buildingId",buildingId);
        SPUtil.putString("keypartId",keypartId);

        SPUtil.putString("buildingName",buildingName);
        SPUtil.putString("keypartName",keypartName);
    }
}
