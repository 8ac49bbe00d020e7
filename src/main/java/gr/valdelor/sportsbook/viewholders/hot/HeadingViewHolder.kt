/*
 * Row holder that looks up the heading view in its row once, so a caller can set the title.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView

class HeadingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val headingView: KDSHeadingView = view.findViewById(R.id.tv_title)
}
