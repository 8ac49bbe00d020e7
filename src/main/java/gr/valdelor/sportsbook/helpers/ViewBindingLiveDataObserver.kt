/*
 * A lifecycle observer that calls ViewBindingDelegate.setBinding with its binding and null when
 * the owner is destroyed.
 */
package gr.valdelor.sportsbook.helpers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingLiveDataObserver : DefaultLifecycleObserver {
    /**
     * This must be assigned before onDestroy, or null is passed on.
     */
    var binding: ViewBindingDelegate<*>? = null

    override fun onDestroy(owner: LifecycleOwner) {
        ViewBindingDelegate.setBinding(binding, null)
    }
}
