/*
 * Builds the Intent that opens a child-device add screen from a device detail screen. The parent's
 * menu category picks the target, which is DeviceAddActivity, or DeviceAdd2Activity for category
 * 50. It also picks the extras: a parent id, the enterprise id and a fresh menu model. Most
 * branches copy at most the model string from the given menu model and fix the category id and
 * display name themselves. Category 36 and unknown categories pass the given menu model through
 * unchanged and add no id extras.
 */
package neat.com.lotapp.activitys.deviceDetailActivity;

import android.content.Context;
import android.content.Intent;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.activitys.deviceAddActivity.DeviceAddActivity;
import neat.com.lotapp.activitys.newAddDevice.DeviceAdd2Activity;

public class DeviceDetaiContainIntentConfiger {


    /**
     * deviceInforBean is read in cases 25, 24, 37, 0, 1, 3 and 4, and mMenuModel in 25, 24, 37 and
     * 50, so each must be non-null for those categories. The enterprise_id argument is only ever
     * stored under FatherDeviceId.
     */
    public static Intent ContainAddIntentHandle(Context context, int MenuCategory, DeviceInforBean deviceInforBean, MenuResult.MenuModel mMenuModel, String enterprise_id) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        MenuResult.MenuModel mMenuModel2 = new MenuResult.MenuModel();
        switch (MenuCategory) {
            // Case 25 uses the enterprise_id argument as the parent id, while case 24 uses the
            // device's device_id. Both produce a menu model with category 25.
            case 25://eg微型虚拟采集器
                intent.putExtra(DeviceAddActivity.FatherDeviceId, enterprise_id);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.model = mMenuModel.model;
                mMenuModel2.name_str = "下属器件";
                mMenuModel2.category_id = 25;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);

                break;
            case 24://子设备
                intent.putExtra(DeviceAddActivity.FatherDeviceId, deviceInforBean.device_id);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.model = mMenuModel.model;
                mMenuModel2.name_str = "下属器件";
                mMenuModel2.category_id = 25;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            case 37://nb 下属器件
                // Same as case 25 except that the resulting menu category stays 37.
                intent.putExtra(DeviceAddActivity.FatherDeviceId, enterprise_id);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.model = mMenuModel.model;
                mMenuModel2.name_str = "下属器件";
                mMenuModel2.category_id = 37;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            case 50:
                // Category 50 switches the target class, uses the literal key "MenuModel" and sets
                // neither a parent nor an enterprise id.
                intent.setClass(context, DeviceAdd2Activity.class);
                //智能网关(4G)  ---EG
                mMenuModel2.category_id = 50;
                mMenuModel2.name_str = "智能网关(4G)";
                mMenuModel2.model = mMenuModel.model;
                intent.putExtra("MenuModel", mMenuModel2);
                break;
            case 0://一体化工控机
                // Category 0 maps to category 1 but copies no model, so model keeps whatever a new
                // MenuModel starts with.
                intent.putExtra(DeviceAddActivity.FatherDeviceId, deviceInforBean.device_id);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.name_str = "一体化主机";
                mMenuModel2.category_id = 1;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            case 1://一体化主机
                // Case 1 reads the bean's deviceId field, whereas cases 0 and 3 read device_id.
                intent.putExtra(DeviceAddActivity.FatherDeviceId, deviceInforBean.deviceId);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.name_str = "一体化主机";
                mMenuModel2.category_id = 1;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            case 3://车载摄像头
                //水信号器件
                intent.putExtra(DeviceAddActivity.FatherDeviceId, deviceInforBean.device_id);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.name_str = "水信号";
                mMenuModel2.category_id = 4;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            case 36://nb 子设备
                // The caller's menu model is forwarded as is, with no parent or enterprise extras.
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel);
                break;
            case 4://水信号
                intent.putExtra(DeviceAddActivity.FatherDeviceId, deviceInforBean.deviceId);
                intent.putExtra(DeviceAddActivity.EnteId, deviceInforBean.enterpriseId);
                mMenuModel2.name_str = "水信号";
                mMenuModel2.category_id = 4;
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel2);
                break;
            default:
                intent.putExtra(DeviceAddActivity.MenuModel, mMenuModel);
                break;
        }
        return intent;
    }
}
