// Stand-in for the video engine SDK's engine info (not served); see TTVideoEngine.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private String key;
    private long usingMDLHitCacheSize;

    public String getKey() { return key; }

    public long getUsingMDLHitCacheSize() { return usingMDLHitCacheSize; }
}
