/*
 * Subscribes to a timer LiveData with no lifecycle owner, so every startObserving needs a matching
 * stopObserving.
 */
package loyalty.common

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

interface EventTimerObserver : Observer<Long> {
    fun startObserving(eventTimer: MutableLiveData<Long>) = eventTimer.observeForever(this)
    fun stopObserving(eventTimer: MutableLiveData<Long>) = eventTimer.removeObserver(this)
}
