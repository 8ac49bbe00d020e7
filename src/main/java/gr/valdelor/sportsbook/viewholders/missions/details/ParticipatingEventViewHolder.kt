/*
 * Wraps an OfferParticipatingEventView together with image utilities, a region flag manager and an
 * event click callback taking a String, all supplied at construction.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import androidx.recyclerview.widget.RecyclerView
import common.helpers.RegionFlagManager
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.views.OfferParticipatingEventView

class ParticipatingEventViewHolder(
    val view: OfferParticipatingEventView,
    internal val imageUtils: ImageUtilsIf,
    private val flagManager: RegionFlagManager,
    onEventClicked: (String) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val onEventClicked: (String) -> Unit = onEventClicked
}
