/*
 * Response model carrying a software download URL for a device.
 */
package neat.com.lotapp.Models.equipdebugbeans;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class EquipCheckUpdataBean extends BaseResponseBean {

    /**
     * 下载路径
     */
    public String softwareDownUrl;
}
