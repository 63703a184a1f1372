// Stand-in for the video engine SDK's licence manager (not served): only its log switch is called.
package com.pandora.ttlicense2;

public class LicenseManager {
    public static void turnOnLogcat(boolean on) {}
}
