package neat.com.lotapp.Models.MaintenanceBeans;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;

/**
 * 运维-上传处警单信息
 */

public class MaintenanceOrderHandleUploadBean {
    public String Latitude; // 纬度
    public String Longitude; // 经度
    public String MaintenanceBelocationText; // 房间/位置复选框
    public String MaintenanceLocationText; // 城市地址

    /**
     * The accept-order id is the key the handle-order submission is tied to; without it the handle
     * record has no order to attach to.
     */
    public String acceptOrderId; // 接单id, 提交处警单需要的id
    /**
     * Starts as an empty string, so an untouched description is sent as empty text rather than
     * left out as null.
     */
    public String handleText = ""; // 处理描述
    /**
     * Also defaults to empty, so hours that were never entered still go out as a string.
     */
    public String workHours = ""; // 工时 接单信息
    public String entranceTime; // 入场时间 接单信息

    /**
     * Stays null until set; every list here is left unallocated by this class.
     */
    public ArrayList<MaintenanceMaterialsBean> materials; // 材料费

    public ArrayList<WarningReportModel.AttachmentModel> uploadFiles; // 图片
}
