/*
 * Callback that receives the Uri of a selected or captured image.
 */
package com.lib.dsbridge.pickimage

import android.net.Uri

interface ImagePickListener {
    fun onImagePicked(uri: Uri)
}
