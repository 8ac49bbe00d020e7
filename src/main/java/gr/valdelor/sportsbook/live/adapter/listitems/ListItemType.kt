/*
 * Maps each live list row kind to an integer code; the codes are unique but not contiguous or
 * ordered, for example 33 sits between 3 and 4.
 */
package gr.valdelor.sportsbook.live.adapter.listitems

enum class ListItemType(val code: Int) {
    TYPE_LIVE_BETS_OF_DAY(1),
    TYPE_UPCOMING_PERSONALISED_EVENTS(2),
    TYPE_LIVE_SPORT_HEADER(3),
    TYPE_LIVE_FILTER_TYPE_PICKER_HEADER(33),
    TYPE_LIVE_EVENT(4),
    SUB_TYPE_LIVE_EVENT_SIMPLE(44),
    SUB_TYPE_LIVE_EVENT_ADVANCED(55),
    SUB_TYPE_LIVE_EVENT_VIRTUAL(66),
    TYPE_LIVE_OVERVIEW_FOOTER(6),
    TYPE_MY_LIVE_FOOTER(7),
    TYPE_MISSIONS(8),
    TYPE_LIVE_EVENT_MORE_SELECTIONS(10),
    TYPE_EMPTY_LIST(11),
    TYPE_LIVE_LEAGUE_HEADER(12),
    TYPE_SIXPACK_EVENT(13),
    TYPE_FAV_TIP(14),
    TYPE_LIVE_OVERVIEW_FOOTER_HOME(16),
    TYPE_EMPTY_FAV(17),
    TYPE_SPORTS_PICKER(18),
    TYPE_COMPONENT_TITLE(20),
    TYPE_MY_PINNED_EVENT_HEADER(21);

    companion object {
        /**
         * Linear search over all entries; an unknown code such as 5 returns null rather than
         * throwing.
         */
        fun fromCode(type: Int): ListItemType? {
            return entries.find { it.code == type }
        }
    }
}
