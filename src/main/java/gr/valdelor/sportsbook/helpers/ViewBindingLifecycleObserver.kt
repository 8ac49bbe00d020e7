/*
 * A lifecycle observer that holds a binding delegate. When its owner is destroyed, it passes that
 * delegate and null to ViewBindingDelegate.setBinding.
 */
package gr.valdelor.sportsbook.helpers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewBindingLifecycleObserver : DefaultLifecycleObserver {
    /**
     * This stays null until it is assigned from within the module.
     */
    internal var binding: ViewBindingDelegate<*>? = null

    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ViewBindingDelegate.setBinding(binding, null)
        throw NullPointerException()
    }
}
