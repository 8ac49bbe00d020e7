/*
 * Binds live-event visualization buttons into a RecyclerView, sizing each visible button from the
 * screen width and colouring it by its selected state. On every bind, onBindViewHolder recounts
 * the visible items in the whole list to choose a width. It then collapses a hidden item to a
 * zero-size GONE view, or sets width, margin, icon, text, view tag and tint for a shown one.
 * Clicks pass the bound item to onClick, and onCreateViewHolder also hands onClick to each
 * LiveEventViewHolder.
 */
package gr.valdelor.sportsbook.adapters.liveevent

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.setThemeTextColor
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import gr.valdelor.sportsbook.databinding.LiveEventItemVisualizationButtonBinding
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationButtonUIModel
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType
import gr.valdelor.sportsbook.viewholders.livevent.LiveEventViewHolder

class VisualizationButtonAdapter(
    private val items: ArrayList<VisualizationButtonUIModel>,
    private val onClick: (VisualizationButtonUIModel) -> Unit,
    val onDataSetChanged: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Registers a LiveEventDataObserver with this adapter during construction, so it is attached
     * before any data change is notified.
     */
    init {
        this.registerAdapterDataObserver(
            LiveEventDataObserver(
                this
            )
        )
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lvh = (holder as LiveEventViewHolder)
        // Screen width in pixels less a fixed 55 px, so a 1080 px screen gives 1025.
        val itemsTotalWidth =
            lvh.itemView.context.resources.displayMetrics.widthPixels - 55
        // The visible count is rebuilt from the full list on each bind, so rows bound at different
        // times only share a width if isVisible has not changed in between.
        val visibleItems: ArrayList<VisualizationButtonUIModel> = ArrayList()
        for (item in items) {
            if (item.isVisible) {
                visibleItems.add(item)
            }
        }

        // Visible buttons share the screen width; a single one takes half of it
        val itemWidth = when (visibleItems.count()) {
            // With 1025 px, one visible button gets 512 (fraction dropped), three get 341 each by
            // integer division, and zero or more than three fall back to WRAP_CONTENT.
            1 -> (itemsTotalWidth * 0.5).toInt()
            2, 3 -> itemsTotalWidth / visibleItems.count()
            else -> RecyclerView.LayoutParams.WRAP_CONTENT
        }

        val item = items[position]
        val binding = lvh.binding
        // Hidden items stay in the adapter so positions still index items, but zero-size params
        // keep them from taking space, and the early return skips binding their content.
        if (!item.isVisible) {
            lvh.itemView.visibility = View.GONE
            lvh.itemView.layoutParams =RecyclerView.LayoutParams(0, 0)
            return

        } else {
            // New params on each bind replace the zero size a recycled view may carry from showing
            // a hidden item.
            lvh.itemView.layoutParams =RecyclerView.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.marginStart =
                    lvh.itemView.context.resources.getDimensionPixelSize(
                        R.dimen.generic_margin
                    )
            }
        }
        val image = binding.ivButtonIcon
        val background = binding.root
        val text = binding.tvButtonText


        image.setImageResource(item.iconRes)


        text.setText(item.textRes)


        // Other types set no tag here, so a recycled view keeps the tag from its previous bind.
        when (item.type) {
            VisualizationType.PITCH ->  {
                background.setViewTag("live_event_pitch_button")
            }
            VisualizationType.STREAM -> {
                background.setViewTag("live_event_stream_button")
            }
            VisualizationType.STATS -> {
                background.setViewTag("live_event_stats_button")
            }

            else -> {}
        }

        lvh.itemView.setOnClickListener {
            // Calls the adapter's onClick, the callback it also gives the holder in onCreateViewHolder.
            onClick(item)
        }
        lvh.itemView.isSelected = item.isSelected
        // Reset to VISIBLE because a recycled holder may have been set GONE when it last showed a
        // hidden item.
        lvh.itemView.visibility = View.VISIBLE


        // Both branches set tint and text colour, so a recycled view never keeps the colours of
        // the other state.
        if (item.isSelected) {
            image.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(text, R.attr.fgAbsoluteWhite))
            text.setThemeTextColor(R.attr.textAbsoluteWhite)


        } else {
            image.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(text, R.attr.fgGrayEmphasis))
            text.setThemeTextColor(R.attr.textGrayEmphasis)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveEventItemVisualizationButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LiveEventViewHolder(binding, onClick)
    }
}
