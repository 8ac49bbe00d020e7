package com.selrinix.utils.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Class managing the dispatchers used by coroutines.
 */
class DispatcherProvider(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Uses the standard dispatchers; the primary constructor lets other dispatchers be injected in
     * their place.
     */
    constructor() : this(
        mainDispatcher = Dispatchers.Main,
        ioDispatcher = Dispatchers.IO,
        defaultDispatcher = Dispatchers.Default,
    )

    /**
     * All operations are executed one at a time.
     */
    fun singleThreadDispatcher() =
        defaultDispatcher.limitedParallelism(1)

    /**
     * Read from Dispatchers.Main on every access, so it ignores an injected mainDispatcher.
     */
    companion object {
        /**
         * A dispatcher normally used when UI updates must happen immediately.
         *
         * By specifying this one, work already running on the main thread is executed
         * right away instead of being dispatched again.
         */
        val mainImmediate get() = Dispatchers.Main.immediate
    }
}
