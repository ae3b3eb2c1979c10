/*
 * Maps a menu item's category_id to the device-list API path that the list screen should request,
 * using one if/else chain over fixed numeric ids. Many ids share a path: for example, 17, 18, 23
 * and 22 all resolve to IntegratedSmartPowerGatewayListApiPath, and 50 resolves to GatewayListApi
 * like the long group before it.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.apipath.ApiPathEquipManager;

// 用于处理 列表 api 的选择
public class DeviceListDataModel {

    /**
     * Reads only model.category_id, so model must be non-null. The first matching branch wins and
     * the later branches are skipped. For example, category_id 9 returns NBDeviceListApiPath, and
     * 50 returns GatewayListApi.
     */
    public static String getApiPath(MenuResult.MenuModel model) {
        // This stays the result when no branch matches, so an unknown id such as 99 yields an
        // empty string rather than null.
        String apiPath = "";
        if(model.category_id == 0) {
            apiPath = ApiPathEquipManager.IntegrationListApiPath;
        } else if(model.category_id == 3) {
            apiPath = ApiPathEquipManager.NeatWatterDeviceListApiPath;
        } else if (model.category_id == 15 || model.category_id == 16 || model.category_id == 31 || model.category_id == 35 || model.category_id == 34
                || model.category_id == 33 || model.category_id == 32 || model.category_id == 26 || model.category_id == 38
                || model.category_id == 14 || model.category_id == 13 || model.category_id == 12) {
            apiPath = ApiPathEquipManager.WatterSourceMonitoringListApiPath;
        } else if(model.category_id == 6) {
            apiPath = ApiPathEquipManager.SmartPowerGatewayListApiPath;
        } else if(model.category_id == 9) {
            apiPath = ApiPathEquipManager.NBDeviceListApiPath;
        } else if (model.category_id == 17 || model.category_id == 18 || model.category_id == 23) {
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayListApiPath;
        } else if (model.category_id == 52 || model.category_id == 21 || model.category_id == 20 || model.category_id == 27
                || model.category_id == 55 || model.category_id == 56 || model.category_id == 63 || model.category_id == 57 || model.category_id == 28) {
            apiPath = ApiPathEquipManager.GasDetectorDeviceListApiPath;
        } else if (model.category_id == 22) {
            apiPath = ApiPathEquipManager.IntegratedSmartPowerGatewayListApiPath;;
        } else if (model.category_id == 24 || model.category_id == 36 || model.category_id == 30 || model.category_id == 29
                || model.category_id == 39 || model.category_id == 64 || model.category_id == 46 || model.category_id == 41 || model.category_id == 40
                || model.category_id == 10 || model.category_id == 42 || model.category_id == 60 || model.category_id == 44 || model.category_id == 58
                || model.category_id == 62 || model.category_id == 47 || model.category_id == 59) {
            apiPath = ApiPathEquipManager.GatewayListApi;
        } else if (model.category_id == 50) {
            apiPath = ApiPathEquipManager.GatewayListApi;
        }
        return apiPath;
    }
}
