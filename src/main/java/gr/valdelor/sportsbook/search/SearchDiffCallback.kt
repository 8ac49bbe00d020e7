/*
 * Supplies the change payload for search list diffs: it casts both items to SearchResultsListener,
 * so an item of any other type throws, and otherwise returns Unit.
 */
package gr.valdelor.sportsbook.search

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback

class SearchDiffCallback : ItemDiffCallback<RecyclerItemDiff>() {

    override fun getChangePayload(oldItem: RecyclerItemDiff, newItem: RecyclerItemDiff): Any {
        oldItem as SearchResultsListener
        newItem as SearchResultsListener
        return Unit
    }
}
