/*
 * Renders one of two bodies inside an AnimatedVisibility scope, chosen by an integer
 * discriminator, and casts three untyped slots to whatever that branch needs. With kind 0 the
 * slots are read as a callback, a coroutine scope and a list state, which feed a remembered
 * ScrollToTopAction used as a double-arrow button's click handler. Any other kind reads them as a
 * URL, callbacks and state for a full-width article web view. Callers must fill the slots in the
 * order the chosen kind expects, or the casts throw ClassCastException.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selrinix.ui.buttons.DoubleArrowButton
import kotlinx.coroutines.CoroutineScope
import social.profileSettings.presentation.actions.editBackground.EditBackgroundCallbacks
import social.profileSettings.presentation.actions.editBackground.EditBackgroundState
import social.ui.helpers.webview.BlogArticleWebView

/**
 * Content shown inside an AnimatedVisibility; [kind] 0 is the scroll-to-top button,
 * any other value is the web view.
 */
class AnimatedVisibilityContent(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Only 0 selects the button; every other value, for example 1 or -1, falls through to the
        // web view.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onScrolledToTop = first as () -> Unit
                val scope = second as CoroutineScope
                val listState = third as LazyListState
                // Keyed on all three inputs, so the same action instance survives recompositions
                // and is rebuilt only when one of them changes.
                val onClick = remember(onScrolledToTop, scope, listState) {
                    ScrollToTopAction(onScrolledToTop, scope, listState)
                }
                DoubleArrowButton(onClick = onClick)
            }

            else -> {
                val url = first as String
                val callbacks = second as EditBackgroundCallbacks
                val state = third as EditBackgroundState
                BlogArticleWebView(
                    modifier = Modifier.fillMaxWidth(),
                    url = url,
                    callbacks = callbacks,
                    state = state
                )
            }
        }
    }
}
