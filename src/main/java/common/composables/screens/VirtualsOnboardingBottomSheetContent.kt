/*
 * Drives an onboarding pager. collectOnboardingPageChanges watches the current page through
 * snapshotFlow, which emits the starting page and then each distinct change. Each page goes to
 * OnboardingPageChangeCollector, and collection suspends until its coroutine is cancelled.
 * scrollToNextPage animates one page forward.
 */
package common.composables.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource

suspend fun collectOnboardingPageChanges(
    pagerState: PagerState,
    onOnboardingPageChange: (Int, VirtualOnboardingPageChangeSource) -> Unit,
    pageChangeSource: MutableState<VirtualOnboardingPageChangeSource>
) {
    snapshotFlow { pagerState.currentPage }
        .collect(OnboardingPageChangeCollector(
            onOnboardingPageChange = onOnboardingPageChange,
            pageChangeSource = pageChangeSource
        ))
}

suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
