// Stand-in for the video engine SDK's app-log wrapper (not served): it keeps the user id it is given.
package com.pandora.common.applog;

public class AppLogWrapper {
    private static final AppLogInstance instance = new AppLogInstance();

    public static AppLogInstance getAppLogInstance() { return instance; }

    public static class AppLogInstance {
        private String userUniqueID;

        public void setUserUniqueID(String id) { userUniqueID = id; }

        public String getUserUniqueID() { return userUniqueID; }
    }
}
