/*
 * Turns an untyped owner supplier into a function that returns a view model store owner.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
internal class PreEventViewModelOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws if the supplier returns null or an object that is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
