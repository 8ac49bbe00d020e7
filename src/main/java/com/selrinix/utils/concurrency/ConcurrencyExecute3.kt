/*
 * Waits delay milliseconds, then runs block; onSuccess runs only if block returns.
 */
package com.selrinix.utils.concurrency

import kotlinx.coroutines.delay

suspend fun executeDelayed(
  delay: Long,
  block: () -> Unit,
  onSuccess: () -> Unit
) {
  delay(delay)
  block()
  onSuccess()
}
