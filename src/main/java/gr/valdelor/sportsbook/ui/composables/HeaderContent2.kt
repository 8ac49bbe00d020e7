/*
 * Draws a market header's icon row: an optional pin button followed by an expand button that is
 * always shown, both driven by one MarketHeaderOptions. Each click handler is created inside
 * remember keyed on options, so a new handler is built only when a different options value
 * arrives. Both icons get the same tint and size.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions

@Composable
fun OptionsBar(options: MarketHeaderOptions, modifier: Modifier = Modifier, iconSize: Float = 16f) {
    // Read once and passed to both icon contents, so both icons share the theme's primary icon
    // colour.
    val iconTint = KdsTheme.colorScheme.icon.primary.color

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The pin button is only shown once the pin state is known.
        if (options.isPinned != null) {
            // Sized by iconSize; with the default of 16f the button is 16.dp square.
            IconButton(
                onClick = remember(options) { MultiActionThunk(options, 12) },
                modifier = Modifier.size(iconSize.dp).testTag("btn_pin")
            ) {
                // Called with currentComposer and a changed value of 0, so the icon content works
                // out for itself whether its inputs changed.
                IconContent(options, iconSize, iconTint).invoke(currentComposer, 0)
            }
            // This 12dp gap exists only alongside the pin button, so without it the expand button
            // sits at the row's start.
            Spacer(Modifier.width(12.dp))
        }

        // The test tag is read from options, so different headers can tag this button differently.
        IconButton(
            onClick = remember(options) { BottomSheetActionFunction(options, 8) },
            modifier = Modifier.size(iconSize.dp).testTag(options.expandTestTag)
        ) {
            IconContentLambda(options, iconSize, iconTint).invoke(currentComposer, 0)
        }
    }
}
