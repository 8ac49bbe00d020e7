/*
 * Renders a row of market offer indicators for an event, turning each EventIdOfferUIModel into
 * either a text label or a small icon. MelveNoList lays the offers out in one clickable row, in
 * the order sortNewFirst returns. It delegates icons to MarketOfferItem, which prefers the
 * new-offer icon over the regular one and tints only the regular one.
 */
package gr.valdelor.sportsbook.ui.composables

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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.market.offers.MarketOfferLabel
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import melveNo.presentation.MarketOfferConstants
import melveNo.presentation.sortNewFirst
import melveNo.presentation.standaloneNewOfferIconInset

@Composable
fun MarketOfferItem(
    model: EventIdOfferUIModel,
    modifier: Modifier = Modifier,
) {
    val newOfferIcon = model.newOfferIcon
    // newOfferIcon is tried first, then offerIcon, and when both are null nothing is emitted. For
    // example, if newOfferIcon is null and offerIcon is set, then iconRes is offerIcon and isNew
    // is false.
    val iconRes = newOfferIcon ?: model.offerIcon ?: return
    // isNew feeds both the inset modifier and the tint: only non-new icons get the inactive tint,
    // and new icons keep their own colors.
    val isNew = newOfferIcon != null
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier =
            Modifier.size(KdsTheme.sizes.iconSmall)
                .standaloneNewOfferIconInset(
                    isNew,
                    KdsTheme.sizes.iconSmall.value,
                ),
        colorFilter = if (!isNew) ColorFilter.tint(KdsTheme.colorScheme.icon.inactive) else null,
    )
}

@Composable
fun MelveNoList(
    offers: List<EventIdOfferUIModel>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // An empty list returns before the Row, so no fixed-height tap target is laid out.
    if (offers.isEmpty()) return
    // The whole row is one tap target with no ripple, announced as a button. The single offers
    // inside have no click handlers of their own.
    Row(
        modifier =
            modifier
                .height(KdsTheme.kdsSemantics.smallIconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        offers.sortNewFirst().forEach { offer: EventIdOfferUIModel ->
            val type = offer.marketOffer
            // A label needs both the flag and a non-null marketOffer. Otherwise the offer falls
            // back to MarketOfferItem, which may draw nothing.
            if (offer.displayOfferLabel && type != null) {
                MarketOfferLabel(
                    type = type,
                    size = MarketOfferConstants.labelSize,
                    name = offer.name,
                )
            } else {
                MarketOfferItem(model = offer)
            }
        }
    }
}
