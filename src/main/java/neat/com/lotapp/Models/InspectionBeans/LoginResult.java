/*
 * Reply of the login call: a status code, a message and the signed-in user's record. The record
 * carries identity, token, role ids, domain and unit names, and the server address. The address is
 * not part of the reply and is filled in afterwards through setHost_url. SerializedName maps the
 * server's id and name keys onto differently named fields.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response wrapper for logging in; result is the signed-in user.
 */
public class LoginResult {
    public Integer code;
    public String message;
    public UserInforModel result;

    /**
     * The user, also saved as JSON and read back after the app restarts.
     */
    public static class UserInforModel {
        /**
         * The JSON key "id" binds to id_num; null means nobody is signed in.
         */
        @SerializedName("id")
        public String id_num;
        /**
         * A separate value from id_num, which receives the server's id key.
         */
        public String userId;
        /**
         * The JSON key "name" binds to user_name.
         */
        @SerializedName("name")
        public String user_name;
        /**
         * Copied from the reply as given; no expiry or refresh state is kept here.
         */
        public String token;
        public ArrayList<String> rolesId;//角色id, 用作推送标签
        public String domainId;//所属域id
        public String domainName;//所属域名称
        /**
         * Set only for a sub-domain login; it may also arrive as the text "null".
         */
        public String childDomainName;
        public String enterpriseId;//单位id
        /**
         * Set only for a unit login; it may also arrive as the text "null".
         */
        public String entName;
        /**
         * Not sent by the server: the login stores the address it used.
         */
        public String host_url;

        public void setHost_url(String host_url) {
            this.host_url = host_url;
        }
    }
}
