package neat.com.lotapp.activitys.EquipmentDebug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hoho.android.usbserial.driver.UsbSerialProber;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import neat.com.lotapp.Models.EquipUpgradeFileBean.EquipUpgradeFileBean;
import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.refactor.activity.DeviceDebugActivity;
import neat.com.lotapp.utils.DbController;

/** Debugging an NT9009 over USB OTG, the test playing the device on the serial port. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentDebugUsbTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh device with default
     * settings and an empty record of written frames.
     */
    private final Nt9009Device device = new Nt9009Device();

    @Before
    public void plugIn() {
        // Registers the fake port against a shadow UsbDevice before any screen is built, so the
        // screens the test opens exchange frames with this device.
        UsbSerialProber.attach(Shadow.newInstanceOf(UsbDevice.class), device);
    }

    @After
    public void unplug() {
        // Unplugging first makes any later read throw an IOException instead of returning empty
        // polls; only then are the prober's registrations cleared for the next test.
        device.unplug();
        UsbSerialProber.detachAll();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** DeviceDebugActivity → 9009 → EquipmentDebugHome: the user grants USB access, then goes on to DebugMainActivity. */
    private DebugMainActivity openDebugMain() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers exist before the click.
        DeviceDebugActivity menu = Robolectric.buildActivity(DeviceDebugActivity.class).setup().get();
        menu.findViewById(R.id.rl_9009).performClick();
        // Started activities are not launched on their own here; the test pops the recorded intent
        // and builds the next screen from it.
        Intent toHome = shadowOf(menu).getNextStartedActivity();
        assertEquals(EquipmentDebugHome.class.getName(), toHome.getComponent().getClassName());

        EquipmentDebugHome home = Robolectric.buildActivity(EquipmentDebugHome.class, toHome).setup().get();
        // Before the permission answer arrives, the next button must be disabled.
        assertFalse(home.findViewById(R.id.next_btn).isEnabled());
        // Sent as an application-wide broadcast with the permission granted, in place of the
        // system's answer to a permission prompt.
        Intent granted = new Intent("com.android.example.USB_PERMISSION")
                .putExtra(UsbManager.EXTRA_DEVICE, Shadow.newInstanceOf(UsbDevice.class))
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
        RuntimeEnvironment.getApplication().sendBroadcast(granted);
        StandInServerRule.waitFor(() -> home.findViewById(R.id.next_btn).isEnabled());

        home.findViewById(R.id.next_btn).performClick();
        Intent toMain = shadowOf(home).getNextStartedActivity();
        DebugMainActivity main = Robolectric.buildActivity(DebugMainActivity.class, toMain).setup().get();
        // Waits until exactly one network settings read (0x16) has gone out and the first state
        // cell no longer shows the placeholder text. Later tests rely on this: index 0 of a
        // command's frames is always the read made while opening, so their writes are at index 1.
        StandInServerRule.waitFor(() -> device.sent(0x16).size() == 1 && !"未知".equals(stateText(main, 0)));
        return main;
    }

    /**
     * The GridView only creates its child views during layout, so measure and layout are forced on
     * a 1080 x 2000 box before reading cell i; without them getChildAt would return null.
     */
    private static String stateText(DebugMainActivity main, int i) {
        GridView grid = main.findViewById(R.id.equip_state_grid_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        return ((TextView) grid.getChildAt(i).findViewById(R.id.state_text_view)).getText().toString();
    }

    /**
     * Pops the next started intent, checks it targets the given class and builds that activity
     * fully set up.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void readingTheEquipmentShowsTheStateOfEachLink() throws Exception {
        DebugMainActivity main = openDebugMain();

        // the state, the system settings and the network settings were asked for, one after the other
        assertEquals(1, device.sent(0x09).size());
        assertEquals(1, device.sent(0x17).size());
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) shown[i] = stateText(main, i);
        // Six cells are expected from the seven state bytes the device sends by default.
        assertArrayEquals(new String[]{"正常", "故障", "关闭", "正常", "断路", "通路"}, shown);
    }

    @Test
    public void syncingTheDateWritesThePhoneTimeAsBcd() throws Exception {
        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.date_zone).performClick();
        DateSetActivity dateSet = next(main, DateSetActivity.class);
        TextView time = dateSet.findViewById(R.id.date_zone_infor);
        // The screen first shows the device's own default BCD clock from its startup answer, not
        // the phone's time.
        assertEquals("2024-01-02 03:04:05", time.getText().toString());

        time.performClick();
        // The tap opens a popup window; its sys_set_text entry is what sends the date write.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sys_set_text).performClick();
        StandInServerRule.waitFor(() -> "时间设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The last 0x05 frame is taken because earlier ones may be reads. A length of 16 is 10
        // framing bytes plus the 6 BCD clock bytes.
        List<byte[]> dateFrames = device.sent(0x05);
        byte[] frame = dateFrames.get(dateFrames.size() - 1);
        assertEquals(16, frame.length);
        assertEquals(0x02, frame[6]);
        Calendar now = Calendar.getInstance();
        // The year is sent as two BCD digits past 2000. For example, 2024 becomes 24, which is
        // 0x24.
        assertEquals(bcd(now.get(Calendar.YEAR) - 2000), frame[7]);
        assertEquals(bcd(now.get(Calendar.MONTH) + 1), frame[8]);
        assertEquals(bcd(now.get(Calendar.DAY_OF_MONTH)), frame[9]);
        // the screen shows the time the device answered with
        String year = String.valueOf(now.get(Calendar.YEAR));
        // The device stores the written payload as its new date and answers with it, so the screen
        // now shows the phone's year.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith(year + "-"));
    }

    /**
     * Packs two decimal digits into the high and low nibbles; it is only meaningful for 0 to 99.
     * For example, 31 gives 3 << 4 | 1 = 0x31.
     */
    private static byte bcd(int v) {
        return (byte) ((v / 10) << 4 | v % 10);
    }

    @Test
    public void choosingAnRs485ProtocolWritesItInTheSystemSettings() throws Exception {
        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.sys_config_zone).performClick();
        SysSetActivity sysSet = next(main, SysSetActivity.class);
        // These values come from the device's system payload: the type byte 0x12, the six address
        // bytes shown as dotted two-digit hex, and rs485 byte 1.
        assertEquals("NT9009C", ((TextView) sysSet.findViewById(R.id.device_type_infor)).getText().toString());
        assertEquals("01.12.00.00.00.01", ((TextView) sysSet.findViewById(R.id.device_only_code_infor)).getText().toString());
        assertEquals("传输设备", ((TextView) sysSet.findViewById(R.id.rs_485_infor)).getText().toString());

        sysSet.findViewById(R.id.rs_485_infor).performClick();
        DebugInforSelectActivity select = next(sysSet, DebugInforSelectActivity.class);
        ListView list = select.findViewById(R.id.list_view);
        // The position is looked up by value in the screen's data, so the test does not depend on
        // the order of the list.
        int nt = ((List<?>) select.data).indexOf("NT-CRT");
        list.performItemClick(null, nt, nt);
        assertTrue(select.isFinishing());
        // Results between separately built activities are not delivered here, so the select
        // screen's result code and intent are handed to sysSet by hand.
        shadowOf(sysSet).receiveResult(shadowOf(sysSet).peekNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        sysSet.findViewById(R.id.send_btn).performClick();
        StandInServerRule.waitFor(() -> "系统设置下发成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Index 1 is the write, since index 0 was the read while opening. Payload offsets are
        // shifted by 7, so written[7 + 21] is system byte 21.
        byte[] written = device.sent(0x17).get(1);
        assertEquals(0x02, written[6]);
        assertEquals(3, written[7 + 21]);   // rs485 = 3, NT-CRT
        // The write carries the type byte that the device reported in its read, so the device's
        // own address goes back unchanged.
        assertEquals(0x12, written[7 + 1]); // the equipment's own address
        // The device copies only payload bytes 16 to 21 of a write into its settings, and byte 21
        // is among them.
        assertEquals(3, device.sys[21]);
        // The field now shows the value from the device's answer to the write.
        assertEquals("NT-CRT", ((TextView) sysSet.findViewById(R.id.rs_485_infor)).getText().toString());
    }

    @Test
    public void editedNetworkSettingsAreWrittenToTheDevice() throws Exception {
        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.net_zone).performClick();
        ConnectSetActivity connect = next(main, ConnectSetActivity.class);
        TextView tcpIp = connect.findViewById(R.id.tcp_ip_edit_text);
        // The initial text is the device's default TCP target, network bytes 48 to 51.
        assertEquals("10.20.30.40", tcpIp.getText().toString());

        tcpIp.requestFocus();
        tcpIp.setText("10.20.30.99");
        connect.findViewById(R.id.send_btn).performClick();
        StandInServerRule.waitFor(() -> "联网设置下发成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        byte[] written = device.sent(0x16).get(1);
        // 114 is the 104-byte network payload plus 10 framing bytes.
        assertEquals(114, written.length);
        // Payload bytes 48 to 51 hold the TCP target address, so only the last octet differs from
        // the default.
        assertArrayEquals(new byte[]{10, 20, 30, 99}, java.util.Arrays.copyOfRange(written, 7 + 48, 7 + 52));
        assertEquals("10.20.30.99", tcpIp.getText().toString());
    }

    @Test
    public void aDownloadedUpgradeFileIsSentIn512BytePackagesEachAnswered() throws Exception {
        // Each byte holds its index mod 256, so any slice of the file can be matched to its
        // position in a package.
        byte[] firmware = new byte[1300];
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) i;
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "nt9009c.bin");
        Files.write(file.toPath(), firmware);
        // The file is registered in the local database under the same type name the device
        // reports, and this entry is what fills the chooser list checked below.
        DbController.getInstance(RuntimeEnvironment.getApplication()).insertOrReplaceUpgradeFile(
                new EquipUpgradeFileBean("f1", "NT9009C", "NT9009C主程序", "1.2.4", "2024-01-01", "", "admin", file.getPath()));

        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.updata_zone).performClick();
        EquipUpgradeFileChoseActivity chose = next(main, EquipUpgradeFileChoseActivity.class);
        ListView files = chose.findViewById(R.id.upgrade_list_view);
        assertEquals(1, files.getAdapter().getCount());
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        chose.findViewById(R.id.send_btn).performClick();
        StandInServerRule.waitFor(() -> "升级成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        List<byte[]> packages = device.sent(0xA5);
        // 1300 bytes split as 512 + 512 + 276, giving three packages.
        assertEquals(3, packages.size());
        int[] sizes = {512, 512, 276};
        for (int i = 0; i < 3; i++) {
            byte[] p = packages.get(i);
            // Each package is 10 framing bytes plus 5 header bytes at indexes 7 to 11, followed by
            // the data from index 12.
            assertEquals(15 + sizes[i], p.length);
            assertEquals(3, p[8]);   // package count
            assertEquals(i, p[10]);  // package index
            // Package i carries firmware bytes i * 512 up to i * 512 + sizes[i]; for the last one
            // that is 1024 to 1300.
            assertArrayEquals(java.util.Arrays.copyOfRange(firmware, i * 512, i * 512 + sizes[i]), java.util.Arrays.copyOfRange(p, 12, 12 + sizes[i]));
        }
    }

    @Test
    public void aSystemSettingsAnswerWithABadCheckIsRejectedAfterThreeRetries() throws Exception {
        device.badCrcFor.add((byte) 0x17);
        // the state answer is still read with a bad check; the settings answer is asked for again three times, then given up
        device.badCrcFor.add((byte) 0x09);
        DebugMainActivity main = openDebugMainExpectingFailure();
        assertEquals(1, device.sent(0x09).size());
        // 4 is the first system settings request plus three retries.
        assertEquals(4, device.sent(0x17).size());
        // Once the system settings are given up, no network read is ever sent.
        assertEquals(0, device.sent(0x16).size());
        assertEquals("错误:校验字有误", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // without the settings, quick configuration and the settings screens ask for the cable again
        main.findViewById(R.id.quick_config_text_view).performClick();
        assertEquals("USB尚未连接,请重新插拔USB数据线重试!", String.valueOf(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.sys_config_zone).performClick();
        // null means tapping the settings zone started no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Starts at the home screen directly and, instead of waiting for a settled state grid, waits
     * for the check-word error toast.
     */
    private DebugMainActivity openDebugMainExpectingFailure() throws Exception {
        EquipmentDebugHome home = Robolectric.buildActivity(EquipmentDebugHome.class).setup().get();
        Intent granted = new Intent("com.android.example.USB_PERMISSION")
                .putExtra(UsbManager.EXTRA_DEVICE, Shadow.newInstanceOf(UsbDevice.class))
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
        RuntimeEnvironment.getApplication().sendBroadcast(granted);
        StandInServerRule.waitFor(() -> home.findViewById(R.id.next_btn).isEnabled());
        home.findViewById(R.id.next_btn).performClick();
        DebugMainActivity main = next(home, DebugMainActivity.class);
        StandInServerRule.waitFor(() -> "错误:校验字有误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        return main;
    }

    @Test
    public void quickConfigurationWritesThePlatformsSettingsForThisEquipment() throws Exception {
        // The quick-configuration tests log in first, because quick configuration reads its
        // settings from the platform.
        logIn();
        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.quick_config_text_view).performClick();
        // Waits for a third 0x16 frame; index 1 among them is the configuration write checked
        // below.
        StandInServerRule.waitFor(() -> device.sent(0x16).size() == 3);

        // Index 1 of the 0x17 frames is the quick-configuration write of the system settings.
        byte[] sys = device.sent(0x17).get(1);
        assertEquals(0x02, sys[6]);
        assertEquals(2, sys[7 + 20]);   // rs232 from the platform
        assertEquals(3, sys[7 + 21]);   // rs485 from the platform
        byte[] net = device.sent(0x16).get(1);
        assertEquals(0x02, net[6]);
        assertArrayEquals(new byte[]{(byte) 192, (byte) 168, 1, 50}, java.util.Arrays.copyOfRange(net, 7 + 12, 7 + 16));
        // Network byte 102 changes from the device's default 1 to 2.
        assertEquals(2, net[7 + 102]);  // TCP only
        // the state is read again afterwards: the 4G link is now shown as off
        StandInServerRule.waitFor(() -> "关闭".equals(stateText(main, 1)));
    }

    @Test
    public void quickConfigurationOfAnEquipmentThePlatformDoesNotKnowShowsTheServerMessage() throws Exception {
        logIn();
        // Changes the last byte of the device address so the platform has no record for it.
        device.sys[5] = 0x02; // another equipment address
        DebugMainActivity main = openDebugMain();
        main.findViewById(R.id.quick_config_text_view).performClick();
        StandInServerRule.waitFor(() -> "记录不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Only the read from opening was sent; no system settings were written.
        assertEquals(1, device.sent(0x17).size());
    }

    private void logIn() throws Exception {
        StandInServerRule.logIn("admin", "123456");
    }
}
