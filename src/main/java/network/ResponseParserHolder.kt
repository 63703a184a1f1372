package network

import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import rxhttp.wrapper.parse.Parser

/**
 * The parser of the app's answers for a type: the ApiRes envelope read by [ResParser].
 */
object ResponseParserHolder {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(type: Type): Parser<T> = ResParser<Any>(type) as Parser<T>

    fun <T> wrap(type: Type): Parser<T> = create(type)
}
