/*
 * Drives the form for registering one IoT device. The MenuModel extra supplies a category id, and
 * configerDataWithStyleId uses it to fill mData with rows and choose an endpoint. Tapping a row
 * opens an input, chooser, map or camera screen; onActivityResult writes each answer into the
 * shared currentDeviceInforBean and into the tapped row's text. Saving validates the bean, posts
 * it through NetHandle in one of two request shapes, then opens the device detail screen or hands
 * the bean back to the caller. Under the ShenYang tag a photo is compressed and uploaded first,
 * and its remote path is stored before the post.
 */
package neat.com.lotapp.activitys.deviceAddActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import neat.com.lotapp.Models.DeviceBean.DeviceAddInforBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponBean;
import neat.com.lotapp.Models.DeviceBean.DeviceAddResponseResultBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailDataHandle;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.HandelData.DeviceDetailDataModel;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.PublicBean.QRCodeEquipInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.DeviceInfoChoseActivity;
import neat.com.lotapp.activitys.PublicActivitys.InputActivity;
import neat.com.lotapp.activitys.deviceDetailActivity.DeviceDetailActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceLocationActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SmartPowerGatewayBindActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceDetailAdapter;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.component.NeatStateFunctionBtn;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.PutImageInterface;
import neat.com.lotapp.interfaces.deviceInterface.FunctionButtonClickInterface;
import neat.com.lotapp.listener.NBAddActionListener;
import neat.com.lotapp.listener.SingalTypeChangeListener;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.CameraUtil;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.LGImgCompressor;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.OSSServerUtil;

import permissions.dispatcher.PermissionRequest;

/**
 * 功能：物联设备添加页面，所有类型设备的添加页面在这里完成，根据不同的类型做 UI 的显示
 * 1.配置 UI 数据
 * 2.管理各个 UI 控件
 * 3.处理事件
 **/
public class DeviceAddActivity extends BaseActivity implements NBAddActionListener, SingalTypeChangeListener, FunctionButtonClickInterface, LGImgCompressor.CompressListener, PutImageInterface {
    /**
     * Log tag passed to the Log.e calls that trace intent extras and category handling.
     */
    public String TAG = "DeviceAddActivity";
    /**
     * 返回按钮
     */
    private ImageView mBackImageView;
    /**
     * 标题
     */
    private TextView mNavTitleTextView;
    /**
     * 内容
     */
    private ListView mContentListView;
    /**
     * 保存按钮
     */
    private NeatStateFunctionBtn mSaveButton;
    /**
     * 适配器
     */
    private DeviceDetailAdapter mAdapter;
    /**
     * Form rows shown by mAdapter. configUIData and the category 4 branch of didSelectRadioBtn
     * clear and refill them. The result handlers edit single rows in place. Every change is
     * followed by mAdapter.notifyDataSetChanged so the ListView redraws.
     */
    private ArrayList<NBDeviceDetailAdapterModel> mData;
    /**
     * 传过来的 category_id
     */
    private int currentCategoryType;
    /**
     * 传过来的 EntId
     */
    public static String EnteId = "EnteId";
    /**
     * Enterprise id from the EnteId extra. getTransValue also copies it into
     * currentDeviceInforBean.enterpriseId, where checkDomainAndEnt later overwrites it if the
     * logged-in user has an enterprise of their own.
     */
    private String currentEntId;
    /**
     * 传过来的 IntegrationId
     */
    public static String FatherDeviceId = "IntegrationId";
    /**
     * 传过来的 SmartPowerDeviceID
     */
    public static String SmartPowerDeviceID = "SmartPowerDeviceID";
    /**
     * mMenuModel标识
     */
    public static String MenuModel = "MenuModel";
    /**
     * Menu entry from the MenuModel extra. Its category_id drives the whole form and its tag
     * switches the ShenYang photo flow and validator. Its model is copied into the bean and its
     * name_str builds the title. initConfigData, configerDataWithStyleId, onClick and the save
     * path all dereference it, so the extra is required.
     */
    private MenuResult.MenuModel mMenuModel;
    /**
     * 当前修改那一项的Model
     */
    private NBDeviceDetailAdapterModel currentEditModel;
    /**
     * 封装完的接口
     */
    private String apiPath;
    /**
     * 配置的 DeviceInforBean
     */
    private DeviceInforBean currentDeviceInforBean;
    /**
     * 拍照请求
     */
    private final int REQUEST_CAMERA = 100;
    /**
     * 当前选中的图片地址
     */
    private File currentUploadImg;
    /**
     * 拍图保存的路径
     */
    private File mCameraThumbnailPath = null;
    /**
     * Full-size photo file. createImageFile creates it and, as a side effect, the thumbnail file
     * held in mCameraThumbnailPath. The camera result copies its path into currentUploadImg and
     * into the bean's image entry, so it must still point at the capture when that result arrives.
     */
    private File mCameraOriginalPath = null;
    /**
     * 是否带有 ClearAcitivity 标志
     */
    public static String ClearAcitivity = "ClearAcitivity";
    private boolean clearActivity = false;
    /**
     * 新增物联设备的请求码
     */
    private int EditRequestCode = 10090;
    /**
     * Request codes that tell the startActivityForResult targets apart: EditRequestCode for
     * InputActivity, SelectRequestCode for DeviceInfoChoseActivity and MapLocationRequestCode for
     * DeviceLocationActivity. onActivityResult branches on them, with REQUEST_CAMERA as the fourth
     * case.
     */
    private int SelectRequestCode = 10091;
    private int MapLocationRequestCode = 10092;
    /**
     * 当前类的实例
     */
    private DeviceAddActivity nbDeviceAddActivity = this;

    /**
     * The bean is created here, before onCreate, so that getTransValue can write intent values
     * straight into it. apiPath stays null until configerDataWithStyleId picks an endpoint, and
     * stays null for any category that method does not list.
     */
    public DeviceAddActivity() {
        currentDeviceInforBean = new DeviceInforBean();
        apiPath = null;
    }

    /**
     * 拍图
     */
    public void getPermission() {
        // Reached from jumpCamera through DeviceAddActivityPermissionsDispatcher after the
        // permission check. If CameraUtil reports no usable camera, an error is shown and no
        // capture intent is started, so onActivityResult never sees REQUEST_CAMERA.
        if (!CameraUtil.checkCameraEnable()) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }

        // With EXTRA_OUTPUT the camera app writes the full photo into mCameraOriginalPath instead
        // of returning a small preview in the result Intent. That is why the camera branch of
        // onActivityResult reads the file path and ignores data. Each capture gets a fresh file
        // from createImageFile, replacing the one initConfigData may have prepared.
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 为了获得拍图原始照片

        mCameraOriginalPath = createImageFile();

        // 根据Api的状况做适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent1.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraOriginalPath));
        } else {
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOriginalPath));
        }
        // The camera's answer returns to onActivityResult under REQUEST_CAMERA, where the original
        // photo is recorded and compression starts.
        startActivityForResult(intent1, REQUEST_CAMERA);

    }

    /**
     * Explains why the permissions are needed before the system prompt appears. The positive
     * button calls proceed to continue the pending PermissionRequest; the negative button calls
     * cancel to abandon it.
     */
    void showRationale(final PermissionRequest request) {
        // 提示对话框，由用户决定是否继续请求权限
        new AlertDialog.Builder(this)
                .setMessage("使用此功能需要文件读写、相机及音频权限，点击“下一步”将继续请求权限！")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // proceed lets the dispatcher show the system permission dialog; the
                        // user's answer then comes back through onRequestPermissionsResult.
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Toast after the user refuses the requested permissions. No state changes, so tapping the
     * photo row again restarts the request.
     */
    public void multiDenied() {
        Toast.makeText(this, "您已拒绝权限请求，可能会导致功能无法使用。如想继续使用，请到设置中打开权限！", Toast.LENGTH_SHORT).show();

    }

    /**
     * Toast for permissions refused permanently. The system no longer shows a prompt for them, so
     * the message points the user to the permission settings instead.
     */
    public void multiNeverAsk() {
        Toast.makeText(this, "已禁止麦克风、相机或文件存储权限,请到权限管理中打开再试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK results are handled. A cancelled camera, input, chooser or map screen
        // leaves the bean and rows exactly as they were.
        super.onActivityResult(requestCode, resultCode, data);
        // 正常情况下的回调

        if (resultCode == RESULT_OK) {
            // Camera result. The uncompressed original becomes currentUploadImg, which uploadImg
            // sends. It also becomes the only entry of attachedInfo.images, with its local path as
            // upPath until putSuccess swaps in the remote path. This branch expects attachedInfo
            // to exist, which initConfigData creates under the ShenYang tag.
            if (requestCode == REQUEST_CAMERA) {
                //照相
                // 打开压缩鉴定,因为得到的图会很大，
                currentUploadImg = new File(mCameraOriginalPath.getPath());
                DeviceInforBean.AttachedInfo.FileTypeBean mFileTypeBean = new DeviceInforBean.AttachedInfo.FileTypeBean();
                mFileTypeBean.upPath = mCameraOriginalPath.getPath();
                mFileTypeBean.fileDataType = 1;
                // Clearing before adding keeps at most one image, so a retaken photo replaces the
                // previous one instead of becoming a second entry. The compression started just
                // after reports back in onCompressEnd.
                currentDeviceInforBean.attachedInfo.images.clear();
                currentDeviceInforBean.attachedInfo.images.add(mFileTypeBean);

                // 压缩
                LGImgCompressor.getInstance(this).withListener(this).starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 380, 640, 1000 * 10);
            } else if (requestCode == EditRequestCode) {
                // 改变数据源
                if (data != null) {
                    // 获取到结果
                    String value = data.getStringExtra("value");
                    // isReport carries the checkbox state from InputActivity and defaults to false
                    // when the extra is absent. For the six threshold rows below, a result without
                    // the extra therefore switches that alarm off.
                    Boolean isReport = data.getBooleanExtra("isReport", false);

                    // 可能是勾选项
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.True_dis)) {
                        // Each threshold row maps to its own flag: True_dis and False_dis to the
                        // two warning-report flags, LowerLimit and LowerLowerLimit to low alarms 1
                        // and 2, and UpperLimit and UpperUpperLimit to high alarms 1 and 2. These
                        // run before the empty-value return, so a toggle is kept even when no text
                        // came back.
                        currentDeviceInforBean.trueWarningReport = isReport;
                    }
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.False_dis)) {
                        currentDeviceInforBean.falseWarningReport = isReport;
                    }
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLimit)) {
                        currentDeviceInforBean.enableLowLimit1Alarm = isReport;
                    }
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLowerLimit)) {
                        currentDeviceInforBean.enableLowLimit2Alarm = isReport;
                    }
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.UpperLimit)) {
                        currentDeviceInforBean.enableHighLimit1Alarm = isReport;
                    }
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.UpperUpperLimit)) {
                        currentDeviceInforBean.enableHighLimit2Alarm = isReport;
                    }
                    // 扫码结果处理
                    Log.e(TAG, "currentCategoryType: " + currentCategoryType);
                    Log.e(TAG, "currentEditModel.item_infor_category: " + currentEditModel.item_infor_category);
                    // Scan results for the device-code row. The QRInforObj extra is unpacked
                    // differently per category. All of this runs before handleEditData, so
                    // afterwards a non-empty returned value still overwrites device_code and the
                    // row text.
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                        // Category 57 takes SN, IOT and IMEI from the scan into the bean. It then
                        // mirrors the IMEI and the mapped connection name into the IMEI and
                        // communication rows.
                        if (currentCategoryType == 57) {
                            QRCodeEquipInforBean qrCodeEquipInforBean = (QRCodeEquipInforBean) data.getSerializableExtra(InputActivity.QRInforObj);
                            currentDeviceInforBean.device_code = qrCodeEquipInforBean.SN;
                            currentDeviceInforBean.connectionType = "" + qrCodeEquipInforBean.IOT;
                            currentDeviceInforBean.imeiNum = qrCodeEquipInforBean.IMEI;

                            for (int i = 0; i < mData.size(); i++) {
                                NBDeviceDetailAdapterModel tempModel = mData.get(i);
                                if (tempModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
                                    tempModel.item_infor = qrCodeEquipInforBean.IMEI;
                                } else if (tempModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
                                    // getNBConnectionType turns the IOT value, concatenated into a
                                    // String, into the display name shown in the communication
                                    // row.
                                    tempModel.item_infor = DeviceDetailDataModel.getNBConnectionType(qrCodeEquipInforBean.IOT + "");
                                }
                            }

                            // The bean fields were set above; this refresh makes the changed IMEI
                            // and communication rows visible.
                            mAdapter.notifyDataSetChanged();
                        } else if (currentCategoryType == 62) {
                            // 处理扫描到的数据
                            ArrayList<DeviceInforBean.ExtProItemBean> extProItemBeanList = new ArrayList<>();

                            // Category 62 does not read the scan object. It stores the returned
                            // text as IMEI, an empty IMSI and a fixed NetType of 6 as the three
                            // ExtProperties entries.
                            DeviceInforBean.ExtProItemBean ICCIDbean = new DeviceInforBean.ExtProItemBean();
                            ICCIDbean.code = "IMSI";
                            ICCIDbean.value = "";
                            DeviceInforBean.ExtProItemBean IMEIbean = new DeviceInforBean.ExtProItemBean();
                            IMEIbean.code = "IMEI";
                            IMEIbean.value = value;
                            DeviceInforBean.ExtProItemBean NetTypebean = new DeviceInforBean.ExtProItemBean();
                            NetTypebean.code = "NetType";
                            NetTypebean.value = "6";// 写死

                            // The entries are always added as IMSI, IMEI, NetType. The new list
                            // replaces any earlier ExtProperties rather than being merged with it,
                            // so a second scan discards the first.
                            extProItemBeanList.add(ICCIDbean);
                            extProItemBeanList.add(IMEIbean);
                            extProItemBeanList.add(NetTypebean);
                            // 赋值给 ExtProperties
                            currentDeviceInforBean.ExtProperties = extProItemBeanList;
                        } else if (currentCategoryType == 39
                                || currentCategoryType == 64
                                || currentCategoryType == 46
                                || currentCategoryType == 58
                                || currentCategoryType == 41
                                || currentCategoryType == 40
                                || currentCategoryType == 10
                                || currentCategoryType == 42
                                || currentCategoryType == 60
                                || currentCategoryType == 44) {
                            // For this group the scan object is required. IMSI and IMEI fall back
                            // to an empty string when the scan lacks them, so those two
                            // ExtProperties values are not null.
                            QRCodeEquipInforBean qrCodeEquipInforBean = (QRCodeEquipInforBean) data.getSerializableExtra(InputActivity.QRInforObj);

                            ArrayList<DeviceInforBean.ExtProItemBean> extProItemBeanList = new ArrayList<>();

                            DeviceInforBean.ExtProItemBean ICCIDbean = new DeviceInforBean.ExtProItemBean();
                            ICCIDbean.code = "IMSI";
                            if (qrCodeEquipInforBean.IMSI == null) {
                                ICCIDbean.value = "";
                            } else {
                                ICCIDbean.value = qrCodeEquipInforBean.IMSI;
                            }

                            DeviceInforBean.ExtProItemBean IMEIbean = new DeviceInforBean.ExtProItemBean();
                            IMEIbean.code = "IMEI";
                            if (qrCodeEquipInforBean.IMEI == null) {
                                IMEIbean.value = "";
                            } else {
                                IMEIbean.value = qrCodeEquipInforBean.IMEI;
                            }

                            DeviceInforBean.ExtProItemBean NetTypebean = new DeviceInforBean.ExtProItemBean();
                            NetTypebean.code = "NetType";
                            if (String.valueOf(qrCodeEquipInforBean.IOT) == null) {
                                NetTypebean.value = "";
                            } else {
                                NetTypebean.value = String.valueOf(qrCodeEquipInforBean.IOT);
                            }
                            // Same IMSI, IMEI, NetType order as the category 62 list, and again
                            // the list replaces the previous ExtProperties.
                            extProItemBeanList.add(ICCIDbean);
                            extProItemBeanList.add(IMEIbean);
                            extProItemBeanList.add(NetTypebean);
                            // 赋值给 ExtProperties
                            currentDeviceInforBean.ExtProperties = extProItemBeanList;

                            // 同步设备编号等信息
                            if (currentCategoryType == 39
                                    || currentCategoryType == 64
                                    || currentCategoryType == 41
                                    || currentCategoryType == 40
                                    || currentCategoryType == 10
                                    || currentCategoryType == 42
                                    || currentCategoryType == 60
                                    || currentCategoryType == 44) {
                                // Reached by every category of the enclosing group except 46 and
                                // 58. Those two stop after ExtProperties; the rest also copy SN,
                                // IOT and IMEI into the bean and refresh the IMEI and
                                // communication rows.
                                currentDeviceInforBean.device_code = qrCodeEquipInforBean.SN;
                                currentDeviceInforBean.connectionType = "" + qrCodeEquipInforBean.IOT;
                                currentDeviceInforBean.imeiNum = qrCodeEquipInforBean.IMEI;
                                for (int i = 0; i < mData.size(); i++) {
                                    NBDeviceDetailAdapterModel tempModel = mData.get(i);
                                    if (tempModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
                                        tempModel.item_infor = qrCodeEquipInforBean.IMEI;
                                    } else if (tempModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
                                        String connectionType = DeviceDetailDataModel.getNBConnectionType(qrCodeEquipInforBean.IOT + "");
                                        // The communication row keeps its current text when the
                                        // IOT value maps to the 未知 (unknown) label. A scan without
                                        // a recognised network type therefore does not replace an
                                        // earlier choice with that label.
                                        if (!connectionType.equals("未知")) {
                                            tempModel.item_infor = connectionType;
                                        }
                                    }
                                }
                                // One refresh after the loop covers both rows it may have changed.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
                        // Scan from the IMEI row. Categories 47, 59 and 23 store ICCID, IMEI and
                        // NetType from the scan as-is, with no empty-string fallback, and leave
                        // every row untouched.
                        if (currentCategoryType == 47
                                || currentCategoryType == 59
                                || currentCategoryType == 23) {
                            // 扫码拿到 IMEINum
                            QRCodeEquipInforBean qrCodeEquipInforBean = (QRCodeEquipInforBean) data.getSerializableExtra(InputActivity.QRInforObj);

                            ArrayList<DeviceInforBean.ExtProItemBean> extProItemBeanList = new ArrayList<>();

                            DeviceInforBean.ExtProItemBean ICCIDbean = new DeviceInforBean.ExtProItemBean();
                            ICCIDbean.code = "ICCID";
                            ICCIDbean.value = qrCodeEquipInforBean.ICCID;
                            DeviceInforBean.ExtProItemBean IMEIbean = new DeviceInforBean.ExtProItemBean();
                            IMEIbean.code = "IMEI";
                            IMEIbean.value = qrCodeEquipInforBean.IMEI;
                            DeviceInforBean.ExtProItemBean NetTypebean = new DeviceInforBean.ExtProItemBean();
                            NetTypebean.code = "NetType";
                            // IOT is assigned directly here, whereas the other branches convert it
                            // with String.valueOf or string concatenation.
                            NetTypebean.value = qrCodeEquipInforBean.IOT;

                            extProItemBeanList.add(ICCIDbean);
                            extProItemBeanList.add(IMEIbean);
                            extProItemBeanList.add(NetTypebean);
                            // 赋值给 ExtProperties
                            currentDeviceInforBean.ExtProperties = extProItemBeanList;

                        } else if (currentCategoryType == 57) {
                            // Category 57 mirrors the device-code branch. Because the IMEI row
                            // itself is being edited, it refreshes the device code and
                            // communication rows instead.
                            QRCodeEquipInforBean qrCodeEquipInforBean = (QRCodeEquipInforBean) data.getSerializableExtra(InputActivity.QRInforObj);
                            currentDeviceInforBean.device_code = qrCodeEquipInforBean.SN;
                            currentDeviceInforBean.connectionType = "" + qrCodeEquipInforBean.IOT;
                            currentDeviceInforBean.imeiNum = qrCodeEquipInforBean.IMEI;
                            for (int i = 0; i < mData.size(); i++) {
                                NBDeviceDetailAdapterModel tempModel = mData.get(i);
                                if (tempModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                                    tempModel.item_infor = qrCodeEquipInforBean.SN;
                                } else if (tempModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
                                    tempModel.item_infor = DeviceDetailDataModel.getNBConnectionType(qrCodeEquipInforBean.IOT + "");
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (currentCategoryType == 39
                                || currentCategoryType == 64
                                || currentCategoryType == 41
                                || currentCategoryType == 40
                                || currentCategoryType == 10
                                || currentCategoryType == 42
                                || currentCategoryType == 60
                                || currentCategoryType == 44) {
                            // Same category group as the device-code branch, without 46 and 58.
                            // Here the bean fields and the device code, IMEI and communication
                            // rows are all brought in line with the scan.
                            QRCodeEquipInforBean qrCodeEquipInforBean = (QRCodeEquipInforBean) data.getSerializableExtra(InputActivity.QRInforObj);

                            ArrayList<DeviceInforBean.ExtProItemBean> extProItemBeanList = new ArrayList<>();

                            DeviceInforBean.ExtProItemBean ICCIDbean = new DeviceInforBean.ExtProItemBean();
                            ICCIDbean.code = "IMSI";
                            if (qrCodeEquipInforBean.IMSI == null) {
                                ICCIDbean.value = "";
                            } else {
                                ICCIDbean.value = qrCodeEquipInforBean.IMSI;
                            }

                            DeviceInforBean.ExtProItemBean IMEIbean = new DeviceInforBean.ExtProItemBean();
                            IMEIbean.code = "IMEI";
                            if (qrCodeEquipInforBean.IMEI == null) {
                                IMEIbean.value = "";
                            } else {
                                IMEIbean.value = qrCodeEquipInforBean.IMEI;
                            }

                            DeviceInforBean.ExtProItemBean NetTypebean = new DeviceInforBean.ExtProItemBean();
                            NetTypebean.code = "NetType";
                            if (String.valueOf(qrCodeEquipInforBean.IOT) == null) {
                                NetTypebean.value = "";
                            } else {
                                NetTypebean.value = String.valueOf(qrCodeEquipInforBean.IOT);
                            }
                            extProItemBeanList.add(ICCIDbean);
                            extProItemBeanList.add(IMEIbean);
                            extProItemBeanList.add(NetTypebean);
                            // 赋值给 ExtProperties
                            currentDeviceInforBean.ExtProperties = extProItemBeanList;

                            // 同步设备编号等信息
                            currentDeviceInforBean.device_code = qrCodeEquipInforBean.SN;
                            currentDeviceInforBean.connectionType = "" + qrCodeEquipInforBean.IOT;
                            currentDeviceInforBean.imeiNum = qrCodeEquipInforBean.IMEI;
                            for (int i = 0; i < mData.size(); i++) {
                                NBDeviceDetailAdapterModel tempModel = mData.get(i);
                                if (tempModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                                    tempModel.item_infor = qrCodeEquipInforBean.SN;
                                } else if (tempModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
                                    tempModel.item_infor = qrCodeEquipInforBean.IMEI;
                                } else if (tempModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
                                    String connectionType = DeviceDetailDataModel.getNBConnectionType(qrCodeEquipInforBean.IOT + "");
                                    if (!connectionType.equals("未知")) {
                                        tempModel.item_infor = connectionType;
                                    }
                                }
                            }
                            // Refresh after updating up to three rows; the IMEI row text is set
                            // again by handleEditData below when value is not empty.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // Empty text stops here. A checkbox-only edit, or a scan that only filled
                    // ExtProperties and bean fields, leaves the edited row's plain field
                    // unchanged.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    // Non-empty text goes to the bean field that matches the edited row and is
                    // shown in that row.
                    handleEditData(value);
                }
            } else if (requestCode == SelectRequestCode) {
                //一种信息的选择
                if (data != null) {
                    // onClick sends the whole bean to the chooser, and the chooser returns it. The
                    // returned bean replaces currentDeviceInforBean outright, carrying the new ids
                    // and names. handleDataWithBean then only copies display text into the edited
                    // row.
                    currentDeviceInforBean = (DeviceInforBean) data.getSerializableExtra(DeviceInfoChoseActivity.DeviceInforBean);
                    handleDataWithBean(currentDeviceInforBean);
                }
            } else if (requestCode == MapLocationRequestCode) {
                if (data != null) {
                    // The map screen returns the bean the same way, including the picked position.
                    // handleDataWithBean shows its gisaddress in the MapLocation row.
                    currentDeviceInforBean = (DeviceInforBean) data.getSerializableExtra(DeviceLocationActivity.DeviceInforBean);
                    handleDataWithBean(currentDeviceInforBean);
                }
            }
        }
    }

    /**
     * 处理业务请求（直接输入方法）
     *
     * @param value
     */
    private void handleEditData(String value) {
        // Maps the edited row's category to one bean field. For a category with no entry here only
        // the row text changes, and that still happens below. PersonName and Tel1 to Tel3 write
        // into attachedInfo, so those rows need the AttachedInfo created in initConfigData.
        if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
            currentDeviceInforBean.device_code = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceName)) {
            currentDeviceInforBean.device_name = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceAddress)) {
            currentDeviceInforBean.address = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MaxNum)) {
            currentDeviceInforBean.max_num = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MinNum)) {
            currentDeviceInforBean.min_num = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.True_dis)) {
            currentDeviceInforBean.true_dis = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.False_dis)) {
            currentDeviceInforBean.false_dis = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.UpperLimit)) {
            currentDeviceInforBean.upperLimit = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.UpperUpperLimit)) {
            currentDeviceInforBean.upperUpperLimit = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLimit)) {
            currentDeviceInforBean.lowerLimit = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLowerLimit)) {
            currentDeviceInforBean.lowerLowerLimit = value;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
            // IMEI typed by hand lands in imeiNum; the scan branches above write ExtProperties
            // separately.
            currentDeviceInforBean.imeiNum = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.IMSINum)) {
            currentDeviceInforBean.imsiNum = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.UploadFre)) {
            currentDeviceInforBean.upload_fre = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.Principal)) {
            currentDeviceInforBean.principal = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.TelNum)) {
            currentDeviceInforBean.telNum = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.Ratio)) {
            currentDeviceInforBean.ratio = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.PersonName)) {
            currentDeviceInforBean.attachedInfo.ownerName = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.Tel1)) {
            currentDeviceInforBean.attachedInfo.tel1 = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.Tel2)) {
            currentDeviceInforBean.attachedInfo.tel2 = value;
        } else if (currentEditModel.item_infor_category.equals(
                DeviceListDataModel.Tel3)) {
            currentDeviceInforBean.attachedInfo.tel3 = value;
        }
        // The row text is set for every category, matched or not, and the adapter refresh makes
        // the new value visible.
        currentEditModel.item_infor = value;
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Copies a display name from the returned bean into the edited row; the ids already live in
     * the bean itself. Domain, enterprise and building choices also clear the levels below them
     * through updateDataSource.
     */
    private void handleDataWithBean(DeviceInforBean inBean) {
        //能够处理的选择数据handle（通过bean方法）
        if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceType)) {
            // For category 4 in single-parameter mode with exactly 14 rows, the row at index 7
            // also shows the chosen type's unitOfMeasurement. Any other row count skips this, so
            // the index depends on the row layout DeviceListDataModel builds.
            if (inBean.device_category == 4) {
                if (currentDeviceInforBean.single_type && mData.size() == 14) {
                    NBDeviceDetailAdapterModel nbDeviceDetailAdapterModel = mData.get(7);
                    nbDeviceDetailAdapterModel.item_infor = inBean.unitOfMeasurement;
                }
            }
            currentEditModel.item_infor = inBean.device_type_name;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Domain)) {
            currentEditModel.item_infor = inBean.domainName;
            // A new domain invalidates the enterprise, building and keypart beneath it.
            updateDataSource(currentCategoryType, true, false, false);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Enterprise)) {
            currentEditModel.item_infor = inBean.enterpriseName;
            // A new enterprise invalidates the building and keypart beneath it; the domain stays.
            updateDataSource(currentCategoryType, false, true, false);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Buidling)) {
            currentEditModel.item_infor = inBean.buildingName;
            // A new building invalidates only the keypart.
            updateDataSource(currentCategoryType, false, false, true);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Keypart)) {
            currentEditModel.item_infor = inBean.keypartName;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MapLocation)) {
            currentEditModel.item_infor = inBean.gisaddress;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Manufacturer)) {
            currentEditModel.item_infor = inBean.manufacturerName;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MessageProtocol)) {
            currentEditModel.item_infor = inBean.messageProtocol;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Unit)) {
            currentEditModel.item_infor = inBean.unitOfMeasurement;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
            // Shows communicationType; for category 5 the chooser was given the manufacturer code
            // in onClick.
            currentEditModel.item_infor = inBean.communicationType;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
            //设备编号
            currentEditModel.item_infor = inBean.device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Des)) {
            //设备描述
            currentEditModel.item_infor = inBean.attachedInfo.deviceNote == 1 ? "购买" : "赠送";
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.FlammableGasType)) {
            //可燃气体类型
            currentEditModel.item_infor = inBean.flammableGasName;
        }

        // A single refresh covers the row text set in whichever branch matched, plus the unit row
        // of the category 4 case.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the enterprise, building and keypart rows by comparing item_infor_category with the
     * DeviceDetailDataHandle constants. If a category occurs more than once, the last matching row
     * wins. The rows found are handed to handelLocation.
     */
    private void updateDataSource(int type, boolean needChangeDomain, boolean needChangeEnter, boolean needChangeBuild) {
        NBDeviceDetailAdapterModel enterPriseModel = null;
        NBDeviceDetailAdapterModel buildModel = null;
        NBDeviceDetailAdapterModel nickPartModel = null;
        for (NBDeviceDetailAdapterModel tempModel : mData) {
            if (tempModel.item_infor_category == DeviceDetailDataHandle.Enterprise) {
                enterPriseModel = tempModel;
                continue;
            }
            if (tempModel.item_infor_category == DeviceDetailDataHandle.Buidling) {
                buildModel = tempModel;
                continue;
            }
            if (tempModel.item_infor_category == DeviceDetailDataHandle.Keypart) {
                nickPartModel = tempModel;
                continue;
            }
        }
        // handelLocation writes to every row it is asked to clear, so the enterprise, building and
        // keypart rows are expected to be in mData.
        handelLocation(needChangeDomain, needChangeEnter, needChangeBuild, enterPriseModel, buildModel, nickPartModel);
    }

    private void handelLocation(boolean needChangeDomain, boolean needChangeEnter, boolean needChangeBuild, NBDeviceDetailAdapterModel enterPriseModel, NBDeviceDetailAdapterModel buildModel, NBDeviceDetailAdapterModel nickPartModel) {
        // Clears every level beneath the one that changed, in both the rows and the bean, ids and
        // names alike. Example: a new enterprise (needChangeEnter) empties the building and
        // keypart text, ids and names, and keeps the domain and the enterprise just chosen.
        if (needChangeDomain) {
            enterPriseModel.item_infor = "";
            buildModel.item_infor = "";
            nickPartModel.item_infor = "";
            currentDeviceInforBean.enterpriseId = "";
            currentDeviceInforBean.enterpriseName = "";
            currentDeviceInforBean.buildingId = "";
            currentDeviceInforBean.buildingName = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
        if (needChangeEnter) {
            buildModel.item_infor = "";
            nickPartModel.item_infor = "";
            currentDeviceInforBean.buildingId = "";
            currentDeviceInforBean.buildingName = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
        if (needChangeBuild) {
            nickPartModel.item_infor = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters. getTransValue must read mMenuModel and the category before initConfigData
        // checks the tag. configerUI must create mAdapter and the title view before configUIData
        // fills mData and sets the title.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_device_add);
        Log.e(TAG, "onCreate: ");
        // 获取数据
        getTransValue();
        // 初始化数据源
        initConfigData();
        // 配置 UI
        configerUI();
        // 配置 UI 数据
        configUIData();
    }

    private void initConfigData() {
        // Under the ShenYang tag the bean gets a fresh AttachedInfo, which the camera result, the
        // contact rows and the save flow use. single_type starts true; category 4 sets it back to
        // false in configerDataWithStyleId.
        mData = new ArrayList<>();
        if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
            // 该项目标签下需要拍照附件
            DeviceInforBean.AttachedInfo attachedInfo = new DeviceInforBean.AttachedInfo();
            currentDeviceInforBean.attachedInfo = attachedInfo;
            // Prepares a photo file only if none exists yet; getPermission still creates a new one
            // for each capture.
            if (mCameraOriginalPath == null) {
                mCameraOriginalPath = createImageFile();
            }
        }
        currentDeviceInforBean.single_type = true;
    }

    private void getTransValue() {
        // 获取从上一个页面带过来的值
        Intent intent = getIntent();
        // 获取数据，确定跳转
        if (intent.hasExtra(ClearAcitivity)) {
            // Each extra is checked with hasExtra, so a missing one leaves the related field at
            // its default. The MenuModel extra is still needed later by initConfigData.
            clearActivity = true;
        }
        //设备类型
        if (intent.hasExtra(MenuModel)) {
            Log.e(TAG, "getTransValue: intent.hasExtra(MenuModel)");
            // category_id is stored twice: as currentCategoryType, which selects rows, scan
            // handling, validation and request shape, and as the bean's device_category, which is
            // sent to the server.
            mMenuModel = (MenuResult.MenuModel) intent.getSerializableExtra(MenuModel);
            // 网络请求需要的参数
            currentCategoryType = mMenuModel.category_id;
            currentDeviceInforBean.device_category = mMenuModel.category_id;
            Log.e(TAG, " mMenuModel.category_id: " + mMenuModel.category_id);
        }
        //当前企业
        if (intent.hasExtra(EnteId)) {
            Log.e(TAG, "getTransValue: intent.hasExtra(EnteId)");
            currentEntId = intent.getStringExtra(EnteId);
            // Written before checkDomainAndEnt runs, so a user-level enterprise overwrites this
            // value.
            currentDeviceInforBean.enterpriseId = currentEntId;
        }
        //所属设备
        if (intent.hasExtra(FatherDeviceId)) {
            Log.e(TAG, "getTransValue: intent.hasExtra(FatherDeviceId)");
            String iId = intent.getStringExtra(FatherDeviceId);
            // The FatherDeviceId extra (key IntegrationId) fills deviceId. addDeviceRequest copies
            // it into gatewayId, using an empty string when the extra was absent.
            currentDeviceInforBean.deviceId = iId;
        }
        //新加参数
        if (intent.hasExtra(SmartPowerDeviceID)) {
            Log.e(TAG, "getTransValue: intent.hasExtra(SmartPowerDeviceID)");
            String iId = intent.getStringExtra(SmartPowerDeviceID);
            // SmartPowerDeviceID fills device_id, a different bean field from the deviceId set
            // above.
            currentDeviceInforBean.device_id = iId;
        }
    }

    /**
     * UI 配置
     */
    private void configerUI() {
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mNavTitleTextView = (TextView) findViewById(R.id.nav_title_text_view);
        mContentListView = (ListView) findViewById(R.id.device_info_list_view);
        // The adapter receives mData and this activity for its callbacks. Row taps and radio
        // changes come back through the interfaces the activity implements.
        mAdapter = new DeviceDetailAdapter(this, mData, this, this);
        // The save button reports taps through setClickListener below, with nbDeviceAddActivity as
        // the FunctionButtonClickInterface, which reaches didClickFunctionButton.
        mSaveButton = findViewById(R.id.save_btn);
        mContentListView.setAdapter(mAdapter);
        // 返回逻辑
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Back hands the current bean, saved or not, to the caller with
                // SmartPowerGatewayBindActivity.ResultCode, then finishes. This is the same result
                // the category 6 save path sends.
                Intent addDeviceIntent = new Intent();
                addDeviceIntent.putExtra(SmartPowerGatewayBindActivity.DeviceInfor, currentDeviceInforBean);
                setResult(SmartPowerGatewayBindActivity.ResultCode, addDeviceIntent);
                finish();
            }
        });
        // 设置保存按钮事件
        mSaveButton.setClickListener(nbDeviceAddActivity, mSaveButton);
    }

    /**
     * 配置列表数据源
     */
    private void configUIData() {
        // 清楚数据
        mData.clear();
        // Clearing first means a repeated call does not duplicate rows.
        configerDataWithStyleId(currentCategoryType);
        // Refresh after the rows for the category are in place.
        mAdapter.notifyDataSetChanged();
    }

    private void configerDataWithStyleId(int category_id) {
        Log.e(TAG, "configerDataWithStyleId: " + category_id);
        // Each branch asks DeviceListDataModel for the rows of one style id and stores its
        // endpoint in apiPath; most also call checkDomainAndEnt to prefill domain and enterprise.
        // The style id usually equals the category, but 17 reuses 18, 46 reuses 9, the group
        // 21/52/55/56/27/28 shares 21, and 9 and 39 switch to 48 and 49 under the ShenYang tag. An
        // unlisted category gets no rows and a null apiPath.
        if (category_id == 0) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(0, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegrationAddApiPath;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 1) {
            // Category 1 does not call checkDomainAndEnt, so its domain and enterprise are left
            // for the user to pick.
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(1, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegrationHostAddApiPath;
        } else if (category_id == 3) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(3, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.NeatWatterDeviceAddApiPath;
            //增加区域企业数据
            checkDomainAndEnt();
            // Category 3 sends a fixed manufacturer code of 4000 with every add.
            currentDeviceInforBean.manufacturer = "4000";// 固定厂商编号
        } else if (category_id == 4) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(4, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.NeatWatterSignalAddApiPath;
            // Category 4 starts in the two-parameter state with device_type 0. The radio buttons
            // in didSelectRadioBtn can switch it to single-parameter and rebuild the rows. It also
            // skips checkDomainAndEnt.
            currentDeviceInforBean.single_type = false;
            currentDeviceInforBean.device_type = String.valueOf(0);
        } else if (category_id == 12) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(12, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            // Categories 12, 13 and 14 fix connectionType to 1. They share the
            // WatterSourceMonitoringAddApiPath endpoint with 38, 26, 31 to 35, 15 and 16, which
            // only copy the model.
            currentDeviceInforBean.connectionType = "1";//连接方式（通讯）
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 13) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(13, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            currentDeviceInforBean.connectionType = "1";//连接方式（通讯）
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 14) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(14, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            currentDeviceInforBean.connectionType = "1";//连接方式（通讯）
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 38) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(38, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 26) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(26, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 32) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(32, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 33) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(33, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 34) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(34, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 35) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(35, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 31) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(31, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 15) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(15, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 16) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(16, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.WatterSourceMonitoringAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;//增加模块数据
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 6) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(6, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.SmartPowerGatewayAddApiPath;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 9) {
            DeviceListDataModel.ParmeterBean parmeterBean;
            if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                // ShenYang projects get the rows of style 48; every other tag gets style 9.
                parmeterBean = new DeviceListDataModel.ParmeterBean(48, false, true, mMenuModel);
            } else {
                parmeterBean = new DeviceListDataModel.ParmeterBean(9, false, true, mMenuModel);
                Log.e(TAG, "!!!!!mMenuModel.tag.equals(PublicEnum.ProjectTagName.ShenYang): ");
            }
            currentDeviceInforBean.model = mMenuModel.model;
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.NBDeviceAddApiPath;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 18) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(18, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            // Categories 18, 17, 22 and 23 set a fixed manufacturer string and post to
            // IntegratedSmartPowerGatewayAddApiPath.
            currentDeviceInforBean.manufacturer = "neat";
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 17) {
            // Category 17 is built with style 18, so it shows the same rows as category 18.
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(18, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            currentDeviceInforBean.manufacturer = "neat";
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 22) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(22, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            currentDeviceInforBean.manufacturer = "neat";
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 23) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(23, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            currentDeviceInforBean.manufacturer = "neat";
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 47) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(47, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 59) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(59, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 21 || category_id == 52 || category_id == 55 || category_id == 56 || category_id == 27 || category_id == 28) {
            // All six categories in this group share style 21's rows and the
            // GasDetectorDeviceAddApiPath endpoint; each sends its own model.
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(21, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.GasDetectorDeviceAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 63) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(63, false, true, mMenuModel);
            Log.e(TAG, "configerDataWithStyleId: 汉威");
            // Category 63 fixes connectionType 6 and the communication name in the bean before its
            // rows are built.
            currentDeviceInforBean.connectionType = "6";
            currentDeviceInforBean.communicationType = "电信AEP平台";
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.GasDetectorDeviceAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 57) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(57, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.GasDetectorDeviceAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 20) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(20, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.GasDetectorDeviceAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 24) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(24, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 36) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(36, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 25) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(25, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
            // Categories 25 and 37 send device_type 1, set after checkDomainAndEnt.
            currentDeviceInforBean.device_type = String.valueOf(1);
        } else if (category_id == 37) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(37, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
            currentDeviceInforBean.device_type = String.valueOf(1);
        } else if (category_id == 30) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(30, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 29) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(29, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 41) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(41, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 40) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(40, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 46) {
            // Category 46 reuses style 9's rows but posts to EquipmentAddApiPath through the
            // wrapped request in addDeviceRequest.
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(9, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 39) {
            DeviceListDataModel.ParmeterBean parmeterBean;
            if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                // Same tag switch as category 9: ShenYang projects get style 49's rows.
                parmeterBean = new DeviceListDataModel.ParmeterBean(49, false, true, mMenuModel);
            } else {
                parmeterBean = new DeviceListDataModel.ParmeterBean(39, false, true, mMenuModel);
            }
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 64) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(64, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 10) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(10, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 42) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(42, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 60) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(60, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 44) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(44, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 58) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(58, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        } else if (category_id == 62) {
            DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(62, false, true, mMenuModel);
            mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, null));
            // 网络请求
            apiPath = ApiPathEquipManager.EquipmentAddApiPath;
            currentDeviceInforBean.model = mMenuModel.model;
            //增加区域企业数据
            checkDomainAndEnt();
        }
        // Every category, listed above or not, gets a title built from the menu entry's name_str.
        mNavTitleTextView.setText("添加" + mMenuModel.name_str);
    }

    private void checkDomainAndEnt() {
        // With an enterprise on the logged-in user, domain and enterprise are both prefilled from
        // it, overriding any EnteId extra.
        if (mUserInforModel.entName != null) {
            currentDeviceInforBean.domainId = mUserInforModel.domainId;
            currentDeviceInforBean.domainName = mUserInforModel.domainName;
            currentDeviceInforBean.enterpriseId = mUserInforModel.enterpriseId;
            currentDeviceInforBean.enterpriseName = mUserInforModel.entName;
        } else if (mUserInforModel.childDomainName == null || mUserInforModel.childDomainName.equals("null")) {
            currentDeviceInforBean.domainId = mUserInforModel.domainId;
            currentDeviceInforBean.domainName = mUserInforModel.domainName;
        }
    }

    /**
     * 申请权限后打开相机
     */
    public void jumpCamera() {
        // getPermissionWithPermissionCheck runs getPermission once access is granted. Otherwise it
        // goes through the rationale and denial handlers above.
        DeviceAddActivityPermissionsDispatcher.getPermissionWithPermissionCheck(DeviceAddActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer to the dispatcher; without this, a first-time grant would
        // never lead on to getPermission.
        DeviceAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 检测当前信息是否填完整
     *
     * @return
     */
    private boolean checkDeviceInfor() {
        // 根据项目标签选择校验规则
        String msg;
        // Both validators return an error message, or null when the bean is complete. ShenYang
        // projects use the separate checkSyDeviceInfor rules.
        if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
            msg = InforCheckUtils.checkSyDeviceInfor(currentCategoryType, currentDeviceInforBean);
        } else {
            msg = InforCheckUtils.checkDeviceInfor(currentCategoryType, currentDeviceInforBean);
        }
        if (msg != null) {
            // The first non-null message is shown and stops the save before any loading state or
            // request.
            showErrorMessage(msg, this);
            return false;
        }
        // 判断保留小数位数
        if (currentCategoryType == 4 || currentCategoryType == 5) {
            // Categories 4 and 5 also pass the bean through InforCheckUtils.checkNumSafe, but only
            // after the general validation has succeeded.
            String msg1 = InforCheckUtils.checkNumSafe(currentDeviceInforBean);
            if (msg1 != null) {
                showErrorMessage(msg1, this);
                return false;
            }
        }
        return true;
    }

    /**
     * 创建用于保存拍照图片的文件
     */
    private File createImageFile() {
        File imageFile = null;
        // Creates the original file and also sets mCameraThumbnailPath for saveBitmap.
        try {
            imageFile = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageOriginFloder.getPath(), 1, null);
            mCameraThumbnailPath = FileManagerUtil.getManager().creatFile(FileManagerUtil.getManager().imageThumbnailFloder.getPath(), 1, null);
        } catch (Exception e) {
            // If creation throws, the original-image folder itself is returned, and the thumbnail
            // field keeps its previous value.
            imageFile = FileManagerUtil.getManager().imageOriginFloder;
        }
        // 返回可用于存储图象的文件地址
        return imageFile;
    }

    private void addDeviceRequest() {
        // Validation runs first, so a bean that fails the checks never starts the loading
        // animation.
        if (checkDeviceInfor() == false) {
            return;
        }
        mSaveButton.showLoading();
        // These categories use the wrapped form. DeviceAddInforBean carries the model, tag, device
        // level and the bean, and the answer is a DeviceAddResponseResultBean with deviceId. All
        // other categories post the bare bean to apiPath and get a DeviceAddResponBean with
        // device_id.
        if ((currentCategoryType == 24) ||
                (currentCategoryType == 36) ||
                (currentCategoryType == 25) ||
                (currentCategoryType == 37) ||
                (currentCategoryType == 29) ||
                (currentCategoryType == 30) ||
                (currentCategoryType == 39) ||
                (currentCategoryType == 64) ||
                (currentCategoryType == 46) ||
                (currentCategoryType == 40) ||
                (currentCategoryType == 41) ||
                (currentCategoryType == 10) ||
                (currentCategoryType == 42) ||
                (currentCategoryType == 60) ||
                (currentCategoryType == 44) ||
                (currentCategoryType == 58) ||
                (currentCategoryType == 62) ||
                (currentCategoryType == 47) ||
                (currentCategoryType == 59)
        ) {
            DeviceAddInforBean deviceAddInforBean = new DeviceAddInforBean();
            deviceAddInforBean.model = mMenuModel.model;
            deviceAddInforBean.moduleTag = mMenuModel.tag;
            if (currentCategoryType == 24 || currentCategoryType == 25) {
                // Device level: 24 and 36 are gateways, 25 and 37 are devices, and every other
                // category of this group is a gateway.
                deviceAddInforBean.isDeviceLevel = currentCategoryType == 24 ? PublicEnum.DeviceLevel.Gateway : PublicEnum.DeviceLevel.Device;
            } else if (currentCategoryType == 36 || currentCategoryType == 37) {
                deviceAddInforBean.isDeviceLevel = currentCategoryType == 36 ? PublicEnum.DeviceLevel.Gateway : PublicEnum.DeviceLevel.Device;
            } else if (currentCategoryType == 29 ||
                    currentCategoryType == 30 ||
                    currentCategoryType == 39 ||
                    currentCategoryType == 64 ||
                    currentCategoryType == 46 ||
                    currentCategoryType == 40 ||
                    currentCategoryType == 41 ||
                    currentCategoryType == 10 ||
                    currentCategoryType == 42 ||
                    currentCategoryType == 60 ||
                    currentCategoryType == 44 ||
                    currentCategoryType == 58 ||
                    currentCategoryType == 62 ||
                    currentCategoryType == 47 ||
                    currentCategoryType == 59
            ) {
                //网关
                deviceAddInforBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
            }
            //gatewayId
            currentDeviceInforBean.gatewayId = (currentDeviceInforBean.deviceId == null) ? "" : currentDeviceInforBean.deviceId;
            // The bean sent carries gatewayId, copied just above from the deviceId of the
            // FatherDeviceId extra, or an empty string when none was passed.
            deviceAddInforBean.deviceInfor = currentDeviceInforBean;

            // 数据请求
            NetHandle.getInstance().postAddDevice(isMock, deviceAddInforBean, this, new NetHandleCallBack() {
                @Override
                public void success(final Object result) {
                    // 上传友盟
                    addUMupDataEvent();
                    // 结束动画
                    mSaveButton.endLoading();
                    // The cast expects NetHandle to deliver this bean type for the wrapped
                    // request.
                    DeviceAddResponseResultBean addResponBean = (DeviceAddResponseResultBean) result;
                    if (currentCategoryType == 6) {
                        Intent addDeviceIntent = new Intent();
                        addDeviceIntent.putExtra(SmartPowerGatewayBindActivity.DeviceInfor, currentDeviceInforBean);
                        setResult(SmartPowerGatewayBindActivity.ResultCode, addDeviceIntent);
                        finish();
                    } else if (currentCategoryType == 25) {
                        // Category 25 also passes gatewayId as HostDeviceId to the detail screen.
                        // In the non-finishing branches this activity stays behind the detail
                        // screen in the back stack.
                        Intent intent = new Intent(nbDeviceAddActivity, DeviceDetailActivity.class);
                        intent.putExtra(DeviceDetailActivity.ShowBotFunction, "");
                        intent.putExtra(DeviceDetailActivity.DeviceId, addResponBean.deviceId);
                        intent.putExtra(DeviceDetailActivity.HostDeviceId, currentDeviceInforBean.gatewayId);
                        intent.putExtra(DeviceDetailActivity.MenuModel, mMenuModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(nbDeviceAddActivity, DeviceDetailActivity.class);
                        intent.putExtra(DeviceDetailActivity.ShowBotFunction, "");
                        intent.putExtra(DeviceDetailActivity.DeviceId, addResponBean.deviceId);
                        intent.putExtra(DeviceDetailActivity.MenuModel, mMenuModel);
                        startActivity(intent);
                    }

                }

                @Override
                public void failed(final String msg) {
                    // On failure for a ShenYang NT8141 add with an image, the image already
                    // uploaded at upPath is deleted, so it does not outlive the failed add. The
                    // error message is shown either way.
                    mSaveButton.endLoading();
                    // 添加失败时删除已上传的图片
                    if (mMenuModel.tag != null
                            && mMenuModel.tag.equals("ShenYang")
                            && mMenuModel.model.equals("NT8141")
                            && currentDeviceInforBean.attachedInfo.images.size() != 0) {
                        deleteUploadImg(currentDeviceInforBean.attachedInfo.images.get(0).upPath);
                    }
                    showErrorMessage(msg, nbDeviceAddActivity);
                }
            });
        } else {
            // 数据请求
            NetHandle.getInstance().postAddDevice(isMock, apiPath, currentDeviceInforBean, this, new NetHandleCallBack() {
                @Override
                public void success(final Object result) {
                    // 上传友盟
                    addUMupDataEvent();
                    // 结束动画
                    mSaveButton.endLoading();
                    // The plain request reports the new id as device_id. Category 6 instead
                    // returns the bean to the caller and finishes.
                    DeviceAddResponBean addResponBean = (DeviceAddResponBean) result;
                    if (currentCategoryType == 6) {
                        Intent addDeviceIntent = new Intent();
                        addDeviceIntent.putExtra(SmartPowerGatewayBindActivity.DeviceInfor, currentDeviceInforBean);
                        setResult(SmartPowerGatewayBindActivity.ResultCode, addDeviceIntent);
                        finish();
                    } else {
                        Intent intent = new Intent(nbDeviceAddActivity, DeviceDetailActivity.class);
                        intent.putExtra(DeviceDetailActivity.ShowBotFunction, "");
                        intent.putExtra(DeviceDetailActivity.DeviceId, addResponBean.device_id);
                        intent.putExtra(DeviceDetailActivity.MenuModel, mMenuModel);
                        startActivity(intent);
                    }
                }

                @Override
                public void failed(final String msg) {
                    mSaveButton.endLoading();
                    // Failure only resets the button and shows the server message; the bean keeps
                    // its values for another attempt.
                    showErrorMessage(msg, nbDeviceAddActivity);
                }
            });
        }
    }

    private void addUMupDataEvent() {
        try {
            // 上传友盟
            String id_Str = getVariableNameByValue(PublicEnum.DeviceCategory.class, currentCategoryType);
            // 特定项目标签下使用单独的统计名称
            if (currentCategoryType == 9) {
                // ShenYang projects report SY_8131 for category 9 and SY_8141 for category 39
                // instead of the constant name.
                if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                    id_Str = "SY_8131";
                }
            } else if (currentCategoryType == 39) {
                if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                    id_Str = "SY_8141";
                }
            }
            // The event value is the name of the PublicEnum.DeviceCategory constant equal to
            // currentCategoryType, or null when none matches. It is sent through
            // MobclickAgent.onEventObject under the event id action_handle.
            Map<String, Object> map = new HashMap<>();
            map.put("action_handle", id_Str);
            MobclickAgent.onEventObject(DeviceAddActivity.this, "action_handle", map);
        } catch (IllegalAccessException e) {
            // A reflection IllegalAccessException skips the event without affecting the finished
            // save.
            e.printStackTrace();
        }
    }

    /**
     * Returns the name of the first declared static final field of clazz whose value equals value,
     * or null if none does. Primitive fields come back boxed, so an int constant of 9 matches an
     * Integer 9 argument but not a Long 9.
     */
    public static String getVariableNameByValue(Class clazz, Object value) throws IllegalAccessException {
        for (Field field : clazz.getDeclaredFields()) {
            // 只查找 static final 常量
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == (Modifier.STATIC | Modifier.FINAL)) {
                // For a static field, Field.get ignores its argument, so passing clazz works in
                // place of an instance.
                if (field.get(clazz).equals(value)) {
                    return field.getName();
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(final NBDeviceDetailAdapterModel nbDeviceDetailAdapterModel) {
        // The tapped row is stored before anything else. onActivityResult, handleDataWithBean and
        // onCompressEnd later write into currentEditModel to know which field an answer belongs
        // to.
        currentEditModel = nbDeviceDetailAdapterModel;
        // EditType rows open InputActivity and answer under EditRequestCode. Rows whose
        // item_edit_able is enAble are not opened.
        if (currentEditModel.item_edit_type.equals("EditType")) {
            // 不可以编辑点击不进
            if (nbDeviceDetailAdapterModel.item_edit_able.equals("enAble")) {
                return;
            }
            // 新开一个编辑页面
            Intent intent = new Intent(this, InputActivity.class);
            // Existing row text is passed as the starting value, so InputActivity opens prefilled.
            if (!TextUtils.isEmpty(nbDeviceDetailAdapterModel.item_infor)) {
                intent.putExtra(InputActivity.InputText, nbDeviceDetailAdapterModel.item_infor);
            }
            // The device code and IMEI rows get the scan and capital-keyboard flags plus the
            // category. Their answers are the ones onActivityResult unpacks from QRInforObj.
            if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                intent.putExtra(InputActivity.HasScanl, "");
                intent.putExtra(InputActivity.IsCapKeyBoard, "");
                intent.putExtra(InputActivity.DeviceCategory, currentCategoryType);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
                intent.putExtra(InputActivity.HasScanl, "");
                intent.putExtra(InputActivity.IsCapKeyBoard, "");
                intent.putExtra(InputActivity.DeviceCategory, currentCategoryType);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.True_dis)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.trueWarningReport);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.False_dis)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.falseWarningReport);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.UpperLimit)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否可修改数字键盘
                intent.putExtra(InputActivity.IsNumKeyBoard, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableHighLimit1Alarm);
                //区分数据
                intent.putExtra(InputActivity.NumValueCategory, nbDeviceDetailAdapterModel.item_infor_category);
                //当前设备bean
                intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.UpperUpperLimit)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否可修改数字键盘
                intent.putExtra(InputActivity.IsNumKeyBoard, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableHighLimit2Alarm);
                //区分数据
                intent.putExtra(InputActivity.NumValueCategory, nbDeviceDetailAdapterModel.item_infor_category);
                //当前设备bean
                intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.LowerLimit)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否可修改数字键盘
                intent.putExtra(InputActivity.IsNumKeyBoard, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableLowLimit1Alarm);
                //区分数据
                intent.putExtra(InputActivity.NumValueCategory, nbDeviceDetailAdapterModel.item_infor_category);
                //当前设备bean
                intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.LowerLowerLimit)) {
                //可以告警
                intent.putExtra(InputActivity.HasCheckBtn, "");
                //是否可修改数字键盘
                intent.putExtra(InputActivity.IsNumKeyBoard, "");
                //是否报警状态
                intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableLowLimit2Alarm);
                //区分数据
                intent.putExtra(InputActivity.NumValueCategory, nbDeviceDetailAdapterModel.item_infor_category);
                //当前设备bean
                intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Unit)) {
                // 单位
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.MaxNum) || nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.MinNum)) {
                //数字键盘
                intent.putExtra(InputActivity.IsNumKeyBoard, "");
                //区分数据
                intent.putExtra(InputActivity.NumValueCategory, nbDeviceDetailAdapterModel.item_infor_category);
                //当前设备bean
                intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Ratio) || nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.UploadFre) || nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.TelNum)) {
                // Ratio, upload frequency and phone rows pass their category as the
                // numeric-keyboard flag value, where the other rows pass an empty string.
                intent.putExtra(InputActivity.IsNumKeyBoard, nbDeviceDetailAdapterModel.item_infor_category);
            }
            // Title and category go with every edit, including Unit rows, which add nothing else.
            intent.putExtra(InputActivity.NavTitleText, nbDeviceDetailAdapterModel.item_title);
            intent.putExtra(InputActivity.ItemInforCategory, nbDeviceDetailAdapterModel.item_infor_category);
            startActivityForResult(intent, EditRequestCode);
        } else if (currentEditModel.item_edit_type.equals("SelectType")) {
            // 不可以编辑点击不进
            if (nbDeviceDetailAdapterModel.item_edit_able.equals("enAble")) {
                // Rows marked enAble are skipped for choosers too. Otherwise the chooser receives
                // the title, the whole bean and the menu's category id.
                return;
            }
            // 新开一个选择界面,接口的来源
            Intent intent = new Intent(this, DeviceInfoChoseActivity.class);
            //标题
            intent.putExtra(DeviceInfoChoseActivity.NavTitleStr, nbDeviceDetailAdapterModel.item_title);
            // 需要传递过去当前的信息
            intent.putExtra(DeviceInfoChoseActivity.DeviceInforBean, currentDeviceInforBean);
            //设置categoryId,根据分类来请求不通接口值整理不同
            intent.putExtra(DeviceInfoChoseActivity.DeviceCategory, mMenuModel.category_id);
            // Each chooser extra is keyed by the row's own category so DeviceInfoChoseActivity can
            // tell which list to load. For the location rows the value is the parent id.
            if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Communication)) {
                // For category 5 a manufacturer must be chosen before the communication type; its
                // code is passed under deviceManufacturer.
                if (currentCategoryType == 5) {
                    if (TextUtils.isEmpty(currentDeviceInforBean.manufacturerName)) {
                        showErrorMessage("请先选择生产厂商", nbDeviceAddActivity);
                        return;
                    }
                    //传递数据
                    intent.putExtra("deviceManufacturer", currentDeviceInforBean.manufacturer);
                }
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.Communication);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.FlammableGasType)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.FlammableGasType);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.DeviceType)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.DeviceType);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Model)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.Model);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Domain)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, "");
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Enterprise)) {
                //需要判断基层域
                if (TextUtils.isEmpty(currentDeviceInforBean.domainId)) {
                    // The location hierarchy is chosen top-down: enterprise needs domainId,
                    // building needs enterpriseId, and keypart needs buildingId, each passed as
                    // the extra value. A missing parent shows an error and opens nothing.
                    showErrorMessage("请先选择中心", nbDeviceAddActivity);
                    return;
                }
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, currentDeviceInforBean.domainId);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Buidling)) {
                //需要判断Cpmpany
                if (TextUtils.isEmpty(currentDeviceInforBean.enterpriseId)) {
                    showErrorMessage("请先选择单位", nbDeviceAddActivity);
                    return;
                }
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, currentDeviceInforBean.enterpriseId);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Keypart)) {
                //需要判断Building
                if (TextUtils.isEmpty(currentDeviceInforBean.buildingId)) {
                    showErrorMessage("请先选择建筑", nbDeviceAddActivity);
                    return;
                }
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, currentDeviceInforBean.buildingId);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.MessageProtocol)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.MessageProtocol);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Manufacturer)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.Manufacturer);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.DeviceCode);
            } else if (nbDeviceDetailAdapterModel.item_infor_category.equals(DeviceListDataModel.Des)) {
                intent.putExtra(nbDeviceDetailAdapterModel.item_infor_category, DeviceListDataModel.Des);
            }
            // Rows with a category not matched above still open the chooser, with only the title,
            // bean and category id.
            startActivityForResult(intent, SelectRequestCode);
        } else if (currentEditModel.item_edit_type.equals("MapLocationType")) {
            // 打开地图选择,设备详情的地图选择
            Intent intent = new Intent(this, DeviceLocationActivity.class);
            // The map screen receives CanEdit and the whole bean, and returns the bean under
            // MapLocationRequestCode.
            intent.putExtra(DeviceLocationActivity.CanEdit, "");
            intent.putExtra(DeviceLocationActivity.DeviceInforBean, currentDeviceInforBean);
            startActivityForResult(intent, MapLocationRequestCode);
        } else if (currentEditModel.item_edit_type.equals("PicSelectType")) {
            // Photo rows start the permission flow, which ends in getPermission and the camera.
            jumpCamera();
        }
    }

    @Override
    public void didSelectRadioBtn(final int btnId) {
        // The row at index 2 is taken as the radio row whenever the list has more than two rows.
        // With two or fewer, currentEditModel stays as the row last tapped.
        if (mData.size() > 2) {
            currentEditModel = mData.get(2);
        }
        // Category 4 rebuilds the whole list. Left stores 1 (single-parameter) and clears
        // device_type_name; right stores 0 and sets device_type 0. The values already in the bean
        // are taken by getInforArr and passed into the rebuild.
        if (currentCategoryType == 4) {
            // 单双参量切换
            if (btnId == R.id.left_btn) {
                currentEditModel.item_infor = String.valueOf(1);// 1：单参量
                currentDeviceInforBean.single_type = true;
                currentDeviceInforBean.device_type_name = null;
                ArrayList<String> tempArr = getInforArr(btnId);
                mData.clear();
                // The second ParmeterBean argument is true only for the single-parameter layout;
                // the right button passes false.
                DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(4, true, true, mMenuModel);
                mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, tempArr));
                mAdapter.notifyDataSetChanged();
            } else if (btnId == R.id.right_btn) {
                currentEditModel.item_infor = String.valueOf(0);// 0：不是单参量
                currentDeviceInforBean.single_type = false;
                currentDeviceInforBean.device_type = String.valueOf(0);
                ArrayList<String> tempArr = getInforArr(btnId);
                mData.clear();
                DeviceListDataModel.ParmeterBean parmeterBean = new DeviceListDataModel.ParmeterBean(4, false, true, mMenuModel);
                mData.addAll(DeviceListDataModel.getDataSourceByDevice(this, parmeterBean, tempArr));
                mAdapter.notifyDataSetChanged();
            }
        } else {
            //设备类型vs是否为单参量不一致所以处理两处type的值
            //处理单双参量
            if (btnId == R.id.left_btn) {
                // Other categories keep their rows. They store device_type 1 for left or 2 for
                // right, then show that value in every RadioGroupType row so all radio groups stay
                // in step.
                currentDeviceInforBean.device_type = String.valueOf(1);
            } else if (btnId == R.id.right_btn) {
                currentDeviceInforBean.device_type = String.valueOf(2);
            }
            //修改其他radio的值（只要是RadioGroupType都刷新）
            for (NBDeviceDetailAdapterModel tempModel : mData) {
                if (tempModel.item_edit_type.equals("RadioGroupType")) {
                    tempModel.item_infor = currentDeviceInforBean.device_type;
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> getInforArr(final int btnId) {
        // The array comes from the current bean through DeviceListDataModel.handleNeatSignalInfor.
        return DeviceListDataModel.handleNeatSignalInfor(currentDeviceInforBean);
    }

    /**
     * 保存按钮回调
     *
     * @param stateFunctionBtn
     */
    @Override
    public void didClickFunctionButton(final NeatStateFunctionBtn stateFunctionBtn) {
        // ShenYang projects with an image upload it first and send the add from putSuccess.
        // Without an image, or for any other tag, the add is sent straight away.
        if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
            // 检查是否有照片，有照片需要先上传
            if (currentDeviceInforBean.attachedInfo.images == null || currentDeviceInforBean.attachedInfo.images.size() == 0) {
                addDeviceRequest();
            } else {
                // 先上传图片
                uploadImg();
            }
        } else {
            // 直接上传数据
            addDeviceRequest();
        }
    }

    /**
     * 删除图片
     *
     * @param upPath
     */
    private void deleteUploadImg(String upPath) {
        // Deletes the remote object at upPath, passing this activity as context and callback.
        OSSServerUtil ossServerUtil = new OSSServerUtil(this);
        ossServerUtil.deleteImg(upPath, this, this);
    }

    /**
     * 上传图片，成功后再提交设备信息
     */
    private void uploadImg() {
        // 上传并添加
        mSaveButton.showLoading();

        // Object names take the form year_month_day/uuid-without-dashes.png. Calendar.MONTH counts
        // from 0, hence the +1, so the first month is written as 1. The random UUID keeps names
        // distinct within one day's folder.
        final Calendar c = Calendar.getInstance();

        String objectName = c.get(Calendar.YEAR) + "_" + (c.get(Calendar.MONTH) + 1) + "_"
                + c.get(Calendar.DAY_OF_MONTH) + "/" + UUID.randomUUID().toString().replace("-", "") + ".png";

        // File.length returns 0 for a missing file, so logging before the existence check does not
        // throw.
        LogUtil.d("文件大小" + String.valueOf(currentUploadImg.length()));
        if (currentUploadImg.exists()) {
            OSSServerUtil ossServerUtil = new OSSServerUtil(this);
            // The outcome arrives in putSuccess or putFailed, which end the loading state started
            // above.
            ossServerUtil.putImg(currentUploadImg.getPath(), objectName, this, this);
        } else {
            // Without the file the save is abandoned and the button is reset; nothing is posted.
            showErrorMessage("文件不存在", this);
            mSaveButton.endLoading();
        }
    }

    /********************************** 处理照片开始******************************************/
    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult compressResult) {
        Log.d("", "onCompressEnd outPath:" + compressResult.getOutPath());
        // A compression status of 1 ends the handler with no preview update.
        if (compressResult.getStatus() == 1) {
            return;
        }
        //增加到list，预览
        String filePath = compressResult.getOutPath();
        // The compressed file is decoded and saved again as PNG into the thumbnail file from
        // createImageFile. The preview model keeps the compressed path as sourceFile and the
        // original as originFile, while the upload still sends the original.
        File saveFile = new File(filePath);
        //压缩完保存
        try {
            // 获取压缩后的照片
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(saveFile));
            File originPathFile = mCameraOriginalPath;
            saveBitmap(bm, mCameraThumbnailPath);
            NBDeviceDetailAdapterModel imgModel = new NBDeviceDetailAdapterModel();
            imgModel.item_edit_type = "PicSelectType";
            InspectionWarningReportImageAdapteModel pic = new InspectionWarningReportImageAdapteModel();
            pic.sourceFile = saveFile.getPath();
            pic.mediaType = 1;
            pic.originFile = originPathFile.getPath();
            imgModel.imgModel = pic;
            // 作为照片使用
            if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Pic)) {
                // Only a Pic row receives the preview; for any other row the refresh below changes
                // nothing visible.
                currentEditModel.imgModel = pic;
            }
            mAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as PNG with quality 100, a value PNG ignores because it is lossless. A
     * null target skips the write, and I/O errors are only printed.
     */
    public void saveBitmap(Bitmap bitmap, File file) {
        Log.e("", "保存图片");
        if (file == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.i("", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void putSuccess(String upPath) {
        // 结束动画
        mSaveButton.endLoading();
        // Replaces the local path in the first image entry with the remote path from the upload,
        // so the add request carries the stored location. addDeviceRequest then shows the loading
        // state again.
        currentDeviceInforBean.attachedInfo.images.get(0).upPath = upPath;
        // 请求网络
        addDeviceRequest();
    }

    @Override
    public void putFailed(String reason) {
        // 结束动画
        mSaveButton.endLoading();
        // An upload failure ends the flow before any device add is sent, and the bean still holds
        // the local path.
        showErrorMessage(reason, this);
    }

    @Override
    public void displayImg(String absolutePath) {
        // Download callback of PutImageInterface; this screen downloads nothing, so it only logs.
        LogUtil.d("======图片下载成功======");
    }

    @Override
    public void downFailed(String reason) {

    }

    @Override
    public void downSuccess() {

    }
    /********************************** 处理照片结束******************************************/


}
