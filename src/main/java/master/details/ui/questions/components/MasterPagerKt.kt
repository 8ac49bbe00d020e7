/*
 * Shows a strip of event rows above a horizontal pager of questions and keeps the two in step. The
 * strip measures its own width and reports it back in pixels. That width sizes every event item.
 * Multiplied by the event's position in the list, it also gives the offset the strip animates to
 * whenever the pager's current page changes. A separate collector watches the settled page and
 * reports the question shown, its index, the question count and the event label to the caller.
 * Users cannot scroll the strip, so it only moves with the pager.
 */
@file:JvmName("MasterPagerKt")

package master.details.ui.questions.components

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterEventsUiModel
import master.details.ui.questions.models.QuestionUiModel

@Composable
fun EventColumn(
    events: MasterEventsUiModel,
    scrollState: ScrollState,
    onSelect: (Int) -> Unit,
    height: Dp,
    modifier: Modifier
) {
    // Remembered with no keys, so the same listener instance is kept across recompositions. It
    // forwards the Row's measured width in pixels, taken inside the caller's padding.
    val onPositioned = remember { { coordinates: LayoutCoordinates -> onSelect(coordinates.size.width) } }
    // Scrolled only programmatically, following the pager.
    Row(
        modifier = modifier
            .onGloballyPositioned(onPositioned)
            .horizontalScroll(scrollState, enabled = false),
    ) {
        events.events.forEach { event ->
            val gap = KdsTheme.semanticsLocal.contentPadding
            // Each event is given the strip's own measured width, so one event fills the visible
            // area and scroll offsets are whole multiples of that width.
            EventQuestionRows(
                event = event,
                modifier = Modifier
                    .width(height)
                    .height(IntrinsicSize.Min)
                    .padding(vertical = gap)
            )
        }
    }
}

@Composable
fun MasterPager(
    model: MasterDetailsUiModel,
    pagerState: PagerState,
    onQuestionAnswered: (Any, Any, Any) -> Unit,
    onChooseSelectionRequested: (Any) -> Unit,
    onPageChanged: (page: QuestionUiModel, indexInList: Int, total: Int, eventName: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // Measured width of the event strip in pixels; it stays zero until the first layout pass
    // reports it.
    var eventSize by remember { mutableIntStateOf(0) }
    val columnHeight =
        with(LocalDensity.current) {
            eventSize.toDp()
        }

    // Keyed on page and width, so a page change or a new measurement cancels any running scroll
    // and starts a fresh one. The first run sees a width of zero and targets offset 0.
    LaunchedEffect(pagerState, eventSize, pagerState.currentPage) {
        val event = model.getEventAt(pagerState.currentPage)
        if (event != null) {
            val itemPosition = model.events.events.indexOfFirst { it.id == event.id }
            if (itemPosition != -1) {
                // For example, a 1,000 px strip and an event at index 2 give a target of 2,000 px,
                // which lines that event up with the strip's start edge.
                val targetItemPosition = eventSize * itemPosition

                scrollState.animateScrollTo(
                    targetItemPosition,
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = EaseInOut
                    )
                )
            }
        }
    }

    // Starts at the current page, so the page shown on first composition is not reported as a
    // change.
    var lastReportedPage by remember { mutableIntStateOf(pagerState.currentPage) }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collect { page ->
                if (page == lastReportedPage) return@collect
                model.getQuestionAt(page)?.let { question ->
                    val idx = model.questions.questions.indexOf(question)
                    val total = model.questions.questions.size
                    // A page is recorded as reported only when its question is found in the list.
                    // An unmatched page can therefore be reported when the pager later settles on
                    // it again after another page.
                    if (idx != -1) {
                        val event = model.getEventAt(page)
                        // A missing event yields an empty label rather than null.
                        onPageChanged(question, idx, total, event?.label.orEmpty())
                        lastReportedPage = page
                    }
                }
            }
    }

    Column(
        modifier = modifier
    ) {
        EventColumn(
            events = model.events,
            scrollState = scrollState,
            onSelect = remember { { size: Int -> eventSize = size } },
            height = columnHeight,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = KdsTheme.semanticsLocal.contentPadding,
                )
        )

        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            model.questions.questions.getOrNull(page)?.let { q ->
                QuestionContent(
                    question = q,
                    onQuestionAnswered = onQuestionAnswered,
                    onChooseSelectionRequested = onChooseSelectionRequested,
                    modifier = Modifier
                        .padding(KdsTheme.semanticsLocal.contentPadding)
                        .heightIn(max = 300.dp)
                )
            }
        }
    }
}
