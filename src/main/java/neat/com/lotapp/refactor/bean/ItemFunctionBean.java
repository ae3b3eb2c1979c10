/*
 * Describes one function entry: title, type, icon, ids, display flags, child entries, and its own
 * and its parent's positions.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

public class ItemFunctionBean {

    public String title;

    public String type;

    //图标是否显示在上
    public boolean  isTop;

    /**
     * Starts at -1 until assigned, unlike the other fields, which start at zero, false or null.
     */
    public int icon=-1;

    public String fuctionId;

    public List<MoreFunctionListBean.ResultBean.HomeFuctionListBean.ChildBean>  child;


    public int childPostion;

    public int fatherPostion;

    public String styleId;

    //是否显示标记
    public boolean  isShowMark;
}
