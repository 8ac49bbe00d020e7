/*
 * A holder that adds nothing to RecyclerView.ViewHolder; it only wraps a view.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
