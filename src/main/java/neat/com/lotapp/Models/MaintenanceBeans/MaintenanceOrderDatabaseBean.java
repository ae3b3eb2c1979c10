/*
 * Keeps an accepted order's entry time and address under its accept id. It offers a full
 * constructor, an empty one and an accessor pair for each field. The empty constructor leaves all
 * three fields null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

public class MaintenanceOrderDatabaseBean
{
    /**
     * The fields are package-private, so code outside this package must go through the getters and
     * setters.
     */
    String acceptId;
    String enterTime;
    String enterAddress;

    public MaintenanceOrderDatabaseBean(String acceptId, String enterTime, String enterAddress)
    {
        this.acceptId = acceptId;
        this.enterTime = enterTime;
        this.enterAddress = enterAddress;
    }

    public MaintenanceOrderDatabaseBean()
    {
    }

    public String getAcceptId()
    {
        return acceptId;
    }

    public void setAcceptId(String acceptId)
    {
        this.acceptId = acceptId;
    }

    public String getEnterTime()
    {
        return enterTime;
    }

    public void setEnterTime(String enterTime)
    {
        this.enterTime = enterTime;
    }

    public String getEnterAddress()
    {
        return enterAddress;
    }

    public void setEnterAddress(String enterAddress)
    {
        this.enterAddress = enterAddress;
    }
}
