/*
 * Holds a response of integer code, message and a list of id and name string pairs, kept in a
 * non-static inner class.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.io.Serializable;
import java.util.ArrayList;

public class IdNameResponseBean implements Serializable {
    public Integer code;
    public String message;
    public ArrayList<IdNameItemBean> result;

    public class IdNameItemBean implements Serializable {
        public String id;
        public String name;

    }
}
