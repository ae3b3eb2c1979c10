/*
 * Holds the parsed application data unit of a 0x45 frame. It keeps the upload count, the device
 * address, one Data45Item per value, and the voltage and current ratios. It is a plain holder
 * whose values arrive through the setters.
 */
package neat.com.lotapp.refactor.bt;

import java.util.ArrayList;

/**
 * 0x45 应答（0x08 读取的回复）的应用数据单元：上传的模拟量，电能表另带电压、电流变比
 */
public class ApplicationDataUnitInfo45 {
    /**
     * Stored as read and never checked against the size of data45ItemArrayList.
     */
    private short uploadNum;
    /**
     * Has a setter but no getter, so it cannot be read back.
     */
    private short deviceAddress;
    private ArrayList<Data45Item> data45ItemArrayList;
    /**
     * Both ratios default to 0 when never set, so any value scaled by them comes out as 0.
     */
    private int voltageRatio;
    private int currentRatio;

    public short getUploadNum() { return uploadNum; }
    public void setUploadNum(short uploadNum) { this.uploadNum = uploadNum; }
    public void setDeviceAddress(short deviceAddress) { this.deviceAddress = deviceAddress; }
    public ArrayList<Data45Item> getData45ItemArrayList() { return data45ItemArrayList; }
    public void setData45ItemArrayList(ArrayList<Data45Item> data45ItemArrayList) { this.data45ItemArrayList = data45ItemArrayList; }
    public int getVoltageRatio() { return voltageRatio; }
    public void setVoltageRatio(int voltageRatio) { this.voltageRatio = voltageRatio; }
    public int getCurrentRatio() { return currentRatio; }
    public void setCurrentRatio(int currentRatio) { this.currentRatio = currentRatio; }

    /** 一项模拟量：信息点(通道)、类型、长度、数值 */
    public static class Data45Item {
        private short channel;
        private short analogType;
        private short analogLength;
        /**
         * Package-private, so classes in this package can read it without the getter.
         */
        int analogValue;

        public short getChannel() { return channel; }
        public void setChannel(short channel) { this.channel = channel; }
        public short getAnalogType() { return analogType; }
        public void setAnalogType(short analogType) { this.analogType = analogType; }
        public void setAnalogLength(short analogLength) { this.analogLength = analogLength; }
        public int getAnalogValue() { return analogValue; }
        public void setAnalogValue(int analogValue) { this.analogValue = analogValue; }
    }
}
