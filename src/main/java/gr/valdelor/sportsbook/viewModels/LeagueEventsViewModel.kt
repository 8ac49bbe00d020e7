/*
 * Builds the EventViewModel rows for the currently selected nav item. mType holds the selected
 * index, starts at 0 so the first nav item is shown on creation, is returned as id, and is changed
 * through setType, which rebuilds events. The constructor's type is not the selection: it is
 * passed to every EventViewModel it creates.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.android_utils.chronos.DateFormatHelper
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.models.NavItemDto

class LeagueEventsViewModel(
    override val type: Int,
    private val navItems: List<NavItemDto>,
    private val dateFormatHelper: DateFormatHelper,
    private val showDarkHeader: Boolean,
): NavItemContainer {

    var events: List<EventViewModel> = listOf()

    /**
     * Declared before init, so it is already 0 when init runs; events is declared above too, so
     * its empty default cannot overwrite the list init builds.
     */
    private var mType = 0

    init {
        updateEvents(mType)
    }

    override val id: Int
        get() = mType

    override fun setType(type: Int) {
        mType = type
        updateEvents(mType)
    }

    override fun getNavItems(): List<NavItemDto> {
        return navItems
    }

    private fun updateEvents(index: Int){
        // An index outside navItems returns early and leaves the previous events in place, while a
        // nav item whose events are null yields an empty list.
        val navItem = navItems.getOrNull(index) ?: return
        events = navItem.events?.mapIndexed { index, it ->
            EventViewModel(it).apply {
                setType(this@LeagueEventsViewModel.type)
                shouldShowHeader = true
                if (index > 0) {
                    val prevEvent = navItem.events[index - 1]
                    // A date header shows only when the day changes, e.g. two events on the same
                    // date hide the header on the second one.
                    shouldShowHeader = dateFormatHelper.formatDate(prevEvent.startTime, false) !=
                            dateFormatHelper.formatDate(model.startTime,false)
                }
                // Each event gets its own MarketHeadersModel, and its index becomes the row's
                // layoutType below.
                val mHeadersModel = MarketHeadersModel(navItem.headers,navItem.layout)
                sixpackViewModel = SixPackRowsViewModel(mHeadersModel,this,
                    if (showDarkHeader) SixPackHeaderOptions.LEAGUE_DARK else SixPackHeaderOptions.LEAGUE,
                    SixPackMiddleOptions.LEAGUE,
                    SixPackFooterOptions.LEAGUE
                )
                layoutType = mHeadersModel.index
            }
        }?.toList() ?: listOf()
    }
}
