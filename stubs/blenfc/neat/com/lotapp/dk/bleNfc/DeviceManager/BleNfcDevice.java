/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): the reader, its link state, battery,
 * automatic card search and beeper. There is no radio here: connecting to a scanned address links at once, and
 * putCard() lays a Mifare card on the reader (the test's hook); while automatic search runs a newly laid card is
 * reported once.
 */
package neat.com.lotapp.dk.bleNfc.DeviceManager;

import neat.com.lotapp.dk.bleNfc.Exception.DeviceNoResponseException;
import neat.com.lotapp.dk.bleNfc.card.Mifare;

public class BleNfcDevice {
    /** Mifare Classic, as onReceiveRfnSearchCard reports it. */
    public static final int CARD_TYPE_MIFARE = 0x04;

    private DeviceManagerCallback callback;
    private String address;
    private boolean autoSearch;
    private Mifare card;
    private byte[] cardUid;
    private boolean reported;

    public void setDeviceManagerCallback(DeviceManagerCallback callback) {
        this.callback = callback;
    }

    /** 0 not linked, 2 linked. */
    public int isConnection() {
        return address == null ? 0 : 2;
    }

    public void requestConnectBleDevice(String address) {
        this.address = address;
        if (callback != null) callback.onReceiveConnectBtDevice(true);
    }

    public void requestDisConnectDevice() {
        address = null;
        autoSearch = false;
        if (callback != null) callback.onReceiveDisConnectDevice(true);
    }

    public String getDeviceName() {
        return address == null ? null : "HZ-" + address;
    }

    public byte getDeviceVersions() throws DeviceNoResponseException {
        linked();
        return 0x22;
    }

    public double getDeviceBatteryVoltage() throws DeviceNoResponseException {
        linked();
        return 3.95;
    }

    public boolean androidFastParams(boolean enable) throws DeviceNoResponseException {
        linked();
        return true;
    }

    public boolean startAutoSearchCard(byte delay, byte cardType) throws DeviceNoResponseException {
        linked();
        autoSearch = true;
        if (card != null) report();
        return true;
    }

    public boolean isAutoSearchCard() {
        return autoSearch;
    }

    public void stoptAutoSearchCard() throws DeviceNoResponseException {
        linked();
        autoSearch = false;
    }

    public void closeRf() throws DeviceNoResponseException {
        linked();
        card = null;
    }

    public void openBeep(int onMs, int offMs, int times) throws DeviceNoResponseException {
        linked();
    }

    /** The card last found on the reader. */
    public Object getCard() {
        return card;
    }

    /** Lays a Mifare card with these 16-byte blocks (index = block number) on the reader. */
    public void putCard(byte[] uid, byte[][] blocks) {
        cardUid = uid;
        card = new Mifare(uid, blocks);
        reported = false;
        if (autoSearch) report();
    }

    private void report() {
        if (reported || callback == null) return;
        reported = true;
        callback.onReceiveRfnSearchCard(true, CARD_TYPE_MIFARE, cardUid, new byte[0]);
    }

    private void linked() throws DeviceNoResponseException {
        if (address == null) throw new DeviceNoResponseException("reader not linked");
    }
}
