/*
 * Wraps the Material 3 Switch with colors taken from the Kds theme. Checked and enabled state come
 * from the caller, and a toggle is reported through onCheckedChange.
 */
package notificationCenter.ui.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

@Composable
fun NotificationSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Thumb and icon colors are the same in all four states, and every border is transparent, so
    // only the track tells states apart: active when checked, neutral subtle when unchecked, and
    // the disabled fill in both disabled states. A disabled switch shows its checked state only by
    // thumb position.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = KdsTheme.colorScheme.fill().thumb.strong,
        checkedTrackColor = KdsTheme.colorScheme.fill().active.base,
        checkedBorderColor = Color.Transparent,

        checkedIconColor = KdsTheme.colorScheme.icon().onActive.base,

        uncheckedThumbColor = KdsTheme.colorScheme.fill().thumb.strong,
        uncheckedTrackColor = KdsTheme.colorScheme.fill().neutral.subtle.base,
        uncheckedBorderColor = Color.Transparent,

        uncheckedIconColor = KdsTheme.colorScheme.icon().onActive.base,

        disabledCheckedThumbColor = KdsTheme.colorScheme.fill().thumb.strong,
        disabledCheckedTrackColor = KdsTheme.colorScheme.fill().disabled,
        disabledCheckedBorderColor = Color.Transparent,

        disabledCheckedIconColor = KdsTheme.colorScheme.icon().onActive.base,

        disabledUncheckedThumbColor = KdsTheme.colorScheme.fill().thumb.strong,
        disabledUncheckedTrackColor = KdsTheme.colorScheme.fill().disabled,
        disabledUncheckedBorderColor = Color.Transparent,

        disabledUncheckedIconColor = KdsTheme.colorScheme.icon().onActive.base
    )

    // Switch holds no state of its own, so it stays at checked until the caller passes a new value
    // after onCheckedChange.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}
