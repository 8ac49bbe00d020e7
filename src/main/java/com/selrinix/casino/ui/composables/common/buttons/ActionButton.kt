/*
 * Renders a fixed-height filled button whose click goes through rememberDebouncedClick and whose
 * label is replaced by a LabelText indicator while loading. The primary and loading flags together
 * decide whether the button is enabled and which colors it shows.
 */
package com.selrinix.casino.ui.composables.common.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.LabelText
import com.selrinix.modifier.rememberDebouncedClick

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    primary: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = KdsTheme.semanticsLocalB.label.medium,
    uppercase: Boolean = true,
    debounceTime: Long = 500
) {
    // onClick is wrapped with debounceTime, which is 500 by default, before it reaches the Button.
    val debouncedClick = rememberDebouncedClick(debounceTime, onClick)

    // enabled is primary && !loading, so primary=true with loading=false is the only clickable
    // case. primary=false or loading=true switches the button to the disabled container color.
    Button(
        onClick = debouncedClick,
        modifier = modifier.height(40.dp),
        enabled = primary && !loading,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KdsTheme.colorScheme.background.action.primary,
            contentColor = KdsTheme.colorScheme.text.primary,
            disabledContainerColor = KdsTheme.colorScheme.background.disabled,
            disabledContentColor = KdsTheme.colorScheme.text.disabled
        ),
        contentPadding = PaddingValues(12.dp)
    ) {
        // While loading, the text is hidden and LabelText is drawn at size 16f in loader colors,
        // so text and uppercase have no effect.
        if (loading) {
            LabelText(
                textSize = 16f,
                textColor = KdsTheme.colorScheme.loader.indicator.primary,
                scaleColor = KdsTheme.colorScheme.loader.track
            )
        } else {
            // The explicit color overrides the button's content color, and with primary=false the
            // label uses text.disabled. Long labels are cut to one line with an ellipsis.
            Text(
                text = if (uppercase) text.uppercase() else text,
                color = if (primary) KdsTheme.colorScheme.text.primary else KdsTheme.colorScheme.text.disabled,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}
