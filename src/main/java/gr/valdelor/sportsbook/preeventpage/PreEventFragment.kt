/*
 * Drives the pre-event page for one sports event, rendering its market list in a Compose view
 * inside a swipe-to-refresh layout. A collaborators helper is built from injected services and
 * ViewModel callbacks. User events from the player field menu, sub-tab filters, participant links
 * and chat go to PreEventViewModel, and flows from that ViewModel hide the loader, toggle the
 * container, request player scrolling and trigger navigation to the live page. One observable
 * scroll target is set by menu callbacks, player scroll requests or restored state, handed to the
 * Compose content, and cleared once consumed. The binding and collaborators exist only from view
 * creation to onDestroyView, so every use of them is null-safe.
 */
package gr.valdelor.sportsbook.preeventpage

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ColorPalette.DesignPalette
import com.raltefen.kds.utils.StatusBarBackground
import com.raltefen.kds.utils.WindowOverlay
import com.selrinix.performance.Constants
import com.selrinix.sportsbook.selection.model.SelectionUiData as Selection
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.ConcurrencyHelper
import com.selrinix.utils.enums.ParticipantType
import common.activities.CommonActivity
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppHelper
import common.helpers.FragmentManagerHolder
import common.helpers.LocalConfigurationHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ScreenNameProvider
import common.helpers.assets.AssetsRepo
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.serializers.GsonSerializer
import common.performance.PerformanceManager
import common.services.responsible_gaming.lugas_germany.service.LugasSessionService
import common.services.responsible_gaming.lugas_germany.use_case.GetPlayerStatusInfoUseCase
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.InsightContextProvider
import gr.valdelor.sportsbook.databinding.FrameScrollRefreshBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.interfaces.MatchComboListener
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.interfaces.Retryable
import gr.valdelor.sportsbook.interfaces.SubTabFilterCallback
import gr.valdelor.sportsbook.live.event.pitches.LivePitchesHelper
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.preevent.presentation.PreEventContentMapper
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.preevent.presentation.PreEventDtoMapper
import gr.valdelor.sportsbook.preevent.presentation.PreEventHeaderMapper
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.preeventpage.pitch.PitchHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewholders.FieldMenuListener as PlayerCallbacks
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class PreEventFragment :
  Hilt_PreEventFragment(),
  ParticipantListener,
  Retryable,
  MatchComboListener,
  InsightContextProvider,
  ScreenNameProvider {
  /**
   * Assigned in onCreateView and set back to null in onDestroyView. It is public so the nested
   * collector classes can reach the views. Reads made outside that window see null and do nothing.
   */
  var binding: FrameScrollRefreshBinding? = null
  /**
   * Built in onViewCreated only when the host activity is a CommonActivity. If it stays null,
   * every call routed through it, such as the footer, header, lineups and tab name, is skipped or
   * yields null.
   */
  private var collaborators: PreEventPageCollaborators? = null

  @Inject lateinit var analyticsEngine: AnalyticsEventListener
  @Inject lateinit var pushNotificationHelper: PushNotificationManager
  @Inject lateinit var localConfiguration: LocalConfigurationHelper
  @Inject lateinit var assetsRepo: AssetsRepo
  @Inject lateinit var sportsbookFlow: SportsbookNavigator
  @Inject lateinit var viewFactory: ViewComponentFactory
  @Inject lateinit var preEventMarketUiModelMapper: PreEventContentMapper
  @Inject lateinit var preEventHeaderMapper: PreEventHeaderMapper
  @Inject lateinit var zeroRakeHelper: LocaleConfigHolder
  @Inject lateinit var promotionMarketsListFactory: PromotionMarketListRenderer
  @Inject lateinit var appHelper: AppHelper
  @Inject lateinit var promotionMarketsListMapper: PromotionMarketsMapper
  @Inject lateinit var fragmentHelper: FragmentManagerHolder.Helper
  @Inject lateinit var betslip: BetSlip
  @Inject lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
  @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper
  @Inject lateinit var serializerHelper: GsonSerializer
  @Inject lateinit var performanceManager: PerformanceManager

  @Inject lateinit var activeSessionService: LugasSessionService

  @Inject lateinit var responsibleGamingSelfExclusionService: ResponsibleGamingSelfExclusionService

  @Inject lateinit var pitchHelper: PitchHelper

  @Inject lateinit var livePitchesHelper: LivePitchesHelper

  @Inject lateinit var concurrencyHelper: ConcurrencyHelper

  @Inject lateinit var selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase

  @Inject lateinit var activeSessionFeatureFlagUseCase: GetPlayerStatusInfoUseCase

  /**
   * onDismiss of the field menu applies this overlay background, and onLoadingChanged restores the
   * normal background.
   */
  private val blockerController = WindowOverlay(StatusBarBackground.Style.WithOverlay)

  /**
   * The helper is created on first access. If nothing touched it earlier, onDestroy creates it
   * just to look up the chat dialog.
   */
  val dialogHostLazy =
    lazy {
      fragmentHelper.create(this)
    }

  /**
   * Passed once to the collaborators constructor. It is replaced on every onBecomeVisible with a
   * state built from the ViewModel's current bet-builder flag.
   */
  private var sheetState = BetBuilderState()
  /**
   * Supplies scrollOffsetFor to the market list dependencies, so each market row can look up its
   * own scroll offset.
   */
  private val scrollOffsets = PreEventStateMap()
  private val marketScrollTracker = ModelStateMap()

  /**
   * This is Compose state, so setContent reads its value and recomposes the list whenever a new
   * target is set or cleared.
   */
  private val scrollTarget = mutableStateOf<PreEventScrollTarget?>(null)

  /**
   * Replaced from the saved bundle in onViewCreated before setContent captures it.
   * Swipe-to-refresh also reads it to decide whether the list can still scroll up.
   */
  var lazyListState = LazyListState(0, 0)
  private val secondaryListState = LazyListState(0, 0)
  private val offsetFlow = MutableStateFlow(0)

  /**
   * This ViewModel is scoped to the activity, so it is shared with other fragments there. Its
   * pending actions are cleared at the end of every onViewCreated.
   */
  internal val preEventActionsViewModelLazy: PreEventActionsViewModel by activityViewModels()

  internal val preEventViewModel: PreEventViewModel by viewModels()
  internal val chatViewModelLazy: ChatViewModel by activityViewModels()

  /**
   * Forwards events from the player field menu to the ViewModel. Only the dismiss, loading and
   * close events also touch fragment state: the overlay background and the scroll target.
   */
  private val playerCallbacks =
    object : PlayerCallbacks {
      override fun onSubTabFilterSelected(selectedMarketType: SubTabFilterSectionModel) {
        preEventViewModel.selectMarketType(selectedMarketType)
      }

      override fun onPlayerSelectionChanged(
        isSelected: Boolean,
        playerUiModel: PlayerUIModel,
      ) {
      }

      override fun onPlayerClicked(playerUiModel: PlayerUIModel?) {
        preEventViewModel.setSelectedPlayer(playerUiModel)
      }

      override fun onDismiss() {
        activity?.let { blockerController.applyOverlayBackground(activity = it) }
      }

      override fun onReset() {
        preEventViewModel.resetFilters()
      }

      override fun onMenuStateChanged(menuState: FieldMenuState?) {
        preEventViewModel.onMenuStateChanged(menuState)
      }

      override fun onApply() {
        preEventViewModel.applyFilters()
      }

      override fun onClose() {
        // Closing the menu requests a scroll back to the lineups section through the shared scroll
        // target.
        scrollTarget.value = PreEventScrollTarget.Lineups
      }

      override fun onLoadingChanged(isLoading: Boolean) {
        // The background is restored before the loading flag is forwarded, so the dimmed
        // background from onDismiss does not stay visible while loading.
        activity?.let { blockerController.restoreBackground(activity = it) }
        preEventViewModel.setLoading(isLoading)
      }

      override fun onTeamTypeSelected(team: TeamType) {
        preEventViewModel.selectTeamType(team)
      }

      override fun onSubStateChanged(
        menuState: FieldMenuState?,
        subState: FieldMenuSubState?,
      ) {
        preEventViewModel.updateSubState(menuState, subState)
      }

      override fun onSelectionClicked(
        selection: Selection,
        label: String?,
        value: String?,
      ) {
        preEventViewModel.onPlayerSelectionClicked(selection, label, value)
      }
    }

  /**
   * Sub-tab filter events go to the ViewModel. getFilterModel reads the current filter model
   * synchronously from subTabFilters each time it is called.
   */
  private val subTabFilterCallbacks: SubTabFilterCallback =
    object : SubTabFilterCallback {
      override fun onParentTabSelected(subTabFilterParentTab: SubTabFilterParentTab) {
        preEventViewModel.selectTab(subTabFilterParentTab)
      }

      override fun onSectionSelected(sectionModel: SubTabFilterSectionModel) {
        preEventViewModel.selectSection(sectionModel)
      }

      override fun getFilterModel(): SubTabFilterModel = preEventViewModel.subTabFilters.value

      override fun onFilterReset() {
        preEventViewModel.resetSubTabFiltersScroll()
      }
    }

  /**
   * Passed to the Compose content as onScrollTargetConsumed. It clears only when the consumed
   * target equals the current one, so a newer target is kept. For example, if Player("7") is
   * reported consumed after Lineups was already set, Lineups stays. A consumed Player target also
   * resets the ViewModel's selected player, scrollPlayerId and scrollTeam.
   */
  fun clearScrollTarget(target: PreEventScrollTarget) {
    if (scrollTarget.value == target) {
      if (target is PreEventScrollTarget.Player) {
        preEventViewModel.selectedPlayerState.value = null
        preEventViewModel.scrollPlayerId = ""
        preEventViewModel.scrollTeam = null
      }
      scrollTarget.value = null
    }
  }

  override fun getScreenName(): String = AnalyticsPageType.PRE_EVENT_SCREEN.fragmentName

  /**
   * Closes any overlays first when the host is an SbActivity. It then forwards the selection with
   * the current filter tab name, which is null when collaborators or the filter ViewModel are
   * missing.
   */
  override fun onParticipantSelected(
    participantType: ParticipantType,
    participantId: String,
    participantPageUrl: String,
    participantName: String,
  ) {
    (this.activity as? SbActivity)?.closeOverlays()

    preEventViewModel.onParticipantSelected(
      participantType,
      participantId,
      participantPageUrl,
      participantName,
      collaborators?.filterViewModel?.currentTab()?.tabName,
    )
  }

  override fun showMatchCombo(
    maxOfAllSelections: String?,
    eventId: String?,
  ) {
    preEventViewModel.setMatchCombo(maxOfAllSelections, eventId)
  }

  /**
   * Builds a fresh BetBuilderState from the ViewModel's checked flag, keeps it and pushes it to
   * the collaborators. It also sets the betslip's analytics page type. onVisible is posted to the
   * view's queue, so it runs in a later main-thread message, and it is skipped when there is no
   * view.
   */
  override fun onBecomeVisible() {
    super.onBecomeVisible()
    preEventViewModel.setVisible(true)
    val state = BetBuilderState(preEventViewModel.isBetBuilderChecked)
    sheetState = state
    collaborators?.updateVisibleState(state)
    betslip.analyticsPageType = AnalyticsPageType.PRE_EVENT
    view?.post { collaborators?.onVisible() }
  }

  /**
   * Undoes onBecomeVisible: marks the page hidden, drops the selected player and clears the
   * betslip's analytics page type.
   */
  override fun onBecomeHidden() {
    super.onBecomeHidden()
    preEventViewModel.setVisible(false)
    preEventViewModel.setSelectedPlayer(null)
    betslip.analyticsPageType = null
  }

  override fun onRetry() {
    preEventViewModel.retry()
  }

  override fun onPreEventOpenChat() {
    // Chat opens only when the UI state is Success, because getSelectedEvent returns null
    // otherwise.
    getSelectedEvent()?.let { event ->
      chatViewModelLazy.openChat(
        preEventViewModel.sessionInfo.userId,
        event.sportId,
        event.eventName,
        event.eventId,
      )
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Starts the pre-event loading measurement. The matching endLoading call is in onStop.
    performanceManager.beginLoading(Constants.Screen.PRE_EVENT)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The root is not attached to the container here, because the fragment manager attaches the
    // returned view itself.
    val view = FrameScrollRefreshBinding.inflate(LayoutInflater.from(context), container, false)
    binding = view
    return view.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Restores the list position from the two-element array written in onSaveInstanceState. For
    // example, a saved [12, 40] becomes LazyListState(12, 40), meaning item 12 with a 40 px
    // offset. This must run before setContent below reads lazyListState.
    savedInstanceState?.getIntArray(KEY_LAZY_SCROLL)?.let { scroll ->
      lazyListState = LazyListState(scroll[0], scroll[1])
    }

    savedInstanceState?.let { bundle ->
      val target =
        if (Build.VERSION.SDK_INT >= 33) {
          bundle.getParcelable(KEY_LAZY_SCROLL_TARGET, PreEventScrollTarget::class.java)
        } else {
          @Suppress("DEPRECATION")
          bundle.getParcelable<PreEventScrollTarget>(KEY_LAZY_SCROLL_TARGET)
        }
      target?.let { scrollTarget.value = it }
    }

    binding?.flLiveBanner?.setOnSafeClickListener(OptionsAdapter(this))

    // Reads collaborators when it composes, through a null-safe call, so nothing is drawn if the
    // collaborators were never built.
    binding?.statsDialogComposeView?.setContent {
      collaborators?.invoke()
    }

    (activity as? CommonActivity)?.let {
      // The fragment itself fills five listener slots, followed by the two callback objects and
      // method references into the ViewModels. The current sheetState is the initial bet-builder
      // state.
      collaborators =
        PreEventPageCollaborators(
          it,
          analyticsEngine,
          betslip,
          viewFactory,
          pushNotificationHelper,
          localConfiguration,
          zeroRakeHelper,
          promotionMarketsListFactory,
          promotionMarketsListMapper,
          chronos,
          betBuilderBoosterHelper,
          sbCasinoUserHelper,
          serviceUrlProvider,
          serializerHelper,
          assetsRepo,
          activeSessionService,
          responsibleGamingSelfExclusionService,
          selfExclusionFeatureFlagUseCase,
          activeSessionFeatureFlagUseCase,
          preEventViewModel.updatePreEventMarket,
          this,
          this,
          this,
          this,
          this,
          playerCallbacks,
          subTabFilterCallbacks,
          preEventViewModel::getShowPromoMarketsOnHeader,
          preEventViewModel::getCurrentTheming,
          preEventViewModel::onSmartPickSelectionToggled,
          preEventViewModel::sendInsightsAnalytics,
          navigationHelper,
          sportsbookFlow,
          helper,
          deepLinkJavascript,
          parentFragmentManager,
          preEventActionsViewModelLazy::loadPreEventActions,
          preEventActionsViewModelLazy::dispatchNewVoucherAvailableAction,
          preEventViewModel::sendOfferTooltipAnalytic,
          preEventViewModel::sendBetBuilderBoosterTooltipAnalytic,
          sheetState,
        )
    }

    binding?.let { viewBinding ->
      viewBinding.srlRefresh.setOnRefreshListener {
        preEventViewModel.refresh()
      }
      // Swipe-to-refresh may start only when the lazy list is at its top. While canScrollBackward
      // is true, the pull gesture scrolls the list instead.
      viewBinding.srlRefresh.setOnChildScrollUpCallback { _, _ ->
        lazyListState.canScrollBackward
      }

      val composeView = viewBinding.lazyListComposeView
      // The lambdas below capture this snapshot rather than the field, so they keep the same
      // collaborators instance for as long as the composition exists.
      val sportsbookCallbacks = collaborators
      val theme = DesignPalette(0)

      val adapter = preEventMarketUiModelMapper
      // Prefers the short name from the cached remote configuration and falls back to the bundled
      // string resource when either level is null.
      val betBuilderShortTitle =
        localConfiguration.cachedConfiguration
          ?.betBuilderConfiguration
          ?.shortName
          ?: resources.getString(R.string.bet_builder___short_bubble_title)

      // The dependencies are positional. Selection, expand/collapse, info, stepper and scroll
      // events go to the ViewModel, and tooltip, booster and learn-more events go to the
      // collaborators. Haptic feedback plays on the compose view. The remaining slots get no-op
      // lambdas or null.
      val eventMarketGroupContainerDependencies =
        PreEventListDependencies(
          theme,
          adapter,
          UiText.DynamicText(betBuilderShortTitle),
          preEventViewModel::onSelectionClicked,
          preEventViewModel::onCleanArchMarketExpandCollapse,
          { marketId: String -> preEventViewModel.onMarketInfoClicked(marketId) },
          preEventViewModel::onStepperDigitsChanged,
          { composeView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) },
          { marketUiModel -> sportsbookCallbacks?.buildBetBuilderBoosterData(marketUiModel) },
          { marketId: String -> sportsbookCallbacks?.sendSmartPickTooltipAnalytics(marketId) },
          { marketId: String -> sportsbookCallbacks?.onBbBoosterTooltipAnalytics(marketId) },
          { url: String -> sportsbookCallbacks?.learnMoreCallback(this, url) },
          {},
          null,
          { preEventViewModel.onMarketScrolled() },
          {},
          null,
          {},
          null,
          {},
          {},
          scrollOffsets::scrollOffsetFor,
        )

      // These are built once, before composition. Each one is null when the collaborators are
      // absent.
      val footerDependencies = sportsbookCallbacks?.buildLazyFooterDependencies(toastDisplayer)
      val header = sportsbookCallbacks?.buildPreEventHeaderDependencies()
      val playerMarketDependencies = sportsbookCallbacks?.buildLazyPlayerMarketDependencies()
      val lineupsDependencies = sportsbookCallbacks?.buildLazyLineupsDependencies()

      // Ties the composition to the view lifecycle, so it is disposed together with the binding
      // rather than with the fragment.
      composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
      )
      composeView.setContent {
        PreEventCleanArchContent(
          listState = lazyListState,
          scrollTarget = scrollTarget.value,
          onScrollTargetConsumed = ::clearScrollTarget,
          footer = footerDependencies,
          header = header,
          playerMarkets = playerMarketDependencies,
          dependencies = eventMarketGroupContainerDependencies,
          collaborators = sportsbookCallbacks,
          lineups = lineupsDependencies,
        )
      }
    }

    // Observers start only after the list content is set up, so the first loader and visibility
    // updates act on existing views.
    observeViewModels()

    chatViewModelLazy.dialogEvents.observe(viewLifecycleOwner) { chatDialog: DialogFragment ->
      chatDialog.show(parentFragmentManager, "PreEvent_Chat")
    }
    preEventViewModel.updateTabs()
    preEventActionsViewModelLazy.pendingActions.clear()
  }

  override fun onPause() {
    super.onPause()
    // The selected player is cleared on every pause, as well as in onBecomeHidden.
    preEventViewModel.setSelectedPlayer(null)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Both references are dropped with the view. From here on, posted work and collectors that
    // reach them through null-safe calls do nothing.
    collaborators = null
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    // Looks up the chat dialog by the tag used when showing it. dismissAllowingStateLoss is used
    // because this can run after the state has been saved, when a plain dismiss would throw.
    dialogHostLazy.value.fragmentManagerRef.get()
      ?.findFragmentByTag("PreEvent_Chat")
      ?.let { it as? DialogFragment }
      ?.dismissAllowingStateLoss()
  }

  fun hideLoader() {
    // Hides the loader and also stops the refresh spinner, so both the initial load and a
    // pull-to-refresh end here.
    binding?.preEventLoader?.root?.makeGone()
    binding?.srlRefresh?.isRefreshing = false
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saves the index and pixel offset in the order that onViewCreated reads back. A scroll target
    // that has not been consumed yet is saved as well.
    outState.putIntArray(KEY_LAZY_SCROLL, intArrayOf(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset))
    scrollTarget.value?.let { outState.putParcelable(KEY_LAZY_SCROLL_TARGET, it) }
  }

  override fun getInsightContext(): InsightContext {
    // Returns an empty InsightContext unless the details state is Success. Blank ids become null;
    // for example, a leagueId of "" is passed as null.
    val header =
      (preEventViewModel.preEventDetails.state.value as? PreEventDetailsDelegate.State.Success)?.header
        ?: return InsightContext()
    return InsightContext(
      header.eventId.ifEmpty { null },
      header.sportId.ifEmpty { null },
      header.leagueId.ifEmpty { null },
      header.regionId.ifEmpty { null },
    )
  }

  // Swaps this pre-event page for the live page of the same event, only while this page is shown and started.
  fun navigateToLiveEvent(eventId: String?) {
    // Navigates only for a non-null id while the page is visible and not hidden.
    if (eventId == null || !isPageVisible || isHidden) return
    // This is null when the fragment has no view, for example between onDestroyView and the next
    // onCreateView.
    val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return
    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Sport and league are taken from the header only when it belongs to the same event. Otherwise
    // both are passed as null.
    val header =
      (preEventViewModel.uiState.value as? PreEventDetailsDelegate.State.Success)
        ?.header
        ?.takeIf { it.eventId == eventId }
    // The trailing callback tells the ViewModel that navigation for this eventId has been handled.
    sportsbookFlow.replaceWithLiveEvent(
      this,
      eventId,
      header?.sportId,
      header?.leagueId,
      navigationOrigin,
    ) { preEventViewModel.consumeLiveNavigation(eventId) }
  }

  fun getSelectedEvent(): EventDto? {
    val uiState = preEventViewModel.uiState.value
    // Maps the Success header to an EventDto. Any other state gives null.
    return (uiState as? PreEventDetailsDelegate.State.Success)?.header?.let(PreEventDtoMapper::toEventDto)
  }

  override fun onStop() {
    super.onStop()
    // Ends the measurement started in onAttach. It runs on every stop, not only on the first one.
    performanceManager.endLoading(Constants.Screen.PRE_EVENT)
  }

  companion object {
    const val KEY_LAZY_SCROLL = "KEY_LAZY_SCROLL"
    const val KEY_LAZY_SCROLL_TARGET = "KEY_LAZY_SCROLL_TARGET"
  }

    /**
     * Shows or hides the container view according to each emitted flag. It is a no-op once the
     * binding is gone.
     */
    private class VisibilityCollector(
        private val fragment: PreEventFragment,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.binding?.container?.makeVisible()
            } else {
                fragment.binding?.container?.makeGone()
            }
        }
    }

    /**
     * Posts each emitted player id to the view's queue, so scrollToPlayer runs on the main thread
     * after emit returns. Nothing is posted when there is no view.
     */
    private class StringCollector(
        private val fragment: PreEventFragment,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            fragment.view?.post { fragment.scrollToPlayer(value) }
        }
    }

    /**
     * The first coroutine uses repeatOnLifecycle: both collections start each time the view
     * reaches STARTED and are cancelled on stop. collectUiState runs for the whole view lifecycle.
     * The two launchWhenStarted blocks suspend while below STARTED, so the loader is hidden and
     * live navigation handled only after the view is started again.
     */
    private fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { preEventViewModel.isContainerVisible.collect(VisibilityCollector(this@PreEventFragment)) }
                launch { preEventViewModel.playerScrollRequest.collect(StringCollector(this@PreEventFragment)) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectUiState()
        }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      preEventViewModel.uiState.collect { uiState ->
        if (uiState !is PreEventDetailsDelegate.State.Loading) {
          hideLoader()
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      preEventViewModel.liveEventNavigation.collect { eventId ->
        navigateToLiveEvent(eventId)
      }
    }
    }

    private suspend fun collectUiState() {
        // collectLatest cancels the work for a state as soon as a newer state arrives. In Loading,
        // the header root is shown, with its layout background or none as the ViewModel decides,
        // unless a pull-to-refresh is already showing its spinner. Success and Error both hide the
        // loader.
        preEventViewModel.uiState.collectLatest { state ->
            when (state) {
                is PreEventDetailsDelegate.State.Loading ->
                    if (binding?.refreshLayout == null || binding?.refreshLayout?.isRefreshing == false) {
                        binding?.header?.rootLayout?.apply {
                            if (preEventViewModel.useLayoutBackground) {
                                // Take background from our layout
                                setBackgroundColor(MaterialColors.getColor(this, R.attr.bgLayout))
                            } else {
                                background = null
                            }
                        }
                        binding?.header?.rootLayout?.makeVisible()
                    }
                is PreEventDetailsDelegate.State.Success ->
                    hideLoader()
                is PreEventDetailsDelegate.State.Error ->
                    hideLoader()
                is PreEventDetailsDelegate.State.Initial -> Unit
            }
        }
    }

    private fun scrollToPlayer(playerId: String?) {
        // Null or empty ids are ignored. Any other id becomes a Player target, and when the list
        // consumes it, clearScrollTarget also resets the ViewModel's player fields.
        if (playerId.isNullOrEmpty()) return
        scrollTarget.value = PreEventScrollTarget.Player(playerId)
    }
}
