package neat.com.lotapp.interfaces;

import neat.com.lotapp.Models.InspectionBeans.PointBean;

/**
 * Three callbacks, each taking a PointBean, to start a check, open its detail or locate it.
 */
public interface InspectionTaskPointInterface {
    void  startPointCheck(PointBean bean);
    void jumpToDetail(PointBean bean);
    void localPoint(PointBean bean);
}
