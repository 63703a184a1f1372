// Stand-in for the video engine SDK's seek listener (not served); see TTVideoEngine.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
