/*
 * An exception type that puts "JZCustomException:" in front of any message it is given; the
 * no-argument form has no message.
 */
package com.lib.common.json

// 自定义异常
class JZCustomException : Exception {
    constructor()

    constructor(msg: String) : super("JZCustomException:$msg")

    constructor(msg: String, cause: Throwable) : super("JZCustomException:$msg", cause)

}
