// Stand-in for the video engine SDK's video model (not served); the stand-in engine fetches none.
package com.ss.ttvideoengine.model;

public class VideoModel {}
