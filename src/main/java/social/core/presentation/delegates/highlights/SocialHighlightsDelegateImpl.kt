/*
 * Holds the UI state for a profile's highlights section: user statistics with a spider graph, an
 * AI card collection called renlaFen, influence-point rankings and a verified-player badge. Each
 * part lives in its own MutableStateFlow and is exposed read-only. The load and refresh methods
 * call use cases on the default dispatcher and map each success or error into those flows.
 * handleEvent turns UI events into state changes, or into OpenBottomSheet events on a channel. The
 * profileId field is shared: loadUserStatistics or fetchRanking must set it before the statistics,
 * renlaFen and influence-type fetches read it.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.logging.Logger
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import social.core.domain.models.aiCard.AiCardModel
import social.core.domain.models.badges.BadgeStatus
import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.models.aiCard.AiCardCollectionUiModel
import social.core.presentation.models.aiCard.AiCardUiModel
import social.core.presentation.models.badges.BadgesUiModel
import social.helpers.user.SocialUserRepository
import social.profile.domain.usecases.ClearHighlightsUseCase
import social.profile.domain.usecases.GetHighlightsDataUseCase
import social.profile.domain.usecases.GetLeaderboardUseCase
import social.profile.domain.usecases.GetPrePostUseCase
import social.profile.domain.usecases.SaveHighlightsUseCase
import social.profile.presentation.mappers.BadgesMapper
import social.profile.presentation.mappers.HighlightsActivityTooltipMapper
import social.profile.presentation.mappers.InfluencePointsMapper
import social.profile.presentation.mappers.ProfileErrorMapper
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.highlights.HighlightsActivityTooltipData
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModel
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.profile.presentation.models.influencePoints.InfluencePointsConfig
import social.profile.presentation.models.influencePoints.InfluencePointsType
import social.profile.presentation.models.influencePoints.PointsRankPeriod

/**
 * Takes its use cases, mappers, config source and dispatchers through the constructor. It keeps
 * the mutable flows private or internal, so outside callers can only read them.
 */
class SocialHighlightsDelegateImpl(
    internal val socialUserHelper: SocialUserRepository,
    internal val highlightsTabMapper: ProfileErrorMapper,
    private val aiCardUiModelMapper: AiCardUiModelMapper,
    private val getUserStatisticsUseCase: ClearHighlightsUseCase,
    private val saveAiUseCase: GetPrePostUseCase,
    private val getRenlaFenCollectionUseCase: GetHighlightsDataUseCase,
    private val getProfileRankingUseCase: GetLeaderboardUseCase,
    private val getMyBadgesUseCase: SaveHighlightsUseCase,
    badgeCardUiModelMapper: BadgesMapper,
    internal val influencePointsUiModelMapper: InfluencePointsMapper,
    private val baseUrlResolver: BaseUrlStore,
    internal val dispatcherProvider: DispatcherProvider
) {
    /**
     * Assigned by loadUserStatistics. fetchBadges and handleBadgesSuccess read their own parameter
     * of the same name instead of this field.
     */
    internal var isProfilePublic: Boolean = false

    /**
     * Stays 0L until loadUserStatistics or fetchRanking assigns it. fetchUserStatistics,
     * fetchRenlaFen and the influence-type toggle send whatever value it holds at that moment.
     */
    internal var profileId: Long = 0L

    // ── State flows ──────────────────────────────────────────────────────────

    internal val highlightsUiState = MutableStateFlow<HighlightsUiState>(
        HighlightsUiState.LoadingState.DEFAULT
    )
    /**
     * Starts as LoadingState.DEFAULT and returns to that value when a statistics fetch fails. It
     * only becomes UserStatisticsState after a successful load, and the filter events need that
     * state.
     */
    val highlightsStateFlow: StateFlow<HighlightsUiState> = highlightsUiState

    internal val renlaFenState = MutableStateFlow<RenlaFenUiState>(
        RenlaFenUiState.Loading
    )
    /**
     * Starts as Loading and returns to Loading when a renlaFen fetch fails. Once it is
     * AiCollection, loadUserStatistics skips the renlaFen fetch.
     */
    val renlaFenStateFlow: StateFlow<RenlaFenUiState> = renlaFenState

    internal val influencePointsState = MutableStateFlow<InfluencePointsUiState>(
        InfluencePointsUiState.Loading
    )
    /**
     * Goes to Loading before each ranking request and then to Data or Error. The type toggle works
     * only while it holds Data.
     */
    val influencePointsStateFlow: StateFlow<InfluencePointsUiState> = influencePointsState

    private val badgesState = MutableStateFlow<BadgesUiState>(
        BadgesUiState.Hidden
    )
    /**
     * Starts as Hidden. It becomes Data only when the verified-player status is ACHIEVED, and on
     * the own-badges path the profile must also be public. Every error path sets Hidden again.
     */
    val badgesStateFlow: StateFlow<BadgesUiState> = badgesState

    // ── Internal event channel ────────────────────────────────────────────────

    private val eventChannel = Channel<HighlightsEvent>()
    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector takes
     * the event. receiveAsFlow hands each event to one collector only, even when several collect.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    // ── Concurrency guard ─────────────────────────────────────────────────────

    private val mutex = Mutex()

    // ── Entry points ──────────────────────────────────────────────────────────

    suspend fun handleEvent(event: HighlightsEvent) {
        // Events that open UI are wrapped in OpenBottomSheet through emitEvent. Events that change
        // filters rewrite the matching state flow. Branches that map to Unit do nothing here.
        when (event) {
            is HighlightsEvent.OnCreateAiCardPost -> createAiCardPost(event.aiCard)

            is HighlightsEvent.OnAiCardScroll -> Unit

            is HighlightsEvent.OnInfluencePointsTypeSelected -> handleInfluencePointsTypeSelected(
                event
            )

            is HighlightsEvent.OnHighlightsActivityTooltipClicked -> {
                // Both flags are true only when the config chain is fully present and the flag is
                // set, so a missing config shows neither section. The arguments are positional,
                // casino flag first and then sportsbook.
                emitEvent(
                    ProfileHeaderItem.HighlightsActivityTooltip(
                        HighlightsActivityTooltipData(
                            HighlightsActivityTooltipMapper.sportsbookData,
                            HighlightsActivityTooltipMapper.casinoData
                        ),
                        socialUserHelper.getConfig()?.profileConfig?.highlightsConfig?.casinoHighlightsEnabled == true,
                        socialUserHelper.getConfig()?.profileConfig?.highlightsConfig?.sportsbookHighlightsEnabled == true
                    )
                )
            }

            is HighlightsEvent.OnUserStatisticsRefreshClicked -> getHighlightsStatisticsData()

            is HighlightsEvent.OnSpiderGraphFiltersIconClicked -> {
                val currentState = highlightsUiState.value
                // No filter sheet opens before statistics have loaded, because the filters and the
                // selected period live only in UserStatisticsState.
                if (currentState !is HighlightsUiState.UserStatisticsState) return
                emitEvent(
                    ProfileHeaderItem.SpiderGraphFilters(
                        selectedSnapshotPeriod = currentState.selectedSpiderGraphPeriod,
                        filters = currentState.spiderGraphFilters
                    )
                )
            }

            is HighlightsEvent.OnInfluenceRefreshClicked -> fetchRanking(profileId)

            is HighlightsEvent.OnRenlaFenRefreshClicked -> getRenlaFen()

            is HighlightsEvent.OnSpiderGraphFiltersSelected -> {
                val currentState = highlightsUiState.value
                if (currentState !is HighlightsUiState.UserStatisticsState) return
                val userStatistics = currentState.userStatistics
                val statisticsType = currentState.selectedStatisticsType
                // The type is kept and both lists are looked up again for the new period. For
                // example, with SOCIAL_CASINO selected, choosing a period that has no entry in
                // casinoStatisticsByPeriod gives an empty primary list.
                highlightsUiState.value = currentState.copy(
                    selectedSpiderGraphPeriod = event.snapshotPeriod,
                    selectedUserStatisticsInfo = selectPrimarySnapshots(
                        statisticsType,
                        event.snapshotPeriod,
                        userStatistics
                    ),
                    selectedSpiderGraphInfo = selectSecondarySnapshots(
                        statisticsType,
                        event.snapshotPeriod,
                        userStatistics
                    ),
                )
                // trySend does not suspend. With no collector waiting on the rendezvous channel,
                // this dismiss event is not delivered.
                eventChannel.trySend(
                    HighlightsEvent.OpenBottomSheet(ProfileHeaderItem.DismissBottomSheet)
                )
            }

            is HighlightsEvent.OnInfluencePointsTooltipClick -> emitEvent(
                ProfileHeaderItem.InfluencerIndexItem
            )

            is HighlightsEvent.OnStatisticsTypeSelected -> {
                val currentState = highlightsUiState.value
                if (currentState !is HighlightsUiState.UserStatisticsState) return
                val userStatistics = currentState.userStatistics
                val snapshotPeriod = currentState.selectedSpiderGraphPeriod
                // Flips between the two sections. NONE stays NONE, so both selected lists stay
                // empty.
                val newStatisticsType = when (currentState.selectedStatisticsType) {
                    StatisticsType.SOCIAL_SPORTSBOOK -> StatisticsType.SOCIAL_CASINO
                    StatisticsType.SOCIAL_CASINO -> StatisticsType.SOCIAL_SPORTSBOOK
                    StatisticsType.NONE -> StatisticsType.NONE
                }
                // Keeps the current period and swaps only the type and the two lists derived from
                // it.
                highlightsUiState.value = currentState.copy(
                    selectedStatisticsType = newStatisticsType,
                    selectedUserStatisticsInfo = selectPrimarySnapshots(
                        newStatisticsType,
                        snapshotPeriod,
                        userStatistics
                    ),
                    selectedSpiderGraphInfo = selectSecondarySnapshots(
                        newStatisticsType,
                        snapshotPeriod,
                        userStatistics
                    ),
                )
            }

            is HighlightsEvent.OnBadgesInfoClicked -> emitEvent(
                ProfileHeaderItem.VerifiedPlayerBadgeItem
            )

            is HighlightsEvent.OnBadgesProfileSettingsClicked -> Unit

            is HighlightsEvent.OnBadgesRefreshClicked -> Unit

            is HighlightsEvent.OnAiCardClicked -> {
                val currentState = renlaFenState.value
                // A card click before the collection has loaded is ignored.
                if (currentState !is RenlaFenUiState.AiCollection) return
                val collection = currentState.renlaFenCollection
                // The index must lie within cards, which holds at most four entries after
                // updateRenlaFenCollection. Any other index throws.
                val selectedAiCard = collection.cards[event.aiCardIndex]
                // Keeps the collection and records the clicked card as selected, so the selection
                // and the sheet stay in step.
                renlaFenState.value = RenlaFenUiState.AiCollection(
                    selectedAiCardUiModel = selectedAiCard,
                    renlaFenCollection = collection
                )
                eventChannel.send(
                    HighlightsEvent.OpenBottomSheet(
                        ProfileHeaderItem.AiCardItem(selectedAiCard)
                    )
                )
            }

            is HighlightsEvent.OpenBottomSheet -> Unit
            is HighlightsEvent.NavigateToFinalizePostScreen -> Unit
        }
    }

    suspend fun loadBadges(
        useProvided: Boolean,
        isPublic: Boolean,
        providedBadges: BadgesUiModel
    ) {
        // Concurrent badge loads run one after another, so a slow fetch cannot overwrite the
        // result of a later call halfway through. The mutex guards only this path.
        mutex.withLock {
            fetchBadges(useProvided, isPublic, providedBadges)
        }
    }

    suspend fun refreshHighlights() {
        // Both fetches run concurrently, and neither result is applied until both have finished.
        withContext(dispatcherProvider.defaultDispatcher) {
            val aiCardRespnseDeferred = async { fetchRenlaFen() }
            val useStatisticsDeferred = async { fetchUserStatistics() }

            val aiCardResponse = aiCardRespnseDeferred.await()
            // If one await throws, the withContext scope cancels the other request and the
            // exception propagates to the caller.
            val statisticsResponse = useStatisticsDeferred.await()

            // Only successes are applied. On error or redirection the previous states stay as they
            // were, unlike getRenlaFen and getHighlightsStatisticsData, which reset to Loading.
            aiCardResponse.onSuccess { renlaFen ->
                updateRenlaFenCollection(renlaFen)
            }
            statisticsResponse.onSuccess { userStatistics ->
                updateHighlightsStatisticsUiState(userStatistics)
            }
        }
    }

    suspend fun loadUserStatistics(
        userId: Long?,
        isPublic: Boolean,
    ) {
        // profileId must be set before the fetches launch, because fetchUserStatistics and
        // fetchRenlaFen read the field rather than taking a parameter.
        profileId = userId!!
        // The badge methods receive visibility as an argument instead of reading this field.
        this.isProfilePublic = isPublic

        withContext(dispatcherProvider.defaultDispatcher) {
            // Skips statistics that are already loaded. A second call after a success refetches
            // nothing, but a call after an error retries.
            if (highlightsStateFlow.value !is HighlightsUiState.UserStatisticsState) {
                // withContext waits for both launched children, so this method returns only after
                // every fetch it started has finished.
                launch { getHighlightsStatisticsData() }
            }
            if (renlaFenStateFlow.value !is RenlaFenUiState.AiCollection) {
                launch { getRenlaFen() }
            }
        }
    }

    suspend fun fetchRanking(userId: Long) {
        // Stored so that a later influence-type toggle requests rankings for the same user.
        profileId = userId

        val highlightsConfig = socialUserHelper.getConfig()?.profileConfig?.highlightsConfig

        // Requires both flags. The smart cast after the first null-safe check lets the casino flag
        // be read without another null check.
        val switchEnabled = highlightsConfig?.sportsbookHighlightsEnabled == true && highlightsConfig.casinoHighlightsEnabled

        val casinoEnabled = highlightsConfig?.casinoHighlightsEnabled ?: false
        val sportsbookEnabled = highlightsConfig?.sportsbookHighlightsEnabled ?: false

        // The period is always LAST_30_DAYS here, whatever period the current Data holds. The
        // arguments are positional.
        val influencePointsConfig = InfluencePointsConfig(
            PointsRankPeriod.LAST_30_DAYS.value,
            switchEnabled,
            sportsbookEnabled,
            casinoEnabled
        )

        val currentState = influencePointsState.value
        // Keeps the tab the user had selected across a refresh. With no Data, it falls back to
        // sportsbook when enabled and to casino otherwise. For example, from an Error state with
        // sportsbook disabled, the target is CASINO even if casino is disabled too.
        val targetType = when (currentState) {
            is InfluencePointsUiState.Data -> currentState.influencePointsUiModel?.selectedType
            else -> null
        } ?: if (sportsbookEnabled) InfluencePointsType.SPORTSBOOKS else InfluencePointsType.CASINO

        // Set on the caller's context before switching dispatchers, so the UI shows Loading
        // immediately.
        influencePointsState.value = InfluencePointsUiState.Loading

        withContext(dispatcherProvider.defaultDispatcher) {
            fetchRankingForType(
                type = targetType,
                userId = userId,
                influencePointsConfig = influencePointsConfig
            )
        }
    }

    private suspend fun emitEvent(item: ProfileHeaderItem) {
        // Suspends until a collector receives the event, so callers wait for delivery.
        eventChannel.send(HighlightsEvent.OpenBottomSheet(item))
    }

    private suspend fun createAiCardPost(aiCard: AiCardUiModel) {
        withContext(dispatcherProvider.defaultDispatcher) {
            val currentState = renlaFenState.value
            // Returns from the withContext block only, so a post request before the collection has
            // loaded does nothing.
            if (currentState !is RenlaFenUiState.AiCollection) return@withContext
            val collection = currentState.renlaFenCollection
            // Marks the card to post as selected and keeps the collection before asking the UI to
            // open its sheet.
            renlaFenState.value = RenlaFenUiState.AiCollection(
                selectedAiCardUiModel = aiCard,
                renlaFenCollection = collection,
            )
            emitEvent(ProfileHeaderItem.AiCardItem(aiCard))
        }
    }

    // ── Internal fetch methods ────────────────────────────────────────────────

    internal suspend fun getHighlightsStatisticsData() {
        // Runs on the caller's dispatcher. loadUserStatistics reaches it on the default
        // dispatcher, while the refresh-click event reaches it on the handleEvent caller's
        // dispatcher.
        val statisticsResult = fetchUserStatistics()
        handleStatisticsResponse(statisticsResult)
    }

    private suspend fun fetchBadges(
        useProvided: Boolean,
        isProfilePublic: Boolean,
        providedBadges: BadgesUiModel
    ) {
        if (useProvided) {
            // On the provided path, visibility depends only on the provided verified-player
            // status, and no request is made. For example, ACHIEVED gives Data(VISITOR_ACHIEVED),
            // and any other status gives Hidden.
            val visitorBadge = if (providedBadges.verifiedPlayer == BadgeStatus.ACHIEVED) {
                BadgeCardUiModel(kind = BadgeCardKind.VISITOR_ACHIEVED)
            } else {
                null
            }
            badgesState.value = if (visitorBadge != null) {
                BadgesUiState.Data(visitorBadge)
            } else {
                BadgesUiState.Hidden
            }
            return
        }

        withContext(dispatcherProvider.defaultDispatcher) {
            Logger.log(4, "SocialHighlightsDelegate", "Fetching my badges")
            // The own-badges path ends in Hidden on error and on redirection alike, so the card
            // never stays stale after a failed fetch.
            getMyBadgesUseCase().onSuccess { myBadges ->
                handleBadgesSuccess(myBadges, isProfilePublic)
            }.onError { _, _, _ ->
                handleBadgesError()
            }.onRedirection {
                handleBadgesError()
            }
        }
    }

    private fun handleBadgesSuccess(myBadges: BadgesUiModel, isProfilePublic: Boolean) {
        // Both conditions must hold. A private profile stays Hidden even when the badge is
        // ACHIEVED.
        badgesState.value = if (isProfilePublic && myBadges.verifiedPlayer == BadgeStatus.ACHIEVED) {
            BadgesUiState.Data(BadgeCardUiModel(kind = BadgeCardKind.VISITOR_ACHIEVED))
        } else {
            BadgesUiState.Hidden
        }
    }

    private fun handleBadgesError() {
        badgesState.value = BadgesUiState.Hidden
    }

    private suspend fun handleRenlaFenResponse(aiCardResult: ExecutionResult<List<AiCardModel>>) {
        // A redirection result has no handler here, so the state is left unchanged in that case.
        aiCardResult.onSuccess { response ->
            updateRenlaFenCollection(response)
        }.onError { _, _, _ ->
            renlaFenState.value = RenlaFenUiState.Loading
        }
    }

    private suspend fun handleStatisticsResponse(statisticsResult: ExecutionResult<UserStatisticsUiModel>) {
        // Failure returns the state to the initial DEFAULT loading value, which makes
        // loadUserStatistics try again on its next call.
        statisticsResult.onSuccess { userStatistics ->
            updateHighlightsStatisticsUiState(userStatistics)
        }.onError { _, _, _ ->
            highlightsUiState.value = HighlightsUiState.LoadingState.DEFAULT
        }
    }

    internal suspend fun getRenlaFen() {
        val aiCardResult = fetchRenlaFen()
        handleRenlaFenResponse(aiCardResult)
    }

    private fun buildArticleIndexUrl(): String {
        val aiCardIndexId =
            socialUserHelper.getConfig()?.profileConfig?.aiCardConfig?.id
        // The base URL is joined directly with the path, so it must end with a slash. A missing
        // config or id turns into the text null inside the URL.
        return "${baseUrlResolver.getBaseUrl()}api/article/index/$aiCardIndexId"
    }

    internal suspend fun fetchUserStatistics(): ExecutionResult<UserStatisticsUiModel> {
        Logger.log(
            4,
            "SocialHighlightsDelegate",
            "Fetching user statistics for profileId: $profileId"
        )
        // Sends the profileId field, which is 0L if no loader has set it.
        return getUserStatisticsUseCase(profileId)
    }

    internal suspend fun fetchRenlaFen(): ExecutionResult<List<AiCardModel>> {
        Logger.log(
            4,
            "SocialHighlightsDelegate",
            "Fetching renlaFen for profileId: $profileId"
        )
        // Reads profileId the same way as fetchUserStatistics, so both requests in
        // refreshHighlights target the same profile.
        return getRenlaFenCollectionUseCase(profileId)
    }

    private suspend fun fetchAndMergeRankingForType(
        type: InfluencePointsType,
        userId: Long,
        existingState: InfluencePointsUiState.Data
    ) {
        withContext(dispatcherProvider.defaultDispatcher) {
            // Replaces the cached Data with Loading while the request runs. The merge below works
            // from existingState, so the earlier data is kept for it.
            influencePointsState.value = InfluencePointsUiState.Loading

            val highlightsConfig = socialUserHelper.getConfig()?.profileConfig?.highlightsConfig
            // The period and switch flag come from the existing state, and the enable flags come
            // from the current config. Only rankingPeriod is passed to the request.
            val influencePointsConfig = InfluencePointsConfig(
                existingState.influencePointsUiModel.selectedPeriod.value,
                existingState.influencePointsUiModel.switchEnabled,
                highlightsConfig?.sportsbookHighlightsEnabled ?: false,
                highlightsConfig?.casinoHighlightsEnabled ?: false
            )

            // Only the requested type's info is replaced, and the other type's cached info is
            // kept. For example, a model holding sportsbook info with casino null becomes one with
            // both filled and CASINO selected, so a later toggle back needs no fetch.
            getProfileRankingUseCase(userId, type, influencePointsConfig.rankingPeriod).onSuccess { newState ->
                val merged = when (type) {
                    InfluencePointsType.SPORTSBOOKS -> existingState.influencePointsUiModel.copy(
                        sportsbookPointsInfo = newState.sportsbookPointsInfo,
                        selectedType = InfluencePointsType.SPORTSBOOKS
                    )
                    InfluencePointsType.CASINO -> existingState.influencePointsUiModel.copy(
                        casinoPointsInfo = newState.casinoPointsInfo,
                        selectedType = InfluencePointsType.CASINO
                    )
                }
                // switchEnabled is taken from the config built above, not from the response.
                influencePointsState.value = InfluencePointsUiState.Data(
                    merged.copy(switchEnabled = influencePointsConfig.isSwitchEnabled)
                )
            }.onError { _, _, _ ->
                influencePointsState.value = InfluencePointsUiState.Error
            }
        }
    }

    /**
     * Replaces the whole Data with the response, so any info cached for the other type is not
     * merged in.
     */
    private suspend fun fetchRankingForType(
        type: InfluencePointsType,
        userId: Long,
        influencePointsConfig: InfluencePointsConfig
    ) {
        // Uses the config's defaultTimeLapseType as the request period.
        val period = influencePointsConfig.defaultTimeLapseType
        getProfileRankingUseCase(userId, type, period).onSuccess { data ->
            influencePointsState.value = InfluencePointsUiState.Data(
                data.copy(switchEnabled = influencePointsConfig.isSwitchEnabled)
            )
        }.onError { _, _, _ ->
            influencePointsState.value = InfluencePointsUiState.Error
        }
    }

    internal fun updateRenlaFenCollection(renlaFen: List<AiCardModel>?) {
        // Keeps at most the first four cards. For example, six cards map to four UI models, and a
        // null list gives an empty collection.
        val cards = renlaFen
            ?.take(4)
        val highlightsConfig = socialUserHelper.getConfig()?.profileConfig?.highlightsConfig

        val renlaFenMapper = highlightsTabMapper.renlaFenMapper
        // The enabled flag is false when the config is absent, whatever cards arrived.
        val collection = AiCardCollectionUiModel(
            highlightsConfig?.renlaFenCollectionEnabled ?: false,
            cards?.map { renlaFenMapper.aiCardUiModelMapper.toUiModel(it) }.orEmpty()
        )

        // Every reload clears any selected card.
        renlaFenState.value = RenlaFenUiState.AiCollection(
            selectedAiCardUiModel = null,
            renlaFenCollection = collection,
        )
    }

    private fun updateHighlightsStatisticsUiState(userStatistics: UserStatisticsUiModel) {
        // A section counts as non-empty when either its list map or its spider-graph map holds any
        // period.
        val isCasinoNotEmpty = userStatistics.casinoSpiderGraphStatisticsByPeriod.isNotEmpty() || (userStatistics.casinoStatisticsByPeriod.isNotEmpty() == true)
        val isSportsbookNotEmpty = userStatistics.sportsbookSpiderGraphStatisticsByPeriod.isNotEmpty() || (userStatistics.sportsbookStatisticsByPeriod.isNotEmpty())

        val spiderGraphFilters = socialUserHelper.getConfig()?.profileConfig?.highlightsConfig

        // A section is shown only when it has data and its config flag is true. With no config,
        // both are hidden and the type is NONE.
        val showCasinoSection =
            isCasinoNotEmpty && spiderGraphFilters?.casinoHighlightsEnabled == true
        val showSportsbookSection =
            isSportsbookNotEmpty && spiderGraphFilters?.sportsbookHighlightsEnabled == true

        val initialFilter = when {
            // Casino wins when both sections are shown, so the first view is SOCIAL_CASINO.
            showCasinoSection -> StatisticsType.SOCIAL_CASINO
            showSportsbookSection -> StatisticsType.SOCIAL_SPORTSBOOK
            else -> StatisticsType.NONE
        }

        // Each reload resets the period to LAST_30_DAYS and drops the period the user had chosen
        // before.
        val initialPeriod = SnapshotPeriodUiModel.LAST_30_DAYS

        val selectedStatistics = when (initialFilter) {
            // A period missing from the map gives an empty list, not an error.
            StatisticsType.SOCIAL_SPORTSBOOK -> userStatistics.sportsbookStatisticsByPeriod[initialPeriod]
                ?: emptyList()

            StatisticsType.SOCIAL_CASINO -> userStatistics.casinoStatisticsByPeriod[initialPeriod]
                ?: emptyList()

            else -> emptyList()
        }

        val selectedSpiderGraph = when (initialFilter) {
            StatisticsType.SOCIAL_SPORTSBOOK -> userStatistics.sportsbookSpiderGraphStatisticsByPeriod[initialPeriod]
                ?: emptyList()

            StatisticsType.SOCIAL_CASINO -> userStatistics.casinoSpiderGraphStatisticsByPeriod[initialPeriod]
                ?: emptyList()

            else -> emptyList()
        }

        // spiderGraphFilters holds the highlights config object, which is later passed to the
        // filter sheet.
        highlightsUiState.value = HighlightsUiState.UserStatisticsState(
            userStatistics = userStatistics,
            spiderGraphFilters = spiderGraphFilters,
            selectedSpiderGraphPeriod = initialPeriod,
            selectedStatisticsType = initialFilter,
            selectedUserStatisticsInfo = selectedStatistics,
            selectedSpiderGraphInfo = selectedSpiderGraph,
            shouldShowCasinoSection = showCasinoSection,
            shouldShowSportsbookSection = showSportsbookSection,
        )
    }

    /**
     * Handles influence points tab switches without making a network request when the target type
     * has already been fetched and cached.
     *
     * Decision table (period is unchanged inside this handler):
     * ┌──────────────────────┬──────────────────────┬────────────────────────────────────────────┐
     * │  Selected type       │  Cached in field?    │  Action                                    │
     * ├──────────────────────┼──────────────────────┼────────────────────────────────────────────┤
     * │  SPORTSBOOKS         │  field != null       │  Emit new selectedType, NO API call        │
     * │  SPORTSBOOKS         │  field == null       │  Fetch rankings for SPORTSBOOKS + period   │
     * │  CASINO              │  field != null       │  Emit new selectedType, NO API call        │
     * │  CASINO              │  field == null       │  Fetch rankings for CASINO + period        │
     * └──────────────────────┴──────────────────────┴────────────────────────────────────────────┘
     */
    private suspend fun handleInfluencePointsTypeSelected(event: HighlightsEvent.OnInfluencePointsTypeSelected) {

        // The toggle is ignored while the state is Loading or Error, so there is nothing to merge
        // into.
        val currentState = influencePointsState.value as? InfluencePointsUiState.Data
            ?: return

        val currentData = currentState.influencePointsUiModel

        // Toggle the type: if currently SPORTSBOOKS → switch to CASINO, and vice-versa.
        val targetType = when (currentData.selectedType) {
            InfluencePointsType.SPORTSBOOKS -> InfluencePointsType.CASINO
            InfluencePointsType.CASINO -> InfluencePointsType.SPORTSBOOKS
        }

        // Check if data for the target type is already in the loaded state
        val hasTargetData = when (targetType) {
            // Cached means non-null info for the target type in the current model, whatever period
            // it was fetched for.
            InfluencePointsType.SPORTSBOOKS -> currentData.sportsbookPointsInfo != null
            InfluencePointsType.CASINO -> currentData.casinoPointsInfo != null
        }

        if (hasTargetData) {
            // ✅ Instant tab switch — data is already in the UI model, no refetch, no loading state
            Logger.log(
                4,
                "SocialHighlightsDelegate",
                "handleInfluencePointsTypeSelection: switching to $targetType — no API call, data already cached"
            )
            // The lambda builds the new state from the value read at the start of this method, not
            // from its argument.
            influencePointsState.update {
                currentState.copy(influencePointsUiModel = currentData.copy(selectedType = targetType))
            }
        } else {
            // First time selecting this type — fetch rankings for this type + current period
            Logger.log(
                4,
                "SocialHighlightsDelegate",
                "handleInfluencePointsTypeSelection: switching to $targetType — fetching for the first time"
            )
            // Uses the profileId field, so fetchRanking must have run first. That method also puts
            // the state into Loading during the request.
            fetchAndMergeRankingForType(targetType, profileId, currentState)
        }
    }
    /**
     * Picks the list statistics for a type and period. For example, SOCIAL_SPORTSBOOK with a
     * period that has no entry gives an empty list, and NONE always gives one.
     */
    private fun selectPrimarySnapshots(
        statisticsType: StatisticsType,
        snapshotPeriod: SnapshotPeriodUiModel,
        userStatistics: UserStatisticsUiModel,
    ) = when (statisticsType) {
        StatisticsType.SOCIAL_SPORTSBOOK ->
            userStatistics.sportsbookStatisticsByPeriod[snapshotPeriod] ?: emptyList()

        StatisticsType.SOCIAL_CASINO ->
            userStatistics.casinoStatisticsByPeriod[snapshotPeriod] ?: emptyList()

        StatisticsType.NONE -> emptyList()
    }

    /**
     * The spider-graph counterpart of selectPrimarySnapshots, with the same lookup and the same
     * empty-list fallback. Both are called together, so the two views always show the same type
     * and period.
     */
    private fun selectSecondarySnapshots(
        statisticsType: StatisticsType,
        snapshotPeriod: SnapshotPeriodUiModel,
        userStatistics: UserStatisticsUiModel,
    ) = when (statisticsType) {
        StatisticsType.SOCIAL_SPORTSBOOK ->
            userStatistics.sportsbookSpiderGraphStatisticsByPeriod[snapshotPeriod] ?: emptyList()

        StatisticsType.SOCIAL_CASINO ->
            userStatistics.casinoSpiderGraphStatisticsByPeriod[snapshotPeriod] ?: emptyList()

        StatisticsType.NONE -> emptyList()
    }

}
