/*
 * Declares the exclusivity logo as aligned overlay content with a fixed 6 dp padding, so only the
 * alignment differs between instances.
 */
package streamPlayer.presentation.components.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import streamPlayer.domain.entities.StreamOverlayContent

internal data class StreamPlayerWidgetExclusivityLogo(override val alignment: Alignment) :
    StreamOverlayContent.AlignedContent(
        alignment = alignment,
        modifier = Modifier.padding(6.dp)
    )
