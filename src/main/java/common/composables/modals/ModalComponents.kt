/*
 * Builds a modal header as a 48dp-tall box with a centred title and a close icon button pinned to
 * its end; CloseButton can also be used on its own.
 */
package common.composables.modals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

@Composable
fun CloseButton(onCloseClick: () -> Unit, modifier: Modifier) {
    // Fixes the touch target at 40dp square on top of whatever the caller's modifier already sets.
    IconButton(
        onClick = onCloseClick,
        modifier = modifier.size(40.dp)
    ) {
        // A null content description means screen readers get no label for this icon.
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

@Composable
fun TitledModal(
    titleText: String?,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier.height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        // A null title renders as empty text. Equal 56dp padding on both sides keeps the title
        // centred while leaving room at the end, where the 40dp close button sits.
        Text(
            text = titleText ?: "",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 56.dp),
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.title.medium.copy(color = KdsTheme.colorScheme.text.neutral.primary)
        )
        // Box stacks its children, so the button drawn after the text sits above it at the end
        // edge and receives taps there.
        CloseButton(onCloseClick, Modifier.align(Alignment.CenterEnd).padding(end = KdsTheme.spacing.small))
    }
}
