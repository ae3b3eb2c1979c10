/*
 * Request model that carries only the address of a device.
 */
package neat.com.lotapp.Models.equipdebugbeans;

public class EquipCheckUpdataRequestBean {


    /**
     * 设备地址
     */

    public String equipAddress;
}
