// Stand-in for rxhttp's coroutine entry points (rxhttp 3.x, not served here): toAwait with a
// parser, toAwait<T>()/toAwaitResponse<T>() through the app's ResParser, and async.
package rxhttp

import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser

fun <T> RxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        getOkHttpClient().newCall(buildRequest()).execute().use { parser.onParse(it) }
    }
}

/** The app's answers all come in the ApiRes envelope, read by its ResParser. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(ResParser<Any>(typeOf<T>().javaType) as Parser<T>)

inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> = toAwait<T>()

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
