/*
 * Draws one leaderboard row as a rounded card, sized and coloured from KdsTheme tokens, with a
 * name on the left and a score at the right edge. A single shape value drives the background, the
 * border and the clip, so their corners match.
 */
package master.winners.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.raltefen.kds.KdsTheme

@Composable
fun LeaderboardItem(name: String, score: String, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    // Padding comes after clip, so it insets the two texts inside the clipped card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colors.background.elevated, shape)
            .border(KdsTheme.dimensions.borderWidth, KdsTheme.colors.border.subtle.color, shape)
            .clip(shape)
            .padding(KdsTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because the name is weighted, it gets only the width the score leaves, so the score
        // stays at the right edge and a long name gives way.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = true),
            color = KdsTheme.colors.text.neutral.regular,
            style = KdsTheme.typography.body.regular,
        )
        Text(text = score, color = KdsTheme.colors.text.neutral.strong, style = KdsTheme.typography.title.regular)
    }
}
