/*
 * Holds a titled group of ItemFunctionBean entries in public fields.
 */
package neat.com.lotapp.refactor.bean;

import java.util.ArrayList;

public class AllFunctionBean {

    public String title;
    public ArrayList<ItemFunctionBean> itemList;
}
