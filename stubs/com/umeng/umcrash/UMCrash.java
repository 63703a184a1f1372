// Stand-in for Umeng's crash reporting (com.umeng.umcrash), a reporting service whose servers
// can't be reached here: it keeps the options the app sets and reports nothing.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    private static Bundle config = new Bundle();

    public static void initConfig(Bundle bundle) {
        config = new Bundle(bundle);
    }

    /** Takes an error the app reports; like the rest of this stand-in, it sends nothing. */
    public static void generateCustomLog(Throwable e, String type) {
    }
}
