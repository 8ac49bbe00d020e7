/*
 * Describes where a view-more action leads: a URL, a set of league, sport and event ids, or
 * nothing. Each variant fixes the fields it does not use to null, so callers can read all four
 * properties without checking which variant they hold.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model

sealed class ViewMore {
    abstract val eventId: String?
    abstract val leagueId: String?
    abstract val sportId: String?
    abstract val url: String?

    data class Url(
        override val url: String,
    ) : ViewMore() {
        override val eventId: String? = null
        override val leagueId: String? = null
        override val sportId: String? = null
    }

    data class Params(
        override val leagueId: String?,
        override val sportId: String?,
        override val eventId: String?,
    ) : ViewMore() {
        override val url: String? = null
    }

    data object None : ViewMore() {
        override val eventId: String? = null
        override val leagueId: String? = null
        override val sportId: String? = null
        override val url: String? = null
    }
}
