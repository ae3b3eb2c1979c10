/*
 * One consumable on a handling form; it is Serializable, so it can be passed whole.
 */
package neat.com.lotapp.Models.PublicBean.HandleEvent;

import java.io.Serializable;

/**
 * 处警材料
 */

public class EventHandleMaterialItemBean implements Serializable {

    public String consumablesId; // 材料id
    public String consumablesName; // 材料名称
    public String consumablesPrice; // 材料单价
    public String consumablesUnit; // 材料单位
    /**
     * Boxed Integer, but it starts at 0 rather than null.
     */
    public Integer consumablesNum = 0; // 材料数量 --默认为0
    public String sudoTotalMoney;
    public String tureTotalMoney;
}
