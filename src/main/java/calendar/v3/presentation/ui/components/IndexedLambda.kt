package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import social.leaderboardPoints.presentation.points.LeaderboardPointsState

/**
 * One lambda type serving two uses: id is a grid span width when kind is 0, otherwise a points or
 * rank value.
 */
class IndexedLambda(
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                value as LazyGridItemSpanScope
                GridItemSpan(id)
            }
            else -> (value as LeaderboardPointsState).copy(
                user = (value.user.copy(
                    pointsOrRank = (id),
                )),
            )
        }
    }
}
