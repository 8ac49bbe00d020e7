/*
 * Arena markets: an optional head-to-head section plus a list of player market sections.
 */
package arena.presentation.models

import java.util.ArrayList

data class ArenaMarketsUiModel(
    val headToHead: ArenaHeadToHeadMarketsUiModel?,
    val players: ArrayList<ArenaPlayerMarketsUiModel>
)
