/*
 * Lays out a bonus's details as a padded column: the wagering sentence, a large gap, then a
 * tighter inner column with one EvdeNexPrimaryInfo per reward item, the general info list and the
 * cancel footer. Every state and callback is forwarded unchanged to these children, so the caller
 * owns all state. WageringInfo builds the wagering sentence from two string resources placed
 * around a bold value.
 */
@file:JvmName("BonusDetailsContent")

package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import evdeNex.ui.models.BonusCancellationDialogState
import evdeNex.ui.models.BonusRewardUiItem
import evdeNex.ui.models.CancelButtonState
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsFontWeights
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoList
import com.selrinix.ui.utils.UiText

/**
 * Game and provider clicks go to each reward item's row, tooltip taps go to the info list, and the
 * cancel states and callbacks go to CancelFooter.
 */
@Composable
fun BonusDetails(
    item: BonusRewardUiItem,
    cancelButtonState: CancelButtonState,
    bonusCancellationDialogState: BonusCancellationDialogState,
    onCancelClick: () -> Unit,
    onCancelConfirm: () -> Unit,
    onGameClick: (BonusGameUiItem, String?) -> Unit,
    onProviderClick: (BonusProviderUiItem, String?) -> Unit,
    onTooltipClicked: (BonusRewardUIItemState.BonusInfoRowUIItemState.Tooltip) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null
) {

    // The column builds on the modifier parameter, so a caller's
    // modifier takes effect.
    Column(modifier = modifier.fillMaxWidth()
        .padding(KdsTheme.spacing.sm)
    ) {
        // The wagering text is kept outside the inner column so the gap below it is the large
        // spacer, not the sm spacing used between the other sections.
        WageringInfo(item.reward.wagering)

        Spacer(Modifier.height(KdsTheme.spacing.lg))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.sm)
        ) {
            // Inside this lambda, item names the reward element and shadows the BonusRewardUiItem
            // parameter. An empty list renders no rows.
            item.reward.items.forEach { item ->
                EvdeNexPrimaryInfo(
                    item = item,
                    onGameTypeClickedItem = onGameClick,
                    onProviderClickItem = onProviderClick
                )
            }

            GenericInfoList(
                infoRows = item.infoRows,
                title = UiText.ResourceText(R.string.cbs__bonus_info_title),
                selectTooltip = onTooltipClicked
            )

            // No modifier is passed, so the footer uses its default full-width row.
            CancelFooter(
                cancelButtonState = cancelButtonState,
                bonusCancellationDialogState = bonusCancellationDialogState,
                onCancelClick = onCancelClick,
                onCancelConfirm = onCancelConfirm,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun WageringInfo(wageringText: String) {
    // For wageringText "10x" the result reads wager label, space, bold 10x, space, wagering label.
    // For an empty value only the wager label and one trailing space remain.
    val annotated = buildAnnotatedString {
        val defaultText = stringResource(R.string.cbs__bonus_info_wager) + " "
        append("$defaultText")

        // Only the value gets this span, so it shows bold in the primary colour against the
        // secondary colour that the Text applies to the rest.
        val currencySpanStyle = SpanStyle(
            color = KdsTheme.colorScheme.text.primary,
            fontWeight = KdsFontWeights.boldFontWeight
        )

        withStyle(style = currencySpanStyle) { append(wageringText) }
        // The trailing label only makes sense when a wagering value is shown
        if (wageringText.isNotEmpty()) {
            append(" " + stringResource(R.string.cbs__bonus_info_wagering))
        }
    }
    Text(
        modifier = Modifier.testTag("casinoWageringOptionsTitleText"),
        text = annotated,
        color = KdsTheme.colorScheme.text.secondary,
        style = KdsTheme.typography.bodyLBook
    )
}
