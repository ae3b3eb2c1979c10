/*
 * Waits for an NFC tag while in the foreground, reads its text, parses it as a JSON
 * QRCodeInforBean and returns it to the calling screen through setResult. NfcUtils is constructed
 * in onCreate, and its static adapter, pending intent, filters and tech list are used by onResume
 * and onPause. Those two methods switch foreground dispatch on and off, so tags arrive in
 * onNewIntent. The result code and extras depend on whether the caller put the fromBind or the
 * fromTask extra. nfcUnable and nfcOFF handle a device without NFC or with NFC switched off.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NFCFunctionState;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.NfcUtils;

public class InspectionNFCSwipperActivity extends BaseActivity implements NFCFunctionState, View.OnClickListener {
    private final static String TAG = "InspectionNFCSwipperActivity";
    private ImageView mBackImageView;
    private ImageView mIconImageView;
    /**
     * Only the presence of these extras matters; their values are never read.
     */
    public static String fromBindFlag = "fromBind";
    public static String fromTaskFlag = "fromTask";
    boolean fromBind = false;
    boolean fromTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_nfc_swipper);

        Intent getFlagIntent = getIntent();
        if (getFlagIntent.hasExtra(fromBindFlag)) {
            fromBind = true;
        }
        if (getFlagIntent.hasExtra(fromTaskFlag)) {
            fromTask = true;
        }

        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mIconImageView = (ImageView) findViewById(R.id.image_view);

        mBackImageView.setOnClickListener(this);
        mIconImageView.setOnClickListener(this);

        //取得NFC适配器，不支持或未打开时由 nfcUnable/nfcOFF 提示
        new NfcUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //页面在前台时，贴近的标签分发给本页面（onNewIntent）
        if (NfcUtils.mNfcAdapter != null) {
            // Dispatch is enabled only while this screen is resumed and is disabled again in
            // onPause, so the two calls stay paired.
            NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (NfcUtils.mNfcAdapter != null) {
            NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }


    //MARK:-event
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_left_image_view :
                // Back returns nfcResultCode without a data intent.
                setResult(InspectionSwiperChoseActivity.nfcResultCode);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "--------------NFC-------------");
        processIntent(intent);
    }



    /**
     * One scan ends the screen: the finally block calls finish after success, after empty content
     * and after any exception from reading or JSON parsing. fromBind is checked before fromTask,
     * so if both are set the bind result wins. Bind and task callers get the whole bean under
     * codeInfor; any other caller gets only its p field under ID, with nfcResultCode.
     */
    public void processIntent(Intent intent) {
        Intent backIntetn = new Intent();
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NfcUtils.isMifareClassic(tag, this);
        try {
            String content = NfcUtils.readCard(tag);
            if (!TextUtils.isEmpty(content)) {
                Gson gson = new Gson();
                QRCodeInforBean codeInforBean = gson.fromJson(content, QRCodeInforBean.class);
                if (fromBind) {
                    backIntetn.putExtra("codeInfor",codeInforBean);
                    setResult(InspectionBindActivity.nfcBindResultCode,backIntetn);
                }else if (fromTask) {
                    backIntetn.putExtra("codeInfor",codeInforBean);

                    setResult(InspectionTaskInfoActivity.NFCSwiperCode,backIntetn);
                }else {
                    backIntetn.putExtra("ID", codeInforBean.p);
                    setResult(InspectionSwiperChoseActivity.nfcResultCode, backIntetn);
                }
            }else {
                // Empty or null content returns no result data before the screen closes.
                showErrorMessage("标签为空或扇区不可用！", this);
                finish();
            }
        }catch (Exception e) {
            // Read and parse errors land here, and the screen closes without returning data.
            showErrorMessage("NFC标签不正确！", this);
        }finally {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static adapter, so onResume and onPause in any instance skip dispatch
        // while it stays null.
        NfcUtils.mNfcAdapter = null;
    }

    //MARK:-delegate
    @Override
    public void nfcUnable() {
        // The cancel listener closes this screen when the dialog is cancelled.
        showAlertDialog(this, null, "抱歉您的手机不支持NFC功能!去试试二维码巡检吧！", "确定", null, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        }, null);
    }

    @Override
    public void nfcOFF() {
        showAlertDialog(this, null, "NFC开关未打开,是否跳转到设置页面设置？", "残忍拒绝", "去设置", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen first, then opens the system settings screen through
                // Settings.ACTION_SETTINGS.
                finish();
                goToSet();
            }
        });
    }

    //MARK: Partion---函数
    private void goToSet() {
        if(Build.VERSION.SDK_INT >= 1) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } else if(Build.VERSION.SDK_INT >= 21){
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }
}
