// Stand-in for rxhttp.wrapper.coroutines.Await (rxhttp 3.x, not served here): a request that is
// sent when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}

suspend fun <T> Await<T>.await(): T = this.await()
