package app.buildinfo;

/**
 * 构建信息类
 * 包含版本号和Git提交ID等信息
 */
public final class AppBuildInfo {
    /*
     * 是否开启 DEBUG
     */
    public static final boolean DEBUG = false;
    /*
     * 包名
     */
    public static final String APPLICATION_ID = "com.xingya.freeshortplay";
    /*
     * build type
     */
    public static final String BUILD_TYPE = "release";
    /*
     * flavor
     */
    public static final String FLAVOR = "xyvip";
    /*
     * version code
     */
    public static final int VERSION_CODE = 3060100;
    /*
     * version name
     */
    public static final String VERSION_NAME = "3.6.1";
    /*
     * git commit id
     */
    public static final String GIT_COMMIT = "bda173ffc45";
    /*
     * 是否开启日志
     */
    public static final boolean LOG_ENABLED = false;
}
