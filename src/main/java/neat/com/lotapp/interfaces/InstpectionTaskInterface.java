/*
 * One callback that receives the TaskBean.TaskItemBean to start.
 */
package neat.com.lotapp.interfaces;

import neat.com.lotapp.Models.InspectionBeans.TaskBean;

public interface InstpectionTaskInterface {
    void  startTask(TaskBean.TaskItemBean item);
}
