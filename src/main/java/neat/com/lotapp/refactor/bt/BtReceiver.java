/*
 * Registers itself for ACTION_FOUND in the constructor, so creating one starts delivery. It keeps
 * no Context, so the caller must unregister it with the same context it passed in.
 */
package neat.com.lotapp.refactor.bt;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 蓝牙扫描广播：每发现一个设备交给 Listener
 */
public class BtReceiver extends BroadcastReceiver {

    public interface Listener {
        void foundDev(BluetoothDevice dev);
    }

    private final Listener mListener;

    public BtReceiver(Context context, Listener listener) {
        mListener = listener;
        context.registerReceiver(this, new IntentFilter(BluetoothDevice.ACTION_FOUND));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A found intent without the device extra is ignored.
            if (dev != null) mListener.foundDev(dev);
        }
    }
}
