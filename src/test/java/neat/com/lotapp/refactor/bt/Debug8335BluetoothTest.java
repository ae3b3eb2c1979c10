/*
 * Drives the app, under Robolectric, from the device debug menu through Bluetooth discovery in
 * BtListActivity into Debug8335Activity, while the test itself plays the remote 8335. bluetoothOn
 * grants permissions, enables the adapter and creates the RFCOMM socket for MAC. readFromApp then
 * takes the bytes the app wrote from that socket's shadow output sink, and feed pushes answer
 * frames built by frame into its input feeder. Answers show up asynchronously, so every check goes
 * through waitFor, which sleeps and idles the main looper until its condition holds.
 */
package neat.com.lotapp.refactor.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;

import neat.com.lotapp.R;
import neat.com.lotapp.refactor.activity.BtListActivity;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.view.BtDeviceDialog;

/** Debugging an NT8335 over Bluetooth, the test playing the 8335 on the other end of the socket. */
@RunWith(RobolectricTestRunner.class)
public class Debug8335BluetoothTest {
    private static final String MAC = "A1:B2:C3:D4:E5:F6";

    private ActivityController<Debug8335Activity> debug;
    private BluetoothSocket socket;

    @Before
    public void bluetoothOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter.getDefaultAdapter().enable();
        // This is the well-known serial port profile UUID. The socket is made before any activity
        // connects, so the test holds its shadow streams from the start.
        socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    @After
    public void close() {
        if (debug != null) debug.destroy();
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, and idles the main looper after each
     * sleep so posted UI work runs. The condition is tested first, so one that is already true
     * returns without sleeping. If it never turns true, the final assert fails with "no answer in
     * time".
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", condition.getAsBoolean());
    }

    /** A frame of the 8335's protocol: AA, version 3, index, length (LE), MAC address, type, command, data, sum, FE. */
    private static byte[] frame(int command, byte[] data) {
        // Seventeen bytes of framing surround the data. With empty data the command lands at 14,
        // the sum at 15 and 0xFE at 16, which is the 17-byte 0x06 query the test expects. Two data
        // bytes give the 19-byte 0x08 read.
        byte[] f = new byte[17 + data.length];
        f[0] = (byte) 0xAA; f[1] = 3; f[2] = 1;
        // The length counts the whole frame, low byte first. For answer05, 3124 data bytes make
        // 3141 = 0x0C45, so f[3] = 0x45 and f[4] = 0x0C.
        f[3] = (byte) f.length; f[4] = (byte) (f.length >> 8);
        f[5] = 1; f[6] = 6;
        String[] mac = MAC.split(":");
        for (int i = 0; i < 6; i++) f[7 + i] = MyHexUtil.string2byte(mac[i]);
        f[13] = 1; f[14] = (byte) command;
        System.arraycopy(data, 0, f, 15, data.length);
        // Computed by MyHexUtil.sumCheck2 with 1 and f.length - 2. The test passes the same style
        // of arguments (1 and 15) when it checks the app's 17-byte query, so both directions are
        // summed alike.
        f[f.length - 2] = MyHexUtil.sumCheck2(f, 1, f.length - 2);
        f[f.length - 1] = (byte) 0xFE;
        return f;
    }

    private static byte[] text20(String s) {
        return Arrays.copyOf(s.getBytes(Charset.forName("GB18030")), 20);
    }

    /** The 0x05 answer: two 485 devices in use, a temperature/humidity transmitter at 17 and an energy meter at 18. */
    private static byte[] answer05() {
        // The 3124 bytes are filled exactly: a 12-byte field block, the 20-byte address, a zero
        // gap up to 436, then 32 devices of 84 bytes each (two 40-byte channels plus 4). 436 + 32
        // × 84 = 3124.
        ByteBuffer b = ByteBuffer.allocate(3124).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{1, 0, 2}).put((byte) 1).putInt(1024).put((byte) 1).put((byte) 1).put((byte) 6).put((byte) 1);
        b.put(Arrays.copyOf(new byte[]{0x20, 0x21, 0x00, 0x00, 0x33, 0x35}, 20));
        b.position(52 + 288 + 96);
        int[][] used = {{3, 0}, {1, 6}}; // {channel 1 analog type, device type}
        String[] place = {"一号机房", "配电间"};
        for (int i = 0; i < 32; i++) {
            for (int ch = 0; ch < 2; ch++) {
                b.put((byte) 0).put((byte) 0).put((byte) 0).put((byte) (i < 2 && ch == 0 ? used[i][0] : 0));
                b.putInt(0).putInt(0).putInt(0).putInt(0);
                b.put(text20(i < 2 ? place[i] : ""));
            }
            // This is the device trailer. Its first byte is 1 only for the two devices in use,
            // which the screen is expected to count into "2/32", and its third byte is the device
            // type from used.
            b.put((byte) (i < 2 ? 1 : 0)).put((byte) 0).put((byte) (i < 2 ? used[i][1] : 0)).put((byte) 0);
        }
        return frame(0x05, b.array());
    }

    private byte[] readFromApp(int length) throws Exception {
        // The sink holds what the app wrote to the socket. Waiting until available() reaches
        // length before a single read lets the assert demand a whole frame; an exception from
        // available() counts as not ready yet.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        waitFor(() -> {
            try {
                return sink.available() >= length;
            } catch (Exception e) {
                return false;
            }
        });
        byte[] out = new byte[length];
        assertEquals(length, sink.read(out));
        return out;
    }

    private void feed(byte[] frame) throws Exception {
        OutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        feeder.write(frame);
        feeder.flush();
    }

    /** DeviceDebugActivity → 8335 → BtListActivity: a discovered 8335 is listed and confirmed. */
    private Intent pickDiscovered8335() {
        DeviceDebugActivity menu = Robolectric.buildActivity(DeviceDebugActivity.class).setup().get();
        menu.findViewById(R.id.rl_8335).performClick();
        // Robolectric records the started intent instead of starting it, so the test builds
        // BtListActivity from that intent itself.
        Intent toList = shadowOf(menu).getNextStartedActivity();
        BtListActivity list = Robolectric.buildActivity(BtListActivity.class, toList).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(found).setName("NT8335-01");
        // Fakes the system's discovery result. Idling the main looper delivers it to the list's
        // receiver.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = list.findViewById(R.id.rv_bt);
        // The list is measured and laid out by hand so the row bound for the new device exists as
        // a child. That device is expected to be the last row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View row = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("NT8335-01", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(MAC, ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        row.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aDiscoveredDeviceConnectsAndShowsItsDevicesAndReadings() throws Exception {
        Intent toDebug = pickDiscovered8335();
        assertEquals(Debug8335Activity.class.getName(), toDebug.getComponent().getClassName());
        assertEquals(MAC, toDebug.getStringExtra("address"));

        debug = Robolectric.buildActivity(Debug8335Activity.class, toDebug).setup();
        Debug8335Activity screen = debug.get();
        byte[] query = readFromApp(17);     // on connecting, the app asks with 0x06
        assertEquals(0x06, query[14]);
        // Index 7 holds the first address byte, 0xA1 from MAC. Index 15 holds the sum, which in a
        // frame without data comes right after the command.
        assertEquals((byte) 0xA1, query[7]);
        assertEquals(MyHexUtil.sumCheck2(query, 1, 15), query[15]);

        feed(answer05());
        TextView count = screen.findViewById(R.id.tv_485_num);
        waitFor(() -> "2/32".equals(count.getText().toString()));
        assertEquals("202100003335", ((TextView) screen.findViewById(R.id.tv_device_address)).getText().toString());
        RecyclerView rv = screen.findViewById(R.id.rv_device);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0);
        assertEquals("扁卡轨温湿度变送器", ((TextView) first.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("一号机房", ((TextView) first.findViewById(R.id.tv_location)).getText().toString());

        first.performClick();               // read device 17, channel 1
        byte[] read = readFromApp(19);
        assertEquals(0x08, read[14]);
        assertEquals(17, read[15]);
        assertEquals(1, read[16]);

        // This is the 0x45 reading: two leading bytes, the second being device address 17, then
        // five-byte entries of three bytes and a little-endian short. The test expects 655 and 253
        // to be shown with one decimal place.
        ByteBuffer data = ByteBuffer.allocate(2 + 2 * 5).order(ByteOrder.LITTLE_ENDIAN);
        data.put((byte) 2).put((byte) 17);
        data.put((byte) 1).put((byte) 2).put((byte) 2).putShort((short) 655);   // humidity 65.5 %RH
        data.put((byte) 2).put((byte) 3).put((byte) 2).putShort((short) 253);   // temperature 25.3 ℃
        feed(frame(0x45, data.array()));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BtDeviceDialog);

        ListView values = ShadowDialog.getLatestDialog().findViewById(R.id.lv_analog);
        assertEquals("湿度值: 65.5 %RH", row(values, 0));
        assertEquals("温度值: 25.3 ℃", row(values, 1));

        // Kept so the next wait can tell a new dialog from this one, since both are
        // BtDeviceDialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        rv.getChildAt(1).performClick();    // the energy meter at 18: voltage ratio 1, current ratio 20
        assertEquals(18, readFromApp(19)[15]);
        // Same layout with a third short pair at the end: ratios 1 and 20. The expected rows are
        // 220.0 V from 2200 and 210.0 A from 1050.
        ByteBuffer meter = ByteBuffer.allocate(2 + 2 * 5 + 4).order(ByteOrder.LITTLE_ENDIAN);
        meter.put((byte) 2).put((byte) 18);
        meter.put((byte) 8).put((byte) 0).put((byte) 2).putShort((short) 2200);
        meter.put((byte) 9).put((byte) 0).put((byte) 2).putShort((short) 1050);
        meter.putShort((short) 1).putShort((short) 20);
        feed(frame(0x45, meter.array()));
        waitFor(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog() instanceof BtDeviceDialog);
        ListView readings = ShadowDialog.getLatestDialog().findViewById(R.id.lv_analog);
        assertEquals("电压: 220.0 V", row(readings, 0));
        assertEquals("电流: 210.0 A", row(readings, 1));
    }

    /**
     * Asks the adapter for row i directly rather than the ListView's children, so the dialog's
     * list needs no layout. Each row reads as text1, then ": ", then text2.
     */
    private static String row(ListView list, int i) {
        ListAdapter adapter = list.getAdapter();
        View v = adapter.getView(i, null, list);
        return ((TextView) v.findViewById(android.R.id.text1)).getText() + ": " + ((TextView) v.findViewById(android.R.id.text2)).getText();
    }
}
