/*
 * Lets the user choose NFC or QR code for reading a patrol tag, then looks up the point bound to
 * that tag. If launched with the FromTaskFlag extra, it only reports the choice back to its caller
 * and closes. Otherwise it starts a scanner screen for a result. onActivityResult then passes the
 * tag ID, with the tag type stored in currentTagType at click time, to getPointInfor, which
 * fetches the point and hands it to begainCheck. Camera access runs through
 * InspectionSwiperChoseActivityPermissionsDispatcher, which calls back into showCamera and the
 * rationale and denial methods here.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;

import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.Models.InspectionBeans.TagToPoint;
import neat.com.lotapp.R;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.NfcUtils;

import permissions.dispatcher.PermissionRequest;

public class InspectionSwiperChoseActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mBack_image, mNfc_image, mCode_image;
    /**
     * Holds the most recently created instance, set in onCreate; nothing in this class clears it.
     */
    public static Activity SwiperChoseActivity = null;
    /**
     * Serves as the request code when either NFC scanner is started, but onActivityResult compares
     * it with the result code, so the NFC screen must reply with 10086 for its "ID" extra to be
     * read.
     */
    public static Integer nfcResultCode = 10086;    //nfcTag 结果码
    /**
     * Request code for the QR scanner; here the request code, not the result code, selects the QR
     * branch.
     */
    public static Integer qrResultCode = 10087;
    /**
     * Tag type sent with the point lookup: 2 after an NFC scanner is started, 1 after the camera
     * path is taken, and null before either button is pressed.
     */
    private Integer currentTagType;
    private String apiPath = "/OpenApi/Point/QueryTaskPointDetailByTagCodeForMobile";
    /**
     * Used instead of apiPath when isFromWaringReport is set.
     */
    private String pointByTag = "/OpenApi/Point/QueryPointDetailByTagCodeForMobile";
    public static String fromWarningReport = "FromWarningReport";
    boolean isFromWaringReport = false;
    public static String fromTaskFlag = "FromTaskFlag";
    boolean isFromTaskFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_swiper_chose);

        SwiperChoseActivity = this;
        mBack_image = findViewById(R.id.nav_left_image_view);
        mNfc_image = findViewById(R.id.nfc_swiper_image_view);
        mCode_image = findViewById(R.id.code_swiper_image_view);

        mBack_image.setOnClickListener(this);
        mNfc_image.setOnClickListener(this);
        mCode_image.setOnClickListener(this);

        Intent intent = getIntent();
        // Only the presence of each extra is checked, so an extra carrying false still sets its
        // flag.
        if (intent.hasExtra(fromWarningReport)){
            this.isFromWaringReport = true;
        }
        if (intent.hasExtra(fromTaskFlag))
            isFromTaskFlag = true;
    }

    /*****************************************Code扫描 处理**********************************************/
    public void showCamera() {
        // Started for a result so the scanned text returns through onActivityResult under
        // qrResultCode.
        Intent intent = new Intent(this, InspectionCodeSwipperActivity.class);
        startActivityForResult(intent, qrResultCode);
    }

    /**
     * The dispatcher calls this when Android advises explaining the camera request; Allow asks the
     * system again and Deny ends in the denied toast.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .show();
    }

    public void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    public void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_neverask, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its own camera request code and ignores any other.
        InspectionSwiperChoseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    /*****************************************Code扫描 处理***********************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // NFC replies are recognised by result code; a missing intent or a missing "ID" extra is
        // ignored without a message.
        if (resultCode == nfcResultCode) {
            if (data != null) {
                if (data.hasExtra("ID")) {

                    getPointInfor(data.getStringExtra("ID"), currentTagType);
                }
            }
        } else if (requestCode == qrResultCode) {   //qr处理
            if (data != null) {
                // The scanned text must be JSON that maps onto QRCodeInforBean, and its field p is
                // used as the tag ID. Text that is not valid JSON throws and is reported as a QR
                // format error, while a null text gives a null bean and nothing happens.
                String result = data.getStringExtra("SCAN_RESULT");

                try {
                    QRCodeInforBean qrCodeInforBean = new Gson().fromJson(result, QRCodeInforBean.class);
                    if(qrCodeInforBean != null){
                        getPointInfor(qrCodeInforBean.p, currentTagType);
                    }
                }catch (Exception e){
                    showErrorMessage("二维码格式错误！",this);
                }
            }
        }
    }

    /**
     * 通过 标签ID 获取点位信息
     */
    private void getPointInfor(String tagId, Integer tagType) {

        // Picks the endpoint by launch mode; success casts the reply to TagToPoint before passing
        // it on.
        String url = isFromWaringReport ? pointByTag : apiPath;

        NetHandle.getInstance().getPointInforByTagId(url, tagId, tagType, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                TagToPoint tagToPoint = (TagToPoint) object;
                begainCheck(tagToPoint);
            }

            @Override
            public void failed(String error) {
                showErrorMessage(error, InspectionSwiperChoseActivity.this);
            }
        });
    }


    /************************************检查任务驱动****************************************/
    private void begainCheck(TagToPoint tagToPoint) {
        // For a warning report, the whole TagToPoint goes back to the caller with result code
        // 10089 and this screen closes.
        if (isFromWaringReport) {
            Intent intent = new Intent();
            intent.putExtra("pointInfor", tagToPoint);
            setResult(10089, intent);
            finish();
        } else {
            // Otherwise a non-null result opens the inspection item screen while this screen stays
            // on the back stack; with no result the screen closes and the message says the tag's
            // point has no inspection task.
            if (tagToPoint.result != null) {
                Intent intent = new Intent(this, InspectionItemActivity.class);
                intent.putExtra(InspectionItemActivity.Check_infor, tagToPoint.result);
                startActivity(intent);
            } else {
                finish();
                showErrorMessage("该标签绑定点位无可巡检任务", this);
            }
        }

    }
    /************************************检查任务驱动****************************************/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_left_image_view:
                finish();
                break;
            case R.id.nfc_swiper_image_view:
                // The NFC branches differ only in the scanner they open.
                // InspectionNFCBRaderActivity is used when isWFNFC is set and
                // NfcUtils.checkNfcEnable fails; InspectionNFCSwipperActivity is used in every
                // other case. With FromTaskFlag, each branch instead returns "isNfc" true under
                // InspectionTaskInfoActivity.ChoseSwiperCode.
                if (isWFNFC) {
                    if (NfcUtils.checkNfcEnable(this)) {    //内置模块
                        if (isFromTaskFlag) {
                            Intent intent = new Intent();
                            intent.putExtra("isNfc", true);
                            setResult(InspectionTaskInfoActivity.ChoseSwiperCode, intent);
                            finish();
                        } else {
                            Intent intentNfc = new Intent(this, InspectionNFCSwipperActivity.class);
                            startActivityForResult(intentNfc, nfcResultCode);
                            // Set after the launch; the result arrives only after this handler
                            // returns, so the lookup still sees 2.
                            currentTagType = 2;
                        }
                    } else {  //外置模块
                        if (isFromTaskFlag) {
                            Intent intent = new Intent();
                            intent.putExtra("isNfc", true);
                            setResult(InspectionTaskInfoActivity.ChoseSwiperCode, intent);
                            finish();
                        } else {
                            Intent intentNfc = new Intent(this, InspectionNFCBRaderActivity.class);
                            startActivityForResult(intentNfc, nfcResultCode);
                            currentTagType = 2;
                        }
                    }
                } else {    //仅内置模块
                    if (isFromTaskFlag) {
                        Intent intent = new Intent();
                        intent.putExtra("isNfc", true);
                        setResult(InspectionTaskInfoActivity.ChoseSwiperCode, intent);
                        finish();
                    } else {
                        Intent intentNfc = new Intent(this, InspectionNFCSwipperActivity.class);
                        startActivityForResult(intentNfc, nfcResultCode);
                        currentTagType = 2;
                    }
                }
                break;
            case R.id.code_swiper_image_view:
                // With FromTaskFlag the choice "isNfc" false is returned instead of scanning.
                if (isFromTaskFlag) {
                    Intent intent = new Intent();
                    intent.putExtra("isNfc", false);
                    setResult(InspectionTaskInfoActivity.ChoseSwiperCode, intent);
                    finish();
                } else {
                    // The dispatcher opens the scanner at once if the camera is already granted;
                    // otherwise it shows the rationale or asks the system first.
                    InspectionSwiperChoseActivityPermissionsDispatcher.showCameraWithPermissionCheck(InspectionSwiperChoseActivity.this);
                    currentTagType = 1;
                }
                break;
        }
    }
}
