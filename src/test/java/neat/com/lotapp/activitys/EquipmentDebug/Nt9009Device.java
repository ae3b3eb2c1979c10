/*
 * Acts as the serial device for the debug tests. write records a copy of each frame under this
 * object's lock and queues one answer built by answer, and read hands the answers back one per
 * call. The settings arrays hold the device state: a write frame changes them and later answers
 * reflect the change. Tests may adjust the arrays, state, date or badCrcFor before the app first
 * writes, then inspect what was written through sent.
 */
package neat.com.lotapp.activitys.EquipmentDebug;

import android.hardware.usb.UsbDeviceConnection;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import neat.com.lotapp.utils.equipDebug.CRC8Util;

/**
 * Plays an NT9009 on the USB serial port: it keeps its system, network and date settings, answers each
 * frame the app writes with a frame of the NT9009 protocol (AA 55, sequence, little-endian length,
 * command, packet flag, payload, CRC-8, BB CC) and records what the app wrote.
 */
class Nt9009Device implements UsbSerialPort {
    /** System settings payload (58 bytes) as the 0x17 answer carries it. */
    final byte[] sys = new byte[58];
    /** Network settings payload (104 bytes) as the 0x16 answer carries it. */
    final byte[] net = new byte[104];
    /** Device clock, BCD year-2000, month, day, hour, minute, second. */
    byte[] date = {0x24, 0x01, 0x02, 0x03, 0x04, 0x05};
    /** State payload of the 0x09 answer: rj45, rs232, rs485, 4G, -, input, output (1 = fault/off, output 1 = on). */
    byte[] state = {0, 0, 0, 1, 0, 1, 1};
    /** Commands answered with a corrupted CRC. */
    final List<Byte> badCrcFor = new ArrayList<>();

    /**
     * Every frame the app wrote, in order. It is guarded by this object's monitor because write
     * and sent can run on different threads.
     */
    final List<byte[]> written = new ArrayList<>();
    /**
     * Answers waiting to be read, one per written frame, in write order.
     */
    private final LinkedBlockingQueue<byte[]> toApp = new LinkedBlockingQueue<>();
    /**
     * Volatile because the test thread sets it while a reader thread checks it.
     */
    private volatile boolean unplugged;

    /**
     * Fills the default settings. Multi-byte ports are stored little-endian; for example 0x88,
     * 0x13 is 0x1388 = 5000.
     */
    Nt9009Device() {
        byte[] address = {0x01, 0x12, 0x00, 0x00, 0x00, 0x01}; // type 0x12: NT9009C
        System.arraycopy(address, 0, sys, 0, 6);
        sys[7] = 1; sys[8] = 2; sys[9] = 3;   // software 1.2.3
        sys[16] = 2;                          // input: on + transmission device
        sys[17] = 4;                          // event 手动报警
        sys[19] = 1;                          // output: remote control
        sys[20] = 0;                          // rs232 off
        sys[21] = 1;                          // rs485 传输设备
        // The clock is copied into system bytes 22 to 27 only here; a later 0x05 write replaces
        // date but leaves these bytes as they were.
        System.arraycopy(date, 0, sys, 22, 6);
        byte[] ip = {(byte) 192, (byte) 168, 1, 10};
        System.arraycopy(new byte[]{10, 0, 0, 1, 0, 1}, 0, net, 6, 6);
        System.arraycopy(ip, 0, net, 12, 4);
        System.arraycopy(new byte[]{(byte) 192, (byte) 168, 1, 1}, 0, net, 16, 4);
        System.arraycopy(new byte[]{(byte) 255, (byte) 255, (byte) 255, 0}, 0, net, 20, 4);
        net[32] = (byte) 0x88; net[33] = 0x13;                                 // local port 5000
        System.arraycopy(new byte[]{10, 20, 30, 40}, 0, net, 48, 4);           // tcp target
        net[80] = (byte) 0x8C; net[81] = 0x23;                                 // tcp port 9100
        System.arraycopy(new byte[]{10, 20, 30, 41}, 0, net, 96, 4);           // 4G target
        net[100] = (byte) 0x8D; net[101] = 0x23;                               // 4G port 9101
        net[102] = 1;                                                          // TCP first, then 4G
    }

    /**
     * Builds a complete frame of payload length + 10 bytes. The length field counts everything
     * except the two header and two trailer bytes; for example, an empty payload gives a 10-byte
     * frame with length 6. The sequence byte is always 1, and the CRC sits just before the
     * trailer.
     */
    static byte[] frame(int command, int flag, byte[] payload) {
        byte[] f = new byte[payload.length + 10];
        int len = f.length - 4;
        f[0] = (byte) 0xAA; f[1] = 0x55; f[2] = 1;
        f[3] = (byte) len; f[4] = (byte) (len >> 8);
        f[5] = (byte) command; f[6] = (byte) flag;
        System.arraycopy(payload, 0, f, 7, payload.length);
        f[f.length - 3] = CRC8Util.calcCrc8(f, 2, len - 1);
        f[f.length - 2] = (byte) 0xBB; f[f.length - 1] = (byte) 0xCC;
        return f;
    }

    /** The frames written with this command. */
    synchronized List<byte[]> sent(int command) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : written) if (f[5] == (byte) command) out.add(f);
        return out;
    }

    /**
     * The payload is everything between the flag and the CRC. A write to 0x17 copies only payload
     * bytes 16 to 21, so the address, version and clock stay unchanged. A write to 0x16 replaces
     * all 104 network bytes, and a write to 0x05 becomes the new date. Every answer carries flag
     * 1, except the 0xA5 acknowledgement, which echoes the five header bytes and carries flag 0.
     */
    private byte[] answer(byte[] f) {
        byte cmd = f[5];
        boolean write = f[6] == 0x02;
        byte[] payload = Arrays.copyOfRange(f, 7, f.length - 3);
        byte[] reply;
        switch (cmd) {
            case 0x09:
                reply = frame(0x09, 1, state);
                break;
            case 0x17:
                if (write) System.arraycopy(payload, 16, sys, 16, 6);
                reply = frame(0x17, 1, sys);
                break;
            case 0x16:
                if (write) System.arraycopy(payload, 0, net, 0, net.length);
                reply = frame(0x16, 1, net);
                break;
            case 0x05:
                if (write) date = payload;
                reply = frame(0x05, 1, date);
                break;
            case (byte) 0xA5:
                // format, encryption, package count, package index, then the status: 1 = taken
                reply = frame(0xA5, 0, new byte[]{f[7], f[8], f[9], f[10], f[11], 1});
                break;
            default:
                reply = frame(cmd, 1, new byte[0]);
        }
        // XOR with the nonzero 0x5A always changes the CRC byte and leaves the rest of the frame
        // intact, so only the check fails.
        if (badCrcFor.contains(cmd)) reply[reply.length - 3] ^= 0x5A;
        return reply;
    }

    void unplug() {
        unplugged = true;
    }

    /**
     * Opening needs no real connection, so this does nothing.
     */
    @Override
    public void open(UsbDeviceConnection connection) {
    }

    /**
     * The serial parameters have no effect on the fake device.
     */
    @Override
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
    }

    @Override
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        try {
            byte[] next = toApp.poll(20, TimeUnit.MILLISECONDS);
            if (unplugged) throw new IOException("USB unplugged");
            if (next == null) return 0;
            System.arraycopy(next, 0, dest, 0, next.length);
            return next.length;
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * The frame is cloned because the caller may reuse its buffer. The answer is queued before
     * returning, so the next read already finds it, and the full length is always reported as
     * written.
     */
    @Override
    public int write(byte[] src, int timeoutMillis) {
        synchronized (this) {
            written.add(src.clone());
        }
        toApp.add(answer(src));
        return src.length;
    }
}
