// Stand-in for the video engine SDK's codec query (not served): no hardware decoder here.
package com.ss.ttvideoengine.source.strategy;

public class CodecStrategy {
    public static class Dimension {
        public static final int h265_HARDWARE = 1;
    }

    public static class Decoder {
        public static boolean isSupport(int dimension) { return false; }
    }
}
