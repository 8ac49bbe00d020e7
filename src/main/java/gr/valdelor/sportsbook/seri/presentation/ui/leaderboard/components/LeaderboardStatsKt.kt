/*
 * Composables for one leaderboard entry: WinsLossesRow stacks two labelled values, total wins and
 * losses, in a column clipped to the caller's shape, while StreakCard puts StreakCardContent
 * inside a rounded, elevated card surface. Both take their data as ready-made strings or numbers,
 * hold no state of their own, and apply the caller's modifier only to the outermost layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun WinsLossesRow(
    modifier: Modifier,
    shape: RoundedCornerShape,
    totalWins: String,
    totalLoses: String
) {
    // Clipping here applies the caller's shape to both rows and the spacer together, so any
    // background the caller adds through the modifier takes the rounded outline.
    Column(
        modifier = modifier.clip(shape)
    ) {
        // Both rows use the same paddings, 8dp at the start and 16dp at the end, so their titles
        // and values line up in columns.
        SubItem(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 16.dp, bottom = 4.dp).fillMaxWidth(),
            title = stringResource(R.string.seri_leaderboard_total_wins),
            value = totalWins,
            background = Modifier.width(0.dp),
        )
        SubItem(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 16.dp, bottom = 4.dp).fillMaxWidth(),
            title = stringResource(R.string.seri_leaderboard_losses),
            value = totalLoses,
            background = Modifier.width(0.dp),
        )
        // The spacer keeps a 4dp gap below the last row, inside the clipped area.
        Spacer(Modifier.height(4.dp))
    }

}


@Composable
fun StreakCard(
    modifier: Modifier,
    userName: String,
    position: Int,
    isEnabled: Boolean,
    total: Int,
    currentStreak: String,
    maxStreak: String,
    losses: String,
    wins: String,
    expanded: Boolean,
    campaignColor: String
) {
    Column(modifier = modifier) {
        Box {
            // Vertical and horizontal padding sit outside the surface, so the card is inset 16dp
            // from each side and 2dp from the cards above and below it.
            Surface(
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp).padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = KdsTheme.colorScheme.surfaces().card.background.color,
                shadowElevation = 2.dp
            ) {
                // The arguments are passed by position in StreakCardContent's order, which differs
                // from this function's own parameter order: campaignColor comes before expanded,
                // and wins comes before losses. Any change to either signature must be checked
                // against this call.
                StreakCardContent(
                    userName,
                    position,
                    isEnabled,
                    total,
                    currentStreak,
                    maxStreak,
                    campaignColor,
                    expanded,
                    wins,
                    losses
                )
            }
        }
    }
}
