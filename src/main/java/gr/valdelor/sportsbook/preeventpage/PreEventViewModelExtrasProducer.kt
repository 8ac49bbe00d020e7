/*
 * Supplies the creation extras used to build the pre-event view model. It reads the lazy store
 * owner only when invoked, so the owner is resolved on first use.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
internal class PreEventViewModelExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The extras are chosen in this order: a non-null extrasProducer result, then the owner's
        // default extras if it implements HasDefaultViewModelProviderFactory, and otherwise empty
        // extras.
        return extrasProducer?.invoke()
            ?: if (owner.value is HasDefaultViewModelProviderFactory) {
                (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
    }
}
