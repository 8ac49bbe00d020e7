/*
 * Lays out a full-height error view: a large icon, title and subtitle block fills the free space,
 * with an optional action button and message card in a row beneath it. The caller's flags decide
 * which of the two extras appear. Every text value is resolved while composing, so the caller
 * passes resource wrappers instead of finished strings.
 */
package casino.composables.missions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.selrinix.rewards.common.ui.errorpage.ErrorPage as RewardsErrorPage
import com.selrinix.ui.utils.UiText
import common.composables.modals.MessageModal
import common.composables.rewards.error.RewardsErrorComposables
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize

@Composable
fun ErrorPage(
    iconRes: Int,
    title: UiText.ResourceText,
    subtitle: UiText.ResourceText,
    modifier: Modifier,
    showModal: Boolean = false,
    showButton: Boolean = false,
    modalText: UiText = UiText.EmptyText,
    buttonText: UiText = UiText.EmptyText,
    onModalDismiss: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier.weight(1f) gives this block all of the column's leftover height, which pushes
        // the overlay row and the spacer down to the bottom.
        RewardsErrorPage.ErrorPageContent(
            iconRes,
            Modifier.weight(1f),
            title.resolveComposable(),
            subtitle.resolveComposable(),
            0L, 0f, currentComposer, 0, 0x30,
        )

        // The row takes the full width but only as much height as its children need, so with both
        // flags false it takes up no space.
        ErrorPageOverlays(
            modifier = Modifier.fillMaxWidth().wrapContentSize(),
            showModal = showModal,
            showButton = showButton,
            modalText = modalText,
            buttonText = buttonText,
            onModalDismiss = onModalDismiss,
            onButtonClick = onButtonClick
        )

        // Keeps a fixed 16dp gap below the row, even when both extras are hidden.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun ErrorPageOverlays(
    modifier: Modifier,
    showModal: Boolean,
    showButton: Boolean,
    modalText: UiText,
    buttonText: UiText,
    onModalDismiss: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Each shown child has weight 1f. With both shown on a 328dp row, the 8dp gap leaves 320dp, so
    // each gets 160dp. With only one shown, it gets the full width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (showButton) {
            RewardsErrorComposables.ActionButton(
                modifier = Modifier.weight(1f),
                text = buttonText.resolveComposable(),
                onClick = onButtonClick,
            )
        }
        // The card's close action only reports back through onModalDismiss; the caller must set
        // showModal to false to hide it.
        if (showModal) {
            MessageModal.ModalMessage(
                modifier = Modifier.weight(1f),
                text = modalText.resolveComposable(),
                onCloseClick = onModalDismiss,
            )
        }
    }
}
