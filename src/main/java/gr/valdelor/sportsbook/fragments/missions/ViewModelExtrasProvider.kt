/*
 * Supplies creation extras for a view model. The owner is resolved lazily on the first call; its
 * default extras are used if it has a default factory, otherwise empty extras.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras)? = null
        val result = extrasProducer?.invoke()
        if (result != null) return result
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
