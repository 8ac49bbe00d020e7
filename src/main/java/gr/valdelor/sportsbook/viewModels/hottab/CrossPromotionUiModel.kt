package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.sportsbook.network.model.HotTabImageDto

/**
 * One cross-promotion tile of the hot tab: its title, the link it opens and its icon.
 */
data class CrossPromotionUiModel(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val icon: HotTabImageDto?,
)
