package com.selrinix.sportsbook.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Suspending helper that resets the pager to its first page whenever [resetKey]
 * changes. [previousResetKey] holds state across recompositions so the pager is
 * only scrolled when the key actually changes.
 */
internal suspend fun resetPagerOnKeyChange(
    resetKey: Any?,
    pagerState: PagerState,
    previousResetKey: MutableState<Any?>
) {
    // Compared with equality, so a new key object equal to the previous one does not reset; the
    // key is stored only after the scroll succeeds.
    if (previousResetKey.value != resetKey) {
        pagerState.scrollToPage(0)
        previousResetKey.value = resetKey
    }
}
