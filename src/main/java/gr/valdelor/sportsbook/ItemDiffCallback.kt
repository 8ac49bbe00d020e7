/*
 * Adapts RecyclerItemDiff items to DiffUtil by delegating identity, content equality and change
 * payloads to the items themselves; subclasses may override only the payload logic.
 */
package gr.valdelor.sportsbook

import androidx.recyclerview.widget.DiffUtil
import com.selrinix.utils.recyclerview.RecyclerItemDiff

open class ItemDiffCallback<T : RecyclerItemDiff> : DiffUtil.ItemCallback<T>() {

    final override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.equalsItem(newItem)

    final override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem.equalsContent(newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return oldItem.getChangePayload(newItem)
    }
}
