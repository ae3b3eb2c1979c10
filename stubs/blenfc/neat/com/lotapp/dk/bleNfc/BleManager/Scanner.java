/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): the Bluetooth LE scan for readers.
 * There is no radio here: while a scan runs, found() hands a device in range to the callback (the test's hook).
 */
package neat.com.lotapp.dk.bleNfc.BleManager;

import android.bluetooth.BluetoothDevice;

public class Scanner {
    private ScannerCallback callback;
    private boolean scanning;

    public void setScannerCallback(ScannerCallback callback) {
        this.callback = callback;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        if (scanning) {
            scanning = false;
            if (callback != null) callback.onScanDeviceStopped();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    /** A device came in range: reported while a scan runs. */
    public void found(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (scanning && callback != null) callback.onReceiveScanDevice(device, rssi, scanRecord);
    }
}
