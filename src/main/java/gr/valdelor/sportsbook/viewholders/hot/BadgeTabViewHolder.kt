/*
 * Row holder for the home list's badge tab strip. It looks up the tab layout once and builds
 * TabSelectedListener instances that tie a tab container to the adapter and to this holder.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.NavItemContainer

class BadgeTabViewHolder(
    view: View,
    stateListener: HomeComponentsAdapter,
) : RecyclerView.ViewHolder(view) {
    val tabLayout: BadgeTabLayout = view.findViewById(R.id.tabs_navigation)

    // Creates the tab selection listener for a tab container
    val tabBinder: (NavItemContainer) -> TabSelectedListener = { TabSelectedListener(it, stateListener, this) }
}
