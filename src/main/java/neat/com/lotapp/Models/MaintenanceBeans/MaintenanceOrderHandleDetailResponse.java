/*
 * Reads the handling detail of a maintenance order. The result holds the order's detail record, a
 * history count, the materials used and the uploaded media. The result and detail types are static
 * nested classes, while the media and materials types are inner classes. Building one of the inner
 * types by hand therefore needs a response instance, as in response.new
 * MaintenanceOrderHandleMediaBean().
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceOrderHandleDetailResponse extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceOrderHandleDetailResponseResultBean resultBean;

    public static class MaintenanceOrderHandleDetailResponseResultBean {
        public MaintenanceOrderHandleDetailInforBean orderDetail;
        /**
         * Kept as text, so counting with it needs parsing first.
         */
        public String historyCount;
        public ArrayList<MaintenanceOrderHandleMaterialsInforBean> materials;
        public ArrayList<MaintenanceOrderHandleMediaBean> uploadFiles;
    }

    public static class MaintenanceOrderHandleDetailInforBean {
        public String workHours;//工作工时
        public String handleText;
        public String enterTime;
        public String tel;
        public String entName;
        public String initiatorName;
        public String orderDes;
    }

    public class MaintenanceOrderHandleMediaBean {
        public String fileThumbnailUrl;
        /**
         * Primitive int, so a missing key reads as 0 rather than null.
         */
        public int fileType;
        public String fileUrl;
        public String fileTimeSpan;
        public String fileMime;
    }

    public class MaintenanceOrderHandleMaterialsInforBean {
        public String name;
        public String id;
        public String dosage;
        public String actualCost;
        public String amountPaid;
    }
}
