/*
 * One callback that passes a TroubleConfimerPointBean on for confirmation.
 */
package neat.com.lotapp.interfaces;

import neat.com.lotapp.Models.InspectionBeans.TroubleConfimerBean;

public interface InspectionConfimInterface {
    void  confimPoint(TroubleConfimerBean.TroubleConfimerPointBean bean);
}
