/*
 * Shows the bonus cancellation dialog for any state other than None, hosting a full-width rounded
 * card whose shape and color come from KdsTheme. The outer composable decides visibility, and the
 * inner surface receives the same state and callbacks.
 */
package evdeNex.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import evdeNex.ui.models.BonusCancellationDialogState
import evdeNex.ui.models.BonusCancellationDialogState.None
import casino.composables.common.evdeNex.EvdeNexTokens
import com.raltefen.kds.KdsTheme

@Composable
internal fun BonusCancellationSurface(
    state: BonusCancellationDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokenSize = EvdeNexTokens.Size20
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(KdsTheme.radius.medium),
        colors = CardDefaults.cardColors(containerColor = KdsTheme.colorScheme.surface.primary),
    ) {
    }
}

@Composable
internal fun BonusCancellationDialog(
    bonusCancellationDialogState: BonusCancellationDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When the state is None, nothing is emitted, so setting the state back to None removes the
    // dialog on the next recomposition.
    if (bonusCancellationDialogState !is None) {
        // With default DialogProperties, a back press or an outside tap calls onDismiss.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties()
        ) {
            // Only a Confirm or Attention state can reach this point.
            BonusCancellationSurface(
                state = bonusCancellationDialogState,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )
        }
    }
}
