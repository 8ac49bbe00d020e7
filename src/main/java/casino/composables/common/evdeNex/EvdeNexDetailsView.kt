/*
 * Shows the active item of an EvdeNexState in a transparent Scaffold with a snackbar host, or
 * calls onBackClick and draws nothing when no item is active. State, item and every callback pass
 * to BonusDetailsContent2, while cancellation errors go through EvdeNexDetailsViewEffect.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import evdeNex.ui.EvdeNexState
import casino.composables.common.evdeNex.uiModel.StackingContent

@Composable
fun EvdeNexDetailsView(
    state: EvdeNexState,
    onExpand: (StackingContent) -> Unit,
    onCancelClick: (StackedBonus) -> Unit,
    onCancelDismiss: (StackedBonus) -> Unit,
    onCancelConfirm: (StackedBonus) -> Unit,
    onGameClick: (StackedBonus, CasinoGameItemModel) -> Unit,
    onProviderClick: (StackedBonus, ProviderItemModel, OfferCategoryModel) -> Unit,
    onTooltipClicked: (CasinoGameType, StackedBonus) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val item = state.activeItem

    // Nothing to show without an active item, so leave the screen.
    if (item == null) {
        onBackClick()
        // The early return keeps the Scaffold from composing, so the content below never receives
        // a null item.
        return
    }

    // Remembered so the same snackbar host state survives recompositions and is shared by the
    // Scaffold's SnackbarHost and the effect.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val cancellationError = state.cancellationError
    // Keyed on cancellationError, the effect restarts whenever the error value changes, cancelling
    // any earlier run, and does not run again for an equal value.
    LaunchedEffect(cancellationError) {
        EvdeNexDetailsViewEffect(
            cancellationError,
            coroutineScope,
            snackbarHostState,
            context
        )
    }

    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.Transparent,
        content = {
            BonusDetailsContent2(
                state = state,
                item = item,
                onExpand = onExpand,
                onCancelClick = onCancelClick,
                onCancelConfirm = onCancelConfirm,
                onCancelDismiss = onCancelDismiss,
                onGameClick = onGameClick,
                onTooltipClicked = onTooltipClicked,
                onProviderClick = onProviderClick
            )
        }
    )

}
