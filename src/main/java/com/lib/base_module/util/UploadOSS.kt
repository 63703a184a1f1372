/*
 * Compresses the image behind a content Uri into a temporary JPEG in the app cache, posts it as a
 * multipart form to the upload endpoint and reports the outcome on the event bus. Compression runs
 * on the IO dispatcher and the upload suspends on the main scope. Both outcomes post an
 * EventMessage with code 1111: success carries the raw response string, and failure carries a
 * FileModel serialized to JSON. The temp file is deleted once the upload call returns.
 */
package com.lib.base_module.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.fastjson.JSON
import com.lib.common.ext.getCode
import com.lib.common.ext.getMainScope
import event.EventBusUtils as EventBus
import event.EventMessage
import rxhttp.RxHttp as RxHttpFormBuilder
import rxhttp.toAwaitResponse
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

object UploadOSS {

    @JvmStatic
    fun uploadToOSS(context: Context, uri: Uri) {
        getMainScope().launch {
            // withContext suspends the launched coroutine until compression finishes, so upload
            // always receives a fully written file.
            val file = withContext(Dispatchers.IO) {
                getFileFromUri(context, uri)
            }
            upload(file)
            // This runs only after upload has awaited the response, so the request has finished
            // reading the file before it is removed.
            file.delete()
        }
    }


    private fun getFileFromUri(context: Context, uri: Uri): File {
        // Every call writes to its own cache file, so a later call never overwrites the previous
        // compressed image.
        val outputFile = File.createTempFile("feedback_temp_file_compress", ".jpg", context.cacheDir)
        BitmapUtils.compressImageFromUri(context, uri, outputFile)
        return outputFile
    }

    private suspend fun upload(file: File)  {
        Log.e("file readText ", file.readText())
        Log.e("file toString ", file.toString())
        Log.e("file length ", file.length().toString())
        Log.e("file absoluteFile ", file.absoluteFile.length().toString())

        val awaitResponse = RxHttpFormBuilder
            .postForm("api/v1/client/upload")
            .setDefaultDomainIfAbsent()
            .setMultiForm()
            .addFile("file", file)
            .toAwaitResponse<String>()

        // Any exception thrown by await, such as a network or server error, lands in onFailure
        // instead of escaping the coroutine.
        runCatching {
            awaitResponse.await()

        }.onSuccess {
            // Success and failure post the same code, so a receiver must inspect data to tell
            // whether it holds the response or a serialized FileModel.
            val eventMsg = EventMessage<String>(1111)
            eventMsg.data = it
            EventBus.post(eventMsg)

        }.onFailure {
            val fileModel = FileModel()
            // The code comes from the throwable's getCode extension, and msg is the exception
            // message, which may be null.
            fileModel.code = it.getCode()
            fileModel.msg = it.message
            val qs = JSON.toJSONString(fileModel)

            val eventMsg = EventMessage<String>(1111)
            eventMsg.data = qs
            EventBus.post(eventMsg)
        }
    }

}
