/*
 * Builds view models and their helpers for a dependency-injection graph. Each provider field holds
 * a `SwitchingProvider` with a fixed integer index, and `get()` on it goes through a `when` on
 * that index to construct one object. Branches take shared objects from the singleton component
 * (`componentImpl`), activity-level objects from `moduleComponent`, and objects made per call by
 * `ViewModelComponentImpl` methods reached through `parentFactory`. Several branches read other
 * lateinit provider fields of the parent, so those fields must be assigned before such a branch
 * runs. Branches that take a `SavedStateHandle` all pass the component's own handle.
 */
package common.activities

import androidx.lifecycle.SavedStateHandle
import renbeTo.presentation.RenbeToViewModel
import evdeNex.ui.EvdeNexViewModel
import calendar.v3.presentation.screens.CalendarViewModel
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.BetanoJackpotsWinnersViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewModels.CasinoViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontViewModel
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewViewModel
import com.selrinix.ui.utils.CountdownFormatter
import common.helpers.SbCasinoUserHelper
import common.helpers.myaccount.GooglePayDepositFlowHandler
import common.interfaces.UserHelperIf
import common.viewmodels.gamertp.GameRTPViewModel
import dagger.internal.Provider
import gr.valdelor.sportsbook.acca.presentation.delegates.PopularAccasDelegateImpl
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalyticsEventMapper
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.live.LiveEventRecentlyViewedUseCase
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositViewModel
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositViewModel
import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider
import gr.valdelor.sportsbook.splash.presentation.SplashViewModel
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import gr.valdelor.sportsbook.viewModels.PreEventViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.MyBetsShareBetViewModel
import master.details.ui.MasterV2DetailsViewModel
import notificationCenter.features.notificationsList.presentation.NotificationScreenViewModel
import notificationCenter.features.preferences.presentation.NotificationCenterPreferencesViewModel
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsViewModel
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.feed.presentation.FeedViewModel
import social.leaderboard.LeaderboardViewModel
import social.onboarding.presentation.createAlias.CreateAliasViewModel
import social.profileSettings.presentation.actions.editAlias.EditAliasViewModel
import streamPlayer.StreamPlayerViewModel
import tournaments.casino.presentation.screens.home.TournamentsHomeViewModel
import prireNia.ui.viewmodel.UnifiedOfferPageViewModel
import cyroVan.available.ui.AvailableCyroVanViewModel

/**
 * View model component: holds the providers of the view models and of their
 * dependencies, each one built by [SwitchingProvider] from its index.
 */
class ViewModelComponentImpl internal constructor(
  @JvmField val componentImpl: SingletonComponentImpl,
  @JvmField val moduleComponent: ActivityComponent,
  @JvmField val savedStateHandle: SavedStateHandle
) : AppViewModelComponent() {
  /**
   * Fields typed `SwitchingProvider<*>` hold view-model providers. With the star projection,
   * `get()` on them returns `Any?`, so whoever reads one must cast the result to the view model it
   * expects. As with every `lateinit` field here, reading one before it is assigned throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var accountInfoCardViewModelProvider: SwitchingProvider<*>
  lateinit var avatarPresetsViewModelProvider: SwitchingProvider<*>
  /**
   * Read through `parentFactory` only when branch 3 builds `BetCopilotViewModel`. Branch 4
   * produces an `AcceptTermsUseCaseImpl` from the default data store helper and the user helper
   * cast to `UserHelperIf`.
   */
  lateinit var acceptTermsUseCaseProvider:
      Provider<gr.valdelor.sportsbook.betcopilot.usecase.AcceptTermsUseCase>
  /**
   * Also read only by branch 3. Branch 5 builds `AreTermsAcceptedUseCaseImpl` from the same two
   * inputs as branch 4, so accepting the terms and checking them both go through values of
   * `defaultDataStoreHelperProvider` and `userHelperProvider`.
   */
  lateinit var termsStatusUseCaseProvider:
      Provider<gr.valdelor.sportsbook.betcopilot.usecase.AreTermsAcceptedUseCase>
  /**
   * None of the branches here reads this field. Branch 6 assembles a `BetCopilotRepositoryImpl`
   * from the service URL helper, the copilot SSE service, the Gson instance of `gsonProvider` and
   * a response mapper obtained by a static call on `ViewModelComponentImpl`.
   */
  lateinit var betCopilotRepositoryProvider:
      Provider<gr.valdelor.sportsbook.betcopilot.domain.repository.BetCopilotRepository>
  lateinit var betCopilotViewModelProvider: SwitchingProvider<*>
  lateinit var betanoJackpotsInfoViewModelProvider: SwitchingProvider<*>
  lateinit var betanoJackpotsListViewModelProvider: SwitchingProvider<*>
  lateinit var betanoJackpotsWinnersViewModelProvider: SwitchingProvider<*>
  lateinit var betsViewModelV2Provider: SwitchingProvider<*>
  lateinit var betslipFragmentViewModelProvider: SwitchingProvider<*>
  /**
   * Read by the two deposit branches, 13 and 69, each of which calls `get()` and hands the result
   * to its view model. Branch 14 answers with `GooglePayDepositFlowHandlerFactory(this)`, so that
   * factory holds the switching provider and, through it, the singleton, activity and view model
   * components.
   */
  lateinit var googlePayDepositFlowHandlerFactoryProvider:
      Provider<GooglePayDepositFlowHandler.Factory>
  lateinit var betslipQuickDepositViewModelProvider: SwitchingProvider<*>
  lateinit var betslipShareBetViewModelProvider: SwitchingProvider<*>
  lateinit var bettingBookCodeViewModelProvider: SwitchingProvider<*>
  lateinit var casinoTopWinsViewModelProvider: SwitchingProvider<*>
  lateinit var casinoViewModelProvider: SwitchingProvider<*>
  lateinit var chatViewModelProvider: SwitchingProvider<*>
  lateinit var collapsedBetslipViewModelProvider: SwitchingProvider<*>
  /**
   * Read by branch 23, which builds `CopilotChatViewModel`. This is built by branch 24 through
   * `CopilotRepositoryModule`.
   */
  lateinit var copilotRepositoryProvider: Provider<copilot.data.repositories.CopilotRepository>
  lateinit var copilotChatViewModelProvider: SwitchingProvider<*>
  lateinit var createAliasViewModelProvider: SwitchingProvider<*>
  lateinit var deactivationViewModelProvider: SwitchingProvider<*>
  lateinit var editAliasViewModelProvider: SwitchingProvider<*>
  lateinit var editAvatarViewModelProvider: SwitchingProvider<*>
  /**
   * This field and the next three feed branch 30, which calls `get()` on all four while building
   * `ForYouFragmentViewModel`; a missing assignment on any of them stops that build. Branches 31
   * to 34 return `ForYouBetsPresenterFactory`, `ForYouFavoritesViewModelFactory`,
   * `CalendarViewModelFactory` and `ComponentUseCaseProviderFactory`, each wrapping the switching
   * provider.
   */
  lateinit var forYouBetsFactoryProvider:
      Provider<gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsUseCase.Factory>
  lateinit var forYouFavoritesFactoryProvider:
      Provider<gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase.Factory>
  lateinit var forYouCalendarFactoryProvider:
      Provider<gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment.Factory>
  /**
   * The type argument fixes the factory's item type to `RecyclerItemDiff`, so a factory for any
   * other item type cannot be stored here.
   */
  lateinit var componentUseCaseProviderFactoryProvider:
      Provider<ComponentUseCaseProvider.Factory<com.selrinix.utils.recyclerview.RecyclerItemDiff>>
  lateinit var forYouFragmentViewModelProvider: SwitchingProvider<*>
  lateinit var gameRTPViewModelProvider: SwitchingProvider<*>
  /**
   * Read by branch 36 for the home screen. Branch 37 builds a `PopularAccasDelegateImpl` from a
   * use case and a mapper made by parent builders plus five singleton values.
   */
  lateinit var popularAccasDelegateProvider:
      Provider<gr.valdelor.sportsbook.acca.presentation.delegates.PopularAccasDelegate>
  /**
   * Read by branch 36 next to the popular accas delegate. Branch 38 builds a
   * `PopularLeaguesDelegateImpl`, whose countdown mapper takes the clock of
   * `parentFactory.componentImpl`.
   */
  lateinit var popularLeaguesDelegateProvider:
      Provider<com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularLeaguesDelegate>
  /**
   * Read by two branches: 36 (home) and 72 (pre-event). Branch 39 returns
   * `BetCopilotEntrypointDelegateFactory(this)`, a new object on each `get()` of that switching
   * provider.
   */
  lateinit var betCopilotEntrypointFactoryProvider: Provider<BetCopilotEntrypointDelegate.Factory>
  /**
   * Read, together with the star players factory below, only in branch 36. Branches 40 and 41
   * return `TopEventsDelegateFactory` and `StarPlayersUseCaseFactory`, each built around the
   * switching provider.
   */
  lateinit var topEventsFactoryProvider: Provider<TopEventsDelegate.Factory>
  lateinit var starPlayersFactoryProvider: Provider<StarPlayersUseCase.UseCaseFactory>
  lateinit var homeFragmentViewModelProvider: SwitchingProvider<*>
  lateinit var leaderboardViewModelProvider: SwitchingProvider<*>
  /**
   * Read only by branch 43. Branch 44 builds a `GetEventUseCase` over a new
   * `LiveEventStateHolder`, so each `get()` on that branch also makes a new state holder.
   */
  lateinit var getEventUseCaseProvider: Provider<GetEventUseCase>
  /**
   * This factory and the recently viewed and watchlist delegate providers below are read by branch
   * 43 when it builds `LiveEventDetailsViewModel`; if any of them is unassigned, that build
   * throws.
   */
  lateinit var liveEventMarketFactoryProvider: Provider<LiveEventMarketUseCase.EventMarketUseCaseFactory>
  lateinit var liveEventRecentlyViewedUseCaseProvider: Provider<LiveEventRecentlyViewedUseCase>
  /**
   * None of the branches here reads this field. Branch 49 builds `RecentlyViewedLiveEventsUseCase`
   * from the same two singleton values that branch 48 uses for `LiveEventRecentlyViewedUseCase`:
   * the recently viewed helper and the dispatchers.
   */
  lateinit var recentlyViewedLiveEventsUseCaseProvider:
      Provider<gr.valdelor.sportsbook.live.RecentlyViewedLiveEventsUseCase>
  lateinit var liveEventDelegateFactoryProvider:
      Provider<gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate.Factory>
  lateinit var liveEventDetailsViewModelProvider: SwitchingProvider<*>
  lateinit var loyaltyHowToEarnViewModelProvider: SwitchingProvider<*>
  lateinit var loyaltyOverviewViewModelProvider: SwitchingProvider<*>
  lateinit var loyaltyTransactionsViewModelProvider: SwitchingProvider<*>
  lateinit var loyaltyV2HostViewModelProvider: SwitchingProvider<*>
  lateinit var marketplaceStorefrontViewModelProvider: SwitchingProvider<*>
  /**
   * Branch 56 constructs a `MasterDetailsCache` with no arguments, so a new cache starts out
   * holding only what its callers put into it. None of the branches here reads this field.
   */
  lateinit var masterDetailsCacheProvider: Provider<master.details.data.MasterDetailsCache>
  lateinit var masterV2DetailsViewModelProvider: SwitchingProvider<*>
  lateinit var masterV2HomeViewModelProvider: SwitchingProvider<*>
  lateinit var masterV2HowToPlayViewModelProvider: SwitchingProvider<*>
  lateinit var masterV2SharedViewModelProvider: SwitchingProvider<*>
  lateinit var masterV2WinnersViewModelProvider: SwitchingProvider<*>
  lateinit var elreLioViewModelProvider: SwitchingProvider<*>
  lateinit var myBetsShareBetViewModelProvider: SwitchingProvider<*>
  lateinit var myDashboardViewModelProvider: SwitchingProvider<*>
  lateinit var notificationCenterHostViewModelProvider: SwitchingProvider<*>
  lateinit var notificationCenterPreferencesViewModelProvider: SwitchingProvider<*>
  lateinit var notificationScreenViewModelProvider: SwitchingProvider<*>
  lateinit var offersShellViewModelProvider: SwitchingProvider<*>
  lateinit var onboardingCompletionViewModelProvider: SwitchingProvider<*>
  lateinit var oneClickDepositViewModelProvider: SwitchingProvider<*>
  lateinit var participatingGamesViewModelProvider: SwitchingProvider<*>
  lateinit var preEventActionsViewModelProvider: SwitchingProvider<*>
  /**
   * Read by branch 72 for `PreEventViewModel`. Branch 73 returns a `PreEventMarketUseCaseFactory`
   * around the switching provider.
   */
  lateinit var preEventMarketFactoryProvider: Provider<PreEventMarketUseCase.PreEventMarketUseCaseFactory>
  lateinit var preEventViewModelProvider: SwitchingProvider<*>
  lateinit var privacySelectionViewModelProvider: SwitchingProvider<*>
  lateinit var realityCheckViewModelProvider: SwitchingProvider<*>
  lateinit var replayViewModelProvider: SwitchingProvider<*>
  lateinit var riskLevelViewModelProvider: SwitchingProvider<*>
  lateinit var missionsViewModelProvider: SwitchingProvider<*>
  lateinit var searchCopilotViewModelProvider: SwitchingProvider<*>
  lateinit var smartPicksBottomSheetViewModelProvider: SwitchingProvider<*>
  lateinit var snoozeNotificationsViewModelProvider: SwitchingProvider<*>
  lateinit var socialAvatarGalleryViewModelProvider: SwitchingProvider<*>
  lateinit var socialHostViewModelProvider: SwitchingProvider<*>
  lateinit var socialNetworkViewModelProvider: SwitchingProvider<*>
  lateinit var socialRedirectionViewModelProvider: SwitchingProvider<*>
  /**
   * Read by branch 86 for `SplashViewModel`. Branch 87 returns `SplashPresenterFactory(this)`.
   */
  lateinit var splashPresenterFactoryProvider:
      Provider<gr.valdelor.sportsbook.presenters.SplashPresenter.SplashPresenterFactory>
  lateinit var splashViewModelProvider: SwitchingProvider<*>
  lateinit var sportsViewModelProvider: SwitchingProvider<*>
  lateinit var streamPlayerViewModelProvider: SwitchingProvider<*>
  lateinit var casinoTournamentsHomeViewModelProvider: SwitchingProvider<*>
  lateinit var sportsbookTournamentsHomeViewModelProvider: SwitchingProvider<*>
  lateinit var unifiedOfferPageViewModelProvider: SwitchingProvider<*>
  /**
   * Read by branch 93 for `UpcomingFragmentViewModel`. Branch 94 returns
   * `BetBuilderPlusServiceFactory(this)`.
   */
  lateinit var betBuilderPlusFactoryProvider:
      Provider<gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate.Factory>
  lateinit var upcomingFragmentViewModelProvider: SwitchingProvider<*>
  lateinit var virtualsLobbyCasinoViewModelProvider: SwitchingProvider<*>
  lateinit var welcomeViewModelProvider: SwitchingProvider<*>
  lateinit var winStreakHomeViewModelProvider: SwitchingProvider<*>
  /**
   * None of the branches here reads this field or the factory fields after it. Branches 98 and 99
   * return `RenlaFenPresenterFactory(this)` and `AvailableCyroVanViewModelFactory(this)`, both of
   * which hold the switching provider.
   */
  lateinit var renlaFenFactoryProvider: Provider<renlaFen.presentation.RenlaFenSharedViewModel.Factory>
  lateinit var availableCyroVanFactoryProvider: Provider<AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory>
  lateinit var renbeToFactoryProvider: Provider<RenbeToViewModel.Factory>
  lateinit var casinoBannersFactoryProvider: Provider<casino.viewModels.CasinoBannersViewModel.Factory>
  lateinit var casinoCarouselFactoryProvider: Provider<casino.viewModels.CasinoCarouselViewModel.Factory>
  lateinit var calendarFactoryProvider: Provider<CalendarViewModel.CalendarViewModelFactory>
  lateinit var casinoCategoryPageFactoryProvider: Provider<CasinoCategoryPageViewModel.ViewModelFactory>
  lateinit var casinoFilteredGamesFactoryProvider: Provider<CasinoFilteredGamesViewModel.Factory>
  lateinit var casinoFiltersV2FactoryProvider: Provider<CasinoFiltersV2ViewModel.Factory>

  // The unscoped builders the switching provider calls through `parentFactory` (Dagger builds each anew per call):
  // each constructs its type from the bindings of the singleton component.
  fun evdeNexAnalytics(): common.helpers.analytics.evdeNex.CasinoEvdeNexAnalytics = common.helpers.analytics.evdeNex.CasinoEvdeNexAnalytics()
  /**
   * Each call returns a new `LineupsUseCase`. Branches 43 and 72 both call it, so the live-event
   * view model and the pre-event view model never share one.
   */
  fun lineupsUseCase(): gr.valdelor.sportsbook.live.danae.LineupsUseCase = gr.valdelor.sportsbook.live.danae.LineupsUseCase()
  /**
   * Reads the theme data store helper when the method runs. Branch 20 calls it once per build, so
   * each `CasinoViewModel` gets its own tooltip delegate.
   */
  fun onBoardingTooltipDelegate(): casino.viewModels.delegate.onBoardingTooltip.OnBoardingTooltipDelegate = casino.viewModels.delegate.onBoardingTooltip.OnBoardingTooltipDelegate(componentImpl.themeDataStoreHelperProvider.get())
  /**
   * Makes a new countdown timer on the singleton dispatchers at each call. Branch 42 passes it to
   * `LeaderboardViewModel`, so each leaderboard view model owns its own timer.
   */
  fun seriHelper(): gr.valdelor.sportsbook.seri.utils.CountDownTimer2 = gr.valdelor.sportsbook.seri.utils.CountDownTimer2(componentImpl.dispatchersProvider.get())
  /**
   * Makes a new `TimestampTimer` over the singleton clock at each call. Branch 36 calls it once
   * per `HomeFragmentViewModel`.
   */
  fun timestampTimer(): common.helpers.coroutines.TimestampTimer = common.helpers.coroutines.TimestampTimer(componentImpl.clockProvider.get())
  /** The navigation actions' resolver (deep links, URLs, screens), as the activity component builds it for the shell. */
  fun navigationActions(): arch.navigation_actions.utils.common.PherminaActionResolver =
      arch.navigation_actions.utils.common.PherminaActionResolver(componentImpl.deepLinkHandlerProvider.get())

  /**
   * The static accessor lets a branch fetch the parent's handle with
   * `ViewModelComponentImpl.savedStateHandleOf(parentFactory)`. The handle is a constructor value
   * of the component, so every branch that passes a handle passes this one.
   */
  companion object {
    /** The component's saved state handle, which the switching provider's branches pass on. */
    @JvmStatic
    fun savedStateHandleOf(component: ViewModelComponentImpl): SavedStateHandle = component.savedStateHandle
  }

  /**
   * Stands for one binding. `index` picks which object `get()` builds, and the three component
   * references supply its dependencies. Nothing is cached in this class, so a branch that calls a
   * constructor builds a new object on every `get()`; any reuse must come from the providers a
   * branch reads.
   */
  class SwitchingProvider<T>(
    @JvmField val componentImpl: SingletonComponentImpl,
    @JvmField val moduleComponent: ActivityComponent,
    @JvmField val parentFactory: ViewModelComponentImpl,
    @JvmField val index: Int
  ) : Provider<T> {
    // Dagger splits the switch by hundreds; no file gives the builds of the indices from 100 on.
    override fun get(): T = when (index / 100) {
      // Division picks the block of one hundred. Index 57 gives 0 and reaches `get0`, while index
      // 150 gives 1 and throws `AssertionError(150)`. Kotlin integer division truncates toward
      // zero, so index -5 also lands in `get0`, whose `else` then throws `AssertionError(-5)`.
      0 -> get0()
      else -> throw AssertionError(index)
    }

    // Builds the instances for indices 0 to 99.
    @Suppress("UNCHECKED_CAST")
    fun get0(): T {
      // Each branch reads its dependencies in order and then calls one constructor or module
      // method. The result is cast to `T` without a runtime check, so a wrong type shows up only
      // as a `ClassCastException` where the caller uses the value. An index the `when` does not
      // list throws `AssertionError` with that index.
      when (index) {
        // Builds `AccountInfoCardViewModel` from thirteen values. The follow-profile use case and
        // the social handler come from the activity component; profile actions, relationship
        // manager, analytics and dispatchers come from singleton providers.
        0 -> {
          val profileUseCase = componentImpl.profileUseCase()
          // Three sources appear in one branch: `componentImpl` is the singleton component,
          // `moduleComponent` the activity component and `parentFactory` the view model component
          // whose builder methods make helpers per call.
          val mutualsUseCase = parentFactory.mutualsUseCase()
          val relationshipsUseCase = moduleComponent.followProfileUseCase()
          val profileActionsUseCase = componentImpl.profileActionsUseCaseProvider.get()
          val profileStatsMapper = social.profile.presentation.mappers.ProfileStatsMapper()
          val accountInfoCardUiMapper = parentFactory.accountInfoCardUiMapper()
          val profileFormatter = social.profile.helpers.ProfileFormatter()
          val avatarMapper = social.profile.presentation.mappers.AvatarMapper(0)
          // `profileFormatter` and `avatarMapper` exist only to build this points mapper, so they
          // are created just before it.
          val leaderboardPointsMapper =
              social.leaderboardPoints.presentation.mappers.LeaderboardPointsMapper(profileFormatter,
              avatarMapper)
          val profileUiMapper = parentFactory.profileUiMapper()
          val accountInfoCardMapper = componentImpl.accountInfoCardMapperProvider.get()
          val relationshipManager = componentImpl.relationshipManagerProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return AccountInfoCardViewModel(profileUseCase, mutualsUseCase, relationshipsUseCase,
              profileActionsUseCase, profileStatsMapper, accountInfoCardUiMapper,
              leaderboardPointsMapper, profileUiMapper, accountInfoCardMapper, relationshipManager,
              socialAnalytics, socialHandler, dispatchers) as T
        }
        // Builds `AccountSettingsViewModel`. The onboarding repository is wrapped in a
        // `GetSocialArticleUseCase`, and that is what the view model receives in its
        // `getOnboardingStateUseCase` position. Branch 25 instead wraps the same repository in
        // `GetOnboardingStateUseCase`.
        1 -> {
          val accountSettingsUseCase = componentImpl.accountSettingsUseCaseProvider.get()
          val accountDetailsUseCase = parentFactory.accountDetailsUseCase()
          val accountPrivacyUseCase = parentFactory.accountPrivacyUseCase()
          val accountSettingsMapper = social.accountSettings.presentation.mappers.AccountSettingsMapper()
          val myProfileUseCase = componentImpl.myProfileUseCaseProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          // Reached through `parentFactory.componentImpl` rather than the switching provider's own
          // `componentImpl`. The two references are set separately when the switching provider is
          // constructed.
          val onboardingRepository = parentFactory.componentImpl.onboardingRepositoryProvider.get()
          val getOnboardingStateUseCase =
              social.onboarding.domain.usecases.GetSocialArticleUseCase(onboardingRepository)
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          return social.accountSettings.presentation.AccountSettingsViewModel(accountSettingsUseCase,
              accountDetailsUseCase, accountPrivacyUseCase, accountSettingsMapper, myProfileUseCase,
              commonHelper, getOnboardingStateUseCase, socialUserHelper, dispatchers,
              socialHandler) as T
        }
        // Builds `AvatarPresetsViewModel`. As in branch 82, `GetAvatarsUseCase` is constructed
        // here over the avatar repository rather than read from a provider, so each view model
        // gets its own use case object.
        2 -> {
          val onboardingPresetsUseCase = parentFactory.onboardingPresetsUseCase()
          val onboardingAvatarsUseCase = parentFactory.onboardingAvatarsUseCase()
          val avatarRepository = parentFactory.componentImpl.avatarRepositoryProvider.get()
          val getAvatarsUseCase = social.onboarding.domain.usecases.GetAvatarsUseCase(avatarRepository)
          val saveAvatarUseCase = parentFactory.saveAvatarUseCase()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val onboardingAnalytics = componentImpl.onboardingAnalyticsProvider.get()
          return social.onboarding.presentation.presets.AvatarPresetsViewModel(onboardingPresetsUseCase,
              onboardingAvatarsUseCase, getAvatarsUseCase, saveAvatarUseCase, dispatchers,
              socialAnalytics, onboardingAnalytics) as T
        }
        // Builds `BetCopilotViewModel` from eighteen values. It reads two provider fields of the
        // parent, the accept-terms and terms-status use cases, so both must be assigned before
        // this branch runs.
        3 -> {
          val acceptTermsUseCase = parentFactory.acceptTermsUseCaseProvider.get()
          val termsStatusUseCase = parentFactory.termsStatusUseCaseProvider.get()
          val messagesUseCase = parentFactory.betCopilotMessagesUseCase()
          val submitFeedbackUseCase = parentFactory.submitFeedbackUseCase()
          val feedbackReasonsUseCase = parentFactory.feedbackReasonsUseCase()
          val suggestionsUseCase = parentFactory.betCopilotSuggestionsUseCase()
          // A checked cast: if the bound user helper is not an `SbCasinoUserHelper`, this throws
          // `ClassCastException` and no view model is built. The same instance also goes into
          // `BetCopilotEligibility` below, so the view model and the data store repository check
          // eligibility through one helper.
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val betSlip = componentImpl.betSlipProvider.get()
          val betCopilotUiMapper = parentFactory.betCopilotUiMapper()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          val betRecommendationsMapper = parentFactory.betRecommendationsMapper()
          val trackEventUseCase = BetCopilotAnalyticsEventMapper()
          val dispatchers = componentImpl.dispatchersProvider.get()
          // The data store repository is put together here from the default data store helper and
          // an eligibility check. That check combines the local configuration with the user helper
          // cast above.
          val betCopilotDataRepository = gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataStoreRepository(
              componentImpl.defaultDataStoreHelperProvider.get(),
              gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEligibility(componentImpl.localConfigurationProvider.get(), sbCasinoUserHelper))
          // `provideRandom()` runs once per build, so each view model receives whatever that
          // module method returns for that call.
          val random = common.di.modules.RandomModule.provideRandom()
          val betCopilotResponseBodyToDomainMapper =
              androidx.compose.foundation.gestures.snapping.h()
          val loggerIf = androidx.camera.core.x0()
          // The config repository comes from a method of `parentFactory.componentImpl`, and each
          // view model gets it wrapped in a new `BetCopilotConfigUseCase`.
          val betCopilotConfigRepository = parentFactory.componentImpl.betCopilotConfigRepository()
          val betCopilotConfigUseCase =
              gr.valdelor.sportsbook.betcopilot.usecase.BetCopilotConfigUseCase(betCopilotConfigRepository)
          // The order of arguments follows the constructor, not the order of reads: the
          // terms-status use case is passed before the accept-terms use case.
          return BetCopilotViewModel(termsStatusUseCase, acceptTermsUseCase, messagesUseCase,
              submitFeedbackUseCase, feedbackReasonsUseCase, suggestionsUseCase, sbCasinoUserHelper,
              betSlip, betCopilotUiMapper, assetsRepo, betRecommendationsMapper, trackEventUseCase,
              dispatchers, betCopilotDataRepository, random, betCopilotResponseBodyToDomainMapper,
              loggerIf, betCopilotConfigUseCase) as T
        }
        // Branches 4 and 5 cast the user helper only to `UserHelperIf`, not to
        // `SbCasinoUserHelper`. A helper that implements just that interface is enough for these
        // two use cases but fails the `SbCasinoUserHelper` casts in other branches.
        4 -> {
          val dataStoreHelper = componentImpl.defaultDataStoreHelperProvider.get()
          val userHelper = componentImpl.userHelperProvider.get() as UserHelperIf
          return gr.valdelor.sportsbook.betcopilot.usecase.impl.terms.AcceptTermsUseCaseImpl(
              dataStoreHelper, userHelper) as T
        }
        5 -> {
          val dataStoreHelper = componentImpl.defaultDataStoreHelperProvider.get()
          val userHelper = componentImpl.userHelperProvider.get() as UserHelperIf
          return gr.valdelor.sportsbook.betcopilot.usecase.impl.terms.AreTermsAcceptedUseCaseImpl(
              dataStoreHelper, userHelper) as T
        }
        // `serviceUrlHelper()` and `betCopilotSseService()` are method calls on the singleton
        // component, not provider reads. Gson comes from `gsonProvider`.
        6 -> {
          val serviceUrlHelper = componentImpl.serviceUrlHelper()
          val sseService = componentImpl.betCopilotSseService()
          val gson = componentImpl.gsonProvider.get()
          // A call on the class itself, so building the response mapper needs no component
          // instance.
          val responseMapper = ViewModelComponentImpl.betCopilotResponseMapper()
          return gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotRepositoryImpl(
              serviceUrlHelper, sseService, gson, responseMapper) as T
        }
        // Builds `BetanoJackpotsGamePlayViewModel`. The repository and all five jackpot use cases
        // (details, updates, levels, winners, enabled) come from singleton providers. The casino
        // mapper comes from a parent builder.
        7 -> {
          val jackpotsRepository = componentImpl.jackpotsRepositoryProvider.get()
          val jackpotDetailsUseCase = componentImpl.jackpotDetailsUseCaseProvider.get()
          val jackpotUpdatesUseCase = componentImpl.jackpotUpdatesUseCaseProvider.get()
          val jackpotLevelsUseCase = componentImpl.jackpotLevelsUseCaseProvider.get()
          val jackpotWinnersUseCase = componentImpl.jackpotWinnersUseCaseProvider.get()
          val casinoMapper = parentFactory.casinoMapper()
          // `casinoConfig()` is a method of the singleton component, called once per build rather
          // than read from a provider.
          val casinoConfig = componentImpl.casinoConfig()
          val deepLinkHandler = componentImpl.deepLinkHandlerProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val jackpotsEnabledUseCase = componentImpl.jackpotsEnabledUseCaseProvider.get()
          return BetanoJackpotsGamePlayViewModel(jackpotsRepository, jackpotDetailsUseCase,
              jackpotUpdatesUseCase, jackpotLevelsUseCase, jackpotWinnersUseCase, casinoMapper,
              casinoConfig, deepLinkHandler, dispatchers, commonHelper, jackpotsEnabledUseCase) as T
        }
        // Builds `BetanoJackpotsInfoViewModel` from four singleton values: the jackpots
        // repository, the deep link handler, the common helper and the jackpots-enabled use case.
        8 -> {
          val jackpotsRepository = componentImpl.jackpotsRepositoryProvider.get()
          val deepLinkHandler = componentImpl.deepLinkHandlerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val jackpotsEnabledUseCase = componentImpl.jackpotsEnabledUseCaseProvider.get()
          return BetanoJackpotsInfoViewModel(jackpotsRepository, deepLinkHandler, commonHelper,
              jackpotsEnabledUseCase) as T
        }
        // Builds `BetanoJackpotsListViewModel`. The mappers form a chain: the casino assets feed
        // `JackpotsItemMapper`, which in turn feeds `JackpotsListMapper`, so the inner mapper must
        // exist first.
        9 -> {
          val jackpotsRepository = componentImpl.jackpotsRepositoryProvider.get()
          val jackpotDetailsUseCase = componentImpl.jackpotDetailsUseCaseProvider.get()
          val casinoAssets = parentFactory.componentImpl.casinoAssets()
          val jackpotsItemMapper =
              com.selrinix.casino.betanojackpots.presentation.mapper.JackpotsItemMapper(casinoAssets)
          val jackpotsListMapper =
              com.selrinix.casino.betanojackpots.presentation.mapper.JackpotsListMapper(jackpotsItemMapper)
          val dispatchers = componentImpl.dispatchersProvider.get()
          val casinoConfig = componentImpl.casinoConfig()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val jackpotsEnabledUseCase = componentImpl.jackpotsEnabledUseCaseProvider.get()
          return casino.viewModels.BetanoJackpotsListViewModel(jackpotsRepository,
              jackpotDetailsUseCase, jackpotsListMapper, dispatchers, casinoConfig, commonHelper,
              jackpotsEnabledUseCase) as T
        }
        // Builds `BetanoJackpotsWinnersViewModel`. Its winners mapper combines the casino assets
        // with a `JackpotTextProvider` over the string resolver, both read through
        // `parentFactory.componentImpl`.
        10 -> {
          val jackpotWinnersUseCase = componentImpl.jackpotWinnersUseCaseProvider.get()
          val singletonComponent = parentFactory.componentImpl
          val casinoAssets = singletonComponent.casinoAssets()
          val stringResolver = singletonComponent.stringResolverProvider.get()
          val jackpotTextProvider = casino.di.JackpotTextProvider(stringResolver)
          val jackpotWinnersMapper =
              com.selrinix.casino.betanojackpots.presentation.mapper.JackpotWinnersMapper(casinoAssets,
              jackpotTextProvider)
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val dispatchers = componentImpl.dispatchersProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val jackpotsEnabledUseCase = componentImpl.jackpotsEnabledUseCaseProvider.get()
          return BetanoJackpotsWinnersViewModel(jackpotWinnersUseCase, jackpotWinnersMapper,
              sbCasinoUserHelper, dispatchers, commonHelper, jackpotsEnabledUseCase) as T
        }
        // Builds `BetsViewModelV2` from twenty-three values. They mix singleton providers,
        // singleton methods such as `serviceUrlHelper()`, and parent builders for the pitch and
        // stream repositories, replays helper, my-bets delegate and saved bets use case.
        11 -> {
          val fullStoryHelper = componentImpl.fullStoryHelperProvider.get()
          val betsUseCase = componentImpl.betsUseCaseProvider.get()
          val sportsbookHelper = componentImpl.sportsbookHelperProvider.get()
          // The settings helper is the local configuration: every read of it in this class is cast
          // to `common.helpers.TerritoryManager`. A binding to any other implementation throws
          // `ClassCastException` here and in every branch that does the same cast.
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val myBetsUseCase = componentImpl.myBetsUseCaseProvider.get()
          // The value passed as `myBetsRepository` is a new `FavouritesRepository` over the
          // recently viewed helper.
          val myBetsRepository = gr.valdelor.sportsbook.myBets.repository.FavouritesRepository(componentImpl.recentlyViewedHelperProvider.get())
          val betsPushNotificationsRepository =
              componentImpl.betsPushNotificationsRepositoryProvider.get()
          // The cache and push-notification repositories come from singleton providers. The pitch
          // and stream repositories come from parent builders.
          val myBetsCacheRepository = componentImpl.myBetsCacheRepositoryProvider.get()
          val betsPitchRepository = parentFactory.betsPitchRepository()
          val betsStreamRepository = parentFactory.betsStreamRepository()
          // The value passed as `betsStatusRepository` is a `BetsOnboardingRepository` over the
          // default data store and the local configuration. Here the local configuration is passed
          // without the `TerritoryManager` cast that `settingsHelper` gets.
          val betsStatusRepository = gr.valdelor.sportsbook.myBets.repository.BetsOnboardingRepository(componentImpl.defaultDataStoreProvider.get(), componentImpl.localConfigurationProvider.get())
          val betSlip = componentImpl.betSlipProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val serializer = componentImpl.serializerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val sportsbookConfig = componentImpl.sportsbookConfigProvider.get()
          val replaysHelper = parentFactory.replaysHelper()
          val myBetsDelegate = parentFactory.myBetsDelegate()
          val performanceManager = componentImpl.performanceManagerProvider.get()
          val savedBetsUseCase = parentFactory.savedBetsUseCase()
          // Like every `SbCasinoUserHelper` cast here, this throws `ClassCastException` when the
          // user helper binding has another type.
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val betCountersRepository = componentImpl.betCountersRepositoryProvider.get()
          val serviceUrlHelper = componentImpl.serviceUrlHelper()
          return BetsViewModelV2(fullStoryHelper, betsUseCase, sportsbookHelper, settingsHelper,
              myBetsUseCase, myBetsRepository, betsPushNotificationsRepository,
              myBetsCacheRepository, betsPitchRepository, betsStreamRepository,
              betsStatusRepository, betSlip, dispatchers, serializer, commonHelper,
              sportsbookConfig, replaysHelper, myBetsDelegate, performanceManager, savedBetsUseCase,
              sbCasinoUserHelper, betCountersRepository, serviceUrlHelper) as T
        }
        // Builds `BetslipFragmentViewModel` from twenty-one values. Two betslip reads occur:
        // `betSlip` from `componentImpl`, and `componentBetSlip` from
        // `parentFactory.componentImpl` for the selections state holder. When the switching
        // provider was given the parent's own singleton component, both reads go through the same
        // provider.
        12 -> {
          val clock = componentImpl.clockProvider.get()
          val betSlip = componentImpl.betSlipProvider.get()
          // `betslipMapper()` and `betslipSelectionsMapper()` are parent builders. Branch 22 uses
          // `collapsedBetslipMapper()` instead.
          val betslipMapper = parentFactory.betslipMapper()
          val singletonComponent = parentFactory.componentImpl
          val betslipSelectionsMapper = parentFactory.betslipSelectionsMapper()
          val myBetsUseCase = componentImpl.myBetsUseCaseProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val betBuilderBoosterStateHolder = componentImpl.betBuilderBoosterStateHolderProvider.get()
          val accaBonusStateHolder = componentImpl.accaBonusStateHolderProvider.get()
          // The bet amounts state holder and the betslip settings use case come from parent
          // builders, here and in branch 22. Whether the full and the collapsed betslip share them
          // depends on what those builders return.
          val betslipBetAmountsStateHolder = parentFactory.betslipBetAmountsStateHolder()
          val betslipSettingsUseCase = parentFactory.betslipSettingsUseCase()
          // `CurrencyFormatter` is referenced without a constructor call, so this branch and
          // branches 15, 22 and 61 all pass the same object.
          val preferencesHelper = common.helpers.CurrencyFormatter
          val commonHelper = componentImpl.commonHelperProvider.get()
          val betslipState = componentImpl.betslipStateProvider.get()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          val betslipCounterOfferStateHolder =
              componentImpl.betslipCounterOfferStateHolderProvider.get()
          val componentBetSlip = singletonComponent.betSlipProvider.get()
          val betslipSelectionsStateHolder =
              gr.valdelor.sportsbook.betslip.ui.state.BetslipSelectionsStateHolder(componentBetSlip)
          // The bet message formatter uses the scheduler and clock of
          // `parentFactory.componentImpl`, while `clock` above comes from `componentImpl`. The two
          // clocks are separate reads.
          val scheduler = singletonComponent.schedulerProvider.get()
          val componentClock = singletonComponent.clockProvider.get()
          val betMessageFormatter =
              com.selrinix.sportsbook.betting_common.presentation.message.BetMessageFormatter(scheduler,
              componentClock)
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val betslipPlacementCooldownStateHolder =
              componentImpl.betslipPlacementCooldownStateHolderProvider.get()
          // Values the view model writes into this handle are kept across process death, per the
          // `SavedStateHandle` contract.
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val betslipStore = componentImpl.betslipStoreProvider.get()
          return BetslipFragmentViewModel(clock, betSlip, betslipMapper, betslipSelectionsMapper,
              myBetsUseCase, settingsHelper, betBuilderBoosterStateHolder, accaBonusStateHolder,
              betslipBetAmountsStateHolder, betslipSettingsUseCase, preferencesHelper, commonHelper,
              betslipState, assetsRepo, betslipCounterOfferStateHolder,
              betslipSelectionsStateHolder, betMessageFormatter, sbCasinoUserHelper,
              betslipPlacementCooldownStateHolder, savedStateHandle, betslipStore) as T
        }
        // Builds `BetslipQuickDepositViewModel`. The Google Pay factory comes from the parent's
        // provider field, so `googlePayDepositFlowHandlerFactoryProvider` must be assigned before
        // this branch runs. Branch 69 builds `OneClickDepositViewModel` from the same six inputs.
        13 -> {
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val serviceUrlHelper = componentImpl.serviceUrlHelper()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val myAccountHelper = componentImpl.myAccountHelperProvider.get()
          val depositHelper = parentFactory.depositHelper()
          val googlePayDepositFlowHandlerFactory =
              parentFactory.googlePayDepositFlowHandlerFactoryProvider.get()
          // The user helper is read first but passed third; its place follows the constructor, not
          // the order of reads.
          return BetslipQuickDepositViewModel(serviceUrlHelper, commonHelper, sbCasinoUserHelper,
              depositHelper, googlePayDepositFlowHandlerFactory, myAccountHelper) as T
        }
        // Returns a factory wrapping this switching provider, a new factory object on each call.
        14 -> return GooglePayDepositFlowHandlerFactory(this) as T
        // Builds `BetslipSettingsViewModel`. The options use case is a `BetslipCurrencyConfig`
        // over the shared currency formatter and the local configuration. A new `BetslipUtils`
        // serves as the stake validator.
        15 -> {
          val betslipSettingsUseCase = parentFactory.betslipSettingsUseCase()
          val betslipOptionsUseCase = gr.valdelor.sportsbook.betslip.usecase.BetslipCurrencyConfig(
              common.helpers.CurrencyFormatter, componentImpl.localConfigurationProvider.get())
          val betslipStakeValidator = gr.valdelor.sportsbook.betslip.usecase.BetslipUtils()
          val betslipPreferencesUseCase = parentFactory.betslipPreferencesUseCase()
          val preferencesHelper = common.helpers.CurrencyFormatter
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          return gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsViewModel(
              betslipSettingsUseCase, betslipOptionsUseCase, betslipStakeValidator,
              betslipPreferencesUseCase, preferencesHelper, settingsHelper) as T
        }
        // Builds `BetslipShareBetViewModel`. As in branches 21, 62 and 75, the value passed as
        // `sportsbookNavigator` comes from `networkServiceControllerProvider`.
        16 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val serializer = componentImpl.serializerProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val myBetsMapper = componentImpl.myBetsMapper()
          val sportsbookNavigator = componentImpl.networkServiceControllerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val myBetsUseCase = componentImpl.myBetsUseCaseProvider.get()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          val shareHelper = androidx.javascriptengine.d()
          return BetslipShareBetViewModel(savedStateHandle, serializer, dispatchers, myBetsMapper,
              sportsbookNavigator, commonHelper, settingsHelper, sbCasinoUserHelper, myBetsUseCase,
              assetsRepo, shareHelper) as T
        }
        // Builds `BettingBookCodeViewModel` from the component's saved state handle, a book-code
        // use case from a parent builder and the common helper.
        17 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val bookCodeUseCase = parentFactory.bookCodeUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeViewModel(
              savedStateHandle, bookCodeUseCase, commonHelper) as T
        }
        // Builds `EvdeNexViewModel`. `evdeNexAnalytics()` makes a new analytics object on each
        // call, and both mappers are constructed here, so each view model holds its own copies of
        // these three. The three bonus use cases come from parent builders.
        18 -> {
          val evdeNexAnalytics = parentFactory.evdeNexAnalytics()
          val getAvailableBonusesUseCase = parentFactory.getAvailableBonusesUseCase()
          val selectBonusUseCase = parentFactory.selectBonusUseCase()
          val applyBonusUseCase = parentFactory.applyBonusUseCase()
          val bonusMapper = evdeNex.ui.mappers.BonusMapper()
          val bonusSelectionMapper = evdeNex.ui.mappers.BonusSelectionMapper()
          return EvdeNexViewModel(evdeNexAnalytics, getAvailableBonusesUseCase,
              selectBonusUseCase, applyBonusUseCase, bonusMapper, bonusSelectionMapper) as T
        }
        19 -> {
          // Gets the top wins use case by calling a singleton method rather than reading a
          // provider.
          val topWinsUseCase = componentImpl.topWinsUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          return CasinoTopWinsViewModel(topWinsUseCase, commonHelper, dispatchers,
              settingsHelper) as T
        }
        // The real-time configuration comes from the singleton component, shared with the live screens.
        20 -> {
          // Builds `CasinoViewModel` from thirteen values. The AppsFlyer delegate and the
          // `AppGlobals` passed as `casinoWarmUp` are created here. The top notification,
          // bottom-tab, tooltip and virtuals delegates come from parent builders.
          val realTimeConfigurationHelper = componentImpl.realTimeConfigurationHelperProvider.get()
          val topNotificationDelegate = parentFactory.topNotificationDelegate()
          val bottomTabsViewModelDelegate = parentFactory.bottomTabsViewModelDelegate()
          val appsFlyerDelegate = casino.viewModels.delegate.appsFlyer.AppsFlyerViewModelDelegate()
          val bottomTabsDelegate = parentFactory.bottomTabsDelegate()
          val onBoardingTooltipDelegate = parentFactory.onBoardingTooltipDelegate()
          val virtualsDelegate = parentFactory.virtualsDelegate()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val responsibleGamingLimitsService =
              componentImpl.responsibleGamingLimitsServiceProvider.get()
          val userPreferences = componentImpl.userPreferencesProvider.get()
          val customerMessages = componentImpl.customerMessagesProvider.get()
          val casinoWarmUp = gr.valdelor.sportsbook.ui.composables.AppGlobals()
          return CasinoViewModel(realTimeConfigurationHelper, topNotificationDelegate,
              bottomTabsViewModelDelegate, appsFlyerDelegate, bottomTabsDelegate,
              onBoardingTooltipDelegate, virtualsDelegate, dispatchers, sbCasinoUserHelper,
              responsibleGamingLimitsService, userPreferences, customerMessages, casinoWarmUp) as T
        }
        // Builds `ChatViewModel`. The flash bet mapper is new for each view model. The virtual
        // stadium configuration and the analytics come from singleton methods, and the flash bet
        // use case comes from a parent builder.
        21 -> {
          val virtualStadiumConfiguration = componentImpl.virtualStadiumConfiguration()
          val sportsbookNavigator = componentImpl.networkServiceControllerProvider.get()
          val betsUseCase = componentImpl.betsUseCaseProvider.get()
          val betSlip = componentImpl.betSlipProvider.get()
          val flashBetUseCase = parentFactory.flashBetUseCase()
          val flashBetMapper = telroTec.usecase.flashbet.FlashBetMapper()
          val telroTecAnalytics = componentImpl.telroTecAnalytics()
          return ChatViewModel(virtualStadiumConfiguration, sportsbookNavigator, betsUseCase,
              betSlip, flashBetUseCase, flashBetMapper, telroTecAnalytics) as T
        }
        // Builds `CollapsedBetslipViewModel` from twenty-six values. It shares many inputs with
        // branch 12, such as the state holders, bet amounts, settings and message formatter. It
        // also takes scroll and visibility state that only `moduleComponent` supplies.
        22 -> {
          val betSlip = componentImpl.betSlipProvider.get()
          val collapsedBetslipMapper = parentFactory.collapsedBetslipMapper()
          val singletonComponent = parentFactory.componentImpl
          // The submit use case comes from a singleton method; branch 12 has no submit use case
          // among its inputs.
          val betslipSubmitUseCase = componentImpl.betslipSubmitUseCase()
          val betslipBetAmountsStateHolder = parentFactory.betslipBetAmountsStateHolder()
          val betslipSettingsUseCase = parentFactory.betslipSettingsUseCase()
          val preferencesHelper = common.helpers.CurrencyFormatter
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val commonHelper = componentImpl.commonHelperProvider.get()
          // A second `get()` on the local configuration provider, cast again. Together with the
          // preferences helper, it feeds only the odds-changes use case.
          val oddsChangesSettingsHelper =
              componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val oddsChangesPreferencesHelper = componentImpl.preferencesHelperProvider.get()
          val betslipOddsChangesUseCase =
              gr.valdelor.sportsbook.betslip.usecase.BetslipOddsChangesUseCase(oddsChangesPreferencesHelper,
              oddsChangesSettingsHelper)
          val betslipCounterOfferStateHolder =
              componentImpl.betslipCounterOfferStateHolderProvider.get()
          val betBuilderBoosterStateHolder = componentImpl.betBuilderBoosterStateHolderProvider.get()
          val accaBonusStateHolder = componentImpl.accaBonusStateHolderProvider.get()
          val geoLocation = componentImpl.geoLocationProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val scheduler = singletonComponent.schedulerProvider.get()
          val componentClock = singletonComponent.clockProvider.get()
          val betMessageFormatter =
              com.selrinix.sportsbook.betting_common.presentation.message.BetMessageFormatter(scheduler,
              componentClock)
          // The value passed as `clock` here comes from `timeWrapperProvider`, whereas branch 12
          // passes the value of `clockProvider` in a parameter of the same name. Branch 97 also
          // uses the time wrapper.
          val clock = componentImpl.timeWrapperProvider.get()
          val appStateHelper = componentImpl.betslipStateProvider.get()
          // Scroll state and collapsed-betslip visibility are read from the activity component,
          // not the singleton one.
          val scrollState = moduleComponent.scrollHelperProvider.get()
          val collapsedBetslipState = moduleComponent.betslipVisibilityHolderProvider.get()
          val flexBetStateHolder = componentImpl.flexBetStateHolderProvider.get()
          // The summary mapper is a `BetslipMessageFactory` over the `BetslipWarningsMapper`
          // object and the app resources. The messages mapper below reads the resources again and
          // adds `OveraskStakeFormatter`.
          val betslipSummaryMapper = gr.valdelor.sportsbook.betslip.mapper.BetslipMessageFactory(gr.valdelor.sportsbook.betslip.mapper.BetslipWarningsMapper, componentImpl.resourcesProvider.get())
          val componentBetSlip = singletonComponent.betSlipProvider.get()
          val betslipSelectionsStateHolder =
              gr.valdelor.sportsbook.betslip.ui.state.BetslipSelectionsStateHolder(componentBetSlip)
          val betslipMessagesMapper = gr.valdelor.sportsbook.betslip.mapper.BetslipMessageMapper(componentImpl.resourcesProvider.get(), gr.valdelor.sportsbook.helpers.OveraskStakeFormatter)
          val betslipPlacementCooldownStateHolder =
              componentImpl.betslipPlacementCooldownStateHolderProvider.get()
          val tooltipHelper = componentImpl.tooltipHelperProvider.get()
          // The limits helper comes from a singleton method and is wrapped in a new
          // `BetslipLimitsUseCase` for each view model.
          val betslipLimitsHelper = componentImpl.betslipLimitsHelper()
          val betslipLimitsUseCase =
              gr.valdelor.sportsbook.betslip.usecase.BetslipLimitsUseCase(betslipLimitsHelper)
          return CollapsedBetslipViewModel(betSlip, collapsedBetslipMapper, betslipSubmitUseCase,
              betslipBetAmountsStateHolder, betslipSettingsUseCase, preferencesHelper,
              settingsHelper, commonHelper, betslipOddsChangesUseCase,
              betslipCounterOfferStateHolder, betBuilderBoosterStateHolder, accaBonusStateHolder,
              geoLocation, sbCasinoUserHelper, betMessageFormatter, clock, appStateHelper,
              scrollState, collapsedBetslipState, flexBetStateHolder, betslipSummaryMapper,
              betslipSelectionsStateHolder, betslipMessagesMapper,
              betslipPlacementCooldownStateHolder, tooltipHelper, betslipLimitsUseCase) as T
        }
        // Builds `CopilotChatViewModel` from eight values: the chat helper, the copilot
        // repository, the user helper, the copilot service, the common helper, the clock of
        // `clockProvider`, a UUID and the dispatchers.
        23 -> {
          val chatHelper = componentImpl.chatHelperProvider.get()
          // If the parent's field is unassigned, this read throws
          // `UninitializedPropertyAccessException` and no chat view model is built.
          val copilotRepository = parentFactory.copilotRepositoryProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val copilotService = componentImpl.copilotServiceProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val clock = componentImpl.clockProvider.get()
          // `provideUuid` is called with the core module on every request.
          val uuid = common.di.modules.RandomModule.provideUuid(componentImpl.coreModule)
          val dispatchers = componentImpl.dispatchersProvider.get()
          return copilot.views.chat.CopilotChatViewModel(chatHelper, copilotRepository,
              sbCasinoUserHelper, copilotService, commonHelper, clock, uuid, dispatchers) as T
        }
        // The copilot repository is built through `CopilotRepositoryModule` from five singleton
        // dependencies. Whether it is shared depends on the caching of
        // `copilotRepositoryProvider`.
        24 -> return common.di.modules.CopilotRepositoryModule.provideCopilotRepository(
            componentImpl.coreModule, componentImpl.copilotApiProvider.get(),
            componentImpl.networkClientProvider.get(), componentImpl.copilotSettingsProvider.get(),
            componentImpl.gsonProvider.get()) as T
        // Builds `CreateAliasViewModel`. `ValidateAliasUseCase` is made here over the alias
        // repository, as in branch 27. The onboarding repository is wrapped in
        // `GetOnboardingStateUseCase`.
        25 -> {
          val aliasRepository = parentFactory.componentImpl.aliasRepositoryProvider.get()
          val validateAliasUseCase = social.onboarding.domain.usecases.ValidateAliasUseCase(aliasRepository)
          // Alias suggestions come from a parent builder; branch 27, the edit counterpart, has no
          // suggestions input.
          val aliasSuggestionsUseCase = parentFactory.aliasSuggestionsUseCase()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val createAliasAnalytics = componentImpl.createAliasAnalyticsProvider.get()
          val onboardingRepository = parentFactory.componentImpl.onboardingRepositoryProvider.get()
          val getOnboardingStateUseCase =
              social.onboarding.domain.usecases.GetOnboardingStateUseCase(onboardingRepository)
          return CreateAliasViewModel(validateAliasUseCase, aliasSuggestionsUseCase,
              socialUserHelper, dispatchers, socialAnalytics, createAliasAnalytics,
              getOnboardingStateUseCase) as T
        }
        // Builds `DeactivateProfileViewModel`. As in branches 27, 28 and 82, the social handler
        // comes from the activity component.
        26 -> {
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val deactivateAccountUseCase = parentFactory.deactivateAccountUseCase()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          return social.profileSettings.presentation.actions.deactivation.DeactivateProfileViewModel(
              dispatchers, socialUserHelper, deactivateAccountUseCase, socialHandler) as T
        }
        // Builds `EditAliasViewModel` with the same kind of validation use case as branch 25. It
        // takes an edit use case from the parent where branch 25 takes alias suggestions.
        27 -> {
          val aliasRepository = parentFactory.componentImpl.aliasRepositoryProvider.get()
          val validateAliasUseCase = social.onboarding.domain.usecases.ValidateAliasUseCase(aliasRepository)
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val editAliasUseCase = parentFactory.editAliasUseCase()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          return EditAliasViewModel(validateAliasUseCase, dispatchers, socialUserHelper,
              editAliasUseCase, socialHandler) as T
        }
        // Builds `EditAvatarViewModel` with a new `AvatarMapper` made with no constructor
        // arguments.
        28 -> {
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val avatarMapper = social.profile.presentation.mappers.AvatarMapper()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel(
              socialUserHelper, socialHandler, avatarMapper, dispatchers) as T
        }
        // Builds `FeedViewModel` from twenty-eight values. Two feed mappers reach it: `feedMapper`
        // from a parent builder and `feedUiMapper` from the singleton `feedMapperProvider`.
        // Likewise, one social presentation helper comes from a parent builder and another from a
        // singleton provider.
        29 -> {
          // The feed, pagination and refresh use cases come from parent builders. The profile use
          // case comes from the singleton `myProfileUseCaseProvider`, as in branches 1 and 83.
          val feedUseCase = parentFactory.feedUseCase()
          val feedPaginationUseCase = parentFactory.feedPaginationUseCase()
          val myProfileUseCase = componentImpl.myProfileUseCaseProvider.get()
          val feedMapper = parentFactory.feedMapper()
          val feedRefreshUseCase = parentFactory.feedRefreshUseCase()
          val profileUiMapper = parentFactory.profileUiMapper()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialPresentationHelper = parentFactory.socialPresentationHelper()
          val reactionsState = componentImpl.reactionsStateProvider.get()
          // `createPostDelegate()` on the activity component is called once per feed view model.
          val postDelegate = moduleComponent.createPostDelegate()
          val reactionsDelegate = componentImpl.reactionsDelegate()
          val reportContentDelegate = componentImpl.reportContentDelegate()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val videoPool = componentImpl.videoPoolProvider.get()
          val socialDeepLink = componentImpl.socialDeepLinkProvider.get()
          val feedUiMapper = componentImpl.feedMapperProvider.get()
          val onboardingRepository = parentFactory.componentImpl.onboardingRepositoryProvider.get()
          // As in branch 1, the value passed in the `getOnboardingStateUseCase` position is a
          // `GetSocialArticleUseCase`.
          val getOnboardingStateUseCase =
              social.onboarding.domain.usecases.GetSocialArticleUseCase(onboardingRepository)
          val profileStatsUseCase = componentImpl.profileStatsUseCaseProvider.get()
          // `provideSocialFeedAnalytics` takes no arguments and is called again for each
          // `FeedViewModel`.
          val socialAnalyticsConfig = common.di.modules.AnalyticsModule.provideSocialFeedAnalytics()
          val socialFiltersDelegate = componentImpl.socialFiltersDelegate()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val socialHostState = componentImpl.socialHostStateProvider.get()
          val socialPresentationHelperComponent = componentImpl.socialPresentationHelperProvider.get()
          // A new `PlaybackStateCache` per view model, so two feed view models never share
          // playback state. The video pool comes from a singleton provider.
          val videoPlaybackHelper = social.core.presentation.helpers.video.PlaybackStateCache()
          val highlightsUseCase = parentFactory.highlightsUseCase()
          val postsRepository = componentImpl.postsRepositoryProvider.get()
          val iframeVideoHelper = parentFactory.iframeVideoHelper()
          return FeedViewModel(feedUseCase, feedPaginationUseCase, myProfileUseCase, feedMapper,
              feedRefreshUseCase, profileUiMapper, dispatchers, socialPresentationHelper,
              reactionsState, postDelegate, reactionsDelegate, reportContentDelegate,
              socialUserHelper, socialAnalytics, videoPool, socialDeepLink, feedUiMapper,
              getOnboardingStateUseCase, profileStatsUseCase, socialAnalyticsConfig,
              socialFiltersDelegate, socialHandler, socialHostState,
              socialPresentationHelperComponent, videoPlaybackHelper, highlightsUseCase,
              postsRepository, iframeVideoHelper) as T
        }
        // Builds `ForYouFragmentViewModel`. It reads four factory fields of the parent, so all of
        // them must be assigned before this branch runs.
        30 -> {
          val dispatchers = componentImpl.dispatchersProvider.get()
          val betSlip = componentImpl.betSlipProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val commonHelper = componentImpl.commonHelperProvider.get()
          // `navigationActions()` makes a new `PherminaActionResolver` on each call, so each
          // for-you view model gets its own.
          val navigationActions = parentFactory.navigationActions()
          val forYouEventsUseCase = parentFactory.forYouEventsUseCase()
          val forYouBetsFactory = parentFactory.forYouBetsFactoryProvider.get()
          val forYouFavoritesFactory = parentFactory.forYouFavoritesFactoryProvider.get()
          val forYouCalendarFactory = parentFactory.forYouCalendarFactoryProvider.get()
          val componentUseCaseProviderFactory =
              parentFactory.componentUseCaseProviderFactoryProvider.get()
          val forYouState = componentImpl.forYouStateProvider.get()
          return ForYouFragmentViewModel(dispatchers, betSlip, settingsHelper, commonHelper,
              navigationActions, forYouEventsUseCase, forYouBetsFactory, forYouFavoritesFactory,
              forYouCalendarFactory, componentUseCaseProviderFactory, forYouState) as T
        }
        // Branches 31 to 34 each return a factory wrapping this switching provider, and the
        // factories are new on every call.
        31 -> return ForYouBetsPresenterFactory(this) as T
        32 -> return ForYouFavoritesViewModelFactory(this) as T
        33 -> return CalendarViewModelFactory(this) as T
        34 -> return ComponentUseCaseProviderFactory(this) as T
        35 -> {
          // Builds `GameRTPViewModel` from the dispatchers and a game RTP use case from a parent
          // builder.
          val dispatchers = componentImpl.dispatchersProvider.get()
          val getGameRTPUseCase = parentFactory.getGameRTPUseCase()
          return GameRTPViewModel(dispatchers, getGameRTPUseCase) as T
        }
        // Builds `HomeFragmentViewModel` from twenty-eight values. It reads five provider fields
        // of the parent: the popular accas delegate, the popular leagues delegate, and the bet
        // copilot entrypoint, top events and star players factories.
        36 -> {
          val screenConfig = androidx.datastore.core.l()
          // The sports use case comes from a singleton provider, while the bet-of-the-day wrapper
          // comes from a singleton method.
          val getSportsUseCase = componentImpl.getSportsUseCaseProvider.get()
          val betOfDayRedesignUseCaseWrapper = componentImpl.betOfDayRedesignUseCaseWrapper()
          val storiesUseCase = parentFactory.storiesUseCase()
          val singletonComponent = parentFactory.componentImpl
          val storiesDispatchers = singletonComponent.dispatchersProvider.get()
          // The value passed as `storiesSeenUseCase` is a `GetStoryGroupThumbnailsUseCase` over
          // the dispatchers of `parentFactory.componentImpl`.
          val storiesSeenUseCase = stories.use_cases.GetStoryGroupThumbnailsUseCase(storiesDispatchers)
          val filterCommonHelper = singletonComponent.commonHelperProvider.get()
          // The live events filter is built over the common helper of
          // `parentFactory.componentImpl`, a separate read from `commonHelper` below.
          val liveEventsFilterUseCase =
              gr.valdelor.sportsbook.live.danae.usecases.LiveEventsFilterUseCase(filterCommonHelper)
          val popularAccasDelegate = parentFactory.popularAccasDelegateProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val configuration = componentImpl.configurationProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val deepLinkHandler = componentImpl.deepLinkHandlerProvider.get()
          val quickStatsDelegate = componentImpl.quickStatsDelegate()
          val betSlip = componentImpl.betSlipProvider.get()
          val betOfDayUiModelMapper = parentFactory.betOfDayUiModelMapper()
          val betOfDayAnalytics = componentImpl.betOfDayAnalyticsProvider.get()
          val homeBetOfDayAnalytics = componentImpl.homeBetOfDayAnalytics()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          // A new timestamp timer for each home view model.
          val timestampTimer = parentFactory.timestampTimer()
          val currentEventsUseCase = parentFactory.currentEventsUseCase()
          val smartPicksDelegate = parentFactory.smartPicksDelegate()
          val moreGamesDelegate = componentImpl.moreGamesDelegate()
          val popularLeaguesDelegate = parentFactory.popularLeaguesDelegateProvider.get()
          // Both home mappers are new objects built with no arguments.
          val homeComponentsMapper = gr.valdelor.sportsbook.homeComponents.mapper.HomeComponentsMapper()
          val homeBannersMapper = gr.valdelor.sportsbook.homeComponents.mapper.HomeBannersMapper()
          // These three factories come from provider fields of the parent. Branches 39, 40 and 41
          // return objects of the matching factory classes.
          val betCopilotEntrypointFactory = parentFactory.betCopilotEntrypointFactoryProvider.get()
          val topEventsFactory = parentFactory.topEventsFactoryProvider.get()
          val starPlayersFactory = parentFactory.starPlayersFactoryProvider.get()
          return HomeFragmentViewModel(screenConfig, getSportsUseCase,
              betOfDayRedesignUseCaseWrapper, storiesUseCase, storiesSeenUseCase,
              liveEventsFilterUseCase, popularAccasDelegate, dispatchers, settingsHelper,
              configuration, commonHelper, deepLinkHandler, quickStatsDelegate, betSlip,
              betOfDayUiModelMapper, betOfDayAnalytics, homeBetOfDayAnalytics, assetsRepo,
              timestampTimer, currentEventsUseCase, smartPicksDelegate, moreGamesDelegate,
              popularLeaguesDelegate, homeComponentsMapper, homeBannersMapper,
              betCopilotEntrypointFactory, topEventsFactory, starPlayersFactory) as T
        }
        // Builds `PopularAccasDelegateImpl`. The use case and the mapper come from parent
        // builders, and the other five inputs come from singleton providers.
        37 -> {
          val popularAccasUseCase = parentFactory.popularAccasUseCase()
          val popularAccasMapper = parentFactory.popularAccasMapper()
          val betSlip = componentImpl.betSlipProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val commonHelper = componentImpl.commonHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          return PopularAccasDelegateImpl(popularAccasUseCase, popularAccasMapper, betSlip,
              settingsHelper, commonHelper, dispatchers, assetsRepo) as T
        }
        // Builds `PopularLeaguesDelegateImpl`. The countdown mapper combines the clock of
        // `parentFactory.componentImpl` with a new `CountdownFormatter`. The helper comes from a
        // static call on `ViewModelComponentImpl`.
        38 -> {
          val popularLeaguesUseCase = parentFactory.popularLeaguesUseCase()
          val popularLeaguesMapper = parentFactory.popularLeaguesMapper()
          val popularLeaguesHelper = ViewModelComponentImpl.popularLeaguesHelper()
          val clock = parentFactory.componentImpl.clockProvider.get()
          val countdownFormatter = CountdownFormatter()
          val popularLeaguesCountdownMapper =
              com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeaguesCountdownMapper(clock,
              countdownFormatter)
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          return gr.valdelor.sportsbook.homepage.popularleague.PopularLeaguesDelegateImpl(
              popularLeaguesUseCase, popularLeaguesMapper, popularLeaguesHelper,
              popularLeaguesCountdownMapper, assetsRepo) as T
        }
        // Branches 39 to 41 return new factories around this switching provider, one object per
        // call.
        39 -> return BetCopilotEntrypointDelegateFactory(this) as T
        40 -> return TopEventsDelegateFactory(this) as T
        41 -> return StarPlayersUseCaseFactory(this) as T
        // Builds `LeaderboardViewModel` from seventeen values. The header mapper is put together
        // here from a new `RenlaFenMapper`, the activity component's profile mapper reached
        // through `parentFactory.moduleComponent`, and an analytics mapper from a parent builder.
        42 -> {
          // The leaderboard, periods and position use cases all come from parent builders.
          val leaderboardUseCase = parentFactory.leaderboardUseCase()
          val leaderboardPeriodsUseCase = parentFactory.leaderboardPeriodsUseCase()
          val leaderboardPositionUseCase = parentFactory.leaderboardPositionUseCase()
          val leaderboardEntryMapper = social.leaderboard.presentation.mappers.LeaderboardEntryMapper()
          val renlaFenMapper = renlaFen.presentation.RenlaFenMapper()
          val profileMapper = parentFactory.moduleComponent.profileMapper()
          val analyticsMapper = parentFactory.analyticsMapper()
          val leaderboardHeaderMapper =
              social.leaderboard.presentation.mappers.LeaderboardHeaderMapper(renlaFenMapper,
              profileMapper, analyticsMapper)
          val leaderboardMapper = parentFactory.leaderboardMapper()
          val leaderboardPeriodMapper = social.leaderboard.presentation.mappers.LeaderboardPeriodMapper()
          val socialDomainHelper = componentImpl.socialDomainHelperProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val leaderboardAnalytics = componentImpl.leaderboardAnalyticsProvider.get()
          val seriHelper = parentFactory.seriHelper()
          // The leaderboard's dates: relative to now, in the app's strings and the user's chosen language.
          val stringResolver = social.core.helpers.SocialDateFormatter(
              componentImpl.relativeDateFormatterProvider.get(),
              componentImpl.clockProvider.get(),
              social.core.helpers.LocaleContextProvider(componentImpl.applicationContext, componentImpl.defaultDataStoreHelperProvider.get()))
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val relationshipManager = componentImpl.relationshipManagerProvider.get()
          val relationshipsUseCase = moduleComponent.followProfileUseCase()
          return LeaderboardViewModel(leaderboardUseCase, leaderboardPeriodsUseCase,
              leaderboardPositionUseCase, leaderboardEntryMapper, leaderboardHeaderMapper,
              leaderboardMapper, leaderboardPeriodMapper, socialDomainHelper, socialUserHelper,
              socialAnalytics, leaderboardAnalytics, seriHelper, stringResolver, dispatchers,
              socialHandler, relationshipManager, relationshipsUseCase) as T
        }
        // Builds `LiveEventDetailsViewModel` from twenty-one values. It reads four provider fields
        // of the parent (event use case, market factory, watchlist delegate factory and recently
        // viewed use case), so all of them must be assigned first.
        43 -> {
          val dispatchers = componentImpl.dispatchersProvider.get()
          val getEventUseCase = parentFactory.getEventUseCaseProvider.get()
          val liveEventVisualizationsUseCase = parentFactory.liveEventVisualizationsUseCase()
          val assetsHelper = parentFactory.assetsHelper()
          val commonHelper = componentImpl.commonHelperProvider.get()
          // Branches 30, 64, 66 and 67 call `parentFactory.navigationActions()` and get a new
          // resolver. This branch, like branches 61 and 78, instead reads
          // `navigationActionsProvider` of the singleton component.
          val navigationActions = componentImpl.navigationActionsProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val appNavigator = componentImpl.appNavigatorProvider.get()
          val lineupsUseCase = parentFactory.lineupsUseCase()
          val liveEventMarketFactory = parentFactory.liveEventMarketFactoryProvider.get()
          val liveEventDelegateFactory = parentFactory.liveEventDelegateFactoryProvider.get()
          // The open-bets delegate, the live event helper and the scoreboard mapper come from
          // parent builders.
          val liveEventsOpenBetsDelegate = parentFactory.liveEventsOpenBetsDelegate()
          val liveEventRecentlyViewedUseCase =
              parentFactory.liveEventRecentlyViewedUseCaseProvider.get()
          val liveEventHelper = parentFactory.liveEventHelper()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val dataStoreHelper = componentImpl.defaultDataStoreHelperProvider.get()
          val betSlip = componentImpl.betSlipProvider.get()
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val streamsAvailabilityReader = componentImpl.streamsAvailabilityReaderProvider.get()
          // The value passed as `eventHeaderMapper` is a new `StateHolder`.
          val eventHeaderMapper = gr.valdelor.sportsbook.viewholders.StateHolder()
          val scoreboardMapper = parentFactory.scoreboardMapper()
          return LiveEventDetailsViewModel(dispatchers, getEventUseCase,
              liveEventVisualizationsUseCase, assetsHelper, commonHelper, navigationActions,
              sbCasinoUserHelper, appNavigator, lineupsUseCase, liveEventMarketFactory,
              liveEventDelegateFactory, liveEventsOpenBetsDelegate, liveEventRecentlyViewedUseCase,
              liveEventHelper, settingsHelper, dataStoreHelper, betSlip, savedStateHandle,
              streamsAvailabilityReader, eventHeaderMapper, scoreboardMapper) as T
        }
        // Builds `GetEventUseCase`. The real-time configuration helper is read once and given to
        // both the state holder and the use case, so both hold the same instance.
        44 -> {
          val singletonComponent = parentFactory.componentImpl
          // The Danae data source is read through `parentFactory.componentImpl`.
          val danaeDataSource = singletonComponent.eventDanaeDataSourceProvider.get()
          // The event's state holder reads the live event settings of the app's real-time configuration.
          val realTimeConfigurationHelper = singletonComponent.realTimeConfigurationHelperProvider.get()
          val danaeEventRepository =
              gr.valdelor.sportsbook.live.danae.LiveEventStateHolder(danaeDataSource, realTimeConfigurationHelper)
          val dispatchers = componentImpl.dispatchersProvider.get()
          return GetEventUseCase(danaeEventRepository, realTimeConfigurationHelper, dispatchers) as T
        }
        // Branches 45 and 47 return factories around this switching provider. Branch 46 returns a
        // new `StepperRepository` built with no arguments.
        45 -> return LiveEventMarketUseCaseFactory(this) as T
        46 -> return gr.valdelor.sportsbook.stepper.data.StepperRepository() as T
        47 -> return LiveEventViewModelFactory(this) as T
        // Branches 48 and 49 take the same two inputs, the recently viewed helper and the
        // dispatchers, and differ only in the class they build.
        48 -> {
          val recentlyViewedHelper = componentImpl.recentlyViewedHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return LiveEventRecentlyViewedUseCase(recentlyViewedHelper, dispatchers) as T
        }
        49 -> {
          val recentlyViewedHelper = componentImpl.recentlyViewedHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return gr.valdelor.sportsbook.live.RecentlyViewedLiveEventsUseCase(recentlyViewedHelper,
              dispatchers) as T
        }
        // Branches 50 and 52 build loyalty view models with no constructor arguments.
        50 -> return com.selrinix.rewards.loyalty.screens.howToEarn.presentation.LoyaltyHowToEarnViewModel() as T
        // Builds `LoyaltyOverviewViewModel`. As in branch 54 for the storefront, its load state
        // comes from the activity component's `loyaltyHubLoadStateProvider`.
        51 -> {
          val loyaltyHubLoadState = moduleComponent.loyaltyHubLoadStateProvider.get()
          return LoyaltyOverviewViewModel(loyaltyHubLoadState) as T
        }
        52 -> return com.selrinix.rewards.loyalty.screens.transactions.presentation.LoyaltyTransactionsViewModel() as T
        // Builds `LoyaltyV2HostViewModel`, whose only input is the component's saved state handle.
        53 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          return aldeBex.navigation.host.LoyaltyV2HostViewModel(savedStateHandle) as T
        }
        54 -> {
          val loyaltyHubLoadState = moduleComponent.loyaltyHubLoadStateProvider.get()
          return MarketplaceStorefrontViewModel(loyaltyHubLoadState) as T
        }
        // Builds `MasterV2DetailsViewModel`. `PredictionMapper` is referenced without a
        // constructor call, so every details view model gets the same mapper object.
        55 -> {
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val getMasterV2DetailsUseCase = parentFactory.getMasterV2DetailsUseCase()
          val submitMasterV2PredictionsUseCase = parentFactory.submitMasterV2PredictionsUseCase()
          val masterPredictionsUseCase = parentFactory.masterPredictionsUseCase()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val seriUseCase = parentFactory.seriUseCase()
          val masterDetailsUiMapper = master.details.ui.mapping.PredictionMapper
          val commonHelper = componentImpl.commonHelperProvider.get()
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          return MasterV2DetailsViewModel(sbCasinoUserHelper, getMasterV2DetailsUseCase,
              submitMasterV2PredictionsUseCase, masterPredictionsUseCase, settingsHelper,
              seriUseCase, masterDetailsUiMapper, commonHelper, savedStateHandle) as T
        }
        56 -> return master.details.data.MasterDetailsCache() as T
        // Builds `MasterV2HomeViewModel` from the singleton clock, the user helper, a home use
        // case from a parent builder and the common helper.
        57 -> {
          val clock = componentImpl.clockProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val masterHomeUseCase = parentFactory.masterHomeUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return master.home.ui.MasterV2HomeViewModel(clock, sbCasinoUserHelper, masterHomeUseCase,
              commonHelper) as T
        }
        58 -> {
          val masterHowToPlayUseCase = parentFactory.masterHowToPlayUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return master.howToPlay.ui.MasterV2HowToPlayViewModel(masterHowToPlayUseCase,
              commonHelper) as T
        }
        // Builds `MasterCommonViewModel` with no constructor arguments.
        59 -> return master.common.MasterCommonViewModel() as T
        // Builds the master winners view model. The winners and winner-details use cases come from
        // parent builders, and the saved state handle is the component's.
        60 -> {
          val masterWinnersUseCase = parentFactory.masterWinnersUseCase()
          val masterWinnerDetailsUseCase = parentFactory.masterWinnerDetailsUseCase()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val commonHelper = componentImpl.commonHelperProvider.get()
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          return master.winners.ui.WinnersViewModel(masterWinnersUseCase,
              masterWinnerDetailsUseCase, settingsHelper, commonHelper, savedStateHandle) as T
        }
        // Builds `ElreLioDetailsViewModel`. The rewards mapper is nested: a `RewardCardMapper`
        // over the relative date formatter and the shared currency formatter, wrapped in
        // `ActiveRewardMapperHolder`.
        61 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          // Both active rewards use cases come from singleton methods, not providers.
          val activeRewardsUseCase = componentImpl.activeRewardsUseCase()
          val activeRewardsActionsUseCase = componentImpl.activeRewardsActionsUseCase()
          val activeRewardsMapper = elreLio.presentation.mappers.ActiveRewardMapperHolder(common.mappers.rewards.RewardCardMapper(componentImpl.relativeDateFormatterProvider.get(), common.helpers.CurrencyFormatter))
          val rewardsHelper = componentImpl.rewardsHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val navigationActions = componentImpl.navigationActionsProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return elreLio.presentation.viewmodel.ElreLioDetailsViewModel(savedStateHandle,
              activeRewardsUseCase, activeRewardsActionsUseCase, activeRewardsMapper, rewardsHelper,
              dispatchers, navigationActions, commonHelper) as T
        }
        // Builds `MyBetsShareBetViewModel`. It shares most inputs with branch 16 but adds the bets
        // use case and the bet counters repository.
        62 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val betsUseCase = componentImpl.betsUseCaseProvider.get()
          val serializer = componentImpl.serializerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val myBetsMapper = componentImpl.myBetsMapper()
          val sportsbookNavigator = componentImpl.networkServiceControllerProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val myBetsUseCase = componentImpl.myBetsUseCaseProvider.get()
          val betCountersRepository = componentImpl.betCountersRepositoryProvider.get()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          val shareHelper = androidx.javascriptengine.d()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          return MyBetsShareBetViewModel(savedStateHandle, betsUseCase, serializer, commonHelper,
              dispatchers, myBetsMapper, sportsbookNavigator, settingsHelper, myBetsUseCase,
              betCountersRepository, assetsRepo, shareHelper, sbCasinoUserHelper) as T
        }
        // Builds `MyDashboardViewModel`. Five of its use cases come from singleton methods, and
        // the user helper is cast only to `UserHelperIf`.
        63 -> {
          val dashboardLayoutUseCase = componentImpl.dashboardLayoutUseCase()
          val dashboardConfigUseCase = componentImpl.dashboardConfigUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val myDashboardSectionUseCase = componentImpl.myDashboardSectionUseCase()
          val userHelper = componentImpl.userHelperProvider.get() as UserHelperIf
          val dashboardWidgetsUseCase = componentImpl.dashboardWidgetsUseCase()
          val dashboardBalanceUseCase = componentImpl.dashboardBalanceUseCase()
          return ralmeTec.ui.MyDashboardViewModel(dashboardLayoutUseCase,
              dashboardConfigUseCase, commonHelper, myDashboardSectionUseCase, userHelper,
              dashboardWidgetsUseCase, dashboardBalanceUseCase) as T
        }
        // Builds `NotificationCenterHostViewModel` from the saved state handle, a new navigation
        // resolver and the dispatchers.
        64 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val navigationActions = parentFactory.navigationActions()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return notificationCenter.navigation.host.NotificationCenterHostViewModel(savedStateHandle,
              navigationActions, dispatchers) as T
        }
        // Builds `NotificationCenterPreferencesViewModel`. The preferences repository provider is
        // read twice, once for the get use case and once for the update use case; whether both use
        // cases hold one repository depends on what that provider returns.
        65 -> {
          val preferencesRepository =
              parentFactory.componentImpl.notificationPreferencesRepositoryProvider.get()
          val getNotificationPreferencesUseCase =
              com.selrinix.notificationcenter.features.preferences.domain.usecases.GetNotificationPreferencesUseCase(preferencesRepository)
          // This preferences use case comes from a parent builder and sits between the get and
          // update use cases in the constructor.
          val notificationPreferencesUseCase = parentFactory.notificationPreferencesUseCase()
          val updatePreferencesRepository =
              parentFactory.componentImpl.notificationPreferencesRepositoryProvider.get()
          val updateNotificationPreferencesUseCase =
              com.selrinix.notificationcenter.features.preferences.domain.usecases.UpdateNotificationPreferencesUseCase(updatePreferencesRepository)
          val notificationsAnalyticsUseCase = parentFactory.notificationsAnalyticsUseCase()
          val notificationPreferencesMapper =
              com.selrinix.notificationcenter.features.preferences.presentation.mappers.NotificationPreferencesMapper()
          val snackbarManager = componentImpl.snackbarManagerProvider.get()
          val tracker = componentImpl.trackerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val clock = componentImpl.clockProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return NotificationCenterPreferencesViewModel(getNotificationPreferencesUseCase,
              notificationPreferencesUseCase, updateNotificationPreferencesUseCase,
              notificationsAnalyticsUseCase, notificationPreferencesMapper, snackbarManager,
              tracker, commonHelper, clock, dispatchers) as T
        }
        // Builds `NotificationScreenViewModel` from sixteen values. Five notification use cases
        // come from parent builders. The update use case is made here over the notifications
        // repository of `parentFactory.componentImpl`.
        66 -> {
          val getNotificationsUseCase = parentFactory.getNotificationsUseCase()
          val markNotificationReadUseCase = parentFactory.markNotificationReadUseCase()
          val deleteNotificationUseCase = parentFactory.deleteNotificationUseCase()
          val notificationsCountUseCase = parentFactory.notificationsCountUseCase()
          val markAllNotificationsReadUseCase = parentFactory.markAllNotificationsReadUseCase()
          val notificationsRepository =
              parentFactory.componentImpl.notificationsRepositoryProvider.get()
          val updateNotificationUseCase =
              com.selrinix.notificationcenter.core.domain.usecases.UpdateNotificationUseCase(notificationsRepository)
          val notificationsAnalyticsUseCase = parentFactory.notificationsAnalyticsUseCase()
          val notificationsPresenterHelper = parentFactory.notificationsPresenterHelper()
          val notificationsMapper = componentImpl.createNotificationsListMapper()
          val notificationDateMapper =
              com.selrinix.notificationcenter.features.notificationsList.presentation.mappers.NotificationDateMapper()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val notificationsAnalytics = parentFactory.notificationsAnalytics()
          val navigationActions = parentFactory.navigationActions()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val scheduler = componentImpl.schedulerProvider.get()
          return NotificationScreenViewModel(getNotificationsUseCase, markNotificationReadUseCase,
              deleteNotificationUseCase, notificationsCountUseCase,
              markAllNotificationsReadUseCase, updateNotificationUseCase,
              notificationsAnalyticsUseCase, notificationsPresenterHelper, notificationsMapper,
              notificationDateMapper, settingsHelper, notificationsAnalytics, navigationActions,
              dispatchers, sbCasinoUserHelper, scheduler) as T
        }
        // Builds `OffersShellViewModel` from the deep link handler, a new navigation resolver, the
        // dispatchers, the snackbar manager and the customer messages.
        67 -> {
          val deepLinkHandler = componentImpl.deepLinkHandlerProvider.get()
          val navigationActions = parentFactory.navigationActions()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val snackbarManager = componentImpl.snackbarManagerProvider.get()
          val customerMessages = componentImpl.customerMessagesProvider.get()
          return common.viewmodels.offersShell.OffersShellViewModel(deepLinkHandler,
              navigationActions, dispatchers, snackbarManager, customerMessages) as T
        }
        // Builds `OnboardingCompletionViewModel`. Its completion analytics object is created here
        // with no arguments.
        68 -> {
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val onboardingCompletionAnalytics =
              social.onboarding.analytics.OnboardingCompletionAnalytics()
          return social.onboarding.presentation.onboardingCompletion.OnboardingCompletionViewModel(
              socialUserHelper, dispatchers, socialAnalytics, onboardingCompletionAnalytics) as T
        }
        // Builds `OneClickDepositViewModel` with the same six inputs, in the same argument order,
        // as branch 13. Both read the Google Pay factory from the parent's provider field.
        69 -> {
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val serviceUrlHelper = componentImpl.serviceUrlHelper()
          val myAccountHelper = componentImpl.myAccountHelperProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val depositHelper = parentFactory.depositHelper()
          val googlePayDepositFlowHandlerFactory =
              parentFactory.googlePayDepositFlowHandlerFactoryProvider.get()
          return OneClickDepositViewModel(serviceUrlHelper, commonHelper, sbCasinoUserHelper,
              depositHelper, googlePayDepositFlowHandlerFactory, myAccountHelper) as T
        }
        // Branches 70 and 71 build view models with no constructor arguments.
        70 -> return dashboard.ui.participating_games.viewmodel.ParticipatingGamesViewModel() as T
        71 -> return PreEventActionsViewModel() as T
        72 -> {
          // This version's `PreEventViewModel` (its R8 pieces' collaborators); the analytics
          // listener is the common helper, as in the other branches.
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val territoryManager = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val commonHelper = componentImpl.commonHelperProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          // The assets use case reads the assets repository of `parentFactory.componentImpl`.
          val singletonComponent = parentFactory.componentImpl
          val loaderAssetsRepo = singletonComponent.assetsRepoProvider.get()
          val assetsUseCase = common.helpers.assets.GetPreEventAssetsUseCase(loaderAssetsRepo)
          // A new `LineupsUseCase` that is not shared with any live-event view model.
          val lineupsUseCase = parentFactory.lineupsUseCase()
          val dataStoreHelper = componentImpl.defaultDataStoreHelperProvider.get()
          val preEventLiveTransitionDelegate = parentFactory.preEventLiveTransitionDelegate()
          val starArenaUseCase = componentImpl.starArenaUseCase()
          val starArenaMapper = com.selrinix.sportsbook.stararena.data.mapper.StarArenaMapper()
          // The details delegate, the live-transition delegate and the smart picks use case and
          // analytics come from parent builders. `smartPicksUseCase()` is a separate builder from
          // the `smartPicksDelegate()` that branches 36 and 80 call.
          val detailsDelegate = parentFactory.preEventDetailsDelegate()
          val smartPicksUseCase = parentFactory.smartPicksUseCase()
          val smartPicksAnalytics = parentFactory.smartPicksAnalytics()
          val bettingActivityTracker = gr.valdelor.sportsbook.analytics.BettingActivityTracker(commonHelper)
          // Both factories come from fields of the parent, so `preEventMarketFactoryProvider` and
          // `betCopilotEntrypointFactoryProvider` must be assigned before this branch runs.
          val preEventMarketFactory = parentFactory.preEventMarketFactoryProvider.get()
          val betCopilotEntrypointFactory = parentFactory.betCopilotEntrypointFactoryProvider.get()
          return PreEventViewModel(savedStateHandle, territoryManager, dispatchers, assetsUseCase,
              lineupsUseCase, dataStoreHelper, commonHelper, preEventLiveTransitionDelegate,
              starArenaUseCase, starArenaMapper, detailsDelegate, smartPicksUseCase,
              smartPicksAnalytics, bettingActivityTracker, preEventMarketFactory,
              betCopilotEntrypointFactory) as T
        }
        // Returns a new `PreEventMarketUseCaseFactory` around this switching provider.
        73 -> return PreEventMarketUseCaseFactory(this) as T
        // Builds `PrivacySelectionViewModel`. The account settings use case comes from the same
        // singleton provider that branch 1 reads.
        74 -> {
          val accountSettingsUseCase = componentImpl.accountSettingsUseCaseProvider.get()
          val privacyAnalytics = componentImpl.privacyAnalyticsProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          return social.onboarding.presentation.privacySelection.PrivacySelectionViewModel(
              accountSettingsUseCase, privacyAnalytics, socialAnalytics, dispatchers,
              socialUserHelper) as T
        }
        // Builds `RealityCheckViewModel`. The mapper is made here from the preferences helper and
        // the time formatter. The navigator value comes from `networkServiceControllerProvider`.
        75 -> {
          val tracker = componentImpl.trackerProvider.get()
          val preferencesHelper = componentImpl.preferencesHelperProvider.get()
          val timeFormatter = componentImpl.timeFormatterProvider.get()
          val realityCheckMapper = common.mappers.RealityCheckMapper(preferencesHelper, timeFormatter)
          val sportsbookNavigator = componentImpl.networkServiceControllerProvider.get()
          val appLifecycleHelper = componentImpl.appLifecycleHelperProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return common.realitycheck.RealityCheckViewModel(tracker, realityCheckMapper,
              sportsbookNavigator, appLifecycleHelper, commonHelper) as T
        }
        // Builds `ReplayServerViewModel`. The replay and stream use cases come from parent
        // builders and the store from a singleton provider, and the `ReplayMapper` is new.
        76 -> {
          val replayUseCase = parentFactory.replayUseCase()
          val replayStreamUseCase = parentFactory.replayStreamUseCase()
          val replayStore = componentImpl.replayStoreProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val replayMapper = com.selrinix.sportsbook.replay.presentation.mapper.ReplayMapper()
          return com.selrinix.sportsbook.replay.presentation.ReplayServerViewModel(replayUseCase,
              replayStreamUseCase, replayStore, commonHelper, replayMapper) as T
        }
        // Builds `RiskLevelBottomSheetViewModel` from a single use case made by a parent builder.
        77 -> {
          val riskLevelUseCase = parentFactory.riskLevelUseCase()
          return common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetViewModel(
              riskLevelUseCase) as T
        }
        // Builds `SbMissionViewModel` from thirteen values, including the component's saved state
        // handle and the singleton navigation actions.
        78 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val clock = componentImpl.clockProvider.get()
          // `timer()` is a method of the singleton component; branch 92 calls it too.
          val timer = componentImpl.timer()
          val bonusController = componentImpl.bonusControllerProvider.get()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          // The value passed as `chronometer` is the relative date formatter, which is also handed
          // to the offer bets mapper below.
          val chronometer = componentImpl.relativeDateFormatterProvider.get()
          // The odds format: the app-wide formatter (it follows the user's chosen format through its delegate).
          val oddsFormatter = com.selrinix.utils.format.odds.OddsFormatter.instance
          // The same `OddsFormatter.instance` reaches the view model three ways: directly, inside
          // `MegaOddsFormatter`, and inside `OfferBetsMapper`.
          val rewardsMapper = common.mappers.rewards.presentation.MegaOddsFormatter(oddsFormatter)
          val dispatchers = componentImpl.dispatchersProvider.get()
          val navigationActions = componentImpl.navigationActionsProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          // This mapper receives the local configuration without the `TerritoryManager` cast.
          val telnoFenMapper = telnoFen.sportsbook.domain.mapping.OfferBetsMapper(
              componentImpl.localConfigurationProvider.get(), chronometer, oddsFormatter)
          return gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel(savedStateHandle,
              clock, timer, bonusController, settingsHelper, sbCasinoUserHelper, chronometer,
              oddsFormatter, rewardsMapper, dispatchers, navigationActions, commonHelper,
              telnoFenMapper) as T
        }
        // Builds `SearchAndCopilotFragmentViewModel`. The copilot search, suggestions and history
        // use cases come from parent builders.
        79 -> {
          val searchCopilotUseCase = parentFactory.searchCopilotUseCase()
          val searchSuggestionsUseCase = parentFactory.searchSuggestionsUseCase()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val searchHistoryUseCase = parentFactory.searchHistoryUseCase()
          return gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragmentViewModel(
              searchCopilotUseCase, searchSuggestionsUseCase, commonHelper, sbCasinoUserHelper,
              searchHistoryUseCase) as T
        }
        // Builds `SmartPicksBottomSheetViewModel`. Its smart picks delegate comes from the same
        // parent builder as in branch 36; if that builder makes a new delegate per call, the sheet
        // and the home screen hold different ones.
        80 -> {
          val smartPicksDelegate = parentFactory.smartPicksDelegate()
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          return gr.valdelor.sportsbook.smartpicks.ui.bottomsheet.SmartPicksBottomSheetViewModel(
              smartPicksDelegate, savedStateHandle) as T
        }
        // Builds `SnoozeNotificationsViewModel`. Its get and update use cases are made the same
        // way as in branch 65, each over its own read of the preferences repository provider, but
        // there is no preferences use case from the parent.
        81 -> {
          val preferencesRepository =
              parentFactory.componentImpl.notificationPreferencesRepositoryProvider.get()
          val getNotificationPreferencesUseCase =
              com.selrinix.notificationcenter.features.preferences.domain.usecases.GetNotificationPreferencesUseCase(preferencesRepository)
          val updatePreferencesRepository =
              parentFactory.componentImpl.notificationPreferencesRepositoryProvider.get()
          val updateNotificationPreferencesUseCase =
              com.selrinix.notificationcenter.features.preferences.domain.usecases.UpdateNotificationPreferencesUseCase(updatePreferencesRepository)
          val notificationPreferencesMapper =
              com.selrinix.notificationcenter.features.preferences.presentation.mappers.NotificationPreferencesMapper()
          val snackbarManager = componentImpl.snackbarManagerProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val tracker = componentImpl.trackerProvider.get()
          val notificationsAnalyticsUseCase = parentFactory.notificationsAnalyticsUseCase()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return SnoozeNotificationsViewModel(getNotificationPreferencesUseCase,
              updateNotificationPreferencesUseCase, notificationPreferencesMapper, snackbarManager,
              commonHelper, tracker, notificationsAnalyticsUseCase, dispatchers) as T
        }
        // Builds `SocialAvatarGalleryViewModel`. As in branch 2, the avatar list use case is made
        // here over the avatar repository, and the mapper is new and built with no arguments.
        82 -> {
          val uploadAvatarUseCase = parentFactory.uploadAvatarUseCase()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val avatarRepository = parentFactory.componentImpl.avatarRepositoryProvider.get()
          val getAvatarsUseCase = social.onboarding.domain.usecases.GetAvatarsUseCase(avatarRepository)
          val avatarMapper = social.profile.presentation.mappers.AvatarMapper()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          return social.profileSettings.presentation.actions.editAvatar.gallery.SocialAvatarGalleryViewModel(
              uploadAvatarUseCase, socialUserHelper, getAvatarsUseCase, avatarMapper, dispatchers,
              socialHandler) as T
        }
        // Builds `SocialHostViewModel`. `CreatePostOptionMapper` and `NavMenuItems` are referenced
        // as objects and so are shared, while `AppBarMapper` is constructed for each view model.
        83 -> {
          val myProfileUseCase = componentImpl.myProfileUseCaseProvider.get()
          val profileStatsUseCase = componentImpl.profileStatsUseCaseProvider.get()
          val profileUiMapper = parentFactory.profileUiMapper()
          val postMapper = social.core.presentation.mappers.post.CreatePostOptionMapper
          val appBarMapper = social.core.presentation.mappers.appBar.AppBarMapper()
          val navMenuMapper = social.core.presentation.mappers.navMenu.NavMenuItems
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val socialHostAnalytics = componentImpl.socialHostAnalyticsProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val socialAnimation = componentImpl.socialAnimationProvider.get()
          return social.host.SocialHostViewModel(myProfileUseCase, profileStatsUseCase,
              profileUiMapper, postMapper, appBarMapper, navMenuMapper, socialUserHelper,
              socialAnalytics, socialHostAnalytics, socialHandler, socialAnimation) as T
        }
        // Builds `SocialNetworkViewModel`. The follow use case and the social handler come from
        // the activity component, and the suggestion summary delegate comes from a singleton
        // method.
        84 -> {
          val relationshipsUseCase = moduleComponent.followProfileUseCase()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val socialNetworkAnalytics = componentImpl.socialNetworkAnalyticsProvider.get()
          val socialNetworkHelper = parentFactory.socialNetworkHelper()
          val suggestionSummaryDelegate = componentImpl.suggestionSummaryDelegate()
          val relationshipManager = componentImpl.relationshipManagerProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          val socialHandler = moduleComponent.socialHandlerProvider.get()
          val dispatchers = componentImpl.dispatchersProvider.get()
          return social.network.presentation.SocialNetworkViewModel(relationshipsUseCase,
              socialAnalytics, socialNetworkAnalytics, socialNetworkHelper,
              suggestionSummaryDelegate, relationshipManager, socialUserHelper, socialHandler,
              dispatchers) as T
        }
        // Builds `SocialRedirectionViewModel` from a redirection use case made by a parent
        // builder, the dispatchers, the social deep link and the social user helper.
        85 -> {
          val redirectionUseCase = parentFactory.redirectionUseCase()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val socialDeepLink = componentImpl.socialDeepLinkProvider.get()
          val socialUserHelper = componentImpl.socialUserHelperProvider.get()
          return social.redirection.presentation.SocialRedirectionViewModel(redirectionUseCase,
              dispatchers, socialDeepLink, socialUserHelper) as T
        }
        // Builds `SplashViewModel`. It needs `splashPresenterFactoryProvider` assigned, and it
        // calls the singleton method `registerApplicationEntranceUseCase()` once per build.
        86 -> {
          val splashPresenterFactory = parentFactory.splashPresenterFactoryProvider.get()
          val registerApplicationEntranceUseCase = componentImpl.registerApplicationEntranceUseCase()
          return SplashViewModel(splashPresenterFactory, registerApplicationEntranceUseCase) as T
        }
        87 -> return SplashPresenterFactory(this) as T
        // Builds `SportsViewModel`, whose only input is the common helper.
        88 -> {
          val commonHelper = componentImpl.commonHelperProvider.get()
          return SportsViewModel(commonHelper) as T
        }
        // Builds `StreamPlayerViewModel` entirely from singleton values. Among them is the streams
        // availability reader that branch 43 also reads.
        89 -> {
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val baseUrl = componentImpl.baseUrlRepositoryProvider.get()
          val streamRepository = componentImpl.streamRepositoryProvider.get()
          val streamConfig = componentImpl.streamConfigProvider.get()
          val streamSettings = componentImpl.streamSettingsProvider.get()
          val dataStoreHelper = componentImpl.defaultDataStoreHelperProvider.get()
          val streamsAvailabilityReader = componentImpl.streamsAvailabilityReaderProvider.get()
          return StreamPlayerViewModel(settingsHelper, baseUrl, streamRepository, streamConfig,
              streamSettings, dataStoreHelper, streamsAvailabilityReader) as T
        }
        // Builds the casino `TournamentsHomeViewModel`. The join use case is made here over a
        // repository from a method of `parentFactory.componentImpl`.
        90 -> {
          val clock = componentImpl.clockProvider.get()
          val casinoTournamentsUseCase = parentFactory.casinoTournamentsUseCase()
          val casinoTournamentDetailsUseCase = parentFactory.casinoTournamentDetailsUseCase()
          val casinoTournamentsRepository =
              parentFactory.componentImpl.casinoTournamentsRepository()
          val joinTournamentUseCase =
              tournaments.casino.domain.usecases.JoinTournamentUseCase(casinoTournamentsRepository)
          val tournamentsMapper = parentFactory.tournamentsMapper()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val dispatchers = componentImpl.dispatchersProvider.get()
          return TournamentsHomeViewModel(clock, casinoTournamentsUseCase,
              casinoTournamentDetailsUseCase, joinTournamentUseCase, tournamentsMapper,
              sbCasinoUserHelper, dispatchers) as T
        }
        // Same shape as branch 90, but for the sportsbook `TournamentsHomeViewModel`; it adds the
        // common helper and the tracker. Both branches call the same parent builder
        // `tournamentsMapper()`.
        91 -> {
          val clock = componentImpl.clockProvider.get()
          val sportsbookTournamentsUseCase = parentFactory.sportsbookTournamentsUseCase()
          val sportsbookTournamentDetailsUseCase = parentFactory.sportsbookTournamentDetailsUseCase()
          val sportsbookTournamentsRepository =
              parentFactory.componentImpl.sportsbookTournamentsRepository()
          val joinSportsbookTournamentUseCase =
              tournaments.sportsbook.domain.usecases.JoinSportsbookTournamentUseCase(sportsbookTournamentsRepository)
          val tournamentsMapper = parentFactory.tournamentsMapper()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val dispatchers = componentImpl.dispatchersProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val tracker = componentImpl.trackerProvider.get()
          return tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel(clock,
              sportsbookTournamentsUseCase, sportsbookTournamentDetailsUseCase,
              joinSportsbookTournamentUseCase, tournamentsMapper, sbCasinoUserHelper, dispatchers,
              commonHelper, tracker) as T
        }
        // Builds `UnifiedOfferPageViewModel`. The offers and offer-details use cases and the timer
        // come from singleton methods, and the mapper comes from a parent builder.
        92 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val unifiedOffersUseCase = componentImpl.unifiedOffersUseCase()
          val unifiedOfferDetailsUseCase = componentImpl.unifiedOfferDetailsUseCase()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val reliableFreeSpins = componentImpl.reliableFreeSpinsProvider.get()
          val unifiedOfferMapper = parentFactory.unifiedOfferMapper()
          val timer = componentImpl.timer()
          val commonHelper = componentImpl.commonHelperProvider.get()
          return UnifiedOfferPageViewModel(savedStateHandle, unifiedOffersUseCase,
              unifiedOfferDetailsUseCase, sbCasinoUserHelper, reliableFreeSpins,
              unifiedOfferMapper, timer, commonHelper) as T
        }
        // Builds `UpcomingFragmentViewModel`. The filters helper is made over the dispatchers and
        // sportsbook navigator of `parentFactory.componentImpl`, a separate read from
        // `dispatchers` above.
        93 -> {
          val savedStateHandle = ViewModelComponentImpl.savedStateHandleOf(parentFactory)
          val dispatchers = componentImpl.dispatchersProvider.get()
          val upcomingEventsUseCase = parentFactory.upcomingEventsUseCase()
          val singletonComponent = parentFactory.componentImpl
          val filtersDispatchers = singletonComponent.dispatchersProvider.get()
          val filtersNavigator = singletonComponent.sportsbookNavigatorProvider.get()
          val upcomingFiltersHelper =
              gr.valdelor.sportsbook.viewModels.UpcomingFiltersHelper(filtersDispatchers,
              filtersNavigator)
          val hotTabDelegate = parentFactory.hotTabDelegate()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val assetsRepo = componentImpl.assetsRepoProvider.get()
          val betSlip = componentImpl.betSlipProvider.get()
          // The local configuration is read twice here: once for `BetBuilderPlusFilters` and once
          // for the `BetBuilderShortBubbleProvider` passed into it.
          val betBuilderPlusUseCase = gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusFilters(componentImpl.localConfigurationProvider.get(), gr.valdelor.sportsbook.betbuilder.BetBuilderShortBubbleProvider(componentImpl.localConfigurationProvider.get()))
          val betBuilderPlusFactory = parentFactory.betBuilderPlusFactoryProvider.get()
          val upcomingCalendarDelegate = parentFactory.upcomingCalendarDelegate()
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          return UpcomingFragmentViewModel(savedStateHandle, dispatchers, upcomingEventsUseCase,
              upcomingFiltersHelper, hotTabDelegate, commonHelper, assetsRepo, betSlip,
              betBuilderPlusUseCase, betBuilderPlusFactory, upcomingCalendarDelegate,
              settingsHelper) as T
        }
        // Returns a new `BetBuilderPlusServiceFactory` around this switching provider.
        94 -> return BetBuilderPlusServiceFactory(this) as T
        // Builds `VirtualsLobbyCasinoViewModel`. The value passed as `selfDestructingSharedPrefs`
        // comes from `layoutStorageProvider`, and the video pool comes from the same singleton
        // provider as in branch 29.
        95 -> {
          val virtualsLobbyRepository = parentFactory.virtualsLobbyRepository()
          val dispatchers = componentImpl.dispatchersProvider.get()
          val commonHelper = componentImpl.commonHelperProvider.get()
          val sbCasinoUserHelper = componentImpl.userHelperProvider.get() as SbCasinoUserHelper
          val settingsHelper = componentImpl.localConfigurationProvider.get() as common.helpers.TerritoryManager
          val selfDestructingSharedPrefs = componentImpl.layoutStorageProvider.get()
          val videoPool = componentImpl.videoPoolProvider.get()
          val deepLinkHandler = componentImpl.deepLinkHandlerProvider.get()
          return VirtualsLobbyCasinoViewModel(virtualsLobbyRepository, dispatchers, commonHelper,
              sbCasinoUserHelper, settingsHelper, selfDestructingSharedPrefs, videoPool, deepLinkHandler) as T
        }
        // Builds `WelcomeViewModel` from the dispatchers, a welcome use case made by a parent
        // builder, and two analytics providers.
        96 -> {
          val dispatchers = componentImpl.dispatchersProvider.get()
          val welcomeUseCase = parentFactory.welcomeUseCase()
          val socialAnalytics = componentImpl.socialAnalyticsProvider.get()
          val welcomeAnalytics = componentImpl.welcomeAnalyticsProvider.get()
          return social.onboarding.presentation.welcome.WelcomeViewModel(dispatchers,
              welcomeUseCase, socialAnalytics, welcomeAnalytics) as T
        }
        // Builds `WinStreakHomeViewModel`. As in branch 22, its clock is the time wrapper, not the
        // value of `clockProvider`.
        97 -> {
          val clock = componentImpl.timeWrapperProvider.get()
          return winStreak.home.ui.WinStreakHomeViewModel(clock) as T
        }
        // Branches 98 and 99 close the block with factories around this switching provider.
        // Through `get()`, an index of 100 or more never reaches this `when`, because `index /
        // 100` is then at least 1 and throws.
        98 -> return RenlaFenPresenterFactory(this) as T
        99 -> return AvailableCyroVanViewModelFactory(this) as T
        else -> throw AssertionError(index)
      }
    }
  }
}
