/*
 * Draws a single row with a themed switch on one side and its description on the other, pushed
 * apart by SpaceBetween and centred vertically.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.currentTheme
import arch.compose_theme.bodyTextStyle

@Composable
fun drawSwitchItem(
    checked: Boolean, description: String, onCheckedClick: () -> Unit, modifier: Modifier?, switchModifier: Modifier?
) {
    // A null modifier falls back to the empty Modifier, so callers may pass null for either
    // modifier.
    Row(
        modifier ?: Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new value is dropped: onCheckedClick only hears that a toggle happened, so the
        // caller must flip checked itself or the switch stays as it was.
        Switch(
            checked = checked, onCheckedChange = { onCheckedClick() }, switchModifier ?: Modifier, colors = SwitchDefaults.colors(
                checkedThumbColor = currentTheme().surfaces.toggle.thumb,
                checkedTrackColor = currentTheme().surfaces.toggle.track
            )
        )
        // Long descriptions are cut to one line with an ellipsis rather than wrapping the row.
        Text(description, color = currentTheme().text.body.primary, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = bodyTextStyle)
    }
}
