/*
 * Picks the card for one recommended bet and works out whether it shows as selected by checking
 * its selection ids against the shared selectedIds set. Only bet builders receive the expansion
 * and compact flags.
 */
package gr.valdelor.sportsbook.foryou.ui.bets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.sportsbook.domain.selection.selectionIds
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetBuilderUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetItem
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel

@Composable
fun BetItem(
        item: ForYouBetItem,
        selectedIds: Set<String>,
        expanded: Boolean,
        isCompact: Boolean = false,
        onExpandChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier
) {
    when (item) {
        is ForYouBetBuilderUiModel -> {
            // A bet builder counts as selected only when all of its selections are selected
            val isSelected = selectedIds.containsAll(selectionIds(item.selections))
            BetBuilderCard(
                    item,
                    selected = isSelected,
                    modifier = modifier,
                    isExpanded = expanded,
                    isCompact = isCompact,
                    onExpandChange = { onExpandChange(!expanded) }
            )
        }
        is ForYouBetsUiModel -> {
            // A single bet counts as selected when its selection id, converted to a string, is in
            // the set.
            val isSelected = selectedIds.contains(item.selectionUiData.id.toString())
            BetCard(item, isSelected, modifier)
        }
    }
}
