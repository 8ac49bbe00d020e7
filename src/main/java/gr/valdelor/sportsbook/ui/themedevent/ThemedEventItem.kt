package gr.valdelor.sportsbook.ui.themedevent

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * Row contract for themed events; it extends the recycler diff contract so rows can be compared.
 */
interface ThemedEventItem : RecyclerItemDiff {
    val leagueName: String

    val title: String

    val eventName: String

    val position: Int

    val leagueId: String?

    val eventId: String

    val sportId: String

    val startTime: Long

    val isLive: Boolean
}
