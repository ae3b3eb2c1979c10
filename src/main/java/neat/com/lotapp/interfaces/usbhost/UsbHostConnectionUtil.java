/*
 * Runs one USB serial link for the app: a single shared instance finds the first serial driver,
 * asks for permission, opens its first port and passes decoded replies to a UsbConnectDelegate.
 * Callers set the delegate, then call setmTargetContext, which registers UsbHostReceiver, and then
 * call prepare. The permission broadcast comes back through UsbHostReceiver into
 * getPermissonResult, which calls configerPort. Outgoing bytes go through sendData on a
 * single-thread executor, and each send arms a ten-second timeout that onNewData cancels.
 * usbDetached and clearUsbHost reset the flags so that prepare can start over.
 */
package neat.com.lotapp.interfaces.usbhost;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.hoho.android.usbserial.util.SerialInputOutputManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;
import neat.com.lotapp.utils.equipDebug.ComEnCodeUtil;

/**
 * Implements the library's IO listener to receive port data and UsbActionDelegate to receive
 * receiver events, so one object handles both.
 */
public class UsbHostConnectionUtil implements SerialInputOutputManager.Listener, UsbActionDelegate {
    /**
     * Marked volatile so the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UsbHostConnectionUtil singleton;
    /**
     * Must match the action that UsbHostReceiver filters on, because the permission PendingIntent
     * carries it back to that receiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private UsbManager mUsbManager;
    /**
     * Holds the first driver found by prepare; configerPort reads it, and both detach and clear
     * set it to null.
     */
    private UsbSerialDriver driver_one;



    /**
     * Not null-checked on any callback path, so it must be set before prepare or any USB event.
     */
    public UsbConnectDelegate mConnectDelegate;
    private UsbSerialPort r_w_port;
    private SerialInputOutputManager mSerialIoManager;
    /**
     * Makes prepare return early once permission has been granted and the port is open.
     */
    private boolean isInit = false;
    public Context mTargetContext = null;
    public boolean isUsbAttached = false;
    public boolean isUsbConnect = false;

    /**
     * Runs the SerialInputOutputManager read loop on its own thread.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Uses a single thread so that sends run one at a time, in call order.
     */
    private final  ExecutorService mSendExecutor = Executors.newSingleThreadExecutor();


    // Reports a timeout when the device does not answer a sent command in time
    private Runnable mRunable = new Runnable() {
        @Override
        public void run() {
            // resCode 1 marks a failure for the delegate.
            ComReceiveBean bean = new ComReceiveBean();
            bean.resCode = 1;
            bean.resMsg = "指令下发失败!\n请求超时！未收到设备回复信息";
            mConnectDelegate.reciveData(bean);
        }
    };
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that first builds
     * the singleton; both arming and cancelling the timeout go through it.
     */
    private Handler mHandler = new Handler();


    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * threads from both constructing it.
     */
    public static UsbHostConnectionUtil getInstance() {
        if (singleton == null) {
            synchronized (UsbHostConnectionUtil.class) {
                if (singleton == null) {
                    singleton = new UsbHostConnectionUtil();
                }
            }
        }
        return singleton;
    }
    private UsbHostConnectionUtil() {
    }
    public void setmConnectDelegate(UsbConnectDelegate mConnectDelegate) {
        this.mConnectDelegate = mConnectDelegate;
    }
    /**
     * Unregisters from the old context first so the receiver is not left registered there; it
     * registers again on every call, even with the same context.
     */
    public void setmTargetContext(Context mTargetContext) {
        if (this.mTargetContext != null) {
            UsbHostReceiver.getInstance().unregister(this.mTargetContext);
        }
        this.mTargetContext = mTargetContext;
        UsbHostReceiver.getInstance().register(mTargetContext);
    }

    /**
     * A granted permission arrives later through the receiver into getPermissonResult, so prepare
     * itself never reports success.
     */
    public void prepare(){
        if(isInit){
            return;
        }
        // Without a context there is no UsbManager to get, so it reports failure and stops.
        if(mTargetContext == null){
            isUsbConnect = false;
            callConnectDelegate("未设置上下文");
            return;
        }

        mUsbManager = (UsbManager) mTargetContext.getSystemService(Context.USB_SERVICE);
        // Points the receiver at this object before asking for permission, so the answer is
        // delivered here.
        UsbHostReceiver.getInstance().setDelegate(this);
        if (mUsbManager != null) {
            final List<UsbSerialDriver> availableDrivers = UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
            if (availableDrivers.isEmpty()) {
                isUsbConnect = false;
                callConnectDelegate("未发现可用串口");
                return;
            }
            // Only the first driver is used, so with two adapters attached only index 0 is opened.
            driver_one = availableDrivers.get(0);
            // The broadcast comes back with ACTION_USB_PERMISSION and the device extra, which
            // UsbHostReceiver checks.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mTargetContext, 0, new Intent( ACTION_USB_PERMISSION), 0);
            mUsbManager.requestPermission(driver_one.getDevice(), pendingIntent);
        } else {
            isUsbConnect = false;
            callConnectDelegate("该设备不支持OTG");
        }

    }

    /**
     * Needs prepare to have set mUsbManager and driver_one first. A null connection is reported
     * as a failed link.
     */
    public void configerPort(){
        // openDevice returns null when the device cannot be opened, for example without
        // permission.
        UsbDeviceConnection connection = mUsbManager.openDevice(driver_one.getDevice());
        if (connection == null) {
            isUsbConnect = false;
            callConnectDelegate("串口连接失败");
            return;
        }
        // Only the driver's first port is used.
        r_w_port = driver_one.getPorts().get(0);
        try {
            r_w_port.open(connection);
            // Sets 115200 baud, 8 data bits, 1 stop bit and no parity; the device must use the
            // same settings.
            r_w_port.setParameters( 115200, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
            // The manager reads on mExecutor's thread and calls onNewData or onRunError from that
            // thread.
            mSerialIoManager = new SerialInputOutputManager(r_w_port, this);
            mExecutor.submit(mSerialIoManager);
        } catch (IOException e) {
            e.printStackTrace();
            isUsbConnect =false;
            callConnectDelegate("串口连接失败");
            return;
        }

        // Reached only when open, setParameters and submit all succeed.
        isUsbConnect =true;
        callConnectDelegate("串口连接成功");
    }

    /**
     * Passes the current isUsbConnect, which is why every caller sets that flag first.
     */
    private void callConnectDelegate(String message){
        mConnectDelegate.connectState(isUsbConnect,message);
    }

    /**
     * Returns at once, before the write runs. The Message starts with arg1 0 and a success text,
     * and a failed write later sets arg1 to 1 and an error text on the main thread.
     */
    public Message sendData(final byte[] sendData ){
        final Message message = new Message();
        message.arg1 = 0;
        message.obj = "成功";
        // The new thread only submits the work; the write itself runs on mSendExecutor.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mSendExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Armed before writing: a reply at 3 s reaches onNewData and cancels
                            // it, while no reply by 10 s makes mRunable report resCode 1.
                            mHandler.postDelayed(mRunable, 10000);
                            // Needs r_w_port already opened by configerPort; the write waits up to
                            // 10000 ms, and a result of 0 or less counts as failure.
                            int s = r_w_port.write(sendData, 10000);
                            if(s <= 0){
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        message.arg1 = 1;
                                        message.obj = "指令下发失败";
                                    }
                                });

                            }


                        } catch (final IOException e) {
                            // Any IOException's message becomes the Message text.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    e.printStackTrace();
                                    message.arg1 = 1;
                                    message.obj = e.getMessage();
                                }
                            });

                        }
                    }
                });

            }
        });
        thread.start();
        return message;
    }

    /**
     * Only calls prepare, so it does nothing while isInit is still true.
     */
    public void reConnect(){
        prepare();
    }

    /**
     * Unregisters the receiver and resets state so prepare starts fresh. The IO manager is
     * stopped and the port closed.
     */
    public void clearUsbHost(){
        // Unregisters first so that no further permission or attach broadcasts arrive while the
        // fields are cleared.
        if (mTargetContext != null) {
            UsbHostReceiver.getInstance().unregister(mTargetContext);
        }

        mUsbManager = null;

        // Stops the read loop before the port is closed.
        if (mSerialIoManager != null) {
            mSerialIoManager.stop();
        }
        if (r_w_port != null) {
            try {
                r_w_port.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mSerialIoManager = null;
        r_w_port = null;
        driver_one = null;
        isUsbAttached = false;
        // Clearing isInit lets the next prepare run again; setmTargetContext must be called again
        // because the context is now null.
        isInit = false;
        mTargetContext = null;


    }

    @Override
    public void onNewData(byte[] data) {
        // Any incoming chunk counts as the reply and cancels the pending timeout.
        mHandler.removeCallbacks(mRunable);
        // Decodes each chunk with a new ComEnCodeUtil and hands the ComReceiveBean to the delegate
        // on the reader thread.
        ComEnCodeUtil comEnCodeUtil = new ComEnCodeUtil();
        ComReceiveBean receiveBean = comEnCodeUtil.receiveCom(data);
        mConnectDelegate.reciveData(receiveBean);

    }

    @Override
    public void onRunError(Exception e) {
        // Passes read loop errors on unchanged, on the reader thread.
        mConnectDelegate.occError(e);

    }

    /**
     * Granting permission sets isInit before opening the port, so later prepare calls are skipped.
     * It is cleared again if opening the port fails, so prepare can retry.
     */
    @Override
    public void getPermissonResult(boolean haspermisstion) {
        // Only a denial is forwarded to the delegate; a grant is reported through connectState
        // from configerPort instead.
        if(haspermisstion){//同意
            isInit = true;
            configerPort();
            isInit = isUsbConnect;
        }else{//拒绝
            mConnectDelegate.getPermissonResult(false);
        }

    }

    @Override
    public void usbAttached() {
        // Only records the attach and tells the delegate; it does not call prepare, so
        // reconnecting is left to the caller.
        isUsbAttached  = true;
        mConnectDelegate.usbAttached(isUsbAttached);

    }

    @Override
    public void usbDetached() {
        // Resets every connection field and flag so that a later prepare probes again from
        // scratch.
        mUsbManager = null;

        mSerialIoManager = null;
        r_w_port = null;
        driver_one = null;
        isUsbAttached = false;
        isInit = false;
        isUsbConnect = false;
        // The delegate is told after the reset, so it sees isUsbConnect and isInit as false.
        mConnectDelegate.usbDetached();

    }
}
