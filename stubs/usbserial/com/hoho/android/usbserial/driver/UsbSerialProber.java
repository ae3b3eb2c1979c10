/*
 * Stand-in for usb-serial-for-android 2.x (not served). There is no USB bus here: findAllDrivers finds only the
 * adapters a test attached with attach(...).
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();
    private static final List<UsbSerialDriver> attached = new CopyOnWriteArrayList<>();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    /**
     * The UsbManager argument is ignored here, whereas the library builds its list by probing that
     * manager's connected devices.
     */
    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        return new ArrayList<>(attached);
    }

    /** Test hook: plugs in an adapter for this device with this single port. */
    public static UsbSerialDriver attach(UsbDevice device, UsbSerialPort port) {
        UsbSerialDriver driver = new UsbSerialDriver() {
            @Override
            public UsbDevice getDevice() { return device; }

            @Override
            public List<UsbSerialPort> getPorts() { return Collections.singletonList(port); }
        };
        attached.add(driver);
        return driver;
    }

    /** Test hook: unplugs every attached adapter. */
    public static void detachAll() {
        attached.clear();
    }
}
