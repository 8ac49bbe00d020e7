/*
 * Fills a lazy list with three settings rows in fixed order: dark mode, text size and chat info.
 * The rows are separated by 12 dp spacers. Each row and spacer is its own lazy item, so the gaps
 * scroll with the rows. Every value and callback comes from the constructor and is passed straight
 * to the row composables.
 */
package braleria

import ag.obraria.virtualstadium.braleria.model.i
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class SettingsListContent(
    val isEnabled: Boolean,
    val model: i,
    val onChange: (i) -> Unit,
    val settings: ag.obraria.virtualstadium.braleria.settings.f,
    val textSize: Long,
    val isBold: Boolean,
    val textInputState: TextFieldValue,
    val onTextChange: (TextFieldValue) -> Unit,
    val onClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The dark mode row gets model but no change callback. Only the text-size row receives
            // onChange.
            DarkModeItem(isEnabled = isEnabled, model = model)
        }
        scope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        scope.item {
            // isEnabled is shared by the first two rows, so both follow the same enabled state.
            TextSizeSettingItem(
                isEnabled = isEnabled,
                onChange = onChange
            )
        }
        scope.item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        scope.item {
            // The text field value and its change handler pass through unchanged, so the caller
            // owns and updates the input state.
            ChatInfoSettings(
                settings = settings,
                textSize = textSize,
                isBold = isBold,
                textInputState = textInputState,
                onTextChange = onTextChange,
                onClick = onClick
            )
        }
    }

}
