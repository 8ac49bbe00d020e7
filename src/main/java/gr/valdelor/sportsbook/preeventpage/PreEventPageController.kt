/*
 * Coordinates the pre-event page's bet slip, offer dialog, smart pick and tutorial actions,
 * sending analytics for each. The hosting page supplies listeners, helpers and callbacks through
 * the constructor. `event`, `offersUiModel` and the other mutable fields are assigned from
 * outside. The static companion handlers receive the controller explicitly and act on its private
 * members. Selections always reach the bet slip with an analytics event built by
 * `createAddToBetSlipEvent`, whose fields depend on whether sub-tab filters are active at that
 * moment.
 */
package gr.valdelor.sportsbook.preeventpage

import renlaFen.presentation.RenlaFenEventParams
import android.view.LayoutInflater
import androidx.compose.animation.core.s1
import androidx.fragment.app.FragmentManager
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationActionRouter
import com.betano.sportsbook.R
import com.raltefen.kds.helper.KdsHelper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.scripting.deeplink.DeepLinkJavascript
import com.selrinix.sportsbook.betting_common.domain.selection.toggleSelection
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.TriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.TriggerPoint
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.sportsbook.selection.model.SelectionModel
import common.activities.CommonActivity
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.markets.MarketsAnalytics
import common.helpers.assets.AssetsRepo
import common.helpers.serializers.GsonSerializer
import common.interfaces.AddToBetSlipAnalytics
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import copilot.views.chat.FragmentHolder
import gr.valdelor.sportsbook.adapters.MarketOfferDialogBinder
import gr.valdelor.sportsbook.analytics.SubTabFilterAnalytics
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotTopEntrypointState
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.MarketOfferDialogFactory
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.InsightsItem
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.myBets.ui.LayoutInflaterProvider
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.MarketSelectionViewModel
import gr.valdelor.sportsbook.viewModels.MarketTabsFilterViewModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewModels.TutorialUi
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import gr.valdelor.sportsbook.viewholders.events.EventsAnalytics
import kotlinx.coroutines.flow.StateFlow
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel

/**
 * Several constructor parameters share the `PreEventFragment` type; each is stored under its own
 * role name.
 */
class PreEventPageController(
    private val context: CommonActivity,
    val analyticsEngine: AnalyticsEngine,
    private val betslip: BetSlip,
    private val viewFactory: ViewComponentFactory,
    private val pushNotificationHelper: PushNotificationHelper,
    val localConfiguration: LocalConfiguration,
    private val zeroRakeHelper: LocaleConfigHolder,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    private val chronos: RelativeDateFormatter?,
    internal val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val serializerHelper: GsonSerializer,
    internal val assetsRepo: AssetsRepo,
    private val activeSessionService: ActiveSessionService,
    private val responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService,
    private val selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase,
    private val activeSessionFeatureFlagUseCase: GetPlayerStatusInfoUseCase,
    private val betCopilotTopEntrypoint: StateFlow<BetCopilotTopEntrypointState>,
    val listener: PreEventFragment,
    private val participantListener: PreEventFragment,
    private val headerParticipantListener: PreEventFragment,
    private val chatListener: PreEventFragment,
    val footerListener: PreEventFragment,
    private val lineupsCallback: PreEventFragment.LineupsCallback,
    private val subTabFiltersListener: PreEventFragment.SubTabFiltersListener,
    private val showPromoMarketsOnHeader: () -> Boolean,
    private val getTheming: () -> PreEventThemingUiModel,
    private val onSmartPickOptimisticToggle: (String, Boolean) -> Unit,
    private val sendInsightsAnalytics: (PreEventViewModel.InsightsAnalyticsType, InsightsItem, String) -> Unit,
    internal val navigationHelper: NavigationActionRouter,
    val sportsbookFlow: SportsbookNavigator,
    val themeDataStoreHelper: ThemeDataStoreHelper,
    internal val deepLinkJavascript: DeepLinkJavascript,
    val fragmentManager: FragmentManager,
    val dialogContext: FragmentHolder,
    val layoutInflater: LayoutInflaterProvider,
    private val sendOfferTooltipAnalytic: (String, String, String, String) -> Unit,
    private val sendBetBuilderBoosterTooltipAnalytic: (String, String) -> Unit,
    initialBetBuilderState: BetBuilderState,
) {
    private var isEnabled: Boolean = true

    // Must be assigned before the deep-link branch of `onTutorialClicked` runs, since reading an
    // unassigned lateinit property throws `UninitializedPropertyAccessException`.
    lateinit var event: EventDto
    var offersUiModel: PreEventOffersUIModel? = null
    var starArenaModel: StarArenaUiModel? = null
    var smartPicks: List<SmartPickCardUiModel> = emptyList()

    internal val kdsHelper: KdsHelper = KdsHelper(0)
    // Starts with no tabs, so `selectedTab()` can yield null and the unfiltered add-to-bet-slip
    // event then gets a null tab name.
    val filterViewModel = MarketTabsFilterViewModel().apply { tabs = emptyList() }
    // True only when every link of the configuration chain is non-null and the flag is true; a
    // missing configuration yields false.
    private val autoToggleEnabled =
        localConfiguration.configuration?.matchComboConfiguration?.isAutoToggleEnabled == true

    private val analyticsMarkets = MarketsAnalytics(analyticsEngine)

    private val eventsAnalytics = EventsAnalytics(analyticsEngine)

    // Seeded from the constructor and read by both branches of `createAddToBetSlipEvent` for the
    // booster-checked field.
    private var betBuilderState: BetBuilderState = initialBetBuilderState

    // Picks the event shape from the live filter state of `subTabFiltersListener`: the
    // filter-aware builder when filters exist, otherwise the general betting-activity builder.
    fun createAddToBetSlipEvent(addToBetSlipAnalytics: AddToBetSlipAnalytics): AnalyticsEvent {
        // A null label from the analytics source falls back to the pre-event page label; this
        // value is only used in the unfiltered branch.
        val addToBetSlipEventLabel = addToBetSlipAnalytics.eventLabel()
            ?: BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PREEVENT_PAGE.eventLabel
        val filterModel = subTabFiltersListener.filterModel
        return if (filterModel.hasFilters) {

            val analyticsSelectedSectionValue = filterModel.analyticsSelectedSectionValue
            val analyticsSelectedFilterValue = filterModel.analyticsSelectedFilterValue
            val analyticsSelectedSectionValue1 = filterModel.analyticsSelectedSectionValue

            // Carries the current section and filter choices so the event reflects what the user
            // had filtered when adding.
            SubTabFilterAnalytics.createAddToBetSlipEvent(
                sectionName = analyticsSelectedSectionValue,
                filterName = analyticsSelectedFilterValue,
                sectionSubName = analyticsSelectedSectionValue1,
                marketName = addToBetSlipAnalytics.marketName(),
                scoreboard = addToBetSlipAnalytics.scoreboard(),
                marketId = addToBetSlipAnalytics.marketId(),
                isBetBoosterChecked = betBuilderState.isBetBuilderChecked,
                pageName = AnalyticsPageType.PRE_EVENT_SCREEN.fragmentName,
                eventName = addToBetSlipAnalytics.eventName,
                selectionId = addToBetSlipAnalytics.selectionId,
            )
        } else {
            // Uses the tab currently selected in `filterViewModel`, which may be null.
            BettingActivityEvent.createAddToBetSlipEvent(
                eventLabel = addToBetSlipEventLabel,
                scoreBoardString = addToBetSlipAnalytics.scoreboard(),
                eventName = addToBetSlipAnalytics.eventName,
                sportId = addToBetSlipAnalytics.sportId(),
                sportName = addToBetSlipAnalytics.marketName(),
                pageName = AnalyticsPageType.PRE_EVENT_SCREEN.fragmentName,
                tabName = filterViewModel.selectedTab()?.tabName,
                filterTab = addToBetSlipAnalytics.filterTab(),
                isFixedOddsBoosterChecked = betBuilderState.isBetBuilderChecked,
                marketGroupName = addToBetSlipAnalytics.marketId(),
                marketName = addToBetSlipAnalytics.selectionId
            )
        }
    }

    // Bottom-sheet models are routed through navigation; others get an inline dialog built on the
    // spot.
    fun showMelveNo(model: PreEventOffersUIModel) {
        if (model.useBottomSheetDesign) {
            navigationHelper.postNavigation(NavigationAction.MelveNoDetails(offersUiModel = model))
        } else {
            // The cast of `dialogContext.fragment` fails with `ClassCastException` if the held
            // fragment is not a `PreEventFragment`, and `layoutInflater()` is invoked and cast the
            // same way.
            val dialogView = MarketOfferDialogFactory.create(
                (dialogContext.fragment as PreEventFragment).context,
                layoutInflater() as LayoutInflater,
                model,
                fragmentManager,
                sportsbookFlow,
                themeDataStoreHelper,
                R.layout.dialog_event_market_offer,
                MarketOfferDialogBinder(model, 9),
                null
            )
            // The factory may return null, in which case nothing is shown.
            dialogView?.show()
        }
    }

    // Analytics are sent before the offer is displayed, so a failure while showing does not lose
    // the tooltip event.
    fun onOfferTooltipClicked(model: PreEventOffersUIModel, eventDto: EventDto) {
        sendOfferTooltipAnalytic(
            "Pre Event Screen",
            eventDto.sportId,
            "pre-event-page",
            eventDto.leagueName
        )

        showMelveNo(model)
    }

    fun addSelectionToBetSlip(
        selection: MarketSelectionViewModel,
        addToBetSLipAnalytics: AddToBetSlipAnalytics,
        triggerPoint: TriggerPoint?
    ) {
        // An explicitly passed trigger point takes precedence; null falls back to the one carried
        // by the selection.
        betslip.addSelection(
            selection,
            createAddToBetSlipEvent(addToBetSLipAnalytics),
            triggerPoint ?: selection.triggerPoint,
            s1(this, addToBetSLipAnalytics, 15),
        )
    }

    // `@JvmStatic` handlers take the controller as a parameter so Java callers can use them
    // without an instance, and `run` gives them access to its private members.
    companion object {
        @JvmStatic
        fun onSmartPickToggled(controller: PreEventPageController, selection: SelectionModel) {
            controller.run {
                // Reports the inverted selection state before the bet slip changes, so the card
                // flips at once instead of waiting for the bet slip.
                onSmartPickOptimisticToggle(selection.displayId, !selection.selected)

                // Every smart pick toggle is tagged as coming from the smart picks area of the
                // pre-event details page.
                betslip.toggleSelection(
                    selection,
                    TriggerPointMapper.createFromParentOrigin(
                        AddToBetslipTriggerParentOrigin.PreEventDetailsPage,
                        AddToBetslipTriggerOrigin.SmartPicks
                    )
                )
            }
        }

        @JvmStatic
        fun onTutorialClicked(controller: PreEventPageController, tutorialUi: TutorialUi) {
            controller.run {
                when {
                    // Deep-link tutorials navigate and track a dedicated event; any other tutorial
                    // kind goes to the generic click path.
                    tutorialUi is TutorialUi.DeepLink -> {
                        val actionLink = tutorialUi.model.actionLink
                        // Links that do not already start with a query marker get one prepended
                        deepLinkJavascript.navigateTo(
                            if (actionLink.isNotEmpty() && !actionLink.startsWith("?/") && !actionLink.startsWith("?")) {
                                "?$actionLink"
                            } else {
                                // Examples: "promo/x" becomes "?promo/x", while "?promo/x" and an
                                // empty link pass through unchanged.
                                actionLink
                            },
                        )
                        val sportId = event.sportId
                        val leagueDescription = event.leagueDescription
                        val regionName = event.regionName
                        // With region "A" and league "B" the label is "A - B"; with region "A" and
                        // an empty league it is "A"; with no region it is the league, or "" when
                        // that is null.
                        val matchType = if (!regionName.isNullOrEmpty()) {
                            if (!leagueDescription.isNullOrEmpty()) "$regionName - $leagueDescription" else regionName
                        } else {
                            leagueDescription ?: ""
                        }
                        // Built with no extra tracker input; only the sport id and the derived
                        // match label identify the tutorial.
                        analyticsEngine.track(
                            AnalyticsTrackerBuilder.buildAnalyticsTracker(
                                null,
                                RenlaFenEventParams(sportId, matchType, 10)
                            ).model,
                        )
                    }

                    else -> {
                        // The filter view model is passed so the click event can include the
                        // current tab context.
                        eventsAnalytics.sendTutorialClickEvent(tutorialUi, filterViewModel)
                        // The match combo opens only when both article id and URL are present;
                        // either one null means only the analytics event is sent.
                        if (tutorialUi.articleId != null && tutorialUi.articleUrl != null) {
                            listener.showMatchCombo(tutorialUi.articleUrl, tutorialUi.articleId.toString())
                        }
                    }
                }
            }
        }
    }
}
