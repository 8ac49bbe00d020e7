/*
 * Builds a card with 16dp rounded corners, filled with the theme's primary card surface colour,
 * and holding only a close icon button. Even though the function's name suggests it, the card
 * itself takes no clicks; onClick fires only when the icon button is tapped.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun RoundedClickableCard(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = KdsTheme.colorScheme.surface.card.primary.color),
    ) {
        // The tap target is the IconButton's area alone, not the whole card.
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}
