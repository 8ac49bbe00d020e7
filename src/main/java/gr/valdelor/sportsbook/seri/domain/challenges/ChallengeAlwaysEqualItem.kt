/*
 * Recycler diff item whose identity and content checks both return true against any other item.
 */
package gr.valdelor.sportsbook.seri.domain.challenges

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class ChallengeAlwaysEqualItem : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = true
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
}
