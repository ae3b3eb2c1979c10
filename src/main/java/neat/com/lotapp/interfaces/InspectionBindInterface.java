/*
 * Three callbacks, each handed a PointBean, for opening its detail or starting code or NFC
 * binding.
 */
package neat.com.lotapp.interfaces;

import neat.com.lotapp.Models.InspectionBeans.PointBean;

public interface InspectionBindInterface {
    void  jumpToDetail(PointBean bean);
    void  startBindCode(PointBean bean);
    void startBindNFC(PointBean bean);
}
