// Stand-in for rxhttp.wrapper.utils.convertTo (rxhttp 3.x, not served here): the body read as
// rawType<types> through the converter of RxHttpPlugins.
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    // a primitive (Boolean of typeOf<Boolean>()) is read as its boxed class
    val boxed = types.map { if (it is Class<*>) it.kotlin.javaObjectType else it }.toTypedArray()
    val type = TypeToken.getParameterized(rawType.java, *boxed).type
    return RxHttpPlugins.getConverter().convertResponse(body ?: error("no body"), type, false)
}
