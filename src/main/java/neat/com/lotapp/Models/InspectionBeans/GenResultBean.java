/*
 * Parsed reply to a tag binding. It carries a status code, a message, and a result object whose
 * only content is the list of point names that conflict with the binding.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.util.ArrayList;

/**
 * Response wrapper for binding a tag to a point.
 */
public class GenResultBean {
    public Integer code;
    public String message;
    public GenResultResultBean result;

    public class GenResultResultBean {
        /**
         * Names of the points the tag is already bound to; sent with code 500.
         */
        public ArrayList<String> oldBindPoints;
    }
}
