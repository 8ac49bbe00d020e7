/*
 * BetCard shows a bet's type and ID on the left, then a divider and a stake/winnings pair on the
 * right. When isAnonymous is true, the divider and the pair fade to transparent through one
 * animated alpha, while the ID label stays fully visible. Both faded parts read that same animated
 * value: the divider directly, the pair through a provider lambda. TitledValueRow draws each
 * amount as a small uppercase caption over a single-line value.
 */
package renlaFen.presentation.components.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import renlaFen.domain.models.BetInformation
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.normalizeUppercase

/**
 * Long values are cut to one line with an ellipsis instead of wrapping, so both amounts keep the
 * same height.
 */
@Composable
internal fun TitledValueRow(title: String, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().stackSpacing)) {
        Text(
            text = title.normalizeUppercase(),
            color = KdsTheme.getColorScheme().text.labelColors.standard,
            style = KdsTheme.getSemanticsLocalB().captionStyles.small
        )

        Text(
            text = value,
            color = KdsTheme.getColorScheme().text.contentColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getSemanticsLocalB().bodyStyles.emphasized
        )
    }
}


/**
 * Alpha arrives as a lambda and is called only when this Row's modifier is built, so the animated
 * value is read inside this function.
 */
@Composable
internal fun BetSummaryWithAlpha(
    stake: String,
    win: String,
    alphaProvider: () -> Float
) {
    Row(
        modifier = Modifier.alpha(alphaProvider()),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().rowSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitledValueRow(
            title = stringResource(R.string.ai_cards_main_bet),
            value = stake
        )

        TitledValueRow(
            title = stringResource(R.string.ai_cards_main_winning),
            value = win
        )
    }
}

@Composable
internal fun BetCard(
    bet: BetInformation,
    isAnonymous: Boolean,
) {
    // Animates between 1 when shown and 0 when hidden each time isAnonymous flips; alpha 0 only
    // makes parts invisible, so they still take their layout space.
    val alpha by animateFloatAsState(if (isAnonymous) 0f else 1f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BetIdLabel(
            id = bet.id,
            type = bet.type
        )

        // The divider is fixed at 24dp high with theme spacing on both sides, and it fades
        // together with the amounts.
        VerticalDivider(
            modifier = Modifier
                .alpha(alpha)
                .height(24.dp)
                .padding(horizontal = KdsTheme.getSemanticsLocal().dividerSpacing),
            color = KdsTheme.getColorScheme().text.contentColors.divider
        )

        BetSummaryWithAlpha(
            stake = bet.stakeAmount,
            win = bet.winAmount,
            alphaProvider = { alpha }
        )
    }
}

/**
 * Stacks the bet type above an "ID: " caption built from the id.
 */
@Composable
fun BetIdLabel(id: String, type: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().stackSpacing),
    ) {
        Text(
            text = type,
            color = KdsTheme.getColorScheme().text.labelColors.standard,
            style = KdsTheme.getSemanticsLocalB().titleStyles.regular,
        )

        // The width is capped at 100dp and limited to one line, so a long id is ellipsised rather
        // than pushing the amounts aside.
        Text(
            text = "ID: $id",
            modifier = Modifier.widthIn(max = 100.dp),
            color = KdsTheme.getColorScheme().text.labelColors.standard,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getSemanticsLocalB().captionStyles.small
        )
    }

}
