/*
 * Binds one casino game tile whose body is drawn by a Compose view, and sends user input to the
 * bound CasinoGameViewModel. A short tap calls onGamePlayStateChange(true) through
 * SafeClickListener. A long press and taps on the more-info area call onMoreInfoClick, but these
 * handlers are only attached when the tile rules allow more info. Every listener reads viewModel
 * at the moment it fires, so input that arrives while it is null does nothing.
 */
package casino.viewholders

import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoCategoryAdapter
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.SafeClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoGameItemBinding
import kotlinx.coroutines.flow.MutableStateFlow
import casino.helpers.GameTileRules

class CasinoGameViewHolder4(
    val binding: CasinoGameItemBinding,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    private val moreInfoEnabled: Boolean,
    private val categoryItemListener: CasinoCategoryAdapter.CategoryItemListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned from outside after construction, and null until then; the click handlers below use
     * safe calls, so early taps are ignored.
     */
    var viewModel: CasinoGameViewModel? = null

    /**
     * Seeded with LegacyLiveGameMetaData(0) and handed to the composable together with the other
     * tile dependencies.
     */
    private val stateFlow = MutableStateFlow(LegacyLiveGameMetaData(0))

    init {
        binding.run {
            subtitleText.setSingleLine(true)
            titleText.setSingleLine(true)
            // The tap handler ignores its view argument and always passes true; SafeClickListener
            // is built with 400 as its first argument.
            root.setOnClickListener(SafeClickListener(400, onSafeClick = { view ->
                viewModel?.onGamePlayStateChange(true)
            }))


            // Evaluated once in init, so a later change to the rules or to moreInfoEnabled does
            // not add or remove these handlers on a holder that already exists.
            if (gameTileRules.toggle(moreInfoEnabled)) {
                root.setOnLongClickListener {
                    viewModel?.onMoreInfoClick()
                    // Returning true consumes the long press, so Android does not also deliver the
                    // normal click that would start play.
                    return@setOnLongClickListener true
                }

                val infoLayout = itemCasinoMoreInfo.itemCasinoMoreInfo
                infoLayout.setOnSafeClickListener { viewModel?.onMoreInfoClick() }
            }

            composeView.setContent {
                DisplayCategoryGameItem(
                    viewModel = viewModel,
                    imageUtils = imageUtils,
                    gameTileRules = gameTileRules,
                    stateFlow = stateFlow,
                    categoryItemListener = categoryItemListener
                )
            }
        }
    }
}
