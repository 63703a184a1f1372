// Stand-in for rxhttp.wrapper.parse.Parser/TypeParser (rxhttp 3.x, not served here).
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    /** The type argument of the subclass. */
    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
