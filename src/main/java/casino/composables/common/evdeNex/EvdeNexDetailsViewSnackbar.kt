/*
 * Shows an error in a Compose snackbar. launchErrorSnackbar starts a coroutine in the given scope
 * so the caller does not suspend, and showErrorSnackbar resolves the UiText against the context
 * and shows it with the short duration.
 */
package casino.composables.common.evdeNex

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun showErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    error: UiText,
    context: Context
) {
    snackbarHostState.showSnackbar(
        message = error.resolve(context),
        duration = SnackbarDuration.Short
    )
}

internal fun launchErrorSnackbar(
    error: UiText?,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // A null error launches nothing.
    error?.let {
        coroutineScope.launch {
            showErrorSnackbar(snackbarHostState, it, context)
        }
    }
}
