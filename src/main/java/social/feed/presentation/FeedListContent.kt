/*
 * Composable content for the feed list. It reports visibility changes of the given list through
 * onListState. It then provides the view model's video playback manager around a remembered
 * composable lambda, which receives the view model, the bottom sheet host state, the modifier and
 * both list states.
 */
package social.feed.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import common.login.playerprotection.activity.PlayerProtectionSwitchLambda
import social.core.presentation.helpers.video.provideManager
import social.ui.helpers.ObserveScrollVisibility

internal class FeedListContent(
    val onListState: (isVisible: Boolean) -> Unit,
    val viewModel: FeedViewModel,
    val stateHolder: State<FeedBottomSheetHost>,
    val modifier: Modifier,
    val listStateHolder: State<LazyListState>
) {

    @Composable
    fun Content(lazyListState: LazyListState) {
        // Visibility changes of lazyListState reach the caller through the extra collector
        // callback.
        ObserveScrollVisibility(
            listState = lazyListState,
            extraCollector = onListState
        )

        provideManager(
            manager = viewModel.videoPlaybackManager,
            content = rememberComposableLambda(
                -2135126778,
                true,
                PlayerProtectionSwitchLambda(
                    viewModel, stateHolder, modifier, lazyListState, listStateHolder, 0x2
                )
            )
        )
    }
}
