package com.selrinix.ui.carousel

import androidx.compose.animation.core.b0
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.d
import androidx.compose.foundation.interaction.p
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
    val autoAdvance = !d.a(pagerState.interactionSource).value &&
        !p.a(behavior.interactionSource).value
    // Any change in autoAdvance, the interval or a key cancels the running loop and starts a new
    // one, so the wait restarts from zero.
    LaunchedEffect(autoAdvance, behavior.intervalSeconds, *keys) {
        // While paused the effect ends at once, and it relaunches when autoAdvance turns true
        // again.
        if (!autoAdvance) return@LaunchedEffect
        while (true) {
            // Seconds to milliseconds, e.g. an interval of 3 waits 3000 ms before each page move.
            delay(behavior.intervalSeconds * 1000L)
            pagerState.animateScrollToPage(
                pagerState.k() + 1,
                animationSpec = tween(durationMillis = 500, easing = b0.c)
            )
        }
    }
}
