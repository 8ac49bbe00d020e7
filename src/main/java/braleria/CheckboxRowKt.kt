/*
 * Lays out a settings row with a text label on the left and a Material switch on the right, both
 * colored from the theme settings of the current UI settings composition local. The switch is
 * controlled: it shows only the checked value the caller passes in and reports each toggle through
 * onCheckedChange. The caller must therefore store the new value and recompose, or the switch
 * snaps back.
 */
@file:JvmName("CheckboxRowKt")

package braleria

import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CheckboxRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label take all the width the switch leaves, which pushes the switch
        // to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalUISettings.current.themeSettings.switchTextColor,
        )
        // Thumb, track and border colors are set for both states; the remaining switch colors keep
        // Material defaults.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors =
                SwitchDefaults.colors(
                    checkedThumbColor = LocalUISettings.current.themeSettings.switchThumbColorChecked,
                    checkedTrackColor = LocalUISettings.current.themeSettings.switchTrackColorChecked,
                    checkedBorderColor = LocalUISettings.current.themeSettings.switchBorderColorChecked,
                    uncheckedTrackColor = LocalUISettings.current.themeSettings.switchTrackColorUnchecked,
                    uncheckedBorderColor = LocalUISettings.current.themeSettings.switchBorderColorUnchecked,
                    uncheckedThumbColor = LocalUISettings.current.themeSettings.switchThumbColorUnchecked,
                ),
        )
    }
}
