// Stand-in for rxhttp.wrapper.exception.ParseException (rxhttp 3.x, not served here): an answer
// whose code is not success.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, response: Response) :
    IOException(message) {
    val requestUrl: String = response.request.url.toString()
}
