/*
 * Holds a workbench entry: name, flag, style id, children, and an icon that starts at -1.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

public class WorkBean {

    public String name;

    public boolean flag;
    public String styleId;
    public List<WorkBenchBean.ResultBean.FatherBean.ChildBean>  child;

    public int icon=-1;

}
