/*
 * Sends an analytics event each time a filter info dialog is dismissed. The event goes through the
 * fragment's analytics engine and is labelled from the filter section given at construction.
 */
package casino.fragments

import android.content.DialogInterface
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.utils.primitives.hasText
import common.helpers.analytics.casinoLobbyFilter.LobbyFilterEvent

class CasinoFiltersDismissListener(
    private val fragment: CasinoFiltersV2Fragment,
    private val filterSection: FilterSection,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // The label is read at dismissal, so each event reflects the section's label at that
        // moment.
        val label = filterSection.label
        fragment.analyticsEngine.onEvent(
            LobbyFilterEvent().apply {
                eventName = "Casino_Lobby_Filter"
                with(properties) {
                    putString("event_category", "Casino Lobby Filter")
                    putString("event_action", "Info Dialog Close")
                    // When hasText rejects the label, the event is still sent, just without an
                    // event_label entry.
                    if (label.hasText()) {
                        putString("event_label", label)
                    }
                }
            },
        )
    }
}
