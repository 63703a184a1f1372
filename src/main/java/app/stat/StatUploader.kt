/*
 * Sends a batch of stat entries as a JsonArray and returns a Boolean result.
 */
package app.stat

import com.google.gson.JsonArray

interface StatUploader {
    suspend fun upload(array: JsonArray): Boolean
}
