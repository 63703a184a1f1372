package com.jz.jzdj.data.response

/**
 * A request's state for a page to observe: loading, succeeded with its data, or failed with a code
 * and message.
 */
class Resource<T>(
    val status: Int = FAIL,
    val data: T? = null,
    val code: Int = -1,
    message: String? = null,
) {
    val msg: String? = message

    val isLoading: Boolean get() = status == LOADING
    val isSuccessful: Boolean get() = status == SUCCESS
    val isFail: Boolean get() = status == FAIL

    companion object {
        const val LOADING = 0
        const val SUCCESS = 1
        const val FAIL = 2

        fun <T> loading(): Resource<T> = Resource(LOADING, null, 0, null)

        fun <T> success(data: T?): Resource<T> = Resource(SUCCESS, data, 0, null)

        fun <T> fail(code: Int = -1, message: String? = null, errorMsg: String? = message): Resource<T> =
            Resource(FAIL, null, code, errorMsg)

        fun <T> error(exception: Throwable): Resource<T> = fail(-1, exception.message)
    }
}
