/*
 * A clickable text row that passes its position, id and text to a callback when its container is
 * tapped.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class SimpleItemViewHolder(itemView: View, val listener: VirtualItemClickCallback) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val container: ConstraintLayout = itemView.findViewById(R.id.cl_simple_item_container)
    val textView: TextView = itemView.findViewById(R.id.tv_item_text)
    /**
     * Both start empty and must be set during binding, or a click reports empty values.
     */
    var itemId = ""
    var itemText = ""

    init {
        container.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        listener.onItemSelected(absoluteAdapterPosition, itemId, itemText)
    }
}
