/*
 * Adapts a FragmentProducer into a ViewModelStoreOwner producer by returning whatever fragment it
 * yields.
 */
package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer
(
    private val ownerProducer: FragmentProducer,
) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
