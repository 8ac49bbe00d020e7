/*
 * Provides a state reducer object whose behaviour is chosen by kind. Payload and flag are cast and
 * applied according to that kind, so callers must pass matching types or the casts throw
 * ClassCastException.
 */
package gr.valdelor.sportsbook.betting.ui.bookcode

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel

// Shared state reducer: kind 0 updates the book code load input, any other kind updates the leaderboard rank list
class StateUpdater(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean
) : (Any?) -> Any? {

    /**
     * Any kind other than 0 takes the leaderboard path. That path reads the rank list from the
     * payload view model's current state rather than from the given state, forces hasNextPage to
     * false and stores flag as isMyRankingTopRank.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // Example: kind 0, a LoadCodeChanged payload with code "AB12" and flag true give load.code
        // "AB12", isLoadEnabled true and a cleared errorMessage.
        0 -> (state as BookCodeState).let {
            it.copy(load = it.load.copy(
                code = (payload as BookCodeEvent.LoadCodeChanged).code,
                isLoadEnabled = flag,
                errorMessage = null
            ))
        }
        else -> (state as LeaderboardState).copy(
            casinoRankList = (payload as LeaderboardViewModel).state.casinoRankList.copy(
                hasNextPage = false,
                isMyRankingTopRank = flag
            )
        )
    }
}
