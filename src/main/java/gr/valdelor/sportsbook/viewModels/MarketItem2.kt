/*
 * A market row for a recycler list that bundles a title, selections, layout and optional player
 * props, stats, note, offers and images. The list diffing treats any two MarketItem2 values as the
 * same item and then decides whether to redraw by comparing all fields.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.market.ExpandedAltStyle
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.market.MarketTitle
import com.selrinix.sportsbook.playerprops.LastGamesStats
import com.selrinix.sportsbook.playerprops.PlayerProps
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class MarketItem2(
    val title: MarketTitle?,
    val selections: Selections,
    val layoutOptions: MarketLayoutOptions,
    val isLast: Boolean = false,
    val hasDivider: Boolean = false,
    val playerProps: PlayerProps? = null,
    val lastGamesStats: LastGamesStats? = null,
    val note: MarketNote? = null,
    val betBuilderIndicatorText: UiText? = null,
    val offers: PreEventOffersUIModel? = null,
    val image: DetailedInfoImage? = null,
    val image3D: DetailedInfoImage3D? = null,
    val style: MarketStyle = ExpandedAltStyle.INSTANCE,
    val lineText: String? = null,
    val playerMarketId: String = "",
    val labelsPlayerProps: String? = null
) : RecyclerItemDiff {
    /**
     * Identity ignores every field, so any MarketItem2 matches any other MarketItem2 and never
     * matches an item of another type.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is MarketItem2
    }

    /**
     * Data class equality compares every constructor property, so a change in any one of them
     * marks the content as changed.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj == this
    }
}
