/*
 * Adds nothing to BaseResponseBean and only gives that response its own type.
 */
package neat.com.lotapp.Models.DeviceBean;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SubDeviceListBean extends BaseResponseBean {
}
