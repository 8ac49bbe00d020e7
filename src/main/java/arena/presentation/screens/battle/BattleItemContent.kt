package arena.presentation.screens.battle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy list item content that animates the badge in when [isVisible] becomes true. */
fun BattleItemContent(
    onClick: (Any?) -> Unit,
    isVisible: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInHorizontally(
            animationSpec = tween(
                100,
                100,
                easing = LinearOutSlowInEasing,
            ),
        ),
        exit = ExitTransition.None,
        content = {
            MatchHistoryBadge(
                match = createSampleMatch(),
                onMatchClick = onClick,
                modifier = Modifier
                    .width(280.dp)
                    .fillMaxWidth(),
            )
        },
    )
}
