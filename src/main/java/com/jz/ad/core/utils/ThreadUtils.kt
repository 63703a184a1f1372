/*
 * Runs submitted tasks on one lazily created cached pool, which reuses idle threads and adds new
 * ones as needed, returning a Future for each result.
 */
package com.jz.ad.core.utils

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 聚合层的后台线程池
 */
object ThreadUtils {

    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    fun <T> runOnThreadPool(task: () -> T): Future<T> = pool.submit(Callable { task() })
}
