/*
 * Turns USB permission, attach and detach broadcasts into UsbActionDelegate calls.
 * UsbHostConnectionUtil registers and unregisters the one shared instance per Context and sets
 * itself as the delegate in prepare. A granted permission is posted to the main thread before the
 * delegate runs.
 */
package neat.com.lotapp.interfaces.usbhost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UsbHostReceiver extends BroadcastReceiver {
    /**
     * Must equal the action in UsbHostConnectionUtil's permission PendingIntent, or the grant
     * broadcast will not match this branch.
     */
    private final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Not null-checked in onReceive, so it must be set before any broadcast arrives.
     */
    private UsbActionDelegate mDelegate ;
    private static UsbHostReceiver mInstance;
    private IntentFilter mIntentFilter;

    public void setDelegate(UsbActionDelegate mDelegate) {
        this.mDelegate = mDelegate;
    }

    /**
     * Created lazily on the first call; register and unregister must use this same object for the
     * pairing to work.
     */
    public static UsbHostReceiver getInstance() {
        if(mInstance == null){
            mInstance = new UsbHostReceiver();
        }
        return mInstance;
    }

    private UsbHostReceiver(){

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_USB_PERMISSION.equals(action)) {
            synchronized (this) {
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                // The grant defaults to false when the extra is missing, which sends it down the
                // denial branch.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // A grant without a device extra is ignored, and the delegate is not called.
                    if (usbDevice != null) {
                        // Posts to the main looper so that configerPort and the callbacks it
                        // triggers run on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mDelegate.getPermissonResult(true);
                            }
                        });

                    }
                } else {
                    // A denial is delivered directly on the receiver's thread, without posting.
                    mDelegate.getPermissonResult(false);
                    Log.d("TAG", "permission denied for device " + usbDevice);
                }
            }
        } else if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action) || UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            // Both accessory and device attach map to the same call.
            mDelegate.usbAttached();

        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action) || UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
            mDelegate.usbDetached();

        }
    }

   /**
    * Builds the filter once and reuses it; each call registers with the given context, so callers
    * pair it with unregister.
    */
   public void  register(final Context context) {

        // Register broadcast receivers
        if (mIntentFilter == null) {
            // Register usb state changes
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED); // Usb is attached
            mIntentFilter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED); // Usb is attached
            mIntentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED); // Usb is detached
            mIntentFilter.addAction(ACTION_USB_PERMISSION);
        }
        context.registerReceiver(this, mIntentFilter);
}
    /**
     * Exceptions, such as the IllegalArgumentException thrown when the receiver is not registered
     * with that context, are printed and swallowed, so a second call does not throw.
     */
    public void  unregister(final Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
