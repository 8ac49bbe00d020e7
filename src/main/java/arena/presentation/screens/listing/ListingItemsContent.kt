/*
 * ListingItemsContent is an item lambda that ignores its receiver and index and draws one listing
 * card skeleton for every item.
 */
package arena.presentation.screens.listing

import androidx.compose.runtime.Composer
import arena.presentation.components.listingCard.ListingCardSkeleton

class ListingItemsContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, index: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val changed = flags as Int
        // Here 0x80 is the unchanged marker because the receiver and index take the lower slots.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            ListingCardSkeleton.CardSkeleton(0, composer, null)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
