/*
 * One callback that hands a TagToPoint to the implementer.
 */
package neat.com.lotapp.interfaces;

import neat.com.lotapp.Models.InspectionBeans.TagToPoint;

public interface InspectionDataTransferInterface {
    void warningReportPointBean(TagToPoint pointBean);
}
