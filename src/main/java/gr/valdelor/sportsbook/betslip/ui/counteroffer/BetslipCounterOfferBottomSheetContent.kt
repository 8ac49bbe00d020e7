package gr.valdelor.sportsbook.betslip.ui.counteroffer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.presentation.model.BetslipCounterOffer
import com.selrinix.sportsbook.betting_common.presentation.button.KdsButton
import com.selrinix.sportsbook.betting_common.presentation.countdown.CountdownProgress
import com.selrinix.ui.bottomsheet.BottomSheetHandle
import com.selrinix.ui.buttons.ButtonStyle
import gr.valdelor.sportsbook.betslip.ui.footer.FooterButton

/**
 * Bottom sheet content showing a counter offer with a countdown and an expandable details section.
 *
 * @param counterOffer The counter offer data to display.
 * @param totalSeconds Duration of countdown timer in seconds.
 * @param remainingSecondsProvider Provides the remaining seconds of the countdown.
 * @param onAcceptOfferClick Callback invoked when the user accepts the offer.
 * @param onRejectOfferClick Callback invoked when the user rejects the offer.
 * @param modifier Modifier applied to the root layout.
 */
@Composable
fun CounterOfferContent(
    counterOffer: BetslipCounterOffer,
    totalSeconds: Int,
    remainingSecondsProvider: () -> Int,
    onAcceptOfferClick: () -> Unit,
    onRejectOfferClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The details start expanded, so the offer and its actions show as soon as the sheet opens;
    // the state is kept only for this composition.
    var expanded by remember { mutableStateOf(true) }

    // The rounded top corners match the bottom sheet edge, and the handle below paints the same
    // primary surface color so no seam shows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = KdsTheme.colors.background.surface.primary.default,
                shape = RoundedCornerShape(topStart = KdsTheme.radius.large, topEnd = KdsTheme.radius.large)
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetHandle(
            color = KdsTheme.colors.content.handle.subtle,
            backgroundColor = KdsTheme.colors.background.surface.primary.default
        )
        Row(
            modifier = Modifier
                .padding(horizontal = KdsTheme.spacing.large)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Remaining seconds are read through a provider so the countdown can update on each
            // tick without recomposing this whole sheet.
            CountdownProgress(totalSeconds, remainingSecondsProvider)
            // The title takes the remaining width between the countdown and the toggle icon,
            // wrapping to two lines before ellipsizing.
            Text(
                text = stringResource(R.string.betslip___counter_offer),
                modifier = Modifier.weight(1f),
                color = KdsTheme.colors.text.heading.default,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.title.bold
            )
            // The arrow points down while expanded, which invites collapsing, and up while
            // collapsed; it has no content description, so screen readers skip it.
            Icon(
                painter = painterResource(if (expanded) R.drawable.ic_down else R.drawable.ic_up),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(KdsTheme.radius.small))
                    .size(KdsTheme.sizes.icon)
                    .clickable(interactionSource = null, indication = ripple()) { expanded = !expanded },
                tint = KdsTheme.colors.content.icon.default
            )
        }
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        HorizontalDivider(color = KdsTheme.colors.content.divider.default)
        // Collapsing removes the accept and reject buttons entirely, leaving only the header and
        // countdown visible.
        if (expanded) {
            CounterOfferActions(
                counterOffer = counterOffer,
                onAcceptOfferClick = onAcceptOfferClick,
                onRejectOfferClick = onRejectOfferClick
            )
        }
    }
}

/**
 * Counter offer details with the accept and reject actions.
 *
 * @param counterOffer The counter offer data to display.
 * @param onAcceptOfferClick Callback invoked when the user accepts the offer.
 * @param onRejectOfferClick Callback invoked when the user rejects the offer.
 * @param modifier Modifier applied to the root layout.
 */
@Composable
fun CounterOfferActions(
    counterOffer: BetslipCounterOffer,
    onAcceptOfferClick: () -> Unit,
    onRejectOfferClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding between the two backgrounds leaves a primary-colored margin around an inset, rounded
    // secondary card; swapping the order would fill the whole width with the secondary color.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colors.background.surface.primary.default)
            .padding(KdsTheme.spacing.medium)
            .background(
                color = KdsTheme.colors.background.surface.secondary.default,
                shape = RoundedCornerShape(KdsTheme.radius.large)
            )
            .padding(KdsTheme.spacing.medium)
    ) {
        Text(
            text = stringResource(R.string.betslip___counter_offer_message),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = KdsTheme.colors.text.heading.default,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = KdsTheme.typography.title.regular
        )
        // Stake and returns rows each pair old and new values, so the user can compare the offer
        // against the original bet.
        CounterOfferRow(
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.large),
            label = stringResource(R.string.bets___bet_amount),
            oldValue = counterOffer.oldStakes,
            newValue = counterOffer.newStakes,
        )
        CounterOfferRow(
            modifier = Modifier.padding(horizontal = KdsTheme.spacing.large),
            label = stringResource(R.string.betslip___returns),
            oldValue = counterOffer.oldPotentialReturns,
            newValue = counterOffer.newPotentialReturns,
        )
        // The same returns label as the row above is reused in the accept button subtitle, so both
        // read the new potential returns under one label.
        val returnsLabel = stringResource(R.string.betslip___returns)
        // The accept button text carries the new stake, so the user sees the amount being
        // accepted; it is always enabled, since accepting is the only forward action.
        FooterButton(
            text = stringResource(
                id = R.string.betslip___counter_offer_accept_and_bet,
                counterOffer.newStakes
            ),
            enabled = true,
            onClick = onAcceptOfferClick,
            subtitle = "$returnsLabel ${counterOffer.newPotentialReturns}"
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        KdsButton(
            text = stringResource(R.string.betslip___counter_offer_reject),
            onClick = onRejectOfferClick,
            style = ButtonStyle.Secondary,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A row to display a label, its old value struck through and its new value.
 *
 * @param label The text label for the row.
 * @param newValue The new value.
 * @param oldValue The previous value.
 * @param modifier Modifier applied to the row.
 */
@Composable
fun CounterOfferRow(
    label: String,
    newValue: String,
    oldValue: String,
    modifier: Modifier = Modifier
) {
    // The row builds on the caller's modifier, so the horizontal padding the caller passes is
    // applied here.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small)
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colors.text.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KdsTheme.typography.body.bold
        )
        // The old value is struck through to mark it as replaced by the new value shown after it.
        Text(
            text = oldValue,
            color = KdsTheme.colors.text.body,
            textDecoration = TextDecoration.LineThrough,
            style = KdsTheme.typography.body.regular
        )
        Text(
            text = newValue,
            color = KdsTheme.colors.text.body,
            style = KdsTheme.typography.body.bold
        )
    }
}
