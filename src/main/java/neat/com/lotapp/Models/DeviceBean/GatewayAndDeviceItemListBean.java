/*
 * Paged list reply whose result holds a boxed total count and a list of host device items. The
 * field name means the JSON key must be exactly "result".
 */
package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class GatewayAndDeviceItemListBean extends BaseResponseBean {

    public ItemListResultBean result;


    public class ItemListResultBean {
        public Integer totalCount;
        public ArrayList<HostDeviceItemBean> data;

    }
}
