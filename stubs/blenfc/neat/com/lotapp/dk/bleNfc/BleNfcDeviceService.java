/*
 * Stand-in for the Bluetooth NFC card reader SDK (dk.bleNfc, not served): the bound service that owns the reader
 * and the scanner and passes the screen's callbacks on to them.
 */
package neat.com.lotapp.dk.bleNfc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import neat.com.lotapp.dk.bleNfc.BleManager.Scanner;
import neat.com.lotapp.dk.bleNfc.BleManager.ScannerCallback;
import neat.com.lotapp.dk.bleNfc.DeviceManager.BleNfcDevice;
import neat.com.lotapp.dk.bleNfc.DeviceManager.DeviceManagerCallback;

public class BleNfcDeviceService extends Service {
    public BleNfcDevice bleNfcDevice = new BleNfcDevice();
    public Scanner scanner = new Scanner();
    private final LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleNfcDeviceService getService() {
            return BleNfcDeviceService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setDeviceManagerCallback(DeviceManagerCallback callback) {
        bleNfcDevice.setDeviceManagerCallback(callback);
    }

    public void setScannerCallback(ScannerCallback callback) {
        scanner.setScannerCallback(callback);
    }

    @Override
    public void onDestroy() {
        scanner.stopScan();
        if (bleNfcDevice.isConnection() != 0) bleNfcDevice.requestDisConnectDevice();
        super.onDestroy();
    }
}
