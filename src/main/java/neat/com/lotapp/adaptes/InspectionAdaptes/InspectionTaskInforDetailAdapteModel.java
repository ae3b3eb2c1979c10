/*
 * Plain row holder with two public strings and no logic.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

/**
 * 巡检任务详情的一行：标题与内容（最后一行作为开始任务按钮）
 */
public class InspectionTaskInforDetailAdapteModel {
    public String titleStr;
    public String inforStr;
}
