/*
 * Top-level row of an expandable list. It reports level 0 and the expandable view type, and it
 * takes Level1Item children through its base class.
 */
package neat.com.lotapp.Models.DeviceBean.DeviceAddBeans;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    public String childTitle;


    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Uses MultipleItem.TYPE_EXPANDABLE (2), a value that no other MultipleItem constant
        // reuses.
        return MultipleItem.TYPE_EXPANDABLE;
    }


    public Level0Item(String childTitle) {
        super();
        this.childTitle = childTitle;
    }

}
