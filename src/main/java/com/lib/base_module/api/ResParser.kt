/*
 * Unwraps an ApiRes envelope from an HTTP response and returns its data, turning any code other
 * than "ok" into a ParseException that carries the code (empty if null), the message and the
 * response.
 */
package com.lib.base_module.api

import com.lib.common.json.JZCustomException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

/**
 * 解析[ApiRes]包装的接口数据，code不为ok时抛出[ParseException]
 */
@Parser(name = "Res")
open class ResParser<T : Any> : TypeParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val result: ApiRes<T> = try {
            response.convertTo(ApiRes::class, *types)
        } catch (e: JZCustomException) {
            val customException =
                JZCustomException("ResParser\$onParse:requestUrl = ${response.request.url}", e)
            // The optional hook sees the wrapped exception, with the request URL, before it is
            // rethrown.
            ParserExceptionCallBack.doOnCustomExceptionThrow?.invoke(customException)
            throw customException
        }

        //请求成功时，code为ok,若非请求成功，直接抛出请求错误
        var data: Any? = result.data
        // For a String result with null data, msg is returned instead, so an "ok" reply with only
        // a message still yields text.
        if (data == null && types[0] == String::class.java) {//若是String类型数据，特殊处理
            data = result.msg
        }
        if (result.code == "ok") {
            @Suppress("UNCHECKED_CAST")
            return data as T
        } else {
            //非请求成功，抛出自定义的错误请求异常:ParseException
            throw ParseException(result.code ?: "", result.msg, response)
        }
    }
}
