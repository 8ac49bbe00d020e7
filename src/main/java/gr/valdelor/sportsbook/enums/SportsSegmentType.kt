/*
 * Lists the sports segments, each with an id used for lookup, an index, and an optional function
 * that builds the analytics screen page for a sport id. The companion resolves ids through
 * EnumValueLookup. Its indexMap groups the entries by index.
 */
package gr.valdelor.sportsbook.enums

import common.helpers.analytics.screenview.ScreenPage
import com.selrinix.utils.enums.EnumValueLookup

enum class SportsSegmentType(
    val id: String,
    val index: Int,
    val screenViewAnalytic: ((String) -> ScreenPage)?
) {
    /**
     * UNDEFINED has index -1 and no analytics builder, so callers must handle a null
     * screenViewAnalytic.
     */
    UNDEFINED("", -1, null),

    // Lambdas, not references to the companion's functions: the companion is not yet set while the entries are built.
    HIGHLIGHTS("highlights", 0, { createHighlightsAnalytic(it) }),
    COMPETITIONS("competitions", 1, { createCompetitionsAnalytic(it) }),
    /**
     * COMPETITIONS and LEAGUES share index 1, so indexMap[1] holds both in declaration order. Both
     * build the same SportsHomeSectionPage.
     */
    LEAGUES("leagues", 1, { createLeaguesAnalytic(it) }),
    UPCOMING("upcoming", 2, { createUpcomingAnalytic(it) });

    // Looks segments up by id, falling back to UNDEFINED
    companion object : EnumValueLookup<String, SportsSegmentType>(entries, SportsSegmentType::id) {
        @JvmField
        val indexMap = entries.groupBy { it.index }

        override fun from(value: String?): SportsSegmentType {
            return super.from(value) ?: UNDEFINED
        }

        private fun createHighlightsAnalytic(sportId: String): ScreenPage =
            ScreenPage.SportsHighlightsPage(sportId)

        fun createLeaguesAnalytic(sportId: String): ScreenPage =
            ScreenPage.SportsHomePage.SportsHomeSectionPage(sportId)

        fun createCompetitionsAnalytic(sportId: String): ScreenPage =
            ScreenPage.SportsHomePage.SportsHomeSectionPage(sportId)

        private fun createUpcomingAnalytic(sportId: String): ScreenPage =
            ScreenPage.UpcomingSportsPage(sportId)
    }
}
