/*
 * Subclasses rebuild items in refreshItems, and submitList passes a copy of it to an
 * AsyncListDiffer that diffs it and updates this adapter. Count, view type and getItem all read
 * the differ's list, so changes to items appear only after a submit commits.
 */
package common.adapters

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback

/**
 * RecyclerView adapter using DiffUtil when updating its content
 */
abstract class DiffRecyclerAdapter<T : DiffRecyclerAdapter.BaseItem> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<T> = ArrayList()

    abstract fun refreshItems()

    abstract class BaseItem(val itemType: Int = -1) : RecyclerItemDiff

    val differ: AsyncListDiffer<BaseItem> = AsyncListDiffer(this, ItemDiffCallback())

    final override fun getItemCount() = differ.currentList.size

    /**
     * A position outside the current list yields -1, the same value as the BaseItem default.
     */
    final override fun getItemViewType(position: Int): Int =
        differ.currentList.getOrNull(position)?.itemType ?: -1

    fun getItem(position: Int) = differ.currentList[position]

    fun submitList(commitCallback: Runnable?) {
        refreshItems()
        // The copy keeps later edits to items out of the list being diffed.
        differ.submitList(items.toList(), commitCallback)
    }
}
