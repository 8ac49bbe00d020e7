/*
 * Returns the view model store of the lazily resolved owner; the first call triggers that owner's
 * resolution.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
