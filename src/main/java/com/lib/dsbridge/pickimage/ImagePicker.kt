/*
 * Contract for picking or photographing an image, reported through a listener.
 */
package com.lib.dsbridge.pickimage

interface ImagePicker {
    fun setListener(listener: ImagePickListener)

    fun pickPhoto()

    fun checkCameraAndTakePhoto()
}
