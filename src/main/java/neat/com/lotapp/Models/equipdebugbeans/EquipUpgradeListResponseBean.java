/*
 * Response model whose result is a list of upgrade file items in the adapter's own bean type.
 */
package neat.com.lotapp.Models.equipdebugbeans;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;
import neat.com.lotapp.adaptes.EquipDebugAdaptes.EquipDebugUpgradeFileAdapteBean;

public class EquipUpgradeListResponseBean extends BaseResponseBean {

    public ArrayList<EquipDebugUpgradeFileAdapteBean> result;
}
