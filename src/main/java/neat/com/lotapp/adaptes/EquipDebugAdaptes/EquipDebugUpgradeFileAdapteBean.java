/*
 * Gson-mapped record for one file in the upgrade library. The JSON key "id" fills fileId, and the
 * other fields are matched by their own names.
 */
package neat.com.lotapp.adaptes.EquipDebugAdaptes;

import com.google.gson.annotations.SerializedName;

/**
 * 用于控制器升级文件库显示
 */

public class EquipDebugUpgradeFileAdapteBean {

    @SerializedName("id")
    public String fileId;

    public String softVersion; //软件版本号

    public String equipType; //文件适用设备类型

    public String softName; //软件文件名称

    public String uploadPer;//上传人

    public String downloadPath;//下载地址

    public String uploadDate;//上传时间

    public String verDes;

    public boolean isExict;//本地是否存在

}
