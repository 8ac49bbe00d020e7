/*
 * Supplies CreationExtras for view model creation. It returns the default extras of the lazily
 * resolved owner when that owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer
(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras
{

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value here resolves the lazy owner on first use.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
