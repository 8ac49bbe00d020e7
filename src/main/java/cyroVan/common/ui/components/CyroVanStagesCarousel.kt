/*
 * Shows the stages of a bundle as a horizontal pager that can be swiped one stage at a time. A
 * progress bar for completed steps sits above the pager when the bundle carries progress data. The
 * pager opens on the current stage. Each page change calls the caller's `scrollToTop`, so the
 * enclosing screen scrolls back up.
 */
package cyroVan.common.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import cyroVan.common.ui.models.CyroVanBundleUiModel
import cyroVan.common.ui.models.CyroVanStepState

val carouselHeight = 563f

@Composable
internal fun CyroVanStagesCarousel(
    stages: CyroVanBundleUiModel,
    scrollToTop: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // With no progress data the bar is left out and the pager moves up to the top of the
        // column.
        if (stages.progress != null) {
            DepositProgress.DepositProgressContent(
                Modifier
                    .padding(horizontal = KdsTheme.semantics.screenPadding)
                    .padding(bottom = KdsTheme.semantics.sectionSpacing),
                stages.progress.totalSteps,
                stages.progress.completedSteps,
                currentComposer, 0
            )
        }

        // Open on the current stage, or on the first one when none is current
        val initialPage = stages.stages
            .indexOfFirst { it.stageState is CyroVanStepState.Current }
            .coerceAtLeast(0)

        // For stages [Done, Current, Locked], `indexOfFirst` gives 1 and the pager starts on the
        // second page. With no current stage it gives -1, and coercion turns that into page 0. The
        // page count is read from the list on each call.
        val pagerState = rememberPagerState(initialPage = initialPage) { stages.stages.size }

        // Brings the screen back to the top whenever the current page changes
        LaunchedEffect(pagerState.currentPage) {
            // The key restarts the effect on every page change, and `snapshotFlow` emits its
            // current value as soon as collection starts, so `scrollToTop` also runs on first
            // composition.
            snapshotFlow { pagerState.currentPage }.collect { scrollToTop() }
        }

        // Horizontal content padding leaves part of each neighbouring page visible beside the
        // selected one.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = KdsTheme.semantics.sectionSpacing),
            pageSpacing = KdsTheme.semantics.itemSpacing,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val stage = stages.stages[page]
            offerList(stage = stage)
        }
    }
}
