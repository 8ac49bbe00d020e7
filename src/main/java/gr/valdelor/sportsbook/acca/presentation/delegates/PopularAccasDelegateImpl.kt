/*
 * Builds the popular accumulator cards and sends taps on them to the betslip. load() reads the
 * cached configuration, fetches cards through the use case, maps each one and its selections into
 * UI models, and writes the result to a private state flow. state combines that flow with the
 * betslip's selected ids and the assets flow, so any change in one of them re-marks selected
 * items, sets the add button's enabled flag and resolves icons on the default dispatcher. Both add
 * methods build a trigger point from the fixed PopularAccas origin plus the card's dynamic origin
 * before calling the betslip callbacks.
 */
package gr.valdelor.sportsbook.acca.presentation.delegates

import com.betano.sportsbook.R
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.popularaccas.domain.usecase.GetPopularAccasUseCase
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.socialproof.BetCountFormatter
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import common.models.AccaCardConfigDto

import gr.valdelor.sportsbook.acca.analytics.PopularAccasAnalytics
import gr.valdelor.sportsbook.acca.presentation.AccaSocialProofPlacement
import gr.valdelor.sportsbook.acca.presentation.mapper.AccaOfferMapper
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaState as PopularAccasUiState
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

/**
 * dispatcherProvider and assetsRepo are used only while building state, so they are not kept as
 * properties.
 */
class PopularAccasDelegateImpl(
    private val getPopularAccasUseCase: GetPopularAccasUseCase,
    private val accaUiMapper: AccaOfferMapper,
    private val betSlip: SelectionCallbacks,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEventListener,
    dispatcherProvider: DispatcherProvider,
    assetsRepo: AssetsRepo,
) : AccaDelegate {
    /**
     * Holds the mapped cards without betslip marks or resolved icons; it starts as Initial and
     * only load writes to it.
     */
    private val _accaStateFlow: MutableStateFlow<PopularAccasUiState> =
        MutableStateFlow(PopularAccasUiState.Initial)

    /**
     * combine emits only after all three sources have emitted once, then re-runs combineStates on
     * every later emission; flowOn moves that work onto the default dispatcher.
     */
    override val state: Flow<PopularAccasUiState> =
        combine(_accaStateFlow, betSlip.observeSelections(), assetsRepo.getAssetsFlow(), ::combineStates)
            .flowOn(dispatcherProvider.defaultDispatcher)

    // Marks selections already in the betslip and, for single-sport cards, resolves league/region icons once assets are available.
    private fun combineStates(
        state: PopularAccasUiState,
        selectedIds: Set<Long>,
        assetsState: AssetsState,
    ): PopularAccasUiState {
        // Initial, Loading, Error and FeatureDisabled pass through unchanged, so betslip or asset
        // changes only affect loaded cards.
        if (state !is PopularAccasUiState.Success) return state
        // Each run starts from the unmarked state, so an item removed from the betslip goes back
        // to unselected.
        val updatedAccas = state.accas.map { acca ->
            val updatedItems = acca.items.map { item ->
                item.copy(
                    selectionModel = item.selectionModel.copy(
                        selected = item.selectionId in selectedIds
                    )
                )
            }
            // The button is disabled only when every item is already selected: 2 of 3 selected
            // keeps it enabled, 3 of 3 disables it. An empty item list also counts as all selected
            // and disables it.
            val allDisabled = updatedItems.map { it.selectionModel }.all {
                it.selected
            }
            acca.copy(
                items = updatedItems,
                addToBetSlipButtonUIModel = acca.addToBetSlipButtonUIModel.copy(enabled = !allDisabled)
            ).let {
                // Multi-sport cards keep the sport icons set in load, and single-sport cards keep
                // the default flag while assets are loading.
                if (it.isMultiSport || assetsState is AssetsState.Loading) return@let it
                // Any assets state other than AssetsLoaded gives a null model, which is passed on
                // to the lookups below.
                val loaded = assetsState as? AssetsState.AssetsLoaded
                val model = loaded?.assetsModel
                val urls = AssetsRepo.Companion
                it.copy(
                    items = it.items.map { item ->
                        val fallbackIcon = SportIcons.getSelectedSportIcon(item.sportId)
                            .let { sportId ->
                                if (sportId == R.drawable.sport_generic_sport_selected) R.drawable.ic_flag_default else sportId
                            }

                        // League logo URL first, then region flag URL, then the drawable fallback;
                        // both URLs go through the same webp builder.
                        val path = urls.getLeagueLogoPath(model, item.leagueId)
                            ?.let { urls.buildDefaultWebpUrl(it) }
                            ?.let { ImageSource.Url(it) }
                            ?: urls.getRegionFlagTemplate(model, item.regionId)
                                ?.let { urls.buildDefaultWebpUrl(it) }
                                ?.let { ImageSource.Url(it) }

                        // The fallback is also set as the error placeholder, so a URL that fails
                        // to load still shows the sport or flag drawable.
                        item.copy(icon = path ?: ImageSource.Drawable(fallbackIcon), iconErrorPlaceholder = fallbackIcon)
                    }
                )
            }
        }

        return PopularAccasUiState.Success(updatedAccas)
    }

    /**
     * The analytics event always uses the HOME page type, whatever parentOrigin is, and then all
     * of the card's selection ids go to the betslip in one call.
     */
    override fun addToBetslip(index: Int, acca: AccaUIModel, parentOrigin: AddToBetslipTriggerParentOrigin) {
        analyticsEngine.onEvent(PopularAccasAnalytics.getTotalAddToBetSlipEvent(index, acca, AnalyticsPageType.HOME))
        val selectionIds = ArrayList(acca.selectionIds)
        // The origin is always PopularAccas; childOrigin becomes the card's dynamicTriggerPoint,
        // which is null when the card had no originType.
        val triggerPoint = AddToBetslipTriggerPointMapper.create(
            origin = popularAccasOrigin,
            parentOrigin = parentOrigin,
        ).copy(childOrigin = acca.dynamicTriggerPoint)

        betSlip.onSelectionIdsChanged(
            selectionIds = selectionIds,
            addToBetslipTriggerPoint = triggerPoint
        )
    }

    /**
     * Adds one selection of a card; unlike addToBetslip it logs no analytics event here and hands
     * the betslip an action that holds this delegate as refresher.
     */
    override fun addOfferToBetslip(
        index: Int,
        acca: AccaUIModel,
        accaSelection: AccaSelectionUIModel,
        parentOrigin: AddToBetslipTriggerParentOrigin,
    ) {
        val selectionUiData = accaSelection.selectionModel
        val triggerPoint = AddToBetslipTriggerPointMapper.create(
            origin = popularAccasOrigin,
            parentOrigin = parentOrigin,
        ).copy(childOrigin = acca.dynamicTriggerPoint)

        betSlip.onSelectionAction(
            data = selectionUiData,
            addToBetSlipTriggerPoint = triggerPoint,
            action = OfferToBetslipAction(
                index = index,
                acca = acca,
                accaSelection = accaSelection,
                refresher = this
            )
        )
    }

    override suspend fun load() {
        // `!= true` treats a missing acca config or a null flag the same as disabled, so no fetch
        // is made.
        if (localConfiguration.getCachedConfiguration().accaCardsConfig?.isEnabled != true) {
            _accaStateFlow.value = PopularAccasUiState.FeatureDisabled
            return
        }

        // Loading is published before the fetch so the UI can show it; a null result then becomes
        // Error.
        _accaStateFlow.value = PopularAccasUiState.Loading
        // The endpoint can be null and is passed to the use case as is.
        val url = localConfiguration.getCachedConfiguration().accaCardsConfig?.endpoint
        val popularAccas = getPopularAccasUseCase.invoke(url)

        if (popularAccas == null) {
            _accaStateFlow.value = PopularAccasUiState.Error
            return
        }

        val popularAccaUIModels = popularAccas.accas.map { accaModel ->
            val totalOdds = accaUiMapper.oddsFormatter.formatOdds(accaModel.totalOdds)
            val title = UiText.DynamicText(accaModel.title)
            val configKey = accaModel.configKey
            val isMultiSport = accaModel.isMultiSportCard
            val articleId = accaModel.offersArticleId.orEmpty()
            // Bonus offers exist only for eligible cards and hold at most one offer, or none when
            // there is no bonus market offer.
            val accaBonusOffers =
                if (accaModel.isAccaBonusEligible)
                    PreEventOffersUIModel(
                        articleId = articleId,
                        articleTitle = accaModel.offersArticleTitle,
                        offers = accaModel.accaBonusMarketOffer?.let { dto ->
                            accaUiMapper.toOfferUiModel(dto, sportId = null)
                        }?.let { listOf(it) } ?: emptyList(),
                        isOffersEligibleForOptIn = false
                    )
                else null

            // The placement decides where bet counts appear: PER_CARD fills the card text from
            // totalSelectionsCount, PER_SELECTION fills each selection's text, and any other value
            // leaves both null.
            val placement = accaUiMapper.accaSocialProofHelper.resolvePlacement(accaModel)

            val cardBetCountText = if (placement == AccaSocialProofPlacement.PER_CARD) {
                BetCountFormatter.formatBetCount(accaModel.totalSelectionsCount, AccaOfferMapper.betCountFormat)
            } else null

            // A missing feature checker, config or configKey entry falls back to a default card
            // config.
            val cardConfig = accaUiMapper.featureChecker?.getCachedConfiguration()?.accaCardsConfig?.cardConfigs?.get(configKey)
                ?: AccaCardConfigDto()

            // Selections whose eventId is not numeric are dropped, so "123" is kept and "abc"
            // skipped, and a card can have fewer items than selections.
            val boosterOffers = accaModel.selections.mapNotNull { sel ->
                val eventId = sel.eventId.toLongOrNull() ?: return@mapNotNull null
                // A missing start time is shown as "-".
                val startTime = sel.startTimeMillis?.let { accaUiMapper.dateFormatHelper.formatStartTime(it.toLong()) } ?: "-"
                // These are starting icons only; for single-sport cards combineStates later
                // replaces them with league or region images.
                val fallbackIcon = if (isMultiSport)
                    ImageSource.Drawable(SportIcons.getSelectedSportIcon(sel.sportId))
                else ImageSource.Drawable(R.drawable.ic_flag_default)
                val fallbackIconResId = if (isMultiSport) R.drawable.sport_generic_sport_selected else R.drawable.ic_flag_default

                val selectionCountText = if (placement == AccaSocialProofPlacement.PER_SELECTION) {
                    BetCountFormatter.formatBetCount(sel.selectionCount, BetCountFormatter.betCountTemplate)
                } else null

                // The bet builder indicator text appears only when the card config turns it on;
                // otherwise it is empty text.
                val betBuilderIndicatorText = if (cardConfig.betBuilderIndicator) accaUiMapper.betBuilderMarketIndicatorMapper.getIndicator() else UiText.EmptyText.EMPTY

                // A non-numeric selection id becomes 0L, and a blank selection name falls back to
                // shortName.
                val selectionModel = SelectionUiData(
                    selectionId = sel.selection.id.toLongOrNull() ?: 0L,
                    eventId = eventId,
                    eventName = sel.eventName,
                    marketName = sel.marketName,
                    locked = false,
                    suspended = false,
                    teamHomeName = "",
                    teamAwayName = "",
                    selectionLabel = sel.selection.name.ifBlank { sel.selection.shortName },
                    eventIsLiveNow = false,
                    price = sel.selection.price,
                    formattedPrice = accaUiMapper.oddsFormatter.formatOdds(sel.selection.price),
                    handicap = sel.selection.handicap,
                )
                AccaSelectionUIModel(
                    sportId = sel.sportId,
                    eventId = eventId,
                    regionId = sel.regionId,
                    leagueId = sel.leagueId,
                    leagueName = sel.leagueName,
                    eventName = sel.eventName,
                    marketName = sel.marketName,
                    icon = fallbackIcon,
                    iconErrorPlaceholder = fallbackIconResId,
                    selectionModel = selectionModel,
                    startTime = startTime,
                    isBetBuilder = sel.isBetBuilderEligible,
                    betBuilderIndicatorText = betBuilderIndicatorText,
                    offers = PreEventOffersUIModel(
                        articleId = articleId,
                        articleTitle = accaModel.offersArticleTitle,
                        offers = sel.melveNo.mapNotNull { offer ->
                            accaUiMapper.toOfferUiModel(offer, sel.sportId)
                        },
                        isOffersEligibleForOptIn = false
                    ),
                    count = sel.selectionCount,
                    socialProofText = selectionCountText,
                )
            }

            // Eligible cards show the acca bonus text as their title detail; other cards show the
            // formatted total odds.
            val formatAccaBonus = if (accaModel.isAccaBonusEligible) accaModel.accaBonus else totalOdds
            // originType is turned into an Int dynamic trigger point; a null originType leaves the
            // card without one.
            val cardDynamicOrigin = accaModel.originType?.let { TriggerPoint.DynamicTriggerPoint(it.toInt()) }

            // The button starts enabled with the total odds as its text; combineStates
            // recalculates enabled from the betslip.
            AccaUIModel(
                typeableName = accaModel.type,
                configKey = configKey,
                title = title,
                formatTitle = formatAccaBonus,
                hasAccaBonus = accaModel.isAccaBonusEligible,
                accaBonusOfferUIModel = accaBonusOffers,
                isMultiSport = isMultiSport,
                betCount = cardBetCountText,
                items = boosterOffers,
                totalOdds = totalOdds,
                dynamicTriggerPoint = cardDynamicOrigin,
                addToBetSlipButtonUIModel = AddToBetSlipButtonUIModel(
                    text = totalOdds,
                    enabled = true
                )
            )
        }

        // Publishing Success makes state re-run combineStates with the current betslip and assets.
        _accaStateFlow.value = PopularAccasUiState.Success(popularAccaUIModels)
    }

    companion object {
        /**
         * The shared origin used in every trigger point this delegate builds.
         */
        val popularAccasOrigin = AddToBetslipTriggerOrigin.PopularAccas
    }
}
