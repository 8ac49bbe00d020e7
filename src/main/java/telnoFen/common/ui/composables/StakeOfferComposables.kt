/*
 * Builds the stake-offer entry dialog. OfferDialog holds the visibility flag and shows
 * OfferContent inside an AnimatedDialog. OfferContent stacks a TitleBar, one MarketCard per offer
 * and an ActionButtons row. Every close path goes through one dismiss lambda, which hides the
 * dialog before it notifies the caller; this covers the close icon, the leading button and the
 * dialog's own dismiss request. An offer click does not close the dialog: the caller gets the
 * chosen offer together with that dismiss lambda and decides when to call it.
 */
@file:JvmName("StakeOfferComposables")

package telnoFen.common.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.cards.MarketCard
import com.selrinix.rewards.common.ui.modals.AnimatedDialog
import com.selrinix.ui.utils.resolveString
import telnoFen.common.domain.model.StakeOfferCardModel
import telnoFen.common.domain.model.StakeOfferEntryDialogModel

@Composable
fun OfferContent(
    model: StakeOfferEntryDialogModel,
    onOfferClick: (StakeOfferCardModel, () -> Unit) -> Unit,
    onDialogDismiss: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = KdsTheme.colorScheme.background.surface.primary,
                shape = RoundedCornerShape(KdsTheme.shapes.medium)
            )
            .padding(KdsTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
    ) {
        TitleBar(
            titleResId = model.titleResId,
            quantity = model.titleQuantity,
            onCloseClick = onDialogDismiss
        )

        // Cards follow the order of model.offers, and an empty list leaves only the title and
        // buttons. The dismiss lambda goes along with each offer so the handler can close the
        // dialog once it has finished.
        model.offers.forEach { offer ->
            MarketCard(
                title = offer.title,
                imageUrl = offer.imageUrl,
                description = resolveString(offer.description),
                amount = offer.amount,
                onClick = { onOfferClick(offer, onDialogDismiss) },
                modifier = Modifier.padding(horizontal = KdsTheme.spacing.medium),
                labelText = stringResource(R.string.stake_offer___exclusive_label),
                isSelected = false,
            ) {
                // Fills the card's content slot with a badge built from the same offer.
                StakeOfferCardBadge(offer = offer)
            }
        }

        // The trailing button acts as a click on the first offer's card, and it does nothing when
        // there are no offers. The leading button only closes the dialog.
        ActionButtons(
            leading = model.leadingButtonState,
            trailing = model.trailingButtonState,
            onLeadingClick = onDialogDismiss,
            onTrailingClick = {
                model.offers.firstOrNull()?.let { onOfferClick(it, onDialogDismiss) }
            }
        )
    }
}

/**
 * A button is left out when its state is null. Both buttons use weight(1f), so two buttons split
 * the row width equally and a single one takes all of it.
 */
@Composable
fun ActionButtons(
    leading: ActionButtonState?,
    trailing: ActionButtonState?,
    onLeadingClick: () -> Unit,
    onTrailingClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = KdsTheme.spacing.medium,
            top = KdsTheme.spacing.large,
            end = KdsTheme.spacing.medium,
            bottom = KdsTheme.spacing.mediumLarge
        ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.extraSmall),
    ) {

        leading?.let { buttonState ->
            CommonActionButton(
                text = buttonState.text,
                enabled = buttonState.clickable,
                loading = buttonState.spinnerVisible,
                onClick = onLeadingClick,
                modifier = Modifier.weight(1f),
                buttonColors = buttonState.colors,
                leadingIcon = buttonState.leadingIconResId
            )
        }

        trailing?.let { buttonState ->
            CommonActionButton(
                text = buttonState.text,
                enabled = buttonState.clickable,
                loading = buttonState.spinnerVisible,
                onClick = onTrailingClick,
                modifier = Modifier.weight(1f),
                buttonColors = buttonState.colors,
                leadingIcon = buttonState.leadingIconResId
            )
        }
    }
}

@Composable
fun TitleBar(
    titleResId: Int,
    quantity: Int,
    onCloseClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A resource id of 0 is never valid, so it is treated as "no title" and renders an empty
        // string instead of a lookup. Otherwise quantity picks the plural form; in English, for
        // example, 1 gives the "one" variant and 3 gives "other".
        Text(
            text = if (titleResId == 0) "" else pluralStringResource(titleResId, quantity),
            modifier = Modifier
                .weight(1f)
                .padding(KdsTheme.spacing.small)
                .padding(start = KdsTheme.spacing.extraLarge),
            color = KdsTheme.colorScheme.text.secondary.value,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.title.medium,
        )
        // Because padding comes before clickable, only the area inside the padding responds to
        // taps. The null content description means the icon has no spoken label.
        Icon(
            painter = painterResource(id = R.drawable.ic_prisma_close),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.sizes.icon)
                .padding(KdsTheme.spacing.small)
                .clickable(onClick = onCloseClick),
            tint = KdsTheme.colorScheme.icon.neutral.variant,
        )
    }
}

@Composable
fun OfferDialog(
    model: StakeOfferEntryDialogModel,
    onOfferClick: (StakeOfferCardModel, () -> Unit) -> Unit,
    onDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps this flag across recreation such as rotation, so a dismissed dialog
    // stays hidden. It starts out visible.
    var show by rememberSaveable { mutableStateOf(true) }

    // Remembered without keys, so the lambda built in the first composition is reused by every
    // close path.
    val dismiss = remember {
        {
            // Clearing show first means the next composition passes showDialog = false; only then
            // is the caller told.
            show = false
            onDialogDismiss()
        }
    }

    AnimatedDialog(
        showDialog = show,
        onDismissRequest = dismiss,
        content = {
            OfferContent(
                model = model,
                onOfferClick = onOfferClick,
                onDialogDismiss = dismiss,
                modifier = modifier
            )
        }
    )
}
