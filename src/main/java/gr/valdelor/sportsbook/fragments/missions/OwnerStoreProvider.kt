/*
 * Turns the fragment producer into a ViewModelStoreOwner producer by invoking it on each call, so
 * that fragment acts as the store owner.
 */
package gr.valdelor.sportsbook.fragments.missions

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: OwnerFragmentProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
