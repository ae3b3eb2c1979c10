/*
 * Stand-in for usb-serial-for-android 2.x (not served): one serial port of a USB adapter. There is no USB hardware
 * here; a test implements this and attaches it with UsbSerialProber.attach.
 */
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

public interface UsbSerialPort {
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /** Reads into dest and returns the byte count (a timeout of 0 waits for data). */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    /** Writes src and returns the byte count written. */
    int write(byte[] src, int timeoutMillis) throws IOException;

    /** Closes the port; a test's port holds nothing to release. */
    default void close() throws IOException {
    }
}
