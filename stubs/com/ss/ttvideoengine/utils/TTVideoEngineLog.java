// Stand-in for the video engine SDK's log switch (not served).
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static void turnOn(int flag, int level) {}
}
