package calendar.v3.presentation.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import social.leaderboardPoints.presentation.points.LeaderboardPointsState

/**
 * One lambda type serving two uses: id is a grid span width when kind is 0, otherwise the user's followers
 * count (its one caller, ObserveFollowedProfiles, passes the updated count).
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
                    followers = (id),
                )),
            )
        }
    }
}
