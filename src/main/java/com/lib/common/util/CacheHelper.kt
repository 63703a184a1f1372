/*
 * Sums every file's length under the cache folders recursively and formats the total with
 * FileSizeUtil. Clearing deletes each folder's children but keeps the folders themselves.
 */
package com.lib.common.util

import android.content.Context
import java.io.File

/** The app's cache folders (internal and external): their size, and clearing them. */
object CacheHelper {
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A directory whose listFiles returns null counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    @JvmStatic
    fun getCacheSize(context: Context): String = FileSizeUtil.formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
