package com.jz.jzdj.data.response

/**
 * Where an avatar goes (app/user/v1/get_upload_token): the upload token, the folder of the file
 * and the domain it is served from.
 */
data class AvatarUploadInfo(
    val token: String = "",
    val domain: String = "",
    val dir: String = "",
) {
    @Transient
    private var fileKey: String = ""

    /** A new key for the next upload; finalImgUrl is that file's URL. */
    fun generateFileKey(): String = "$dir/avatar_${System.currentTimeMillis()}.jpg".also { fileKey = it }

    fun finalImgUrl(): String = domain.trimEnd('/') + "/" + fileKey
}
