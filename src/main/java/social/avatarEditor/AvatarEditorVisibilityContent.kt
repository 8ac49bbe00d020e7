/*
 * Shows the avatar editor web view for the URL held in the shared state and passes through the
 * header and content slots. When the web view reports a visibility change, the shared dialog flag
 * takes that value.
 */
package social.avatarEditor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class AvatarEditorVisibilityContent(
	private val onHeaderSlot: AvatarEditorHeaderSlot,
	private val onContentSlot: AvatarEditorContentSlot,
	private val showDialogState: MutableState<Boolean>,
	private val stateHolder: MutableState<State>
) {

    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        AvatarEditorWebView(
            webViewUrl = stateHolder.value.webViewUrl,
            onHeaderSlot = onHeaderSlot,
            onContentSlot = onContentSlot,
            onVisibilityChanged = { showDialogState.value = it }
        )
    }
}
