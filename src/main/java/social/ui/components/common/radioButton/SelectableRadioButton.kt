/*
 * Wraps the Material 3 radio button so callers pass only selection state and a click callback,
 * with both colors taken from the theme.
 */
@file:JvmName("SelectableRadioButton")

package social.ui.components.common.radioButton

import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

@Composable
fun RadioOption(
    modifier: Modifier = Modifier,
    onOptionSelected: () -> Unit,
    selected: Boolean,
) {
    // The selected color wraps the raw ULong bits of a theme default value in Color, while the
    // unselected color is used as a Color directly.
    androidx.compose.material3.RadioButton(
        selected = selected,
        onClick = onOptionSelected,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(
            selectedColor = Color(KdsTheme.colorScheme.background.primary.defaultValue.toULong()),
            unselectedColor = KdsTheme.colorScheme.border.neutral.strong,
        ),
    )
}
