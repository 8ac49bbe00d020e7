package common.login.selfexclusionerrorbottomsheet

import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import common.models.RegulatoryBlockContent
import kotlinx.coroutines.CoroutineScope

/**
 * Wires the sheet's confirm action to hide the sheet, clear the flag and detach the host view,
 * then render the shared body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.SelfExclusionSheetContent(
    content: RegulatoryBlockContent?,
    scope: CoroutineScope,
    sheetState: SheetState,
    state: MutableState<Boolean>,
    composeView: ComposeView,
    parent: ViewGroup,
    onConfirm: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Keyed on every input, so the action is rebuilt only when one of them changes; onLinkClicked
    // is not a key because the action does not use it.
    val buttonAction = remember(scope, sheetState, state, composeView, parent, onConfirm) {
        // Java constructor: scope, sheet state, visibility state, compose view, container, onDismiss.
        ShowBottomSheetAction(scope, sheetState, state, composeView, parent, onConfirm)
    }

    // The shared renderer (Java, explicit composer) takes the content, the button action as its
    // dismiss and the link clicks as its action; it sets its own modifier and test tag.
    BottomSheetContent.renderBottomSheetContent(
        Modifier, content, buttonAction, onLinkClicked, null, currentComposer, 0
    )
}
