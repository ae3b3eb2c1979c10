/*
 * Shows a grid menu of equipment-debug functions and sends each tap to its screen. onCreate fills
 * m_data_arr in initData before giving it to the grid adapter, so onItemClick can read the tapped
 * bean from the same list by position. Items are told apart by their title text, so a title
 * changed in initData must be changed in onItemClick as well. The space-binding item checks camera
 * and storage permissions, starts a code scan, and onActivityResult passes the scanned text to
 * SpaceBindActivity under the "code" extra.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;

import neat.com.lotapp.R;
import neat.com.lotapp.activitys.SpaceBindActivity;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugMenuAdapte;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugMenuAdapteBean;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives grid taps through onItemClick and the back-arrow click through onClick.
 */
public class EquipDebugMenuActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "EquipDebugMenuActivity";

    private ImageView m_back_image_view;
    private GridView m_menu_gride_view;
    private EquipDebugMenuAdapte m_menu_adapet;
    private ArrayList<EquipDebugMenuAdapteBean> m_data_arr;

    /**
     * Both permissions must be granted before a scan is started.
     */
    String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code handed to the scanner; onActivityResult compares against it to recognise scan
     * results.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;

    /**
     * Request code passed with the permission request made from onItemClick.
     */
    int PERMISSION_STORAGE_CODE = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipdebug_menu);
        // Must run before the adapter is built, because m_data_arr is still null until initData
        // creates it.
        initData();
        m_back_image_view = (ImageView) findViewById(R.id.nav_left_image_view);
        m_back_image_view.setOnClickListener(this);

        m_menu_gride_view = (GridView) findViewById(R.id.menu_grid_view);
        m_menu_gride_view.setOnItemClickListener(this);
        // The adapter and onItemClick share m_data_arr, so grid position N is element N of the
        // list.
        m_menu_adapet = new EquipDebugMenuAdapte(EquipDebugMenuActivity.this, m_data_arr);
        m_menu_gride_view.setAdapter(m_menu_adapet);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_left_image_view) {
            finish();
        }
    }

    private void initData() {
        m_data_arr = new ArrayList<EquipDebugMenuAdapteBean>();

        EquipDebugMenuAdapteBean upgradeBean = new EquipDebugMenuAdapteBean();
        upgradeBean.menu_icon_id = R.mipmap.upgrade_manager;
        upgradeBean.menu_title_str = "升级文件管理";

        EquipDebugMenuAdapteBean configBean = new EquipDebugMenuAdapteBean();
        configBean.menu_icon_id = R.mipmap.ic_launcher;
        configBean.menu_title_str = "配置信息管理";


        EquipDebugMenuAdapteBean debugBean = new EquipDebugMenuAdapteBean();
        debugBean.menu_icon_id = R.mipmap.equip_debug;
        debugBean.menu_title_str = "联机调试";


        EquipDebugMenuAdapteBean spaceBean = new EquipDebugMenuAdapteBean();
        spaceBean.menu_icon_id = R.mipmap.equip_debug;
        spaceBean.menu_title_str = "空间信息绑定";
        // The order of these add calls fixes grid positions: 0 opens EquipUpgradeFileActivity, 1
        // opens DeviceDebugActivity and 2 starts the scan flow.
        m_data_arr.add(upgradeBean);
        m_data_arr.add(debugBean);
        m_data_arr.add(spaceBean);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EquipDebugMenuAdapteBean bean = m_data_arr.get(position);
        // Dispatch compares the title string with equals, not the position, so reordering the adds
        // does not change what each item opens.
        if (bean.menu_title_str.equals("升级文件管理")) {
            Intent intent = new Intent(EquipDebugMenuActivity.this, EquipUpgradeFileActivity.class);
            startActivity(intent);
        } else if (bean.menu_title_str.equals("配置信息管理")) {

        } else if (bean.menu_title_str.equals("联机调试")) {
            Intent intent = new Intent(EquipDebugMenuActivity.this, DeviceDebugActivity.class);
            startActivity(intent);
        } else if (bean.menu_title_str.equals("空间信息绑定")) {
            // hasPermissions is true only when every entry in PERMS is granted.
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                // The scan is not started on this path; the user has to tap the item again after
                // granting.
                EasyPermissions.requestPermissions(this, "请授予权限，否则影响部分使用功能",
                        PERMISSION_STORAGE_CODE, PERMS);
            }
        }
    }

    private void startScan() {
        // ALL_SCAN_TYPE lets the scanner accept any code format it supports; its result returns
        // through onActivityResult with REQUEST_CODE_SCAN_DEFAULT_MODE.
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE,
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without an intent is ignored for every request code, including the
        // settings-screen return.
        if (data==null){
            return ;
        }
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            // originalValue is the raw text read from the code, forwarded unchanged.
            String scanResult = obj.originalValue;
            Log.e(TAG, "onActivityResult: " + scanResult);
            Intent intent = new Intent(EquipDebugMenuActivity.this, SpaceBindActivity.class);
            intent.putExtra("code", scanResult);
            startActivity(intent);
        } else if (requestCode == 16061) {
            // returned from the app settings screen opened for the permission request
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                T.showShort(this, "权限申请失败,功能无法使用");
            }
        }


    }
}
