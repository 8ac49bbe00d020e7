/*
 * Shows the popular leagues section as Compose content inside a generic view holder. bind passes
 * the given state flow, the three click callbacks and the design palette into
 * PopularLeaguesSection. The row's content therefore follows whatever that composable reads from
 * the flow.
 */
package gr.valdelor.sportsbook.viewholders.hot

import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueTabUi
import com.selrinix.sportsbook.popularleagues.presentation.model.SpecialPopularLeagueUi
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import kotlinx.coroutines.flow.StateFlow

class PopularLeaguesViewHolder(
    val binding: GenericComposeViewHolderBinding,
    private val onLeagueClicked: (PopularLeagueUi) -> Unit,
    private val onLinkClicked: (PopularLinkUi) -> Unit,
    private val onSpecialLeagueClicked: (SpecialPopularLeagueUi, SpecialPopularLeagueTabUi) -> Unit,
    private val retroPalette: ColorPalette.DesignPalette
) : BaseViewHolder<StateFlow>(binding.root) {

    override fun bind(item: StateFlow) {
        // setContent replaces any composition from an earlier bind, so a recycled holder shows
        // only the latest flow. The callbacks stay the ones fixed when the holder was built.
        binding.contentView.setContent {
            PopularLeaguesSection(
                popularLeaguesState = item,
                onLeagueClicked = onLeagueClicked,
                onLinkClicked = onLinkClicked,
                onSpecialLeagueClicked = onSpecialLeagueClicked,
                retroPalette = retroPalette
            )
        }
    }
}
