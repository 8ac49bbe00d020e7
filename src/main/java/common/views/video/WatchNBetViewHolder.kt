/*
 * Renders one market as a transparent card with the market name and lets the adapter's
 * DispatchingLambda fill its selection container. It then hides the toggle and favourite controls,
 * tags the box and each option button, and installs a ChildChangeListener on the container on each
 * bind.
 */
package common.views.video

import renlaFen.presentation.helpers.DispatchingLambda
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder
import common.helpers.AppUtils
import common.helpers.extensions.getAllChildViews
import common.helpers.extensions.makeGone
import gr.valdelor.sportsbook.databinding.BannerContainerBinding
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class WatchNBetViewHolder(
    val binding: BannerContainerBinding,
    private val handleMarketSelections: DispatchingLambda,
) : BaseViewHolder<MarketViewModel>(binding.root) {

    override fun bind(model: MarketViewModel) {
        binding.bannerContainer.let { frameLayout ->
            frameLayout.cardContent.setCardBackgroundColor(AppUtils.getColor(R.color.transparent))
            frameLayout.marketContainer.setBackgroundResource(R.drawable.bg_watch_and_bet)
            frameLayout.tvSelectionTitle.text = model.market.name

            val container = frameLayout.llSelections
            // Runs before tagOptionButtons, so any buttons it adds already exist when tags are
            // assigned.
            handleMarketSelections.invoke(container, model)
        }

        binding.bannerContainer.ivMarketToggle.makeGone()
        binding.bannerContainer.cflFavourite.makeGone()

        binding.bannerContainer.root.setViewTag("watch_and_bet_box")
        tagOptionButtons()
        // Set on every bind, replacing any earlier listener, so the ChildChangeListener is told
        // when selection buttons are later added or removed.
        binding.bannerContainer.llSelections.setOnHierarchyChangeListener(
            ChildChangeListener(
                this
            )
        )
    }

    fun tagOptionButtons() {
        val container = binding.bannerContainer.llSelections
        container.getAllChildViews().forEachIndexed { index, view ->
            view.setViewTag("watch_and_bet_option_button_%d".format(index))
        }
    }
}
