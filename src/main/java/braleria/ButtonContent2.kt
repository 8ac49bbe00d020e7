/*
 * Lays out a button's inner content as a vertically centred row: an optional leading composable,
 * then the label text, whose Material label style depends on the enabled flag.
 */
package braleria

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.ButtonContent2(
    content: (@Composable () -> Unit)?,
    label: String,
    enabled: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp spacer is added only together with the leading content, so a label-only button
        // has no gap before its text.
        if (content != null) {
            content.invoke()
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = label,
            style = if (enabled) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge
        )
    }
}
