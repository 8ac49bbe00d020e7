/*
 * Supplies the inner content for cashout buttons and for settled-bet headers. CashoutButtonContent
 * places a label and an amount side by side, or shows a single not-available caption, all in
 * inverse label text meant to sit on a filled button background. SettledBetHeaderContent hands its
 * title and subtitle to TitleWithSubtitle.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.header.TitleWithSubtitle

/**
 * Declared on RowScope, so it can only be called from a row-based content slot such as a Button's
 * content lambda.
 */
@Composable
internal fun RowScope.CashoutButtonContent(
    type: CashoutType,
    amount: String,
    showsLabel: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // showsLabel picks one of two layouts: true shows the cashout type's label resource
        // followed by the amount, 5dp apart, while false ignores both type and amount and shows
        // only the not-available string.
        if (showsLabel) {
            Text(
                text = stringResource(type.label),
                color = KdsTheme.colors.text.neutral.inverse,
                style = KdsTheme.typography.label.bold
            )
            Text(
                text = amount,
                color = KdsTheme.colors.text.neutral.inverse,
                style = KdsTheme.typography.label.bold
            )
        } else {
            Text(
                text = stringResource(R.string.generic___not_available_caps),
                color = KdsTheme.colors.text.neutral.inverse,
                style = KdsTheme.typography.label.bold
            )
        }
    }
}

// Header content shown inside an AnimatedVisibility; the subtitle is dropped when collapsed.
@Composable
internal fun AnimatedVisibilityScope.SettledBetHeaderContent(
    title: String,
    subtitle: String,
    isCollapsed: Boolean
) {
    TitleWithSubtitle(title, if (!isCollapsed) subtitle else null)
}
