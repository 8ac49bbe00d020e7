/*
 * Draws a timeline offer as a market card, with an optional small, all-caps state label aligned to
 * the end above it. The card body comes from OfferCardContent, and clicks go to onClick.
 */
package calendar.v3.presentation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinix.rewards.common.ui.cards.MarketCard
import com.selrinix.rewards.common.ui.labels.StateLabel
import com.selrinix.rewards.common.ui.labels.StateLabelSize
import calendar.v3.presentation.models.CalendarTimelineOffer

@Composable
internal fun OfferCard(offer: CalendarTimelineOffer, onClick: () -> Unit) = Column {
    // When the label is hidden, the 4 dp spacer is skipped too, so the card starts at the top of
    // the column.
    if (offer.stateLabelVisible) {
        StateLabel(
            text = stringResource(offer.stateLabelText),
            type = offer.stateLabelType,
            modifier = Modifier.align(Alignment.End),
            size = StateLabelSize.SMALL,
            allCaps = true,
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
    // labelText is resolved inside composition, and isForAnalytics is always true for these cards.
    MarketCard(
        title = offer.title,
        imageUrl = offer.imageUrl,
        labelText = offer.labelText.resolveComposable(),
        labelIcon = offer.labelIcon,
        onClick = onClick,
        navigationEnabled = offer.navigationEnabled,
        isForAnalytics = true,
    ) {
        OfferCardContent(offer)
    }
}
