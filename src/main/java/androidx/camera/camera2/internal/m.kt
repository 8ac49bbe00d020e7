/*
 * Runs one deferred UI update chosen by `kind` on an `owner` with a `payload`, and both are cast
 * only when run is called, so a mismatched pair fails at that point. Kind 10 binds a casino
 * category, and 13 passes a session state to IDnowActivity.Z1. Kind 14 fills the live event's
 * incident banner, and any other kind asks the pre-event view model to show a sheet.
 */
package androidx.camera.camera2.internal



import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.sportsbook.incident.IncidentIconType

import casino.viewholders.CategoryGamesViewHolder

import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.presentation.feature.IDnowActivity

import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.viewModels.PreEventViewModel


@Suppress("UNCHECKED_CAST")
class m(@JvmField val owner: Any, @JvmField val payload: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            10 -> {
                (owner as CategoryGamesViewHolder).bindCategory(payload as CasinoCategory)
            }
            13 -> {
                IDnowActivity.Z1((owner as IDnowActivity), (payload as SessionState))
            }
            14 -> {
                val fragment = owner as LiveEventFragment
                val incident = payload as IncidentDto
                // A null type looks up the empty string, and a null icon falls back to the generic
                // incident drawable.
                val typeOfIncident = incident.typeOfIncident ?: ""
                val icon = IncidentIconType.fromType(typeOfIncident).icon
                val iconRes = icon ?: R.drawable.incident_info
                val incidentIcon = fragment.incidentIcon
                // An icon id of -1 clears the image instead of loading a drawable.
                incidentIcon.setImageDrawable(if (iconRes != -1) FS.Resources_getDrawable(incidentIcon.context, iconRes) else null)
                // A null time shows as empty text rather than the word null.
                fragment.incidentTime.text = "" + (incident.timeOfIncident ?: "")
                fragment.incidentDescription.text = incident.description
                // 0 is View.VISIBLE, so the banner is shown only after its icon, time and text are
                // set.
                fragment.incidentContainer.visibility = 0
            }
            else -> {
                val fragment = owner as PreEventFragment
                val event = payload as PreEventViewModel.PreEventUiEvent.ShowSheetEvent
                fragment.requireViewModel().showSheet(event.type, event.id, event.data)
            }
        }
    }
}
