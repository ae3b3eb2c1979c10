/*
 * Stand-in for usb-serial-for-android 2.x (not served): a USB serial adapter and its ports.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
