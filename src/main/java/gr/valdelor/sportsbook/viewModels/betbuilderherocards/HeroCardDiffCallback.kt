/*
 * The diff treats every instance as the same item whose content never changes, so no content
 * update is signalled.
 */
package gr.valdelor.sportsbook.viewModels.betbuilderherocards

import com.selrinix.utils.recyclerview.RecyclerItemDiff

object HeroCardDiffCallback : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is HeroCardDiffCallback
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
