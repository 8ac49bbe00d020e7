/*
 * Runs block at once, then repeatedly until the scope is cancelled.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.launchPeriodically(intervalMillis: Long, block: suspend CoroutineScope.() -> Unit) = launch {
  while (isActive) {
    block()
    // The wait follows each run, so runs are spaced by the block's duration plus intervalMillis.
    delay(intervalMillis)
  }
}
