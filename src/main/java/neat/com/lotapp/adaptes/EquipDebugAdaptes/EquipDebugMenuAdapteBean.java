/*
 * Plain holder for one menu entry, pairing a title string with an int icon id.
 */
package neat.com.lotapp.adaptes.EquipDebugAdaptes;

/**
 * 用于装配调试页面功能页面的适配器适配器实体
 */

public class EquipDebugMenuAdapteBean {

    public  String menu_title_str;//标题
    public  int menu_icon_id;//图标

}
