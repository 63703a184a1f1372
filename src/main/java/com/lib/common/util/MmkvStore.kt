package com.lib.common.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MmkvStore(appKey: String) {

    private val mmkv = MMKV.mmkvWithID(appKey, MMKV.MULTI_PROCESS_MODE)

    /**
     * 获取string类型数据
     * @param key String
     * @return String?
     */
    fun getString(key: String): String? {
        return mmkv.decodeString(key, "")
    }

    /**
     * 获取Int类型的数据
     * @param key String
     * @return Int?
     */
    fun getInt(key: String): Int? {
        return mmkv.decodeInt(key, 0)
    }

    /**
     * 获取Long类型的数据
     * @param key String
     * @return Long?
     */
    fun getLong(key: String): Long? {
        return mmkv.decodeLong(key, 0L)
    }

    /**
     * 获取Double类型的数据
     * @param key String
     * @return Double?
     */
    fun getDouble(key: String): Double? {
        return mmkv.decodeDouble(key, 0.0)
    }

    /**
     * 获取Float类型的数据
     * @param key String
     * @return Float?
     */
    fun getFloat(key: String): Float? {
        return mmkv.decodeFloat(key, 0f)
    }

    /**
     * 获取Boolean类型的数据
     * @param key String
     * @return Boolean?
     */
    fun getBoolean(key: String): Boolean? {
        return mmkv.decodeBool(key, false)
    }

    /**
     * 保存parcelable类型的数据
     * @param T
     * @param key String
     * @param t T?
     */
    fun <T : Parcelable?> putParcelable(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv.encode(key, t)
    }

    /**
     * 获取parcelable类型的数据
     * @param T
     * @param key String
     * @param tClass Class<T>
     * @return T?
     */
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv.decodeParcelable(key, tClass)
    }

    /**
     * 保存Set<String> 类型的数据
     * @param key String
     * @param set Set<String>
     */
    fun putStringSet(key: String, set: Set<String>?) {
        if (set == null) {
            return
        }
        mmkv.encode(key, set)
    }

    /**
     * 获取Set<String> 类型的数据
     * @param key String
     * @return Set<String>?
     */
    fun getStringSet(key: String): Set<String>? {
        return mmkv.decodeStringSet(key, HashSet())
    }

    /**
     * 保存任何类型的数据
     * @param key String
     * @param value Any
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is String -> {
                mmkv.putString(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
        }
    }

    /**
     * 根据存入的类型判断 并返回
     * @param key String
     * @param defaultValue T
     * @return T?
     */
    fun <T : Any> getValue(key: String, defaultValue: T): T? {
        return when (defaultValue) {
            is Boolean -> {
                mmkv.decodeBool(key, defaultValue) as? T
            }
            is Long -> {
                mmkv.decodeLong(key, defaultValue) as? T
            }
            is Float -> {
                mmkv.decodeFloat(key, defaultValue) as? T
            }
            is Int -> {
                mmkv.decodeInt(key, defaultValue) as? T
            }
            is Double -> {
                mmkv.decodeDouble(key, defaultValue) as? T
            }
            is ByteArray -> {
                mmkv.decodeBytes(key, defaultValue) as? T
            }
            is String -> {
                mmkv.decodeString(key, defaultValue) as? T
            }
            else -> defaultValue
        }

    }

    /**
     * 获取存入的BINARY数据
     * @param key String
     * @return ByteArray?
     */
    fun getBytes(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun removeValue(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv.clearAll()
    }
}
