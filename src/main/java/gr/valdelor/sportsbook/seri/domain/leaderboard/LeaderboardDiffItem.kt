/*
 * Marks a recycler row that carries no data; every diff comparison against any item reports a
 * match.
 */
package gr.valdelor.sportsbook.seri.domain.leaderboard

import com.google.errorprone.annotations.Immutable
import com.selrinix.utils.recyclerview.RecyclerItemDiff

@Immutable
class LeaderboardDiffItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = true
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
