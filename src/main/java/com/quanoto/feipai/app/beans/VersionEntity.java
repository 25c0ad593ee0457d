package com.quanoto.feipai.app.beans;

/**
 * Answer of configapp/getAppVersionData.
 */
public class VersionEntity {

    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    /**
     * updates: "1" a forced update, "0" an optional one. message is HTML, aplatUrl the download
     * URL.
     */
    public static class AndroidBean {
        private String version;
        private String message;
        private String updates;
        private String aplatUrl;

        public String getVersion() {
            return version;
        }

        public String getMessage() {
            return message;
        }

        public String getUpdates() {
            return updates;
        }

        public String getAplatUrl() {
            return aplatUrl;
        }
    }
}
