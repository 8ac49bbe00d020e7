/*
 * Adapts InsightCard to a five-argument item lambda. It fills in the item and modifier change bits
 * when the caller left them unset, ignores the index, and either draws the card or skips the
 * group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package BranoLio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import BranoLio.ui.models.InsightCardUiModel

class InsightMarketCardItemLambda : Function5<InsightCardUiModel, Int, Modifier, Composer, Int, Unit> {
    override fun invoke(
        item: InsightCardUiModel,
        p2: Int,
        modifierCarousel: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        var i = changed
        if ((changed and 6) == 0) {
            i = changed or if (composer.changed(item)) 4 else 2
        }
        if ((changed and 0x180) == 0) {
            i = i or if (composer.changed(modifierCarousel)) 0x100 else 128
        }
        if (composer.shouldExecute((i and 0x483) != 1154, i and 1)) {
            val card: @Composable (InsightCardUiModel, Modifier) -> Unit = ::InsightCard
            // Shifts the modifier slot (bits 7 to 9) down three bits into InsightCard's second
            // slot. For example, i = 130 forwards 2 | 16 = 18.
            @Suppress("UNCHECKED_CAST") (card as (InsightCardUiModel, Modifier, Composer, Int) -> Unit)(
                item,
                modifierCarousel,
                composer,
                (i and 14) or ((i shr 3) and 112),
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
