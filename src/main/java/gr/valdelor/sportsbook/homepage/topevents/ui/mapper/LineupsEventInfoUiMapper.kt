/*
 * Builds the header data for an event's lineups view, or returns null when lineups are not shown.
 * The start time is formatted as a short date without the year and a short time, joined by a dash.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi

class LineupsEventInfoUiMapper(
    private val dateFormatHelper: RelativeDateFormatter,
) {

    fun createEventInfo(
        isLineupsShown: Boolean,
        eventId: String,
        sportId: String,
        leagueId: String,
        eventDescription: String,
        leagueName: String,
        hideInfo: Boolean,
        startTime: Long
    ): LineupsEventInfoUi? {
        if (!isLineupsShown) return null

        // When hideInfo is set the date is left null, and the same flag fills isLive below.
        val date =
            if (hideInfo) null else "${dateFormatHelper.formatShortDateNoYear(startTime, false)} - ${dateFormatHelper.formatShortTime(startTime)}"

        return LineupsEventInfoUi(
            eventId = eventId,
            leagueId = leagueId,
            eventDescription = eventDescription,
            leagueName = leagueName,
            sportId = sportId,
            startTime = date,
            isLive = hideInfo
        )
    }
}
