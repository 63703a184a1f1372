/*
 * Sign item; only is_use and _local_job_time can change after construction.
 */
package com.jz.jzdj.data.response

data class SignListInfoBean(val make: Int, val name:String, val species: Int, val second:Int, var is_use:Boolean, var _local_job_time:Int = 0) {

}
