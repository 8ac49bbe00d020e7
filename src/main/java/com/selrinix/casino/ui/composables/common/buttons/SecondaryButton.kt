/*
 * Renders an outlined button with a 1dp secondary border and a centered, uppercased, single-line
 * label, and forwards clicks through rememberDebouncedClick. The height is given as a Float in dp.
 * Only horizontal content padding is set, so the row gets the full height.
 */
package com.selrinix.casino.ui.composables.common.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.rememberDebouncedClick

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Float = 40f,
    debounceTime: Long = 500
) {
    // Taps are debounced with a debounceTime window.
    val debouncedClick = rememberDebouncedClick(debounceTime, onClick)
    // Both colors are read from KdsTheme on each composition. The label keeps textColor even when
    // the button is disabled, because the color is passed to Text explicitly.
    val textColor = KdsTheme.colorScheme.text.accent.primary
    val borderColor = KdsTheme.colorScheme.border.action.secondary

    // height 40f gives 40.dp, and enabled=false switches the container to background.disabled.
    OutlinedButton(
        onClick = debouncedClick,
        modifier = modifier.height(height.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.colorScheme.background.outlined.idle.color,
            contentColor = KdsTheme.colorScheme.background.surface.elevated,
            disabledContainerColor = KdsTheme.colorScheme.background.disabled,
            disabledContentColor = KdsTheme.colorScheme.background.disabled
        ),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(horizontal = 12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, false) limits the label to the row's width without forcing it to fill
            // that width. Short text stays centered and long text is cut with an ellipsis on one
            // line.
            Text(
                text = text.uppercase(),
                modifier = Modifier.weight(1f, false),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.semanticsLocalB.label.medium
            )
        }
    }
}
