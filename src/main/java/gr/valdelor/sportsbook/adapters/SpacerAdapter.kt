/*
 * Provides a list section of exactly one empty row whose height is fixed when the adapter is
 * built, so it adds blank space between other list content.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.adapters.BaseViewHolder

class SpacerAdapter(val height: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context).apply {
            // Full width; height is a layout param in pixels.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        return SpacerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is nothing to bind; this check only rejects holders made elsewhere.
        if (holder !is SpacerViewHolder) {
            throw IllegalArgumentException("No view holder to show this data, did you forgot to add it to the onBindViewHolder?")
        }
    }

    /**
     * Always one row, whatever the height.
     */
    override fun getItemCount(): Int = 1

    class SpacerViewHolder(view: View) : BaseViewHolder<Boolean>(view, 0) {
        override fun bind(item: Boolean) {}
    }
}
