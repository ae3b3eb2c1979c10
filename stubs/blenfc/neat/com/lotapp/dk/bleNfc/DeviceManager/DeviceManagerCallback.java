/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): what the reader reports.
 */
package neat.com.lotapp.dk.bleNfc.DeviceManager;

public class DeviceManagerCallback {
    public void onReceiveConnectBtDevice(boolean blnIsConnectSuc) {
    }

    public void onReceiveDisConnectDevice(boolean blnIsDisconnectActive) {
    }

    public void onReceiveConnectionStatus(boolean blnIsConnection) {
    }

    public void onReceiveInitCiphy(boolean blnIsSuc) {
    }

    public void onReceiveDeviceAuth(byte[] bytAuthData) {
    }

    public void onReceiveRfnSearchCard(boolean isSuc, int cardType, byte[] bytCardSn, byte[] bytCarATS) {
    }

    public void onReceiveRfmSentApduCmd(byte[] bytData) {
    }

    public void onReceiveRfmClose(boolean blnIsSuc) {
    }

    public void onReceiveButtonEnter(byte bytType) {
    }
}
