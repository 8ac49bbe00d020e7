/*
 * Chooses placeholder, error or effect content for a winners list by an integer variant, and every
 * branch reuses one click callback. Variants 0 and 1 draw skeleton placeholders. Variants 2 and 3
 * draw two different error views whose retry action fires the callback. Any other value treats the
 * slot argument as a trivia reaction and may show confetti. The instance holds only the variant
 * and the callback, so the same object can be rendered repeatedly.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.Skeleton
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.ErrorContent
import tournaments.shared.presentation.components.ErrorState
import trivia.presentation.components.ConfettiOverlay
import trivia.presentation.models.TriviaReaction

class WinnersListBlock(
    private val variant: Int,
    private val onClick: () -> Unit,
) {

    /**
     * Renders the content selected by [variant]. [receiver] is the slot's argument; for the
     * reaction overlay it is the [TriviaReaction] to show, aligned within [boxScope] when given.
     */
    @Composable
    fun Item(receiver: Any, boxScope: BoxScope? = null) {
        when (variant) {
            // Two skeleton rows are emitted straight into the caller's layout. In each row, the
            // first item takes the remaining width through weight, while the second keeps its own
            // size.
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
                ) {
                    WinnerSkeletonItem(
                        KdsTheme.sizes.small,
                        KdsTheme.sizes.medium,
                        KdsTheme.sizes.xxSmall,
                        onClick,
                        Modifier.weight(1f),
                    )
                    WinnerSkeletonItem(
                        KdsTheme.sizes.small,
                        KdsTheme.sizes.xLarge,
                        KdsTheme.sizes.xxSmall,
                        onClick,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.xSmall),
                ) {
                    // This row uses the same layout as the first, with the first and third sizes
                    // one step down (xSmall and xxxSmall) and a different second size.
                    WinnerSkeletonItem(
                        KdsTheme.sizes.xSmall,
                        KdsTheme.sizes.xxLarge,
                        KdsTheme.sizes.xxxSmall,
                        onClick,
                        Modifier.weight(1f),
                    )
                    WinnerSkeletonItem(
                        KdsTheme.sizes.xSmall,
                        KdsTheme.sizes.large,
                        KdsTheme.sizes.xxxSmall,
                        onClick,
                    )
                }
            }
            1 -> {
                // Draws a single full-width bar 17dp high with 8dp corners, inset 16dp at the
                // sides and 8dp at the top.
                Skeleton(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        )
                        .height(17.dp)
                        .fillMaxWidth(),
                    onClicked = onClick,
                    corners = 8.dp,
                )
            }
            2 -> {
                // The foreground colour is the primary accent read from the current colour scheme.
                ErrorContent(foreground = KdsTheme.colorSchemeLocal.current.foreground.accent.primary, onClick = onClick)
            }
            3 -> {
                ErrorState(
                    modifier = Modifier
                        .height(360.dp),
                    onReloadButtonClick = onClick,
                )
            }
            else -> {
                // The cast throws if the slot passes anything other than a TriviaReaction. Only
                // CELEBRATION draws anything; every other reaction leaves the slot empty.
                val reaction = receiver as TriviaReaction
                val isPlaying = reaction == TriviaReaction.CELEBRATION
                if (isPlaying) {
                    val confettiModifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.33f)
                    // The confetti covers the top third of the available height. Inside a box it
                    // is pinned to the top centre; otherwise the modifier is used unaligned.
                    // onClick also serves as the callback for when the reaction finishes.
                    ConfettiOverlay(
                        modifier = boxScope?.run { confettiModifier.align(Alignment.TopCenter) } ?: confettiModifier,
                        onReactionFinished = onClick,
                    )
                }
            }
        }
    }
}
