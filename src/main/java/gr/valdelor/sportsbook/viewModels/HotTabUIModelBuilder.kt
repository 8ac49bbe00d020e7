/*
 * Builds the hot tab UI model for a league screen by starting one fetch per component type found
 * in componentsList and then collecting the results into a HotTabUiModel. Each collected fetch
 * runs through launchSafeAsync on the given scope and yields a deferred whose awaited value fills
 * one field; components absent from the list leave their field null. Game time and smart picks v2
 * are launched on the scope without being awaited, so nothing from them goes into the returned
 * model. Matches are awaited before the bet copilot fetch is even started, so that request begins
 * only after the matches result is in.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun LeagueFragmentViewModel.buildHotTabUIModel(
    scope: CoroutineScope,
    componentsList: List<HotTabComponentModel>,
    leagueIdDto: LeagueIdDto,
    useCache: Boolean
): HotTabUiModel {
    // All components are requested concurrently and awaited one after another below
    val specialBetsDeferred = findTabByType(componentsList, HotTabType.SPECIAL_BETS)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch special bets") {
            fetchSpecialBets(deeplinkTab, leagueIdDto, this, useCache)
        }
    }

    val crossPromotionsDeferred = findTabByType(componentsList, HotTabType.CROSS_PROMOTION)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch cross promotions") {
            fetchCrossPromotions(this, deeplinkTab, useCache)
        }
    }

    val matchesDeferred = findTabByType(componentsList, HotTabType.MATCHES)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch matches") {
            fetchMatches(this, deeplinkTab, useCache)
        }
    }

    // Fire-and-forget: the function neither waits for this job nor reads its result. Inside
    // launch, plain this is the CoroutineScope, so the labelled this@buildHotTabUIModel is needed
    // to pass the view model.
    findTabByType(componentsList, HotTabType.GAME_TIME)?.let { deeplinkTab ->
        scope.launch {
            fetchGameTime(deeplinkTab, leagueIdDto, this@buildHotTabUIModel, useCache)
        }
    }

    val smartPicksDeferred = findTabByType(componentsList, HotTabType.SMART_PICKS)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch smart picks") {
            fetchSmartPicks(this, deeplinkTab, useCache)
        }
    }

    // Like game time, this job is not awaited and adds nothing to the returned model.
    findTabByType(componentsList, HotTabType.SMART_PICKS_V2)?.let { deeplinkTab ->
        scope.launch {
            fetchSmartPicksV2(this@buildHotTabUIModel, deeplinkTab)
        }
    }

    // Each table layout type present in componentsList gets its own fetch, kept paired with its
    // type so the results can be keyed by type later; absent types are dropped by mapNotNull.
    val tableLayoutComponentsDeferred = HotTabType.TABLE_LAYOUT_COMPONENTS.mapNotNull { type ->
        findTabByType(componentsList, type)?.let { deeplinkTab ->
            type to launchSafeAsync(this, scope, "Failed to fetch competition winners ($type)") {
                fetchCompetitionWinners(this, deeplinkTab, useCache)
            }
        }
    }

    val topGoalscorerDeferred = findTabByType(componentsList, HotTabType.TOP_GOALSCORER)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch top goalscorer") {
            fetchTopGoalscorer(this, deeplinkTab, useCache)
        }
    }

    val standingsDeferred = findTabByType(componentsList, HotTabType.STANDINGS)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch standings") {
            fetchStandings(this, deeplinkTab, useCache)
        }
    }

    val groupStandingsDeferred = findTabByType(componentsList, HotTabType.GROUP_STANDING)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch group standings") {
            fetchGroupStandings(this, deeplinkTab, useCache)
        }
    }

    val teamsDeferred = findTabByType(componentsList, HotTabType.TEAMS)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch teams") {
            fetchTeams(this, deeplinkTab, useCache)
        }
    }

    // Only the presence of this component matters; nothing is fetched for it.
    val hasBetMentor = findTabByType(componentsList, HotTabType.BET_MENTOR) != null

    val offerBannersDeferred = findTabByType(componentsList, HotTabType.OFFER_BANNERS)?.let { deeplinkTab ->
        launchSafeAsync(this, scope, "Failed to fetch offer banners") {
            fetchOfferBanners(this, deeplinkTab)
        }
    }

    // This suspends until matches are done, while the other fetches keep running.
    val matchesComponent = matchesDeferred?.await()
    matchesComponent?.eventViewModelList?.let { eventViewModels ->
        val models = eventViewModels.mapNotNull { it.model }
        // The flag is true when a sub-tab filter model exists for this league. Only events whose
        // model is non-null are passed on, so three events with one null model give two models.
        val subTabFilterBoolean = buildSubTabFilterModel(leagueIdDto) != null
        setBetBuilderPlusEvents(subTabFilterBoolean, models, true)
    }

    // Started only after matches are awaited, so this request does not overlap the matches fetch.
    val betCopilotEntrypointDeferred = if (findTabByType(componentsList, HotTabType.BET_COPILOT) != null) {
        launchSafeAsync(this, scope, "Failed to fetch bet copilot prompts") {
            fetchBetCopilotEntrypoint(leagueIdDto)
        }
    } else {
        null
    }
    // Falls back to Hidden both when the component is absent and when the awaited result is null.
    val betCopilotEntrypoint = betCopilotEntrypointDeferred?.await() ?: BetCopilotEntrypointState.Hidden

    val betsModel = HotTabUiModel(
        betCopilotEntrypoint = betCopilotEntrypoint,
        specialBetsUiModel = specialBetsDeferred?.await(),
        crossPromotionsUiModel = crossPromotionsDeferred?.await(),
        matchesContainerUIModel = matchesComponent?.copy(
            toggleFilters = buildSubTabFilterModel(leagueIdDto)
        ),
        smartPicksUiModel = smartPicksDeferred?.await(),
        tableLayoutComponents = tableLayoutComponentsDeferred
            .mapNotNull { (type, deferred) -> deferred.await()?.let { type to it } }
            .toMap(),
        topGoalscorerUiModel = topGoalscorerDeferred?.await(),
        hasBetMentor = hasBetMentor,
        standingsContainerUiModel = standingsDeferred?.await(),
        groupStandingContainerUiModel = groupStandingsDeferred?.await(),
        teamsUiModel = teamsDeferred?.await(),
        offerBannersUiModel = offerBannersDeferred?.await()
    )
    return betsModel
}
