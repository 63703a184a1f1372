// Stand-in for the video engine SDK's play source (not served); see DirectUrlSource.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();

    Object tag();
}
