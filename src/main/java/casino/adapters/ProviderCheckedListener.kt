/*
 * Turns a provider checkbox change into a new filter state. When the change differs from the bound
 * provider, it finds that provider by slug in the view model's selectedProviders, replaces it in
 * place with a copy carrying the new isSelected, and publishes a new CasinoFilters.
 */
package casino.adapters

import android.widget.CompoundButton

import casino.fragments.CasinoFiltersFragment
import casino.viewModels.CasinoFilters

class ProviderCheckedListener(
    val viewHolder: CasinoFiltersAdapter.ProviderViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The holder has no provider before its first bind, so changes made then are ignored.
        viewHolder.provider?.let { provider ->
            if (isChecked != provider.isSelected) {
                ((viewHolder.listener.getAdapterListener().b as CasinoFiltersFragment).casinoFiltersViewModel).apply {
                    val providerList = selectedProviders
                    with(providerList.indexOfFirst { it.slug == provider.slug }) {
                        // A slug not found gives -1 and nothing happens; an entry that already
                        // matches is left alone, which stops repeated emissions.
                        if (this >= 0 && ((providerList[this]).isSelected != isChecked)) {
                            providerList[this] = providerList[this].copy(isSelected = isChecked)
                            filtersState.value = CasinoFilters(providerList, filters.sortingOptions, sortingOption)
                        }
                    }
                }
            }
        }
    }
}
