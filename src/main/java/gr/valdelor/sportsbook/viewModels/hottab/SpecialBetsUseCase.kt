/*
 * Fetches the hot tab's special-bets cards and maps them in one pass. A card with a promo market
 * becomes a promotion-market list model. Any other card becomes a special-bet model, with one
 * selection view model per market selection. Both kinds share a one-based position taken from the
 * card index. The title model is built last, from whether either list ended up non-empty.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.network.states.ResultState
import androidx.camera.core.imagecapture.c0
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.models.hottab.ParticipantSpecialDto
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import javax.inject.Inject

/**
 * The API controller supplies the cards. The promotion markets mapper builds the promo cards. The
 * hasTeamFlag result from the assets helper becomes each participant's flagUrl.
 */
class SpecialBetsUseCase @Inject constructor(
    private val networkServiceController: SportsbookApiController,
    private val titleModelMapper: c0,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    private val assetsImageUtils: AssetsImageUtils
) {
    /**
     * A non-success state, or a success with null data, returns an empty container with a default
     * title model and no promo cards, instead of an error.
     */
    suspend fun fetchSpecialBets(
        countryCode: String,
        abtToken: Boolean,
        sportId: String,
        isHotTab: Boolean,
        overrideTitle: String?
    ): SpecialBetResultUIModel {

        val networkResult = networkServiceController.getHotTabSpecialBets(countryCode, abtToken)
        if (networkResult is ResultState.SuccessState<*> && networkResult.data != null) {
            return createModels(networkResult.data, sportId, isHotTab, overrideTitle)
        }
        return SpecialBetResultUIModel(
           SpecialBetsContainerUIModel(emptyList(), HotTabTitleModel()),
            emptyList()
        )
    }

    /**
     * Null data maps like an empty card list: both lists stay empty and hasItems is false.
     */
    suspend fun createModels(
        data: HotTabSpecialBetsDto?,
        sportId: String,
        isHotTab: Boolean,
        overrideTitle: String?
    ): SpecialBetResultUIModel {
        val specialBetModels = mutableListOf<SpecialBetUIModel>()
        val crossPromoPmModels = mutableListOf<Any>()

        val specialBetCards = data?.specialBetsCards.orEmpty()

        specialBetCards.onEachIndexed { index, card ->
            val position = (index + 1).toString()
            val market = card.getMarket()
            // A non-blank override replaces the title used for promo event titles and analytics.
            // Promo labels and special-bet titles still use the card's own title.
            val finalTitle = overrideTitle?.takeIf { it.isNotBlank() } ?: card.getTitle()

            // The branches exclude each other: a card with a promo market produces only a promo
            // card.
            if (card.promoMarket != null) {
                card.promoMarket?.let { promoMarket ->
                    val ht = HotTabType.SPECIAL_BETS.id

                    // Each promo market is mapped alone, as a one-item list. The league id is
                    // passed as eventId.
                    crossPromoPmModels.add(
                        promotionMarketsListMapper.buildListModel(
                            markets = listOf(promoMarket),
                            analyticsData = null,
                            parentMarketId = null,
                            sportId = sportId,
                            eventId = card.getLeagueId(),
                            eventTitle = finalTitle,
                            hotTabType = ht,
                            selectionTemplate = null,
                            isGroupByCategory = true,
                            openCategory = false,
                            label = card.getTitle(),
                            participants = getParticipantsModels(
                                card.getParticipants(),
                                card.getLeagueId()
                            ),
                            position = position
                        )
                    )
                }
            } else {
                specialBetModels.add(
                    SpecialBetUIModel(
                        id = card.getEventId(),
                        title = card.getTitle(),
                        marketName = market?.getName(),
                        marketVariant = market?.getSelections()?.firstOrNull()?.getName(),
                        selections = market?.getSelections()?.map { selection ->
                            val selectionDto = SelectionDto(
                                verVal = selection.getId(),
                                betRef = selection.getBetRef(),
                                suspended = selection.getIsSuspended() || market.getSuspended(),
                                price = selection.getPrice(),
                                name = selection.getName(),
                                marketName = market.getName()
                            )

                            SelectionViewModel(
                                selectionDto, SelectionAnalyticsData(
                                    hotTabType = HotTabType.getStringValue(HotTabType.SPECIAL_BETS.id), sortType = "Manual", hotTabName = finalTitle, hotTabPosition = position,
                                    selectionDescription = selection.getName(),
                                    tournamentId = card.getLeagueId(),
                                )
                            ).apply {
                                // sportId is a property set after construction, not a constructor
                                // argument.
                                this.sportId = sportId
                            }
                        } ?: emptyList(),
                        imageX2Url = card.getCardImage(),
                        sportId = sportId,
                        hotTabPosition = position,
                        isHotTab = isHotTab
                    )
                )
            }
        }

        // hasItems is the only input from this loop that the title mapping receives.
        val hasItems = specialBetModels.isNotEmpty() || crossPromoPmModels.isNotEmpty()

        val hottabTitleModel = c0.e(titleModelMapper, 14, hasItems)
        return SpecialBetResultUIModel(
            SpecialBetsContainerUIModel(
                specialBetModels,
                hottabTitleModel
            ),
            promoCards = crossPromoPmModels.filterIsInstance()
        )
    }

    /**
     * Maps each participant to a flag model for the given league. An empty list gives an empty
     * list.
     */
    private suspend fun getParticipantsModels(participants: List<ParticipantSpecialDto>, leagueId: String) =
        participants.map {
            ParticipantFlagUiModel(
                teamId = it.getId(),
                leagueId = leagueId,
                flagUrl = assetsImageUtils.hasTeamFlag(
                    leagueId,
                    it.getId()
                )
            )
        }
}
