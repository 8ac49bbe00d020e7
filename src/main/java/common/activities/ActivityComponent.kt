/*
 * Holds the dependency-injection bindings for one activity scope: two required component
 * references and a long list of mutable, nullable slots, each holding a provider for a screen
 * model, use case, delegate, repository or factory. The class has no logic of its own. Code
 * outside it must assign appComponent and activityComponent before either is read, and fills the
 * nullable slots as it needs them. Until a slot is assigned, reading it gives null. Slots typed
 * BindingProvider<*> hide their element type, while slots typed dagger.internal.e keep a concrete
 * type argument, so the two groups are read differently.
 */
package common.activities

import renlaFen.presentation.RenlaFenSharedViewModel
import androidx.lifecycle.SavedStateHandle
import arena.presentation.entry.StarArenaHostViewModel
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.listing.ListingScreenViewModel
import renbeTo.presentation.RenbeToViewModel
import calendar.v3.presentation.screens.CalendarViewModel
import casino.helpers.CasinoLobbyItemsManager
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.BetanoJackpotsWinViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoShareTopWinItemViewModel
import casino.viewModels.GenericGameViewModel
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationBarDelegateImpl
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import casino.viewModels.reliablefreespins.RfsEligibilitiesViewModel
import casino.viewModels.reliablefreespins.RfsGameSelectionViewModel
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatorySlice
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularEntryPointDelegate
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.myaccount.GooglePayDepositFlowHandler
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import copilot.data.repositories.ChatRepository
import gr.valdelor.sportsbook.acca.presentation.delegates.AccaDelegate
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate
import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.betcopilot.usecase.ArticleLinksFetcher
import gr.valdelor.sportsbook.betcopilot.usecase.PromptsFetcher
import gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsUseCase
import gr.valdelor.sportsbook.foryou.presentation.calendar.CalendarSegment
import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.live.LiveDependencies
import gr.valdelor.sportsbook.live.LiveEventHelper
import gr.valdelor.sportsbook.live.LiveEventRecentlyViewedUseCase
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.MyFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.presenters.SplashPresenter
import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.stepper.data.MarketDigitsRepository
import gr.valdelor.sportsbook.viewModels.HighlightsViewModel
import master.details.data.MasterDetailsStateHolder
import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel
import social.avatarEditor.AvatarEditorViewModel
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.createPost.selectPost.presentation.SelectPostViewModel
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.helpers.FollowersHelper
import social.followrequests.presentation.FollowRequestsViewModel
import social.leaderboardPoints.presentation.points.LeaderboardPointsViewModel
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel
import social.profile.presentation.ProfileViewModel
import social.profileSettings.presentation.ProfileSettingsViewModel
import social.singlePost.presentation.SinglePostPageViewModel
import social.suggestions.presentation.SuggestionsViewModel
import telnoFen.casino.ui.CasinoTelnoFenViewModel
import telnoFen.sportsbook.ui.SportsbookTelnoFenViewModel
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.shared.presentation.screens.SharedTournamentViewModel
import trivia.presentation.TriviaGameViewModel
import cyroVan.available.ui.AvailableCyroVanViewModel
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

/**
 * Every member is a public var, so any holder of a reference can replace a binding at any time.
 * Because a slot holds a reference, every later reader sees the replacement, and readers that
 * already took the old value keep it.
 */
class ActivityComponent : DaggerActivityInjector {
  /**
   * Reading this lateinit property before it is assigned throws
   * UninitializedPropertyAccessException instead of returning null. Inside this class,
   * ::appComponent.isInitialized can test for assignment before the first read.
   */
  lateinit var appComponent: AppComponent

  /**
   * Follows the same lateinit rule as appComponent. Its type is ParentComponent, so go by that
   * type, not by the property name, which repeats the idea of an activity component.
   */
  lateinit var activityComponent: ParentComponent

  /**
   * Holds an androidx SavedStateHandle, the key-value state that view models can restore after the
   * process is recreated, despite the store-like name. It stays null until assigned, so callers
   * need a null check or a safe call.
   */
  var viewModelStore: SavedStateHandle? = null

  /**
   * Like every BindingProvider<*> slot, this starts null. The star projection means a read gives a
   * provider of unknown element type, so a caller must cast what it obtains to the type it
   * expects.
   */
  var accountInfoCardViewModel: BindingProvider<*>? = null

  var accountSettingsViewModel: BindingProvider<*>? = null

  var presetsViewModel: BindingProvider<*>? = null

  /**
   * Unlike the BindingProvider<*> slots, a dagger.internal.e slot fixes its type argument, here
   * PromptsFetcher, so readers get a typed value without a cast.
   */
  var betCopilotUseCase: dagger.internal.e<PromptsFetcher>? = null

  /**
   * Typed to ArticleLinksFetcher. It sits beside betCopilotUseCase and
   * betCopilotRepositoryProvider, but each of the three is assigned and read on its own.
   */
  var articleLinksFetcherProvider: dagger.internal.e<ArticleLinksFetcher>? = null

  var betCopilotRepositoryProvider: dagger.internal.e<InsightRepository>? = null

  var betCopilotMapperProvider: BindingProvider<*>? = null

  /**
   * This slot and betanoJackpotsInfoViewModel are untyped BindingProvider<*> slots. The typed
   * jackpots factories are stored further down, under different names.
   */
  var betanoJackpotsGamePlayViewModel: BindingProvider<*>? = null

  var betanoJackpotsInfoViewModel: BindingProvider<*>? = null

  var homeDataProvider: BindingProvider<*>? = null

  var betOfDayProvider: BindingProvider<*>? = null

  var betRecommendationsProvider: BindingProvider<*>? = null

  var betslipFragmentViewModel: BindingProvider<*>? = null

  /**
   * Holds GooglePayDepositFlowHandler.Factory rather than a handler instance. The other slots
   * whose type ends in .Factory follow the same pattern, so callers get the factory type, not the
   * finished object.
   */
  var googlePayDepositFlowHandler: dagger.internal.e<GooglePayDepositFlowHandler.Factory>? = null

  var betslipQuickDepositViewModel: BindingProvider<*>? = null

  var betslipSettingsViewModel: BindingProvider<*>? = null

  var betslipShareBetViewModel: BindingProvider<*>? = null

  var betslipAmountsProvider: BindingProvider<*>? = null

  var evdeNexViewModel: BindingProvider<*>? = null

  var betslipProvider: BindingProvider<*>? = null

  var casinoViewModel: BindingProvider<*>? = null

  var betslipSelectionProvider: BindingProvider<*>? = null

  var collapsedBetslipViewModel: BindingProvider<*>? = null

  /**
   * Holds the ChatRepository typed. copilotChatViewModel, on the next line, stays untyped.
   */
  var copilotRepository: dagger.internal.e<ChatRepository>? = null

  var copilotChatViewModel: BindingProvider<*>? = null

  var createAliasViewModel: BindingProvider<*>? = null

  var createEvdeNexUseCase: BindingProvider<*>? = null

  var evdeNexProvider: BindingProvider<*>? = null

  var editAvatarViewModel: BindingProvider<*>? = null

  var casinoProvider: BindingProvider<*>? = null

  /**
   * This slot and the two after it hold factory types for the for-you bets, favourite leagues and
   * calendar segments. forYouFragmentViewModel, in contrast, is untyped.
   */
  var forYouBetsProvider: dagger.internal.e<ForYouBetsUseCase.Factory>? = null

  var forYouFavoritesProvider: dagger.internal.e<ForYouFavoriteLeaguesUseCase.Factory>? = null

  var forYouCalendarProvider: dagger.internal.e<CalendarSegment.Factory>? = null

  /**
   * The type argument RecyclerItemDiff is fixed here. A reader therefore gets
   * ComponentUseCaseProvider.Factory<RecyclerItemDiff> and cannot store a factory with any other
   * item type in this slot.
   */
  var componentUseCaseProvider: dagger.internal.e<ComponentUseCaseProvider.Factory<RecyclerItemDiff>>? = null

  var forYouFragmentViewModel: BindingProvider<*>? = null

  var gameRtpViewModel: BindingProvider<*>? = null

  /**
   * AccaDelegate and PopularEntryPointDelegate are stored as the delegates themselves. The next
   * three slots store factory types instead.
   */
  var accaDelegateProvider: dagger.internal.e<AccaDelegate>? = null

  var popularLeaguesDelegateProvider: dagger.internal.e<PopularEntryPointDelegate>? = null

  var betCopilotEntrypointDelegateProvider: dagger.internal.e<BetCopilotEntrypointDelegate.Factory>? = null

  var topEventsDelegateProvider: dagger.internal.e<TopEventsDelegate.Factory>? = null

  var starPlayersProvider: dagger.internal.e<StarPlayersUseCase.Factory>? = null

  var homeFragmentViewModel: BindingProvider<*>? = null

  /**
   * leaderboardViewModel, leaderboardProvider2 and leaderboardProvider are three separate untyped
   * slots. Assigning one leaves the others null.
   */
  var leaderboardViewModel: BindingProvider<*>? = null

  /**
   * Holds GetEventUseCase directly, not a factory.
   */
  var getEventUseCase: dagger.internal.e<GetEventUseCase>? = null

  /**
   * Holds a MarketDigitsRepository, whatever the stepper-like name suggests.
   */
  var stepperRepository: dagger.internal.e<MarketDigitsRepository>? = null

  var liveEventMarketUseCase: dagger.internal.e<LiveEventMarketUseCase.Factory>? = null

  /**
   * Holds the recently-viewed use case itself. The neighbouring liveEventMarketUseCase holds only
   * a factory type.
   */
  var liveEventRecentlyViewedUseCase: dagger.internal.e<LiveEventRecentlyViewedUseCase>? = null

  /**
   * Typed to LiveDependencies, a different type from the live view model slots around it.
   */
  var liveEventsProvider: dagger.internal.e<LiveDependencies>? = null

  var liveEventHelper: dagger.internal.e<LiveEventHelper.Factory>? = null

  var liveEventDetailsViewModel: BindingProvider<*>? = null

  var liveStreamViewModel: BindingProvider<*>? = null

  var loyaltyOverviewViewModel: BindingProvider<*>? = null

  var loyaltyTransactionsViewModel: BindingProvider<*>? = null

  var loyaltyHostViewModel: BindingProvider<*>? = null

  var accountProvider: BindingProvider<*>? = null

  /**
   * Holds a MasterDetailsStateHolder typed, while the master view model and use case slots after
   * it are untyped.
   */
  var masterDataProvider: dagger.internal.e<MasterDetailsStateHolder>? = null

  var masterV2DetailsViewModel: BindingProvider<*>? = null

  var masterHomeViewModel: BindingProvider<*>? = null

  /**
   * A separate slot from leaderboardViewModel and leaderboardProvider, with no link between their
   * values.
   */
  var leaderboardProvider2: BindingProvider<*>? = null

  var assetsProvider: BindingProvider<*>? = null

  var masterDetailsUseCaseProvider: BindingProvider<*>? = null

  var masterHomeProvider: BindingProvider<*>? = null

  var commonHelperProvider: BindingProvider<*>? = null

  var dashboardViewModel: BindingProvider<*>? = null

  var notificationCenterHostViewModel: BindingProvider<*>? = null

  var masterDetailsCompositionProvider: BindingProvider<*>? = null

  var hotTabProvider: BindingProvider<*>? = null

  var notificationProvider: BindingProvider<*>? = null

  var notificationCountProvider: BindingProvider<*>? = null

  var notificationBadgeProvider: BindingProvider<*>? = null

  var mutualsProvider: BindingProvider<*>? = null

  var feedProvider: BindingProvider<*>? = null

  /**
   * Holds PreEventMarketUseCase.Factory despite the popular-accas name. Go by the type when
   * reading it.
   */
  var popularAccasProvider: dagger.internal.e<PreEventMarketUseCase.Factory>? = null

  var popularLeaguesProvider: BindingProvider<*>? = null

  var leaderboardRankingProvider: BindingProvider<*>? = null

  var createReplayUseCase: BindingProvider<*>? = null

  var createSearchCopilotUseCase: BindingProvider<*>? = null

  var createTournamentDetailsUseCase: BindingProvider<*>? = null

  var missionsViewModel: BindingProvider<*>? = null

  var missionsHostViewModel: BindingProvider<*>? = null

  var highlightsUseCaseProvider: BindingProvider<*>? = null

  var onboardingUseCaseProvider: BindingProvider<*>? = null

  var editAvatarGalleryViewModel: BindingProvider<*>? = null

  var profileHelperProvider: BindingProvider<*>? = null

  var leaderboardProvider: BindingProvider<*>? = null

  var lineupsProvider: BindingProvider<*>? = null

  /**
   * Holds SplashPresenter.Factory. The name mentions live, but the type does not.
   */
  var livePresenterProvider: dagger.internal.e<SplashPresenter.Factory>? = null

  var liveVisualizationsProvider: BindingProvider<*>? = null

  var liveOpenBetsProvider: BindingProvider<*>? = null

  var notificationCenterProvider: BindingProvider<*>? = null

  /**
   * Untyped slot. betBuilderPlusProvider2 further down is a separate, typed slot holding
   * BetBuilderPlusUpcomingDelegate.Factory.
   */
  var betBuilderPlusProvider: BindingProvider<*>? = null

  var activeRewardsProvider: BindingProvider<*>? = null

  var homeViewModelProvider: BindingProvider<*>? = null

  var betBuilderPlusProvider2: dagger.internal.e<BetBuilderPlusUpcomingDelegate.Factory>? = null

  var betBuilderPlusViewModel: BindingProvider<*>? = null

  var betBuilderPlusUpcomingViewModel: BindingProvider<*>? = null

  var betBuilderPlusSharedViewModel: BindingProvider<*>? = null

  var renlaFenHostViewModel: BindingProvider<*>? = null

  /**
   * Holds RenlaFenSharedViewModel.Factory. renlaFenHostViewModel, just above, is untyped.
   */
  var renlaFenViewModelProvider: dagger.internal.e<RenlaFenSharedViewModel.Factory>? = null

  var availableCyroVanViewModelProvider: dagger.internal.e<AvailableCyroVanViewModel.Factory>? = null

  var battleScreenViewModelProvider: dagger.internal.e<BattleScreenViewModel.Factory>? = null

  var renbeToViewModelProvider: dagger.internal.e<RenbeToViewModel.Factory>? = null

  /**
   * Holds the exit-intent jackpots view model factory, despite the casino-details name.
   */
  var casinoDetailsProvider: dagger.internal.e<BetanoJackpotsExitIntentViewModel.Factory>? = null

  /**
   * Holds the opted-out jackpots view model factory.
   */
  var casinoFeatureViewModel: dagger.internal.e<BetanoJackpotsOptedOutViewModel.Factory>? = null

  /**
   * Holds the jackpots win view model factory. casinoLobbyProvider2 is a separate slot typed to
   * CasinoLobbyItemsManager.Factory.
   */
  var casinoLobbyProvider: dagger.internal.e<BetanoJackpotsWinViewModel.Factory>? = null

  var calendarProvider: dagger.internal.e<CalendarViewModel.Factory>? = null

  var casinoCategoryPageViewModelProvider: dagger.internal.e<CasinoCategoryPageViewModel.Factory>? = null

  var casinoFilteredGamesProvider: dagger.internal.e<CasinoFilteredGamesViewModel.Factory>? = null

  var casinoFiltersProvider: dagger.internal.e<CasinoFiltersV2ViewModel.Factory>? = null

  var casinoGameInfoProvider: dagger.internal.e<CasinoGameInfoViewModel.Factory>? = null

  var casinoGamesForYouProvider: dagger.internal.e<CasinoGamesForYouViewModel.Factory>? = null

  var missionsDetailsProvider: dagger.internal.e<MissionDetailsViewModel.Factory>? = null

  var missionsInnerProvider: dagger.internal.e<CasinoMissionInnerScreenViewModel.Factory>? = null

  /**
   * Separate from casinoLobbyProvider. Assigning one does not affect the other.
   */
  var casinoLobbyProvider2: dagger.internal.e<CasinoLobbyItemsManager.Factory>? = null

  var casinoProviderProvider: dagger.internal.e<CasinoProviderViewModel.Factory>? = null

  var casinoSearchProvider: dagger.internal.e<CasinoSearchViewModel.Factory>? = null

  var casinoShareTopWinItemViewModelProvider: dagger.internal.e<CasinoShareTopWinItemViewModel.Factory>? = null

  var casinoTelnoFenProvider: dagger.internal.e<CasinoTelnoFenViewModel.Factory>? = null

  var avatarEditorProvider: dagger.internal.e<AvatarEditorViewModel.Factory>? = null

  var createPostProvider: dagger.internal.e<FinalizePostViewModel.Factory>? = null

  var followRequestsProvider: dagger.internal.e<FollowRequestsViewModel.Factory>? = null

  var followersHelperProvider: dagger.internal.e<FollowersHelper.Factory>? = null

  var followersProvider: dagger.internal.e<FollowersViewModel.Factory>? = null

  /**
   * This slot and the next three hold factories for the favourite, launch and regulatory slices
   * and for GamePlayViewModel, all typed.
   */
  var casinoFavouriteProvider: dagger.internal.e<FavouriteSlice.Factory>? = null

  var gameLaunchProvider: dagger.internal.e<GameLaunchSlice.Factory>? = null

  var gamePlayRegulatoryProvider: dagger.internal.e<GamePlayRegulatorySlice.Factory>? = null

  var casinoGameplayProvider: dagger.internal.e<GamePlayViewModel.Factory>? = null

  /**
   * Holds GameBottomNavigationBarDelegateImpl.Factory despite the predictions-style name.
   */
  var createSubmitMasterV2PredictionsUseCase: dagger.internal.e<GameBottomNavigationBarDelegateImpl.Factory>? = null

  /**
   * Holds GenericGameViewModel.Factory despite the copilot-query name.
   */
  var createSearchCopilotQueryUseCase: dagger.internal.e<GenericGameViewModel.Factory>? = null

  /**
   * Holds HighlightsViewModel.Factory despite the timer-style name.
   */
  var createTimestampTimer: dagger.internal.e<HighlightsViewModel.Factory>? = null

  var leaderboardPointsProvider: dagger.internal.e<LeaderboardPointsViewModel.Factory>? = null

  var leaguePickerProvider: dagger.internal.e<LeaguePickerViewModel.Factory>? = null

  /**
   * Holds a LiveEventWatchlistDelegate instance, not a lineups view model or a factory.
   */
  var lineupsViewModelProvider: dagger.internal.e<LiveEventWatchlistDelegate>? = null

  var listingScreenProvider: dagger.internal.e<ListingScreenViewModel.Factory>? = null

  /**
   * Holds MyFavoriteLeaguesUseCase.Factory, typed, unlike the untyped slots near the top.
   */
  var favoriteLeaguesProvider: dagger.internal.e<MyFavoriteLeaguesUseCase.Factory>? = null

  var liveOverviewProvider: dagger.internal.e<LiveOverviewViewModelRefactoring.Factory>? = null

  /**
   * Holds LoginOtpViewModel.Factory.
   */
  var otpProvider: dagger.internal.e<LoginOtpViewModel.Factory>? = null

  var loyaltyHubProvider: dagger.internal.e<LoyaltyHubViewModel.Factory>? = null

  var itemDetailsProvider: dagger.internal.e<MarketplaceItemDetailsViewModel.Factory>? = null

  var marketplaceShelfProvider: dagger.internal.e<MarketplaceShelfViewModel.Factory>? = null

  /**
   * Holds the factory for the notification-centre details view model. notificationCenterProvider
   * is a separate, untyped slot.
   */
  var notificationCenterDetailsViewModelProvider: dagger.internal.e<NotificationCenterDetailsViewModel.Factory>? = null

  var participatingCyroVanViewModelProvider: dagger.internal.e<ParticipatingCyroVanViewModel.Factory>? = null

  var pointsDetailsProvider: dagger.internal.e<PointsDetailsViewModel.Factory>? = null

  var profileSettingsProvider: dagger.internal.e<ProfileSettingsViewModel.Factory>? = null

  var profileProvider: dagger.internal.e<ProfileViewModel.Factory>? = null

  /**
   * This slot and rfsGameSelectionProvider hold the eligibility and game-selection factories for
   * the reliable free spins feature.
   */
  var rfsEligibilitiesProvider: dagger.internal.e<RfsEligibilitiesViewModel.Factory>? = null

  var rfsGameSelectionProvider: dagger.internal.e<RfsGameSelectionViewModel.Factory>? = null

  var selectPostProvider: dagger.internal.e<SelectPostViewModel.Factory>? = null

  var sessionLimitsProvider: dagger.internal.e<SessionLimitsViewModel.Factory>? = null

  var singlePostPageProvider: dagger.internal.e<SinglePostPageViewModel.Factory>? = null

  var sportsbookTelnoFenProvider: dagger.internal.e<SportsbookTelnoFenViewModel.Factory>? = null

  /**
   * Holds StarArenaHostViewModel.Factory under an arena-entry name.
   */
  var arenaEntryProvider: dagger.internal.e<StarArenaHostViewModel.Factory>? = null

  var suggestionsProvider: dagger.internal.e<SuggestionsViewModel.Factory>? = null

  /**
   * The casino TournamentDetailsViewModel is imported by its simple name, so this slot refers to
   * the casino variant.
   */
  var casinoTournamentDetailsProvider: dagger.internal.e<TournamentDetailsViewModel.Factory>? = null

  /**
   * The fully qualified sportsbook name is needed because the simple name
   * TournamentDetailsViewModel already points to the casino class imported at the top of the file.
   */
  var sportsbookTournamentDetailsProvider: dagger.internal.e<tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel.Factory>? = null

  /**
   * This slot and tournamentsListViewModel are untyped. sharedTournamentProvider, after them,
   * keeps its factory type.
   */
  var tournamentsHostViewModel: BindingProvider<*>? = null

  var tournamentsListViewModel: BindingProvider<*>? = null

  var sharedTournamentProvider: dagger.internal.e<SharedTournamentViewModel.Factory>? = null

  /**
   * Holds TriviaGameViewModel.Factory.
   */
  var triviaGameProvider: dagger.internal.e<TriviaGameViewModel.Factory>? = null

  /**
   * Typed to Any, so the compiler checks nothing about the stored value, and a reader must cast it
   * to the type it expects.
   */
  var objectProvider: dagger.internal.e<Any>? = null
}
