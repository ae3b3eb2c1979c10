/*
 * Collects one text value for the caller, typed by hand or filled from an HMS QR scan, and returns
 * it through setResult. onCreate binds the views first and only then applies the launching
 * Intent's extras. The scan button checks the camera and storage permissions before starting the
 * scanner. onActivityResult then routes the scanned text by currentDeviceCategory, either straight
 * into the field or through one of the QR parsers. The save and back handlers read the shared
 * qrCodeEquipInforBean those parsers leave behind, and attach it to the result for some
 * categories.
 */
package neat.com.lotapp.activitys.PublicActivitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.PublicBean.QRCodeEquipInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.inspectionActivitys.InspectionCodeSwipperActivity;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.T;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Annotated for the PermissionsDispatcher library, which pairs showCamera with the rationale,
 * denied and never-ask callbacks below.
 */
@RuntimePermissions
public class InputActivity extends BaseActivity {
    /**
     * Extra keys that callers put on the launching Intent and getTransValue reads. For most of
     * them only the key's presence matters, not its value.
     */
    public static String NavTitleText = "NavTitleText";
    public static String HasCheckBtn = "HasCheckBtn";
    public static String HasScanl = "HasScanl";
    public static String IsCheck = "IsCheck";
    public static String DeviceCategory = "DeviceCategory";
    public static String InputText = "InputText";
    public static String ItemInforCategory = "itemInforCategory";
    public static String IsNumKeyBoard = "IsNumKeyBoard";
    public static String IsCapKeyBoard = "IsCapKeyBoard";

    public static String DeviceInforBean = "DeviceInforBean";
    public static String NumValueCategory = "NumValueCategory";
    public static String QRInforObj = "QRInforObj";




    private static final String TAG = "InputActivity";
    private ImageView mBackImageView;
    private TextView mSaveTextView;
    private ImageView mScanImageView;
    private EditText mInputEditText;
    private TextView mNavTextView;
    private Switch mUploadSwitch;
    private Integer resultCode;
    /**
     * Request code for the InspectionCodeSwipperActivity launch in showCamera.
     */
    private int SwipperCode = 10089;
    private InputActivity inputActivity = InputActivity.this;
    /**
     * Stays 0 unless the DeviceCategory extra is present. With 0, a scan result is copied into the
     * field unchanged.
     */
    private int currentDeviceCategory = 0;//当前设备分类
    private String currentNumValueCategory;
    private DeviceInforBean currentDeviceInforBean;
    /**
     * Written by each parse in onActivityResult, and set to null when a parse fails, so only the
     * latest scan counts. The save and back handlers read it to decide whether a QR result exists.
     */
    private QRCodeEquipInforBean qrCodeEquipInforBean = null;
    /**
     * Comes from the ItemInforCategory extra. It decides whether a parsed SN or IMEI fills the
     * field for the generic key:value QR categories.
     */
    private String item_infor_category;

    @NeedsPermission(Manifest.permission.CAMERA)
    public void showCamera() {
        // Starts the alternative scanner activity. Its result comes back under SwipperCode rather
        // than 200.
        Intent qrIntent = new Intent(InputActivity.this, InspectionCodeSwipperActivity.class);
        startActivityForResult(qrIntent, SwipperCode);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showRationaleForCamera(final PermissionRequest request) {
        // proceed() continues the pending camera request and cancel() abandons it, so the dialog's
        // buttons decide whether the system prompt appears.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call runs first, then the dispatcher routes the camera result to the annotated
        // callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        InputActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped here, and that includes the 16061 case further down.
        if (data == null) {
            return;
        }
        // 200 equals REQUEST_CODE_SCAN_DEFAULT_MODE, the code startScan passes to ScanUtil.
        if (requestCode == 200) {
            // Scan behavior
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);//得到二维码内容
            String qrCodeValue = obj.originalValue;
            Log.e(TAG, "onActivityResult: " + qrCodeValue);
            Log.e(TAG, "onActivityResult:currentDeviceCategory " + currentDeviceCategory);
            // A scan with no original value clears the field instead of leaving the old text.
            if (qrCodeValue != null) {
                // Categories 0 and 30 take the scanned text as it is.
                if (0 == currentDeviceCategory) {
                    mInputEditText.setText(qrCodeValue);
                } else if (4 == currentDeviceCategory) {
                    // For categories 4 and 3 the text is split into dotted pairs, for example
                    // "0A1B2C" becomes "0A.1B.2C", which matches the hints set in getTransValue.
                    mInputEditText.setText(insertDot(qrCodeValue));
                } else if (3== currentDeviceCategory) {
                    mInputEditText.setText(insertDot(qrCodeValue));
                }else if(30==currentDeviceCategory){
                    mInputEditText.setText(qrCodeValue);
                }
                else if (57 == currentDeviceCategory
                        || 39 == currentDeviceCategory
                        || 64 == currentDeviceCategory
                        || 10 == currentDeviceCategory
                        || 42 == currentDeviceCategory
                        || 60 == currentDeviceCategory
                        || 40 == currentDeviceCategory
                        || 41 == currentDeviceCategory
                        || 44 == currentDeviceCategory
                        ) {
                    // These categories use the generic "KEY:VALUE;KEY:VALUE" parser. When parsing
                    // fails, the field keeps its previous text and the bean becomes null.
                    qrCodeEquipInforBean = enCodeQRCode(qrCodeValue);
                    if (qrCodeEquipInforBean != null) {
                        // The SN is used when the caller asked for the device code, and the IMEI
                        // when it asked for the IMEI. Any other item category leaves the field
                        // alone.
                        if(item_infor_category.equals(DeviceListDataModel.DeviceCode)){
                            mInputEditText.setText(qrCodeEquipInforBean.SN);
                        }else if(item_infor_category.equals(DeviceListDataModel.IMEINum)){
                            mInputEditText.setText(qrCodeEquipInforBean.IMEI);
                        }
                    }
                } else if (46 == currentDeviceCategory
                        || 58 == currentDeviceCategory) {
                    // For 46 and 58 the parsed SN is always the shown value.
                    qrCodeEquipInforBean = enCodeQRCode(qrCodeValue);
                    if (qrCodeEquipInforBean != null) {
                        mInputEditText.setText(qrCodeEquipInforBean.SN);
                    }
                }else if (47 == currentDeviceCategory
                        || 59 == currentDeviceCategory) {
                    // For 47 and 59 the three-field "type;IMEI;ICCID" parser is used and the IMEI
                    // is shown.
                    qrCodeEquipInforBean = enDT240CodeQRCode(qrCodeValue);
                    if (qrCodeEquipInforBean != null) {
                        mInputEditText.setText(qrCodeEquipInforBean.IMEI);
                    }
                }else if (23 == currentDeviceCategory) {
                    // Category 23 uses the stricter three-field parser, which rejects unknown
                    // communication types.
                    qrCodeEquipInforBean = en8127CCodeQRCode(qrCodeValue);
                    if (qrCodeEquipInforBean != null) {
                        mInputEditText.setText(qrCodeEquipInforBean.IMEI);
                    }
                }else if(55==currentDeviceCategory){
                    // Category 55 expects the two-field "IMEI;ICCID" format.
                    qrCodeEquipInforBean  = en2000BCodeQRCode(qrCodeValue);
                    if(qrCodeEquipInforBean!=null){

                        mInputEditText.setText(qrCodeEquipInforBean.IMEI);
                    }
                }else if(63==currentDeviceCategory){
                    // Category 63 expects three comma-separated fields and extracts the IMEI from
                    // the second one.
                    qrCodeEquipInforBean  = enJTMQRCode(qrCodeValue);
                    if(qrCodeEquipInforBean!=null){

                        mInputEditText.setText(qrCodeEquipInforBean.IMEI);
                    }
                }else {
                    // Any category not listed above takes the raw scanned text.
                    mInputEditText.setText(qrCodeValue);
                }
            }else{
                mInputEditText.setText("");
            }

        }
        // When a result returns with request code 16061, all of PERMS are checked again, and the
        // scan starts only if every one is granted.
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                startScan();
            } else {
                T.showShort(this, "权限申请失败,功能无法使用");
            }
        }
    }

    /**
     * The literal 200 in onActivityResult must match this value.
     */
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;
    /**
     * The scan button requires both permissions at once. A missing one triggers a request with
     * code 10001.
     */
    String[] PERMS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    int PERMISSION_STORAGE_CODE = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        // configerUI must run before getTransValue, because getTransValue writes into the views
        // found here.
        configerUI();
        getTransValue();
    }

    private void configerUI() {
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mSaveTextView = (TextView) findViewById(R.id.save_btn);
        mScanImageView = (ImageView) findViewById(R.id.scan_image_view);
        mInputEditText = (EditText) findViewById(R.id.input_edit_text);
        mNavTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mUploadSwitch = (Switch) findViewById(R.id.warning_report_switch);
        //返回按钮
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns the current text as "value", the same as save.
                String inputString = mInputEditText.getText().toString();
                Intent customIntent = new Intent();
                customIntent.putExtra("value", inputString);
                if (mUploadSwitch.isCursorVisible()) {
                    customIntent.putExtra("isReport", mUploadSwitch.isChecked());
                }

                // For these categories, a back press with no parsed QR bean finishes without
                // setResult, so the caller sees the default cancelled result. Category 23 is not
                // in this list, unlike the save list.
                if (currentDeviceCategory == 39
                        || currentDeviceCategory == 64
                        || currentDeviceCategory == 46
                        || currentDeviceCategory == 58
                        || currentDeviceCategory == 40
                        || currentDeviceCategory == 41
                        || currentDeviceCategory == 10
                        || currentDeviceCategory == 42
                        || currentDeviceCategory == 60
                        || currentDeviceCategory == 44
                        || currentDeviceCategory == 57
                        || currentDeviceCategory == 47
                        || currentDeviceCategory == 59
                ) {
                    if (qrCodeEquipInforBean == null) {
                        finish();
                        return;
                    }
                    customIntent.putExtra(QRInforObj, qrCodeEquipInforBean);
                }
                // Every other case returns RESULT_OK with the typed or scanned text.
                setResult(RESULT_OK, customIntent);
                finish();
            }
        });
        //扫一扫
        mScanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the permissions are missing, this only sends the request and does not start
                // the scan.
                if (EasyPermissions.hasPermissions(inputActivity, PERMS)) {
                    //已经打开权限
                    startScan();
                } else {
                    //没有打开相关权限、申请权限
                    EasyPermissions.requestPermissions(inputActivity, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
                }
            }
        });
        //保存按钮
        mSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputString = mInputEditText.getText().toString();
                Intent customIntent = new Intent();
                customIntent.putExtra("value", inputString);
                if (mUploadSwitch.isCursorVisible()) {
                    customIntent.putExtra("isReport", mUploadSwitch.isChecked());
                }
                // These categories can only be added by scanning. Without a parsed bean, save
                // shows an error and keeps the screen open. Categories 55 and 63 are not listed,
                // so their parsed bean is never attached and only the text is returned.
                if (currentDeviceCategory == 39
                        || currentDeviceCategory == 64
                        || currentDeviceCategory == 46
                        || currentDeviceCategory == 58
                        || currentDeviceCategory == 40
                        || currentDeviceCategory == 41
                        || currentDeviceCategory == 10
                        || currentDeviceCategory == 42
                        || currentDeviceCategory == 60
                        || currentDeviceCategory == 44
                        || currentDeviceCategory == 57
                        || currentDeviceCategory == 23
                        || currentDeviceCategory == 47
                        || currentDeviceCategory == 59
                ) {
                    // A failed parse sets the bean to null, so a typed value alone cannot pass
                    // this check.
                    if (qrCodeEquipInforBean == null) {
                        showErrorMessage("该设备类型仅支持扫描二维码方式添加！", inputActivity);
                        return;
                    }
                    customIntent.putExtra(QRInforObj, qrCodeEquipInforBean);
                }
                setResult(RESULT_OK, customIntent);
                finish();
            }
        });
    }

    //开始扫码
    private void startScan() {
        // 构造扫码参数，扫码类型传0
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create();
        // 以REQUEST_CODE_SCAN_DEFAULT_MODE作为请求码启动扫码页面
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE, options);
    }

    private void getTransValue() {
        //获取跳转值
        Intent intent = getIntent();
        // The category extras are read before the hint logic below, which branches on
        // currentDeviceCategory.
        if (intent.hasExtra(ItemInforCategory)) {
            item_infor_category = intent.getStringExtra(ItemInforCategory);
        }
        if (intent.hasExtra(DeviceCategory)) {
            currentDeviceCategory = intent.getIntExtra(DeviceCategory, 0);
        }
        if (intent.hasExtra(NavTitleText)) {
            String navTitle = intent.getStringExtra(NavTitleText);
            if (navTitle != null) {
                mNavTextView.setText(navTitle);
            }
        }

        if (intent.hasExtra(HasScanl)) {
            mScanImageView.setVisibility(View.VISIBLE);
        }
        // The switch is hidden unless the caller passes HasCheckBtn. The scan icon is made visible
        // only when HasScanl is present.
        if (!intent.hasExtra(HasCheckBtn)) {
            mUploadSwitch.setVisibility(View.GONE);
        }
        if (intent.hasExtra(InputText)) {
            String text = intent.getStringExtra(InputText);
            mInputEditText.setText(text);
            // Moving the cursor is posted to run after the current message, so the selection lands
            // at the end of the text that was just set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mInputEditText.setSelection(mInputEditText.getText().length());
                }
            });
        } else {
            // The hints for 3 and 4 show the dotted pattern insertDot produces. Other categories
            // get "请输入" plus the title, so NavTitleText must already be applied.
            if (currentDeviceCategory == 3) {
                mInputEditText.setHint("00.00.00.00.00.00");
            }
            else if (currentDeviceCategory == 4) {
                mInputEditText.setHint("00.00.00.00");
            }//其他
            else {
                mInputEditText.setHint("请输入" + mNavTextView.getText().toString());
            }

        }
        if (intent.hasExtra(IsCheck)) {
            mUploadSwitch.setChecked(intent.getBooleanExtra(IsCheck, false));
        }
        // When both keyboard extras are present, the capitals keyboard wins over the numeric one.
        if (intent.hasExtra(IsCapKeyBoard)) {
            mInputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (intent.hasExtra(IsNumKeyBoard)) {
            mInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // The DeviceInforBean extra is read only when NumValueCategory is also present.
        if (intent.hasExtra(NumValueCategory)) {
            currentNumValueCategory = intent.getStringExtra(NumValueCategory);
            currentDeviceInforBean = (DeviceInforBean) intent.getSerializableExtra(DeviceInforBean);
        }
    }

    /**
     * 格式化数据，每两个字符之间插入“.”
     *
     * @param string
     * @return
     */
    private String insertDot(String string) {
        // count is the number of gaps between two-character groups. Length 6 gives 2 dots,
        // "AA.BB.CC". Length 5 also gives 2, "AB.CD.E". An empty string gives -1, so the loop
        // never runs. Each dot shifts the next insert point by 3.
        StringBuffer strBuff = new StringBuffer(string);        //保存string;
        int count = 0;
        if (strBuff.length() % 2 == 0) {
            count = strBuff.length() / 2 - 1;
        } else {
            count = strBuff.length() / 2;
        }
        for (int i = 0; i < count; i++) {
            strBuff.insert(2 + 3 * i, '.');
        }
        return new String(strBuff);
    }


    /**
     * 解析8127C二维码
     *
     * @param string
     * @return
     */
    private QRCodeEquipInforBean en8127CCodeQRCode(String string) {
        Log.e(TAG, "en8127CCodeQRCode: " + string);
        QRCodeEquipInforBean  qrCodeEquipInforBean = new QRCodeEquipInforBean();
        // The expected format is exactly three ";"-separated fields: type, IMEI and ICCID.
        // "NB_bind" maps to IOT 3 and "GPRS_bind" to 1. Any other type shows an error and returns
        // null.
        if (string.contains(";")) {
            String[] strings = string.split(";");
            if (strings.length == 3) {
                qrCodeEquipInforBean.IMEI = strings[1];
                qrCodeEquipInforBean.ICCID = strings[2];
                String ioTString = strings[0];
                // The IMEI and ICCID are already stored before this check, but a rejected type
                // still discards the whole bean.
                if (ioTString.equals("NB_bind")) {
                    qrCodeEquipInforBean.IOT = 3;
                } else if(ioTString.equals("GPRS_bind")) {
                    qrCodeEquipInforBean.IOT = 1;
                }else{
                    qrCodeEquipInforBean.IOT = 1;
                    showErrorMessage("不支持的通信方式",inputActivity);
                    return null;
                }
            } else {
                showErrorMessage("二维码格式不正确", inputActivity);
                return null;
            }
        } else {
            showErrorMessage("二维码格式不正确", inputActivity);
            return null;
        }
        return qrCodeEquipInforBean;
    }


    //DT240二维码
    private QRCodeEquipInforBean enDT240CodeQRCode(String string) {
        Log.e(TAG, "enDT240CodeQRCode: " + string);
        QRCodeEquipInforBean  qrCodeEquipInforBean = new QRCodeEquipInforBean();
        if (string.contains(";")) {
            String[] strings = string.split(";");
            // This uses the same three-field layout as the 8127C parser, but it is more lenient.
            // "LTE_bind" also maps to 1, and an unknown type still returns the bean with IOT left
            // unset.
            if (strings.length == 3) {
                qrCodeEquipInforBean.IMEI = strings[1];
                qrCodeEquipInforBean.ICCID = strings[2];
                String ioTString = strings[0];
                if (ioTString.equals("NB_bind")) {
                    qrCodeEquipInforBean.IOT = Integer.parseInt("3");
                } else if(ioTString.equals("LTE_bind")||ioTString.equals("GPRS_bind")) {
                    qrCodeEquipInforBean.IOT = Integer.parseInt("1");
                }
                // This is checked separately from the chain above, so "210NB_bind" gets IOT 6.
                if(ioTString.equals("210NB_bind")){
                    qrCodeEquipInforBean.IOT = Integer.parseInt("6");
                }
            } else {
                showErrorMessage("二维码格式不正确", inputActivity);
                return null;
            }
        } else {
            showErrorMessage("二维码格式不正确", inputActivity);
            return null;
        }
        return qrCodeEquipInforBean;
    }
    /**
     * 普通二维码，格式为“键:值;键:值”
     *
     * @param string
     * @return
     */
    private QRCodeEquipInforBean enCodeQRCode(String string) {
        Log.e(TAG, "enCodeQRCode: " + string);
        QRCodeEquipInforBean qrCodeEquipInforBean = new QRCodeEquipInforBean();
        // A string with no ";" is rejected. For example, "SN:123;IMEI:456" sets SN and IMEI, and a
        // lone "SN:123" without a semicolon fails.
        if (string.contains(";")) {
            String[] strings = string.split(";");
            if (strings.length > 0) {
                for (String str : strings) {
                    if (str.contains(":")) {
                        String[] splitStrings = str.split(":");
                        // Each segment must split into exactly two parts. "A:b:c", or "SN:" where
                        // split drops the empty tail, fails the whole code. Keys that are not
                        // recognised are skipped.
                        if (splitStrings.length == 2) {
                            if (splitStrings[0].equals("OPERATOR")) {
                                if (splitStrings[1].isEmpty()) {
                                    showErrorMessage("二维码格式不正确", inputActivity);
                                    return null;
                                }
                                qrCodeEquipInforBean.OPERATOR = splitStrings[1];
                            } else if (splitStrings[0].equals("IOT")) {
                                if (splitStrings[1].isEmpty()) {
                                    showErrorMessage("二维码格式不正确", inputActivity);
                                    return null;
                                }
                                // A non-numeric IOT shows a message but does not abort. The bean
                                // is still returned with IOT left at its default.
                                try {
                                    qrCodeEquipInforBean.IOT = Integer.parseInt(splitStrings[1]);
                                } catch (Exception e) {
                                    showErrorMessage("IOT字段信息类型错误", inputActivity);
                                }
                            } else if (splitStrings[0].equals("SN")) {
                                if (splitStrings[1].isEmpty()) {
                                    showErrorMessage("二维码格式不正确", inputActivity);
                                    return null;
                                }
                                qrCodeEquipInforBean.SN = splitStrings[1];
                            } else if (splitStrings[0].equals("IMEI")) {
                                if (splitStrings[1].isEmpty()) {
                                    showErrorMessage("二维码格式不正确", inputActivity);
                                    return null;
                                }
                                qrCodeEquipInforBean.IMEI = splitStrings[1];
                            } else if (splitStrings[0].equals("IMSI")) {
                                if (splitStrings[1].isEmpty()) {
                                    showErrorMessage("二维码格式不正确", inputActivity);
                                    return null;
                                }
                                qrCodeEquipInforBean.IMSI = splitStrings[1];
                            }
                        } else {
                            showErrorMessage("二维码格式不正确", inputActivity);
                            return null;
                        }
                    } else {
                        showErrorMessage("二维码格式不正确", inputActivity);
                        return null;
                    }
                }
            } else {
                showErrorMessage("二维码格式不正确", inputActivity);
                return null;
            }
        } else {
            showErrorMessage("二维码格式不正确", inputActivity);
            return null;
        }
        return qrCodeEquipInforBean;
    }

    private QRCodeEquipInforBean en2000BCodeQRCode(String string) {
        QRCodeEquipInforBean  qrCodeEquipInforBean = new QRCodeEquipInforBean();
        if (string.contains(";")) {
            String[] strings = string.split(";");
            // This needs exactly two ";"-separated fields. The first is the IMEI and the second
            // the ICCID.
            if (strings.length == 2) {
                qrCodeEquipInforBean.IMEI = strings[0];
                qrCodeEquipInforBean.ICCID = strings[1];
            } else {
                showErrorMessage("二维码格式不正确", inputActivity);
                return null;
            }
        } else {
            showErrorMessage("二维码格式不正确", inputActivity);
            return null;
        }
        return qrCodeEquipInforBean;
    }

    private QRCodeEquipInforBean enJTMQRCode(String string) {
        QRCodeEquipInforBean  qrCodeEquipInforBean = new QRCodeEquipInforBean();
        // This needs exactly three ","-separated fields, and the second one must contain "IMEI".
        if (string.contains(",")) {
            String[] strings = string.split(",");
            if (strings.length == 3) {
                if(strings[1].contains("IMEI")){
                    // The first six characters and the last character of the second field are
                    // dropped, so a 20-character field yields the 13 characters at indexes 6 to
                    // 18.
                    qrCodeEquipInforBean.IMEI = strings[1].substring(6,strings[1].length()-1);
                }else{
                    showErrorMessage("二维码格式不正确", inputActivity);
                    return null;
                }
            } else {
                showErrorMessage("二维码格式不正确", inputActivity);
                return null;
            }
        } else {
            showErrorMessage("二维码格式不正确", inputActivity);
            return null;
        }
        return qrCodeEquipInforBean;
    }
}
