/*
 * Binds a list of EventViewModel rows into EventRowViewHolder2 items for picking an event, and
 * highlights the row whose eventId equals currentEventId. onCreateViewHolder inflates the row
 * layout and hands each holder the listener, the date formatter, the image utilities and the
 * offers-design flag. onBindViewHolder then fills in the participant names, the live or scheduled
 * time, the stream badge, the zero-rake indicators and the participant images for the event at
 * that position. Assigning events or currentEventId sends no change notification, so callers must
 * refresh the adapter themselves.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import common.enums.getColorFromView
import common.helpers.LocalConfiguration
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.fragments.CaseFunction
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.events.EventRowViewHolder2
import melveNo.presentation.setComposeContent

class EventPickerAdapter(
    private val leagueSelectionListener: CaseFunction,
    private val dateFormatter: RelativeDateFormatter,
    private val localConfiguration: LocalConfiguration,
    private val imageUtils: ImageUtilsIf,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this list; replacing it does not notify the
     * adapter.
     */
    var events: List<EventViewModel> = listOf()
    /**
     * The row whose eventId equals this value gets the active background, and every other row gets
     * the default one.
     */
    var currentEventId: String = ""

    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_pre_event_picker, parent, false)
        return EventRowViewHolder2(
            view,
            leagueSelectionListener,
            dateFormatter,
            imageUtils,
            localConfiguration.isOffersDesignEnabled()
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only EventRowViewHolder2 holders are bound; any other holder type is left as it is.
        when (holder) {
            is EventRowViewHolder2 -> {
                val evtData = events[position]
                holder.boundItem = evtData

                // Both colours come from theme attributes, resolved through the count view. The
                // background is set on every bind because holders are recycled between rows.
                val defaultBackgroundColor =
                    getColorFromView(R.attr.bgContainerLowestDefault, holder.lazyCountView.value as View)
                val activeBackgroundColor =
                    getColorFromView(R.attr.bgContainerLowestActive, holder.lazyCountView.value as View)
                if (currentEventId == evtData.eventId)
                    holder.lazyCountView.value.setCardBackgroundColor(activeBackgroundColor)
                else
                    holder.lazyCountView.value.setCardBackgroundColor(defaultBackgroundColor)

                // getOrNull with an empty fallback stops rows with fewer than two participants
                // from throwing; with only one participant, the second text is blank.
                holder.lazyOddsView.value.text = evtData.model.participants.getOrNull(0)?.name ?: ""
                holder.lazyTitleView.value.text = evtData.model.participants.getOrNull(1)?.name ?: ""

                holder.lazyStatusView.value.visibility =
                    if (evtData.model.isReversed) View.VISIBLE else View.GONE

                // isLiveNow is nullable, and null is treated as not live, so the start time and
                // date are shown.
                if (evtData.model.isLiveNow == true) {
                    holder.lazyActionView.value.makeVisible()
                    holder.lazyLogoView.value.makeGone()
                    holder.lazyFlagView.value.makeGone()
                } else {
                    holder.lazyActionView.value.makeGone()
                    holder.lazyLogoView.value.makeVisible()
                    holder.lazyFlagView.value.makeVisible()
                    // The start time is split in two: a short time goes in the logo view and a
                    // short date without the year goes in the flag view.
                    holder.lazyLogoView.value.text =
                        holder.dateFormatter.formatShortTime(evtData.model.startTime)
                    holder.lazyFlagView.value.text =
                        holder.dateFormatter.formatShortDateNoYear(evtData.model.startTime, false)
                }

                holder.lazyBadgeView.value.visibility =
                    if (evtData.model?.isStreamAvailable == true) View.VISIBLE else View.GONE

                // In compact rows the zero-rake state goes into the tooltip compose content and
                // the menu view is hidden. Otherwise the tooltip content is reset, and the menu
                // view shows only for zero-rake events.
                if (holder.compact) {
                    holder.lazyMenuView.value.visibility = View.GONE
                    holder.lazyTooltipView.value.setComposeContent(
                        evtData.hasZeroRake(),
                        false,
                        evtData.hasExclusiveZeroRake()
                    )
                } else {
                    holder.lazyTooltipView.value.setComposeContent(false, false)
                    holder.lazyMenuView.value.visibility =
                        if (!evtData.hasZeroRake()) View.GONE else View.VISIBLE
                }

                // Logos are used only when both the home and away URLs are non-empty; for example,
                // a home logo with no away logo falls through to the jerseys.
                var homeUrl = evtData.homeParticipantLogoUrl
                var awayUrl = evtData.awayParticipantLogoUrl

                // Prefer team logos, then 3D jerseys, otherwise hide both images
                if (!homeUrl.isNullOrEmpty() && !awayUrl.isNullOrEmpty()) {
                    holder.loadFlagImage(holder.lazyTimeView.value as androidx.appcompat.widget.AppCompatImageView?, homeUrl)
                    holder.loadFlagImage(holder.lazyScoreView.value as androidx.appcompat.widget.AppCompatImageView?, awayUrl)
                } else {
                    homeUrl = evtData.homeParticipant3DJerseyUrl
                    awayUrl = evtData.awayParticipant3DJerseyUrl

                    if (!homeUrl.isNullOrEmpty() && !awayUrl.isNullOrEmpty()) {
                        // Unknown sport ids fall back to the FOOT helper, whose jersey is used as
                        // the placeholder image.
                        val helper = JerseysHelper3D.fromSportId(evtData.sportId)
                            ?: JerseysHelper3D.FOOT
                        holder.loadImageOrPlaceholder(
                            holder.lazyTimeView.value as androidx.appcompat.widget.AppCompatImageView?,
                            homeUrl,
                            helper.jersey
                        )
                        holder.loadImageOrPlaceholder(
                            holder.lazyScoreView.value as androidx.appcompat.widget.AppCompatImageView?,
                            awayUrl,
                            helper.jersey
                        )
                    } else {
                        // Both images are hidden when neither the logo pair nor the jersey pair is
                        // complete.
                        holder.lazyTimeView.value?.makeGone()
                        holder.lazyScoreView.value?.makeGone()
                    }
                }
            }
        }
    }
}
