/*
 * Draws a user's streak row for the leaderboard modal: a StreakCard filled with the given user and
 * streak values, followed by an arrow that turns to show whether the header is expanded. The
 * caller owns the expanded flag. Each change of it retargets a 400ms linear animation between 0
 * and 180 degrees, and the arrow reads the current value.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.StreakCard

@Composable
fun UserStreakHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    campaignColor: String,
    username: String,
    currentStreak: String,
    maxStreak: String,
    rank: Int,
    isHighlighted: Boolean,
    badgeCount: Int
) {

    // Rotates the arrow icon when the header is expanded
    val rotation = animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing)
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the card all the width left after the arrow, which takes 36dp including
        // its 8dp side padding. defaultMinSize keeps the card at least 60dp tall.
        StreakCard(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .defaultMinSize(minHeight = 60.dp)
                .weight(1f),
            username = username,
            rank = rank,
            isHighlighted = isHighlighted,
            badgeCount = badgeCount,
            currentStreak = currentStreak,
            maxStreak = maxStreak,
            campaignColor = campaignColor
        )
        // Reading rotation.value inside the graphicsLayer block lets each animation frame update
        // only the drawing layer, so UserStreakHeader is not recomposed for every frame.
        Image(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .size(20.dp)
                .graphicsLayer { rotationZ = rotation.value },
            painter = painterResource(R.drawable.icon_arrow_up_white_2),
            colorFilter = ColorFilter.tint(KdsTheme.getColorScheme().palette().icon.primary),
            contentDescription = null
        )
    }
}
