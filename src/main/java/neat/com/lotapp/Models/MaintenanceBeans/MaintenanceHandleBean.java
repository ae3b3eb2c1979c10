/*
 * Carries one maintenance order's ids, number, description, enterprise, entry time, event details
 * and contact person. It is Serializable, so it can be stored or passed as a whole.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import java.io.Serializable;

public class MaintenanceHandleBean implements Serializable {
    public String orderId;
    public String taskId;
    public String orderNo;
    public String orderDes;
    public String entName;
    public String enterTime;
    public String maintenanceEntId;
    public String eventNum;
    public String eventId;
    public Integer eventType;
    public String personName;
    public String telNum;//联系电话
}
