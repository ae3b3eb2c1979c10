/*
 * Paged device list reply. The result holds a total count and the current page of
 * DeviceListDataBean rows.
 */
package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class DeviceListBean extends BaseResponseBean {

    public DeviceListResultBean result;

    public DeviceListResultBean getResult() {
        return result;
    }

    public void setResult(DeviceListResultBean result) {
        this.result = result;
    }

    public class DeviceListResultBean {

        /**
         * This is an Integer rather than an int, so a missing totalCount stays null. Unboxing it
         * without a check throws NullPointerException.
         */
        public Integer totalCount;

        public ArrayList<DeviceListDataBean> data;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public ArrayList<DeviceListDataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DeviceListDataBean> data) {
            this.data = data;
        }
    }
}
