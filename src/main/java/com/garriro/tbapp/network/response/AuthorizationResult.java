/*
 * Decodes the privilege reply inside the BaseResult frame. result holds a list of id and valid
 * pairs, so a caller finds a privilege by id and checks its valid flag.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.network.BaseResult;

import java.util.List;

/**
 * Reply of a/privileges/soft: the privileges of the logged-in user. Privilege 138 decides whether
 * trading is shown.
 */
public class AuthorizationResult extends BaseResult<AuthorizationResult.ResultBean> {

    public static class ResultBean {

        /**
         * Stays null when the reply has no privileges key.
         */
        private List<PrivilegesBean> privileges;

        public List<PrivilegesBean> getPrivileges() {
            return privileges;
        }

        public void setPrivileges(List<PrivilegesBean> privileges) {
            this.privileges = privileges;
        }

        public static class PrivilegesBean {

            private int id;
            /**
             * A privilege listed with valid false is present but not granted; a missing field
             * decodes as false.
             */
            private boolean valid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isValid() {
                return valid;
            }

            public void setValid(boolean valid) {
                this.valid = valid;
            }
        }
    }
}
