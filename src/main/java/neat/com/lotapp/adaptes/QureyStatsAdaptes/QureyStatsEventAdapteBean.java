package neat.com.lotapp.adaptes.QureyStatsAdaptes;

/**
 * Row data for the gateway event list; eventType picks the label and colour, anything outside 1 to
 * 5 shows as unknown.
 */
public class QureyStatsEventAdapteBean {
    public int eventType;
    public boolean  isShowSepLine;
    public String mContent;
    public String appendTime;
    /** 1:火警  2:故障  3:正常 4:操作 5:报警 */
}
