package common.helpers

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.selrinix.logging.Logger3
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * Each value that is set is delivered only once, to a single observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * True between setValue and the first delivery; shared by all observers, so only one of them
     * sees each value.
     */
    private val pendingEvent = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Registering more observers is allowed but only logged, since each value is delivered to
        // one observer.
        if (hasActiveObservers()) {
            Logger3.logError(Log.INFO, "Debug", "SingleLiveEvent:Multiple observers registered but only one will be notified of changes.")
        }

        // Forward the value only if it has not been consumed yet
        super.observe(owner) {
            // Clears the flag as it delivers, so a value seen again after a config change or
            // re-subscribe is not re-sent.
            if (pendingEvent.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue so the wrapping observer, called during dispatch, sees the
        // value as pending.
        pendingEvent.set(true)
        super.setValue(value)
    }

}
