/*
 * Collects the relative request paths the app uses for its server's OpenApi endpoints, one public
 * static String per operation, grouped by device family with list, add, edit, detail and delete
 * paths for most groups. Each string holds only a path starting with a slash, with no host or
 * query. The fields are not final, so any class can reassign one at runtime and every later reader
 * sees the new value. Letter case differs between groups (device and Device, IoTDevice and
 * IOTDevice), and nothing here normalizes it, so each string keeps its own case.
 */
package neat.com.lotapp;

/**
 * @description : 公共接口目录
 */
public class PublicApiPath {

    /**
     * Gateway list and the list of a gateway's signals share the lower-case /OpenApi/device
     * prefix, while the command-issue path below uses /OpenApi/Device with a capital D.
     */
    public static String GatewayListApi = "/OpenApi/device/GetListForMobile";
    public static String GatewaySubDeviceListApiPath = "/OpenApi/device/GetSignalListForMobile";
    public static String EquipmentDeleteApi = "/OpenApi/device/ReomoveForMobile"; //设备删除接口
    /**
     * In this group PostForMobile adds a device and PutForMobile edits it; several later groups
     * use the opposite pairing, so pick a path by its field name, not by the verb inside the
     * string.
     */
    public static String EquipmentEditApi = "/OpenApi/device/PutForMobile";
    public static String EquipmentDetailApi = "/OpenApi/device/GetDetailForMobile"; //设备详情接口
    public static String EquipmentAddApiPath = "/OpenApi/device/PostForMobile"; //设备添加接口
    /**
     * Channel configuration is read and saved through the PRMSDevice controller rather than the
     * device one: the detail path fetches a gateway's config list and the edit path submits the
     * change.
     */
    public static String EquipmentChannelConfigerDetailPath = "/OpenApi/PRMSDevice/GetGatewayConfigList"; //编辑配置详情
    public static String EquipmentChannelConfigerEditPath = "/OpenApi/PRMSDevice/PutOtherDevice"; //编辑配置提交

    public static String EquipmentCommandIssued = "/OpenApi/Device/DownCommandForMobile"; //设备命令下发

    /**
     * Adding a host to an integrated system goes through AddFireSystemForMobile; the delete and
     * update paths for the system itself have no ForMobile suffix, unlike their neighbours.
     */
    public static String IntegrationListApiPath = "/OpenApi/FireUITD/QueryUITDListForMobile"; //一体化系统列表
    public static String IntegrationAddApiPath = "/OpenApi/FireUITD/AddUITDForMobile"; //添加一体化设备
    public static String IntegrationHostAddApiPath = "/OpenApi/FireUITD/AddFireSystemForMobile"; //添加一体化设备下的主机
    public static String IntegrationDetailApiPath = "/OpenApi/FireUITD/GetUitdDetailForMobile"; //一体化系统详情
    public static String IntegrationDeleteApiPath = "/OpenApi/FireUITD/DeleteUitd"; //一体化系统删除
    public static String IntegrationUpdateApiPath = "/OpenApi/FireUITD/UpdateUitd"; //一体化系统更新

    /**
     * Host operations inside one integrated system; the list path,
     * GetFireSystemsByUitdIdForMobile, fetches hosts by the system's id.
     */
    public static String IntegrationHostListApiPath = "/OpenApi/FireUITD/GetFireSystemsByUitdIdForMobile"; //一体化系统下主机列表
    public static String IntegrationHostDeleteApiPath = "/OpenApi/FireUITD/DeleteFireSystemForMobile"; //一体化系统下主机删除
    public static String IntegrationHostDetailApiPath = "/OpenApi/FireUITD/GetFireSystemsDetailForMobile"; //一体化系统主机详情
    public static String IntegrationHostUpdateApiPath = "/OpenApi/FireUITD/UpdateFireSystemForMobile"; //一体化系统主机更新

    /**
     * Adding a smart-power gateway binds an existing one by id, and deleting calls ClearExtInfo,
     * so the field name, not the path wording, tells which operation each path performs.
     */
    public static String SmartPowerGatewayListApiPath = "/OpenApi/ElectricGateway/GetGatewayListForMobile"; //智慧用电网关列表
    public static String SmartPowerGatewayAddApiPath = "/OpenApi/ElectricGateway/BindGatewayById"; //智慧用电网关添加
    public static String SmartPowerGatewayUpdateApiPath = "/OpenApi/ElectricGateway/PostGatewayForMobile"; //智慧用电网关修改
    public static String SmartPowerGatewayDetailApiPath = "/OpenApi/ElectricGateway/GetGatewayByIdForMobile"; //智慧用电网关详情
    public static String SmartPowerGatewayDeleteApiPath = "/OpenApi/ElectricGateway/ClearExtInfo"; //智慧用电网关删除

    /**
     * List and add carry a V2 suffix while update, detail and delete do not; add uses
     * PutIntegrated and update PostIntegrated, the reverse of the device group.
     */
    public static String WatterSourceMonitoringListApiPath = "/OpenApi/WaterDevice/GetIntegratedWGWListForMobileV2"; //水源监控设备列表
    public static String WatterSourceMonitoringAddApiPath = "/OpenApi/WaterDevice/PutIntegratedNeatWGWForMobileV2"; //添加水源监控设备
    public static String WatterSourceMonitoringUpdateApiPath = "/OpenApi/WaterDevice/PostIntegratedWGWForMobile"; //更新水源监控设备
    public static String WatterSourceMonitoringDetailApiPath = "/OpenApi/WaterDevice/GetIntegratedWGWByIdForMobile"; //水源监控设备详情
    public static String WatterSourceMonitoringDeleteApiPath = "/OpenApi/WaterDevice/DeleteIntegratedWGWForMobile"; //水源监控设备删除

    /**
     * Multiplexed water gateways keep the Put-adds, Post-edits pairing; their delete path,
     * DeleteWGWForMobile, has no Multiplex segment.
     */
    public static String NeatWatterDeviceListApiPath = "/OpenApi/WaterDevice/GetMultiplexWGWListForMobile"; //多路水网关设备列表
    public static String NeatWatterDeviceEditApiPath = "/OpenApi/WaterDevice/PostMultiplexWGWForMobile"; //多路水网关设备编辑
    public static String NeatWatterDeviceAddApiPath = "/OpenApi/WaterDevice/PutMultiplexWGWForMobile"; //多路水网关设备添加
    public static String NeatWatterDeviceDetailApiPath = "/OpenApi/WaterDevice/GetMultiplexWGWByIdForMobile"; //多路水网关设备详情
    public static String NeatWatterDeviceDeleteApiPath = "/OpenApi/WaterDevice/DeleteWGWForMobile"; //多路水网关设备删除

    /**
     * Signals under a multiplexed water gateway follow the same pairing, with Put adding and Post
     * updating.
     */
    public static String NeatWatterSignalListApiPath = "/OpenApi/WaterDevice/GetWaterSignalListForMobile"; //多路水网关子设备列表
    public static String NeatWatterSignalUpdateApiPath = "/OpenApi/WaterDevice/PostWaterSignalForMobile"; //多路水网关子设备修改
    public static String NeatWatterSignalAddApiPath = "/OpenApi/WaterDevice/PutWaterSignalForMobile"; //多路水网关子设备添加
    public static String NeatWatterSignalDetailApiPath = "/OpenApi/WaterDevice/GetWaterSignalDetailForMobile"; //多路水网关子设备详情
    public static String NeatWatterSignalDeleteApiPath = "/OpenApi/WaterDevice/DeleteWaterSignalByIdForMobile"; //多路水网关子设备删除


    /**
     * These paths mix FlammableGas and flammableGas: list and set-up use the capitalized segment,
     * the other five the lower-case one. Add has no ForMobile suffix, and the handle path sends
     * the silence and reset control.
     */
    public static String GasDetectorDeviceListApiPath = "/OpenApi/FlammableGas/QueryHMDeviceListForMobile"; //可燃气体主机设备列表
    public static String GasDetectorDeviceEditApiPath = "/OpenApi/flammableGas/UpdateHMDeviceForMobile"; //可燃气体主机设备编辑
    public static String GasDetectorDeviceDeleteApiPath = "/OpenApi/flammableGas/DeleteHMDeviceForMobile"; //可燃气体主机设备删除
    public static String GasDetectorDeviceDetailApiPath = "/OpenApi/flammableGas/QueryHMDeviceDetialForMobile"; //可燃气体主机设备详情
    public static String GasDetectorDeviceAddApiPath = "/OpenApi/flammableGas/AddHMDevice"; //可燃气体主机设备添加
    public static String GasDetectorDeviceHandleApiPath = "/OpenApi/flammableGas/HMHandleControlForMobile"; //可燃气体主机设备控制消音复位
    public static String GasDetectorDeviceSetApiPath = "/OpenApi/FlammableGas/SetUpInfo"; //可燃气体主机设备控设置


    /**
     * Detail and delete end in ForMObile, the others in ForMobile; keep each suffix as written.
     */
    public static String HomeGatewayListApiPath = "/OpenApi/IoTDevice/GetListForMobile"; //家庭网关列表接口
    public static String HomeGatewayEditApiPath = "/OpenApi/IoTDevice/EditForMobile"; //家庭网关编辑接口
    public static String HomeGatewayDetailApiPath = "/OpenApi/IoTDevice/GetDetailForMObile"; //家庭网关详情接口
    public static String HomeGatewayDeleteApiPath = "/OpenApi/IoTDevice/DeleteForMObile"; //家庭网关删除接口
    public static String HomeGatewayAddApiPath = "/OpenApi/IoTDevice/PostForMobile"; //家庭网关添加接口

    /**
     * Edit uses an IOTDevice segment and delete has no ForMobile suffix, unlike the other paths
     * here; Test runs a loop test on a device under the gateway.
     */
    public static String HomeGatewayDeviceListApiPath = "/OpenApi/IoTDevice/GetComponentListForMobile"; //家庭网关下设备列表接口
    public static String HomeGatewayDeviceEditApiPath = "/OpenApi/IOTDevice/PutDevice"; //家庭网关下设备编辑接口
    public static String HomeGatewayDeviceDetailApiPath = "/OpenApi/IoTDevice/GetComponentDetailForMobile"; //家庭网关下设备详情接口
    public static String HomeGatewayDeviceDeleteApiPath = "/OpenApi/IoTDevice/DeleteDevice"; //家庭网关下设备删除接口
    public static String HomeGatewayDeviceTestApiPath = "/OpenApi/IoTDevice/Test";  //家庭网关下设备回路测试接口

    /**
     * Integrated smart-power gateways follow the device group's pairing, Post adding and Put
     * editing; only the list path carries V2.
     */
    public static String IntegratedSmartPowerGatewayListApiPath = "/OpenApi/IntegratedElectricGateway/GetListForMobileV2"; //一体化网关列表接口
    public static String IntegratedSmartPowerGatewayDetailApiPath = "/OpenApi/IntegratedElectricGateway/GetByIdForMobile"; //一体化网关详情接口
    public static String IntegratedSmartPowerGatewayAddApiPath = "/OpenApi/IntegratedElectricGateway/PostForMobile"; //一体化网关添加接口
    public static String IntegratedSmartPowerGatewayUpdateApiPath = "/OpenApi/IntegratedElectricGateway/PutForMobile"; //一体化网关编辑接口
    public static String IntegratedSmartPowerGatewayDeleteApiPath = "/OpenApi/IntegratedElectricGateway/DeleteForMobile"; //一体化网关删除接口


    //NB智慧消防设备详情更新接口
    public static String NBDeviceDetailUpdateApiPath = "/OpenApi/NBDevice/UpdateNBDeviceForMobile";
    //NB智慧消防设备详情查询接口
    public static String NBDeviceDetailApiPath = "/OpenApi/NBDevice/QueryNBDeviceByIdForMobile";
    //NB智慧消防设备列表查询接口
    public static String NBDeviceListApiPath = "/OpenApi/NBDevice/QueryNBDeviceListForMobile";
    //智慧消防NB设备添加接口
    public static String NBDeviceAddApiPath = "/OpenApi/NBDevice/AddNBDeviceForMobile";
    //智慧消防NB设备删除接口
    public static String NBDeviceDeletApiPath = "/OpenApi/NBDevice/DeleteNBDeviceForMobile";
}
