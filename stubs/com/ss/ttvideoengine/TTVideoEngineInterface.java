// Stand-in for the video engine SDK's engine interface (not served); see TTVideoEngine.
package com.ss.ttvideoengine;

public interface TTVideoEngineInterface {}
