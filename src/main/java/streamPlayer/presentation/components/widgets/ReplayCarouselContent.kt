/*
 * Builds the replay list shown in the replay carousel overlay, sizing it from the overlay's pixel
 * size and reading the replays and their selection from the view state.
 */
package streamPlayer.presentation.components.widgets

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import streamPlayer.StreamPlayerViewModel.StreamPlayerViewState
import streamPlayer.domain.models.StreamPlayerReplay

@Composable
internal fun ReplayCarouselContent(
    lazyListState: LazyListState,
    onReplayClicked: (StreamPlayerReplay) -> Unit,
    state: StreamPlayerViewState,
    size: IntSize
) {
    val density = LocalDensity.current
    // The size arrives in pixels, so it goes through the current density to become Dp; for
    // example, 1080 px at density 2.75 gives about 392.7 dp.
    val maxWidth = with(density) { size.width.toDp() }

    // Selection goes through a reference to this state's isReplaySelected, so it reflects the
    // state passed in on this composition.
    return StreamReplayList(
        maxWidth = maxWidth,
        lazyListState = lazyListState,
        replays = state.replays,
        isReplaySelected = state::isReplaySelected,
        onReplayClicked = onReplayClicked
    )
}
