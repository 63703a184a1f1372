package app.bridge

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

/**
 * Helpers for the web page: which titles not to show, and downloads that a page starts.
 */
object WebUtils {
    /** A page's own address or a blank title is no title to show. */
    @JvmStatic
    fun isIgnoredTitle(title: String): Boolean =
        title.isBlank() || title.startsWith("http://") || title.startsWith("https://") || title.endsWith(".html")

    /** Hands the file to the system's download manager, under Downloads. */
    @JvmStatic
    fun download(activity: Activity, url: String, contentDisposition: String?, mimetype: String?) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
