/*
 * Turns the bet builder hero card response into hero card UI models, and later fills in
 * participant logos. fetchBetBuilderHeroCards maps each card's data to a HeroCardUIModel with
 * logoUrl left null. Its container is then passed to updateHeroCardLogos, which returns a copy
 * with each participant's logo set from team assets. Call the two methods in that order, since the
 * logos exist only after the second pass.
 */
package gr.valdelor.sportsbook.viewModels.betbuilderherocards

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.TeamAssets
import common.helpers.TerritoryManager
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import java.util.Locale

class HeroCardsUseCase(
    private val networkServiceController: SportsbookApiController,
    private val dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: TerritoryManager,
    private val assetsRepo: AssetsRepo,
) {

    suspend fun fetchBetBuilderHeroCards(
        tag: String,
        isInPlay: Boolean,
        cardLowValueSeparateSymbol: String,
    ): HeroCardsContainerUIModel {
        val requestResult = networkServiceController.fetchBetBuilderHeroCards(
            tag = tag,
            isInPlay = isInPlay,
        )

        // Any state other than success falls through to the empty container returned at the end.
        if (requestResult is ResultState.SuccessState<*>) {
            // Null data skips both lets and reaches the empty return. A null card list becomes an
            // empty list through orEmpty and is returned here.
            requestResult.data?.let { heroCardsListDto ->
                heroCardsListDto.betBuilderHeroCards?.mapIndexed { i, dto ->
                    val promoMarket = dto.promoMarkets.firstOrNull()
                    val tmpFormattedDate = dateFormatHelper.formatMillis(
                        millis = dto.date,
                        dateFormat = dateFormatHelper.dateFormatConfig.localizedDayAndShortDateNoYearAndShortTime,
                        false,
                    )
                    // Only a lowercase first character is title-cased, using the default locale;
                    // for example "tuesday 14:00" becomes "Tuesday 14:00".
                    val formattedDate = tmpFormattedDate.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    // Logos are left null here and are filled later by updateHeroCardLogos.
                    val participants = dto.participantsList.map {
                        HeroCardParticipantUIModel(
                            id = it.id,
                            name = it.name,
                            type = it.type,
                            logoUrl = null
                        )
                    }
                    // A null isReversed counts as not reversed and selects the separate symbol.
                    val vsText = if(dto.isReversed == true){
                        R.string.at_symbol_string
                    } else {
                        R.string.separate_symbol_string
                    }
                    // The cached configuration is read for every card. A null configuration or a
                    // false flag selects the bet_builder drawable.
                    val betBuilderText = if(
                        (localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.sameGameParlayEnabled == true)){
                        R.drawable.same_game_parlay
                    } else {
                        R.drawable.bet_builder
                    }

                    HeroCardUIModel(
                        eventId = dto.eventId,
                        leagueName = dto.leagueName,
                        leagueId = dto.leagueId,
                        regionName = dto.regionName,
                        date = formattedDate,
                        cardLowValueSeparateSymbol = cardLowValueSeparateSymbol,
                        reversed = dto.isReversed,
                        participants = participants,
                        promoMarket = promoMarket,
                        vsSymbolString = vsText,
                        betBuilderIcon = betBuilderText
                    )
                }.orEmpty()
            }?.let {
                // This return leaves the function, so the empty fallback below runs only when the
                // chain above yields null.
                return HeroCardsContainerUIModel(heroCardsList = it)
            }
        }
        return HeroCardsContainerUIModel(emptyList())
    }

    suspend fun updateHeroCardLogos(
        heroCardsContainerUIModel: HeroCardsContainerUIModel,
        firstTeamAssetCallback: (teamAssets: TeamAssets?) -> Unit
    ): HeroCardsContainerUIModel {
        // A null card list or null participants stay null in the copy rather than becoming empty.
        val updatedHeroCards = heroCardsContainerUIModel.heroCardsList?.mapIndexed { eventIndex, event ->
            val participants = event.participants?.mapIndexed { participantIndex, participant ->
                // Only the first participant of the first card reports its assets to the caller
                val callback = if (eventIndex == 0 && participantIndex == 0)
                    firstTeamAssetCallback else
                        { _: TeamAssets? -> }

                // Every other participant gets a no-op callback, so the caller's callback is
                // invoked through this call for at most one participant.
                val teamAssetsDto = assetsRepo.getTeamAssets(
                    teamId = participant.id,
                    event.leagueId,
                    onFetch = callback
                )
                // When no assets are found, buildImageUrl receives a null template.
                val logoUrl = AssetsRepo.buildImageUrl(teamAssetsDto?.teamLogoImagePathTemplate)
                // copy keeps id, name and type, and replaces only logoUrl.
                participant.copy(logoUrl = logoUrl)
            }
            event.copy(participants = participants)
        }

        return HeroCardsContainerUIModel(heroCardsList = updatedHeroCards)
    }
}
