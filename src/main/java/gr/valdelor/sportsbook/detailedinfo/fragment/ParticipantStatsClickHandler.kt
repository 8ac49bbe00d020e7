/*
 * Opens a statistics popup anchored to the clicked participant view, using the stats URL from the
 * click as its entry.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.view.View
import com.selrinix.utils.enums.ParticipantType
import gr.valdelor.sportsbook.interfaces.ParticipantViewListener
import gr.valdelor.sportsbook.statistics.StatisticsEntryType
import gr.valdelor.sportsbook.statistics.StatisticsView

class ParticipantStatsClickHandler(private val fragment: DetailedInfoFragment) : ParticipantViewListener {

    override fun onParticipantClick(
        view: View,
        participantId: String,
        participantType: ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
    ) {
        // Fragment.activity is null when the fragment is not attached, and then the click does
        // nothing.
        fragment.activity?.let { activity ->
            val entry = StatisticsEntryType.UrlEntry(statsUrl)
            // A new StatisticsView is built with the host activity on each click, and the clicked
            // view is passed as gravitationView.
            val sv = fragment.statisticsViewFactory.create(
                gravitationView = view,
                statisticsView = StatisticsView(activity),
                entry = entry
            )
            sv.show()
        }
    }
}
