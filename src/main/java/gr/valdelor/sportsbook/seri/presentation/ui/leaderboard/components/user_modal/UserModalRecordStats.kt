/*
 * Shows a user's total wins and losses as two rows in the leaderboard user modal, then a divider.
 * Both rows get the same modifiers, text style and tooltip callback and differ only in label and
 * value.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.SubItem

/**
 * The composable adds its children with no container of its own, so the caller's layout decides
 * how the spacers, rows and divider are arranged.
 */
@Composable
fun RecordStats(totalWins: String, totalLoses: String, displayToolTip: (text: String) -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))
    // SubItem's arguments are positional, so their order must match its parameter list. The clip
    // comes before the padding, so the rounded corners cover the padded area.
    SubItem(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .padding(start = 8.dp, end = 16.dp)
            .fillMaxWidth(),

        stringResource(R.string.seri_leaderboard_total_wins),
        totalWins,
        Modifier.width(14.dp).height(14.dp),
        TextStyles.Title3,

        displayToolTip,
    )
    // The same displayToolTip callback is passed to both rows.
    SubItem(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .padding(start = 8.dp, end = 16.dp)
            .fillMaxWidth(),

        stringResource(R.string.seri_leaderboard_losses),
        totalLoses,
        Modifier.width(14.dp).height(14.dp),
        TextStyles.Title3,

        displayToolTip,
    )
    Spacer(modifier = Modifier.height(10.dp))
    // The 8dp horizontal inset lines the divider up with the rows' 8dp start padding.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 8.dp),
        thickness = 1.dp,
        color = KdsTheme.colorScheme.blackAndWhiteInversionPrimary.color
    )
}
