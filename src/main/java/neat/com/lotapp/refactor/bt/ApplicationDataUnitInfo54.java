/*
 * Holds the decoded values of one reply as plain fields. The upload number, address, channel and
 * device type are shorts, the readings are longs, and each unit or state code is an int. Values go
 * in only through the setters, which do not check ranges and need no order of calls. Of all the
 * fields, only the cumulative flow and its unit can be read back, through the two getters.
 */
package neat.com.lotapp.refactor.bt;

/**
 * 0x54 应答（超声波水表/热量表读数）的应用数据单元
 */
public class ApplicationDataUnitInfo54 {
    private short uploadNum;
    private short deviceAddress;
    private short channel;
    private short deviceType;
    /**
     * Most readings are paired with a separate int unit field, so a stored number has to be read
     * together with the unit set beside it.
     */
    private long instantaneousFlow;
    private int instantaneousFlowUnit;
    private long power;
    private int powerUnit;
    private long cumulativeFlow;
    private int cumulativeFlowUnit;
    private long cumulativeHeat;
    private int cumulativeHeatUnit;
    private long cumulativeCold;
    private int cumulativeColdUnit;
    private long inletWaterTemperature;
    private long returnWaterTemperature;
    private int state;
    private long workTime;
    private int pressure;
    private int pressureUnit;

    public void setUploadNum(short uploadNum) { this.uploadNum = uploadNum; }
    public void setDeviceAddress(short deviceAddress) { this.deviceAddress = deviceAddress; }
    public void setChannel(short channel) { this.channel = channel; }
    public void setDeviceType(short deviceType) { this.deviceType = deviceType; }
    public void setInstantaneousFlow(long instantaneousFlow) { this.instantaneousFlow = instantaneousFlow; }
    public void setInstantaneousFlowUnit(int instantaneousFlowUnit) { this.instantaneousFlowUnit = instantaneousFlowUnit; }
    public void setPower(long power) { this.power = power; }
    public void setPowerUnit(int powerUnit) { this.powerUnit = powerUnit; }
    /**
     * These two getters are the only way values leave this class; every other field is written
     * through its setter and has no getter here.
     */
    public long getCumulativeFlow() { return cumulativeFlow; }
    public void setCumulativeFlow(long cumulativeFlow) { this.cumulativeFlow = cumulativeFlow; }
    public int getCumulativeFlowUnit() { return cumulativeFlowUnit; }
    public void setCumulativeFlowUnit(int cumulativeFlowUnit) { this.cumulativeFlowUnit = cumulativeFlowUnit; }
    public void setCumulativeHeat(long cumulativeHeat) { this.cumulativeHeat = cumulativeHeat; }
    public void setCumulativeHeatUnit(int cumulativeHeatUnit) { this.cumulativeHeatUnit = cumulativeHeatUnit; }
    public void setCumulativeCold(long cumulativeCold) { this.cumulativeCold = cumulativeCold; }
    public void setCumulativeColdUnit(int cumulativeColdUnit) { this.cumulativeColdUnit = cumulativeColdUnit; }
    public void setInletWaterTemperature(long inletWaterTemperature) { this.inletWaterTemperature = inletWaterTemperature; }
    public void setReturnWaterTemperature(long returnWaterTemperature) { this.returnWaterTemperature = returnWaterTemperature; }
    public void setState(int state) { this.state = state; }
    public void setWorkTime(long workTime) { this.workTime = workTime; }
    public void setPressure(int pressure) { this.pressure = pressure; }
    public void setPressureUnit(int pressureUnit) { this.pressureUnit = pressureUnit; }
}
