package tournaments.sportsbook.presentation.screens.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.ui.header.CommonHeader

// Header slot content for the tournament details screen scaffold.
fun HeaderContent(
    state: State,
    onAction: (DetailsAction) -> Unit,
): @Composable BoxScope.(scrollOffset: () -> Float) -> Unit = { scrollOffset ->
    CommonHeader(
        modifier = Modifier.align(Alignment.TopCenter),
        state = state.headerState,
        scrollOffset = scrollOffset,
        onCloseIconClick = remember(onAction) { { onAction(DetailsAction.Close) } },
        onNotificationClick = remember(onAction) { { onAction(DetailsAction.NavigateBack) } },
        maxHeaderHeight = 56.dp,
        actionHeight = 28.dp,
    )
}
