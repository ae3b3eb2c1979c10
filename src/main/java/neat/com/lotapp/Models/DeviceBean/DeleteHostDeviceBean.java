/*
 * Request body naming the owning host and the list of child device ids to remove.
 */
package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

/**
 * 删除主机下子设备的请求bean
 */
public class DeleteHostDeviceBean {
    public String uitdId;//所属主机id
    public ArrayList<String> ids;//要删除的设备id
}
