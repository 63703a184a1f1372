// Stand-in for the video engine SDK's preload result (not served).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public class PreLoaderItemCallBackInfo {
    public static final int KEY_IS_PRELOAD_END_SUCCEED = 2;
    public static final int KEY_IS_PRELOAD_END_FAIL = 3;
    public static final int KEY_IS_PRELOAD_END_CANCEL = 5;
    private final int key;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;
    /**
     * preloadError stays null here, as PreloaderURLItem only reports success.
     */
    public Error preloadError;

    public PreLoaderItemCallBackInfo(int key, DataLoaderHelper.DataLoaderTaskProgressInfo info) {
        this.key = key;
        this.preloadDataInfo = info;
    }

    public int getKey() { return key; }
}
