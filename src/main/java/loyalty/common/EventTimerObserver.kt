package loyalty.common

import androidx.lifecycle.Observer
import androidx.lifecycle.h0

/**
 * Implementers are notified of each Long value from the timer they are attached to.
 */
interface EventTimerObserver : Observer<Long> {
    fun startObserving(eventTimer: h0<Long>) = eventTimer.j( this)
    fun stopObserving(eventTimer: h0<Long>) = eventTimer.f(this)
}
