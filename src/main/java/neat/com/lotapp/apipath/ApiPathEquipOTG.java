/*
 * Holds three relative paths: one for device configuration detail, one for listing upgrade files
 * and one for looking up an upgrade file path.
 */
package neat.com.lotapp.apipath;

public class ApiPathEquipOTG {
    //设备配置接口
    public static String GetEquipConfigerApiPath = "/OpenApi/DeviceConfig/GetUitdConfigDetail";

    //升级文件列表
    public static String UpgradeFileListApiPath = "/OpenApi/UpgradeFileMgr/GetListForMobile";
    //升级文件路径
    public static String CheckUpgradeApiPath = "/OpenApi/UpgradeFileMgr/GetFilePath";
}
