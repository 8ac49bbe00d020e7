/*
 * Builds the casino filter list: an optional sort-by header with one row of tabs, then an optional
 * providers header followed by one checkbox row per provider. onItemsChanged rebuilds the rows
 * from filters and submits a copy to an AsyncListDiffer, whose current list sets the item count
 * and the view types. User input flows back through the holders: a tab selection or a checkbox
 * change reaches the CasinoFiltersFragment view model through adapterListener and publishes a new
 * CasinoFilters to its filtersState. Binding pushes model state into the views without letting
 * that push echo back as a fresh user change.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.camera.camera2.internal.h4
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import casino.enums.CasinoSortingOption
import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.adapters.TypedItemAdapter
import common.helpers.extensions.makeVisible

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.CheckboxItemBinding
import gr.valdelor.sportsbook.databinding.TabsBinding
import gr.valdelor.sportsbook.databinding.TextRowBinding

/**
 * adapterListener is read only through ProviderListener and SortingListener, which the holders use
 * to cast its b property to CasinoFiltersFragment.
 */
class CasinoFiltersAdapter(val adapterListener: h4): TypedItemAdapter<CasinoFiltersAdapter.ListItem>() {

    /**
     * Read by onItemsChanged and by each new SortingViewHolder; while it is null, onItemsChanged
     * submits an empty list.
     */
    var filters: CasinoFilters? = null

    /**
     * Diffs submitted lists in the background with ItemDiffCallback; its currentList, not items,
     * decides the item count and view types.
     */
    val differ = AsyncListDiffer<RecyclerItemDiff>(this, ItemDiffCallback())
    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into -1, which onCreateViewHolder rejects with
        // a RuntimeException.
        return when (differ.currentList.getOrNull(position)) {
            is ListItem.Sorting -> ListItem.SORTING_ITEM
            is ListItem.Provider -> ListItem.PROVIDER_ITEM
            is ListItem.Header -> ListItem.HEADER_ITEM
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProviderViewHolder -> {
                // The holder keeps the provider so ProviderCheckedListener can compare it with the
                // checkbox state when the box changes.
                items[position].let { it as ListItem.Provider }.run {
                    holder.provider = casinoProvider
                    with(holder.binding) {
                        checkBox.text = casinoProvider.name
                        // The provider is stored before setChecked, so any callback this fires
                        // sees isChecked equal to provider.isSelected and changes nothing.
                        if (checkBox.isChecked != casinoProvider.isSelected)
                            checkBox.setChecked(casinoProvider.isSelected)

                        subtitleText.text = casinoProvider.numberOfGames.toString()
                        // The count picks the plural form and is also formatted into it, so 1 and
                        // 12 games get their matching wording.
                        titleText.text = this.root.context.resources.getQuantityString(
                            R.plurals.casino___games_plural,
                            casinoProvider.numberOfGames,
                            casinoProvider.numberOfGames
                        )
                    }
                }
            }
            is SortingViewHolder -> {
                items[position].let { it as ListItem.Sorting }.run {
                    // Skips tab work when the holder already shows this option, which avoids
                    // needless reselection on every rebind.
                    if (holder.selectedOption != sortingOption) {
                        holder.selectedOption = sortingOption
                        // Tab order matches options, so this index is the tab position; an option
                        // missing from options gives -1, getTabAt returns null and no tab is
                        // selected.
                        val tabIndex = holder.options.indexOf(sortingOption)
                        holder.binding.tabs.let { tabLayout ->
                            tabLayout.getTabAt(tabIndex)?.let { tab ->
                                if (!tab.isSelected) {
                                    // Select the tab without notifying the holder's listener
                                    tabLayout.removeOnTabSelectedListener(holder)
                                    tab.select()
                                    // Re-added right away so later taps by the user still reach
                                    // onTabSelected.
                                    tabLayout.addOnTabSelectedListener(holder)
                                }
                            }
                        }
                    }
                }
            }
            is HeaderViewHolder -> {
                items[position].let { it as ListItem.Header }.run {
                    with(holder.binding) {
                        // HeaderTitle is sealed, so this when covers every case without an else.
                        textView.text = when (headerTitle) {
                            is HeaderTitle.SortByTitle -> rootLayout.context.getString(R.string.casino_search_filters___sort_by)
                            is HeaderTitle.ProvidersTitle -> rootLayout.context.getString(R.string.casino_search_filters___providers_section_title)
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType; any other value, including -1, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ListItem.HEADER_ITEM -> HeaderViewHolder(
            TextRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // The tab list is fixed when the holder is created, from filters at that moment; later
        // changes to filters do not add or remove tabs on an existing holder.
        ListItem.SORTING_ITEM -> SortingViewHolder(
            TabsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), filters?.sortingOptions, SortingListener()
        )
        ListItem.PROVIDER_ITEM -> ProviderViewHolder(
            CheckboxItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), ProviderListener()
        )
        else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
    }

    /**
     * Each section is added only when there is more than one choice. For example, one sorting
     * option and three providers give a providers header plus three rows, four items in all.
     */
    override fun onItemsChanged() {
        items.clear()
        filters?.let {
            if (it.getSortingOptions().size > 1) {
                items.add(ListItem.Header(HeaderTitle.SortByTitle))
                items.add(ListItem.Sorting(it.getSortingOptions(), it.getSortingOptionOrDefault()))
            }
            if (it.getProviders().size > 1) {
                items.add(ListItem.Header(HeaderTitle.ProvidersTitle))
                it.getProviders().forEach { provider -> items.add(ListItem.Provider(provider)) }
            }
        }
        // toList hands the differ a snapshot, so the next items.clear() cannot change a list that
        // is still being diffed.
        differ.submitList(items.toList())
    }

    /**
     * Gives provider holders access to the outer adapterListener.
     */
    inner class ProviderListener {
        fun getAdapterListener() = adapterListener
    }

    inner class ProviderViewHolder(
        val binding: CheckboxItemBinding,
        val listener: ProviderListener
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind; while null, checkbox changes are ignored.
         */
        var provider: CasinoProvider? = null
        init {
            with(binding) {
                // Registered once per holder; the listener reads holder.provider when a change
                // happens, so it follows each rebind.
                checkBox.setOnCheckedChangeListener(ProviderCheckedListener(this@ProviderViewHolder))
                cvElements.makeVisible()
            }
        }
    }

    /**
     * Gives sorting holders access to the outer adapterListener.
     */
    inner class SortingListener {
        fun getAdapterListener() = adapterListener
    }

    inner class SortingViewHolder(
        val binding: TabsBinding,
        sortingOptions: List<CasinoSortingOption>?,
        val listener: SortingListener
    ) : RecyclerView.ViewHolder(binding.root), TabLayout.OnTabSelectedListener {
        /**
         * Stays UNDEFINED when no options are given; otherwise it starts at the first option.
         */
        var selectedOption: CasinoSortingOption = CasinoSortingOption.UNDEFINED
        val options = ArrayList<CasinoSortingOption>()

        /**
         * Null or empty options leave the tab row empty.
         */
        init {
            sortingOptions?.let {
                if (it.isNotEmpty()) {
                    options.addAll(it)
                    selectedOption = options.first()
                }
            }
            with(binding.tabs) {
                // One tab per option in list order, so a tab's position is its index in options;
                // onTabSelected and binding rely on this.
                options.forEach { addTab(binding.tabs.newTab().setText(it.getDisplayName(binding.tabs.context))) }
                addOnTabSelectedListener(this@SortingViewHolder)
            }
        }

        /**
         * The position is bounds-checked, and the view model is updated only when its
         * sortingOption differs, so reselecting the current option publishes nothing; a change
         * emits a new CasinoFilters with the same providers and options.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                if (it.position < options.size) {
                    with(options[tab.position]) {
                        selectedOption = this
                        (listener.getAdapterListener().b as CasinoFiltersFragment).casinoFiltersViewModel.run {
                            if (sortingOption != this@with) {
                                sortingOption = this@with
                                filtersState.value = CasinoFilters(selectedProviders, filters.sortingOptions, sortingOption)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unselect and reselect events are ignored; only onTabSelected reacts.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Nested rather than inner because it needs nothing from the adapter.
     */
    class HeaderViewHolder(val binding: TextRowBinding): RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * The constants here are the view types returned by getItemViewType and handled by
     * onCreateViewHolder.
     */
    sealed class ListItem(itemType: Int) : TypedItemAdapter.ViewTypeItem(itemType), RecyclerItemDiff {
        companion object {
            const val SORTING_ITEM = 1
            const val PROVIDER_ITEM = 2
            const val HEADER_ITEM = 0
        }

        /**
         * equalsContent compares the options one by one in order, then the selected option;
         * equalsItem always returns true.
         */
        class Sorting(val sortingOptions: List<CasinoSortingOption>, val sortingOption: CasinoSortingOption) : ListItem(SORTING_ITEM) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is Sorting || sortingOptions.size != obj.sortingOptions.size)
                    return false

                // The return inside the inline lambda exits equalsContent with false at the first
                // mismatching index.
                sortingOptions.forEachIndexed { i, _ -> if (sortingOptions[i] != obj.sortingOptions[i]) return false }

                return sortingOption == obj.sortingOption
            }

            override fun equalsItem(obj: RecyclerItemDiff) = true
        }

        /**
         * Any two headers count as the same item; their content differs only when the titles
         * differ.
         */
        class Header(val headerTitle: HeaderTitle) : ListItem(HEADER_ITEM) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is Header)
                    return false

                return headerTitle == obj.headerTitle
            }

            override fun equalsItem(obj: RecyclerItemDiff) = obj is Header
        }

        /**
         * The id marks a row as the same provider; the content check compares whole CasinoProvider
         * values with ==, so a difference that its equals covers causes a rebind.
         */
        class Provider(val casinoProvider: CasinoProvider) : ListItem(PROVIDER_ITEM) {

            override fun equalsContent(obj: RecyclerItemDiff): Boolean {
                if (obj !is Provider)
                    return false

                return casinoProvider == obj.casinoProvider
            }

            override fun equalsItem(obj: RecyclerItemDiff) = obj is Provider && casinoProvider.id == obj.casinoProvider.id
        }
    }

    sealed class HeaderTitle {
        object SortByTitle : HeaderTitle()
        object ProvidersTitle : HeaderTitle()
    }
}
