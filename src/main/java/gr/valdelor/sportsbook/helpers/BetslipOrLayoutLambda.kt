package gr.valdelor.sportsbook.helpers

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable as r1
import common.helpers.ResultCallbackTask
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

// Kind 0 forwards a place-bet response; any other kind places the two placeables vertically centred,
// using first as the container height and second as the container width.
class BetslipOrLayoutLambda(val first: Int, val receiver: Any?, val argument: Any?, val second: Int, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (receiver as BetSlip).handlePlaceBetResponse(p1 as BetslipPlaceResponseDto, first, argument as ResultCallbackTask, second)
            }
            else -> {
                val placeable = receiver as Placeable
                val placeable2 = argument as Placeable?
                val scope = p1 as Placeable.PlacementScope
                // Vertical offset centres the child: with first 100 and height 40, the child sits
                // at y 30.
                with(scope) { placeable.placeRelative(0, (first - placeable.height) / 2) }
                // The second placeable is optional; when present it is right-aligned, e.g. second
                // 300 and width 50 gives x 250.
                if (placeable2 != null) {
                    with(scope) {
                        placeable2.placeRelative(second - placeable2.width, (first - placeable2.height) / 2)
                    }
                }

            }
        }
        // Both kinds return Unit, so callers can treat this as a side-effect-only function.
        return Unit
    }
}
