/*
 * Holds the parsed application data unit of a 0x05 frame in three parts. The first is program
 * details, the second is the device's unique address and network settings, and the third is three
 * lists of information points. Points 1 to 12 and 13 to 16 keep alarm and upload flags with a
 * location text. Each entry of points 17 to 48 describes one RS-485 device with two channels. Most
 * fields are write-only here; only the unique address and the 17-to-48 list can be read back.
 */
package neat.com.lotapp.refactor.bt;

import java.util.List;

/**
 * 0x05 应答（0x06 查询的回复）的应用数据单元：程序信息、网络参数和信息点 1～48
 */
public class ApplicationDataUnitInfo5 {
    /**
     * programVersion is text while programSize is an int, and neither is checked against the
     * other.
     */
    private String programVersion;
    /**
     * A short holds a byte's full range of 0 to 255, which Java's signed byte cannot.
     */
    private short upgradeFlag;
    private int programSize;
    private short protocolType;
    private short userAddressType;
    /**
     * Stored beside deviceUniqueAddress and never checked against that string's length.
     */
    private short deviceUniqueAddressLength;
    private short deviceModel;
    private String deviceUniqueAddress;
    /**
     * The IP addresses, mask and ports are kept as strings in whatever form the setter was given.
     * Nothing here validates them.
     */
    private String gatewayIpAddress;
    private String subnetMask;
    private String hostIpAddress;
    private String hostPort;
    private String targetPort;
    private String targetIpAddress;
    /**
     * The three lists are independent. Nothing here checks that their sizes match the point ranges
     * in their names.
     */
    private List<Data1To12> data1To12List;
    private List<Data13To16> data13To16List;
    private List<Data17To48> data17To48List;

    public void setProgramVersion(String programVersion) { this.programVersion = programVersion; }
    public void setUpgradeFlag(short upgradeFlag) { this.upgradeFlag = upgradeFlag; }
    public void setProgramSize(int programSize) { this.programSize = programSize; }
    public void setProtocolType(short protocolType) { this.protocolType = protocolType; }
    public void setUserAddressType(short userAddressType) { this.userAddressType = userAddressType; }
    public void setDeviceUniqueAddressLength(short deviceUniqueAddressLength) { this.deviceUniqueAddressLength = deviceUniqueAddressLength; }
    public void setDeviceModel(short deviceModel) { this.deviceModel = deviceModel; }
    public String getDeviceUniqueAddress() { return deviceUniqueAddress; }
    public void setDeviceUniqueAddress(String deviceUniqueAddress) { this.deviceUniqueAddress = deviceUniqueAddress; }
    public void setGatewayIpAddress(String gatewayIpAddress) { this.gatewayIpAddress = gatewayIpAddress; }
    public void setSubnetMask(String subnetMask) { this.subnetMask = subnetMask; }
    public void setHostIpAddress(String hostIpAddress) { this.hostIpAddress = hostIpAddress; }
    public void setHostPort(String hostPort) { this.hostPort = hostPort; }
    public void setTargetPort(String targetPort) { this.targetPort = targetPort; }
    public void setTargetIpAddress(String targetIpAddress) { this.targetIpAddress = targetIpAddress; }
    public void setData1To12List(List<Data1To12> data1To12List) { this.data1To12List = data1To12List; }
    public void setData13To16List(List<Data13To16> data13To16List) { this.data13To16List = data13To16List; }
    public List<Data17To48> getData17To48List() { return data17To48List; }
    public void setData17To48List(List<Data17To48> data17To48List) { this.data17To48List = data17To48List; }

    /** 信息点 1～12 */
    public static class Data1To12 {
        /**
         * alarmStatusValue and the two upload flags are raw values, and their meanings are not
         * decoded here.
         */
        private short alarmStatusValue;
        private short alarmUploadFlag;
        private short changeUploadFlag;
        private short controlledDeviceType;
        /**
         * Free text describing where this point is installed.
         */
        private String locationDescription;

        public void setAlarmStatusValue(short alarmStatusValue) { this.alarmStatusValue = alarmStatusValue; }
        public void setAlarmUploadFlag(short alarmUploadFlag) { this.alarmUploadFlag = alarmUploadFlag; }
        public void setChangeUploadFlag(short changeUploadFlag) { this.changeUploadFlag = changeUploadFlag; }
        public void setControlledDeviceType(short controlledDeviceType) { this.controlledDeviceType = controlledDeviceType; }
        public void setLocationDescription(String locationDescription) { this.locationDescription = locationDescription; }
    }

    /** 信息点 13～16 */
    public static class Data13To16 {
        private short alarmUploadFlag;
        private short controlledDeviceType;
        /**
         * reserve is a string here, unlike in Data17To48, where it is a short.
         */
        private String reserve;
        private String locationDescription;

        public void setAlarmUploadFlag(short alarmUploadFlag) { this.alarmUploadFlag = alarmUploadFlag; }
        public void setControlledDeviceType(short controlledDeviceType) { this.controlledDeviceType = controlledDeviceType; }
        public void setReserve(String reserve) { this.reserve = reserve; }
        public void setLocationDescription(String locationDescription) { this.locationDescription = locationDescription; }
    }

    /** 信息点 17～48：一个 485 设备的两个通道和它的启用标志、设备类型 */
    public static class Data17To48 {
        /**
         * Stored as given. Nothing here checks that codes are unique across the list.
         */
        private int code;
        /**
         * Each device always has exactly two channel slots. Either slot stays null if its setter
         * is never called.
         */
        private Data17To48Channel data17To48Channel1;
        private Data17To48Channel data17To48Channel2;
        /**
         * useFlag and deviceType can be read back, while uploadFlag and reserve are write-only.
         */
        private short useFlag;
        private short uploadFlag;
        private short deviceType;
        private short reserve;

        public int getCode() { return code; }
        public void setCode(int code) { this.code = code; }
        public Data17To48Channel getData17To48Channel1() { return data17To48Channel1; }
        public void setData17To48Channel1(Data17To48Channel data17To48Channel1) { this.data17To48Channel1 = data17To48Channel1; }
        public Data17To48Channel getData17To48Channel2() { return data17To48Channel2; }
        public void setData17To48Channel2(Data17To48Channel data17To48Channel2) { this.data17To48Channel2 = data17To48Channel2; }
        public short getUseFlag() { return useFlag; }
        public void setUseFlag(short useFlag) { this.useFlag = useFlag; }
        public void setUploadFlag(short uploadFlag) { this.uploadFlag = uploadFlag; }
        public short getDeviceType() { return deviceType; }
        public void setDeviceType(short deviceType) { this.deviceType = deviceType; }
        public void setReserve(short reserve) { this.reserve = reserve; }

        /** 一个通道：报警上下限、被控设备类型、模拟量类型、量程和安装位置 */
        public static class Data17To48Channel {
            /**
             * Each limit has its own flag field. The limit values are stored whatever the flags
             * hold.
             */
            private short lowerLimitAlarmFlag;
            private short upperLimitAlarmFlag;
            private short controlledDeviceType;
            private short analogType;
            /**
             * A long holds the whole unsigned 32-bit range, which an int cannot.
             */
            private long lowerLimitAlarmValue;
            private long upperLimitAlarmValue;
            private long lowerRangeLimit;
            private long upperRangeLimit;
            /**
             * Together with analogType, this is the only channel field with a getter.
             */
            private String locationDescription;

            public void setLowerLimitAlarmFlag(short lowerLimitAlarmFlag) { this.lowerLimitAlarmFlag = lowerLimitAlarmFlag; }
            public void setUpperLimitAlarmFlag(short upperLimitAlarmFlag) { this.upperLimitAlarmFlag = upperLimitAlarmFlag; }
            public void setControlledDeviceType(short controlledDeviceType) { this.controlledDeviceType = controlledDeviceType; }
            public short getAnalogType() { return analogType; }
            public void setAnalogType(short analogType) { this.analogType = analogType; }
            public void setLowerLimitAlarmValue(long lowerLimitAlarmValue) { this.lowerLimitAlarmValue = lowerLimitAlarmValue; }
            public void setUpperLimitAlarmValue(long upperLimitAlarmValue) { this.upperLimitAlarmValue = upperLimitAlarmValue; }
            public void setLowerRangeLimit(long lowerRangeLimit) { this.lowerRangeLimit = lowerRangeLimit; }
            public void setUpperRangeLimit(long upperRangeLimit) { this.upperRangeLimit = upperRangeLimit; }
            public String getLocationDescription() { return locationDescription; }
            public void setLocationDescription(String locationDescription) { this.locationDescription = locationDescription; }
        }
    }
}
