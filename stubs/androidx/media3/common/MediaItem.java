// Stand-in for androidx.media3's MediaItem (media3 is not served): the URI to play.
package androidx.media3.common;

public final class MediaItem {
    public final String uri;

    private MediaItem(String uri) { this.uri = uri; }

    public static MediaItem fromUri(String uri) { return new MediaItem(uri); }
}
