/*
 * Builds the list of offer cards shown at a game's entry point from the offer descriptors the
 * caller passes in. fetchOffers groups the descriptors by type and turns them into list items
 * through the helper methods and use cases. It then adds section headers, sorts the items by
 * orderIndex and maps the outcome to a UI state. The latest loyalty response sets refreshInterval,
 * and each active bonus load sets or clears hasLoadError, which fetchOffers reads when nothing was
 * produced. The tournament, mission and loyalty lookups return the response data, or null when the
 * call does not succeed.
 */
package casino.widgets.game_offers_entry_point.use_case

import casino.composables.common.evdeNex.uiModel.GameEntryPointActiveBonusCardModel
import casino.models.CasinoInGameOffersDto
import casino.models.LoyaltyInGameDto
import casino.viewModels.GameEntryPointViewModel
import casino.viewModels.LoyaltyWidgetModel
import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointItemCategoryType
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.network.states.ResultState
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result
import common.controllers.bonus.BonusApi
import common.helpers.inGameWidget.GameEntryPointOfferTypes
import loyalty.domain.model.LoyaltyOptInStatus
import loyalty.domain.model.LoyaltyPhaseType
import telnoFen.casino.domain.useCase.GetWidgetCasinoStakeOfferUseCase
import kotlinx.coroutines.coroutineScope

/**
 * Keeps state between calls: gameName, refreshInterval and hasLoadError are overwritten by later
 * fetches, so one instance reflects its most recent request.
 */
class FetchCasinoOffersUseCase internal constructor(
    private val timeWrapper: TimeRemaining,
    private val bonusServiceController: BonusApi,
    private val getActiveBonusUseCase: GetActiveBonusUseCase,
    private val getWidgetCasinoStakeOfferUseCase: GetWidgetCasinoStakeOfferUseCase
) {

    private var defaultRefreshInterval: Long = 30_000L
    /**
     * Starts at 30,000 and is replaced by the loyalty response's value whenever fetchLoyaltyOffer
     * gets a loyalty DTO; otherwise it keeps its previous value and is not reset between fetches.
     */
    var refreshInterval: Long = 30_000L
    private var gameName: String? = null

    @Volatile
    private var hasLoadError = false

    suspend fun fetchOffers(
        gameName: String,
        gameId: String,
        offerTypes: List<CasinoInGameOffersDto>
    ): GameEntryPointViewModel.UiState {
        // Stored so that the OFFERS header below can use the game name as its title.
        this.gameName = gameName

        val newList = mutableListOf<CasinoOfferListItem>()

        // Each type maps to all descriptors of that type in input order; types with no descriptor
        // are absent, hence the empty-list and null fallbacks below.
        var offerTypesMap = offerTypes.groupBy { it.type }

        val casinoTournaments = offerTypesMap[GameEntryPointOfferTypes.CASINO_TOURNAMENTS.value] ?: listOf()
        val casinoMissions = offerTypesMap[GameEntryPointOfferTypes.CASINO_MISSIONS.value] ?: listOf()
        // For loyalty, bonus stacking and stake offers only the first descriptor of each type is
        // used; any further ones are ignored.
        val loyaltyOffer = offerTypesMap[GameEntryPointOfferTypes.LOYALTY.value]?.firstOrNull()
        val evdeNexOffer = offerTypesMap[GameEntryPointOfferTypes.BONUS_STACKING.value]?.firstOrNull()
        val stakeOffer = offerTypesMap[GameEntryPointOfferTypes.STAKE_OFFER.value]?.firstOrNull()

        // The steps inside run one after another, and an exception thrown by any of them
        // propagates out of fetchOffers.
        coroutineScope {
            newList.addAll(fetchCasinoMissions(casinoMissions, withProgress = false))
            newList.addAll(fetchCasinoTournaments(casinoTournaments))

            fetchLoyaltyOffer(loyaltyOffer, gameId)?.let { newList.add(it) }
            // A loaded active bonus card is added to the list; a failure only sets hasLoadError.
            (getActiveBonus(evdeNexOffer, gameId) as? Result.Success)?.value?.let { newList.add(it) }
            // Only the first stake offer is requested.
            stakeOffer?.let {
                // A null result from the use case adds nothing to the list.
                getWidgetCasinoStakeOfferUseCase(
                    offerId = it.id,
                    widgetPriority = it.priority,
                    entryPointItemCategory = GameEntryPointItemCategoryType.OFFERS
                )
            }?.let { newList.add(it) }
        }

        // The MY_REWARDS header is added only when at least one MY_REWARDS card exists, so an
        // empty section never gets a title.
        if (newList.any { it.categoryType == GameEntryPointItemCategoryType.MY_REWARDS }) {
            newList.add(
                GameEntryPointHeaderItem(
                    title = UiText.ResourceText(R.string.cbs__card_title),
                    categoryType = GameEntryPointItemCategoryType.MY_REWARDS
                )
            )
        }

        val currentGameName = this.gameName
        // The OFFERS header shows the game name as plain text and is skipped when the name is
        // empty or no OFFERS card exists.
        if (!currentGameName.isNullOrEmpty() && newList.any { it.categoryType == GameEntryPointItemCategoryType.OFFERS }) {
            newList.add(
                GameEntryPointHeaderItem(
                    title = UiText.DynamicText(currentGameName),
                    categoryType = GameEntryPointItemCategoryType.OFFERS
                )
            )
        }

        // The headers are appended last and reach their place only through orderIndex; sortBy is
        // stable, so items with an equal orderIndex keep insertion order.
        newList.sortBy { it.orderIndex }

        // Headers are added only alongside cards, so a non-empty list always holds at least one
        // card.
        if (newList.isNotEmpty()) return GameEntryPointViewModel.UiState.Success(offers = newList)

        // Example: a tournament and a bonus stacking offer that both produced nothing give
        // containsAnyOffer = true and so Error. Only bonus stacking offers give Empty when the
        // bonus loaded without a card and Error when it failed. An empty input gives
        // containsAnyOffer = false.
        val containsAnyOffer = offerTypes.any { it.type != GameEntryPointOfferTypes.BONUS_STACKING.value }

        // With only bonus stacking offers, the result is empty unless loading the active bonus failed
        return when {
            containsAnyOffer -> GameEntryPointViewModel.UiState.Error
            !hasLoadError -> GameEntryPointViewModel.UiState.Empty
            else -> GameEntryPointViewModel.UiState.Error
        }
    }

    /**
     * Any state other than SuccessState yields null.
     */
    suspend fun fetchCasinoTournamentOffer(offerId: String): CasinoTournamentDto? {
        val result = bonusServiceController.getTournament(offerId)
        return if (result is ResultState.SuccessState) result.data else null
    }

    /**
     * Passes userId, which may be null, to syncState and returns its data only on success.
     */
    suspend fun getCasinoMissionDetails(userId: String?) =
        when (val result = bonusServiceController.syncState(userId)) {
            is ResultState.SuccessState -> result.data
            else -> null
        }

    /**
     * Passes userId, which may be null, to getMissionProgress and returns its data only on
     * success.
     */
    suspend fun getCasinoMissionProgress(userId: String?) =
        when (val result = bonusServiceController.getMissionProgress(userId)) {
            is ResultState.SuccessState -> result.data
            else -> null
        }

    private suspend fun getInGameWidgetLoyalty(
        gameId: String,
        gameProvider: String
    ): LoyaltyInGameDto? {
        val result = bonusServiceController.getLoyaltyInGame(gameId, gameProvider)
        return if (result is ResultState.SuccessState) result.data else null
    }

    /**
     * With no descriptor or no id it returns Success(null) without calling the use case and
     * without touching hasLoadError. On success the card, if any, is copied with the descriptor's
     * priority and category so it sorts and groups with its offer. A failure is returned as it
     * came.
     */
    suspend fun getActiveBonus(
        casinoInGameOffer: CasinoInGameOffersDto?,
        gameId: String
    ): Result<GameEntryPointActiveBonusCardModel?> {
        if (casinoInGameOffer == null) return Result.Success(null)
        val offerId = casinoInGameOffer.id ?: return Result.Success(null)

        return when (val result = getActiveBonusUseCase(offerId, gameId)) {
            is Result.Success -> {
                synchronized(this) {
                    hasLoadError = false
                }
                Result.Success(
                    result.data?.copy(
                        priority = casinoInGameOffer.priority,
                        categoryType = GameEntryPointItemCategoryType.from(casinoInGameOffer.categoryType)
                    )
                )
            }
            is Result.Failure -> {
                synchronized(this) {
                    hasLoadError = true
                }
                result
            }
        }
    }

    /**
     * Mapping is delegated to CasinoMissionHelper.getMissions, which receives withProgress; its
     * items are copied into a new list.
     */
    suspend fun fetchCasinoMissions(
        casinoMissions: List<CasinoInGameOffersDto>,
        withProgress: Boolean
    ): List<GameEntryPointCasinoMissionItem> {
        val missionItems = ArrayList<GameEntryPointCasinoMissionItem>()
        coroutineScope {
            missionItems.addAll(
                CasinoMissionHelper.getMissions(casinoMissions, withProgress)
            )
        }
        return missionItems
    }

    suspend fun fetchCasinoTournaments(
        casinoTournaments: List<CasinoInGameOffersDto>
    ): List<GameEntryPointTournamentItem> {
        val tournamentItems = ArrayList<GameEntryPointTournamentItem>()
        coroutineScope {
            // Each descriptor is resolved by CasinoTournamentHelper through the bonus service;
            // descriptors that resolve to null are dropped, and the rest keep input order.
            casinoTournaments.mapNotNullTo(tournamentItems) { casinoTournamentDto ->
                CasinoTournamentHelper.getCasinoTournament(
                    casinoTournamentDto = casinoTournamentDto,
                    controller = bonusServiceController
                )
            }
        }
        return tournamentItems
    }

    suspend fun fetchLoyaltyOffer(
        loyaltyInGameDto: CasinoInGameOffersDto?,
        gameId: String,
    ): GameEntryPointLoyaltyItem? {

        // Returns null when there is no descriptor, it has no id, or the loyalty request does not
        // succeed; in these cases refreshInterval is left unchanged.
        val offerDto = loyaltyInGameDto ?: return null
        val offerId = offerDto.id ?: return null
        val priority = offerDto.priority

        val dto = getInGameWidgetLoyalty(
            gameId = offerId,
            gameProvider = gameId,
        ) ?: return null

        refreshInterval = dto.refreshInterval

        val optInStatus = if (dto.optedIn) LoyaltyOptInStatus.OPTED_IN else LoyaltyOptInStatus.NOT_OPTED_IN

        // Only the first bulk reward and the first upcoming reward are shown; an empty list gives
        // null for that reward.
        val nextUnclaimedBulkReward = dto.bulkRewards.firstOrNull()
        val mappedBulkReward = nextUnclaimedBulkReward?.let { bulkRewardDto ->
            bulkRewardDto.toReward()
        }

        val nextUpcomingReward = dto.upcomingRewards.firstOrNull()
        val upcomingReward = nextUpcomingReward?.let { upcomingRewardDto ->
            upcomingRewardDto.toReward()
        }

        val phaseType = LoyaltyPhaseType.fromId(dto.phaseType)

        // The contribution value is shown with a percent sign appended, so 15 becomes "15%".
        val widgetModel = LoyaltyWidgetModel(
            campaignId = dto.id,
            points = dto.points,
            nextMilestonePoints = dto.nextMilestonePoints,
            recurringPhaseCompleted = dto.recurringPhaseCompleted,
            gameContribution = "${dto.gameContribution}%",
            bulkReward = mappedBulkReward,
            nextReward = upcomingReward,
            phaseType = phaseType,
            backgroundImageUrl = dto.backgroundImageUrl,
            myPointsIconUrl = dto.myPointsIconUrl,
            endTime = dto.endTime
        )

        // Taken from the descriptor, this category decides which header section the loyalty card
        // falls under.
        val categoryType = GameEntryPointItemCategoryType.from(offerDto.categoryType)

        return GameEntryPointLoyaltyItem(
            id = offerId,
            priorityIndex = priority,
            optInStatus = optInStatus,
            loyaltyModel = widgetModel,
            categoryType = categoryType,
        )
    }
}
