/*
 * Holds a small offer card and, as an EventTimerObserver, redraws its remaining time whenever a
 * new current time is pushed in.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.recyclerview.widget.RecyclerView

import com.selrinix.android_utils.chronos.RelativeDateFormatter

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.SmallOfferCardBinding

import loyalty.common.EventTimerObserver

class MissionCountdownViewHolder(
    val binding: SmallOfferCardBinding,
    val imageUtils: ImageUtilsIf,
    val dateFormatHelper: RelativeDateFormatter
) : RecyclerView.ViewHolder(binding.root), EventTimerObserver {

    var endTimeMillis = 0L

    override fun onChanged(value: Long) {
        // Remaining time is end minus the pushed value; an end of 60000 and a value of 15000 give
        // 45000.
        binding.offerCardView.setTimeRemaining(endTimeMillis - value)
    }
}
