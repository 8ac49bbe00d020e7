/*
 * Lays out the reaction buttons of one message inside a flow row, at most ten of them, each 40dp
 * with bottom padding. A reaction counts as selected when a summary of the same type is in
 * selections. A click runs onOpen, then onSelect with the message and the reaction.
 */
package braleria

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.datasdk.model.Message2
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import ag.obraria.virtualstadium.datasdk.model.Reaction
import app.compose.holders.AnalyticsTracker
import kotlin.math.min

@Composable
fun FlowRowScope.ReactionRowContent(
    reactions: List<Reaction>,
    onOpen: () -> Unit,
    onSelect: (Message2, Reaction) -> Unit,
    item: Message2,
    transition: AnalyticsTracker?,
    selections: ArrayList<ReactionSummary>
) {
    // min keeps subList in range: a list of 3 shows 3, a list of 14 shows only the first 10, and
    // an empty list draws nothing.
    reactions.subList(0, min(reactions.size, 10)).forEach { reaction ->
        ReactionButton(
            Modifier
                .padding(bottom = 8.dp)
                .size(40.dp), reaction = reaction,
            {
                onOpen()
                onSelect(item, it)
            },
            selections.firstOrNull {
                it.type.type == reaction.type
            } != null)
    }
}
