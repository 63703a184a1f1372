/*
 * Searches an object graph by reflection for a JSONObject field that holds the key target, and
 * returns the chain of field names leading to it. find walks the fields depth-first, pushing each
 * field name onto searchPath and popping it when that branch fails. On success the list therefore
 * holds exactly the path, e.g. resp->ext. Each class other than JSONObject is visited once, as
 * recorded in alreadySearchPathMap, which stops cycles.
 */
package com.jz.ad.core.utils

import android.text.TextUtils
import java.lang.reflect.Field
import org.json.JSONObject

class ReflectJsonFinder constructor(var data: Any?, var target: String?) {

    private var alreadySearchPathMap: MutableMap<Class<*>, Boolean> = mutableMapOf()
    private var searchPath: MutableList<String> = mutableListOf()

    /**
     * Returns null for null data, an empty target or a thrown error. Returns an empty string when
     * nothing matches, because every pushed name has been popped again.
     */
    fun find(): String? {
        if (data == null || TextUtils.isEmpty(target)) {
            return null
        }
        var path: String? = null
        try {
            // Both collections are reused across calls, so they must be reset before each search.
            alreadySearchPathMap.clear()
            searchPath.clear()
            val cls = data!!::class.java
            find(cls, data!!)
            path = searchPath.joinToString(separator = "->")
            AdLog.print("find path = $path searchPath=${searchPath}")
        } catch (e: Throwable) {
            AdLog.print(e)
        }
        return path
    }

    //与 find 相同，但还会把字符串字段当作 json 解析匹配
    private fun find2(cls: Class<*>, obj: Any): Boolean {
        for (field in ReflectUtils.getAllDeclaredFields(cls)) {
            field.isAccessible = true
            searchPath.add(field.name)
            val sub = field.get(obj)
            var json: JSONObject? = null
            if (sub is String) {
                try {
                    json = JSONObject(sub)
                } catch (e: Exception) {
                    //不是json字符串，忽略
                }
            } else if (sub is JSONObject) {
                json = sub
            }
            if (json != null && json.has(target)) return true
            if (sub != null && (sub::class.java != JSONObject::class.java || sub::class.java != String::class.java)) {
                if (alreadySearchPathMap.containsKey(sub::class.java)) {
                    searchPath.removeAt(searchPath.size - 1)
                    continue
                }
                alreadySearchPathMap[sub::class.java] = true
            }
            if (sub != null && !ReflectUtils.isIgnoreField(sub::class.java) && find2(sub::class.java, sub)) {
                return true
            }
            searchPath.removeAt(searchPath.size - 1)
        }
        return false
    }

    private fun find(cls: Class<*>, obj: Any): Boolean {
        val fields: List<Field> = ReflectUtils.getAllDeclaredFields(cls)
        for (field in fields) {
            field.isAccessible = true
            searchPath.add(field.name) //添加 field name 路径
            val sub = field.get(obj)
            // JSONObject is never marked as visited, so every JSONObject field still gets its
            // has(target) check.
            if (sub != null && sub::class.java != JSONObject::class.java) {
                // Keyed by class, not by instance: a second field of an already seen class is
                // skipped even when it holds different data.
                if (alreadySearchPathMap.containsKey(sub::class.java)) {
                    //1.防止循环依赖导致死循环
                    //2.已检测过的对象，没有目标json，就认为没有json数据
                    searchPath.removeAt(searchPath.size - 1)
                    continue
                }
                alreadySearchPathMap[sub::class.java] = true //标记已检测过
            }
            if (sub is JSONObject && sub.has(target)) return true //优先匹配是否有目标json
            if (sub != null && !ReflectUtils.isIgnoreField(sub::class.java)) {//递归匹配是否有目标json
                val jsonFinded = find(sub::class.java, sub)
                if (jsonFinded) return true//json找到
            }
            searchPath.removeAt(searchPath.size - 1)//移除 field name 路径
        }
        return false
    }

}
