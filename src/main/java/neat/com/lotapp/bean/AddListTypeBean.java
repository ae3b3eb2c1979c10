/*
 * Read-only response model with no setters or constructors, so fields are filled only by
 * deserialization and each getter returns what was parsed.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * Response of a pick list (buildings, key parts ...): result holds the entries to choose from.
 */
public class AddListTypeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One entry; the picker hands its id and name back to the caller.
     */
    public static class ResultBean {
        /**
         * Both fields are strings, so ids are compared as text.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
