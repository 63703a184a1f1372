// Stand-in for the video engine SDK's info listener (not served); the stand-in engine sends no infos.
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos infos);
}
