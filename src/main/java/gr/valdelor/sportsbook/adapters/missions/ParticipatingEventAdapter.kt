/*
 * Lists participating events through a ListAdapter and sets each row's width from measuredWidth.
 * While measuredWidth is null, each bind attaches a ParticipatingEventLayoutListener to the row's
 * view, passing it this adapter and the item. Once measuredWidth is set, binds call applyWidth
 * directly. applyWidth gives full-width events the whole measuredWidth and other events 70% of it.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.helpers.RegionFlagManager
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.views.OfferParticipatingEventView
import gr.valdelor.sportsbook.viewholders.missions.details.ParticipatingEventViewHolder

class ParticipatingEventAdapter(
    private val imageUtils: ImageUtilsIf,
    private val flagManager: RegionFlagManager,
    private val onEventClicked: (String) -> Unit,
) : ListAdapter<ParticipatingEvent, RecyclerView.ViewHolder>(ParticipatingEventDiffCallback) {
    /**
     * Public and null until something outside onBindViewHolder sets it; while null, applyWidth
     * leaves the width unchanged but still requests a layout.
     */
    var measuredWidth: Int? = null

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ParticipatingEventViewHolder).bind(getItem(position))
        if (measuredWidth == null) {
            with(viewHolder.view) {
                // The listener receives the row view, this adapter and the current item; every
                // bind made while measuredWidth is null adds one more listener to that view's tree
                // observer.
                viewTreeObserver.addOnGlobalLayoutListener(ParticipatingEventLayoutListener(this, this@ParticipatingEventAdapter, getItem(position)))
            }
        } else {
            applyWidth(viewHolder.view, getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ParticipatingEventViewHolder(
            OfferParticipatingEventView(parent.context),
            imageUtils,
            flagManager,
            onEventClicked
        )

    @Suppress("MagicNumber")
    fun applyWidth(view: View, participatingEvent: ParticipatingEvent) {
        if (participatingEvent.isFullWidth) {
            // With measuredWidth 1000, full-width events get 1000 and others get 700 (1000 × 0.7,
            // truncated).
            measuredWidth?.apply { view.layoutParams.width = this }
        } else {
            measuredWidth?.apply { view.layoutParams.width = (this * 0.7f).toInt() }
        }
        // requestLayout makes the view measure again with the changed layoutParams width.
        view.requestLayout()
    }

    private companion object {
        object ParticipatingEventDiffCallback : DiffUtil.ItemCallback<ParticipatingEvent>() {
            /**
             * Events match only when fully equal under ParticipatingEvent's equals, while contents
             * are compared by contestants alone.
             */
            override fun areItemsTheSame(
                oldItem: ParticipatingEvent,
                newItem: ParticipatingEvent
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ParticipatingEvent,
                newItem: ParticipatingEvent
            ): Boolean = oldItem.contestants == newItem.contestants
        }
    }
}
