/*
 * One row of the hidden-point detail list. itemViewType, from 0 to 4, picks the layout that
 * InspectionHistoryHiddenPointDetailAdapter inflates, and title_str and infor_str fill that
 * layout's text views. The fields are public and also have matching getters and setters.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

public class InspectionHistoryHiddenPointDetailAdapterModel {
    public Integer itemViewType;
    public String title_str;
    public String infor_str;

    public String getTitle_str() {
        return title_str;
    }

    public void setTitle_str(String title_str) {
        this.title_str = title_str;
    }

    public String getInfor_str() {
        return infor_str;
    }

    public void setInfor_str(String infor_str) {
        this.infor_str = infor_str;
    }

    public Integer getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(Integer itemViewType) {
        this.itemViewType = itemViewType;
    }
}
