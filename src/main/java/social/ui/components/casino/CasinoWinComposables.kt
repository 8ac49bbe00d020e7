/*
 * Lays out the text body of a casino win. A name-and-date row always shows; the multiplier row, a
 * divider and the winnings row are added only when showAmounts is set. Each row spans the full
 * width, with a weighted one-line label on the left that takes the leftover space and ellipsizes,
 * and a value on the right sized to its content. The multiplier and winnings rows emit nothing
 * when their text is empty.
 */
package social.ui.components.casino

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.casino.CasinoWinUiModel
import social.core.presentation.models.common.metrics.SocialAmountUiModel
import social.core.presentation.models.common.metrics.SocialDateUiModel
import social.core.presentation.models.common.metrics.SocialMultiplayerUiModel

/**
 * Composables specific to [social.core.presentation.models.casino.CasinoWinUiModel].
 * */
@Composable
fun CasinoWinCard(casinoWinUiModel: CasinoWinUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.themeStyleLocal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NameDateRow(casinoWinUiModel.title, casinoWinUiModel.wonDate)
        // The divider is not tied to the empty-text checks inside the two rows around it, so it
        // shows whenever showAmounts is true.
        if (casinoWinUiModel.showAmounts) {
            MultiplierRow(casinoWinUiModel.multiplier)
            HorizontalDivider(
                color = KdsTheme.colorScheme
                    .outline().divider.primary
            )
            WinningsRow(casinoWinUiModel.wonAmount)
        }
    }
}

@Composable
fun NameDateRow(name: String, date: SocialDateUiModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the name take only the width left after the date is measured. A long
        // name is therefore cut to one line with an ellipsis rather than pushing the date out of
        // view.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.neutral.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.emphasized,
        )
        Text(
            text = date.text,
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.body.small,
        )
    }
}

@Composable
fun MultiplierRow(multiplier: SocialMultiplayerUiModel, modifier: Modifier = Modifier) {
    // When the text is empty, no row is emitted, not even the label.
    if (multiplier.multiplierText.isNotEmpty()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.social___multiplier),
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular,
            )
            Text(
                text = multiplier.multiplierText,
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.typography.body.emphasized,
            )
        }
    }
}

@Composable
fun WinningsRow(winnings: SocialAmountUiModel, modifier: Modifier = Modifier) {
    // The winnings row follows the same rule: an empty amount text hides the whole row.
    if (winnings.amountText.isNotEmpty()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.social___winnings),
                modifier = Modifier.weight(1f),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.regular,
            )
            Text(
                text = winnings.amountText,
                color = KdsTheme.colorScheme.text.neutral.primary,
                style = KdsTheme.textSemantics.highlight.emphasized,
            )
        }
    }
}
