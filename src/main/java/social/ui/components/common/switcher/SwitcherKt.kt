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
        checkedThumbColor = KdsTheme.colorScheme.surface.raised.secondary,

        checkedTrackColor = KdsTheme.colorScheme.fill.brand.primary,

        checkedBorderColor = Color.Transparent,

        checkedIconColor = KdsTheme.colorScheme.fill.inverse.primary,

        uncheckedThumbColor = KdsTheme.colorScheme.surface.raised.secondary,

        uncheckedTrackColor = KdsTheme.colorScheme.fill.neutral.secondary,

        uncheckedBorderColor = KdsTheme.colorScheme.fill.neutral.secondary,

        uncheckedIconColor = KdsTheme.colorScheme.fill.inverse.primary,

        disabledUncheckedThumbColor = KdsTheme.colorScheme.surface.raised.secondary,

        disabledUncheckedTrackColor = KdsTheme.colorScheme.fill.base,

        disabledUncheckedBorderColor = KdsTheme.colorScheme.fill.base,

        disabledUncheckedIconColor = KdsTheme.colorScheme.fill.inverse.primary,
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
