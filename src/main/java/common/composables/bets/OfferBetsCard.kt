/*
 * Offer bet cards are drawn here in Compose: OfferBetsCard stacks a text header, a full-width
 * divider and an id/timestamp footer, all styled from the theme. The header is OfferBetTexts,
 * which takes a status slot. StatusContent can fill that slot by turning an OfferBetStatus into an
 * odds or settlement label. The footer, OfferBetsCardInfo, copies the bet id to the clipboard. It
 * keeps a remembered flag that swaps the copy icon and calls the optional onCopy callback.
 */
package common.composables.bets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import common.models.bets.OfferBetStatus
import common.models.bets.OfferBetsCardModel

@Composable
fun StatusContent(status: OfferBetStatus) {
    // Each status kind maps to one label. Upcoming and Live both carry odds but use different
    // label composables, and Settled shows its settleStatus instead.
    when (status) {
        is OfferBetStatus.Upcoming -> {
            BetStatusLabels.OddsText(odds = status.odds)
        }
        is OfferBetStatus.Live -> {
            BetStatusLabels.LiveOddsLabel(odds = status.odds)
        }
        is OfferBetStatus.Settled -> {
            BetStatusLabels.SettledStatusLabel(status = status.settleStatus)
        }
    }
}

/**
 * The caller supplies statusContent, typically a StatusContent call. When onCopy is null, tapping
 * the icon still copies the id and only the callback is skipped.
 */
@Composable
fun OfferBetsCard(
    model: OfferBetsCardModel,
    modifier: Modifier = Modifier,
    onCopy: (() -> Unit)?,
    statusContent: @Composable () -> Unit
) {
    // The caller's modifier is applied first, then this fixed chain styles the card
    // root.
    Column(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.surface.card.base.primary,
                shape = RoundedCornerShape(KdsTheme.radius.large)
            )
            .padding(vertical = KdsTheme.spacing.large)
            .testTag(tag = OfferBetsCardTestIds.CARD.value),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /** Offer bets texts card header with odds/result components passed as statusContent*/
        OfferBetTexts(
            title = model.title,
            amount = model.amount,
            description = model.description,
            statusContent = statusContent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.large)
                .testTag(tag = OfferBetsCardTestIds.CARD_HEADER.value)
        )

        // The card root has only vertical padding, so the divider spans the whole card width. The
        // header and footer add their own horizontal padding.
        HorizontalDivider(
            thickness = KdsTheme.dimensions.borderWidth,
            color = KdsTheme.colorScheme.border.divider.primary
        )

        /** Offer bets Id card footer with timestamp */
        OfferBetsCardInfo(
            id = model.id,
            timeStamp = model.timeStamp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.spacing.large),
            onCopy = onCopy
        )
    }
}

@Composable
fun OfferBetTexts(
    title: String,
    amount: String,
    description: String,
    statusContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unweighted children (the spacer and statusContent) are measured first. The weighted text
    // column then gets the remaining width, so the status label keeps its size and the texts give
    // way.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.testTag(tag = OfferBetsCardTestIds.TITLE.value),
                    text = title,
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    style = KdsTheme.typography.title.bold
                )
                Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
                Text(
                    modifier = Modifier.testTag(tag = OfferBetsCardTestIds.AMOUNT.value),
                    text = amount,
                    color = KdsTheme.colorScheme.text.neutral.primary,
                    style = KdsTheme.typography.body.regular
                )
            }
            // Long descriptions are cut at two lines with an ellipsis. The title and amount row
            // above has no overflow limit.
            Text(
                modifier = Modifier.testTag(tag = OfferBetsCardTestIds.DESCRIPTION.value),
                text = description,
                color = KdsTheme.colorScheme.text.neutral.tertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.caption.regular
            )
        }
        Spacer(modifier = Modifier.width(KdsTheme.spacing.large))
        statusContent()
    }
}

@Composable
fun OfferBetsCardInfo(
    id: String,
    timeStamp: String,
    modifier: Modifier = Modifier,
    onCopy: (() -> Unit)?
) {
    // The clipboard is read during composition and captured by the click lambda below.
    val clipboardManager = LocalClipboardManager.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag is remembered at this position in composition, so it survives recomposition but
        // not removal of the footer.
        val copied: MutableState<Boolean> = remember { mutableStateOf(false) }

        // The effect is keyed on Unit and only exists while the flag is true. Resetting the flag
        // removes it, so the next tap launches a fresh one. Its body has no delay, so the flag
        // drops back in the frame right after it was set.
        if (copied.value) {
            // Resets the copied state once it has been shown
            LaunchedEffect(Unit) {
                copied.value = false
            }
        }

        // The id and icon are confined to half the row width, for example 180dp of a 360dp row.
        // The rest is left for the timestamp.
        Row(
            modifier = Modifier.fillMaxWidth(0.5f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false the id text takes at most the width left after the icon and may be
            // narrower. A long id therefore never pushes the copy button out of the half-width
            // row.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag(tag = OfferBetsCardTestIds.ID.value),
                text = stringResource(R.string.stake_offer___bet_id, id),
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.caption.regular
            )

            // The content lambda reads isCopied rather than copied.value. This way the outgoing
            // and incoming copies each keep their own icon while they cross-fade.
            AnimatedContent(
                targetState = copied.value,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Copy icon animation"
            ) { isCopied ->
                IconButton(
                    onClick = {
                        clipboardManager.setText(AnnotatedString(id))
                        copied.value = true
                        onCopy?.invoke()
                    }
                ) {
                    // The click handler copies the bare id, not the formatted label text, then
                    // raises the flag and finally calls onCopy if present.
                    Icon(
                        imageVector = if (isCopied) Icons.Filled.Check else Icons.Outlined.CheckCircle,
                        contentDescription = null
                    )
                }
            }
        }
        // SpaceBetween in the outer row pushes the timestamp to the end, opposite the id group.
        Text(
            modifier = Modifier.testTag(tag = OfferBetsCardTestIds.TIMESTAMP.value),
            text = timeStamp,
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.typography.caption.regular
        )
    }
}
