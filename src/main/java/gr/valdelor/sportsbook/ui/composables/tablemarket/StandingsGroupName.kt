/*
 * Shows a standings group heading in purple with the theme's heading typography and a test tag, or
 * emits nothing at all.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun StandingsGroupName(model: StandingsGroupNameUiModel, modifier: Modifier) {
    // Blank names, including whitespace-only ones, emit no Text, so no empty heading takes up
    // space or carries the test tag.
    if (model.groupName.isBlank()) return

    Text(
        text = model.groupName,
        modifier = modifier.testTag("table_layout_standings_group_name"),
        color = colorResource(id = R.color.qatar_purple),
        style = KdsTheme.typography.heading
    )
}
