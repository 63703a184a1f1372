package com.lib.base_module.util

/** What UploadOSS posts when an upload fails: the server's code and the message. */
class FileModel {
    var code: Int = 0
    var msg: String? = null
}
