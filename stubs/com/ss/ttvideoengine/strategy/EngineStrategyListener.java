// Stand-in for the video engine SDK's pre-render listener (not served); nothing is pre-rendered.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;

public interface EngineStrategyListener {
    void onPreRenderEngineCreated(TTVideoEngine engine);
}
