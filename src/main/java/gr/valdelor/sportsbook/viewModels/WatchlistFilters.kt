/*
 * Pairs a two-section filter model with its click handler and prebuilds one model for each tab
 * being selected. The companion's section models are shared by both preselected models, and
 * getSelected just hands back the matching prebuilt instance.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.ResourceText
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel

data class WatchlistFilters(
    val model: SubTabFilterModel,
    val onClick: (SubTabFilterSectionModel) -> Any?
) {
    companion object {
        /**
         * The when is exhaustive over Tab, so a new tab value will not compile until it gets a
         * preselected model here.
         */
        fun getSelected(selectedTab: Tab): SubTabFilterModel = when(selectedTab) {
            Tab.RecentlyViewed -> recentlyViewedSelected
            Tab.MyLive -> myLiveSelected
        }

        // Section models must be created before the preselected filter models that copy them
        private val recentlyViewedModel = SubTabFilterSectionModel(
            type = Tab.RecentlyViewed.type,
            name = Tab.RecentlyViewed.text,
            analyticsName = "Recently viewed",
        )

        private val myLiveModel = SubTabFilterSectionModel(
            type = Tab.MyLive.type,
            name = Tab.MyLive.text,
            analyticsName = "My Live",
        )

        /**
         * Only the copied section carries isSelected = true; the other entry is the shared base
         * instance, and both lists keep the same section order.
         */
        val recentlyViewedSelected = SubTabFilterModel(
            filterSections = listOf(
                recentlyViewedModel.copy(isSelected = true),
                myLiveModel
            ),
        )

        val myLiveSelected = SubTabFilterModel(
            filterSections = listOf(
                recentlyViewedModel,
                myLiveModel.copy(isSelected = true),
            ),
        )
    }

    /**
     * type is the key stored in each section model, and text is the label the section shows.
     */
    enum class Tab(val text: ResourceText, val type: String) {
        RecentlyViewed(
            text = ResourceText(R.string.watchlist___recently_visited),
            type = "recently_viewed"
        ),
        MyLive(
            text = ResourceText(R.string.tab___my_live),
            type = "my_live"
        );

    }
}
