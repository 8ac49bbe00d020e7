/*
 * Wraps a composable lambda as the item slot for top winner lists; each call either renders that
 * lambda or skips the group, and variant alone decides whether content gets a card-width,
 * full-height modifier and SMALL amount size (0) or no extra arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width

/**
 * Item slot shared by the top winners grid (variant 0) and the top winners list (other variants).
 */
class TopWinnerItemContent(
    val content: ComposableLambdaImpl,
    val variant: Int
) : (Any, Composer, Int) -> Unit {
    override fun invoke(item: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Renders unless (changed and 17) equals 16 and the composer allows skipping, in
                // which case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val modifier = Modifier.width(TopWinnerDimens.cardWidth).fillMaxHeight()
                    val amountSize = TopWinnerAmountSize.SMALL
                    content.invoke(modifier, amountSize, composer, 438)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
