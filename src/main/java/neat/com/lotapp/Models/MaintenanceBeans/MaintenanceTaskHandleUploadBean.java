/*
 * Request body for submitting a handled maintenance task, bundling plan and enterprise ids,
 * location, materials, uploaded images and work details.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;

/**
 * No field has a SerializedName, so under Gson's default naming the JSON keys are exactly these
 * field names.
 */
public class MaintenanceTaskHandleUploadBean {

    //任务计划id
    public String taskId;

    //企业id
    public String entId;

    // 纬度
    public String latitude;
    // 经度
    public String longitude;
    // 省市
    public String maintenanceLocationText;
    // 房间位置
    public String maintenanceBelocationText;

    //材料
    public ArrayList<MaintenanceMaterialsBean> materials;

    //上传图片
    public ArrayList<WarningReportModel.AttachmentModel> uploadFiles;

    // 维保内容
    public String maintenanceContent;
    // 进场时间
    public String entranceTime;
    // 工时
    public String workHours;

    //维保人员id
    public String maintenancePersonnelId;
}
