/*
 * Stand-in for usb-serial-for-android 2.x (not served): run on an executor, it keeps reading the port and hands each
 * chunk to Listener.onNewData; when a read fails it reports onRunError and stops.
 */
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.util.Arrays;

public class SerialInputOutputManager implements Runnable {
    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort port;
    private final Listener listener;
    private volatile boolean stopped;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    /** Ends the read loop after the read under way. */
    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try {
            while (!stopped && !Thread.currentThread().isInterrupted()) {
                int n = port.read(buffer, 0);
                if (n > 0) listener.onNewData(Arrays.copyOf(buffer, n));
            }
        } catch (Exception e) {
            listener.onRunError(e);
        }
    }
}
