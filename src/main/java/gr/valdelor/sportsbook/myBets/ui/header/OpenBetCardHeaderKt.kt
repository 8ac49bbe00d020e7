/*
 * Renders the header row of an open bet card with Jetpack Compose: optional pin and notification
 * toggles behind a divider, a weighted column with the bet summary and a title that can animate in
 * and out, and a trailing icon slot. OpenBetCardHeader holds no state of its own; every flag and
 * callback comes from the caller and is passed down to PinToggle, NotificationToggle and
 * BetInfoRow. BetInfoRow gives the type and amount the leftover width, then lays out offer,
 * lead-leg and flex icons, and finally the odds text at the end.
 */
package gr.valdelor.sportsbook.myBets.ui.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.bounceClickComposable
import com.selrinix.modifier.noRippleClickable

/**
 * Size shared by the lead-leg icon and the flex icon in BetInfoRow.
 */
private val iconSize = 16.dp
/**
 * Box size for both the pin and the notification toggle, so the two buttons line up.
 */
private val pinIconSize = 32.dp
/**
 * Floor for the header height; taller content can still grow the row past it.
 */
private val headerMinHeight = 48.dp

@Composable
internal fun OpenBetCardHeader(
    betType: String,
    betLinesAmount: String,
    betOdds: String,
    isCollapsed: Boolean,
    collapsedTitle: String,
    isTitleAlwaysVisible: Boolean,
    showPin: Boolean,
    showNotification: Boolean,
    isPinned: Boolean,
    isNotificationEnabled: Boolean,
    missionOffersCollection: MissionOffersCollection,
    trailingIcon: @Composable RowScope.() -> Unit,
    modifier: Modifier? = Modifier,
    isFlex: Boolean = false,
    leadLegTeamIdForInverseMeaning: Int?,
    flexBetUnavailable: Boolean,
    onHeaderClicked: (() -> Unit)?,
    onPinClicked: () -> Unit = {},
    onNotificationClicked: () -> Unit = {},
) {
    // A null modifier falls back to the bare Modifier. Clickable headers get noRippleClickable;
    // other headers get 8.dp end padding instead, since they draw no trailing icon.
    val modifierResult = if (onHeaderClicked != null) {
        (modifier ?: Modifier).noRippleClickable { onHeaderClicked() }
    } else {
        (modifier ?: Modifier).padding(end = 8.dp)
    }

    // height(IntrinsicSize.Min) gives the row a fixed height taken from its content (at least
    // 48.dp), so the VerticalDivider spans that height instead of stretching without bound.
    Row(
        modifier = modifierResult
            .fillMaxWidth()
            .heightIn(min = headerMinHeight)
            .height(IntrinsicSize.Min)
            .background(KdsTheme.colorScheme.boxes.default.background.primary)
            .testTag("open_bet_card_header"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The toggle group and its divider appear together; with both flags false the row starts
        // straight at the spacer.
        if (showPin || showNotification) {
            Row {
                if (showPin) {
                    PinToggle(pin = isPinned, onPinClicked = onPinClicked)
                }
                if (showNotification) {
                    NotificationToggle(enabled = isNotificationEnabled, onNotificationClicked = onNotificationClicked)
                }
            }
            // The 8.dp vertical padding keeps the divider short of the row's top and bottom edges.
            VerticalDivider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = KdsTheme.colorScheme.foreground.divider.secondary
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) makes the column take all width left over after the toggles and the trailing
        // icon.
        Column(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .weight(1f, fill = true)
        ) {
            BetInfoRow(
                betType,
                betLinesAmount,
                leadLegTeamIdForInverseMeaning,
                missionOffersCollection,
                betOdds,
                isFlex = isFlex,
                flexBetUnavailable = flexBetUnavailable
            )

            // Title stays visible while expanded, or when forced. For example, isCollapsed = true
            // with isTitleAlwaysVisible = false hides it; flipping either flag shows it.
            AnimatedVisibility(visible = !isCollapsed || isTitleAlwaysVisible) {
                Text(text = collapsedTitle)
            }
        }

        // The trailing icon is only shown for a clickable header
        if (onHeaderClicked != null) {
            trailingIcon()
        }
    }
}

@Composable
private fun PinToggle(pin: Boolean, onPinClicked: () -> Unit, modifier: Modifier = Modifier) {
    // The clickable area is the whole 32.dp box, not just the glyph inside it.
    Box(
        modifier = modifier
            .bounceClickComposable(onClick = { onPinClicked() })
            .size(pinIconSize),
        contentAlignment = Alignment.Center
    ) {

        // Filled or outlined drawable is chosen from pin, and both are tinted with the same
        // primary color.
        Icon(
            painterResource(if (pin) R.drawable.ic_pin_filled_vector else R.drawable.ic_pin_vector),
            contentDescription = null,
            tint = KdsTheme.colorScheme.foreground.default.primary
        )
    }
}

@Composable
private fun NotificationToggle(enabled: Boolean, onNotificationClicked: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .bounceClickComposable(onClick = { onNotificationClicked() })
            .size(pinIconSize),
        contentAlignment = Alignment.Center
    ) {

        // The drawable is chosen from enabled, but the primary tint is still applied over either
        // one.
        Icon(
            painterResource(if (enabled) R.drawable.ic_notification_gold else R.drawable.ic_notification_black),
            contentDescription = null,
            tint = KdsTheme.colorScheme.foreground.default.primary
        )
    }
}

@Composable
internal fun BetInfoRow(
    betType: String,
    betLinesAmount: String,
    leadLegTeamIdForInverseMeaning: Int?,
    betOffer: MissionOffersCollection,
    betOdds: String,
    modifier: Modifier? = null,
    isFlex: Boolean,
    flexBetUnavailable: Boolean
) {
    // Even when the caller passes a modifier, fillMaxWidth is appended to it, so the row always
    // spans the full width.
    val modifierResult = modifier?.fillMaxWidth() ?: Modifier.fillMaxWidth()
    Row(
        modifier = modifierResult,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets type and amount shrink first, so the icons and odds keep their natural
        // width.
        BetCardHeaderContent.TypeAndAmount(betType, betLinesAmount, modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.width(8.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null offer list draws nothing. Each offer draws one icon, and offers whose type
            // has no icon are skipped.
            betOffer.missionOffers?.forEach { offer ->
                offer.offerType.icon?.let {
                    BetOfferIcon.OfferIcon(it, currentComposer, 0)
                }
            }

            // The value is used directly as a drawable resource id; null means no icon.
            leadLegTeamIdForInverseMeaning?.let {
                Icon(
                    painterResource(id = it),
                    modifier = Modifier.size(iconSize),
                    contentDescription = null,
                    tint = when (flexBetUnavailable) {
                        // Unspecified applies no tint, so the drawable keeps its own colors when
                        // the flex bet is unavailable.
                        true -> Color.Unspecified
                        false -> KdsTheme.colorScheme.foreground.default.tertiary
                    },
                )
            }

            // The flex badge is an Image, not an Icon, so it is drawn without any tint.
            if (isFlex) {
                Image(
                    painterResource(id = R.drawable.ic_flex_bet),
                    modifier = Modifier.size(iconSize),
                    contentDescription = null
                )
            }
        }

        // Odds sit at the far end. SpaceBetween together with the weighted type text pushes them
        // right.
        Text(
            betOdds,
            modifier = Modifier.testTag("bet_odds_text"),
            style = KdsTheme.typography.body.bold.copy(color = KdsTheme.colorScheme.text.neutral.primary),
            textAlign = TextAlign.End
        )
    }

}
