package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import BranoLio.ui.TaggedLambda

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.OfferCardBinding

/**
 * Keeps imageUtils so the binding code can load the card's images through this holder.
 */
class MissionClickViewHolder(val binding: OfferCardBinding, val imageUtils: ImageUtilsIf, onMissionClicked: TaggedLambda) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The TaggedLambda is wrapped in a plain (Int, String) -> Unit, so callers invoke it without
     * knowing the tagged type.
     */
    val missionClickListener: (Int, String) -> Unit = { index, id -> onMissionClicked(index, id) }
}
