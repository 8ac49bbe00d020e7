/*
 * Wraps any view, a FrameLayout or otherwise, as a plain RecyclerView holder with no binding
 * logic.
 */
package casino.viewholders

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class FrameViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: FrameLayout) : super(itemView)
    constructor(view: View): super(view)

}
