/*
 * Renders a list of betslip selections through the shared leg-item list, drawing each entry as a
 * SelectionRow and handing every row the same delete callback and editable flag.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.leg.legItems
import com.selrinix.sportsbook.betting_common.presentation.leg.Defaults

@Composable
fun renderSelections(
    selections: List<SelectionModel>,
    onDeleteLegItem: (String) -> Unit,
    isEditable: Boolean,
    modifier: Modifier = Modifier
) {
    // Editable lists get the smaller top inset and read-only lists the medium one, while the
    // bottom inset is small in both cases.
    val innerSpacing = if (isEditable) KdsTheme.spacing.small else KdsTheme.spacing.medium

    legItems(
        items = selections,
        itemContent = { selection ->
            SelectionRow(selection, onDeleteLegItem, isEditable)
        },
        modifier = modifier,
        style = Defaults.style(
            contentPadding = PaddingValues(top = innerSpacing, bottom = KdsTheme.spacing.small)
        )
    )

}
