package com.selrinix.performance

/**
 * Screens whose loading time is traced, and the result values a trace is closed with.
 */
object Constants {

    /**
     * A traced screen. [description] keys its trace, timer and pending metric; a parent screen
     * (SPORTS) holds the segment screens shown inside it.
     */
    enum class Screen(val description: String, val isParent: Boolean = false) {
        HOME("home"),
        SPORTS("sports", isParent = true),
        SPORTS_UPCOMING("sports_upcoming"),
        SPORTS_HIGHLIGHTS("sports_highlights"),
        SPORTS_COMPETITIONS("sports_competitions"),
        LIVE_OVERVIEW("live_overview"),
        LIVE_EVENT("live_event"),
        PRE_EVENT("pre_event"),
        MY_BETS("my_bets");

        /** The name of the loading-time metric reported for this screen. */
        val metricName: String get() = "${description}_loading_time"

        /** The screens shown inside this one; empty for a screen that is not a parent. */
        val subScreens: List<Screen>
            get() = if (this == SPORTS) listOf(SPORTS_UPCOMING, SPORTS_HIGHLIGHTS, SPORTS_COMPETITIONS) else emptyList()

        fun containsSubscreen(screen: Screen): Boolean = subScreens.contains(screen)
    }

    /** The result attribute of a finished trace. */
    enum class TraceStatus(val description: String) {
        NORMAL("normal"),
        TIME_OUT("timeout"),
        CANCELLED("cancelled"),
    }

    /** Every traced screen by its description. */
    val trackedScreens: Map<String, Screen> = Screen.values().associateBy { it.description }
}
