// Stand-in for the video engine SDK's playback parameters (not served): the speed the engine plays at.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }
}
