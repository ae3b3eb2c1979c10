/*
 * Shows and edits one device's details as a list of rows, laid out according to the category id
 * carried in the launching intent's menu model. configerUIAction reads the intent extras.
 * initDeviceInfor then picks the detail, delete and update API paths and the device level for that
 * category, and getDeviceInfor loads the bean that initData turns into rows through
 * DeviceDetailDataHandle. While the screen is resumed and not being edited, a 5-second Timer
 * repeats that load through refreshData. Row taps open input, picker, map or camera screens, whose
 * results onActivityResult writes into currentDeviceInforBean; the edit button compares that bean
 * with the Gson copy in editBeforeInforBean before saving. Device commands, deletion and the photo
 * upload and download callbacks end by rebuilding the rows, reloading, or leaving with a
 * RefreshAction broadcast.
 */
package neat.com.lotapp.activitys.deviceDetailActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import neat.com.lotapp.Models.DeviceBean.CMuteResponeBean;
import neat.com.lotapp.Models.DeviceBean.DeleteHostDeviceBean;
import neat.com.lotapp.Models.DeviceBean.DeviceCommandIssuedBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDeleteRequestBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailBean;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailDataHandle;
import neat.com.lotapp.Models.DeviceBean.DeviceDetailItemBean;
import neat.com.lotapp.Models.DeviceBean.DeviceEditInforBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.HandelData.DeviceDetailDataModel;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.R;
import neat.com.lotapp.activitys.PublicActivitys.DeviceInfoChoseActivity;
import neat.com.lotapp.activitys.PublicActivitys.InputActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceLocationActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceSetActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.GasDetectorSetActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.NBSoundAndLightSetActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.OperateFor8141Activity;
import neat.com.lotapp.activitys.deviceManagerActivitys.PumpGatewayChannelSetActivity.PumpGatewayChannelSetActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SmartPowerControlActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SmartPowerDasboardActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.SubDeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.WlDeviceSetActivity;
import neat.com.lotapp.activitys.newAddDevice.DT210SetActivity;
import neat.com.lotapp.activitys.newAddDevice.NewDeviceSetActivity;
import neat.com.lotapp.adaptes.DeviceAdaptes.DeviceDetailListAdapte;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.apipath.ApiPathEquipManager;
import neat.com.lotapp.bean.Refresh8180Bean;
import neat.com.lotapp.bean.RefreshDeviceSwitchBean;
import neat.com.lotapp.component.LoadingView;
import neat.com.lotapp.component.NeatStateFunctionBtn;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.component.deviceDataInforView.DeviceDataInforViewAdapte;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.http.HttpConstant;
import neat.com.lotapp.http.OkHttpUtils;
import neat.com.lotapp.interfaces.NetHandleCallBack;
import neat.com.lotapp.interfaces.PutImageInterface;
import neat.com.lotapp.interfaces.RefreshActionInterface;
import neat.com.lotapp.interfaces.ToastFinishInterface;
import neat.com.lotapp.listener.DeviceDetailActionListener;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.receivers.RefreshActionReceiver;
import neat.com.lotapp.supperActivitys.BaseActivity;
import neat.com.lotapp.utils.ActivityManagerUtil;
import neat.com.lotapp.utils.CameraUtil;
import neat.com.lotapp.utils.FileManagerUtil;
import neat.com.lotapp.utils.InforCheckUtils;
import neat.com.lotapp.utils.LGImgCompressor;
import neat.com.lotapp.utils.LogUtil;
import neat.com.lotapp.utils.OSSServerUtil;
import neat.com.lotapp.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts at once as the list item click listener, the row-action listener handed to
 * DeviceDetailListAdapte, the refresh interface, the image put and download callback, and the
 * compression listener. Most callbacks therefore land on this one instance and share its fields,
 * above all currentDeviceInforBean, currentEditModel and mDetailDataArr.
 */
public class DeviceDetailActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, DeviceDetailActionListener,
        RefreshActionInterface, PutImageInterface, LGImgCompressor.CompressListener {

    /**
     * Intent extra keys read in configerUIAction. DeviceId selects the device to load and
     * HostDeviceId fills fatherHostId. MenuModel carries the category, model and tag. For
     * ShowBotFunction only the key's presence counts: it switches to the bottom-bar layout.
     */
    public static String DeviceId = "DeviceId";
    public static String HostDeviceId = "HostDeviceId";
    public static String MenuModel = "MenuModel";
    public static String ShowBotFunction = "ShowBotFunction";
    private static final String TAG = "DeviceDetailActivity";

    /**
     * Id of the loaded device, sent with the detail, command and delete requests. It is set only
     * from the DeviceId extra, so it stays null when that extra is missing.
     */
    private String currentDeviceId;
    /**
     * Parent host id from the HostDeviceId extra. It is written into the bean's deviceId before a
     * save and sent as uitdId when a category 1 device is deleted. It stays null when the extra is
     * absent.
     */
    private String fatherHostId;
    public boolean isFunctionRequesting;

    /**
     * 设备分类
     */
    private int currentDeviceCategory;

    /**
     * False shows read-only rows. True builds editable rows, shows the save icon and keeps the
     * polling timer off, which both the edit button and onResume respect.
     */
    private boolean isEditState = false;

    /**
     * True when the screen was opened with ShowBotFunction. The top back arrow then unwinds the
     * activity stack to a list screen and broadcasts a refresh, instead of only finishing.
     */
    private boolean isBackToList = false;

    private ListView mContainListView;
    private ImageView mBackImageView;
    private ImageView mDelImageView;
    private ImageView mEditImageView;
    private Button mContionBtn;
    private Button mBackBtn;
    private LoadingView mLoadingView;

    /**
     * Menu entry from the MenuModel extra. Its category_id sets currentDeviceCategory, and its
     * model and tag are sent with gateway detail requests, edits, commands and deletions. The
     * handlers expect it to be set once the screen is configured.
     */
    private MenuResult.MenuModel mMenuModel;

    /**
     * 目前正在编辑的视图模型
     */
    private NBDeviceDetailAdapterModel currentEditModel;

    /**
     * 目前正在展示的照片的viewModel
     */
    private NBDeviceDetailAdapterModel currentAdapterModel;

    /**
     * 请求码
     */
    private int EditRequestCode = 10090;
    /**
     * Request codes that onActivityResult uses to tell apart the text input screen, the picker,
     * the map and the camera, so the four values must stay distinct from each other.
     */
    private int SelectRequestCode = 10091;
    private int MapLocationRequestCode = 10092;
    private final int REQUEST_CAMERA = 100;


    private RefreshActionReceiver refreshActionReceiver;

    /**
     * Bottom bar holding the back and continue buttons. It is visible only when the screen was
     * opened with ShowBotFunction.
     */
    private LinearLayout mBottomFunctionZone;

    /**
     * 设备层级
     */
    private int isDeviceLevel = 1;

    /**
     * 当前展开状态
     */
    private boolean isMore = false;
    /**
     * Arrow animations that updateMoreItemView plays on the toggle row: the down rotation when the
     * grid expands and the up rotation when it collapses.
     */
    private Animation rotate_arrow_down;
    private Animation rotate_arrow_up;

    /**
     * 获取、删除、更新设备信息的接口路径
     */
    private String currentGetDeviceInforApiPath;

    /**
     * Set together with the get and update paths by initDeviceInfor. The defaults are
     * ApiPathEquipManager's equipment APIs, which the category switch may replace.
     */
    private String currentDeleteDeviceInforApiPath;

    private String currentUpdateDeviceInforApiPath;

    /**
     * 列表数据源适配器
     */
    private DeviceDetailListAdapte mAdapte;

    /**
     * 刷新控件
     */

    private RefreshLayout mRefreshLayout;
    /**
     * Water-drop pull header installed on mRefreshLayout. A pull calls getDeviceInfor(true), whose
     * callbacks call finishRefresh on both success and failure.
     */
    private WaterDropHeader dropHeader;
    /**
     * Set to true when onMessageEvent or onClickRefresh starts a refresh, and back to false in the
     * load callbacks.
     */
    private boolean isRefreshing = false;


    /**
     * Items the data grid actually shows. The same list object is handed to the grid row on every
     * rebuild, so clearing and refilling it changes what the grid displays. mTotalDataInforArr
     * keeps all items, so a grid cut to four can be expanded again.
     */
    private ArrayList<DataInforItemModel> mDataInforArr = new ArrayList<>();
    private ArrayList<DataInforItemModel> mTotalDataInforArr = new ArrayList<>();
    /**
     * Grid adapter created by configerDataView when expanding and attached to the grid row by
     * updateDataInforItemView. It stays null until the first expand.
     */
    private DeviceDataInforViewAdapte mDataAdapte;
    /**
     * 数据源
     */
    private ArrayList<DeviceDetailItemBean> mDetailDataArr = new ArrayList<>();
    /**
     * Outer instance used inside anonymous listeners and network callbacks, where this would refer
     * to the inner class.
     */
    private DeviceDetailActivity mActivity = this;

    /**
     * 定时器
     */
    private Timer mRefreshTimer = null;

    /**
     * 设备信息实体
     */
    private DeviceInforBean currentDeviceInforBean;

    /**
     * 修改之前的本地备份
     */
    private DeviceInforBean editBeforeInforBean;

    /**
     * 次产品型号
     */
    private String childModel;

    /**
     * Starts the camera capture. It stops with a message when no camera is detected, makes sure
     * FileManagerUtil's folders exist, creates the original and thumbnail files, and asks the
     * camera app to write into the original file. The result returns to onActivityResult under
     * REQUEST_CAMERA, which reads mCameraOriginalPath, so that field must not change before then.
     */
    public void getPermission() {
        if (!CameraUtil.checkCameraEnable()) {
            showErrorMessage("该设备未检测到摄像头，无法使用该功能", this);
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        FileManagerUtil fillManager = FileManagerUtil.getManager();
        // imageOriginFloder is null until init has run, and createImageFile reads both it and
        // imageThumbnailFloder, so init has to come first.
        if (fillManager.imageOriginFloder == null) {
            fillManager.init();
        }
        // createImageFile also sets mCameraThumbnailPath; onCompressEnd later writes the
        // compressed PNG into that file.
        mCameraOriginalPath = createImageFile();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                    .fromFile(mCameraOriginalPath));

        } else {
            //7.0以上要通过FileProvider将File转化为Uri
            takePictureIntent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for this app, otherwise getUriForFile throws IllegalArgumentException.
            Uri mImageUri =
                    FileProvider.getUriForFile(this, this.getPackageName()
                            + ".fileprovider", mCameraOriginalPath);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        }
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }


    /**
     * Explains why the permissions are needed before asking again. proceed continues the pending
     * PermissionRequest and cancel abandons it.
     */
    void showRationale(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("使用此功能需要文件读写、相机及音频权限，点击“下一步”将继续请求权限！")
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                request.cancel();
            }
        }).show();
    }


    /**
     * Only informs the user that the permissions were refused; nothing else is done here.
     */
    public void multiDenied() {
        Toast.makeText(this, "您已拒绝权限请求，可能会导致功能无法使用。如想继续使用，请到设置中打开权限！",
                Toast.LENGTH_SHORT).show();
    }


    /**
     * Shown when the permissions were refused with never-ask-again; from then on the user can only
     * enable them in the system settings.
     */
    public void multiNeverAsk() {
        Toast.makeText(this, "已禁止麦克风、相机或文件存储权限,请到权限管理中打开再试！",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a new file in the original-image folder. As a side effect it also creates a file in
     * the thumbnail folder and stores it in mCameraThumbnailPath, pairing one thumbnail file with
     * each capture.
     */
    private File createImageFile() {
        // Create an image file name
        FileManagerUtil fillManager = FileManagerUtil.getManager();
        File image = fillManager.creatFile(fillManager.imageOriginFloder.getPath(), 1, null);
        mCameraThumbnailPath = fillManager.creatFile(fillManager.imageThumbnailFloder.getPath(), 1, null);
        return image;
    }


    /**
     * 原始文件
     */
    private File mCameraOriginalPath;
    /**
     * 缩略图
     */
    private File mCameraThumbnailPath;
    /**
     * 上传文件
     */
    private File mCurrentUploadFile;

    /**
     * 拍照、编辑、选择及定位回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the bean and the rows keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                // Kept for uploadImg, which uploads this original camera file, not the compressed
                // copy, when the device is saved under the ShenYang tag.
                mCurrentUploadFile = new File(mCameraOriginalPath.getPath());

                DeviceInforBean.AttachedInfo.FileTypeBean fileBean = new DeviceInforBean.AttachedInfo.FileTypeBean();
                // Reusing the id of the current first image sends the new photo under that
                // existing id. With no image, the id stays at the bean's default.
                if (currentDeviceInforBean.attachedInfo.images.size() > 0) {
                    fileBean.id = currentDeviceInforBean.attachedInfo.images.get(0).id;
                }
                // The absolute local path marks the photo as not uploaded yet. uploadImg tests
                // exactly this with File.isAbsolute, and putSuccess later replaces it with the
                // path returned by the upload.
                fileBean.upPath = mCameraOriginalPath.getPath();
                fileBean.fileDataType = 1;
                // currentAdapterModel remembers the displayed photo across row rebuilds. initData
                // copies its image fields into each newly built image row, so setting it here
                // keeps the new photo on screen when the timer reloads the data.
                if (currentAdapterModel == null) {
                    currentAdapterModel = new NBDeviceDetailAdapterModel();
                    InspectionWarningReportImageAdapteModel imgModel = new InspectionWarningReportImageAdapteModel();
                    currentAdapterModel.imgModel = imgModel;
                    imgModel.sourceFile = mCameraOriginalPath.getPath();
                } else {
                    currentAdapterModel.imgModel.sourceFile = mCameraOriginalPath.getPath();
                    currentAdapterModel.imgModel.isNetSource = true;
                }


                // Clearing before adding leaves exactly one entry in attachedInfo.images; the
                // upload, putSuccess and delete code all read it as index 0.
                currentDeviceInforBean.attachedInfo.images.clear();
                currentDeviceInforBean.attachedInfo.images.add(fileBean);
                LGImgCompressor compressor = LGImgCompressor.getInstance(this);
                // The compressor reports to this activity, and onCompressEnd puts the compressed
                // image into the picture row. The numeric arguments are passed through as given.
                compressor.withListener(this).starCompress(Uri.fromFile(mCameraOriginalPath).toString(), 380, 640, 10000);
            } else if (requestCode == EditRequestCode) {
                // A result without data changes nothing. The input screen returns the text under
                // "value" and the check box under "isReport", which is false when absent.
                if (data != null) {
                    String device_code = data.getStringExtra("value");
                    Boolean isReport = data.getBooleanExtra("isReport", false);

                    // The six checks below copy the check box into the matching report or
                    // alarm-enable flag. They run before the empty-text check, so a changed flag
                    // is kept even when the text comes back empty.
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.True_dis)) {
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

                    //电话字段可以为空
                    if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel1)
                            || currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel2)
                            || currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel3)) {
                        handleEditData(device_code);
                    } else {
                        // For every other field an empty text is dropped, so clearing an input
                        // cannot blank a value such as the device name. Only the three phone
                        // fields can be emptied.
                        if (TextUtils.isEmpty(device_code)) {
                            return;
                        }
                        handleEditData(device_code);
                    }
                }
            } else if (requestCode == SelectRequestCode) {
                if (data != null) {
                    // The picker returns a whole bean, which replaces currentDeviceInforBean;
                    // handleDataWithBean then copies the chosen name from it into the edited row.
                    currentDeviceInforBean = (DeviceInforBean) data
                            .getSerializableExtra(DeviceInfoChoseActivity.DeviceInforBean);
                    handleDataWithBean(currentDeviceInforBean);

                }
            } else if (requestCode == MapLocationRequestCode) {
                if (data != null) {
                    // The map screen also returns a whole bean, which replaces the current one;
                    // its gisaddress ends up in the map row through handleDataWithBean.
                    currentDeviceInforBean = (DeviceInforBean) data
                            .getSerializableExtra(DeviceLocationActivity.DeviceInforBean);
                    handleDataWithBean(currentDeviceInforBean);
                }
            }
        }
    }

    /**
     * Writes the returned text into the bean field chosen by currentEditModel's category, mirrors
     * it into the row and redraws. A category missing from this chain changes only the row text,
     * not the bean, so the save comparison never sees it.
     */
    private void handleEditData(String device_code) {
        if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
            currentDeviceInforBean.device_code = device_code;
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.DeviceName)) {
            currentDeviceInforBean.device_name = device_code;

        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceAddress)) {
            currentDeviceInforBean.address = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MaxNum)) {
            currentDeviceInforBean.max_num = device_code;
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.MinNum)) {
            currentDeviceInforBean.min_num = device_code;

        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.True_dis)) {
            currentDeviceInforBean.true_dis = device_code;

        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.False_dis)) {
            currentDeviceInforBean.false_dis = device_code;

        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.UpperLimit)) {
            currentDeviceInforBean.upperLimit = device_code;

        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.UpperUpperLimit)) {
            currentDeviceInforBean.upperUpperLimit = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLimit)) {
            currentDeviceInforBean.lowerLimit = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.LowerLowerLimit)) {
            currentDeviceInforBean.lowerLowerLimit = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.IMEINum)) {
            currentDeviceInforBean.imeiNum = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.IMSINum)) {
            currentDeviceInforBean.imsiNum = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.TelNum)) {
            currentDeviceInforBean.telNum = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Principal)) {
            currentDeviceInforBean.principal = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Ratio)) {
            currentDeviceInforBean.ratio = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.PersonName)) {
            // The owner name and the three phone numbers are stored in attachedInfo, which must be
            // non-null for these branches.
            currentDeviceInforBean.attachedInfo.ownerName = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel1)) {
            currentDeviceInforBean.attachedInfo.tel1 = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel2)) {
            currentDeviceInforBean.attachedInfo.tel2 = device_code;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Tel3)) {
            currentDeviceInforBean.attachedInfo.tel3 = device_code;
        }


        // Mirroring the value into the row lets the list show it without being rebuilt from the
        // bean.
        currentEditModel.item_infor = device_code;
        mAdapte.notifyDataSetChanged();
    }

    /**
     * Updates the edited row's text from the bean returned by the picker or map screen, using the
     * field that matches the row's category, then redraws. Picking a new domain, enterprise or
     * building also clears the levels below it through updateDataSource.
     */
    private void handleDataWithBean(DeviceInforBean deviceInforBean) {
        if (currentEditModel.item_infor_category.equals(DeviceListDataModel.DeviceType)) {
            // Applies only to category 4 in single-type mode with exactly 14 rows: the row at
            // index 7 is then taken as the unit row and gets the chosen type's unit of
            // measurement. currentDeviceInforBean is already the returned bean here, because
            // onActivityResult assigned it first.
            if (deviceInforBean.device_category == 4 && currentDeviceInforBean.single_type && mDetailDataArr.size() == 14) {
                NBDeviceDetailAdapterModel data = (NBDeviceDetailAdapterModel) mDetailDataArr.get(7).dataObjec;
                data.item_infor = deviceInforBean.unitOfMeasurement;
            }

            currentEditModel.item_infor = deviceInforBean.device_type_name;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Domain)) {
            currentEditModel.item_infor = deviceInforBean.domainName;
            // A new domain invalidates the enterprise, building and key part chosen under the old
            // one, so all three are cleared.
            updateDataSource(currentDeviceCategory, true, false, false);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Enterprise)) {
            currentEditModel.item_infor = deviceInforBean.enterpriseName;
            updateDataSource(currentDeviceCategory, false, true, false);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Buidling)) {
            currentEditModel.item_infor = deviceInforBean.buildingName;
            updateDataSource(currentDeviceCategory, false, false, true);
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Keypart)) {
            currentEditModel.item_infor = deviceInforBean.keypartName;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.MapLocation)) {
            currentEditModel.item_infor = deviceInforBean.gisaddress;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Manufacturer)) {
            currentEditModel.item_infor = deviceInforBean.manufacturerName;
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.MessageProtocol)) {
            currentEditModel.item_infor = deviceInforBean.messageProtocol;
        } else if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Unit)) {
            currentEditModel.item_infor = deviceInforBean.unitOfMeasurement;
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.Communication)) {
            currentEditModel.item_infor = deviceInforBean.communicationType;
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.Des)) {
            // A deviceNote of 1 shows "购买"; any other value shows "赠送".
            currentEditModel.item_infor = deviceInforBean.attachedInfo.deviceNote == 1 ? "购买" : "赠送";
        } else if (currentEditModel.item_infor_category
                .equals(DeviceListDataModel.FlammableGasType)) {
            currentEditModel.item_infor = deviceInforBean.flammableGasName;
        }

        mAdapte.notifyDataSetChanged();
    }

    /**
     * 更新地址数据源
     */
    private void updateDataSource(int currentDeviceCategory, boolean isUpdateDomain, boolean isUpdateEnterprise, boolean isUpdateBuilding) {
          /*
             * 修改分组数据源
             */
        NBDeviceDetailAdapterModel enterpriseModel = null;
        NBDeviceDetailAdapterModel buildingModel = null;
        NBDeviceDetailAdapterModel keypartModel = null;
        // Scans the rows for the enterprise, building and key-part items. Rows holding other
        // object types are skipped, and when a category appears twice the last match is kept.
        for (DeviceDetailItemBean bean : mDetailDataArr) {
            if (bean.dataObjec instanceof NBDeviceDetailAdapterModel) {
                NBDeviceDetailAdapterModel data = (NBDeviceDetailAdapterModel) bean.dataObjec;
                // The categories are compared with ==, so a row matches only when it holds the
                // very same String instance as the DeviceDetailDataHandle constant.
                if (data.item_infor_category == DeviceDetailDataHandle.Enterprise) {
                    enterpriseModel = data;
                } else if (data.item_infor_category == DeviceDetailDataHandle.Buidling) {
                    buildingModel = data;
                } else if (data.item_infor_category == DeviceDetailDataHandle.Keypart) {
                    keypartModel = data;
                }
            }
        }

        // Each found model is cleared when its flag calls for it, so the rows this cascade touches
        // must exist in mDetailDataArr.
        handelLocation(isUpdateDomain, isUpdateEnterprise, isUpdateBuilding, enterpriseModel, buildingModel, keypartModel);
    }


    /**
     * 处理数据源
     */
    private void handelLocation(boolean isUpdateDomain, boolean isUpdateEnterprise, boolean isUpdateBuilding, NBDeviceDetailAdapterModel enterpriseModel, NBDeviceDetailAdapterModel buildingModel, NBDeviceDetailAdapterModel keypartModel) {
        // Cascade: a new domain clears enterprise, building and key part; a new enterprise clears
        // building and key part; a new building clears only the key part. Both the row text and
        // the id/name pair in the bean are reset. onClickInforItem then refuses the lower pickers
        // until their parent ids are set again.
        if (isUpdateDomain) {
            enterpriseModel.item_infor = "";
            buildingModel.item_infor = "";
            keypartModel.item_infor = "";
            currentDeviceInforBean.enterpriseId = "";
            currentDeviceInforBean.enterpriseName = "";
            currentDeviceInforBean.buildingId = "";
            currentDeviceInforBean.buildingName = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
        if (isUpdateEnterprise) {
            buildingModel.item_infor = "";
            keypartModel.item_infor = "";
            currentDeviceInforBean.buildingId = "";
            currentDeviceInforBean.buildingName = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
        if (isUpdateBuilding) {
            keypartModel.item_infor = "";
            currentDeviceInforBean.keypartId = "";
            currentDeviceInforBean.keypartName = "";
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e(TAG, "onCreate");

        setContentView(R.layout.activity_device_detail);

        // Subscribes onMessageEvent to RefreshDeviceSwitchBean events. onDestroy unregisters, and
        // the two calls must stay paired, or EventBus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);

        // configerUI looks up views and may start the first load, so it must run after
        // setContentView has inflated the layout.
        configerUI();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Polling stops whenever the screen leaves the foreground.
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from another screen the timer is restarted, except while editing: a poll
        // replaces currentDeviceInforBean with the server copy and would wipe unsaved changes.
        if (!isEditState) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here as well keeps the Timer thread from calling refreshData after the
        // activity is gone.
        stopTimer();

        EventBus.getDefault().unregister(this);
    }


    /**
     * 配置UI界面
     */
    private void configerUI() {

        // Looks up the views, binds the row adapter to mDetailDataArr, wires pull-to-refresh and
        // hands the rest of the setup to configerUIAction.
        rotate_arrow_down = AnimationUtils.loadAnimation(this,
                R.anim.rotate_arrow_down_anim);
        rotate_arrow_up = AnimationUtils.loadAnimation(this,
                R.anim.rotate_arrow_up_anim);
        mBackImageView = (ImageView) findViewById(R.id.nav_left_image_view);
        mDelImageView = (ImageView) findViewById(R.id.nav_del_image_view);
        mEditImageView = (ImageView) findViewById(R.id.nav_edit_image_view);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        mBackBtn = (Button) findViewById(R.id.back_btn);
        mContionBtn = (Button) findViewById(R.id.contune_btn);
        mLoadingView = (LoadingView) findViewById(R.id.loading_view);

        mBottomFunctionZone = (LinearLayout) findViewById(R.id.bottom_function_zone);

        mContainListView = (ListView) findViewById(R.id.contain_table_view);
        mContainListView.setOnItemClickListener(this);

        // The adapter keeps the mDetailDataArr reference. Rows must therefore be changed inside
        // that same list, followed by notifyDataSetChanged, and never by assigning a new list.
        mAdapte = new DeviceDetailListAdapte(this, mDetailDataArr, this);
        mContainListView.setAdapter(mAdapte);

        //刷新视图初始化
        dropHeader = new WaterDropHeader(this);


        //功能配置
        configerUIAction();

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh takes the delayed path of getDeviceInfor, whose callbacks end the
                // pull animation.
                getDeviceInfor(true);
            }
        });

        mRefreshLayout.setRefreshHeader(dropHeader);

    }


    /**
     * 功能配置
     */
    private void configerUIAction() {

        // Configures the screen from the intent: the layout mode, category, API paths, the first
        // load and every button handler.
        Intent intent = getIntent();
        // With ShowBotFunction the screen shows the bottom buttons and hides edit and delete.
        // isBackToList changes how the top back arrow leaves the screen.
        if (intent.hasExtra(ShowBotFunction)) {
            Log.e(TAG, "configerUIAction: intent.hasExtra(ShowBotFunction)");
            //进入详情页底部显示
            mBottomFunctionZone.setVisibility(View.VISIBLE);
            mDelImageView.setVisibility(View.GONE);
            mEditImageView.setVisibility(View.GONE);

            isBackToList = true;
        } else {
            Log.e(TAG, "configerUIAction: ！！！！intent.hasExtra(ShowBotFunction)");
            mBottomFunctionZone.setVisibility(View.GONE);
            mDelImageView.setVisibility(View.VISIBLE);
            mEditImageView.setVisibility(View.VISIBLE);

            isBackToList = false;
        }

        // Without a MenuModel extra nothing below runs: no data is loaded, no click handler is set
        // and the timer is not started here.
        if (intent.hasExtra(MenuModel)) {
            mMenuModel = (MenuResult.MenuModel) intent
                    .getSerializableExtra(MenuModel);
            // The category must be set before initDeviceInfor, because its switch reads
            // currentDeviceCategory.
            currentDeviceCategory = mMenuModel.category_id;

            //功能控制
            initDeviceInfor();


            Log.e(TAG, "currentDeviceCategory: " + currentDeviceCategory);


            //获取分类信息;
            if (intent.hasExtra(MenuModel)) {
                // Reads the extra again and reruns initDeviceInfor; both runs give the same paths
                // and level. The special delete-icon rules below then apply on top.
                mMenuModel = (MenuResult.MenuModel) intent
                        .getSerializableExtra(MenuModel);
                currentDeviceCategory = mMenuModel.category_id;

                //功能控制
                initDeviceInfor();

                //隐藏删除按钮的特殊情况
                if (currentDeviceCategory == 39 || currentDeviceCategory == 9) {
                    // For categories 39 and 9 the delete icon is hidden only under the ShenYang
                    // tag. The null check covers menus that carry no tag.
                    if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                        mDelImageView.setVisibility(View.GONE);
                    }

                }

                // Categories 54 and 51 never show the delete icon. Category 51 also takes
                // childModel from the intent, which go2NewSetActivity passes on.
                if (currentDeviceCategory == 54) {
                    mDelImageView.setVisibility(View.GONE);
                }

                if (currentDeviceCategory == 51) {
                    mDelImageView.setVisibility(View.GONE);

                    childModel = intent.getStringExtra("childModel");
                }

            }


            if (intent.hasExtra(HostDeviceId)) {
                Log.e(TAG, "configerUIAction: intent.hasExtra(HostDeviceId)");
                fatherHostId = intent.getStringExtra(HostDeviceId);
            }

            // The first load runs only when DeviceId is present, and it uses the paths and level
            // chosen above.
            if (intent.hasExtra(DeviceId)) {
                Log.e(TAG, "configerUIAction: intent.hasExtra(DeviceId)");
                currentDeviceId = intent.getStringExtra(DeviceId);
                getDeviceInfor(false);
            }

            mBackImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With unsaved edits the user is asked first. finish is attached to the
                    // cancel-listener argument; the click-listener argument does nothing.
                    if (isEditState) {
                        showAlertDialog(mActivity, "提示", "修改尚未保存，确认要返回？", "确认", "取消", true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    } else {
                        // The stack check decides which list survives. If a SubDeviceListActivity
                        // is open, the stack unwinds to it and a host-list refresh is requested;
                        // otherwise it unwinds to DeviceListActivity with a device-list refresh.
                        if (isBackToList) {
                            boolean isMulityDeviceList = ActivityManagerUtil.getActivityManager().isContainActiviey(SubDeviceListActivity.class);
                            Intent intent = new Intent("RefreshAction");

                            if (isMulityDeviceList) {
                                ActivityManagerUtil.getActivityManager().popAllActivityExcept(SubDeviceListActivity.class);
                                intent.putExtra("RefreshType", "RefreshHostList");
                            } else {
                                ActivityManagerUtil.getActivityManager().popAllActivityExcept(DeviceListActivity.class);
                                intent.putExtra("RefreshType", "RefreshDeviceList");
                            }

                            finish();
                            // The RefreshAction broadcast carries the RefreshType set above;
                            // receivers use it to reload the matching list.
                            mActivity.sendBroadcast(intent);

                        } else {
                            finish();
                        }
                    }


                }
            });


            // One button both enters edit mode and saves. The branch below only sets isEditState,
            // and the value is flipped afterwards, so the value set inside decides the outcome:
            // true means leave edit mode, false means stay.
            mEditImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    if (isEditState) {
                        // Trace: with no changes, isOk is true, isEditState becomes true and flips
                        // to false, so edit mode ends without a request. A failed check sets
                        // false, which flips to true, so the user stays in edit mode with the
                        // message. A valid change sets true, starts the save and flips to false.
                        if (currentUpdateDeviceInforApiPath != null) {
                            // The bean's deviceId is replaced by the parent host id before the
                            // comparison and the upload.
                            currentDeviceInforBean.deviceId = fatherHostId;

                            // editBeforeInforBean is the Gson copy made after the last load or
                            // successful save, so the edits are compared against the server state
                            // as checkBeanIsEqual defines it.
                            boolean isOk = InforCheckUtils.checkBeanIsEqual(editBeforeInforBean, currentDeviceInforBean);
                            //判断是否发生数据变化
                            if (!isOk) {
                                String err = InforCheckUtils.checkDeviceInfor(currentDeviceCategory, currentDeviceInforBean);
                                if (err == null) {
                                    // Categories 4 and 5 get an extra range check through
                                    // checkNumSafe before saving; all other categories save once
                                    // checkDeviceInfor passes.
                                    if (currentDeviceCategory != 4 && currentDeviceCategory != 5) {
                                        // 其他不需要检查
                                        isEditState = true;
                                        // Under the ShenYang tag a newly taken photo may have to
                                        // be uploaded first; uploadImg then calls
                                        // updateDeviceInfor itself.
                                        if (mMenuModel.tag != null && mMenuModel.tag.equals("ShenYang")) {
                                            uploadImg();
                                        } else {
                                            updateDeviceInfor();
                                        }
                                    } else {
                                        //检查安全值
                                        String str = InforCheckUtils.checkNumSafe(currentDeviceInforBean);
                                        if (str != null) {
                                            showErrorMessage(str, mActivity);
                                            isEditState = false;
                                        } else {
                                            isEditState = true;
                                            updateDeviceInfor();
                                        }
                                    }


                                } else {
                                    showErrorMessage(err, mActivity);
                                    isEditState = false;
                                }
                            } else {
                                isEditState = true;
                            }

                        }
                    }

                    // The mode flips right after the save has been started, and the rows are
                    // rebuilt from the local bean, not from the server reply.
                    isEditState = !isEditState;

                    if (isEditState) {
                        //进入编辑态,停止轮询
                        stopTimer();
                    } else {
                        // Leaving edit mode logs an analytics event through MobclickAgent, whether
                        // or not anything was saved.
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("action_handle", "设备编辑");
                        MobclickAgent.onEventObject(DeviceDetailActivity.this, "action_handle", paramMap);

                        //离开编辑态，开始轮询
                        startTimer();
                    }
                    // Collapsing here starts each mode with the data grid cut to four items.
                    // handleDataInfor expands it again for categories 51 and 37.
                    isMore = false;

                    // Rebuilds all rows; initData chooses editable or read-only rows from the new
                    // isEditState.
                    initData(currentDeviceInforBean);

                }
            });


            mBackBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Same unwind as the top back arrow in list-return mode, but without the
                    // unsaved-changes check.
                    boolean isMulityDeviceList = ActivityManagerUtil.getActivityManager().isContainActiviey(SubDeviceListActivity.class);
                    Intent intent = new Intent("RefreshAction");

                    if (isMulityDeviceList) {
                        ActivityManagerUtil.getActivityManager().popAllActivityExcept(SubDeviceListActivity.class);
                        intent.putExtra("RefreshType", "RefreshHostList");
                    } else {
                        ActivityManagerUtil.getActivityManager().popAllActivityExcept(DeviceListActivity.class);
                        intent.putExtra("RefreshType", "RefreshDeviceList");
                    }

                    finish();
                    mActivity.sendBroadcast(intent);
                }
            });


            mContionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DeviceDetaiContainIntentConfiger builds the add-more intent from the
                    // category, the loaded bean, the menu model and the host id.
                    Intent containAddIntent = DeviceDetaiContainIntentConfiger.ContainAddIntentHandle(mActivity, currentDeviceCategory, currentDeviceInforBean, mMenuModel, fatherHostId);
                    startActivity(containAddIntent);
                }
            });


            mDelImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // In this dialog the click-listener argument runs delete, and the
                    // cancel-listener argument does nothing.
                    showAlertDialog(mActivity, "删除设备", "确定要删除该设备吗？", "取消", "确定", true, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delete();
                        }
                    });

                }
            });

            // startTimer does nothing while a timer exists, so this call and the one in onResume
            // cannot start two timers.
            startTimer();
        }

    }


    /**
     * 删除已上传的图片
     */
    private void deleteUploadImg(String path) {
        // Removes an already uploaded image by its stored path through OSSServerUtil. The
        // failed-update branch of updateDeviceInfor calls it for the ShenYang tag with one
        // specific model.
        OSSServerUtil ossUtil = new OSSServerUtil(this);
        ossUtil.deleteImg(path, this, this);
    }

    /**
     * 上传图片后更新设备信息
     */
    private void uploadImg() {
        // 没有图片时直接更新
        if (currentDeviceInforBean.attachedInfo.images == null || currentDeviceInforBean.attachedInfo.images.size() == 0) {
            updateDeviceInfor();
        } else {
            // A new photo's upPath is the camera file's absolute local path; any other upPath (the
            // URL OSSServerUtil answers) is already uploaded, and only the device record is updated.
            if (currentDeviceInforBean.attachedInfo.images.size() > 0 && !new File(currentDeviceInforBean.attachedInfo.images.get(0).upPath).isAbsolute()) {
                updateDeviceInfor();

            } else {
                // The object name is a day folder followed by a random name. The folder holds the
                // year, the 1-based month (Calendar.MONTH counts from 0) and the day, without zero
                // padding; then come the UUID without dashes and ".png".
                Calendar calendar = Calendar.getInstance();
                String uploadTimeStr = calendar.get(Calendar.YEAR) + "_" + (calendar.get(Calendar.MONTH) + 1) + "_" + calendar.get(Calendar.DAY_OF_MONTH);
                // The dashes are removed from the UUID, as in the object names of the add screen.
                String upFileTime = uploadTimeStr + "/" + UUID.randomUUID().toString().replace("-", "") + ".png";
                // mCurrentUploadFile is set only by a camera result in onActivityResult, and that
                // is also the only place that writes an absolute upPath.
                LogUtil.d("文件大小" + String.valueOf(mCurrentUploadFile.length()));
                //本地文件
                if (mCurrentUploadFile.exists()) {
                    // The loading dialog stays up through the upload and the device update that
                    // follows; putFailed or the update callbacks hide it.
                    showLoadingDialog(this, "正在上传修改信息");
                    OSSServerUtil ossUtil = new OSSServerUtil(this);
                    // putImg reports back through putSuccess or putFailed on this activity, which
                    // continue or stop the save.
                    ossUtil.putImg(mCurrentUploadFile.getPath(), upFileTime, this, this);
                } else {
                    showErrorMessage("文件不存在", this);
                }
            }
        }

    }


    /**
     * 开启轮询
     */
    private void startTimer() {
        // At most one timer exists at a time, and a null field means polling is off. The first run
        // comes 5000 ms after the start and then every 5000 ms, on the Timer's own thread rather
        // than the main thread.
        if (mRefreshTimer == null) {
            mRefreshTimer = new Timer();
            mRefreshTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    refreshData();
                }
            }, 5000, 5000);
        }
    }


    /**
     * 停止轮询
     */
    private void stopTimer() {
        // The timer is cancelled and cleared so that a later startTimer creates a fresh one; a
        // cancelled Timer cannot be scheduled again.
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
    }


    /**
     * 请求图片
     */
    private void getImg(DeviceDetailBean model) {
        // Requests only the first attached image. With no attachedInfo or no images nothing is
        // fetched and the image row keeps its placeholder. The outcome arrives through displayImg,
        // downSuccess or downFailed.
        if (model.deviceInfor.attachedInfo == null || model.deviceInfor.attachedInfo.images.size() == 0) {
            return;
        }
        String path = model.deviceInfor.attachedInfo.images.get(0).upPath;

        OSSServerUtil ossUtil = new OSSServerUtil(this);
        ossUtil.downImg(path, this, this);

    }


    /**
     * 初始化信息
     */
    private void initDeviceInfor() {
        // Starts from the generic equipment APIs; the switch then replaces the paths, the device
        // level and the continue-button text per category. Categories without a case keep the
        // generic paths and the previous isDeviceLevel, which is 1 at start.
        Log.e(TAG, "initDeviceInfor: " + currentDeviceCategory);
        currentGetDeviceInforApiPath = ApiPathEquipManager.EquipmentDetailApi;
        currentDeleteDeviceInforApiPath = ApiPathEquipManager.EquipmentDeleteApi;
        currentUpdateDeviceInforApiPath = ApiPathEquipManager.EquipmentEditApi;
        //根据设备分类配置页面细节
        switch (currentDeviceCategory) {
            // Each case sets only what it names, so a case that leaves out a field keeps the
            // default or earlier value. For example, cases 17, 18, 22 and 23 change the paths and
            // the button text but not isDeviceLevel.
            case 0: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.IntegrationDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.IntegrationDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.IntegrationUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("添加主机");
            }
            break;
            case 1: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.IntegrationHostDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.IntegrationHostDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.IntegrationHostUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Host;
                mContionBtn.setText("继续添加");
            }
            break;
            case 3: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.NeatWatterDeviceDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.NeatWatterDeviceDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.NeatWatterDeviceEditApiPath;

                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("添加水信号");
                break;
            }
            case 4: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.NeatWatterSignalDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.NeatWatterSignalDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.NeatWatterSignalUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("继续添加");
                break;
            }
            case 6: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.SmartPowerGatewayDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.SmartPowerGatewayDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.SmartPowerGatewayUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
            }
            break;
            case 9: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.NBDeviceDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.NBDeviceDeletApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.NBDeviceDetailUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 10: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            // These twelve categories share the water-source monitoring endpoints.
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 26:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 38: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.WatterSourceMonitoringDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.WatterSourceMonitoringDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.WatterSourceMonitoringUpdateApiPath;
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 17:
            case 18:
            case 22:
            case 23: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayUpdateApiPath;
                mContionBtn.setText("继续添加");
                break;
            }
            case 19: {
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("");
                break;
            }
            // These nine categories share the gas detector endpoints and leave isDeviceLevel
            // unchanged.
            case 20:
            case 21:
            case 27:
            case 28:
            case 52:
            case 55:
            case 56:
            case 57:
            case 63: {
                currentGetDeviceInforApiPath = ApiPathEquipManager.GasDetectorDeviceDetailApiPath;
                currentDeleteDeviceInforApiPath = ApiPathEquipManager.GasDetectorDeviceDeleteApiPath;
                currentUpdateDeviceInforApiPath = ApiPathEquipManager.GasDetectorDeviceEditApiPath;
                mContionBtn.setText("继续添加");
                break;
            }

            case 24: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("下属器件");
                break;
            }
            case 25: {
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("继续添加");
                break;
            }
            case 29: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }

            case 30: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }

            case 36: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }

            // Category 37 hides both the delete and the edit icon, so it can be neither edited nor
            // deleted from this screen.
            case 37: {
                mDelImageView.setVisibility(View.GONE);
                mEditImageView.setVisibility(View.GONE);
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("");
                break;
            }

            case 39:
            case 46:
            case 64: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 40: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 41: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 42: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 43:
            case 61: {
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("");
                break;
            }
            case 44: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 45: {
                isDeviceLevel = PublicEnum.DeviceLevel.Device;
                mContionBtn.setText("");
                break;
            }
            case 47:
            case 59: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }

            // Category 51 sets no button text and keeps whatever text the continue button already
            // had.
            case 51: {
                isDeviceLevel = PublicEnum.DeviceLevel.Host;
                break;
            }

            case 54: {
                isDeviceLevel = PublicEnum.DeviceLevel.Host;
                mContionBtn.setText("");
                break;
            }

            case 58: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 60: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            case 62: {
                isDeviceLevel = PublicEnum.DeviceLevel.Gateway;
                mContionBtn.setText("继续添加");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Sends currentDeviceInforBean to the server. Categories in the list below use the gateway
     * edit call, which wraps the bean with model, level and tag in a DeviceEditInforBean; the rest
     * post the bean to currentUpdateDeviceInforApiPath. A success makes a new Gson copy the
     * comparison baseline, and a failure reloads the data so the rows show the server values
     * again.
     */
    private void updateDeviceInfor() {

        //通过通用设备接口更新
        if (currentDeviceCategory == 24
                || currentDeviceCategory == 36
                || currentDeviceCategory == 25
                || currentDeviceCategory == 37
                || currentDeviceCategory == 30
                || currentDeviceCategory == 29
                || currentDeviceCategory == 39
                || currentDeviceCategory == 64
                || currentDeviceCategory == 46
                || currentDeviceCategory == 41
                || currentDeviceCategory == 40
                || currentDeviceCategory == 10
                || currentDeviceCategory == 42
                || currentDeviceCategory == 60
                || currentDeviceCategory == 44
                || currentDeviceCategory == 19
                || currentDeviceCategory == 43
                || currentDeviceCategory == 61
                || currentDeviceCategory == 45
                || currentDeviceCategory == 54
                || currentDeviceCategory == 47
                || currentDeviceCategory == 59
                || currentDeviceCategory == 50
                || currentDeviceCategory == 51
                || currentDeviceCategory == 58
                || currentDeviceCategory == 62
        ) {

            // The same 26-category list appears in getDeviceInfor and refreshData. A category
            // added to one list needs adding to the others, or its loads and saves would go
            // through different APIs.
            DeviceEditInforBean editBean = new DeviceEditInforBean();
            editBean.deviceInfor = currentDeviceInforBean;
            editBean.model = mMenuModel.model;
            editBean.isDeviceLevel = isDeviceLevel;
            editBean.moduleTag = mMenuModel.tag;
            NetHandle.getInstance().editDeviceInfor(isMock, editBean, this, new NetHandleCallBack() {
                @Override
                public void success(Object object) {
                    BaseResponseBean model = (BaseResponseBean) object;
                    // In this branch the loading dialog is hidden only when the code is 200. The
                    // posted-update branch below hides it before checking the code.
                    if (model.code == 200) {
                        hidenLoadingDialog();

                        showErrorMessage("修改成功！", mActivity);
                        //备份信息
                        editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);
                    }
                }

                @Override
                public void failed(String message) {
                    hidenLoadingDialog();

                    // Only under the ShenYang tag with one specific model is the freshly uploaded
                    // image deleted again, so the stored photo does not outlive the failed save.
                    if (mMenuModel.tag != null) {
                        if (mMenuModel.tag.equals("ShenYang") && mMenuModel.model.equals("NT8141")) {
                            if (currentDeviceInforBean.attachedInfo.images.size() > 0) {
                                deleteUploadImg(currentDeviceInforBean.attachedInfo.images.get(0).upPath);
                            }
                        }
                    }

                    showErrorMessage(message, mActivity);
                    // Reloading after a failure throws away the local edits and shows what the
                    // server holds.
                    getDeviceInfor(true);
                }
            });

        } else {

            // Category 3 always sends this fixed manufacturer string, replacing whatever the bean
            // held.
            if (currentDeviceCategory == 3) {
                currentDeviceInforBean.manufacturer = "4000";
            }

            NetHandle.getInstance().postUpdateDevice(isMock, currentUpdateDeviceInforApiPath, currentDeviceInforBean, this, new NetHandleCallBack() {
                @Override
                public void success(Object object) {
                    hidenLoadingDialog();

                    BaseResponseBean model = (BaseResponseBean) object;
                    if (model.code == 200) {
                        showErrorMessage("修改成功！", mActivity);

                        //备份信息
                        editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);
                    }

                }

                @Override
                public void failed(String message) {
                    hidenLoadingDialog();
                    LogUtil.d(message);
                    showErrorMessage(message, mActivity);
                    getDeviceInfor(true);
                }
            });

        }

    }


    /**
     * 获取设备详情信息 isRefresh表示是否是刷新动作
     */
    private void getDeviceInfor(boolean isRefresh) {
        // Nothing is loaded while no get path is set. Categories in the gateway list use
        // getGatewayDeviceDetail with tag, model, level and id; all others use getDeviceDetail
        // with the per-category path.
        if (currentGetDeviceInforApiPath != null) {
            Log.e(TAG, "getDeviceInfor currentDeviceCategory: " + currentDeviceCategory);

            if (currentDeviceCategory == 24
                    || currentDeviceCategory == 36
                    || currentDeviceCategory == 25
                    || currentDeviceCategory == 37
                    || currentDeviceCategory == 30
                    || currentDeviceCategory == 29
                    || currentDeviceCategory == 46
                    || currentDeviceCategory == 39
                    || currentDeviceCategory == 64
                    || currentDeviceCategory == 41
                    || currentDeviceCategory == 40
                    || currentDeviceCategory == 10
                    || currentDeviceCategory == 42
                    || currentDeviceCategory == 60
                    || currentDeviceCategory == 44
                    || currentDeviceCategory == 19
                    || currentDeviceCategory == 43
                    || currentDeviceCategory == 61
                    || currentDeviceCategory == 45
                    || currentDeviceCategory == 54
                    || currentDeviceCategory == 47
                    || currentDeviceCategory == 59
                    || currentDeviceCategory == 50
                    || currentDeviceCategory == 51
                    || currentDeviceCategory == 58
                    || currentDeviceCategory == 62) {
                Log.e(TAG, "getDeviceInfor: 11111111");
                // Refresh path: the request is posted 1000 ms later through a Handler on the
                // calling thread's looper. The full-screen loading view is not used, and the image
                // is not requested again.
                if (isRefresh) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NetHandle.getInstance().getGatewayDeviceDetail(mMenuModel.tag, mMenuModel.model, isDeviceLevel, currentDeviceId, mActivity, new NetHandleCallBack() {
                                @Override
                                public void success(Object object) {
                                    isRefreshing = false;
                                    // finishRefresh runs on both success and failure, so the pull
                                    // header cannot stay stuck.
                                    mRefreshLayout.finishRefresh();
                                    DeviceDetailBean model = (DeviceDetailBean) object;
                                    currentDeviceInforBean = model.deviceInfor;
                                    initData(currentDeviceInforBean);

                                    //备份信息
                                    editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);

                                }

                                @Override
                                public void failed(String message) {
                                    isRefreshing = false;
                                    mRefreshLayout.finishRefresh();
                                    showErrorMessage(message, mActivity);
                                }
                            });
                        }
                    }, 1000);
                } else {
                    // First-load path: the loading view covers the list until success hides it. On
                    // failure it stays and shows the message through showFaileView.
                    showLoading();
                    NetHandle.getInstance().getGatewayDeviceDetail(mMenuModel.tag, mMenuModel.model, isDeviceLevel, currentDeviceId, mActivity, new NetHandleCallBack() {
                        @Override
                        public void success(Object object) {
                            hidenLoading();

                            DeviceDetailBean model = (DeviceDetailBean) object;
                            currentDeviceInforBean = model.deviceInfor;

                            initData(currentDeviceInforBean);

                            //初始化图片模型
                            if (currentAdapterModel == null) {
                                //currentAdapterModel != null 表示图片已经更新，不再需要请求图片
                                getImg(model);
                            }

                            //备份信息
                            editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);

                        }

                        @Override
                        public void failed(String message) {
                            mLoadingView.showFaileView(message);
                        }
                    });
                }


            } else {
                Log.e(TAG, "getDeviceInfor: 22222");
                if (isRefresh) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same refresh flow as the gateway branch above, but through the
                            // category's own get path.
                            NetHandle.getInstance().getDeviceDetail(isMock, currentGetDeviceInforApiPath, currentDeviceId, mActivity, new NetHandleCallBack() {
                                @Override
                                public void success(Object object) {
                                    isRefreshing = false;
                                    mRefreshLayout.finishRefresh();
                                    DeviceDetailBean model = (DeviceDetailBean) object;
                                    currentDeviceInforBean = model.deviceInfor;
                                    initData(currentDeviceInforBean);

                                    //备份信息
                                    editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);

                                }

                                @Override
                                public void failed(String message) {
                                    isRefreshing = false;
                                    mRefreshLayout.finishRefresh();
                                    showErrorMessage(message, mActivity);
                                }
                            });
                        }
                    }, 1000);
                } else {
                    showLoading();
                    // Same first-load flow as the gateway branch, but through the category's own
                    // get path; the image is again requested only while currentAdapterModel is
                    // null.
                    NetHandle.getInstance().getDeviceDetail(isMock, currentGetDeviceInforApiPath, currentDeviceId, mActivity, new NetHandleCallBack() {
                        @Override
                        public void success(Object object) {
                            hidenLoading();

                            DeviceDetailBean model = (DeviceDetailBean) object;
                            currentDeviceInforBean = model.deviceInfor;

                            initData(currentDeviceInforBean);

                            //初始化图片模型
                            if (currentAdapterModel == null) {
                                //currentAdapterModel != null 表示图片已经更新，不再需要请求图片
                                getImg(model);
                            }
                            //备份信息
                            editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);

                        }

                        @Override
                        public void failed(String message) {
                            mLoadingView.showFaileView(message);
                        }
                    });
                }

            }

        }
    }


    /**
     * 定时获取数据
     */
    private void refreshData() {
        // Polling reload, called from the Timer thread every 5 seconds. It uses the same two API
        // families as getDeviceInfor, but without the delay, the loading view or an image request.
        // Each success replaces currentDeviceInforBean and rebuilds all rows, which is why polling
        // is stopped during editing.
        Log.e(TAG, "refreshData: ");
        if (currentGetDeviceInforApiPath != null) {
            if (currentDeviceCategory == 24
                    || currentDeviceCategory == 36
                    || currentDeviceCategory == 25
                    || currentDeviceCategory == 37
                    || currentDeviceCategory == 30
                    || currentDeviceCategory == 29
                    || currentDeviceCategory == 46
                    || currentDeviceCategory == 39
                    || currentDeviceCategory == 64
                    || currentDeviceCategory == 41
                    || currentDeviceCategory == 40
                    || currentDeviceCategory == 10
                    || currentDeviceCategory == 42
                    || currentDeviceCategory == 60
                    || currentDeviceCategory == 44
                    || currentDeviceCategory == 19
                    || currentDeviceCategory == 43
                    || currentDeviceCategory == 61
                    || currentDeviceCategory == 45
                    || currentDeviceCategory == 54
                    || currentDeviceCategory == 47
                    || currentDeviceCategory == 59
                    || currentDeviceCategory == 50
                    || currentDeviceCategory == 51
                    || currentDeviceCategory == 58
                    || currentDeviceCategory == 62) {
                NetHandle.getInstance().getGatewayDeviceDetail(mMenuModel.tag, mMenuModel.model, isDeviceLevel, currentDeviceId, mActivity, new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        isRefreshing = false;
                        DeviceDetailBean model = (DeviceDetailBean) object;
                        currentDeviceInforBean = model.deviceInfor;
                        initData(currentDeviceInforBean);

                        //备份信息
                        editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);

                        //刷新上面基本信息
                        updateDeviceBasicInforItemView();

                    }

                    @Override
                    public void failed(String message) {
                        isRefreshing = false;
                        // A failed poll shows its message, so while the server is unreachable a
                        // message appears every 5 seconds.
                        showErrorMessage(message, mActivity);
                    }
                });
            } else {
                NetHandle.getInstance().getDeviceDetail(isMock, currentGetDeviceInforApiPath, currentDeviceId, mActivity, new NetHandleCallBack() {
                    @Override
                    public void success(Object object) {
                        isRefreshing = false;
                        DeviceDetailBean model = (DeviceDetailBean) object;
                        currentDeviceInforBean = model.deviceInfor;
                        initData(currentDeviceInforBean);
                        //备份信息
                        editBeforeInforBean = new Gson().fromJson(new Gson().toJson(currentDeviceInforBean), DeviceInforBean.class);
                        //刷新上面基本信息
                        updateDeviceBasicInforItemView();

                    }

                    @Override
                    public void failed(String message) {
                        isRefreshing = false;
                        showErrorMessage(message, mActivity);
                    }
                });
            }
        }
    }


    /**
     * 删除设备
     */
    private void delete() {
        // Categories 43, 61 and 19 are removed by a device command, not a delete API. For the rest
        // a loading dialog opens and one of three calls runs: the generic equipment delete for the
        // listed categories, the sub-device delete for category 1, or the per-category delete
        // path.
        if (currentDeviceCategory == 43 || currentDeviceCategory == 61 || currentDeviceCategory == 19) {
            deleteCommand();
        } else {
            if (currentDeleteDeviceInforApiPath != null) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(currentDeviceId);
                DeleteHostDeviceBean model = new DeleteHostDeviceBean();
                // uitdId takes the parent host id; this model is sent only by the category 1
                // branch.
                model.uitdId = fatherHostId;
                model.ids = ids;


                showLoadingDialog(DeviceDetailActivity.this, "");
                if (currentDeviceCategory == 25
                        || currentDeviceCategory == 36
                        || currentDeviceCategory == 24
                        || currentDeviceCategory == 29
                        || currentDeviceCategory == 30
                        || currentDeviceCategory == 46
                        || currentDeviceCategory == 39
                        || currentDeviceCategory == 64
                        || currentDeviceCategory == 40
                        || currentDeviceCategory == 41
                        || currentDeviceCategory == 10
                        || currentDeviceCategory == 42
                        || currentDeviceCategory == 60
                        || currentDeviceCategory == 45
                        || currentDeviceCategory == 44
                        || currentDeviceCategory == 54
                        || currentDeviceCategory == 47
                        || currentDeviceCategory == 59
                        || currentDeviceCategory == 50
                        || currentDeviceCategory == 51
                        || currentDeviceCategory == 58
                        || currentDeviceCategory == 62) {
                    DeviceDeleteRequestBean deleModel = new DeviceDeleteRequestBean();
                    deleModel.isDeviceLevel = isDeviceLevel;
                    deleModel.model = mMenuModel.model;
                    // A null or empty tag is left out of the request rather than sent.
                    if (mMenuModel.tag != null && !mMenuModel.tag.isEmpty()) {
                        deleModel.moduleTag = mMenuModel.tag;
                    }
                    ArrayList<String> idsArr = new ArrayList<>();
                    idsArr.add(currentDeviceId);
                    deleModel.ids = idsArr;

                    NetHandle.getInstance().postDeleteEquipment(isMock, deleModel, this, new NetHandleCallBack() {
                        @Override
                        public void success(Object object) {
                            hidenLoadingDialog();

                            // The delete analytics event is logged for every successful reply,
                            // before the reply's messages are checked.
                            Map<String, Object> paramMap = new HashMap<>();
                            paramMap.put("action_handle", "设备删除");
                            MobclickAgent.onEventObject(DeviceDetailActivity.this, "action_handle", paramMap);

                            DeviceDeleteBean model = (DeviceDeleteBean) object;
                            // When the reply carries messages, the first one is shown and the
                            // method returns: the screen stays open and no refresh is broadcast.
                            if (model.desMessageArr != null && model.desMessageArr.size() != 0) {
                                showErrorMessage(model.desMessageArr.get(0), mActivity);
                                return;
                            }
                            showErrorMessage("删除设备成功！", mActivity);
                            Intent intent = new Intent("RefreshAction");

                            // Decides where to go after the deletion. Categories in this list
                            // unwind to DeviceListActivity with a device-list refresh. 45 and 54
                            // finish and post Refresh8180Bean(3) on EventBus. The rest reaching
                            // this branch, such as 25, finish and ask for a host-list refresh. The
                            // broadcast goes out in all three cases, without a RefreshType for 45
                            // and 54.
                            if (currentDeviceCategory == 0
                                    || currentDeviceCategory == 3
                                    || currentDeviceCategory == 14
                                    || currentDeviceCategory == 13
                                    || currentDeviceCategory == 12
                                    || currentDeviceCategory == 15
                                    || currentDeviceCategory == 16
                                    || currentDeviceCategory == 17
                                    || currentDeviceCategory == 22
                                    || currentDeviceCategory == 23
                                    || currentDeviceCategory == 18
                                    || currentDeviceCategory == 9
                                    || currentDeviceCategory == 6
                                    || currentDeviceCategory == 20
                                    || currentDeviceCategory == 21
                                    || currentDeviceCategory == 55
                                    || currentDeviceCategory == 56
                                    || currentDeviceCategory == 63
                                    || currentDeviceCategory == 57
                                    || currentDeviceCategory == 52
                                    || currentDeviceCategory == 24
                                    || currentDeviceCategory == 36
                                    || currentDeviceCategory == 29
                                    || currentDeviceCategory == 30
                                    || currentDeviceCategory == 39
                                    || currentDeviceCategory == 64
                                    || currentDeviceCategory == 46
                                    || currentDeviceCategory == 58
                                    || currentDeviceCategory == 62
                                    || currentDeviceCategory == 41
                                    || currentDeviceCategory == 40
                                    || currentDeviceCategory == 10
                                    || currentDeviceCategory == 42
                                    || currentDeviceCategory == 60
                                    || currentDeviceCategory == 44
                                    || currentDeviceCategory == 47
                                    || currentDeviceCategory == 59
                                    || currentDeviceCategory == 50
                                    || currentDeviceCategory == 51) {
                                ActivityManagerUtil.getActivityManager().popAllActivityExcept(DeviceListActivity.class);
                                intent.putExtra("RefreshType", "RefreshDeviceList");

                            } else {
                                if (currentDeviceCategory == 45
                                        || currentDeviceCategory == 54) {
                                    finish();
                                    EventBus.getDefault().post(new Refresh8180Bean(3));

                                } else {
                                    finish();
                                    intent.putExtra("RefreshType", "RefreshHostList");

                                }

                            }

                            mActivity.sendBroadcast(intent);
                        }

                        @Override
                        public void failed(String message) {
                            hidenLoadingDialog();

                            showErrorMessage(message, mActivity);
                        }
                    });

                } else if (currentDeviceCategory == 1) {
                    // The sub-device delete sends the DeleteHostDeviceBean with the parent host id
                    // and the one-element id list.
                    NetHandle.getInstance().postDeleteSubDevice(currentDeleteDeviceInforApiPath, model, this, new NetHandleCallBack() {
                        @Override
                        public void success(Object object) {
                            hidenLoadingDialog();

                            DeviceDeleteBean model = (DeviceDeleteBean) object;
                            // Category 1 finishes and refreshes the host list whether or not the
                            // reply carries messages; only the message shown differs.
                            if (model.desMessageArr.size() != 0) {
                                showErrorMessage(model.desMessageArr.get(0), mActivity);
                            } else {
                                showErrorMessage("删除设备成功！", mActivity);
                            }
                            finish();
                            Intent intent = new Intent("RefreshAction");
                            intent.putExtra("RefreshType", "RefreshHostList");
                            mActivity.sendBroadcast(intent);
                        }

                        @Override
                        public void failed(String message) {
                            hidenLoadingDialog();

                            showErrorMessage(message, mActivity);
                        }
                    });
                } else {
                    NetHandle.getInstance().postDeleteDevice(isMock, currentDeleteDeviceInforApiPath, currentDeviceId, this, new NetHandleCallBack() {
                        @Override
                        public void success(Object object) {
                            hidenLoadingDialog();

                            DeviceDeleteBean model = (DeviceDeleteBean) object;
                            if (model.desMessageArr != null && model.desMessageArr.size() != 0) {
                                showErrorMessage(model.desMessageArr.get(0), mActivity);
                                return;
                            }
                            showErrorMessage("删除设备成功！", mActivity);
                            Intent intent = new Intent("RefreshAction");
                            // Categories in this list unwind to the device list; any other
                            // category finishes back to the host list.
                            if (currentDeviceCategory == 0
                                    || currentDeviceCategory == 3
                                    || currentDeviceCategory == 14
                                    || currentDeviceCategory == 38
                                    || currentDeviceCategory == 26
                                    || currentDeviceCategory == 32
                                    || currentDeviceCategory == 31
                                    || currentDeviceCategory == 35
                                    || currentDeviceCategory == 33
                                    || currentDeviceCategory == 34
                                    || currentDeviceCategory == 13
                                    || currentDeviceCategory == 12
                                    || currentDeviceCategory == 15
                                    || currentDeviceCategory == 16
                                    || currentDeviceCategory == 17
                                    || currentDeviceCategory == 22
                                    || currentDeviceCategory == 23
                                    || currentDeviceCategory == 18
                                    || currentDeviceCategory == 9
                                    || currentDeviceCategory == 6
                                    || currentDeviceCategory == 20
                                    || currentDeviceCategory == 21
                                    || currentDeviceCategory == 52
                                    || currentDeviceCategory == 55
                                    || currentDeviceCategory == 56
                                    || currentDeviceCategory == 63
                                    || currentDeviceCategory == 57
                            ) {
                                ActivityManagerUtil.getActivityManager().popAllActivityExcept(DeviceListActivity.class);
                                intent.putExtra("RefreshType", "RefreshDeviceList");
                            } else {
                                finish();
                                intent.putExtra("RefreshType", "RefreshHostList");
                            }

                            mActivity.sendBroadcast(intent);
                        }

                        @Override
                        public void failed(String message) {
                            hidenLoadingDialog();

                            showErrorMessage(message, mActivity);
                        }
                    });
                }


            }
        }

    }


    /**
     * 智能配电控制
     */
    private void handelDevice() {
        // Category 6: opens the control screen with the whole loaded bean as "GatewayInforBean".
        Intent intent = new Intent(DeviceDetailActivity.this, SmartPowerControlActivity.class);
        intent.putExtra("GatewayInforBean", currentDeviceInforBean);
        startActivity(intent);
    }


    /**
     * 打开WlDeviceSetActivity
     */
    private void go2WlDeviceSet() {
        // Category 57: passes the menu model and the bean to WlDeviceSetActivity.
        Intent intent = new Intent(DeviceDetailActivity.this, WlDeviceSetActivity.class);
        intent.putExtra("MenuModel", mMenuModel);
        intent.putExtra(DeviceSetActivity.DeviceInforBean, currentDeviceInforBean);
        startActivity(intent);
    }


    /**
     * 气体探测器设备配置
     */
    private void gasDetectorHandle() {
        // Opens the gas detector settings with the bean; onClickFunction routes the gas detector
        // categories here.
        Intent intent = new Intent(mActivity, GasDetectorSetActivity.class);
        intent.putExtra("DeviceInforBean", currentDeviceInforBean);
        startActivity(intent);
    }


    /**
     * 网关设备相关操作
     */
    private void inteSmartGatewayHandle() {
        // The category is written into the bean before the bean goes into the intent, so the
        // settings screen can read it from the bean alone.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, DeviceSetActivity.class);
        intent.putExtra("NavTitleStr", "相关操作");
        intent.putExtra("MenuModel", mMenuModel);
        intent.putExtra(DeviceSetActivity.DeviceInforBean, currentDeviceInforBean);
        startActivity(intent);
    }


    /**
     * 8127网关设备相关操作
     */
    private void inteSmartGateway8127CHandle() {
        // Same extras as inteSmartGatewayHandle; onClickFunction routes categories 23 and 47 here.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, DeviceSetActivity.class);
        intent.putExtra("NavTitleStr", "相关操作");
        intent.putExtra("MenuModel", mMenuModel);
        intent.putExtra(DeviceSetActivity.DeviceInforBean, currentDeviceInforBean);
        startActivity(intent);
    }

    /**
     * 泵房设备通道配置
     */
    private void pumpRoomDevice8335AConfiger() {
        // Category 36: opens the channel configuration screen with the menu model and the
        // category-stamped bean.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, PumpGatewayChannelSetActivity.class);
        intent.putExtra("NavTitleStr", "相关配置");
        intent.putExtra("MenuModel", mMenuModel);
        intent.putExtra(DeviceSetActivity.DeviceInforBean, currentDeviceInforBean);
        startActivity(intent);
    }

    /**
     * 启动或停止确认
     */
    private void pumpRoomDeviceStopAndStart(final NeatStateFunctionBtn btn) {

        // The question depends on runStatus: 1 asks to stop, 2 asks to start, and any other value
        // leaves the message empty. sendCommand is attached to the cancel-listener argument; the
        // click listener does nothing.
        String str = "";
        if (currentDeviceInforBean.runStatus == 1) {
            str = "确认要停止吗？";
        } else if (currentDeviceInforBean.runStatus == 2) {
            str = "确认要启动吗？";
        }
        showAlertDialog(mActivity, "", str, "确认", "取消", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                sendCommand(btn);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 发送启动或停止指令
     */
    private void sendCommand(final NeatStateFunctionBtn btn) {
        // Builds the command from runStatus as it is now: 1 sends type 2 value 3, and 2 sends type
        // 2 value 2. Any other status leaves type and value at the bean's defaults.
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = currentDeviceId;
        bean.isDeviceLevel = isDeviceLevel;
        bean.model = mMenuModel.model;

        if (currentDeviceInforBean.runStatus == 1) {
            bean.commandType = 2;
            bean.commandValue = 3;

        } else if (currentDeviceInforBean.runStatus == 2) {
            bean.commandType = 2;
            bean.commandValue = 2;
        }


        // The button shows its spinner until a reply arrives. After a success, the end of the
        // toast triggers a delayed reload so the new run status appears.
        btn.showLoading();
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

                btn.endLoading();

                BaseResponseBean model = (BaseResponseBean) object;
                showErrorMessage(model.message, mActivity, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        getDeviceInfor(true);
                    }
                });

            }

            @Override
            public void failed(String message) {
                btn.endLoading();
                showErrorMessage(message, mActivity);
            }
        });
    }

    /**
     * 设备静音
     */
    private void sendSelence(final NeatStateFunctionBtn btn) {
        btn.showLoading();

        // Category 9 mutes through its own endpoint, passing device_code for both arguments, and
        // does not reload afterwards.
        NetHandle.getInstance().postDeviceCMute(currentDeviceInforBean.device_code, currentDeviceInforBean.device_code, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

                CMuteResponeBean model = (CMuteResponeBean) object;
                btn.endLoading();
                showErrorMessage(model.message, mActivity);

            }

            @Override
            public void failed(String message) {
                btn.endLoading();
                showErrorMessage(message, mActivity);
            }
        });
    }

    /**
     * 通过指令静音
     */
    private void selence(final NeatStateFunctionBtn btn) {
        // Category 46 mutes through the generic command call with type 2 value 8, then reloads
        // once the toast ends.
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = currentDeviceId;
        bean.isDeviceLevel = isDeviceLevel;
        bean.model = mMenuModel.model;
        bean.commandType = 2;
        bean.commandValue = 8;

        btn.showLoading();
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

                btn.endLoading();

                BaseResponseBean model = (BaseResponseBean) object;
                showErrorMessage(model.message, mActivity, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        getDeviceInfor(true);
                    }
                });

            }

            @Override
            public void failed(String message) {
                btn.endLoading();
                showErrorMessage(message, mActivity);
            }
        });
    }

    private void go2DT210SetActivity() {
        // Category 59: opens the threshold view with the device id and model and a fixed level of
        // 1 instead of isDeviceLevel.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, DT210SetActivity.class);
        intent.putExtra(NewDeviceSetActivity.title_bundle, "阈值查看");
        intent.putExtra(NewDeviceSetActivity.equipId_bundle, currentDeviceId);
        intent.putExtra(NewDeviceSetActivity.isDeviceLevel_bundle, 1);
        intent.putExtra(NewDeviceSetActivity.model_bundle, mMenuModel.model);
        startActivity(intent);
    }


    /**
     * 新设置
     */
    private void go2NewSetActivity() {
        // Category 51: passes the id, the model, the childModel from the intent and the switch
        // status as text, with a fixed level of 2.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, NewDeviceSetActivity.class);
        intent.putExtra(NewDeviceSetActivity.title_bundle, "相关操作及设置");
        intent.putExtra(NewDeviceSetActivity.equipId_bundle, currentDeviceId);
        intent.putExtra(NewDeviceSetActivity.isDeviceLevel_bundle, 2);
        intent.putExtra(NewDeviceSetActivity.model_bundle, mMenuModel.model);
        intent.putExtra(NewDeviceSetActivity.child_model_bundle, childModel);
        intent.putExtra(NewDeviceSetActivity.switch_bundle, currentDeviceInforBean.switchStatus + "");
        startActivity(intent);
    }


    /**
     * 声光设置
     */
    private void salCommand() {
        // Categories 30 and 40: opens the sound-and-light settings with the menu model and the
        // category-stamped bean.
        currentDeviceInforBean.device_category = currentDeviceCategory;
        Intent intent = new Intent(DeviceDetailActivity.this, NBSoundAndLightSetActivity.class);
        intent.putExtra("NavTitleStr", "相关操作");
        intent.putExtra("MenuModel", mMenuModel);
        intent.putExtra(DeviceSetActivity.DeviceInforBean, currentDeviceInforBean);
        startActivity(intent);
    }


    /**
     * 恢复设置指令
     */
    private void recoverSet(final NeatStateFunctionBtn btn) {
        // Categories 10, 42 and 60: sends type 2 value 4. Unlike test and selence, nothing is
        // reloaded when the toast ends.
        btn.showLoading();
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = currentDeviceId;
        bean.isDeviceLevel = isDeviceLevel;
        bean.model = mMenuModel.model;
        bean.commandType = 2;
        bean.commandValue = 4;
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                btn.endLoading();

                BaseResponseBean model = (BaseResponseBean) object;
                showErrorMessage(model.message, mActivity, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                    }
                });
            }

            @Override
            public void failed(String message) {
                btn.endLoading();
                showErrorMessage(message, mActivity);
            }
        });
    }


    /**
     * 测试
     *
     * @param btn
     */
    private void test(final NeatStateFunctionBtn btn) {
        // Categories 19, 43, 61 and 45: sends type 2 value 1 and reloads after the toast.
        btn.showLoading();
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = currentDeviceId;
        bean.isDeviceLevel = isDeviceLevel;
        bean.model = mMenuModel.model;
        bean.commandType = 2;
        bean.commandValue = 1;
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {
                btn.endLoading();
                BaseResponseBean model = (BaseResponseBean) object;
                showErrorMessage(model.message, mActivity, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {
                        getDeviceInfor(true);
                    }
                });
            }

            @Override
            public void failed(String message) {
                btn.endLoading();
                showErrorMessage(message, mActivity);
            }
        });
    }

    /**
     * 通过指令删除设备
     */
    private void deleteCommand() {
        // Deletes through the command call with type 2 value 9. Only on success, and only after
        // the toast, does the screen finish and broadcast a host-list refresh; no loading dialog
        // is shown meanwhile.
        DeviceCommandIssuedBean bean = new DeviceCommandIssuedBean();
        bean.equipmentID = currentDeviceId;
        bean.isDeviceLevel = isDeviceLevel;
        bean.model = mMenuModel.model;
        bean.commandType = 2;
        bean.commandValue = 9;
        NetHandle.getInstance().postEquipmentCommandIssued(isMock, bean, this, new NetHandleCallBack() {
            @Override
            public void success(Object object) {

                BaseResponseBean model = (BaseResponseBean) object;
                showErrorMessage(model.message, mActivity, new ToastFinishInterface() {
                    @Override
                    public void toastEnd() {

                        finish();
                        Intent intent = new Intent("RefreshAction");
                        intent.putExtra("RefreshType", "RefreshHostList");
                        mActivity.sendBroadcast(intent);
                    }
                });

            }

            @Override
            public void failed(String message) {
                showErrorMessage(message, mActivity);
            }
        });
    }

    /**
     * 根据详情数据构造列表数据源
     *
     * @param bean 详情总的模型
     */
    private void initData(DeviceInforBean bean) {
        // Rebuilds every row from the bean. handleDataInfor first clears mDetailDataArr and adds
        // the header, grid and closing rows, and then the field rows from getDataSourceByDevice
        // are appended, so the list is replaced rather than merged. isEditState decides between
        // editable and read-only rows.
        ArrayList<DeviceDetailItemBean> dataSource = new ArrayList<>();
        boolean isSingle = false;
        // Single type matters only for category 4. It is read from currentDeviceInforBean, which
        // is also what every caller passes in as bean.
        if (currentDeviceCategory == 4) {
            isSingle = currentDeviceInforBean.single_type;
        }

        int device_style_id = currentDeviceCategory;
        ArrayList<DeviceInforBean.DeviceRealTimeValueBean> dataItems = bean.dataItems;

        //获取数据
        ArrayList<String> inforArr = DeviceDetailDataModel.getInforDataWithBean(bean, mMenuModel);


        if (isEditState) {
            //编辑态
            DeviceListDataModel.ParmeterBean parm = new DeviceListDataModel.ParmeterBean(device_style_id, isSingle, true, mMenuModel);
            handleDataInfor(parm, bean);

            dataSource = DeviceDetailDataHandle.getDataSourceByDevice(this, parm, inforArr);
            mDetailDataArr.addAll(dataSource);
            mEditImageView.setImageResource(R.mipmap.save);

            Log.e(TAG, "initData currentDeviceCategory: " + currentDeviceCategory);

            // For these four categories the communication row is editable only when
            // communicationMode is "2". Any other non-null mode locks it, and a null mode leaves
            // the row as it was built.
            if (currentDeviceCategory == 39 || currentDeviceCategory == 64
                    || currentDeviceCategory == 41 || currentDeviceCategory == 40) {
                for (int i = 0; i < mDetailDataArr.size(); i++) {
                    DeviceDetailItemBean bean1 = mDetailDataArr.get(i);
                    if (bean1.dataObjec instanceof NBDeviceDetailAdapterModel) {
                        NBDeviceDetailAdapterModel data = (NBDeviceDetailAdapterModel) bean1.dataObjec;
                        if (data.item_infor_category.equals(DeviceListDataModel.Communication)) {
                            if (bean.communicationMode != null) {
                                if (bean.communicationMode.equals("2")) {
                                    data.item_edit_able = "able";
                                } else {
                                    data.item_edit_able = "enAble";
                                }
                            }
                        }
                    }

                }

            }

        } else {
            //非编辑态
            DeviceListDataModel.ParmeterBean parm = new DeviceListDataModel.ParmeterBean(device_style_id, isSingle, false, mMenuModel);

            handleDataInfor(parm, bean);

            dataSource = DeviceDetailDataHandle.getDataSourceByDevice(this, parm, inforArr);
            mDetailDataArr.addAll(dataSource);

            mEditImageView.setImageResource(R.mipmap.device_edit);
        }

        // When a photo was taken or downloaded earlier, its image fields are copied into the
        // freshly built image rows (itemType 6), so the photo survives the rebuild after every
        // poll.
        if (currentAdapterModel != null) {
            for (DeviceDetailItemBean item : mDetailDataArr) {
                if (item.itemType == 6) {
                    NBDeviceDetailAdapterModel model = (NBDeviceDetailAdapterModel) item.dataObjec;
                    //img实体
                    Log.e(TAG, "sourceFile: " + currentAdapterModel.imgModel.sourceFile);
                    InspectionWarningReportImageAdapteModel imgModel = model.imgModel;
                    imgModel.sourceFile = currentAdapterModel.imgModel.sourceFile;
                    imgModel.isNetSource = currentAdapterModel.imgModel.isNetSource;
                    imgModel.localImg = currentAdapterModel.imgModel.localImg;
                }
            }
        } else {
            // Without a remembered photo, an image row with no source file gets a placeholder: the
            // add-picture icon when editable, the loading icon when locked. Rows that already have
            // a source file keep it.
            for (DeviceDetailItemBean item : mDetailDataArr) {
                if (item.itemType == 6) {
                    NBDeviceDetailAdapterModel model = (NBDeviceDetailAdapterModel) item.dataObjec;
                    //img实体
                    InspectionWarningReportImageAdapteModel imgModel = model.imgModel;

                    if (imgModel.sourceFile.isEmpty()) {
                        if (model.item_edit_able.equals("able")) {
                            imgModel.isNetSource = false;
                            imgModel.localImg = R.mipmap.add_pic;
                        } else if (model.item_edit_able.equals("enAble")) {
                            imgModel.isNetSource = false;
                            imgModel.localImg = R.mipmap.img_loading;
                        }
                    }
                }
            }
        }
        mAdapte.notifyDataSetChanged();
        // 记录设备分类
        bean.device_category = currentDeviceCategory;
    }


    /**
     * 根据网络数据处理展开等细节
     *
     * @param parm 展开细节参数
     * @param bean 网络实体原始数据
     */
    private void handleDataInfor(DeviceListDataModel.ParmeterBean parm, DeviceInforBean bean) {
        // 这些设备默认展开
        if (parm.device_style_id == 51 || parm.device_style_id == 37) {
            // Runs on every rebuild, so for these two categories a collapse lasts only until the
            // next poll or load.
            isMore = true;
        }

        // The rows are cleared first. If the source has fewer than two entries nothing is added
        // back, and only initData's field rows follow.
        mDetailDataArr.clear();

        //整合数据源
        ArrayList<DeviceDetailItemBean> sourceArr = DeviceDetailDataHandle.getDeviceDetailDataSource(this, parm, bean);

        // Row 0 is the header and row 1 the data grid. updateDataInforItemView (position 1) and
        // updateMoreItemView (position 2) depend on this order.
        if (sourceArr.size() > 1) {
            mDetailDataArr.add(sourceArr.get(0));

            DeviceDetailItemBean bean2 = sourceArr.get(1);
            ArrayList<DataInforItemModel> dataArr = (ArrayList<DataInforItemModel>) bean2.dataObjec;
            // Expanded: all items are shown, and the collapse row is added when there are more
            // than four. Collapsed, with six items: four go to mDataInforArr, all six to
            // mTotalDataInforArr, and a "展开全部" row follows. With four or fewer items all are shown
            // and no toggle row is added.
            if (isMore) {
                mDataInforArr.clear();
                mTotalDataInforArr.clear();
                mDataInforArr.addAll(dataArr);
                mTotalDataInforArr.addAll(dataArr);
                // The grid row gets mDataInforArr itself, not dataArr, so later expand and
                // collapse edits of that list reach the grid.
                bean2.dataObjec = mDataInforArr;
                mDetailDataArr.add(bean2);

                if (mTotalDataInforArr.size() > 4) {
                    DeviceDetailItemBean bean3 = new DeviceDetailItemBean();
                    bean3.itemType = 2;
                    if (isMore) {
                        bean3.dataObjec = "向上收起";
                    } else {
                        bean3.dataObjec = "展开全部";
                    }
                    mDetailDataArr.add(bean3);
                }

            } else {
                mDataInforArr.clear();
                mTotalDataInforArr.clear();
                if (dataArr != null) {
                    if (dataArr.size() <= 4) {
                        mDataInforArr.addAll(dataArr);
                        mTotalDataInforArr.addAll(dataArr);
                        bean2.dataObjec = mDataInforArr;
                        mDetailDataArr.add(bean2);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            mDataInforArr.add(dataArr.get(i));
                        }
                        mTotalDataInforArr.addAll(dataArr);
                        bean2.dataObjec = mDataInforArr;
                        mDetailDataArr.add(bean2);
                    }
                }
                if (mTotalDataInforArr.size() > 4) {
                    DeviceDetailItemBean bean3 = new DeviceDetailItemBean();
                    bean3.itemType = 2;
                    if (isMore) {
                        bean3.dataObjec = "向上收起";
                    } else {
                        bean3.dataObjec = "展开全部";
                    }

                    mDetailDataArr.add(bean3);
                }
            }

            // A row of itemType 3 always closes this block, whether or not a toggle row was added.
            DeviceDetailItemBean bean3 = new DeviceDetailItemBean();
            bean3.itemType = 3;

            mDetailDataArr.add(bean3);
        }
    }


    /**
     * 更新顶部基本信息
     */
    public void updateDeviceBasicInforItemView() {
        int firstIndex = mContainListView.getFirstVisiblePosition();
        if (firstIndex >= 0) {
            mContainListView.getChildAt(firstIndex);
        }
    }


    /**
     * 刷新展开收起的视图
     */
    public void updateDataInforItemView() {
        // Updates the grid in place instead of rebuilding. The grid is adapter row 1, so its child
        // index is 1 minus the first visible position. At the top of the list the first visible
        // position is 0 and the grid is child 1; with the header scrolled off it is 1 and the grid
        // is child 0. A negative index means the grid is out of view, and nothing is done.
        int firstIndex = mContainListView.getFirstVisiblePosition();
        int position = 1 - firstIndex;
        if (position >= 0) {
            View view = mContainListView.getChildAt(position);
            // The row's tag holds the adapter's DeviceDataInforView holder, which gives access to
            // its grid.
            DeviceDetailListAdapte.DeviceDataInforView holder = (DeviceDetailListAdapte.DeviceDataInforView) view.getTag();
            if (isMore) {
                configerDataView();
            } else {
                resertDataView();
            }
            // On collapse, mDataAdapte is the adapter that configerDataView created last; only
            // expanding creates a new one.
            holder.mNoScrollGridView.setAdapter(mDataAdapte);
        }

    }


    /**
     * 刷新展开收起的视图
     */
    public void updateMoreItemView() {
        // The toggle row is adapter row 2, so its child index is 2 minus the first visible
        // position. Its title and arrow animation follow isMore.
        int firstIndex = mContainListView.getFirstVisiblePosition();
        int position = 2 - firstIndex;
        if (position >= 0) {
            View view = mContainListView.getChildAt(position);
            DeviceDetailListAdapte.DeviceDataMoreView holder = (DeviceDetailListAdapte.DeviceDataMoreView) view.getTag();

            if (isMore) {
                holder.titleTextView.setText("向上收起");
                holder.flowArrowImageView.clearAnimation();
                holder.flowArrowImageView.startAnimation(rotate_arrow_down);

            } else {
                holder.titleTextView.setText("展开全部");
                holder.flowArrowImageView.clearAnimation();
                holder.flowArrowImageView.startAnimation(rotate_arrow_up);
            }
        }
    }


    /**
     * 视图展开配置
     */
    public void configerDataView() {
        // Creates a new adapter over mDataInforArr and refills that list with every item, for
        // example all six of six.
        mDataInforArr.clear();
        mDataAdapte = new DeviceDataInforViewAdapte(this, mDataInforArr);

        mDataInforArr.addAll(mTotalDataInforArr);

        mDataAdapte.notifyDataSetChanged();
    }

    /**
     * 视图收起配置
     */
    public void resertDataView() {
        // Keeps at most four items: three of three, or the first four of six. It only edits the
        // list; updateDataInforItemView attaches the adapter afterwards.
        mDataInforArr.clear();

        if (mTotalDataInforArr.size() < 4) {
            for (int i = 0; i < mTotalDataInforArr.size(); i++) {
                mDataInforArr.add(mTotalDataInforArr.get(i));
            }
        } else {
            for (int i = 0; i < 4; i++) {
                mDataInforArr.add(mTotalDataInforArr.get(i));
            }
        }
    }


    /**
     * Each RefreshDeviceSwitchBean posted while the activity is registered triggers the delayed
     * refresh, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDeviceSwitchBean event) {
        // 执行刷新动作
        isRefreshing = true;
        getDeviceInfor(true);
    }


    /**
     * Shows the full-screen loading view, which is used by the first load and the door-status
     * toggle.
     */
    private void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void hidenLoading() {
        mLoadingView.setVisibility(View.GONE);
    }


    /**
     * 恢复设备属性展开状态
     */
    void resertDeviceDataItem() {
        // Forces the collapsed state and redraws the toggle and grid rows. With no data items
        // nothing is touched.
        if (mTotalDataInforArr.size() > 0) {
            isMore = false;
            if (mTotalDataInforArr.size() > 4) {
                updateMoreItemView();
            }
            updateDataInforItemView();
        }
    }


    /**
     * 设备属性展开状态切换
     */
    void changeDeviceDataItem() {
        // Flips the state. The toggle row exists only when there are more than four items, so it
        // is redrawn only then; the grid is redrawn in both cases.
        isMore = !isMore;

        if (mTotalDataInforArr.size() > 4) {
            updateMoreItemView();
        }
        updateDataInforItemView();
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // Only the toggle row (itemType 2) reacts here; taps on other rows are ignored by this
        // listener.
        DeviceDetailItemBean model = mDetailDataArr.get(arg2);
        if (model.itemType == 2) {
            //更多
            changeDeviceDataItem();
        }

    }


    @Override
    public void didSelectRadioBtnAction(int viewId) {
        // The type radio row is taken to be at index 5. When the list has more than five rows it
        // becomes currentEditModel; otherwise the previous one is kept.
        if (mDetailDataArr.size() > 5) {
            //重置编辑状态
            NBDeviceDetailAdapterModel type_model = (NBDeviceDetailAdapterModel) mDetailDataArr.get(5).dataObjec;
            currentEditModel = type_model;
        }

        //软件设备类型
        if (currentDeviceCategory == 4) {
            // Category 4: the left button chooses single type ("1") and clears the type name; the
            // right button chooses "0" and also sets device_type. Both rebuild all rows for the
            // new shape in edit mode, using the values from handleNeatSignalInfor.
            int type = 1;
            if (viewId == R.id.left_btn) {
                currentEditModel.item_infor = String.valueOf(type);
                currentDeviceInforBean.single_type = true;
                currentDeviceInforBean.device_type_name = null;
                ArrayList<String> infoArr = getInforArr(viewId);
                mDetailDataArr.clear();
                DeviceListDataModel.ParmeterBean parm = new DeviceListDataModel.ParmeterBean(4, true, true, mMenuModel);
                handleDataInfor(parm, currentDeviceInforBean);

                ArrayList<DeviceDetailItemBean> dataSource = DeviceDetailDataHandle.getDataSourceByDevice(this, parm, infoArr);
                mDetailDataArr.addAll(dataSource);
                mAdapte.notifyDataSetChanged();

            } else if (viewId == R.id.right_btn) {
                type = 0;
                currentEditModel.item_infor = String.valueOf(type);
                currentDeviceInforBean.single_type = false;
                currentDeviceInforBean.device_type = String.valueOf(type);

                ArrayList<String> infoArr = getInforArr(viewId);
                mDetailDataArr.clear();
                DeviceListDataModel.ParmeterBean parm = new DeviceListDataModel.ParmeterBean(4, false, true, mMenuModel);
                handleDataInfor(parm, currentDeviceInforBean);

                ArrayList<DeviceDetailItemBean> dataSource = DeviceDetailDataHandle.getDataSourceByDevice(this, parm, infoArr);
                mDetailDataArr.addAll(dataSource);
                mAdapte.notifyDataSetChanged();

            }
        } else {
            // Other categories only set device_type to "1" or "0" and copy it into each type row
            // (itemType 5 holding an NBDeviceDetailAdapterModel), without a rebuild.
            if (viewId == R.id.left_btn) {
                currentDeviceInforBean.device_type = "1";
            } else if (viewId == R.id.right_btn) {
                currentDeviceInforBean.device_type = "0";
            }
            for (DeviceDetailItemBean model : mDetailDataArr) {
                if (model.dataObjec instanceof NBDeviceDetailAdapterModel && model.itemType == 5) {
                    NBDeviceDetailAdapterModel data = (NBDeviceDetailAdapterModel) model.dataObjec;
                    data.item_infor = currentDeviceInforBean.device_type;
                }
            }

            mAdapte.notifyDataSetChanged();
        }
    }


    /**
     * Returns the display values that handleNeatSignalInfor derives from the current bean; the
     * category 4 rebuild in didSelectRadioBtnAction uses them.
     */
    private ArrayList<String> getInforArr(int viewId) {
        ArrayList<String> inforArr = new ArrayList<>();
        inforArr = DeviceListDataModel.handleNeatSignalInfor(currentDeviceInforBean);

        return inforArr;
    }


    @Override
    public void onClickInforItem(NBDeviceDetailAdapterModel model) {
        // Remembers the tapped row as currentEditModel, which onActivityResult and onCompressEnd
        // later write into. It then opens the screen that matches the row's edit type: text input,
        // picker, map or camera.
        currentEditModel = model;

        if (model.item_edit_type.equals("EditType")) {
            //文本类型

            if (model.item_edit_able.equals("enAble")) {
                // Locked rows show a message only in edit mode; in read-only mode the tap is
                // silently ignored.
                if (isEditState) {
                    showErrorMessage(model.item_title + "不可修改", this);
                }
            } else {
                //文本类型
                Intent intent = new Intent(DeviceDetailActivity.this, InputActivity.class);
                // The current text is prefilled only when it is not empty.
                if (!TextUtils.isEmpty(model.item_infor)) {
                    intent.putExtra(InputActivity.InputText, model.item_infor);
                }
                // InputActivity extras by row: the device code gets the scanner and the capital
                // keyboard. The report rows get a check box with the current flag, and the limit
                // rows add the number keyboard and the bean for range checks. Max and min get only
                // the number keyboard and the bean, and Unit gets no extras.
                if (model.item_infor_category.equals(DeviceListDataModel.DeviceCode)) {
                    intent.putExtra(InputActivity.HasScanl, "");
                    intent.putExtra(InputActivity.IsCapKeyBoard, "");
                    intent.putExtra(InputActivity.DeviceCategory, currentDeviceCategory);

                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.True_dis)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.trueWarningReport);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.False_dis)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.falseWarningReport);

                } else if (model.item_infor_category.equals(DeviceListDataModel.UpperLimit)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsNumKeyBoard, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableHighLimit1Alarm);
                    intent.putExtra(InputActivity.NumValueCategory, model.item_infor_category);
                    intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
                } else if (model.item_infor_category.equals(DeviceListDataModel.UpperUpperLimit)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsNumKeyBoard, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableHighLimit2Alarm);
                    intent.putExtra(InputActivity.NumValueCategory, model.item_infor_category);
                    intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);

                } else if (model.item_infor_category.equals(DeviceListDataModel.LowerLimit)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsNumKeyBoard, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableLowLimit1Alarm);
                    intent.putExtra(InputActivity.NumValueCategory, model.item_infor_category);
                    intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);

                } else if (model.item_infor_category.equals(DeviceListDataModel.LowerLowerLimit)) {
                    intent.putExtra(InputActivity.HasCheckBtn, "");
                    intent.putExtra(InputActivity.IsNumKeyBoard, "");
                    intent.putExtra(InputActivity.IsCheck, currentDeviceInforBean.enableLowLimit2Alarm);
                    intent.putExtra(InputActivity.NumValueCategory, model.item_infor_category);
                    intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);

                } else if (model.item_infor_category.equals(DeviceListDataModel.Unit)) {

                } else {
                    if (model.item_infor_category.equals(DeviceListDataModel.MaxNum)
                            || model.item_infor_category.equals(DeviceListDataModel.MinNum)) {
                        intent.putExtra(InputActivity.IsNumKeyBoard, "");
                        intent.putExtra(InputActivity.NumValueCategory, model.item_infor_category);
                        intent.putExtra(InputActivity.DeviceInforBean, currentDeviceInforBean);
                    }
                }

                intent.putExtra(InputActivity.NavTitleText, model.item_title);
                // The result returns under EditRequestCode and is applied through handleEditData.
                startActivityForResult(intent, EditRequestCode);
            }

        } else if (model.item_edit_type.equals("SelectType")) {
            if (model.item_edit_able.equals("enAble")) {
                //不可编辑
                if (isEditState) {
                    showErrorMessage(model.item_title + "不可修改", this);
                }

            } else {
                //可编辑
                Intent intent = new Intent(DeviceDetailActivity.this, DeviceInfoChoseActivity.class);
                intent.putExtra(DeviceInfoChoseActivity.NavTitleStr, model.item_title);
                intent.putExtra(DeviceInfoChoseActivity.DeviceInforBean, currentDeviceInforBean);
                intent.putExtra(DeviceInfoChoseActivity.DeviceCategory, currentDeviceCategory);

                // Pickers that depend on a parent refuse to open until it is set: enterprise needs
                // a domain id, building an enterprise id and key part a building id. For category
                // 5, communication needs a manufacturer. The extra's key is the row category, and
                // its value tells the picker what to list or which parent to filter by.
                if (model.item_infor_category.equals(DeviceListDataModel.Communication)) {

                    if (currentDeviceCategory == 5) {
                        if (TextUtils.isEmpty(currentDeviceInforBean.manufacturerName)) {
                            showErrorMessage("请先选择生产厂商", this);
                            return;
                        }
                        intent.putExtra("deviceManufacturer", currentDeviceInforBean.manufacturer);
                    }

                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.Communication);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.DeviceType)) {
                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.DeviceType);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Domain)) {
                    // Domain has no parent, so an empty value is passed.
                    intent.putExtra(model.item_infor_category, "");
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Enterprise)) {
                    if (TextUtils.isEmpty(currentDeviceInforBean.domainId)) {
                        showErrorMessage("请先选择中心", this);
                        return;
                    }
                    intent.putExtra(model.item_infor_category, currentDeviceInforBean.domainId);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Buidling)) {
                    if (TextUtils.isEmpty(currentDeviceInforBean.enterpriseId)) {
                        showErrorMessage("请先选择单位", this);
                        return;
                    }
                    intent.putExtra(model.item_infor_category,
                            currentDeviceInforBean.enterpriseId);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Keypart)) {
                    if (TextUtils.isEmpty(currentDeviceInforBean.buildingId)) {
                        showErrorMessage("请先选择建筑", this);
                        return;
                    }
                    intent.putExtra(model.item_infor_category,
                            currentDeviceInforBean.buildingId);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.MessageProtocol)) {
                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.MessageProtocol);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Manufacturer)) {
                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.Manufacturer);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.Des)) {
                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.Des);
                } else if (model.item_infor_category
                        .equals(DeviceListDataModel.FlammableGasType)) {
                    intent.putExtra(model.item_infor_category,
                            DeviceListDataModel.FlammableGasType);
                }

                startActivityForResult(intent, SelectRequestCode);
            }

        } else if (model.item_edit_type.equals("MapLocationType")) {
            // The map opens for every map row; only editable rows get the CanEdit flag, so locked
            // rows can still be viewed.
            Intent intent = new Intent(DeviceDetailActivity.this, DeviceLocationActivity.class);
            if (model.item_edit_able.equals("able")) {
                intent.putExtra(DeviceLocationActivity.CanEdit, "");
            }
            intent.putExtra(DeviceLocationActivity.DeviceInforBean, currentDeviceInforBean);
            startActivityForResult(intent, MapLocationRequestCode);

        } else if (model.item_edit_type.equals("PicSelectType")) {
            // Locked picture rows ignore taps; editable ones go through the permission check
            // before the camera opens.
            if (model.item_edit_able.equals("enAble")) {

            } else {
                DeviceDetailActivityPermissionsDispatcher.getPermissionWithPermissionCheck(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to DeviceDetailActivityPermissionsDispatcher so the pending
        // camera request can continue or be refused.
        DeviceDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onClickRefresh() {
        // A refresh requested from a row takes the same delayed path as a pull refresh.
        isRefreshing = true;
        getDeviceInfor(true);
    }

    @Override
    public void onClickFunction(NeatStateFunctionBtn btn) {
        // Routes the function button by category to a device command, a settings screen or the
        // door-status toggle. Categories not listed do nothing.
        Log.e(TAG, "onClickFunction: " + currentDeviceCategory);
        if (currentDeviceCategory == 19) {
            test(btn);
        } else if (currentDeviceCategory == 43 || currentDeviceCategory == 61) {
            test(btn);
        } else if (currentDeviceCategory == 45) {
            test(btn);
        } else if (currentDeviceCategory == 9) {
            sendSelence(btn);
        } else if (currentDeviceCategory == 46) {
            selence(btn);
        } else if (currentDeviceCategory == 6) {
            handelDevice();
        } else if (currentDeviceCategory == 21
                || currentDeviceCategory == 52
                || currentDeviceCategory == 55
                || currentDeviceCategory == 56
                || currentDeviceCategory == 63
                || currentDeviceCategory == 20
                || currentDeviceCategory == 27
                || currentDeviceCategory == 28
        ) {
            gasDetectorHandle();
        } else if (currentDeviceCategory == 57) {
            go2WlDeviceSet();
        } else if (currentDeviceCategory == 22) {
            inteSmartGatewayHandle();
        } else if (currentDeviceCategory == 23) {
            inteSmartGateway8127CHandle();
        } else if (currentDeviceCategory == 47) {
            inteSmartGateway8127CHandle();
        } else if (currentDeviceCategory == 59) {
            Log.e(TAG, "onClickFunction: DT_210NB");
            go2DT210SetActivity();
        } else if (currentDeviceCategory == 25) {
            pumpRoomDeviceStopAndStart(btn);
        } else if (currentDeviceCategory == 37) {
            pumpRoomDeviceStopAndStart(btn);
        } else if (currentDeviceCategory == 36) {
            pumpRoomDevice8335AConfiger();
        } else if (currentDeviceCategory == 30 || currentDeviceCategory == 40) {
            salCommand();
        } else if (currentDeviceCategory == 10 || currentDeviceCategory == 42 || currentDeviceCategory == 60) {
            recoverSet(btn);
        } else if (currentDeviceCategory == 51) {
            go2NewSetActivity();
        } else if (currentDeviceCategory == 44 || currentDeviceCategory == 54) {
            inteSmartGatewayHandle();
        } else if (currentDeviceCategory == 39 || currentDeviceCategory == 64) {
            Intent intent = new Intent(this, OperateFor8141Activity.class);
            intent.putExtra("currentDeviceId", currentDeviceId);
            intent.putExtra("model", mMenuModel.model);
            intent.putExtra("isDeviceLevel", isDeviceLevel);
            // isFireAlarm is true only when alarmStatus equals 1.
            intent.putExtra("isFireAlarm", currentDeviceInforBean.alarmStatus.intValue() == 1);
            startActivity(intent);
        } else if (currentDeviceCategory == 58) {
            //切换门磁状态
            showLoading();
            HttpParams params = new HttpParams();
            params.put("deviceId", currentDeviceId);
            // Sends the opposite of the current door status: 0 becomes 1, and any non-zero value
            // becomes 0. On success refreshData reloads at once instead of waiting for the timer.
            params.put("status", currentDeviceInforBean.doorMegneticStatus != 0 ? 0 : 1);
            OkHttpUtils.getInstance().doHttpPost(HttpConstant.SetWorkStatus_URL, params, new OkHttpUtils.HttpCallBack() {
                @Override
                public void requestSuccess(int requestCode, String result) {
                    hidenLoading();
                    refreshData();
                }

                @Override
                public void requestFail(int requestCode, int errorCode, String message) {
                    hidenLoading();
                    T.showShort(DeviceDetailActivity.this, message);
                }
            });
        }

    }


    @Override
    public void onClickDataItem(DataInforItemModel model) {
        // Only categories 6 and 10 open a screen: 6 opens the power dashboard with the bean, and
        // 10 opens the sub-device list with a menu model built here for category 10. Every tap is
        // logged.
        if (currentDeviceCategory == 6) {
            Intent intent = new Intent(mActivity, SmartPowerDasboardActivity.class);
            intent.putExtra("GatewayInforBean", currentDeviceInforBean);
            startActivity(intent);
        } else if (currentDeviceCategory == 10) {
            MenuResult.MenuModel menuModel = new MenuResult.MenuModel();
            menuModel.category_id = 10;
            menuModel.name_str = "器件";
            Intent intent = new Intent(DeviceDetailActivity.this, SubDeviceListActivity.class);
            intent.putExtra(SubDeviceListActivity.DeviceId, currentDeviceInforBean.device_id);
            intent.putExtra(SubDeviceListActivity.EnteId, currentDeviceInforBean.enterpriseId);
            intent.putExtra(SubDeviceListActivity.MenuModel, menuModel);
            startActivity(intent);
        }

        LogUtil.d(model.titleText);
    }


    @Override
    public void refreshData(String type) {
        // For a device-list refresh, stack-from-bottom is switched on and then off again. The
        // value ends as false, and each change makes the ListView lay itself out again. Other
        // types are ignored.
        if (type.equals("RefreshDeviceList")) {
            if (!mContainListView.isStackFromBottom()) {
                mContainListView.setStackFromBottom(true);
            }
            mContainListView.setStackFromBottom(false);
        }

    }

    @Override
    public void putSuccess(String path) {
        // Replaces the local absolute path with the returned path, which uploadImg treats as
        // already uploaded, then saves the device. The loading dialog from uploadImg stays open
        // until the update replies.
        currentDeviceInforBean.attachedInfo.images.get(0).upPath = path;
        updateDeviceInfor();
    }

    @Override
    public void putFailed(String message) {
        // A failed upload ends the save here; the device record is not updated.
        hidenLoadingDialog();
        showErrorMessage(message, this);
    }

    @Override
    public void downFailed(String message) {
        // Each image row gets a failed-load icon and the message as its text. currentAdapterModel
        // then points at that row, so rebuilds keep the failed state and the first-load path does
        // not request the image again.
        for (DeviceDetailItemBean item : mDetailDataArr) {
            if (item.itemType == 6) {
                InspectionWarningReportImageAdapteModel imageModel = new InspectionWarningReportImageAdapteModel();
                imageModel.localImg = R.mipmap.img_load_failed;
                imageModel.isNetSource = false;
                currentAdapterModel = (NBDeviceDetailAdapterModel) item.dataObjec;
                currentAdapterModel.imgModel = imageModel;
                currentAdapterModel.item_infor = message;
            }
        }

        mAdapte.notifyDataSetChanged();
    }

    @Override
    public void downSuccess() {
        LogUtil.d("下载图片成功");
    }

    @Override
    public void displayImg(String path) {
        // Each image row gets a new image model with the path as a network source and as its text.
        // currentAdapterModel keeps that row so initData can carry the picture across rebuilds.
        for (DeviceDetailItemBean item : mDetailDataArr) {
            if (item.itemType == 6) {
                InspectionWarningReportImageAdapteModel imageModel = new InspectionWarningReportImageAdapteModel();
                imageModel.sourceFile = path;
                imageModel.isNetSource = true;
                currentAdapterModel = (NBDeviceDetailAdapterModel) item.dataObjec;
                currentAdapterModel.imgModel = imageModel;
                currentAdapterModel.item_infor = path;
            }
        }
        mAdapte.notifyDataSetChanged();
    }


    @Override
    public void onCompressStart() {
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        String str = "";
        Log.d(str, "onCompressEnd outPath:" + result.getOutPath());
        //文件压缩结束
        if (result.getStatus() == 1) {
            return;
        }
        File file = new File(result.getOutPath());
        try {
            Uri uri = Uri.fromFile(file);
            // The compressed file is decoded and written again as a PNG into the thumbnail file
            // created with the capture.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                    uri);
            File resultFile = mCameraOriginalPath;
            saveBitmap(bitmap, mCameraThumbnailPath);

            NBDeviceDetailAdapterModel product = new NBDeviceDetailAdapterModel();
            product.item_edit_type = "PicSelectType";
            InspectionWarningReportImageAdapteModel model = new InspectionWarningReportImageAdapteModel();
            // sourceFile points to the compressed file used for display, and originFile to the
            // full-size camera file.
            model.sourceFile = file.getPath();
            model.mediaType = 1;
            model.isNetSource = true;
            model.originFile = resultFile.getPath();
            product.imgModel = model;

            // The image is set only when the row being edited is the picture row; currentEditModel
            // was set when that row was tapped.
            if (currentEditModel.item_infor_category.equals(DeviceListDataModel.Pic)) {
                currentEditModel.imgModel = model;
            }
            mAdapte.notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存
     * @param bm
     * @param file
     */
    public void saveBitmap(Bitmap bm, File file) {
        Log.e("", "保存图片");

        // A null target file is skipped without writing anything.
        if (file == null) {
            return;
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.i("", "已经保存");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
