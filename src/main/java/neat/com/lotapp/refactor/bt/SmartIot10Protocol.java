/*
 * Holds the fields of one protocol frame, from start symbol through header, address, device type,
 * command and data to checksum and end symbol. It exposes them as independent get/set pairs and
 * does no validation, parsing or derivation.
 */
package neat.com.lotapp.refactor.bt;

public class SmartIot10Protocol{
    /**
     * Numeric fields use short, which holds any unsigned 8-bit value 0..255 as a positive number,
     * unlike Java's signed byte.
     */
    private short startSymbol;
    private short protocolVersion;
    private short packageIndex;
    private short packageLength;
    private short addressType;
    private short addressLength;
    /**
     * Held as a plain string. Nothing here checks its format or relates it to addressType or
     * addressLength.
     */
    private String hostAddress;
    private short deviceType;
    private short commandByte;
    /**
     * Stored as given and not compared against packageLength.
     */
    private String dataHex;
    /**
     * Stored as given. No method here computes it from the other fields or checks it against them.
     */
    private short checkSum;
    private short endSymbol;

    /**
     * No constructor sets defaults, so unset numeric fields read as 0 and the string fields as
     * null.
     */
    public short getStartSymbol() {
        return startSymbol;
    }

    public void setStartSymbol(short startSymbol) {
        this.startSymbol = startSymbol;
    }

    public short getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(short protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public short getPackageIndex() {
        return packageIndex;
    }

    public void setPackageIndex(short packageIndex) {
        this.packageIndex = packageIndex;
    }

    public short getPackageLength() {
        return packageLength;
    }

    public void setPackageLength(short packageLength) {
        this.packageLength = packageLength;
    }

    public short getAddressType() {
        return addressType;
    }

    public void setAddressType(short addressType) {
        this.addressType = addressType;
    }

    public short getAddressLength() {
        return addressLength;
    }

    public void setAddressLength(short addressLength) {
        this.addressLength = addressLength;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }

    public short getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(short deviceType) {
        this.deviceType = deviceType;
    }

    public short getCommandByte() {
        return commandByte;
    }

    public void setCommandByte(short commandByte) {
        this.commandByte = commandByte;
    }

    public String getDataHex() {
        return dataHex;
    }

    public void setDataHex(String dataHex) {
        this.dataHex = dataHex;
    }

    public short getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(short checkSum) {
        this.checkSum = checkSum;
    }

    public short getEndSymbol() {
        return endSymbol;
    }

    public void setEndSymbol(short endSymbol) {
        this.endSymbol = endSymbol;
    }
}
