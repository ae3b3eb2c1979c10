/*
 * Model for one alarm detail row. The item type, set through setItemType to one of the constants
 * below, selects the row layout in DetailBasicAdapter.
 */
package neat.com.lotapp.adaptes.AlarmLogAdaptes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewAlarmDetailBean implements MultiItemEntity {
    public String title_name; //标题
    public String infor_text; //描述文本
    public String eventImagePath;
    public String alarmCategoryStr;
    int itemType;

    public static final int TEXT = 1;
    public static final int EXPAN = 2;
    public static final int PACKUP = 3;
    public static final int IMAGE = 4;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
