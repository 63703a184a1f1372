// Stand-in for androidx.media3's AspectRatioFrameLayout (media3 is not served): its resize modes.
package androidx.media3.ui;

public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_ZOOM = 4;
}
