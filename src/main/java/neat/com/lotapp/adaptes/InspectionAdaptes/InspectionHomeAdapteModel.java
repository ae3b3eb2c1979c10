/*
 * Holds one inspection home-grid entry: an image resource id, a title, a description, a style id,
 * a message count kept as text, a category id, an id number, a model string and a target Intent.
 * Access is mixed: some fields are public with accessors, desStr and model are public with none,
 * and jumpIntent and id_Num are private behind getters and setters.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Intent;

import java.io.Serializable;

public class InspectionHomeAdapteModel implements Serializable {
    public String style_id;
    /**
     * Stored as a String, so any numeric use needs parsing by the caller, which must handle null
     * or non-numeric text.
     */
    public String msg_count;
    public int category_id;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public int imageId;
    public String titleStr;
    public String desStr;
    /**
     * Private, unlike the display fields around it, so it is read and written only through
     * getJumpIntent and setJumpIntent.
     */
    private Intent jumpIntent;
    private int id_Num;

    public Intent getJumpIntent() {
        return jumpIntent;
    }

    public void setJumpIntent(Intent jumpIntent) {
        this.jumpIntent = jumpIntent;
    }

    public String model;

    public int getId_Num() {
        return id_Num;
    }

    public void setId_Num(int id_Num) {
        this.id_Num = id_Num;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
