/*
 * Renders the details body in a box: a when on the configured screen mode picks the question
 * content or the overview content. A snackbar host and a dialog are then layered on top. User
 * actions leave through onEvent, and the scroll position leaves through the caller's
 * setScrollOffset.
 */
package master.details.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import master.common.ui.MasterV2DialogScreen
import master.details.ui.overview.components.overviewContent
import master.details.ui.questions.components.MasterV2DetailsContent
import master.details.ui.questions.models.DetailsDestination

@Composable
internal fun BoxScope.MasterDetailsContent(
    state: DetailsState,
    onEvent: (MasterDetailsEvent) -> Unit,
    onRegister: () -> Unit,
    setScrollOffset: (Int) -> Unit,
) {
    when (val destination = state.config.screenMode) {
        is DetailsDestination.Details -> {
            // The Details destination's position is passed on as remount, so a new position
            // reaches the question content as a changed argument.
            MasterV2DetailsContent(
                uiModel = state.detailsUiModel,
                onEvent = onEvent,
                onRegister = onRegister,
                setScrollOffset = setScrollOffset,
                remount = destination.position,
            )
        }

        is DetailsDestination.Overview -> {
            // The overview gets no register callback, so onRegister only reaches the Details
            // branch.
            overviewContent(
                uiModel = state.overviewUiModel,
                onEvent = onEvent,
                setScrollOffset = setScrollOffset,
                onRegister = null,
            )
        }
    }

    // Later children of a box draw above earlier ones, so the snackbar shows over either content
    // branch, pinned to the top centre.
    SnackbarHost(
        hostState = state.snackbarHostState,
        modifier = Modifier.align(Alignment.TopCenter),
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )

    // Each dialog button becomes its own event, so cancel, confirm and dismiss are handled by the
    // event receiver rather than here.
    MasterV2DialogScreen(
        state = state.dialogUiModel.state,
        visible = state.dialogUiModel.visible,
        onCancel = { onEvent(MasterDetailsEvent.DialogCancelClicked) },
        onConfirm = { onEvent(MasterDetailsEvent.DialogConfirmClicked) },
        onDismiss = { onEvent(MasterDetailsEvent.DialogDismissed) },
        null,
    )
}
