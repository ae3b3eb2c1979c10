/*
 * loopRead runs on a background thread, owns the read side and always ends by closing the socket.
 * sendMsg writes on the caller's thread through mSocket, so a socket must already be set. close
 * clears isRead and closes the socket, which makes a blocked read throw and ends the loop.
 */
package neat.com.lotapp.refactor.bt;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经典蓝牙串口(SPP)连接的公共部分：收发数据，按帧(0xAA 开头，第 3、4 字节为小端帧长)切分收到的字节，
 * 以十六进制文本交给 Listener；状态在主线程回调：0 断开，1 连接成功，2 收到一帧，3 出错
 */
public abstract class BluetoothBase {
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface Listener {
        void socketNotify(int state, Object obj);
    }

    /**
     * Bound to the main looper, so listener callbacks may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Listener mListener;
    protected BluetoothSocket mSocket;
    private boolean isRead;

    BluetoothBase(Listener listener) {
        mListener = listener;
    }

    /** 循环读取，直到连接关闭 */
    void loopRead(BluetoothSocket socket) {
        mSocket = socket;
        isRead = true;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            notifyUI(1, null);
            int len;
            while (isRead && (len = in.read(buf)) != -1) {
                for (int i = 0; i < len; i++) {
                    // 帧头之前的字节丢弃
                    if (frame.size() == 0 && buf[i] != (byte) 0xAA) continue;
                    frame.write(buf[i]);
                    byte[] b = frame.toByteArray();
                    // The frame length is byte 3 plus byte 4 shifted left by 8, compared with the
                    // bytes buffered so far. For AA 01 02 0A 00, the frame is sent once 10 bytes
                    // are buffered, and then the buffer resets for the next header.
                    if (b.length >= 5 && b.length == ((b[3] & 0xFF) | (b[4] & 0xFF) << 8)) {
                        notifyUI(2, MyHexUtil.bytesToHex(b));
                        frame.reset();
                    }
                }
            }
            // Reached when read returns -1 or isRead was cleared, so it is reported as a
            // disconnect.
            notifyUI(0, null);
        } catch (IOException e) {
            // If close cleared isRead first, the read error it caused is reported as a normal
            // disconnect (0) rather than an error (3).
            notifyUI(isRead ? 3 : 0, e.getMessage());
        }
        // Runs on both paths, so the socket is released however the loop ended.
        close();
    }

    public void sendMsg(byte[] data) {
        try {
            OutputStream out = mSocket.getOutputStream();
            out.write(data);
            out.flush();
        } catch (Exception e) {
            // Any write failure, including a null mSocket before a connect, is reported as state
            // 3. The socket is not closed.
            notifyUI(3, e.getMessage());
        }
    }

    public void close() {
        isRead = false;
        try {
            if (mSocket != null) mSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is checked when each posted task runs. After this call, notifications already
     * queued are dropped too.
     */
    public void unListener() {
        mListener = null;
    }

    void notifyUI(final int state, final Object obj) {
        mHandler.post(() -> {
            if (mListener != null) mListener.socketNotify(state, obj);
        });
    }
}
