/*
 * A key-value store facade over two lazily created MmkvStore instances, one per-user and one
 * global, chosen on each call by an isGlobal flag. Reads go through getValueOrDefault, which picks
 * a read path from the runtime type of the default. The paths are Parcelable, String with the
 * boxed primitives, or otherwise a JSON string parsed with fastjson. putValue uses the same split
 * when writing, so a value written with putUserValue or putGlobalValue is read back by passing a
 * default of the same class. Only the user store has a clear method here.
 */
package com.lib.common.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON

object SPUtils {

    /*
     * Global为全局，即不分app用户id
     *
     * User为需区分用户id
     */
    private val mmkvHolderInUser by lazy { MmkvStore("app_mmkv_storage") }

    private val mmkvHolderInGlobal by lazy { MmkvStore("app_mmkv_storage_global") }

    /**
     * 获取Parcelable
     */
    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>, isGlobal: Boolean = false): T? {
        return when (isGlobal) {
            false -> mmkvHolderInUser.getParcelable(key, tClass)
            true -> mmkvHolderInGlobal.getParcelable(key, tClass)
        }
    }

    /**
     * 获取 StringSet
     */
    fun getStringSet(key: String, isGlobal: Boolean = false): Set<String>? {
        return when (isGlobal) {
            false -> mmkvHolderInUser.getStringSet(key)
            true -> mmkvHolderInGlobal.getStringSet(key)
        }
    }

    @JvmStatic
    fun <T> getGlobalValue(key: String, defaultValue: T): T = getValueOrDefault(key, defaultValue, true)

    /**
     * 获取用户相关存储值
     */
    @JvmStatic
    fun <T> getUserValue(key: String, defaultValue: T): T = getValueOrDefault(key, defaultValue, false)

    /**
     * Clears only the per-user store; entries in the global store are kept.
     */
    fun clearUserStorage() = mmkvHolderInUser.clearAll()

    /** 根据给定默认值的类型，从 MMKV 中以正确的类型读取存储项 */
    private fun <T> getValueOrDefault(key: String, defaultValue: T, isGlobal: Boolean): T {
        val store = getStore(isGlobal)
        // defaultValue!! throws before the try block when the default is null, so callers must
        // pass a non-null default. The simple class name picks the branch: a boxed 5 gives
        // "Integer".
        val typename = defaultValue!!.javaClass.simpleName
        val result: Any? = try {
            when (defaultValue) {
                is Parcelable -> {
                    getParcelable(key, (defaultValue as Parcelable).javaClass, isGlobal)
                }

                else -> when (typename) {
                    "String", "Integer", "Long", "Float", "Boolean", "Double" -> {
                        store.getValue(key, defaultValue)
                    }

                    else -> {
                        val jsonString = store.getString(key)
                        // This returns from the function directly. A missing or blank entry gives
                        // defaultValue, and a parse exception is caught below and also gives
                        // defaultValue.
                        return if (jsonString.isNullOrBlank()) defaultValue
                        else JSON.parseObject(jsonString, defaultValue.javaClass)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read failure is logged and turned into null, so the caller gets the default
            // instead of an exception.
            null
        }
        // A null result, from a failed read or an absent Parcelable, falls back to defaultValue.
        @Suppress("UNCHECKED_CAST")
        return if (result != null) result as T else defaultValue
    }

    // 根据 isGlobal 参数切换读取/写入存储区的数据
    private fun getStore(isGlobal: Boolean) = if (isGlobal) mmkvHolderInGlobal else mmkvHolderInUser

    /**
     * 将对象写入 MMKV，按需进行序列化处理
     */
    private fun putValue(key: String, value: Any?, isGlobal: Boolean): Boolean {
        // A null value writes nothing and returns false, so any earlier entry under key stays as
        // it was.
        if (value == null) return false
        val store = getStore(isGlobal)
        return try {
            if (value is Parcelable) {
                store.putParcelable(key, value)
            } else {
                // String and boxed primitives are stored natively. Any other object, such as a
                // data class, is stored as a JSON string, which the JSON branch of
                // getValueOrDefault reads back.
                when (value.javaClass.simpleName) {
                    "String", "Integer", "Long", "Float", "Boolean",
                    "ByteArray", "Double" -> {
                        store.putValue(key, value)
                    }

                    else -> {
                        val jsonString = JSON.toJSONString(value)
                        store.putValue(key, jsonString)
                    }
                }
            }
            // true only means that no exception was thrown.
            true
        } catch (e: Exception) {
            // Write failures are swallowed and reported as false, with no logging, unlike the read
            // path.
            false
        }
    }

    // 写入全局存储区
    fun putGlobalValue(key: String, value: Any?): Boolean = putValue(key, value, true)

    // 写入用户相关存储区
    fun putUserValue(key: String, value: Any?): Boolean = putValue(key, value, false)

    /**
     * 存入 parcelable 对象，委托给对应的存储区完成
     */
    fun putParcelable(key: String, parcelable: Parcelable?, isGlobal: Boolean = false) {
        when (isGlobal) {
            false -> mmkvHolderInUser.putParcelable(key, parcelable)
            true -> mmkvHolderInGlobal.putParcelable(key, parcelable)
        }
    }

    /**
     * 添加或更新 StringSet 集合
     */
    fun putStringSet(key: String, set: Set<String>, isGlobal: Boolean = false) {
        when (isGlobal) {
            // Sets go straight to the store's putValue rather than through SPUtils.putValue, so
            // they are never JSON-encoded; getStringSet reads them back.
            false -> mmkvHolderInUser.putValue(key, set)
            true -> mmkvHolderInGlobal.putValue(key, set)
        }
    }

    /**
     * 删除指定 key 的值
     */
    fun removeValue(key: String, isGlobal: Boolean = false) {
        when (isGlobal) {
            false -> mmkvHolderInUser.removeValue(key)
            true -> mmkvHolderInGlobal.removeValue(key)
        }
    }

}
