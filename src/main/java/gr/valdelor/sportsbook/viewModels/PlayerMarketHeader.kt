/*
 * Groups a player market's title, header options, both jersey images with the use3DJerseys flag,
 * info text, card status and playerMarketId.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.market.MarketTitle
import gr.valdelor.sportsbook.ui.composables.player.CardStatus

data class PlayerMarketHeader(
    val title: MarketTitle,
    val options: MarketHeaderOptions,
    val image: DetailedInfoImage?,
    val image3D: DetailedInfoImage3D?,
    val use3DJerseys: Boolean,
    val infoText: String?,
    val cardStatus: CardStatus?,
    val playerMarketId: String
)
