/*
 * Holds relative endpoint paths for the device-management screens, all under /OpenApi/, grouped by
 * device family. The families are generic device gateways and their signals, IoT home gateways and
 * their sub-devices, two kinds of power gateway, water source monitoring, integration units and
 * their hosts, NB devices, water devices and their signals, and flammable gas detectors. Most
 * groups have list, detail, add, edit and delete paths. Some add extras such as command issue,
 * channel configuration, sub-device test, gas set-up and gas handling history. The class has no
 * logic, and callers read the static fields directly.
 */
package neat.com.lotapp.apipath;

/**
 * The fields are public static but not final, so any code can reassign one at runtime, and every
 * later reader then gets the new path. Each value is an exact literal, letter case included. Case
 * differs between paths of one group, for example FlammableGas and flammableGas, so copy paths
 * verbatim rather than rebuilding them from a pattern. The verb inside a path does not always
 * match the field name: WatterSourceMonitoringAddApiPath points to a Put path while its update
 * field points to a Post path, so one cannot be inferred from the other.
 */
public class ApiPathEquipManager {
    //设备网关列表接口
    public static String GatewayListApi = "/OpenApi/device/GetListForMobile";
    //设备网关子设备列表接口
    public static String GatewaySubDeviceListApiPath = "/OpenApi/device/GetSignalListForMobile";

    //设备新增接口
    public static String EquipmentAddApiPath = "/OpenApi/device/PostForMobile";
    //设备详情信息接口
    public static String EquipmentDetailApi = "/OpenApi/device/GetDetailForMobile";
    //设备编辑接口
    public static String EquipmentEditApi = "/OpenApi/device/PutForMobile";
    //删除设备接口
    public static String EquipmentDeleteApi = "/OpenApi/device/ReomoveForMobile";

    //设备指令下发接口
    public static String EquipmentCommandIssued = "/OpenApi/Device/DownCommandForMobile";

    //通道配置详情列表
    public static String EquipmentChannelConfigerDetailPath = "/OpenApi/Device/GetGatewayConfigListForMobile";
    //通道配置编辑
    public static String EquipmentChannelConfigerEditPath = "/OpenApi/Device/PutGatewayConfigListForMobile";

    //物联网家居网关列表接口
    public static String HomeGatewayListApiPath = "/OpenApi/IoTDevice/GetListForMobile";
    //详情接口
    public static String HomeGatewayDetailApiPath = "/OpenApi/IoTDevice/GetDetailForMObile";
    //新增接口
    public static String HomeGatewayAddApiPath = "/OpenApi/IoTDevice/PostForMobile";
    //编辑接口
    public static String HomeGatewayEditApiPath = "/OpenApi/IoTDevice/EditForMobile";
    //删除接口
    public static String HomeGatewayDeleteApiPath = "/OpenApi/IoTDevice/DeleteForMObile";

    //物联网家居网关子设备列表
    public static String HomeGatewayDeviceListApiPath = "/OpenApi/IoTDevice/GetComponentListForMobile";
    //物联网家居网关子设备详情
    public static String HomeGatewayDeviceDetailApiPath = "/OpenApi/IoTDevice/GetComponentDetailForMobile";
    //物联网家居网关子设备删除
    public static String HomeGatewayDeviceDeleteApiPath = "/OpenApi/IoTDevice/DeleteDevice";
    //物联网家居网关子设备编辑
    public static String HomeGatewayDeviceEditApiPath = "/OpenApi/IOTDevice/PutDevice";
    //物联网家居网关子设备测试下发
    public static String HomeGatewayDeviceTestApiPath = "/OpenApi/IoTDevice/Test";


    //智能排查--智能电量网关列表接口
    public static String IntegratedSmartPowerGatewayListApiPath = "/OpenApi/IntegratedElectricGateway/GetListForMobileV2";
    //智能电量网关详情接口
    public static String IntegratedSmartPowerGatewayDetailApiPath = "/OpenApi/IntegratedElectricGateway/GetByIdForMobile";
    //智能电量网关编辑接口
    public static String IntegratedSmartPowerGatewayUpdateApiPath = "/OpenApi/IntegratedElectricGateway/PutForMobile";
    //智能电量网关新增接口
    public static String IntegratedSmartPowerGatewayAddApiPath = "/OpenApi/IntegratedElectricGateway/PostForMobile";
    //智能电量网关删除接口
    public static String IntegratedSmartPowerGatewayDeleteApiPath = "/OpenApi/IntegratedElectricGateway/DeleteForMobile";


    //智能排查--智能用电网关列表接口
    public static String SmartPowerGatewayListApiPath = "/OpenApi/ElectricGateway/GetGatewayListForMobile";
    //智能排查--智能用电网关详情接口
    public static String SmartPowerGatewayDetailApiPath = "/OpenApi/ElectricGateway/GetGatewayByIdForMobile";
    //智能排查--智能用电网关添加接口
    public static String SmartPowerGatewayAddApiPath = "/OpenApi/ElectricGateway/BindGatewayById";
    //智能排查--智能用电网关编辑接口
    public static String SmartPowerGatewayUpdateApiPath = "/OpenApi/ElectricGateway/PostGatewayForMobile";
    //智能排查--智能用电网关删除接口
    public static String SmartPowerGatewayDeleteApiPath = "/OpenApi/ElectricGateway/ClearExtInfo";

    //智能管网--水源监测通道列表接口
    public static String WatterSourceMonitoringListApiPath = "/OpenApi/WaterDevice/GetIntegratedWGWListForMobileV2";
    //智能管网--水源监测通道删除接口
    public static String WatterSourceMonitoringDeleteApiPath = "/OpenApi/WaterDevice/DeleteIntegratedWGWForMobile";
    //智能管网--水源监测通道详情接口
    public static String WatterSourceMonitoringDetailApiPath = "/OpenApi/WaterDevice/GetIntegratedWGWByIdForMobile";
    //智能管网--水源监测通道更新接口
    public static String WatterSourceMonitoringUpdateApiPath = "/OpenApi/WaterDevice/PostIntegratedWGWForMobile";
    //智能管网--水源监测通道添加接口
    public static String WatterSourceMonitoringAddApiPath = "/OpenApi/WaterDevice/PutIntegratedNeatWGWForMobileV2";


    //智能一体机--互联互通 列表接口
    public static String IntegrationListApiPath = "/OpenApi/FireUITD/QueryUITDListForMobile";
    //智能一体机--互联互通 新增接口
    public static String IntegrationAddApiPath = "/OpenApi/FireUITD/AddUITDForMobile";
    //智能一体机--互联互通 更新接口
    public static String IntegrationUpdateApiPath = "/OpenApi/FireUITD/UpdateUitd";
    //智能一体机--互联互通 删除接口
    public static String IntegrationDeleteApiPath = "/OpenApi/FireUITD/DeleteUitd";
    //智能一体机--互联互通 详情接口
    public static String IntegrationDetailApiPath = "/OpenApi/FireUITD/GetUitdDetailForMobile";


    //智能一体机--互联互通 主机列表
    public static String IntegrationHostListApiPath = "/OpenApi/FireUITD/GetFireSystemsByUitdIdForMobile";
    //智能一体机--互联互通 添加主机
    public static String IntegrationHostAddApiPath = "/OpenApi/FireUITD/AddFireSystemForMobile";
    //智能一体机--互联互通 删除主机
    public static String IntegrationHostDeleteApiPath= "/OpenApi/FireUITD/DeleteFireSystemForMobile";
    //智能一体机--互联互通 更新主机信息
    public static String IntegrationHostUpdateApiPath = "/OpenApi/FireUITD/UpdateFireSystemForMobile";
    //智能一体机--互联互通 获取主机信息
    public static String IntegrationHostDetailApiPath = "/OpenApi/FireUITD/GetFireSystemsDetailForMobile";


    //设备列表
    public static String NBDeviceListApiPath = "/OpenApi/NBDevice/QueryNBDeviceListForMobile";
    //设备详情
    public static String NBDeviceDetailApiPath = "/OpenApi/NBDevice/QueryNBDeviceByIdForMobile";
    //设备更新
    public static String NBDeviceDetailUpdateApiPath = "/OpenApi/NBDevice/UpdateNBDeviceForMobile";
    //设备添加
    public static String NBDeviceAddApiPath = "/OpenApi/NBDevice/AddNBDeviceForMobile";
    //设备删除
    public static String NBDeviceDeletApiPath = "/OpenApi/NBDevice/DeleteNBDeviceForMobile";

    //Neat智慧用水WatterApi
    //Neat智慧用水--列表接口
    public static String NeatWatterDeviceListApiPath = "/OpenApi/WaterDevice/GetMultiplexWGWListForMobile";
    //Neat智慧用水--删除接口
    public static String NeatWatterDeviceDeleteApiPath = "/OpenApi/WaterDevice/DeleteWGWForMobile";
    //Neat智慧用水--详情接口
    public static String NeatWatterDeviceDetailApiPath = "/OpenApi/WaterDevice/GetMultiplexWGWByIdForMobile";
    //Neat智慧用水--更新接口
    public static String NeatWatterDeviceEditApiPath = "/OpenApi/WaterDevice/PostMultiplexWGWForMobile";
    //Neat智慧用水--添加接口
    public static String NeatWatterDeviceAddApiPath = "/OpenApi/WaterDevice/PutMultiplexWGWForMobile";

    //Neat智慧用水--设备信号-列表接口
    public static String NeatWatterSignalListApiPath = "/OpenApi/WaterDevice/GetWaterSignalListForMobile";
    //Neat智慧用水--设备信号--删除接口
    public static String NeatWatterSignalDeleteApiPath = "/OpenApi/WaterDevice/DeleteWaterSignalByIdForMobile";
    //Neat智慧用水--设备信号--详情接口
    public static String NeatWatterSignalDetailApiPath = "/OpenApi/WaterDevice/GetWaterSignalDetailForMobile";
    //Neat智慧用水--设备信号--更新接口
    public static String NeatWatterSignalUpdateApiPath = "/OpenApi/WaterDevice/PostWaterSignalForMobile";
    //Neat智慧用水--设备信号--添加接口
    public static String NeatWatterSignalAddApiPath = "/OpenApi/WaterDevice/PutWaterSignalForMobile";


    //可燃气体相关APi
    //可燃气体--列表接口
    public static String GasDetectorDeviceListApiPath = "/OpenApi/FlammableGas/QueryHMDeviceListForMobile";
    //可燃气体--删除接口
    public static String GasDetectorDeviceDeleteApiPath = "/OpenApi/flammableGas/DeleteHMDeviceForMobile";
    //可燃气体--更新接口
    public static String GasDetectorDeviceEditApiPath = "/OpenApi/flammableGas/UpdateHMDeviceForMobile";
    //可燃气体--添加接口
    public static String GasDetectorDeviceAddApiPath = "/OpenApi/flammableGas/AddHMDevice";
    //可燃气体--详情接口
    public static String GasDetectorDeviceDetailApiPath = "/OpenApi/flammableGas/QueryHMDeviceDetialForMobile";
    //可燃气体--设置接口
    public static String GasDetectorDeviceSetApiPath = "/OpenApi/FlammableGas/SetUpInfo";
    //可燃气体--处理历史信息
    public static String GasDetectorDeviceHandleApiPath = "/OpenApi/flammableGas/HMHandleControlForMobile";
}
