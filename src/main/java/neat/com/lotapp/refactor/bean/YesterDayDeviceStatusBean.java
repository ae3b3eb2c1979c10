/*
 * Holds one device category's figures for the yesterday status list: the abnormal count now and
 * before, plus a percentage kept as ready-made text.
 */
package neat.com.lotapp.refactor.bean;

/**
 * 昨日设备chart
 */

public class YesterDayDeviceStatusBean {


    /**
     * name : 气体灭火
     * abnormalNum : 0
     * percentage : 68.3%
     * lastAbnormalNum : 0
     */

    private String name;
    private int abnormalNum;
    /**
     * Shown as-is by YesterDayDeviceStatusAdapter, so it must already carry its "%" sign, as in
     * the sample 68.3%.
     */
    private String percentage;
    /**
     * YesterDayDeviceStatusAdapter divides by this to get the change percentage; a value of 0
     * makes that row show "--%".
     */
    private int lastAbnormalNum;


    public YesterDayDeviceStatusBean() {

    }

    /**
     * Takes the fields in declaration order; the no-argument constructor instead leaves the ints
     * at 0 and the strings null.
     */
    public YesterDayDeviceStatusBean(String name, int abnormalNum, String percentage, int lastAbnormalNum) {
        this.name = name;
        this.abnormalNum = abnormalNum;
        this.percentage = percentage;
        this.lastAbnormalNum = lastAbnormalNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getLastAbnormalNum() {
        return lastAbnormalNum;
    }

    public void setLastAbnormalNum(int lastAbnormalNum) {
        this.lastAbnormalNum = lastAbnormalNum;
    }
}
