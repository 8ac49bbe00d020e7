/*
 * Converts a Content spotlight result into UI spotlight cards, one per API card in the same order,
 * and then drops cards that report no games. Each API card kind maps to its UI counterpart through
 * the view model's SpotlightCardUiModelMapper. Default and manual cards map their games directly.
 * Top-wins cards map each win and derive medal labels and pixel-plus games from the mapped wins.
 * Hot cards add one RTP label per game. RefreshSpotlightContent runs this only after checking that
 * the result is Content, on the view model's dispatcher.
 */
package casino.presenters

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.spotlight.api.model.SpotlightCard as ApiSpotlightCard
import com.selrinix.casino.spotlight.api.model.SpotlightCardsResult
import com.selrinix.casino.spotlight.presentation.mapper.SpotlightCardUiModelMapper
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.DefaultCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.HotCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.ManualCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.SpotlightLabel
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard.TopWinsCard
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import com.selrinix.casino.ui.uimodels.CasinoTopWinUiModel
import com.selrinix.casino.domain.currency.CasinoCurrencyFormatter
import com.selrinix.ui.utils.UiText
import com.betano.sportsbook.R

class SpotlightCardsMapping(
    private val model: CasinoProviderViewModel,
    private val result: SpotlightCardsResult,
) {
    fun run(): List<SpotlightCard> {
        val spotlightCardUiModelMapper: SpotlightCardUiModelMapper =
            model.spotlightCardUiModelMapper

        // The cast throws ClassCastException for Error or Loading results, so callers must pass
        // Content only.
        val content = result as SpotlightCardsResult.Content

        var list: MutableList<SpotlightCard> = ArrayList<SpotlightCard>()

        // Output order follows the API card order, and the final filter keeps that order.
        for (spotlightCard in content.spotLightCards) {
            val card: SpotlightCard
            if (spotlightCard is ApiSpotlightCard.DefaultCard) {
                card = DefaultCard(
                    spotlightCard.title,
                    spotlightCard.subtitle,
                    spotlightCard.ctaText,
                    spotlightCard.mlType,
                    spotlightCardUiModelMapper.mapGames(spotlightCard.games)
                )
            } else if (spotlightCard is ApiSpotlightCard.TopWinsCard) {
                val topWinsCard = spotlightCard

                val topWins: MutableList<CasinoTopWinUiModel> = ArrayList<CasinoTopWinUiModel>()

                // Each API top win maps to exactly one CasinoTopWinUiModel, so the position of a
                // win in topWins matches the position of its label below.
                for (it in topWinsCard.topWins) {
                    val topWinUiModel: CasinoTopWinUiModel = spotlightCardUiModelMapper.topWinMapper
                        .map(it)
                    topWins.add(topWinUiModel)
                }

                val labels: MutableList<SpotlightLabel> = ArrayList<SpotlightLabel>()

                // Adds one medal label per top win, with the win's formatted amount filling the
                // string resource. Labels and topWins therefore have equal length: three wins give
                // three labels.
                for (uiModel in topWins) {
                    labels.add(
                        SpotlightLabel(
                            text = UiText.StringResource(
                                R.string.casino_spotlight___top_win_label,
                                uiModel.amountFormatted
                            ),
                            resId = R.drawable.ic_top_win_medal,
                        )
                    )
                }

                val pixelPlusGames: MutableList<CasinoPixelPlusGameUiModel?> =
                    ArrayList<CasinoPixelPlusGameUiModel?>()

                // Only wins whose game is a CasinoPixelPlusGameUiModel contribute, so this list
                // can be shorter than topWins and its positions need not line up with the wins.
                // For wins on a pixel-plus game, a regular game and another pixel-plus game, it
                // holds two entries.
                for (uiModel in topWins) {
                    val game = uiModel.game
                    if (game is CasinoPixelPlusGameUiModel) {
                        val pixelCard = game
                        pixelPlusGames.add(pixelCard)
                    }
                }


                card = TopWinsCard(
                    topWinsCard.title,
                    topWinsCard.subtitle,
                    topWinsCard.ctaText,
                    topWinsCard.mlType,
                    topWins,
                    labels,
                    pixelPlusGames
                )
            } else if (spotlightCard is ApiSpotlightCard.HotCard) {
                val hotCard = spotlightCard
                // gameCards comes from the mapper, while the labels below read the raw API games,
                // so the two lists line up only if mapGames keeps one output per input in order.
                val gameCards = spotlightCardUiModelMapper
                    .mapGames(hotCard.games)


                val labels: MutableList<SpotlightLabel?> = ArrayList<SpotlightLabel?>()
                val gameIterator = hotCard.games.iterator()

                while (gameIterator.hasNext()) {
                    // Every hot-card game is cast to CasinoGameViewModel, and any other element
                    // type throws ClassCastException. Its rtp is formatted with the mapper's
                    // currency formatter and fills the RTP string resource.
                    val casinoGameViewModel = gameIterator.next() as CasinoGameViewModel
                    labels.add(
                        SpotlightLabel(
                            text = UiText.StringResource(
                                R.string.casino___rtp_value,
                                CasinoCurrencyFormatter.formatAmount(
                                    spotlightCardUiModelMapper.currencyFormatter,
                                    casinoGameViewModel.rtp,
                                    false
                                )
                            ),
                            resId = R.drawable.ic_rtp_hot,
                        )
                    )
                }

                card = HotCard(
                    hotCard.title,
                    hotCard.subtitle,
                    hotCard.ctaText,
                    hotCard.mlType,
                    gameCards,
                    labels
                )
            } else if (spotlightCard is ApiSpotlightCard.ManualCard) {
                val manualCard = spotlightCard
                // Manual cards carry an image URL in place of the ML type used by the other three
                // kinds.
                card = ManualCard(
                    manualCard.title,
                    manualCard.subtitle,
                    manualCard.ctaText,
                    manualCard.imageUrl,
                    spotlightCardUiModelMapper.mapGames(manualCard.games)
                )
            } else {
                // An unknown API card subtype throws here, so each new subtype needs its own
                // branch.
                throw NoWhenBranchMatchedException()
            }

            // Every card is built and collected first, and hasGames filtering runs only after the
            // loop. A card with an empty game list is therefore still mapped before it is dropped.
            list.add(card)
        }

        // Cards without games are not shown
        return list
            .filter { it.hasGames() }
    }
}
