/*
 * Wraps the shared screenScaffold in a shell that always shows the main toolbar, lets the caller
 * toggle the top and bottom bars, and supplies a standard error page. The JvmName annotation names
 * the generated Java facade class MasterLayouts. Callers provide the header, background, loading
 * and content slots. The error slot is built here from showError and onTryAgain.
 */
@file:JvmName("MasterLayouts")

package master.common.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import casino.composables.missions.ErrorPage
import com.betano.sportsbook.R
import com.selrinix.rewards.common.ui.layouts.shell.screenScaffold
import com.selrinix.ui.utils.UiText

@Composable
fun ShellLayout(
    showTopBar: Boolean,
    showBottomBar: Boolean,
    showError: Boolean,
    onTryAgain: () -> Unit,
    header: @Composable () -> Unit,
    background: @Composable BoxScope.() -> Unit,
    loading: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Toolbar actions stay as remembered no-op callbacks
    val onMainToolbarAction = remember { {} }
    // remember keeps the same lambda instance across recompositions, so the scaffold receives
    // stable callback parameters.
    val onTopPanelAction = remember { {} }
    val onBottomToolbarAction = remember { {} }
    // The errorContent lambda always composes ErrorPage and passes showError as its visibility
    // flag, rather than leaving the page out of composition when there is no error.
    screenScaffold(
        showMainToolbar = true,
        showTopPanelToolbar = showTopBar,
        showBottomToolbar = showBottomBar,
        onMainToolbarAction = onMainToolbarAction,
        onTopPanelAction = onTopPanelAction,
        onBottomToolbarAction = onBottomToolbarAction,
        headerContent = header,
        backgroundContent = background,
        loadingContent = loading,
        scrollableContent = { content() },
        modifier = modifier,
        errorContent = { ErrorPage(visible = showError, onRetry = onTryAgain) }
    )
}

/**
 * This private overload shares its name with the imported ErrorPage. The call below, with iconRes,
 * title and the other named arguments, matches only the imported one, so it does not recurse.
 */
@Composable
private fun ErrorPage(
    visible: Boolean,
    onRetry: () -> Unit,
) {
    // The page fills the space it is given, with 16dp on each side. Its retry button calls
    // onRetry, which is the onTryAgain passed to ShellLayout.
    ErrorPage(
        iconRes = R.drawable.ic_generic_error,
        title = UiText.ResourceText(R.string.offers_shell___error_page_title),
        subtitle = UiText.ResourceText(R.string.offers_shell___error_page_subtitle),
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        visible = visible,
        onButtonClick = onRetry,
        buttonText = UiText.ResourceText(R.string.loyalty_error_page_retry_button_caps)
    )
}
