/*
 * Lets the user toggle casino providers on and off as filter chips, and hands the provider list to
 * a listener when the screen stops. The factory copies the provider references and sets the
 * listener. onCreateView inflates one chip per provider into a flow layout and records each chip
 * in filterViews in the same order, so chip i belongs to provider i. Tapping a chip flips that
 * provider's isSelected flag in place and restyles it, and the clear action deselects every
 * selected provider. The selection is reported in onStop, whatever caused the stop.
 */
package casino.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import casino.models.ProviderDto
import com.betano.sportsbook.R
import com.betano.sportsbook.R.id as ViewIds
import common.widgets.FlowLayout

class CasinoSearchFiltersFragment : BaseFragment() {

    companion object Factory {
        fun create(providers: List<ProviderDto>, listener: FiltersListener): CasinoSearchFiltersFragment {
            return CasinoSearchFiltersFragment().apply {
                this.providers.addAll(providers)
                this.listener = listener
            }
        }
    }

    interface FiltersListener {
        fun onFiltersChanged(providers: List<ProviderDto>)
    }

    interface Navigator {
        fun onBack()
    }

    /**
     * Receives the full provider list, selected and unselected alike, in onStop.
     */
    var listener: FiltersListener? = null
    /**
     * Optional override for back navigation; when null, navigateBack falls back to the navigation
     * host.
     */
    private var navigator: Navigator? = null
    val providers = mutableListOf<ProviderDto>()

    /**
     * Assigned in onCreateView before addFilterViews adds chips to it.
     */
    lateinit var filtersFlowLayout: FlowLayout
    /**
     * Kept parallel to providers by index; clearFilters depends on that pairing.
     */
    val filterViews = mutableListOf<View>()

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    // Uses the attached navigator if any, otherwise the default back navigation
    private fun navigateBack() {
        navigator?.let {
            it.onBack()
        } ?: navigationHost().navigator().goBack()
    }

    private fun onBackClick(v: View) {
        navigateBack()
    }

    private fun onCloseClick(v: View) {
        navigateBack()
    }

    private fun clearFilters(view: View) {
        // The index pairs each provider with its chip. For example, if only providers[2] is
        // selected, it is cleared and filterViews[2] is restyled, while the other chips are left
        // as they are.
        providers.forEachIndexed { index, provider ->
            if (provider.isSelected) {
                provider.isSelected = false
                updateFilterStyle(provider, filterViews[index])
            }
        }
    }

    private fun updateFilterStyle(provider: ProviderDto, filterView: View) {
        // Selected chips get the enabled background with g700 text, and unselected chips get the
        // disabled background with g200 text.
        if (provider.isSelected) {
            filterView.findViewById<LinearLayout>(ViewIds.search_filter_item_layout).setBackgroundResource(R.drawable.bg_rounded_filters_enabled)
            filterView.findViewById<TextView>(ViewIds.search_filter_item_name).setTextColor(resources.getColor(R.color.g700))
        } else {
            filterView.findViewById<LinearLayout>(ViewIds.search_filter_item_layout).setBackgroundResource(R.drawable.bg_rounded_filters_disabled)
            filterView.findViewById<TextView>(ViewIds.search_filter_item_name).setTextColor(resources.getColor(R.color.g200))
        }
    }

    private fun addFilterViews() {
        // Reset so filterViews is rebuilt in the same order as providers.
        filterViews.clear()
        for (provider in providers) {
            // Inflated without attaching to the parent, because addView below adds it explicitly.
            val filterView = LayoutInflater.from(context).inflate(R.layout.search_filter_item, filtersFlowLayout, false)
            filterView.findViewById<TextView>(ViewIds.search_filter_item_name).text = provider.providerName
            // The lambda captures this provider and its own chip, so a tap affects only that pair.
            filterView.setOnClickListener {
                toggleProvider(provider, filterView)
            }
            updateFilterStyle(provider, filterView)
            filtersFlowLayout.addView(filterView)
            filterViews.add(filterView)
        }
    }

    private fun toggleProvider(provider: ProviderDto, filterView: View) {
        // Changes the ProviderDto object itself, which is the same object the factory's input list
        // references, so the caller sees the new flag too.
        provider.isSelected = !provider.isSelected
        updateFilterStyle(provider, filterView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.casino_search_filters_layout, container, false)
        screenName = "CasinoSearchFilters"

        filtersFlowLayout = view.findViewById(ViewIds.fragment_search_filters_flow_layout)
        view.findViewById<View>(ViewIds.fragment_search_filters_back).setOnClickListener { onBackClick(it) }
        view.findViewById<ImageView>(ViewIds.fragment_search_filters_close).setOnClickListener { onCloseClick(it) }
        view.findViewById<TextView>(ViewIds.fragment_search_filters_clear).setOnClickListener { clearFilters(it) }


        // Must run after filtersFlowLayout is assigned above.
        addFilterViews()

        return view
    }

    override fun onStop() {
        super.onStop()
        // Passes every provider with its current isSelected flag, not only the selected ones.
        listener?.onFiltersChanged(providers)
    }
}
