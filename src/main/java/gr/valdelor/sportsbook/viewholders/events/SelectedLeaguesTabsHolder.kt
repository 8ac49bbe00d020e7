/*
 * Fills a league filter TabLayout with one tab per selected league and reports tab selections by
 * position. bindTabs sets the tab count and binds each tab that has a flags model at the same
 * index. The selection listener is removed before this and added back after, so tab changes made
 * while rebinding do not trigger the filter callback. Reselecting or unselecting a tab does
 * nothing.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout
import gr.valdelor.sportsbook.viewModels.FlagIconsBuilderModel
import gr.valdelor.sportsbook.viewModels.SelectedLeague

class SelectedLeaguesTabsHolder(
    private val view: View,
    private val imageUtils: ImageUtilsIf,
    selectedLeaguesTabsFilterClickListener: Function1<Int, Unit>
) {

    private val onTabClick: Function1<Int, Unit> = selectedLeaguesTabsFilterClickListener
    internal val tabLayout: TabLayout = view.findViewById(R.id.tl_leagues_selected_tabs)
    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onTabClick(tab.position)
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * Fills one tab with the league caption, the league icon and the flags icon. The flag
     * ImageView is given flag_icon_width only when the model has more than one offer. With one
     * offer or none its width is 0, so it takes no space.
     */
    private val tabBinder: (Int, SelectedLeague, FlagIconsBuilderModel) -> Unit = { position: Int, selectedLeague: SelectedLeague, model: FlagIconsBuilderModel ->
        tabLayout.getTabAt(position)?.let {
            val leagueName = it.view.findViewById<TextView>(R.id.tv_league_name)
            leagueName.text = selectedLeague.leagueCaption
            // The league icon URL is resolved through imageUtils together with the event's sport
            // id before it is loaded.
            val finalUrl = imageUtils.getFinalUrl(selectedLeague.leagueIconUrl, selectedLeague.eventSportId, null)
            imageUtils.loadImageViewFromUrl(finalUrl, it.view.findViewById(R.id.iv_league_flag))
            val url = imageUtils.getFlags(model)
            val ivGear = it.view.findViewById<ImageView>(R.id.iv_gear)
            val count = model.offers.size
            val layoutParams: ViewGroup.LayoutParams = ivGear.layoutParams
            layoutParams.width = if (count > 1) view.resources.getDimensionPixelSize(R.dimen.flag_icon_width) else 0
            ivGear.layoutParams = layoutParams
            // The flags image is loaded only when imageUtils returns a URL.
            if (url != null) {
                imageUtils.loadImageViewFromUrl(url, ivGear)
            }
        }
    }

    fun bindTabs(selectedLeagues: List<SelectedLeague>, flagsUiModels: List<FlagIconsBuilderModel>?) {
            tabLayout.removeOnTabSelectedListener(tabListener)

            // Sets the number of tabs to the list size before the tabs are looked up by index.
            LiveBadgeTabLayout.setTabCount(tabLayout, selectedLeagues.size)

            selectedLeagues.forEachIndexed { index: Int, selectedLeague: SelectedLeague ->
                val offer = flagsUiModels?.getOrNull(index)

                // If flagsUiModels is null or shorter than the league list, the leftover tabs are
                // not bound.
                if (offer != null) {
                    tabBinder.invoke(index, selectedLeague, offer)
                }
            }

            tabLayout.addOnTabSelectedListener(tabListener)
    }
}
