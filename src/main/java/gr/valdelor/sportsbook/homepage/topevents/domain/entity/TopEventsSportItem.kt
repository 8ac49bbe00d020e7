/*
 * Groups one sport's pre-event markets with a SportType that may be null and an isNew flag.
 */
package gr.valdelor.sportsbook.homepage.topevents.domain.entity

import com.selrinix.sportsbook.model.sport.SportType

data class TopEventsSportItem(
    val id: String,
    val sportId: String,
    val name: String,
    val preEventMarketList: List<TopEventsMarketListItem>,
    val sportType: SportType?,
    val isNew: Boolean,
)
