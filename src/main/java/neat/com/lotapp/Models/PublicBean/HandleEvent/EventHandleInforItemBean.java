/*
 * Row of a handling form: title, hint and value text, and whether a separator line shows.
 */
package neat.com.lotapp.Models.PublicBean.HandleEvent;

/**
 * 提交处警信息
 */

public class EventHandleInforItemBean {

    public String titleText; // 标题
    public String hintText; // 提示文字
    public String inforText; // 信息字段
    public boolean isShowSepLine = true; // 是否显示分割线
}
