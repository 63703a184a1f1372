/*
 * Writes a bitmap into the shared image collection through MediaStore. It builds the entry's
 * metadata, inserts it to get a content URI, then streams the JPEG bytes into that URI.
 */
package com.lib.base_module.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

object ImageUtils {

    /**
     * Saves the bitmap to the system album (Pictures) under [fileName], as a JPEG. Throws
     * IllegalArgumentException when the album refuses the new entry.
     */
    fun storeToAlbum(context: Context, bitmap: Bitmap, fileName: String) {
        // An empty name falls back to "image_" followed by the current epoch milliseconds.
        val name = fileName.ifEmpty { "image_${System.currentTimeMillis()}" }
        val values = ContentValues().apply {
            // Only a name with no dot gets ".jpg" appended, so "photo" becomes "photo.jpg" while
            // any name holding a dot is kept unchanged.
            put(MediaStore.Images.Media.DISPLAY_NAME, if (name.contains('.')) name else "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only known from API 29 (Q), so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalArgumentException("album refused $name")
        // When openOutputStream returns null, nothing is written and no error is raised. use
        // closes the stream after compress, and quality 100 is the highest JPEG quality.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
