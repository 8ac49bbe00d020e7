/*
 * Shows a single-line table header in the regular body style and the secondary neutral text
 * colour, tagged for UI tests. Text wider than the available space is cut off at one line.
 */
@file:JvmName("TableHeaderComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme.getColorScheme
import com.raltefen.kds.KdsTheme.getTextSemantics

@Composable
fun tableHeaderText(
    text: String,
    modifier: Modifier = Modifier
) {
    val disabledLegibleText = getTextSemantics().body.regular
    Text(
        text = text,
        style = disabledLegibleText,
        color = getColorScheme().getText().neutral.secondary,
        maxLines = 1,
        modifier = modifier.testTag("player_props_table_header")
    )
}
