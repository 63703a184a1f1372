/*
 * Returns an identifier string whose source depends on two global boolean flags read through
 * SPUtils. With the first flag off it returns DeviceUtils.getUniqueDeviceId(). With it on, it
 * returns a "randomUUID_"-prefixed random UUID that is kept in memory for the process, and also
 * stored under uuidFromSaveKey when the second flag is on. The method is synchronized, so
 * concurrent first calls do not create different ids.
 */
package com.lib.common.util

import com.blankj.utilcode.util.DeviceUtils
import java.util.UUID

object RandomUuidProvider {
    private var cachedUuid: String? = null

    @Synchronized
    fun getUuid(): String {
        return if (SPUtils.getGlobalValue(newUuidKey, false)) {
            if (SPUtils.getGlobalValue(newUuidSaveKey, false)) {
                return cachedUuid?.takeIf {
                    it.isNotBlank()
                } ?: SPUtils.getGlobalValue(uuidFromSaveKey, "").let { cacheUuid ->
                    if (cacheUuid.isEmpty()) {
                        "randomUUID_${UUID.randomUUID()}".also {
                            SPUtils.putGlobalValue(uuidFromSaveKey, it)
                            cachedUuid = it
                        }
                    } else {
                        cacheUuid.also {
                            cachedUuid = it
                        }
                    }
                }
            } else {
                // While saving is off, the stored id is erased and only the in-memory cachedUuid
                // keeps the value stable.
                SPUtils.putGlobalValue(uuidFromSaveKey, "")
                return cachedUuid?.takeIf { it.isNotBlank() } ?: "randomUUID_${UUID.randomUUID()}".also {
                    cachedUuid = it
                }
            }
        } else {
            DeviceUtils.getUniqueDeviceId()
        }
    }

    const val newUuidKey = "sp_key_new_random_uuid"
    const val newUuidSaveKey = "sp_key_new_random_uuid_save"

    const val uuidFromSaveKey = "sp_key_random_uuid_from_save"
}
