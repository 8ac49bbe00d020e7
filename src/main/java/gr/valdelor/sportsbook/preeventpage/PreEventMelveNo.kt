/*
 * Renders the row of market offer indicators on the pre-event page. PreEventMelveNo draws nothing
 * for an empty list. Otherwise it orders offers with sortNewFirst and shows each one either as a
 * MarketOfferLabel or as an icon drawn by PreEventMarketOfferIcon. The whole row is one clickable
 * button with no visual indication.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import melveNo.presentation.MarketOfferConstants
import melveNo.presentation.sortNewFirst
import melveNo.presentation.standaloneNewOfferIconInset

@Composable
fun PreEventMarketOfferIcon(
    offer: EventIdOfferUIModel,
    modifier: Modifier = Modifier,
) {
    // An offer with a new-offer icon is drawn standalone: that icon wins over the regular one,
    // gets the standalone inset and keeps its own colours. Otherwise the regular icon is tinted
    // with the brand colour. With neither icon the composable returns early and draws nothing.
    val isStandalone = offer.newOfferIcon != null
    val resId = offer.newOfferIcon ?: offer.offerIcon ?: return
    Image(
        imageVector = ImageVector.vectorResource(resId),
        contentDescription = null,
        modifier = modifier
            .size(KdsTheme.textSemantics.iconSize)
            .standaloneNewOfferIconInset(isStandalone, KdsTheme.textSemantics.iconSize.value)
            .testTag("pre_event_market_offer_icon" + (offer.offerType?.name ?: "")),
        colorFilter = if (isStandalone) {
            null
        } else {
            ColorFilter.tint(KdsTheme.raltefenTokens.brandColors.brand, BlendMode.SrcIn)
        },
    )
}

@Composable
fun PreEventMelveNo(
    offers: List<EventIdOfferUIModel>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    if (offers.isEmpty()) return

    Row(
        modifier = modifier
            .height(KdsTheme.textSemantics.iconSize)
            .testTag("pre_event_market_offers")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        offers.sortNewFirst().forEach { offer ->
            val marketOffer = offer.marketOffer
            // An offer falls back to its icon when displayOfferLabel is set but it carries no
            // market offer data.
            if (offer.displayOfferLabel && marketOffer != null) {
                MarketOfferLabel(
                    marketOffer = marketOffer,
                    size = MarketOfferConstants.labelSize,
                    contentDescription = offer.name,
                )
            } else {
                PreEventMarketOfferIcon(offer)
            }
        }
    }
}
