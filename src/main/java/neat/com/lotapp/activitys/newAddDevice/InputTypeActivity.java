/*
 * Edits one text field of a device form and returns the value to the caller, optionally filling it
 * from a barcode scan. The MultipleItem from the intent supplies the title, the hint and any
 * existing content, and its item type decides whether input is numeric and whether the scan icon
 * shows. Tapping the icon checks camera and storage permissions through EasyPermissions and
 * requests them if needed. Once they are granted, startScan opens the HMS scanner, and
 * onActivityResult passes the scanned text through DecryptQRCodeUtil with category_id before
 * putting it in the field. Save rejects empty text and otherwise finishes with result code 1001
 * and the text under "contentText".
 */
package neat.com.lotapp.activitys.newAddDevice;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.List;

import neat.com.lotapp.Models.DeviceBean.DeviceAddBeans.MultipleItem;
import neat.com.lotapp.R;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.DecryptQRCodeUtil;
import neat.com.lotapp.utils.T;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InputTypeActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "IntputTypeActivity";
    private ImageView iv_scan;
    private TextView tv_title;
    private MultipleItem multipleItem;
    private EditText et_input;
    private TextView tv_save;
    private int category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intput_type);
        // multipleItem is required because initView uses it at once; category_id defaults to 0 and
        // is used only when decoding a scanned code.
        multipleItem = (MultipleItem) getIntent().getSerializableExtra("multipleItem");
        category_id = getIntent().getIntExtra("category_id", 0);
        initView();
    }

    private void initView() {
        iv_scan = findViewById(R.id.iv_scan);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(multipleItem.getTitle());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        //保存触发
        tv_save = findViewById(R.id.tv_save);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        et_input = findViewById(R.id.et_input);
        et_input.setHint(multipleItem.getHint());
        // Prefills only non-empty content and places the cursor at its end.
        if (multipleItem.getContent() != null) {
            if (!multipleItem.getContent().isEmpty()) {
                et_input.setText(multipleItem.getContent());
                et_input.setSelection(multipleItem.getContent().length());
            }
        }
        int itemType = multipleItem.getItemType();
        // Types 1, 9, 12 and 13–15 hide the scan icon, type 3 shows it, and any other type keeps
        // the layout's default visibility; only types 13–15 also limit the keyboard to digits.
        switch (itemType) {
            case 1: {
                iv_scan.setVisibility(View.GONE);
            }
            break;
            case 9: {
                iv_scan.setVisibility(View.GONE);
            }
            break;
            //数字输入
            case 13:
            case 14:
            case 15: {
                et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                iv_scan.setVisibility(View.GONE);
            }
            break;
            case 12: {
                iv_scan.setVisibility(View.GONE);
            }
            break;
            //IMEI
            case 3 : {
                iv_scan.setVisibility(View.VISIBLE);
            }
            break;
            default:break;
        }
        // The listener is set for every type, but it can only fire while the icon is visible.
        iv_scan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //跳转IMEI扫码
            case R.id.iv_scan: {
                // Both CAMERA and READ_EXTERNAL_STORAGE must be held; otherwise the outcome of the
                // request arrives through onRequestPermissionsResult and the EasyPermissions
                // callbacks.
                if (EasyPermissions.hasPermissions(this, PERMS)) {
                    startScan();
                } else {
                    EasyPermissions.requestPermissions(
                            this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
                }
            }
            break;
            //保存
            case R.id.tv_save: {
                String contentText = et_input.getText().toString().trim();
                // Whitespace-only input counts as empty because of the trim above.
                if (contentText.isEmpty()) {
                    T.showShort(this,"输入内容不能为空");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("contentText", contentText);
                    setResult(1001,intent);
                    finish();
                }
            }
            break;
            default:break;
        }
    }

    //BEGIN----------------------------------扫码相关参数------------------------------------
    //Android6.0集合动态权限的回调,界面刷新,失败回调...
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    int PERMISSION_STORAGE_CODE = 10001;//动态获取权限码.
    /**
     * Matches the scanner's reply in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;//扫码回调
    /**
     * 需要申请的权限容器
     */
    String[] PERMS = new String[]{
            //相机
            Manifest.permission.CAMERA,
            //读存储
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * 华为IMEI扫码的方法
     */
    private void startScan() {
        // ALL_SCAN_TYPE lets the scanner accept any supported barcode format, not only QR codes.
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE,
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
    }

    /**
     * 扫码回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            //返回键回调数据为空
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            //获取数据转换成String类型s
            String s = ((HmsScan) data.getParcelableExtra(ScanUtil.RESULT)).getOriginalValue();
            s = DecryptQRCodeUtil.decryptQRCode(InputTypeActivity.this, s,category_id);
            et_input.setText(s);
            et_input.setSelection(et_input.getText().length());
        } else if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                T.showShort(this, "权限申请失败,功能无法使用");
            }
        }
    }

    /**
     * 重写权限回调方法刷新界面之类的
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what routes it to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //集合权限适配的方法.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限获取成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Called by EasyPermissions after a grant and opens the scanner straight away.
        startScan();
    }

    /**
     * 权限获取失败回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing,
        // so the user can tap the icon again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    //END----------------------------------扫码相关参数------------------------------------
}
