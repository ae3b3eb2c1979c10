/*
 * Holds the report for one point: PointId, ResultPointId and a list of ReportItemModel entries,
 * each giving an item id with its result and value as strings. The field names are capitalized as
 * written, so under a field-name JSON mapping they become the keys exactly, and renaming one
 * changes the payload.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.util.ArrayList;

/**
 * @desc:巡检上报结果列表实体
 */

public class ReportResultModel {
    public String PointId;
    public String ResultPointId;
    /**
     * Null until set; nothing here creates an empty list.
     */
    public ArrayList<ReportItemModel> ItemResultList;

    public String getResultPointId() {
        return ResultPointId;
    }

    public void setResultPointId(String resultPointId) {
        ResultPointId = resultPointId;
    }

    public String getPointId() {
        return PointId;
    }

    public void setPointId(String pointId) {
        PointId = pointId;
    }

    public ArrayList<ReportItemModel> getItemResultList() {
        return ItemResultList;
    }

    public void setItemResultList(ArrayList<ReportItemModel> itemResultList) {
        ItemResultList = itemResultList;
    }

    public static class ReportItemModel {
        public String ItemId;
        /**
         * ItemResult and ItemValue are both strings, so any numeric or coded meaning is carried as
         * text.
         */
        public String ItemResult;
        public String ItemValue;

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String itemId) {
            ItemId = itemId;
        }

        public String getItemResult() {
            return ItemResult;
        }

        public void setItemResult(String itemResult) {
            ItemResult = itemResult;
        }

        public void setItemValue(String itemValue) {
            ItemValue = itemValue;
        }

        public String getItemValue() {
            return ItemValue;
        }
    }
}
