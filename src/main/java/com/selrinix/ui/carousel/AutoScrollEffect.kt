/*
 * Runs one auto-scroll step: if the carousel is active and visible, it waits one interval and then
 * animates to the next page unless the user is scrolling. isAutoScrolling stays true during that
 * animation so the interaction-time collector ignores the scroll.
 */
package com.selrinix.ui.carousel

import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun autoScrollEffect(
    autoScrollIntervalInMillis: Long,
    pagerState: PagerState,
    isLifecycleActive: MutableState<Boolean>,
    isInViewport: MutableState<Boolean>,
    lastInteractionTime: MutableLongState,
    isAutoScrolling: MutableState<Boolean>,
) {
    if (!isLifecycleActive.value || !isInViewport.value) {
        return
    }
    delay(autoScrollIntervalInMillis)

    // The user is dragging, so stamp the time and skip this step.
    if (pagerState.isScrollInProgress) {
        lastInteractionTime.longValue = System.currentTimeMillis()
        return
    }

    isAutoScrolling.value = true
    try {
        pagerState.animateScrollToPage(
            page = pagerState.currentPage + 1,
            animationSpec = tween(durationMillis = 500, easing = EaseIn),
        )
    } finally {
        // This runs even if the animation is cancelled, so the flag cannot stay true.
        isAutoScrolling.value = false
        lastInteractionTime.longValue = System.currentTimeMillis()
    }
}
