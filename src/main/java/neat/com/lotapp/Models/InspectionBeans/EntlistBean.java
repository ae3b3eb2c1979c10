/*
 * Holds a response: an integer code, a message and a list of entries, each with a name and an
 * ent_id filled from the JSON key "id".
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EntlistBean implements Serializable {
    public Integer code;
    public String message;
    public ArrayList<EntBean> result;

    public class EntBean implements Serializable {

        public String name;
        @SerializedName("id")
        public String ent_id;

    }
}
