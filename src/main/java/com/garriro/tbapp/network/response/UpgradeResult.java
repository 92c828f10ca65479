/*
 * Serializable model of an upgrade reply: a method string plus a result that holds two
 * descriptors, SoftBean for the software package and FileBean for a file. Every level is a plain
 * bean whose toString embeds the next level's toString, so printing an UpgradeResult shows the
 * whole tree. The nested classes are static and Serializable, so the tree can be serialized as a
 * unit, and nothing in it validates or compares the values it carries.
 */
package com.garriro.tbapp.network.response;

import java.io.Serializable;

public class UpgradeResult implements Serializable {

    /**
     * Stored exactly as given; nothing here checks its value.
     */
    private String method;
    /**
     * Null until it is set. toString then prints result=null rather than failing, because string
     * concatenation turns a null reference into the text null.
     */
    private ResultBean result;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UpgradeResult{" +
                "method='" + method + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Declared static, so it can be created without an enclosing UpgradeResult. It must be
     * Serializable because result is a non-transient field; otherwise serializing the outer object
     * would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable{

        /**
         * Either descriptor may be null independently; toString handles both cases by printing
         * null.
         */
        private SoftBean soft;
        private FileBean file;

        public SoftBean getSoft() {
            return soft;
        }

        public void setSoft(SoftBean soft) {
            this.soft = soft;
        }

        public FileBean getFile() {
            return file;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "soft=" + soft +
                    ", file=" + file +
                    '}';
        }

        /**
         * Describes the application package: a download location, a version, a mode and a notice
         * URL. Every value is kept as text with no parsing.
         */
        public static class SoftBean implements Serializable{

            /**
             * The underscore names carry into the accessors, so callers use getDownload_uri and
             * getNotice_url as written.
             */
            private String download_uri;
            /**
             * Kept as a String, so any ordering against an installed version has to be done by the
             * caller.
             */
            private String version;
            private String mode;
            private String notice_url;

            public String getDownload_uri() {
                return download_uri;
            }

            public void setDownload_uri(String download_uri) {
                this.download_uri = download_uri;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getNotice_url() {
                return notice_url;
            }

            public void setNotice_url(String notice_url) {
                this.notice_url = notice_url;
            }

            @Override
            public String toString() {
                // String fields are wrapped in single quotes. A missing mode therefore prints as
                // mode='null', which looks the same as the literal text null.
                return "SoftBean{" +
                        "download_uri='" + download_uri + '\'' +
                        ", version='" + version + '\'' +
                        ", mode='" + mode + '\'' +
                        ", notice_url='" + notice_url + '\'' +
                        '}';
            }
        }

        /**
         * Describes a separate downloadable file: its location, a numeric version_time, an md5
         * string and a mode.
         */
        public static class FileBean implements Serializable {

            private String download_uri;
            /**
             * Boxed Integer, so an absent value stays null instead of 0. Assigning a null
             * version_time to an int unboxes it and throws NullPointerException.
             */
            private Integer version_time;
            /**
             * Held only as text; nothing here checks a file against it.
             */
            private String md5;
            private String mode;

            public String getDownload_uri() {
                return download_uri;
            }

            public void setDownload_uri(String download_uri) {
                this.download_uri = download_uri;
            }

            public Integer getVersion_time() {
                return version_time;
            }

            public void setVersion_time(Integer version_time) {
                this.version_time = version_time;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            @Override
            public String toString() {
                // version_time is printed without quotes because it is numeric, while the string
                // fields are quoted.
                return "FileBean{" +
                        "download_uri='" + download_uri + '\'' +
                        ", version_time=" + version_time +
                        ", md5='" + md5 + '\'' +
                        ", mode='" + mode + '\'' +
                        '}';
            }
        }
    }
}
