/*
 * Shows one winner as a rounded card, with the username and the score side by side. The card
 * background comes from the theme, and the score uses the caller's colour. The file-level and
 * function-level JvmName set the class and method names that Java code sees.
 */
@file:JvmName("WinnerScoreRowKt")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme

@Composable
@JvmName("WinnerScoreRow")
internal fun WinnerScoreRow(
    modifier: Modifier = Modifier,
    elevation: Dp = 2.dp,
    username: String,
    userScore: String,
    scoreColor: Color,
    titleStyle: TextStyle = TextStyles.Label1,
    subtitleStyle: TextStyle = TextStyles.Label2
) {
    // The elevation default of 2.dp becomes the shadow elevation; passing 0.dp gives a flat card.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = KdsTheme.colorScheme.surface.card.background,
        shadowElevation = elevation
    ) {
        // The Row has no arrangement or spacing, so the score follows the username directly.
        Row {
            Text(
                text = username,
                style = titleStyle
            )
            Text(
                text = userScore,
                style = subtitleStyle,
                color = scoreColor
            )
        }
    }
}
