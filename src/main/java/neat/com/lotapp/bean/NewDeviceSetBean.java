/*
 * Models one row of a device settings list: itemType picks the row's layout, and the public fields
 * carry that row's ids, label, value text, unit, key and switch state. Serializable lets whole
 * rows travel in Intent or Bundle extras.
 */
package neat.com.lotapp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

//设备页面设置的bean
public class NewDeviceSetBean implements MultiItemEntity, Serializable {

    /**
     * Row kinds returned by getItemType; they must stay distinct so the adapter can tell switch,
     * header and edit rows apart.
     */
    public static final int TYPE_SET_SWITCH = 1;
    public static final int TYPE_SET_HEAD = 2;
    public static final int TYPE_SET_EDIT = 3;


    public static final int VALUE_RATED_CURRENT = 1;
    public static final int VALUE_OVER_TEMPERATURE = 2;
    public static final int VALUE_OVERVOLTAGE = 3;
    public static final int VALUE_UNDERVOLTAGE = 4;
    public static final int VALUE_OVERLOAD_DURATION = 5;
    public static final int VALUE_LEAKAGE_WARNING = 6;
    public static final int VALUE_LEAKAGE_PROTECTION = 7;
    public static final int VALUE_SHIE = 8;

    private int itemType;

    public String gatewayId;
    public String lineId;
    public String id;
    public String title;
    public String content;
    public String unit;
    public int key;
    public boolean isShowLine = true;
    //可输入
    public boolean isEdit = true;
    public String switchStatus;

    public NewDeviceSetBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * The multi-type adapter calls this to pick a row layout; the type is fixed at construction
     * because no setter exists.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
