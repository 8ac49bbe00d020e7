package social.leaderboard.presentation.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Each rank direction maps to a color token, and NONE uses a fixed constant instead of a theme
 * token.
 */
@Composable
fun LeaderboardRankType.getColor(): Long {
    return when(this){
        LeaderboardRankType.UP -> getColorTokens().positive.color
        LeaderboardRankType.DOWN -> getColorTokens().negative.color
        LeaderboardRankType.SAME -> getPaletteTokens().neutral.color
        LeaderboardRankType.NONE -> Color.Transparent
    }
}
