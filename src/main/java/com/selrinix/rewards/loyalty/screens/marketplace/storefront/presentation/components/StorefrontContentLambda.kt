/*
 * Holds four captured values and, depending on kind, serves as one of two composable bodies. With
 * kind 0 it draws the top-offer card for a pager page from the captured offers, pager holder,
 * click callback and interaction source. With any other kind it reads its second argument as a
 * flag. It then draws either the trivia last countdown or the lobby content, using the captured
 * timer, callback, text and reward type.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketCards
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.pager.PagerStateHolder
import common.helpers.compose.Timer2
import trivia.presentation.components.TriviaLobbyLastCountdownKt
import trivia.presentation.ui.lobby.LobbyPanel
import androidx.compose.foundation.layout.fillMaxWidth

// kind == 0: page content of the top offers pager.
// kind != 0: animated content switching between the last countdown and the lobby content.
class StorefrontContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The arguments follow the composable lambda shape: a receiver scope, a page index or flag,
     * the composer, and an int. The captured fields are cast to the types each kind expects, so
     * pairing a kind with the wrong values throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val offers = first as List<*>
                val pagerHolder = second as PagerStateHolder
                val onOfferClick = third as Function1<*, *>
                val interactionSource = fourth as MutableInteractionSource
                p1 as PagerScope
                // For example, with pageCount 3, page 7 selects offers[1].
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                // The pager is infinite, so the page index wraps around the offer count
                MarketCards.TopOfferCard(
                    offers[page % pagerHolder.pageCount] as MarketplaceTopOfferUiModel,
                    onOfferClick,
                    Modifier.fillMaxWidth(),
                    interactionSource,
                    composer,
                    3456
                )
            }
            else -> {
                val timer = first as Timer2
                val onFinished = second as Function0<*>
                val text = third as String
                val rewardType = fourth as RewardType
                p1 as androidx.compose.animation.AnimatedContentScope
                val showCountdown = p2 as Boolean
                val composer = p3 as Composer
                p4 as Int
                // Each branch has its own replace group key, so flipping the flag discards the
                // slots of one view instead of reusing them for the other.
                if (showCountdown) {
                    composer.startReplaceGroup(-1477838757)
                    TriviaLobbyLastCountdownKt.TriviaLobbyLastCountdown(timer, onFinished, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1477752453)
                    LobbyPanel.LobbyContent(text, rewardType, timer, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
        // Both kinds return Unit, which satisfies the function type.
        return Unit
    }
}
