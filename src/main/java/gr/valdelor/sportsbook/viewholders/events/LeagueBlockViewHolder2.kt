/*
 * Holds a league block made of a titled header, a BadgeTabLayout of tabs and a scrolling row of
 * filter chips. Its views are looked up once in the constructor. The chip view and the tab
 * listener are each given this holder, so chip taps reach leagueBlockListener through
 * LeagueSelectionListener and tab changes reach it through HolderTabListener. The title row and
 * the tabs are made visible only when HotTabTitles has an entry for tabIndex; otherwise they keep
 * their layout's visibility.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.helpers.AppUtils
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.adapters.LeagueAdapter.OnLeagueBlockViewHolderActionListener
import gr.valdelor.sportsbook.constants.HotTabTitles
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.views.FilterSelectionView

class LeagueBlockViewHolder2(
    view: LinearLayout,
    tabIndex: Int,
    theme: Theme,
    themeDataStoreHelper: ThemeDataStoreHelper,
    onLeagueBlockViewHolderActionListener: OnLeagueBlockViewHolderActionListener
) : RecyclerView.ViewHolder(view) {

    @JvmField
    val rootView: View = view
    @JvmField
    val leagueBlockListener: OnLeagueBlockViewHolderActionListener = onLeagueBlockViewHolderActionListener

    /**
     * Looked up on the passed view while the filter views use itemView; these are the same view,
     * because the view is handed to the ViewHolder.
     */
    @JvmField
    val tabsNavigation: BadgeTabLayout =  view.findViewById(R.id.tabs_navigation)
    @JvmField
    val filtersContainer: View = itemView.findViewById(R.id.fl_filters)

    @JvmField
    val filtersLayout: View = itemView.findViewById(R.id.ll_filters)
    @JvmField
    val filtersScroll: HorizontalScrollView = itemView.findViewById(R.id.horizontal_scrollview)

    /**
     * Declared after filtersLayout because Kotlin runs property initialisers from top to bottom,
     * and reading filtersLayout before it is initialised would not compile.
     */
    @JvmField val filterChips: FilterSelectionView = FilterSelectionView(
        filtersLayout,
        LeagueSelectionListener(this),
        theme,
        themeDataStoreHelper,
        androidx.core.content.ContextCompat.getColorStateList(view.context, R.color.chip_text_state),
    "")

    /**
     * Kept as a field so that the instance registered in init stays reachable from this holder.
     */
    @JvmField val tabListener: HolderTabListener = HolderTabListener(this)
    
    init {
        itemView.findViewById<LinearLayout>(R.id.ll_title_holder).apply {
            val titleTextView = view.findViewById<KDSHeadingView>(R.id.tv_title)
            // The pair's second element is cast to a string resource id, and the cast throws if
            // that element is not an Int.
            HotTabTitles.getTabIconAndTitle(tabIndex)?.let {
                titleTextView.setText(it.second as Int)
                makeVisible()
                tabsNavigation.makeVisible()
            }
        }

        // The root background comes from a fixed colour resource; the theme argument goes only to
        // the chips.
        rootView.setBackgroundColor(AppUtils.getColor(R.color.dirty_snow))
        // This init block comes after tabListener's declaration and relies on that order, since
        // initialisers and init blocks run top to bottom.
        tabsNavigation.addOnTabSelectedListener(tabListener)
    }
}
