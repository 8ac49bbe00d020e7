/*
 * Binds replay items into RecyclerView rows and reports taps back as the tapped item. Replacing
 * the replays list redraws every row, and each holder maps its click position into the current
 * list.
 */
package common.views.video.replays

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ReplayItemBinding

class ReplayListAdapter(private val onReplayClick: (ReplayItemUiModel) -> Unit) :
    RecyclerView.Adapter<ReplayViewHolder>() {

    /**
     * Changing isSelected on an item shows only after this list is reassigned, since mutating an
     * item does not notify the adapter.
     */
    var replays: List<ReplayItemUiModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = replays.size

    override fun onBindViewHolder(holder: ReplayViewHolder, position: Int) {
        val replay = replays[position]
        holder.itemView.isSelected = replay.isSelected
        with(holder.binding) {
            with(replay.incident) {
                ivIncidentIcon.setImageResource(iconId)
                tvTimestamp.text = replay.timestamp
                tvIncidentTitle.setText(titleId)
            }
            tvTeamName.text = replay.teamName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayViewHolder {
        val binding =
            ReplayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is looked up at click time, not captured at bind time, so a tap follows the
        // latest list.
        return ReplayViewHolder(binding) { position ->
            onReplayClick(replays[position])
        }
    }
}
