/*
 * Per-person duty data: the person's names plus lists of per-shift counts and of shift types with
 * their colors.
 */
package neat.com.lotapp.Models.DutyCalendarBeans;

import java.util.ArrayList;

/*
* 个人值班---》按人员
* */
public class PersonDutyBean {
    public String personName;
    public String personAccountName;
    public ArrayList<DutyShiftBean> dutyDataArr;
    public ArrayList<DutyTypeBean> dutyTypeArr;

    /**
     * Non-static inner class, unlike DutyTypeBean, so creating one needs a PersonDutyBean
     * instance.
     */
    public class DutyShiftBean{
        public String dutyType;
        public int dutyCount;
    }

    public static class DutyTypeBean{
        public String butyType;
        public String butyTypeColor;
        public String butyTextColor;

    }
}
