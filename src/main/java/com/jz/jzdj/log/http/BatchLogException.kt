/*
 * Exception with a message, which may be null, and a required cause.
 */
package com.jz.jzdj.log.http

class BatchLogException(message: String?, cause: Throwable) : Exception(message, cause)
