package neat.com.lotapp.Models.DutyCalendarBeans;

/*
* 日历物料bean
* */
public class CalendarMainItemBean {
    /**
     * The runtime type of dataObjec must match itemType, or readers casting it will fail.
     */
    public int itemType;//type标记类型：0 标题类型 1数据类型
    //type为0时为标题的时候，dataObjec是标题数据
    //type为1的时候，dataObjec是CalendarBean，（日历）
    public Object dataObjec;
}
