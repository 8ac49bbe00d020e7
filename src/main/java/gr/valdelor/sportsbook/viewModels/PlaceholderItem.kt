package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * A recycler item without content; every use of it is the same item.
 */
internal object PlaceholderItem: RecyclerItemDiff {

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is PlaceholderItem
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Having no content, any placeholder is always equal in content.
        return true
    }
}
