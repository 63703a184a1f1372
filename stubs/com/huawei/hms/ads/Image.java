// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

import android.net.Uri;

public class Image {
    private final Uri uri;

    public Image(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }
}
