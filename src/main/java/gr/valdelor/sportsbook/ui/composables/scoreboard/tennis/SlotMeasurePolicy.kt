package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Custom SubcomposeLayout measure policy for the momentum slot.
 *
 * Phase 1 — subcomposes More first to learn its width, then measures the full games
 * cluster. If games + gap + more fits within the Box's allotted width everything is
 * placed at natural size.
 *
 * Phase 2 — the Box is too narrow. The full cluster measurement is discarded; the scroll slot
 * is subcomposed with a pre-constrained maxWidth+minWidth forcing the scroll to fill the
 * remaining space (`allotted - more - gap`).
 */
class SlotMeasurePolicy(
    private val hasMore: Boolean,
    private val gapDp: Dp,
    private val onMoreClick: () -> Unit,
    private val games: List<MomentumGame>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // The gap is only added when More exists, so without More the games can use the full
        // width.
        val gap = if (hasMore) with(scope) { gapDp.roundToPx() } else 0

        // Phase 1: measure More to learn its width before deciding the layout shape.
        val morePlaceable: Placeable? = if (hasMore) {
            // More ignores the parent's minWidth so it keeps its natural width instead of being
            // stretched to the Box.
            scope.subcompose(MomentumSlot.More) { MomentumMoreButton(onClick = onMoreClick) }.first()
                .measure(constraints.copy(minWidth = 0))
        } else null
        // Without More, moreW and gap are both 0, so the fit test reduces to the games width
        // alone.
        val moreW = morePlaceable?.width ?: 0

        // Measure the full games cluster with unbounded constraints to learn its natural width.
        val unboundedGames = scope
            .subcompose(MomentumSlot.GamesMeasure) { MomentumGamesRow(games) }
            .first()
            .measure(Constraints())

        // Example: games 200px, gap 8px, More 40px gives 248px; with a 240px Box the scroll branch
        // runs.
        val total = unboundedGames.width + gap + moreW
        val w = constraints.maxWidth
        val h = constraints.maxHeight

        // The fit branch reports the full Box size even when the content is narrower, leaving
        // unused space at the end.
        return if (total <= w) {
            // Everything fits: games and More at natural size.
            scope.layout(w, h) {
                // Children are centred vertically; a child taller than h gets a negative offset.
                unboundedGames.placeRelative(0, (h - unboundedGames.height) / 2)
                morePlaceable?.placeRelative(unboundedGames.width + gap, (h - morePlaceable.height) / 2)
            }
        } else {
            // Games don't fit — clamp so games + gap + more == Box width.
            val allottedScroll = (w - gap - moreW).coerceAtLeast(0)
            // Measure with maxWidth + minWidth both set — forces scroll to fill allotted range.
            val finalScroll = scope
                .subcompose(MomentumSlot.GamesScroll) { MomentumGamesCluster(games) }
                .first()
                .measure(Constraints(
                    minWidth = allottedScroll,
                    maxWidth = allottedScroll, // key: fills exactly what's available
                    minHeight = 0,
                    maxHeight = h
                ))
            // The unbounded GamesMeasure placeable is never placed on this path, so only the
            // scroll cluster appears.
            scope.layout(w, h, placementBlock = SlotPlacement(
                finalScroll, constraints, morePlaceable, allottedScroll, gap
            ))
        }
    }
}
