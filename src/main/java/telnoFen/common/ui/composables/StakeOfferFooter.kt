/*
 * Draws the stake offer's bottom bar: one full-width button on the modal surface color, with
 * extra-large padding around it. The button's colors, enabled and loading flags, text and leading
 * icon all come from state.uiState, and a tap is forwarded to onClick.
 */
@file:JvmName("StakeOfferFooter")

package telnoFen.common.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import telnoFen.common.domain.model.StakeOfferFooterState

@Composable
fun showFooter(
    state: StakeOfferFooterState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // background is applied before padding, so the surface color also fills the padded border
    // around the button, not only the area behind it.
    Box(
        modifier = modifier.background(KdsTheme.colorScheme.modalsAndFloating.surfaceMain)
            .padding(KdsTheme.semantics.spacingXXLarge),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth works inside the padding, so the button spans the bar's width minus the
        // extra-large spacing on each side.
        CommonActionButton(
            buttonColors = state.uiState.buttonColors,
            enabled = state.uiState.enabled,
            loading = state.uiState.isLoading,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            {},
            text = state.uiState.text,
            leadingIcon = state.uiState.iconRes,
        )
    }
}
