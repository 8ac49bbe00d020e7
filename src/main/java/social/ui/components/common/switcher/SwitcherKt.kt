package social.ui.components.common.switcher

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

/**
 * A switch component.
 *
 * @param modifier Modifier to apply to this layout node.
 * @param selected Whether that switch is currently on or off.
 * @param onCheckedChange Called when the user tries to toggle the switch.
 * @param enabled Whether the component is enabled or grayed out.
 */
@Composable
fun Switcher(
    selected: Boolean,
    onCheckedChange: (newValue: Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Only the disabled unchecked state is themed; a disabled switch that is on keeps the Material
    // default colours. The thumb uses the same surface colour in every themed state, so position
    // and track colour carry the on/off difference.
    val colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = KdsTheme.colorScheme.surface.raised,

        checkedTrackColor = Color(KdsTheme.colorScheme.background.primary.defaultValue.toULong()),

        checkedBorderColor = Color.Transparent,

        checkedIconColor = KdsTheme.colorScheme.background.inverted,

        uncheckedThumbColor = KdsTheme.colorScheme.surface.raised,

        uncheckedTrackColor = KdsTheme.colorScheme.background.neutral.secondary.color,

        uncheckedBorderColor = KdsTheme.colorScheme.background.neutral.secondary.color,

        uncheckedIconColor = KdsTheme.colorScheme.background.inverted,

        disabledUncheckedThumbColor = KdsTheme.colorScheme.surface.raised,

        disabledUncheckedTrackColor = KdsTheme.colorScheme.surface.base,

        disabledUncheckedBorderColor = KdsTheme.colorScheme.surface.base,

        disabledUncheckedIconColor = KdsTheme.colorScheme.background.inverted,
    )
    // The switch is fully controlled: it shows selected and only asks onCheckedChange to flip it,
    // so the caller must update selected or the toggle will not stick.
    Switch(
        checked = selected,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}
