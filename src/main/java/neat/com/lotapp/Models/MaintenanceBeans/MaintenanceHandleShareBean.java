/*
 * Gathers what one maintenance handling step records: the handler ids and text, work time,
 * address, entry time, latitude and longitude as text, the description, the materials used and the
 * attached local files. The file list reuses WarningReportModel's attachment type.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;

public class MaintenanceHandleShareBean {
    public String handelId;
    public String handleText;
    public String handelPersonId;
    public String workTime;
    public String locationAdderss;//地址
    public String entranceTime;//入场时间
    public String latitude;
    public String longitude;
    public String desText;//工作说明
    public ArrayList<MaintenanceMaterialsBean> materials;//材料费用
    public ArrayList<WarningReportModel.AttachmentModel> uploadFiles;
    public String entId;
    public String belocationAddress;
}
