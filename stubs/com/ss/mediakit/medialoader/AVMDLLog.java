// Stand-in for the video engine SDK's media loader log switch (not served).
package com.ss.mediakit.medialoader;

public class AVMDLLog {
    public static void turnOn(int flag, int level) {}
}
