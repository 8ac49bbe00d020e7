/*
 * Lays out an optional prefix, the player count and an optional suffix in one vertically centred
 * row, with 4dp gaps only beside pieces that are shown.
 */
@file:JvmName("PlayersCountKt")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.kdsColors

@Composable
fun PlayersCount(
    modifier: Modifier,
    totalPlayersPrefix: String,
    totalPlayers: String,
    totalPlayersSuffix: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // An empty prefix drops both its text and its spacer, so the count starts flush with the
        // row's start.
        if (totalPlayersPrefix.isNotEmpty()) {
            Text(
                text = totalPlayersPrefix,
                color = kdsColors().text.onSurface.primary,
                style = TextStyles.Overline2
            )

            Spacer(modifier = Modifier.width(4.dp))
        }

        Text(
            text = totalPlayers,
            color = kdsColors().text.onSurface.primary,
            style = TextStyles.Caption1
        )

        // With prefix "" and suffix "players", the row is count, 4dp gap, suffix; the suffix uses
        // the subtle colour rather than primary.
        if (totalPlayersSuffix.isNotEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = totalPlayersSuffix,
                color = kdsColors().text.onSurface.subtle,
                style = TextStyles.Overline2
            )

        }

    }
}
