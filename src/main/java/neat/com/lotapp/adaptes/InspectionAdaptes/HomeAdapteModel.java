/*
 * Holds one home-screen entry: an icon resource id, a title and a description that HomeAdapte
 * displays, plus a target Intent, two lists of MenuResult.MenuModel and a sequence number that
 * HomeAdapte does not read. Every field is public and also has a getter and setter, so both paths
 * reach the same state.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import android.content.Intent;

import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.MenuResult;

public class HomeAdapteModel {
    /**
     * Drawable resource id handed to setImageResource.
     */
    public int icon_name;
    public String title_name;
    public String des_str;
    public Intent jumpIntent;
    public List<MenuResult.MenuModel> menuArr;
    public List<MenuResult.MenuModel> childrens;
    /**
     * Boxed Integer, so it stays null until set and throws if unboxed while null.
     */
    public Integer sequence;

    public List<MenuResult.MenuModel> getMenuArr() {
        return menuArr;
    }

    public void setMenuArr(List<MenuResult.MenuModel> menuArr) {
        this.menuArr = menuArr;
    }

    public Intent getJumpIntent() {
        return jumpIntent;
    }

    public void setJumpIntent(Intent jumpIntent) {
        this.jumpIntent = jumpIntent;
    }

    public List<MenuResult.MenuModel> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<MenuResult.MenuModel> childrens) {
        this.childrens = childrens;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public int getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(int icon_name) {
        this.icon_name = icon_name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDes_str() {
        return des_str;
    }

    public void setDes_str(String des_str) {
        this.des_str = des_str;
    }
}
