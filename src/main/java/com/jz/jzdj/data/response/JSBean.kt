/*
 * Wraps a code and payload into JSON callback strings; success always uses code 200, while fail
 * defaults to code 300 with data "fail".
 */
package com.jz.jzdj.data.response

import com.lib.common.ext.toJsonString

data class JSBean(val code:Int = 0,val data:Any? = null) {
    companion object{
        /**
         * 失败时的回调值
         */
        fun fail(code:Int = 300,data:Any = "fail"): String {
            return JSBean(code,data).toJsonString()
        }

        /**
         * 成功时的回调值
         */
        fun success(data:Any = "success"): String {
            return JSBean(200,data).toJsonString()
        }
    }
}
