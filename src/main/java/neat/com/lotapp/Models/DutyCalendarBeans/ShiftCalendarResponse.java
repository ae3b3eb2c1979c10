/*
 * Response bean for one person's shift calendar: result holds the account name and name, dated
 * shift entries, the shift list, per-shift counts and colored shift tags.
 */
package neat.com.lotapp.Models.DutyCalendarBeans;

import java.io.Serializable;
import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class ShiftCalendarResponse extends BaseResponseBean {

    public ShiftCalendarResponseResult result;

    /**
     * Non-static inner class, so creating one in code needs an enclosing ShiftCalendarResponse
     * instance.
     */
    public class ShiftCalendarResponseResult{
        public String personAccountName;
        public String personName;
        public ArrayList<ShiftCalendersBean> shiftCalenders;
        public ArrayList<ShiftBean> shiftList;
        public ArrayList<PersonShiftCountDataBean> personShiftCountData;
        public ArrayList<ShiftTagBean>personShiftTags;
    }
    /**
     * One entry per dated shift: shiftYear, shiftMouth and shiftDay place it, shiftType and
     * shiftTypeName identify it, and sechemColor travels with it.
     */
    public class ShiftCalendersBean{
        public int shiftYear;
        public int shiftMouth;
        public int shiftDay;
        public String shiftTypeName;
        public int shiftType;
        public String sechemColor;
    }
    /**
     * Serializable so it can be passed to the shift screen in an Intent; static, so it carries no
     * outer instance.
     */
    public static class ShiftBean implements Serializable {
        public String shiftDes;//班次中文名
        public String shiftTypeName;//班次拼音编码
    }
    public class PersonShiftCountDataBean{
        public String shiftCount;//班次次数
        public String shiftTypeName;//名称
    }
    public class ShiftTagBean{
        public String shiftTypeName;//类型名称
        public int shiftType;
        public String shiftColor;
    }

}
