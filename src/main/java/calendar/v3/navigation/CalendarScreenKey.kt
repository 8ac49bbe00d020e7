/*
 * Serializable navigation entry key carrying a calendar id, compared by that id.
 */
package calendar.v3.navigation

import com.selrinix.navigation.nav3.NavEntryMarker

import kotlinx.serialization.Serializable

@Serializable
data class CalendarScreenKey(val calendarId: String) : NavEntryMarker
