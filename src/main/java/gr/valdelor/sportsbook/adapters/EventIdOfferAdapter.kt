/*
 * Binds rows that show an offer icon next to a name, with both sized per item, in a list adapter
 * that diffs item changes. Every row uses the same binding-backed holder. On bind, the icon choice
 * sets the drawable and its tint. The icon's layout params are then made square, with the side
 * taken from the item's size enum. The text size is read from the same enum and applied in pixels.
 */
package gr.valdelor.sportsbook.adapters

import android.content.res.ColorStateList
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.RowDialogEventMarketOfferBinding
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewholders.events.EventRowViewHolder
import melveNo.presentation.applyOfferIconPadding

class EventIdOfferAdapter : ListAdapter<EventIdOfferUIModel, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowDialogEventMarketOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this holder type is created in onCreateViewHolder, so the check guards the cast
        // rather than choosing between layouts.
        if (holder is EventRowViewHolder) {
            val item = getItem(position)

            with(holder.binding.icon) {
                // Prefer the new offer icon and fall back to the old one; only the old one gets tinted.
                val isNewIcon = item.newOfferIcon != null
                val icon =  item.newOfferIcon ?: item.offerIcon
                applyOfferIconPadding(isNewIcon)

                // If neither icon is set, the image is cleared so that a recycled row does not
                // keep the previous item's drawable.
                icon?.let { iconDrawable ->
                    imageTintList = if (isNewIcon) null
                                    else ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.fgGrayStrong))
                    setImageResource(iconDrawable)
                } ?: setImageDrawable(null)
            }

            with(holder.binding.icon.layoutParams) {
                // The dimension is rounded to whole pixels and used for both width and height, so
                // the icon is always square.
                val newWidth = holder.binding.icon.context.resources.getDimensionPixelSize(item.sizeEnum.drawableSize)
                width = newWidth
                height = newWidth
            }

            with(holder.binding.text) {
                text = item.name
                // getDimension already returns pixels, which is why the unit passed below is
                // COMPLEX_UNIT_PX; the default sp unit would scale the value a second time.
                val textSize = context.resources.getDimension(item.sizeEnum.textSize)
                setTextSize(COMPLEX_UNIT_PX, textSize)
            }
        }
    }
}
