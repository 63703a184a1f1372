// Stand-in for androidx.media3's PlaybackException (media3 is not served).
package androidx.media3.common;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public final int errorCode;

    /**
     * Media3's public constructor also takes a cause.
     */
    public PlaybackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
