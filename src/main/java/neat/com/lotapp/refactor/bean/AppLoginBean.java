/*
 * Maps the login and user-info responses onto nested beans. SwitchIdentityActivity reads identity
 * ids and names from it. ResultBean serialises itself back to JSON, so the whole result survives
 * being stored and read again, including fields that have no getter here, such as name and the
 * domain fields.
 */
package neat.com.lotapp.refactor.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Response of the app login.
 */
public class AppLoginBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * The logged-in user. name and mechanismName are read back from the stored user info JSON.
     */
    public static class ResultBean {
        private String token;
        private String userId;
        /**
         * Role names as plain strings.
         */
        private List<String> roles;
        private String name;
        private String mechanismName;
        /**
         * Empty when the user has not chosen an identity yet; the login then offers userIdentity.
         */
        private String currentIdentityId;
        private String currentIdentityName;
        /**
         * Each entry pairs an identity id with its display name; the id is what an identity switch
         * sends.
         */
        private List<UserIdentityBean> userIdentity;
        /**
         * The user's domain and unit; stored with the rest as the user info that BaseActivity reads
         * (e.g. the electric-gateway list presets its filters from them).
         */
        private String domainId;
        private String domainName;
        private String childDomainName;
        private String enterpriseId;
        private String entName;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public List<String> getRoles() {
            return roles;
        }

        public String getCurrentIdentityId() {
            return currentIdentityId;
        }

        public String getCurrentIdentityName() {
            return currentIdentityName;
        }

        public List<UserIdentityBean> getUserIdentity() {
            return userIdentity;
        }

        /**
         * The JSON of this result; it is what the login stores as the user info.
         */
        @Override
        public String toString() {
            // Every field is written, whether or not it has a getter; Gson by default leaves out
            // fields that are null.
            return new Gson().toJson(this);
        }

        public static class UserIdentityBean {
            private String identityId;
            private String identityName;

            public String getIdentityId() {
                return identityId;
            }

            public String getIdentityName() {
                return identityName;
            }
        }
    }
}
