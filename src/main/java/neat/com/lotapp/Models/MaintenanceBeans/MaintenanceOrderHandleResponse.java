/*
 * Parses the reply to a submitted handling order, whose result object holds only a single id
 * string.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 运维-提交处警单返回字段
 */

public class MaintenanceOrderHandleResponse extends BaseResponseBean {

    public MaintenanceOrderHandleResult result;

    public class MaintenanceOrderHandleResult {
        public String id;
    }
}
