/*
 * A row for a multi-type list that holds display text, a hint and a required flag, with a type
 * that is set after construction and returned as its view type.
 */
package neat.com.lotapp.Models.DeviceBean.DeviceAddBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Child row under a Level0Item; its type (12 to 15, the owner rows) is also its view type.
 */
public class Level1Item implements MultiItemEntity {
    public String title;
    public String content;
    public String hint;
    /**
     * "0" marks the row required, as in MultipleItem.
     */
    public String isRequired;
    /**
     * Stays 0 until setType is called, so getItemType returns 0 for a row that was never typed.
     */
    private int type;

    public Level1Item(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
