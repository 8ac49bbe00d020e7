/*
 * Picks its behaviour by kind: the loading feed state, a followers state with the followings list
 * emptied, the exit transition, Unit, a follower id, a negated integer, or a bottom shadow for any
 * other kind. Each branch casts the argument to its own expected type, so a mismatch throws
 * ClassCastException.
 */
package social.feed.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import social.followers.presentation.models.FollowerUiModel
import social.followers.FollowersState
import social.navigation.NavTransitions

internal class FeedMiscLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> FeedState.Loading
            1 -> (arg as FollowersState).copy(
                followingsTabUiModel = (arg as FollowersState).followingsTabUiModel.copy(
                    followers = emptyList()
                )
            )
            2 -> NavTransitions.exitTransition
            3 -> Unit
            4 -> (arg as FollowerUiModel).id
            5 -> -(arg as Int)
            else -> {
                // The 5 dp band sits on the bottom edge; at density 2 it is 10 px, so a 100 px
                // tall area gets a gradient from y 90 to 100, 30% black fading to transparent.
                val shadowSizePx = with((arg as DrawScope)) { 5.dp.toPx() }
                val size = arg.size

                arg.drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Black.copy(alpha = 0.3f),
                            Color.Transparent
                        ),
                        startY = size.height - shadowSizePx,
                        endY = size.height
                    ),
                    topLeft = Offset(0f, size.height - shadowSizePx),
                    size = Size(size.width, shadowSizePx)
                )
            }
        }
    }
}
