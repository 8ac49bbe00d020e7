/*
 * Builds, rather than draws, the content lambda for a FlowRow, emitting one ReactionItem2 per
 * reaction in list order. Every item receives the same click callback and enabled flag.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.Reaction
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalLayoutApi::class)
internal fun ReactionFlowRow(
    reactions: List<Reaction>,
    onReactionClicked: (Reaction) -> Unit,
    enabled: Boolean
): @Composable FlowRowScope.() -> Unit = {
    reactions.forEach {
        ReactionItem2(
            null,
            reaction = it,
            onReactionClicked = onReactionClicked,
            enabled = enabled
        )
    }
}
