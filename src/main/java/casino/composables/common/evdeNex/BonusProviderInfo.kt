/*
 * Renders a single provider entry as a ProviderImageButton whose click reports the whole
 * SingleProvider content to the caller.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.composables.common.evdeNex.uiModel.StackingContent

@Composable
fun renderProviderInfo(
    infoType: StackingContent.SingleProvider,
    modifier: Modifier,
    onProviderClick: (StackingContent.SingleProvider) -> Unit,
) {
    val provider = infoType.provider
    ProviderImageButton(
        provider = provider,
        modifier = modifier,
    ) {
        // Passes infoType itself, not the extracted provider.
        onProviderClick.invoke(infoType)
    }
}
