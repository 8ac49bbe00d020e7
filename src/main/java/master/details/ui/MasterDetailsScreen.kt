package master.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import master.common.ui.MasterV2BackgroundImage
import master.common.ui.MasterV2Scaffold

@Composable
fun MasterDetailsScreen(
    state: DetailsState,
    onEvent: (MasterDetailsEvent) -> Unit,
    onRegister: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading, error and retry state comes straight from DetailsState. Retry is sent back as
    // Retry. The scaffold supplies the scroll offset setter, and the header reads that same
    // offset.
    MasterV2Scaffold(
        state.isLoading,
        state.error.show,
        state.error.retryButtonVisible,
        { onEvent(MasterDetailsEvent.Retry) },
        { scrollOffset -> MasterDetailsHeader(state, onEvent, scrollOffset) },
        { MasterV2BackgroundImage(imageUrl = state.backgroundImageUrl) },
        {},
    ) { setScrollOffset ->
        MasterDetailsContent(state, onEvent, onRegister, setScrollOffset)
    }
}
