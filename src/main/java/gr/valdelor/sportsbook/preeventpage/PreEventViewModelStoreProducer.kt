/*
 * Supplies the view model store of a lazily resolved owner.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
internal class PreEventViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading owner.value here resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
