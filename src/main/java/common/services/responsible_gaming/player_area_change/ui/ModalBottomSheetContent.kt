/*
 * Builds the column content for the modal sheet, passing the current remaining time and the
 * confirm and link callbacks to the informative sheet. It shares the caller's visible flag and
 * sheet state, so on confirm the sheet leaves composition before its host view is detached.
 */
package common.services.responsible_gaming.player_area_change.ui

import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet content; confirming hides the sheet, then removes [composeView] from [container]
 * and calls [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ModalBottomSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    composeView: ComposeView,
    container: ViewGroup,
    onConfirm: () -> Unit,
    onLinkClicked: (link: String) -> Unit,
    remainingTime: State<Long>,
    visible: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    PlayerAreaChangeInformativeBottomSheetKt.PlayerAreaChangeInformativeBottomSheet(
        null,
        remainingTime.value,
        {
            // The completion handler also runs if the hide animation is cancelled, so the view is
            // still removed.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                visible.value = false
                // Posting defers detaching until the current callback returns, because detaching
                // disposes the composition that is running this code.
                composeView.post {
                    container.removeView(composeView)
                    onConfirm()
                }
            }
        },
        { link: String -> onLinkClicked(link) },
        null,
        currentComposer,
        0,
    )
}
