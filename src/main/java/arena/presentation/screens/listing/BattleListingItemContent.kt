/*
 * Builds each row of a lazy battle list. For the item at the given index, it decides from the
 * change flags whether to recompose. It then remembers an entrance delay keyed to the battle id
 * and hands the battle, the delay and the click callback to the animated listing card. The shared
 * idAllocator keeps the ids already seen and a running position, so the delays follow the order in
 * which rows first compose.
 */
package arena.presentation.screens.listing

import androidx.compose.runtime.Composer
import arena.presentation.components.listingCard.ListingCardContent
import arena.presentation.components.listingCard.SelectionSet
import arena.presentation.models.ListingCardUIModel
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.lazy.LazyItemScope

class BattleListingItemContent(
    val battles: List<ListingCardUIModel>,
    val onBattleClick: (String) -> Unit,
    val idAllocator: SelectionSet
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lazyItemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty: Int
        // The scope and index flag bits are filled from composer.changed only when the caller left
        // them unset. For example, changed = 0 with the same scope and a new index gives dirty = 2
        // or 32 = 34.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val battle = battles[index]
            composer.startReplaceGroup(-1666117415)
            val battleId = battle.battleId
            sourceInformationMarkerStart(composer, 1193180826, "")
            val idChanged = composer.changed(battleId)
            var delay = composer.rememberedValue()
            // The first appearance of a battle id gets the next staggered delay; repeats get none
            if (idChanged || delay === Composer.Empty) {
                val allocator = idAllocator
                // add returns false for an id already in the set, so only new ids advance
                // position. Ids A, B, A get the delays 0, 150 and null.
                delay = if (allocator.selectedItems.add(battle.battleId)) allocator.position++ * 150 else null
                composer.updateRememberedValue(delay)
            }
            sourceInformationMarkerEnd(composer)
            ListingCardContent.animatedListingCard(battle, delay as Int?, onBattleClick, null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
