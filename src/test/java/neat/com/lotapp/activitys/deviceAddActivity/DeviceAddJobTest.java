package neat.com.lotapp.activitys.deviceAddActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import neat.com.lotapp.R;
import neat.com.lotapp.StandInServerRule;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListActivity.DeviceListActivity;
import neat.com.lotapp.activitys.deviceManagerActivitys.DeviceListJobTest;

/** J8: adding a device from the list's "+". */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddJobTest {

    @Rule
    public StandInServerRule standIn = new StandInServerRule();

    private final DeviceListJobTest login = new DeviceListJobTest();

    @Before
    public void logIn() throws Exception {
        login.logIn();
    }

    @Test
    public void savingWithoutTheDeviceCodeShowsTheMessageAndSendsNothing() throws Exception {
        DeviceListActivity list = DeviceListJobTest.openList(DeviceListJobTest.menu("nb_8131_8132", "NB设备", "8131/8132"));
        list.findViewById(R.id.nav_add_image_view).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), add.getComponent().getClassName());
        DeviceAddActivity form = Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();

        form.findViewById(R.id.save_btn).findViewById(R.id.button).performClick();
        DeviceListJobTest.idle();
        String shown = ShadowToast.getTextOfLatestToast();
        assertEquals(true, "请输入IMEI号".equals(shown) || "请输入设备编码".equals(shown));
        assertEquals(12, standIn.server.store("nbDevices").size());
    }
}
