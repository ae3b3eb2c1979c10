/*
 * Drives the Bluetooth NFC reader screen through a BleNfcDeviceService built in the test and
 * handed to the screen's bindService, so the test can act as the reader. cardWithText builds card
 * blocks holding a text record. link reports the reader as found and waits until the screen is
 * linked and searching, and lay puts a card on the reader and waits until the screen closes. The
 * bind tests reuse these helpers in the same order. One test reads a tag and checks the result
 * handed to the task screen; the other lays an empty card and checks the toast and the cancelled
 * result.
 */
package neat.com.lotapp.activitys.inspectionActivitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import neat.com.lotapp.Models.InspectionBeans.QRCodeInforBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.dk.bleNfc.BleNfcDeviceService;

/** The Bluetooth NFC reader: the screen finds the reader, links to it, and reads the tag of a card laid on it. */
@RunWith(RobolectricTestRunner.class)
public class InspectionNFCBRaderActivityTest {

    /** A Mifare card whose blocks 4.. hold an NDEF text record (TLV 0x03, length) with the tag's JSON. */
    static byte[][] cardWithText(String text) {
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        // The text payload starts with the lead byte 0x02, which counts the two language bytes 'e'
        // and 'n' that follow; the UTF-8 text comes after them.
        byte[] payload = new byte[3 + t.length];
        payload[0] = 0x02;
        payload[1] = 'e';
        payload[2] = 'n';
        System.arraycopy(t, 0, payload, 3, t.length);
        // The record is a header byte, a type length of 1, the payload length in a single byte,
        // and the type 'T', followed by the payload. The payload must therefore stay within 255
        // bytes.
        byte[] message = new byte[4 + payload.length];
        message[0] = (byte) 0xD1;
        message[1] = 1;
        message[2] = (byte) payload.length;
        message[3] = 'T';
        System.arraycopy(payload, 0, message, 4, payload.length);
        // Ninety-six bytes fill six data blocks, and the TLV takes 2, so a message over 94 bytes
        // makes arraycopy throw. For {"v":1,"p":"NFC-P1"}, the 20 text bytes give a 23-byte
        // payload and a 27-byte message, using 29 bytes within blocks 4 and 5.
        byte[] data = new byte[96];
        data[0] = 0x03;
        data[1] = (byte) message.length;
        System.arraycopy(message, 0, data, 2, message.length);
        byte[][] blocks = new byte[12][];
        // Blocks 7 and 11 are skipped, so the data runs through blocks 4 to 6 and then 8 to 10.
        // Entry i takes bytes i*16 through i*16+15 of data.
        int[] dataBlocks = {4, 5, 6, 8, 9, 10};
        for (int i = 0; i < dataBlocks.length; i++) {
            blocks[dataBlocks[i]] = Arrays.copyOfRange(data, i * 16, i * 16 + 16);
        }
        // The skipped blocks get 16 zero bytes each, while blocks 0 to 3 stay null.
        blocks[7] = new byte[16];
        blocks[11] = new byte[16];
        return blocks;
    }

    /** Lets a reader screen bind the reader's service, which the returned service stands for. */
    static BleNfcDeviceService readerService() {
        // The permission is granted on the application before any reader screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BleNfcDeviceService service = Robolectric.buildService(BleNfcDeviceService.class).create().get();
        // Any bindService for BleNfcDeviceService then connects to this service's binder, so the
        // screen and the test drive one shared instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BleNfcDeviceService.class), service.onBind(new Intent()));
        return service;
    }

    /** A reader is found nearby, and the screen links to it and starts looking for cards. */
    static void link(BleNfcDeviceService service, InspectionNFCBRaderActivity reader) throws InterruptedException {
        InspectionTestSupport.idle();
        BluetoothDevice nearby = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(nearby).setName("HZ-0001");
        // Reports the device to the service's scanner as found. The wait then needs both automatic
        // card search switched on and the tip text showing the link.
        service.scanner.found(nearby, -50, new byte[]{0x02, 0x01, 0x06});
        StandInServerRule.waitFor(() -> service.bleNfcDevice.isAutoSearchCard()
                && ((TextView) reader.findViewById(R.id.tip_text_view)).getText().toString().startsWith("已连接NFC蓝牙读卡器"));
    }

    /** Lays the card on the reader; the screen closes once it has read it. */
    static void lay(BleNfcDeviceService service, InspectionNFCBRaderActivity reader, byte[][] card) throws InterruptedException {
        // putCard takes the card's id bytes and its blocks. The wait ends when the screen
        // finishes, whatever it read.
        service.bleNfcDevice.putCard(new byte[]{0x0A, 0x1B, 0x2C, 0x3D}, card);
        StandInServerRule.waitFor(reader::isFinishing);
    }

    @Test
    public void cardLaidOnTheReaderGoesBackToTheTaskAsItsTag() throws Exception {
        BleNfcDeviceService service = readerService();
        // fromTaskFlag marks the screen as opened from a task, and the result code checked below
        // follows from it.
        Intent fromTask = new Intent().putExtra(InspectionNFCBRaderActivity.fromTaskFlag, "");
        ActivityController<InspectionNFCBRaderActivity> controller = Robolectric.buildActivity(InspectionNFCBRaderActivity.class, fromTask).setup();
        InspectionNFCBRaderActivity reader = controller.get();
        link(service, reader);

        lay(service, reader, cardWithText("{\"v\":1,\"p\":\"NFC-P1\"}"));
        // The result code is the task screen's NFCSwiperCode, and codeInfor carries the tag parsed
        // from the card's text.
        assertEquals(InspectionTaskInfoActivity.NFCSwiperCode.intValue(), shadowOf(reader).getResultCode());
        QRCodeInforBean tag = (QRCodeInforBean) shadowOf(reader).getResultIntent().getSerializableExtra("codeInfor");
        assertEquals("NFC-P1", tag.p);
        // the reading thread logs once more after handing the tag back; let that reach the screen before it closes
        Thread.sleep(300);
        InspectionTestSupport.idle();
        controller.destroy();
    }

    @Test
    public void anEmptyCardShowsItsMessageFromTheReadingThreadAndHandsNothingBack() throws Exception {
        BleNfcDeviceService service = readerService();
        Intent fromTask = new Intent().putExtra(InspectionNFCBRaderActivity.fromTaskFlag, "");
        InspectionNFCBRaderActivity reader = Robolectric.buildActivity(InspectionNFCBRaderActivity.class, fromTask).setup().get();
        link(service, reader);

        // Twelve all-zero blocks, so block 4 holds no 0x03 TLV.
        lay(service, reader, new byte[12][16]);
        StandInServerRule.waitFor(() -> "标签为空或扇区不可用！".equals(ShadowToast.getTextOfLatestToast()));
        // No result was set, so the code stays RESULT_CANCELED even though lay saw the screen
        // finish.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reader).getResultCode());
    }
}
