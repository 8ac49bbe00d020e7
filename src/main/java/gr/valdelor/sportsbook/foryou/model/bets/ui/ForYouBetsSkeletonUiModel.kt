/*
 * A single stateless placeholder row that matches only itself in both diff checks.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data object ForYouBetsSkeletonUiModel : RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = obj is ForYouBetsSkeletonUiModel

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is ForYouBetsSkeletonUiModel
}
