/*
 * Maps a rank movement direction to its display color from the theme.
 */
package social.leaderboard.presentation.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

/**
 * Marked composable because it reads the theme color scheme. NONE yields Transparent, matching its
 * missing icon.
 */
@Composable
fun LeaderboardRankType.getColor(): Color {
    return when(this){
        LeaderboardRankType.UP -> KdsTheme.colorScheme.foreground.feedback.success
        LeaderboardRankType.DOWN -> KdsTheme.colorScheme.foreground.feedback.error
        LeaderboardRankType.SAME -> KdsTheme.colorScheme.palette.neutral.color
        LeaderboardRankType.NONE -> Color.Transparent
    }
}
