/*
 * Searches an object graph by reflection for a field of a given type and name. In JSON mode, it
 * instead parses matching string-like field values as JSON and digs into them for a key. The
 * public find(obj, targetField, targetCls, targetIsJson) resets the shared visited-type map and
 * path queue, then hands off to the private recursive find. That recursive find scans declared
 * fields, descends into the values of fields whose types are not ignored, then walks superclasses.
 * Field names are pushed onto and popped off searchPath along the way, and the public find logs
 * the queue once the search ends. Because this state lives on the object, overlapping searches
 * share it. Helpers list fields across a class hierarchy, set a field, and read a field by name.
 */
package com.jz.ad.core.utils

import java.lang.reflect.Field
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ReflectUtils {

    /**
     * Field types already met in the current search. The put result tells whether a type was seen
     * before, so each declared type is descended into at most once per search, even for different
     * instances. This also ends cycles.
     */
    private var alreadySearchPathMap: MutableMap<Class<*>, Boolean> = mutableMapOf()
    /**
     * Field names from the root down to the field being examined. A name is appended on entry and
     * dropped when that field yields nothing, so after a hit the queue holds the path to it.
     */
    private var searchPath: LinkedBlockingQueue<String> = LinkedBlockingQueue()

    /**
     * Depth-first search of a JSONObject or JSONArray tree for the first key equal to targetField.
     * Returns null when there is no match or when json is neither type.
     */
    private fun findFromJson(targetField: String, json: Any?): Any? {
        if (json is JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = json.opt(key)
                // Keys are checked in iteration order, and each key's subtree is searched before
                // the next key. So a nested match under an earlier key wins over a direct match
                // under a later key.
                if (key == targetField) {
                    return json.opt(key)
                }
                if (value is JSONObject) {
                    val result = findFromJson(targetField, value)
                    if (result != null) {
                        return result
                    }
                } else if (value is JSONArray) {
                    val length: Int = value.length()
                    for (index in 0 until length) {
                        val arrayItem = value.opt(index)
                        // Scalars inside arrays are skipped, since only nested containers can hold
                        // keys.
                        if (arrayItem is JSONObject || arrayItem is JSONArray) {
                            val result = findFromJson(targetField, arrayItem)
                            if (result != null) {
                                return result
                            }
                        }
                    }
                }
            }
        } else if (json is JSONArray) {
            val length = json.length()
            for (index in 0 until length) {
                val arrayItem = json.opt(index)
                if (arrayItem is JSONObject || arrayItem is JSONArray) {
                    val result = findFromJson(targetField, arrayItem)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        return null
    }

    /**
     * 反射找到指定的字段值
     * 	obj                     要查找目标的对象
     * 	targetField             要找的字段名
     * 	targetCls               已知的目标的类型
     * 	targetIsJson            目标内容是否是Json
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun find(
        obj: Any,
        targetField: String,
        targetCls: Class<*>,
        targetIsJson: Boolean = false
    ): Any? {
        // Shared state is reset so that a previous search's visited types do not block this one.
        alreadySearchPathMap.clear()
        searchPath.clear()
        val find = find(obj, obj::class.java, targetField, targetCls, targetIsJson)
        AdLog.print(searchPath.toString())
        return find
    }

    /**
     * Drops the newest entry. The queue has no remove-last operation, so it is copied, cleared and
     * refilled: [a, b, c] becomes [a, b].
     */
    private fun removeLastSearchPath() {
        val path = searchPath.toList()
        searchPath.clear()
        searchPath.addAll(path.dropLast(1))
    }

    /**
     * Collects declared fields, private and static included, from cls up to but excluding Any.
     * Fields from different levels that share a name are all kept, and the result is sorted by
     * name.
     */
    fun getAllDeclaredFields(cls: Class<*>): List<Field> {
        val declaredFields = arrayListOf<Field>()
        var classWait: Class<*>? = cls
        while (classWait != null && classWait != Any::class.java) {
            val fields = classWait.declaredFields
            declaredFields.addAll(fields)
            classWait = classWait.superclass
        }
        return ArrayList<Field>().apply { addAll(declaredFields.sortedBy { it.name }) }
    }

    /**
     * True for platform, library and listed package prefixes, for primitives, and for kotlin. and
     * java. types. For example, java.lang.String is ignored, so a String field is examined only
     * when it is exactly targetCls.
     */
    fun isIgnoreField(cls: Class<*>): Boolean {
        val clsName = cls.name
        if (
            clsName.startsWith("android.") ||
            clsName.startsWith("com.android.") ||
            clsName.startsWith("androidx.") ||
            clsName.startsWith("javax.") ||
            clsName.startsWith("com.google.") ||
            clsName.startsWith("com.jz.ad.")
        ) {
            return true
        }
        if (clsName.startsWith("kotlin.") || isPrimitiveType(cls) || clsName.startsWith("java.")) {
            return true
        }
        return false
    }

    /**
     * Int::class.java and its siblings are the primitive classes, so a boxed java.lang.Integer
     * does not match here; isIgnoreField still catches it through the java. prefix.
     */
    fun isPrimitiveType(cls: Class<*>): Boolean {
        val clsName = cls.name
        return clsName.startsWith("kotlin.") || cls == Int::class.java || cls == Float::class.java || cls == Double::class.java ||
                cls == Long::class.java || cls == Boolean::class.java || cls == Char::class.java
    }

    /**
     * Looks only at fields declared directly on the runtime class. If c is given and the field
     * type differs from it, the method returns without setting anything. Any failure is logged and
     * swallowed.
     */
    fun setValueNoRecursion(obj: Any, fieldName: String, c: Class<*>? = null, value: Any?) {
        try {
            val field = obj::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            c?.let {
                if (field.type != c) {
                    return
                }
            }
            field.set(obj, value)
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    /**
     * Scans only fields declared on cls, reading their values from obj. Inherited fields are
     * handled by the superclass loop at the end.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    private fun find(
        obj: Any,
        cls: Class<*>,
        targetField: String,
        targetCls: Class<*>,
        targetIsJson: Boolean = false
    ): Any? {
        AdLog.print("declaringClass1 = $cls")
        val declaredFields = cls.declaredFields
        for (declaredField in declaredFields) {
            AdLog.print("declaringClass2 = ${declaredField.type} type.name=${declaredField.type.name}, targetCls =$targetCls name=${declaredField.name}")

            // Ignored types are skipped unless they are exactly targetCls, which lets the target
            // be a String or a primitive.
            if (declaredField.type != targetCls && isIgnoreField(declaredField.type)) {
                continue
            }
            searchPath.add(declaredField.name)
            // Marks the type even when the field will not be descended into.
            val alreadySearched = alreadySearchPathMap.put(declaredField.type, true) == true
            declaredField.isAccessible = true
            val declaredFieldObj = declaredField.get(obj)
            if (declaredField.type == targetCls) {
                if (!targetIsJson) {
                    // Outside JSON mode, both the exact type and the name must match.
                    if (declaredField.name == targetField) {
                        return declaredFieldObj
                    }
                } else {
                    // Parsing is attempted only when the text starts with a brace and a quote, or
                    // with an array of such objects. For example, "{}" and "[1,2]" are not parsed.
                    // Malformed text throws JSONException out of find.
                    if (declaredFieldObj != null && declaredFieldObj.toString().startsWith("{\"")) {
                        val result = findFromJson(targetField, JSONObject(declaredFieldObj.toString()))
                        if (result != null) {
                            return result
                        }
                    } else if (declaredFieldObj != null && declaredFieldObj.toString().startsWith("[{\"")) {
                        val result = findFromJson(targetField, JSONArray(declaredFieldObj.toString()))
                        if (result != null) {
                            return result
                        }
                    }
                }
            }
            // Descends using the value's runtime class, skipping Any-typed fields, null values and
            // ignored types.
            if (!alreadySearched && declaredField.type != Any::class.java && declaredFieldObj != null && !isIgnoreField(declaredField.type)) {
                val result = find(
                    declaredFieldObj,
                    declaredFieldObj::class.java,
                    targetField,
                    targetCls,
                    targetIsJson
                )
                if (result != null) {
                    return result
                }
            }
            // The field gave nothing, so its name is popped. Successful returns skip this step,
            // which keeps the path intact.
            removeLastSearchPath()
        }
        // Scans superclasses against the same obj, stopping at Any or at the first ignored
        // superclass.
        var declaringClass: Class<*>? = cls.superclass
        while (declaringClass != null && declaringClass != Any::class.java && !isIgnoreField(declaringClass)) {
            val find = find(obj, declaringClass, targetField, targetCls, targetIsJson)
            if (find != null) {
                return find
            }
            declaringClass = declaringClass.superclass
        }

        return null
    }

    /**
     * Reads a field by name from the runtime class or the nearest superclass that declares it. A
     * missing field and a null value both return null.
     */
    fun find(obj: Any, fieldName: String): Any? {
        var cls: Class<*>? = obj::class.java
        while (cls != null) {
            try {
                val field: Field = cls.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(obj)
            } catch (e: java.lang.Exception) {
                // not declared here, try the superclass
            }
            cls = cls.superclass
        }
        return null
    }


}
