/*
 * Reruns a suspending block in a new coroutine, waiting interval milliseconds after each run ends,
 * until cancelled.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.launchPeriodically(interval: Long, block: suspend CoroutineScope.() -> Unit): Job =
	launch {
		while (isActive) {
			block()
			delay(interval)
		}
	}
