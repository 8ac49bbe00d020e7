/*
 * Shows a horizontal row of casino filter chips: one "all filters" chip followed by one chip per
 * entry in filters, or a fixed set of pulsating placeholders when built with skeleton set to true.
 * Callers fill filters and allFiltersSelected, and refreshItems rebuilds the item list from them.
 * onCreateViewHolder and onBindViewHolder then pick a holder by view type. The QuickFiltersItem
 * subclasses give the DiffRecyclerAdapter base the identity and content checks it uses for
 * diffing. Clicks and the all-filters chip's attach event are passed to the optional
 * QuickFiltersListener; a null listener drops them.
 */
package casino.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.testtags.gson
import com.selrinix.casino.testtags.toQueryParams
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.adapters.DiffRecyclerAdapter
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListenerWithDelay
import common.widgets.PulsatingFrameLayout
import gr.valdelor.sportsbook.databinding.CasinoAllFiltersItemSkeletonBinding
import gr.valdelor.sportsbook.databinding.CasinoQuickFilterBinding
import gr.valdelor.sportsbook.databinding.CasinoQuickFilterItemSkeletonBinding

class CasinoQuickFiltersAdapter(
    listener: CasinoQuickFiltersAdapter.QuickFiltersListener?,
    val skeleton: Boolean
) : DiffRecyclerAdapter<CasinoQuickFiltersAdapter.QuickFiltersItem>() {

    /**
     * Nullable, so every forwarding call uses a safe call and a null listener silently ignores
     * clicks and attach events.
     */
    val listener: QuickFiltersListener? = listener
    /**
     * Mutable source for the non-skeleton rows; it is read only inside refreshItems, so edits show
     * up only after the next refresh.
     */
    val filters = ArrayList<Filter>()
    /**
     * Copied into the AllFiltersItem on refresh; it drives that chip's colours and whether it is
     * clickable.
     */
    var allFiltersSelected = false

    init {
        // Only skeleton adapters submit at construction; non-skeleton ones wait for the caller to
        // fill filters first.
        if (skeleton) {
            submitList(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ALL_FILTERS -> {
                // Both real chip types use the same layout; each holder's init shows either the
                // icon or the title.
                val view = CasinoQuickFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AllFiltersViewHolder(view) { listener?.onShowAllClicked() }
            }
            VIEW_TYPE_FILTER -> {
                val view = CasinoQuickFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickFilterViewHolder(view) { filter -> listener?.onFilterSelected(filter) }
            }
            VIEW_TYPE_ALL_FILTERS_SKELETON -> {
                val view = CasinoAllFiltersItemSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SkeletonViewHolder(view.root)
            }
            VIEW_TYPE_FILTER_SKELETON -> {
                val view = CasinoQuickFilterItemSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SkeletonViewHolder(view.root)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Fires every time the all-filters chip is attached, including re-attach after scrolling, so
     * the listener may get the same view more than once.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AllFiltersViewHolder) {
            listener?.onAllFiltersAttached(holder.itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuickFilterViewHolder) {
            // The cast holds because only QuickFilterItem carries VIEW_TYPE_FILTER, the type that
            // creates this holder.
            val quickFiltersItem = getItem(position) as QuickFiltersItem.QuickFilterItem
            val filter = quickFiltersItem.filter
            holder.filter = filter
            // The tag holds the filter's query parameters serialised as JSON after a fixed prefix,
            // so each chip can be told apart by its data.
            holder.itemView.setViewTag("quick_filters_filter-data:${gson.toJson(filter.toQueryParams())}")
            holder.binding.tvTitle.text = filter.label
        } else if (holder is AllFiltersViewHolder) {
            val allFiltersItem = getItem(position) as QuickFiltersItem.AllFiltersItem
            val selected = allFiltersItem.selected

            // Selected picks the emphasis tint; otherwise the disabled tint makes the chip look
            // inactive.
            ColorStateList.valueOf(
                if (selected) MaterialColors.getColor(holder.binding.cvContainer, R.attr.fgGrayEmphasis)
                else MaterialColors.getColor(holder.binding.cvContainer, R.attr.fgDisabled)
            ).let { holder.binding.ivImage.imageTintList = it }

            ColorStateList.valueOf(
                if (selected) MaterialColors.getColor(holder.binding.cvContainer, R.attr.borderGrayStrong)
                else MaterialColors.getColor(holder.binding.cvContainer, R.attr.borderDisabled)
            ).let {
                holder.binding.cvContainer.setStrokeColor(it)
            }

            // The click listener is set at bind time, not in init, because it depends on selected;
            // a recycled holder must also lose it when unselected.
            if (selected) {
                holder.binding.cvContainer.setOnSafeClickListenerWithDelay(800) {
                    holder.onShowAllFiltersClicked()
                }
                holder.binding.cvContainer.isClickable = true
            } else {
                // Clearing the listener alone would leave the view clickable, so isClickable is
                // reset as well.
                holder.binding.cvContainer.setOnClickListener(null)
                holder.binding.cvContainer.isClickable = false
            }
        }
    }

    override fun refreshItems() = items.run {
        clear()
        if (skeleton) {
            // loading placeholders: one all-filters chip followed by five quick-filter chips
            add(QuickFiltersItem.AllFiltersSkeletonItem(VIEW_TYPE_ALL_FILTERS_SKELETON))
            repeat(5) {
                add(QuickFiltersItem.QuickFilterSkeletonItem(VIEW_TYPE_FILTER_SKELETON))
            }
        } else {
            // The all-filters chip always comes first, then one chip per filter in list order;
            // three filters give four items.
            QuickFiltersItem.AllFiltersItem(allFiltersSelected).let { add(it) }
            filters.forEach { add(QuickFiltersItem.QuickFilterItem(it)) }
        }
    }

    abstract class QuickFiltersItem(itemType: Int) : DiffRecyclerAdapter.BaseItem(itemType) {
        class QuickFilterItem(val filter: Filter): QuickFiltersItem(VIEW_TYPE_FILTER) {
            /**
             * Identity is the filter id, so a filter whose other fields change is updated in place
             * rather than removed and re-inserted.
             */
            override fun equalsItem(baseItem: RecyclerItemDiff): Boolean = baseItem is QuickFilterItem && filter.id == baseItem.filter.id
            override fun equalsContent(baseItem: RecyclerItemDiff): Boolean = baseItem is QuickFilterItem && filter == baseItem.filter
        }
        class AllFiltersItem(val selected: Boolean): QuickFiltersItem(VIEW_TYPE_ALL_FILTERS) {
            /**
             * Any two AllFiltersItems count as the same row, since a list holds at most one; only
             * a change to selected rebinds it.
             */
            override fun equalsItem(baseItem: RecyclerItemDiff): Boolean = baseItem is AllFiltersItem
            override fun equalsContent(baseItem: RecyclerItemDiff): Boolean = baseItem is AllFiltersItem && selected == baseItem.selected
        }
        class QuickFilterSkeletonItem(itemType: Int): QuickFiltersItem(itemType) {
            /**
             * Placeholders are all alike, so a refresh never rebinds them.
             */
            override fun equalsItem(baseItem: RecyclerItemDiff): Boolean = baseItem is QuickFilterSkeletonItem
            override fun equalsContent(baseItem: RecyclerItemDiff): Boolean = baseItem is QuickFilterSkeletonItem
        }
        class AllFiltersSkeletonItem(itemType: Int): QuickFiltersItem(itemType) {
            override fun equalsItem(baseItem: RecyclerItemDiff): Boolean = baseItem is AllFiltersSkeletonItem
            override fun equalsContent(baseItem: RecyclerItemDiff): Boolean = baseItem is AllFiltersSkeletonItem
        }
    }

    inner class QuickFilterViewHolder(
        val binding: CasinoQuickFilterBinding,
        onFilterClicked: (filter: Filter) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind; the click handler reads it at click time, so a click before the first
         * bind does nothing.
         */
        var filter: Filter? = null

        init {
            binding.ivImage.makeGone()
            binding.tvTitle.makeVisible()
            // Registered once per holder; the 800 ms delay is passed to suppress repeated taps.
            binding.cvContainer.setOnSafeClickListenerWithDelay(800) {
                filter?.let { onFilterClicked(it) }
            }
        }
    }

    class AllFiltersViewHolder(
        val binding: CasinoQuickFilterBinding,
        val onShowAllFiltersClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The tag is fixed because this chip carries no data.
            itemView.setViewTag("quick_filters_see_all_filters")
            binding.ivImage.makeVisible()
            binding.tvTitle.makeGone()
        }
    }

    class SkeletonViewHolder(itemView: PulsatingFrameLayout) : RecyclerView.ViewHolder(itemView)

    interface QuickFiltersListener {
        fun onAllFiltersAttached(view: View)
        fun onShowAllClicked()
        fun onFilterSelected(filter: Filter)
    }

    companion object {
        /**
         * Real items fix their own view type, while skeleton items get theirs through the
         * constructor from refreshItems.
         */
        private const val VIEW_TYPE_ALL_FILTERS = 0
        private const val VIEW_TYPE_FILTER = 1
        private const val VIEW_TYPE_ALL_FILTERS_SKELETON = 2
        private const val VIEW_TYPE_FILTER_SKELETON = 3
    }
}
