/*
 * Describes one row of a device-add form. The view-type id is fixed at construction and read back
 * through getItemType. The text, required flag, picture path, edit flag and radio signal type hold
 * what the row shows and collects, and setters can change them. The class is Serializable and
 * holds only strings, ints and booleans, so a whole form item can pass through Java serialization.
 */
package neat.com.lotapp.Models.DeviceBean.DeviceAddBeans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MultipleItem implements MultiItemEntity, Serializable {

    private String picPath;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Rows start editable, and setEdit(false) turns editing off for that item only.
     */
    private boolean isEdit = true;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }


    /**
     * Across all three groups below, the view-type ids cover every value from 1 to 31 exactly
     * once, so each id names one row kind. A new type needs an unused number such as 32.
     */
    public static final int TYPE_GIS = 4;
    public static final int TYPE_BUILD_LIST = 7;
    public static final int TYPE_KEYPART_LIST = 8;
    public static final int TYPE_ENT_LIST = 6;
    public static final int TYPE_MAIN_LIST = 5;
    public static final int TYPE_DEVICE_NAME = 1;
    public static final int TYPE_DOWN_DOWN_ALARM_VALUE = 20;
    public static final int TYPE_UP_UP_ALARM_VALUE = 23;
    public static final int TYPE_REAL_VALUE = 24;
    public static final int TYPE_FAKE_VALUE = 25;
    public static final int TYPE_DEVICE_TYPE = 26;
    public static final int TYPE_NETWORK_TYPE = 29;


    public static final int TYPE_OWNER_PHONE_1 = 13;
    public static final int TYPE_INSTALLAT_PIC = 11;
    public static final int TYPE_REMARK = 10;
    public static final int TYPE_UNIT = 17;
    public static final int TYPE_THRESHOLD_UP = 19;
    public static final int TYPE_DOWN_ALARM_VALUE = 21;
    public static final int TYPE_UP_ALARM_VALUE = 22;
    public static final int TYPE_MESSAGE_PROTOCOL = 27;
    public static final int TYPE_IMEI = 30;
    public static final int TYPE_IMSI = 31;


    public static final int TYPE_SCAN = 3;
    public static final int TYPE_EXPANDABLE = 2;
    public static final int TYPE_INSTALLAT_LOCATION = 9;
    public static final int TYPE_OWNER_NAME = 12;
    public static final int TYPE_OWNER_PHONE_2 = 14;
    public static final int TYPE_OWNER_PHONE_3 = 15;
    public static final int TYPE_RADIO_SIGNAL_TYPE = 16;
    public static final int TYPE_THRESHOLD_DOWN = 18;
    public static final int TYPE_MANUFACTURE = 28;
    /**
     * Set only by the constructor and not checked against the constants, so any int reaches
     * getItemType unchanged.
     */
    private int itemType;
    /**
     * The text fields start as empty strings rather than null, so readers get "" until a setter
     * changes them.
     */
    private String title = "";
    private String hint = "";
    private String content = "";
    private String isRequired = "1";//默认必填


    /**
     * Starts as "1" and is stored as a string, like isRequired.
     */
    private String radio_signal_type = "1";


    public String getRadio_signal_type() {
        return radio_signal_type;
    }

    public void setRadio_signal_type(String radio_signal_type) {
        this.radio_signal_type = radio_signal_type;
    }

    public MultipleItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }


    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
