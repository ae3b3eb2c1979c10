/*
 * connect first closes any current socket. It then connects over RFCOMM on a new thread and passes
 * the socket to loopRead, which blocks that thread until the link ends.
 */
package neat.com.lotapp.refactor.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

/**
 * 客户端：按 MAC 地址连接设备的串口服务，在后台线程中连接并读取
 */
public class BtClient extends BluetoothBase {

    public BtClient(Listener listener) {
        super(listener);
    }

    public void connect(final String address) {
        close();
        new Thread(() -> {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // 连接前停止扫描，扫描会拖慢连接
                adapter.cancelDiscovery();
                BluetoothDevice device = adapter.getRemoteDevice(address);
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Set before the blocking connect, so a close call during connect can close this
                // socket and abort it.
                mSocket = socket;
                socket.connect();
                loopRead(socket);
            } catch (Throwable e) {
                // Any failure, including a missing Bluetooth adapter, is reported as state 3, and
                // the socket is then released.
                notifyUI(3, e.getMessage());
                close();
            }
        }).start();
    }
}
