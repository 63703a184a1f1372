/*
 * Holds one JSRewardDialogBean under the field named data.
 */
package com.jz.jzdj.data.response

data class JSRewardBean(val data: JSRewardDialogBean)
