/*
 * Lists Bluetooth devices for the user to pick from. Bonded devices are shown first, and devices
 * found during discovery are appended as BtReceiver calls foundDev. Tapping an entry asks for
 * confirmation and then opens Debug8335Activity with the device's name and address. onCreate
 * requests location and storage permissions and finishes with a toast when the device has no
 * Bluetooth adapter. Otherwise it switches the adapter on if needed, creates the receiver (which
 * onDestroy unregisters) and starts a scan. mDevices is the one list shared by the scan methods
 * and BtDevAdapter, so each change to it is followed by notifyDataSetChanged.
 */
package neat.com.lotapp.refactor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.bt.BtDevAdapter;
import neat.com.lotapp.refactor.bt.BtReceiver;
import neat.com.lotapp.refactor.bt.Debug8335Activity;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BtListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BaseQuickAdapter.OnItemClickListener, BtReceiver.Listener {
    /**
     * Requested together: hasPermissions is true only when all four are held, so one missing
     * permission is enough to trigger the request.
     */
    String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    /**
     * Passed to EasyPermissions with the request; the granted and denied callbacks below never
     * check it, so every result reaching them is handled the same way.
     */
    int PERMISSION_STORAGE_CODE = 10001;

    private RecyclerView rv;
    /**
     * The same instance is handed to mBtDevAdapter, so clear(), addAll() and add() here change
     * what the list shows once the adapter is notified.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private BtDevAdapter mBtDevAdapter;

    private BtReceiver mBtReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btlist);
        initView();
        // The request is asynchronous, so the scan below starts before the user answers;
        // onPermissionsGranted scans again once they do.
        verifyPermissions();
        //1. 检测蓝牙是否存在，并确保蓝牙开启
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returning here leaves mBtReceiver null, which is why onDestroy checks it before
        // unregistering.
        if (bluetoothAdapter == null) {
            Toast.makeText(BtListActivity.this, "本机没有找到蓝牙硬件或驱动", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }else if(!bluetoothAdapter.isEnabled()){
            // enable() returns without waiting for the adapter to finish turning on.
            bluetoothAdapter.enable();
        }
        //2. 设置广播
        mBtReceiver=new BtReceiver(this,this);
        //3. 查找所有设备
        reScan();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early because no adapter was found.
        if (mBtReceiver != null) unregisterReceiver(mBtReceiver);
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("蓝牙连接");
        findViewById(R.id.iv_back).setOnClickListener(v->{finish();});
        rv=findViewById(R.id.rv_bt);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mBtDevAdapter=new BtDevAdapter(this,mDevices);
        mBtDevAdapter.setOnItemClickListener(this);
        rv.setAdapter(mBtDevAdapter);
    }

    // ----------------Begin:权限申请---------------------

    private void verifyPermissions() {
        if (!EasyPermissions.hasPermissions(this, PERMS)) {
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // 权限获取成功的回调
        reScan();
    }

    /**
     * Runs on any denial, including a partial one, and offers a dialog that can send the user to
     * the app's system settings, reusing the request message as its rationale.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // 权限申请失败的回调。
        new AppSettingsDialog.Builder(this)
                .setTitle("权限拒绝")
                .setRationale(PERMISSION_STORAGE_MSG)
                .build().show();
    }

    // --------------END:权限申请---------------------

    // 在权限请求的结果中将权限申请结果转发至EasyPermissions（必要）
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permissions are checked again here instead of relying on resultCode, because the user
        // may come back without changing anything.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                reScan();
            } else {
                T.showShort(this,"权限申请失败,部分功能无法使用");
            }
        }

    }

    /**
     * Rebuilds the list from scratch: clear, add bonded devices, then start discovery unless it is
     * already running, with its results arriving later through foundDev. Clearing first keeps
     * repeated calls from listing the bonded devices twice.
     */
    private void reScan() {
        mDevices.clear();
        addBound();
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.startDiscovery();
        }
        mBtDevAdapter.notifyDataSetChanged();
    }

    private void addBound() {
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final Set<BluetoothDevice> deviceSet = bluetoothAdapter.getBondedDevices();
        // When the set is null nothing is added, and the list fills only from discovery results.
        if (deviceSet != null) {
            mDevices.addAll(deviceSet);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mDevices directly, which matches the rows because the adapter holds the
        // same list.
        final BluetoothDevice bluetoothDevice=mDevices.get(position);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("确定是否连接设备？");
        // getName() can be null for a device that never reported a name; the same value is then
        // passed on as the name extra.
        builder.setMessage(bluetoothDevice.getName());
        builder.setPositiveButton("连接", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The next screen gets the device only as the two strings under the keys name and
                // address.
                Intent intent =new Intent(BtListActivity.this, Debug8335Activity.class);
                intent.putExtra("name",bluetoothDevice.getName());
                intent.putExtra("address",bluetoothDevice.getAddress());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void foundDev(BluetoothDevice dev) {
        // Called by BtReceiver for each discovered device; the device goes after the bonded
        // entries and the whole list is redrawn.
        mDevices.add(dev);
        mBtDevAdapter.notifyDataSetChanged();
    }
}
