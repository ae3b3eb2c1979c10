/*
 * Acts as a one-shot bridge to the scan kit. onCreate opens the scanner, and onActivityResult
 * turns the scanner's answer into this activity's own result and then finishes, so a caller only
 * ever sees the text or a cancel.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import neat.com.lotapp.supperActivitys.BaseActivity;

/**
 * 二维码/条形码扫描页面：打开扫码界面，扫到的内容以 "SCAN_RESULT" 返回给调用页面（RESULT_OK），
 * 取消扫码时不带数据返回（RESULT_CANCELED）
 */
public class InspectionCodeSwipperActivity extends BaseActivity {

    //扫码请求码
    private final int REQUEST_CODE_SCAN_DEFAULT_MODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面重建时扫码界面仍在前台，不再重复打开
        if (savedInstanceState == null) {
            startScan();
        }
    }

    //开始扫码
    private void startScan() {
        // ALL_SCAN_TYPE lets the scanner accept every code format the kit supports, not just one
        // family.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create();
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_DEFAULT_MODE, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN_DEFAULT_MODE) {
            // Cancel is set first, so a failed scan, missing data or a null HmsScan all end with
            // no payload; only a decoded code replaces it.
            setResult(RESULT_CANCELED);
            if (resultCode == RESULT_OK && data != null) {
                HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);//得到二维码内容
                if (obj != null) {
                    Intent backIntent = new Intent();
                    backIntent.putExtra("SCAN_RESULT", obj.getOriginalValue());
                    setResult(RESULT_OK, backIntent);
                }
            }
            // Finishes on every outcome of this request, so the screen never stays open after the
            // scanner closes.
            finish();
        }
    }
}
