/*
 * A Serializable request body made of a method name and a nested parameter object holding a file
 * date, file MD5, product id, version and user. It has setters but no getters, so its values leave
 * the object only through serialization or reflection.
 */
package com.garriro.tbapp.model;

import java.io.Serializable;

public class RequestUpgradeBody implements Serializable {

    private String method;
    private ParamsBean params;


    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }


    /**
     * Nested parameter holder. The numeric fields are boxed Integers, so any that are never set
     * stay null rather than 0.
     */
    public static class ParamsBean implements Serializable {

        private Integer file_date;
        private String file_md5;
        private Integer product_id;
        private String version;
        private String user;

        public void setFile_date(Integer file_date) {
            this.file_date = file_date;
        }

        public void setFile_md5(String file_md5) {
            this.file_md5 = file_md5;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setUser(String user) {
            this.user = user;
        }

    }
}
