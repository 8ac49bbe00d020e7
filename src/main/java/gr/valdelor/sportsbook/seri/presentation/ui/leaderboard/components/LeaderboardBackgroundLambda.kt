package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Shared callback: variants 0 and 1 fill the draw area with the state's colour,
// any other variant applies the state's value as the layer alpha.
class LeaderboardBackgroundLambda(
    private val state: State<Any?>,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * The receiver type must match the variant: 0 and 1 expect a DrawScope with a Color state, any
     * other value expects a GraphicsLayerScope with a numeric state. A mismatch throws a
     * ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> (receiver as DrawScope).drawRect(color = state.value as Color)
            1 -> (receiver as DrawScope).drawRect(color = state.value as Color)
            else -> (receiver as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
        }
    }
}
