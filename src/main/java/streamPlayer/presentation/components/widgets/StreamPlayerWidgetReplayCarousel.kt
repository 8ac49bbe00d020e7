/*
 * Defines the replay carousel as button-style overlay content with the replays icon and label,
 * whose content lambda renders ReplayCarouselContent with the state and size it receives.
 */
package streamPlayer.presentation.components.widgets

import androidx.compose.foundation.lazy.LazyListState
import com.betano.sportsbook.R
import stories.fragments.StoryCallbackFunction
import streamPlayer.StreamPlayerCallback
import streamPlayer.domain.entities.StreamOverlayContent
import streamPlayer.domain.models.StreamPlayerReplay

/**
 * The default LazyListState is created once for each instance, so the scroll position lasts only
 * while the same object is reused, and data class equality also compares this state and the
 * lambdas by reference.
 */
internal data class StreamPlayerWidgetReplayCarousel(
    override val isButtonAnimationEnabled: () -> Boolean,
    override val onButtonClicked: StreamPlayerCallback,
    val lazyListState: LazyListState = LazyListState(),
    val onReplayClicked: (StreamPlayerReplay) -> Unit,
    val onTooltipClicked: StoryCallbackFunction
) : StreamOverlayContent.ButtonContent(
    iconRes = R.drawable.ic_replays,
    textResId = R.string.replays_button_text,
    isButtonAnimationEnabled = isButtonAnimationEnabled,
    onButtonClicked = onButtonClicked,
    content = { state, size ->
        ReplayCarouselContent(
            lazyListState = lazyListState,
            onReplayClicked = onReplayClicked,
            state = state,
            size = size
        )
    }
)
