/*
 * Measure policy for SubcomposeLayout that composes a card slot and a backdrop slot. The card is
 * measured first, and its placeable is handed to the backdrop's content, so the order of the two
 * subcompose calls matters. The layout always takes the full maximum width and height, places the
 * backdrop at the origin and draws the card over it.
 */
package social.ui.components.profile

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import arena.presentation.components.markets.MarketsComposableLambda
import ralmeTec.ui.composables.filteredTabsList.SwitchableContentRenderer
import social.profile.presentation.models.ProfileUiModel

class AvatarRevampLayout(
    val profile: ProfileUiModel,
    val index: Int,
    val isSelected: Boolean,
    val onCardMeasured: (Pair<Int, IntSize>) -> Unit,
    val onBackdropMeasured: (Pair<Int, IntSize>) -> Unit,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping minHeight lets the card be shorter than the incoming minimum, while the width
        // limits stay in force. Only the first measurable of the slot is used.
        val cardPlaceable = scope.subcompose(AvatarRevampSlot.Card) {
            SwitchableContentRenderer(profile, index, isSelected, onCardMeasured)
        }.first().measure(
            constraints.copy(minHeight = 0)
        )

        val backdropPlaceable = scope.subcompose(AvatarRevampSlot.Backdrop) {
            MarketsComposableLambda(profile, onBackdropMeasured, scope, cardPlaceable)
        }.first().measure(constraints)

        return scope.layout(constraints.maxWidth, constraints.maxHeight) {
            backdropPlaceable.placeRelative(0, 0)
            // Worked example: maxWidth 400, card width 200, maxHeight 800 and card height 300 give
            // left 200 − 50 = 150 and top 250 − 110 = 140. Integer division truncates, and three
            // quarters of the card lie right of the midline.
            val swingyX = constraints.maxWidth / 2
            val swingyLeft = swingyX - (cardPlaceable.width / 4)
            val swingyTop = ((constraints.maxHeight - cardPlaceable.height) / 2) - 110

            cardPlaceable.placeRelative(swingyLeft, swingyTop)
        }
    }
}
