/*
 * Reply of the menu call: a status code, a message and a list of menu entries. Each entry may nest
 * further entries through children. SerializedName maps the server's name and description keys
 * onto name_str and description_str.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the menus the user may open.
 */
public class MenuResult {
    public Integer code;
    public String message;
    public List<MenuModel> result;

    /**
     * One menu entry with its sub-menus; Serializable, since menus are passed between screens.
     */
    public static class MenuModel implements Serializable {
        /**
         * Picks what the entry opens, e.g. "patrol" or "device_manager".
         */
        public String styleId;
        @SerializedName("name")
        public String name_str;
        @SerializedName("description")
        public String description_str;
        /**
         * Boxed, so it is null when the server gives no order.
         */
        public Integer sequence;
        public String model;//设备型号
        public String tag;//项目标识, 如 "ShenYang"
        /**
         * Device category; set by the screens from the entry they open.
         */
        public int category_id;
        /**
         * Of the same type as its parent, so the entries form a tree of any depth.
         */
        public List<MenuModel> children;
    }
}
