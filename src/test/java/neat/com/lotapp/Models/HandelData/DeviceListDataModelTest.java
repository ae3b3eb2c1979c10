/*
 * Checks the device and signal forms that DeviceListDataModel builds, under Robolectric so that
 * preferences work. Each test first stores a user's JSON through PerferencesUtil, because the form
 * fills its center and unit rows from that stored user.
 */
package neat.com.lotapp.Models.HandelData;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.utils.PerferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class DeviceListDataModelTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reduces the rows to their titles so that a whole form's order can be compared in one
     * assertion.
     */
    private static List<String> titles(List<NBDeviceDetailAdapterModel> rows) {
        List<String> titles = new ArrayList<>();
        for (NBDeviceDetailAdapterModel row : rows) {
            titles.add(row.item_title);
        }
        return titles;
    }

    @Test
    public void integrationDeviceFormFillsValuesInRowOrderAndLocksTheUsersUnit() {
        PerferencesUtil.getInstance().writeDataToUserInfor(context, "{\"domainName\":\"华东区域\",\"entName\":\"示范大厦物业\"}");
        // The two values passed in the list land in the first two rows, in order.
        ArrayList<NBDeviceDetailAdapterModel> rows = DeviceListDataModel.getDataSourceByDevice(context,
                new DeviceListDataModel.ParmeterBean(0, false, true, null), new ArrayList<>(Arrays.asList("NT-01", "一号主机")));

        assertEquals(Arrays.asList("设备编码", "设备名称", "设备类型", "报文协议", "生产厂商", "所属中心", "所属单位", "所属建筑", "所属部位", "安装位置"), titles(rows));
        assertEquals("NT-01", rows.get(0).item_infor);
        assertEquals("一号主机", rows.get(1).item_infor);
        // Rows 0 and 1 stay editable ("able"), while row 6, the unit, is filled from entName and
        // locked ("enAble").
        assertEquals("able", rows.get(0).item_edit_able);
        assertEquals("示范大厦物业", rows.get(6).item_infor);
        assertEquals("enAble", rows.get(6).item_edit_able);
        assertEquals("华东区域", rows.get(5).item_infor);
    }

    @Test
    public void waterSignalFormDependsOnAnalogOrDigital() {
        // Stores an empty user so that no center or unit value from an earlier write reaches these
        // forms.
        PerferencesUtil.getInstance().writeDataToUserInfor(context, "{}");
        List<String> analog = titles(DeviceListDataModel.getDataSourceByDevice(context,
                new DeviceListDataModel.ParmeterBean(4, true, false, null), null));
        // With the second flag true, the form has 14 rows and ends with the upper-upper alarm
        // value row.
        assertEquals(14, analog.size());
        assertEquals("上上限报警值", analog.get(13));

        ArrayList<NBDeviceDetailAdapterModel> digital = DeviceListDataModel.getDataSourceByDevice(context,
                new DeviceListDataModel.ParmeterBean(4, false, false, null), null);
        assertEquals(Arrays.asList("信号编码", "信号名称", "信号类型", "所属建筑", "所属部位", "安装位置", "真(1)值含义", "假(0)值含义"), titles(digital));
        // With the flag false there are 8 rows, and even the code row is locked.
        assertEquals("enAble", digital.get(0).item_edit_able);
    }
}
