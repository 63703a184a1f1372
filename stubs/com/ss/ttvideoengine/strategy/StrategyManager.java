// Stand-in for the video engine SDK's strategy manager (not served); nothing is pre-rendered.
package com.ss.ttvideoengine.strategy;

public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    public static StrategyManager instance() { return INSTANCE; }

    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {}
}
