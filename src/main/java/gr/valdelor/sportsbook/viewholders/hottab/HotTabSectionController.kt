/*
 * Holds the helpers and callbacks that the section list adapters need, and turns group standings
 * data into rows for one of those adapters. updateGroupStandings builds a title model through
 * createHotTabModel, which looks up an icon and title pair and reads the matching entry in
 * tabItems to get its redirect tab. It then passes the title and the standings to
 * smartPicksAdapter together with a mapper for the current phase. createAdapter builds a
 * LeagueAdapter from the injected helpers and attaches the fragment and callback hooks to it. Set
 * tabItems before titles are built, because the redirect tab is read only at that moment.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ScrollingPerMarketHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.helpers.TerritoryManager
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.DispatchLambda
import common.operation.footer.FooterLoader
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import renlaFen.presentation.components.common.CommonComposableLambda
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.adapters.PromoMarketsAdapter
import gr.valdelor.sportsbook.adapters.hottab.CrossPromotionsContainerAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabAdapter2
import gr.valdelor.sportsbook.adapters.hottab.HotTabAdapter3
import gr.valdelor.sportsbook.adapters.hottab.HotTabSectionsAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabStateAdapter
import gr.valdelor.sportsbook.adapters.hottab.SmartPicksAdapter
import gr.valdelor.sportsbook.adapters.hottab.starPlayers.StarPlayersAdapter
import gr.valdelor.sportsbook.adapters.hottab.TeamsHotAdapter
import gr.valdelor.sportsbook.adapters.hottab.BetMentorAdapter
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.constants.HotTabTitles
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.fragments.LeagueAnalyticsHandler
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueFragmentCallback2
import gr.valdelor.sportsbook.fragments.LeagueFragmentFunction
import gr.valdelor.sportsbook.fragments.LeagueScrollToTopAction
import gr.valdelor.sportsbook.fragments.LeagueStatsRouter
import gr.valdelor.sportsbook.fragments.SmartPicksViewMoreCallback
import gr.valdelor.sportsbook.fragments.SwitchFunction1
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import gr.valdelor.sportsbook.viewModels.hottab.StandingsContainerUiModel
import BranoLio.ui.TaggedLambda
import kotlinx.coroutines.flow.StateFlow

/**
 * Every constructor argument is kept as a private property. Nullable ones such as footerHelper,
 * boosterHelper and betslipScreen are passed to LeagueAdapter as they are, so that adapter must
 * accept their absence.
 */
internal class HotTabSectionController(
    private val imageUtils: ImageUtilsIf,
    private val analyticsEngine: AnalyticsEventListener,
    private val viewFactory: ViewComponentFactory,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val context: Context?,
    private val dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: TerritoryManager,
    private val betslip: SelectionCallbacks,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    private val assetsImageUtils: AssetsImageUtils,
    private val footerHelper: FooterLoader?,
    private val deepLinkCallback: LeagueFragmentFunction,
    private val onViewAllClickedCallback: TaggedLambda,
    private val onHeaderNoteClickedCallback: DispatchLambda,
    private val leagueCallback: LeagueAnalyticsHandler?,
    private val onSendAnalyticsEventCard: LeagueFragmentCallback2,
    private val renlaFenCallback: CommonComposableLambda?,
    private val primaryLeagueFragment: LeagueFragment?,
    private val secondaryLeagueFragment: LeagueFragment?,
    private val overlayView: BaseSelectionAdapter.AnalyticsMapper?,
    private val tertiaryLeagueFragment: LeagueFragment?,
    private val boosterHelper: BetBuilderBoosterHelper?,
    private val betBuilderBoosterBadgeClick: (EventViewModel) -> Unit,
    private val onTriggerOfferClick: (TriggerOfferUiModel) -> Unit,
    private val scrollingPerMarketHelper: ScrollingPerMarketHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: LeagueStatsRouter,
    private val serializerHelper: GsonSerializer,
    private val userPreferences: UserPreferences,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val contextFragment: LeagueFragment?,
    private val smartPicksCallback: LeagueScrollToTopAction?,
    private val betslipScreen: DispatchingFunction1?,
    private val betBuilderCallback: SwitchFunction1?,
    private val smartPicksUiState: StateFlow<SmartPicksUiState>,
    private val onSmartPicksViewMoreClick: SmartPicksViewMoreCallback,
) {
    private var matchesAdapter: HotTabStateAdapter? = null

    private var crossPromotionAdapter: HotTabAdapter2<RecyclerItemDiff>? = null

    private var standingsAdapter: CrossPromotionsContainerAdapter<RecyclerItemDiff>? = null

    private var teamsAdapter: PromoMarketsAdapter<RecyclerItemDiff>? = null

    private var competitionWinnerAdapter: SmartPicksAdapter? = null

    private var leagueAdapter: LeagueAdapter? = null

    private var topGoalscorerAdapter: LeagueAdapter? = null

    private var groupStandingAdapter: HotTabAdapter3? = null

    private var offerBannersAdapter: TeamsHotAdapter<RecyclerItemDiff>? = null

    private var gameTimeAdapter: HotTabAdapter<RecyclerItemDiff>? = null

    private var starPlayersAdapter: StarPlayersAdapter? = null

    // Only updateGroupStandings writes to this adapter. While it is null, that call still builds
    // its models and then drops them through the safe call.
    private var smartPicksAdapter: HotTabSectionsAdapter? = null

    private var betCopilotAdapter: LeagueAdapter? = null

    private var betMentorAdapter: BetMentorAdapter? = null

    private var concatAdapter: ConcatAdapter? = null

    // createHotTabModel reads this at call time and uses the first component whose type matches.
    // When it is null or has no match, the title gets a null redirect tab. Replacing the list
    // later does not change titles that were already built.
    var tabItems: List<HotTabComponentModel>? = null

    var emptyMap: Any = emptyMap<Any, Any>()

    // Builds a new LeagueAdapter on each call from the shared helpers, passing null as its sixth
    // constructor argument. Separate calls give separate adapters that still forward to the same
    // callback targets.
    private fun createAdapter(): LeagueAdapter {
        val adapter = LeagueAdapter(
            context, viewFactory,
            footerHelper, imageUtils, analyticsEngine, null,
            dateFormatHelper, assetsImageUtils, localConfiguration, betslip,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
            boosterHelper,
            betBuilderBoosterBadgeClick,
            onTriggerOfferClick,
            betslipScreen,
            scrollingPerMarketHelper,
            sbCasinoUserHelper,
            serviceUrlHelper,
            statsActionIf,
            serializerHelper,
            userPreferences,
            themeDataStoreHelper
        )

        // Wrapping each callback in a lambda gives the adapter a plain function value that
        // forwards its argument to the injected callback object.
        adapter.holderRef = { deepLinkCallback.invoke(it) }

        adapter.titleCallback = { onViewAllClickedCallback.invoke(it) }

        adapter.primaryLeagueFragment = primaryLeagueFragment

        adapter.tableListener = secondaryLeagueFragment

        adapter.overlayView = overlayView

        // The argument is cast to String, so the adapter must pass a String here or the cast
        // throws. When leagueCallback is null, the event is dropped.
        adapter.viewListener = { leagueCallback?.invoke(it as String) }

        adapter.fragmentCallback = onSendAnalyticsEventCard

        adapter.tabCallback = onHeaderNoteClickedCallback

        return adapter
    }

    // Replaces the rows of smartPicksAdapter with exactly two items, a title model and the
    // standings model, along with a mapper for the phase.
    fun updateGroupStandings(
        standingUiModel: StandingsContainerUiModel?,
        leagueAdapterMapper: LeagueAdapterMapper,
        bookmakerMode: Boolean,
        teamsTruncated: Boolean,
    ) {
        val type = HotTabType.GROUP_STANDING
        // hasNextPage is true only when the phase has at least one group, and a null model, phase
        // or group list gives false. marketType is the name of the first market type, or null if
        // there is none. Example: with standingUiModel null, hasNextPage is false and marketType
        // is null.
        val titleModel = createHotTabModel(
            20,
            type,
            standingUiModel?.phase?.getGroups()?.isNotEmpty() ?: false,
            standingUiModel?.phase?.getMarketTypes()?.firstOrNull()?.name, null
        )

        // A mapper exists only when there is a phase, and teamsTruncated is set on it. Without a
        // phase the flag goes nowhere and setItems receives a null mapper.
        val mapper = standingUiModel?.phase?.let {
            leagueAdapterMapper.withPhase(it, bookmakerMode)
        }
        mapper?.teamsTruncated = teamsTruncated

        // standingUiModel may be null. The list still holds two entries in that case, with null as
        // the second.
        smartPicksAdapter?.setItems(
            listOf(titleModel, standingUiModel),
            mapper
        )
    }

    fun createHotTabModel(
        title: Int,
        type: HotTabType,
        hasNextPage: Boolean,
        marketType: String? = null,
        rootBetTypeId: String? = null,
    ): HotTabTitleModel {
        // An unknown title id gives a default HotTabTitleModel instead of an error, so the caller
        // always gets a model back.
        val iconAndTitle = HotTabTitles.getTabIconAndTitle(title) ?: return HotTabTitleModel()
        val component = tabItems?.find { it.type == type }
        val redirectTab = component?.redirectTab
        // The pair's second element fills the second constructor slot and its first element fills
        // the third. Both are cast to Int, so a pair holding any other type throws
        // ClassCastException here.
        return HotTabTitleModel(
            type.id,
            iconAndTitle.second as Int,
            iconAndTitle.first as Int,
            redirectTab,
            hasNextPage,
            marketType,
            rootBetTypeId
        )
    }
}
