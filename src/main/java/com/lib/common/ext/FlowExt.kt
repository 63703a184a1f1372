package com.lib.common.ext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot flow for events: no replay, and tryEmit never fails (the oldest buffered value goes).
 */
fun <T> createFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/**
 * A hot flow that hands its latest value to each new collector.
 */
fun <T> createReplayFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)
