/*
 * Wraps a coroutine scope, exposing it only within this module.
 */
package com.selrinix.utils.concurrency.coalescer

import kotlinx.coroutines.CoroutineScope

class CoalescerScope(internal val sharedScope: CoroutineScope)
