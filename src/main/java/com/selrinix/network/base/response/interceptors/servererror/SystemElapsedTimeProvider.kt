/*
 * Supplies the dispatcher's clock by delegating to the injected TimeRemaining wrapper, whose
 * readings are compared against Coalesce windows.
 */
package com.selrinix.network.base.response.interceptors.servererror

import android.os.SystemClock
import com.selrinix.android_utils.chronos.TimeRemaining

/** Production [ElapsedTimeProvider] backed by Android's [SystemClock.elapsedRealtime]. */
class SystemElapsedTimeProvider(
    private val timeWrapper: TimeRemaining,
) : ElapsedTimeProvider {
    override fun elapsedTime(): Long = timeWrapper.elapsedRealtime()
}
