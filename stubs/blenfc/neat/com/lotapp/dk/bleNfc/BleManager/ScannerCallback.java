/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): what the scanner reports.
 */
package neat.com.lotapp.dk.bleNfc.BleManager;

import android.bluetooth.BluetoothDevice;

public class ScannerCallback {
    public void onReceiveScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    public void onScanDeviceStopped() {
    }
}
