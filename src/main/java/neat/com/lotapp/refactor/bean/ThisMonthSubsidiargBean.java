/*
 * Holds one subsidiary's monthly figures under a name, as three current and previous pairs:
 * projects, devices and events, each matched with a last value for the earlier period. The
 * seven-argument constructor fills every field at once. The no-argument constructor leaves the
 * numbers at 0 and the name null, for the setters to fill in.
 */
package neat.com.lotapp.refactor.bean;

public class ThisMonthSubsidiargBean {


    /**
     * name : 华南子公司
     * projectNum : 0
     * lastProjectNum : 0
     * deviceNum : 0
     * lastDeviceNum : 0
     * eventNum : 0
     * lastEventNum : 0
     */

    private String name;
    private int projectNum;
    private int lastProjectNum;
    private int deviceNum;
    private int lastDeviceNum;
    private int eventNum;
    private int lastEventNum;


    /**
     * Leaves the name null and all six counts at 0 until the setters are called.
     */
    public ThisMonthSubsidiargBean() {

    }

    /**
     * Argument order alternates current then previous for projects, devices and events; swapping
     * two ints still compiles, so callers must keep this order.
     */
    public ThisMonthSubsidiargBean(String name, int projectNum,
                                   int lastProjectNum, int deviceNum,
                                   int lastDeviceNum, int eventNum,
                                   int lastEventNum) {
        this.name = name;
        this.projectNum = projectNum;
        this.lastProjectNum = lastProjectNum;
        this.deviceNum = deviceNum;
        this.lastDeviceNum = lastDeviceNum;
        this.eventNum = eventNum;
        this.lastEventNum = lastEventNum;
    }

    /**
     * Returns null when the no-argument constructor was used and setName was never called.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getLastProjectNum() {
        return lastProjectNum;
    }

    public void setLastProjectNum(int lastProjectNum) {
        this.lastProjectNum = lastProjectNum;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getLastDeviceNum() {
        return lastDeviceNum;
    }

    public void setLastDeviceNum(int lastDeviceNum) {
        this.lastDeviceNum = lastDeviceNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public int getLastEventNum() {
        return lastEventNum;
    }

    public void setLastEventNum(int lastEventNum) {
        this.lastEventNum = lastEventNum;
    }
}
