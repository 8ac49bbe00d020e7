/*
 * A zero-argument action for UpcomingFragment. Type 0 toggles the expanded or collapsed state of
 * every league in the adapter's list and returns Unit. Any other type returns whatever
 * updateFilterAndGetAnalytics yields from the view model.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.helpers.LeagueExpandCollapseHelper

class UpcomingFragmentAction(val fragment: UpcomingFragment, val type: Int) : Function0<Any?> {

    override fun invoke(): Any? {


        when(type){
            0 -> {
                fragment.upcomingAdapter?.let {
                    val analyticsFilters = it.analyticsFiltersProvider.invoke()
                    val itemDiffer = it.itemDiffer
                    val helper = it.leagueExpandCollapseHelper
                    val currentList = itemDiffer.currentList
                    // The mode is set from the icon shown for the list as it is now, before the
                    // toggled list is built from that same list.
                    helper.isCollapseAllMode =
                        helper.getIconType(currentList) == LeagueExpandCollapseHelper.IconType.COLLAPSE_ALL
                    // The toggled list goes through the differ with no commit callback; when
                    // upcomingAdapter is null nothing happens, and Unit is still returned.
                    itemDiffer.submitList(
                        helper.buildToggledList(
                            analyticsFilters.optionSelected,
                            analyticsFilters.clickOption,
                            currentList
                        ),
                        null
                    )
                }
                return Unit
            }
            else -> {
                return fragment.viewModel.updateFilterAndGetAnalytics()
            }
        }
    }
}
