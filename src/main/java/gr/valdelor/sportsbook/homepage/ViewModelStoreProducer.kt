/*
 * Returns the view model store of the lazily resolved owner, and resolves that owner on the first
 * call.
 */
package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer
(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
