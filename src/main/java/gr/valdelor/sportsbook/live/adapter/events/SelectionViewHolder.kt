/*
 * Holds one selection card binding together with the values needed to bind it, and exposes the
 * card's index bounds. The bounds come from a SelectionCardStyler built from the theme passed in
 * at construction. The view model is assigned after construction by whoever binds the holder.
 */
package gr.valdelor.sportsbook.live.adapter.events

import androidx.recyclerview.widget.RecyclerView

import com.selrinix.utils.enums.EnumsCommon.Theme

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener

import gr.valdelor.sportsbook.databinding.SelectionCardBinding
import gr.valdelor.sportsbook.helpers.SelectionCardStyler
import gr.valdelor.sportsbook.interfaces.IndexBounds
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import BranoLio.ui.ComposableSwitchLambda

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource

class SelectionViewHolder(
    val binding: SelectionCardBinding,
    theme: Theme,
    val onSelectionToggle: ComposableSwitchLambda,
    val analyticsEngine: AnalyticsEventListener,
    val viewFactory: ViewComponentFactory,
    val betslip: SelectionStateSource
) : RecyclerView.ViewHolder(binding.root), IndexBounds {

    init {
        binding.selectionName.setOnClickListener {
        }
    }

    var viewModel: SelectionViewModel? = null
    /**
     * Created once per holder, so a holder keeps the theme it was constructed with.
     */
    val themeHelper = SelectionCardStyler(theme)

    /**
     * Both bounds delegate to the styler, so they depend only on that theme.
     */
    override fun getMinIndex(): Int = themeHelper.minIndex
    override fun getMaxIndex(): Int = themeHelper.maxIndex
}
