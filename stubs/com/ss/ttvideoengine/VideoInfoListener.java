// Stand-in for the video engine SDK's video info listener (not served); see TTVideoEngine.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public interface VideoInfoListener {
    boolean onFetchedVideoInfo(VideoModel videoModel);
}
