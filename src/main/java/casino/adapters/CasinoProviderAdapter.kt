/*
 * Lists casino providers as selectable cards and passes the tapped provider to
 * casinoProviderSelectedStream. setData replaces the providers, resets the remembered selection,
 * rebuilds items as ProviderItem entries of view type 0 and then refreshes the list. A tap toggles
 * that ProviderItem's own isSelected flag, records the provider as selectedProvider, sets the card
 * stroke to the accent colour or to transparent, and calls emit on the stream with the provider.
 * clearSelections and clearSelection reset selection flags on items and providers and redraw the
 * list.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.ProviderViewModel
import casino.viewholders.CasinoProviderViewHolder
import com.betano.sportsbook.R
import common.adapters.TypedItemAdapter
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ListItemCasinoProviderBinding

class CasinoProviderAdapter(
    private val imageUtils: ImageUtilsIf,
    private val casinoProviderSelectedStream: io.reactivex.l<ProviderViewModel>
) : TypedItemAdapter<CasinoProviderAdapter.ProviderItem>() {

    /**
     * The last provider tapped; setData clears it, and clearSelections uses it to find which
     * entries to reset.
     */
    private var selectedProvider : ProviderViewModel? = null

    var providers: MutableList<ProviderViewModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> CasinoProviderViewHolder(ListItemCasinoProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageUtils)
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CasinoProviderViewHolder -> {
                val item: ProviderItem = items[position] as ProviderItem
                item.provider.let { provider ->

                    holder.bind(provider) {
                        item.isSelected = !item.isSelected

                        selectedProvider = provider

                        holder.mCard.setStrokeColor(ContextCompat.getColor(holder.mCard.context, if (item.isSelected) R.color.primary_accent else R.color.transparent))

                        casinoProviderSelectedStream.emit(item.provider)
                    }
                }
                // Taps on the inner content view are forwarded as a click on the row's itemView.
                holder.binding.content.setOnClickListener {
                    holder.itemView.performClick()
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is CasinoProviderViewHolder) {
            // on recycled reverse previous state
            holder.mCheckBox.setChecked(false)
        }
    }

    override fun onItemsChanged() {
        items.clear()
        // Every provider becomes a type 0 item in list order, and each item starts unselected.
        providers.map { ProviderItem(0, it) }.toCollection(items)
    }

    fun setData(providers: List<ProviderViewModel>) {
        // The selection is dropped and the list replaced before the items are rebuilt and the view
        // refreshed.
        selectedProvider = null
        this.providers.clear()
        this.providers.addAll(providers)
        onItemsChanged()
        notifyDataSetChanged()
    }

    fun clearSelections() {
        selectedProvider?.let {
            // Resets both the item flag and the provider's own isSelected; indexOf uses equality,
            // and a provider no longer in the list is skipped.
            val indexOf = this.providers.indexOf(it)
            items.filterIsInstance<ProviderItem>().forEach { item -> if (item.provider == it) item.isSelected = false }
            if (indexOf != -1) {
                this.providers[indexOf].isSelected = false
            }
            super.notifyDataSetChanged()
        }
         // Runs after the block as well; when selectedProvider is null it does nothing.
         selectedProvider?.isSelected = false
    }

    fun clearSelection(selectedId: String) {
        // Matches by id rather than by instance; an unknown id changes nothing and triggers no
        // redraw.
        val oldSelectedIndex = providers.indexOfFirst { it.id == selectedId }
        if(oldSelectedIndex != -1) {
            providers[oldSelectedIndex].isSelected = false
            notifyDataSetChanged()
        }
    }

    inner class ProviderItem(itemType: Int, val provider: ProviderViewModel) : TypedItemAdapter.ViewTypeItem(itemType) {
        /**
         * Per-item selection flag, separate from the provider's isSelected; the tap handler
         * toggles this one.
         */
        var isSelected: Boolean = false
    }

}
