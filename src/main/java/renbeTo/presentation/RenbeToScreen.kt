@file:JvmName("RenbeToScreen")

package renbeTo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selrinix.rewards.common.ui.layouts.shell.OffersShellScreenScaffold

/**
 * Composable for the Bet Builder Boost screen.
 *
 * @param state The UI state of the screen.
 * @param showBackButton Whether the header shows a back action.
 * @param onEvent Lambda to handle UI events (e.g., accordion toggle).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RenbeToScreen(
    state: RenbeToState,
    showBackButton: Boolean,
    onEvent: (RenbeToEvent) -> Unit,
    modifier: Modifier?,
) {
    // Loading is derived only from the screen state and drives the scaffold's own loading display.
    val isLoading = state.screenState is ScreenState.Loading

    OffersShellScreenScaffold(
        true,
        isLoading,
        false,
        remember(onEvent) { CloseActionWrapper(0, onEvent) },
        remember { val onLogin = ag.obraria.virtualstadium.datasdk.model.m(3); { onLogin.invoke(); Unit } },
        remember { unnamed.StaticActionWrapper(6) },
        { scrollOffset -> ScaffoldContentWrapper(state, onEvent, showBackButton)(this, scrollOffset) },
        RenbeToLambdas.cardContent as @Composable (() -> Float) -> Unit,
        RenbeToLambdas.sectionContent as @Composable () -> Unit,
        { setScrollOffset -> ShellContentWrapper(0, state, onEvent as (Any) -> Any)(this, setScrollOffset) },
        modifier ?: Modifier,
    )
}
