package ralmeTec.ui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.DashboardState

/**
 * Shell content: the Offers Center header, aligned to the top of the scaffold.
 */
@Composable
fun MyDashboardShellContent(
    scope: BoxScope,
    state: DashboardState,
    onAction: (DashboardEvent) -> Unit,
    scrollOffset: () -> Float
) {
    val errorState = state.errorModel
    // Only the error flag is passed on; the header does not get the rest of the error model.
    val hasError = errorState.hasError

    // align is only available inside BoxScope, so the modifier is built within the passed scope.
    OffersCenterHeader(scrollOffset, hasError, with(scope) { Modifier.align(Alignment.TopCenter) }, onAction)
}
