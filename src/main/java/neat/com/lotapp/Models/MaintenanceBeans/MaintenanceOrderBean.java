/*
 * Holds one maintenance order as listed: its ids, number, description, enterprise, contact and
 * several times kept as text. orderStatusType is boxed, so it can be null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

public class MaintenanceOrderBean {
    public String orderId;
    public String acceptId;
    public String orderNo;
    public String orderDes;
    public Integer orderStatusType;
    public String historyCount;
    public String entName;
    public String acceptOrderUptoTime;
    public String tel;
    public String initiatorName;
    public String serverTime;
    public String realUptoTime;
}
