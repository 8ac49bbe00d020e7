/*
 * Drives automatic paging by feeding drag and press state into an effect key that restarts a timed
 * loop of animated page moves.
 */
package com.selrinix.ui.carousel

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

// Moves the pager forward by one page every interval while neither interaction source reports activity.
@Composable
public fun AutoScrollEffect(
    pagerState: PagerState,
    behavior: AutoSlideConfig,
    vararg keys: Boolean?,
) {
    // Reading both states here recomposes this function whenever a drag or press starts or ends.
    val autoAdvance = !pagerState.interactionSource.collectIsDraggedAsState().value &&
        !behavior.interactionSource.collectIsPressedAsState().value
    // Any change in autoAdvance, the interval or keys cancels the running loop and starts a fresh
    // one, so the wait restarts.
    LaunchedEffect(autoAdvance, behavior.intervalSeconds, *keys) {
        if (!autoAdvance) return@LaunchedEffect
        while (true) {
            // Seconds become milliseconds, so an interval of 3 waits 3000 ms before each move.
            delay(behavior.intervalSeconds * 1000L)
            // Each move targets the page after the current one and animates over 500 ms.
            pagerState.animateScrollToPage(
                pagerState.currentPage + 1,
                animationSpec = tween(durationMillis = 500, easing = EaseIn)
            )
        }
    }
}
