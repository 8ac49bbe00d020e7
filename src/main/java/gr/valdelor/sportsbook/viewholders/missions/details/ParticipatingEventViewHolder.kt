package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.recyclerview.widget.RecyclerView
import common.helpers.RegionFlagManager
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.DispatchLambda
import gr.valdelor.sportsbook.views.OfferParticipatingEventView

class ParticipatingEventViewHolder(
    val view: OfferParticipatingEventView,
    internal val imageUtils: ImageUtilsIf,
    private val flagManager: RegionFlagManager,
    onEventClicked: DispatchLambda
) : RecyclerView.ViewHolder(view) {
    /**
     * Stored as a plain (String) -> Unit, so DispatchLambda must be a subtype of that function
     * type.
     */
    private val onEventClicked: (String) -> Unit = onEventClicked
}
