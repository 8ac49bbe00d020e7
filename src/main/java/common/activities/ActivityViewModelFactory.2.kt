/*
 * Builds the objects that activity-level screens need: a table of view model providers keyed by
 * class-name strings, and a set of factory methods that assemble mappers, use cases and helpers
 * from shared providers. All inputs come from lateinit fields, so whoever creates the factory must
 * assign `appComponent`, `activityComponent` and the provider fields before any method runs.
 * Reading an unassigned one throws `UninitializedPropertyAccessException`. Several factory methods
 * build on each other: `createEventHelper` calls `createEventsHelper`, and both followers mappers
 * gather their inputs through `createAnalyticsMapper` and `createSocialHelper`. Each call
 * constructs a new object graph around whatever the providers' `get()` returns.
 */
package common.activities

import arena.presentation.screens.battle.BattleScreenViewModel
import renlaFen.presentation.RenlaFenSharedViewModel
import arch.navigation_actions.utils.common.PherminaActionResolver
import evdeNex.domain.mappers.BonusMapper
import evdeNex.domain.mappers.EvdeNexMapper
import evdeNex.domain.mappers.FormatHelperHolder
import evdeNex.domain.mappers.bonusRewardProgress.BonusRewardProgressDetailsMapper
import evdeNex.domain.mappers.bonusRewardProgress.BonusRewardProgressMapper
import evdeNex.domain.mappers.bonusRewardProgress.BonusRewardProgressTypeMapper
import evdeNex.domain.usecasees.GetAvailableBonusesUseCase
import casino.viewModels.BetanoJackpotsOptedOutViewModel
import casino.viewModels.delegate.onBoardingTooltip.OnBoardingTooltipDelegate
import com.google.common.collect.ImmutableMap
import com.selrinix.notificationcenter.core.domain.usecases.ObserveAuthStateUseCase
import com.selrinix.notificationcenter.core.domain.usecases.SyncMessagesUseCase
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUpcomingDelegate
import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository
import gr.valdelor.sportsbook.betcopilot.usecase.GetArticleLinksUseCase
import gr.valdelor.sportsbook.foryou.presentation.events.ForYouEventsUseCase
import gr.valdelor.sportsbook.helpers.JerseyFactory
import gr.valdelor.sportsbook.helpers.PlayerMarketMapper
import gr.valdelor.sportsbook.helpers.SelectionModelBuilder
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ParticipantJerseysUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.ParticipantsUiMapper
import gr.valdelor.sportsbook.live.LiveDependencies
import gr.valdelor.sportsbook.live.LiveEventRecentlyViewedUseCase
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase
import gr.valdelor.sportsbook.stepper.data.MarketDigitsRepository
import notificationCenter.features.notificationsList.presentation.analytics.NotificationScreenAnalyticsHelper
import social.core.presentation.mappers.feed.FeedUiModelMapper
import social.core.presentation.mappers.trends.TrendsUiModelMapper
import social.followers.presentation.mappers.FollowRequestsUiModelMapper
import social.followers.presentation.mappers.FollowersMappers
import social.followers.presentation.mappers.FollowersUiModelMapper
import social.followrequests.presentation.mappers.FollowRequestMapper
import social.onboarding.domain.usecases.LoadAvatarPresetsUseCase
import social.onboarding.domain.usecases.ObserveAvatarPresetsUseCase
import social.profile.helpers.FollowersLabelHelper
import social.profile.presentation.ProfileViewModel
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profileSettings.domain.usecases.ProfileSettingsRepositoryUseCase
import telnoFen.sportsbook.domain.mapping.OfferBetsMapper
import cyroVan.available.ui.AvailableCyroVanViewModel

/**
 * Extends `LifecycleContracts` and overrides its `getViewModelFactoryMap`. The class holds no
 * state besides the lateinit fields below, which are assigned from outside rather than through a
 * constructor.
 */
class ActivityViewModelFactory : LifecycleContracts() {
    /**
     * Source of nearly every dependency the create methods use, through its provider fields'
     * `get()` and its own `createBetCopilotRepository()`. Each method reads this field when it
     * runs, so a later reassignment changes what subsequent calls build.
     */
    lateinit var appComponent: AppComponent
    /**
     * In these methods it supplies the social formatter, used by both followers mappers, and the
     * profile mapper, used by `createFollowersUiMapper`.
     */
    lateinit var activityComponent: ActivityComponent
    lateinit var savedStateHandle: androidx.lifecycle.o0
    /**
     * Each `SwitchingProvider` field from here down is the value of one entry in
     * `getViewModelFactoryMap`. They are star-projected and stored in a `<String, Any>` map, so
     * nothing here checks which type a provider yields against the key it is filed under.
     */
    lateinit var accountInfoCardViewModel: SwitchingProvider<*>
    lateinit var accountSettingsViewModel: SwitchingProvider<*>
    lateinit var presetsViewModel: SwitchingProvider<*>
    lateinit var betCopilotRepositoryProvider: dagger.internal.e<InsightRepository>
    lateinit var betCopilotMapperProvider: SwitchingProvider<*>
    lateinit var betanoJackpotsGamePlayViewModel: SwitchingProvider<*>
    lateinit var betanoJackpotsInfoViewModel: SwitchingProvider<*>
    lateinit var homeDataProvider: SwitchingProvider<*>
    lateinit var betOfDayProvider: SwitchingProvider<*>
    lateinit var betRecommendationsProvider: SwitchingProvider<*>
    lateinit var betslipFragmentViewModel: SwitchingProvider<*>
    lateinit var betslipQuickDepositViewModel: SwitchingProvider<*>
    lateinit var betslipSettingsViewModel: SwitchingProvider<*>
    lateinit var betslipShareBetViewModel: SwitchingProvider<*>
    lateinit var betslipAmountsProvider: SwitchingProvider<*>
    lateinit var evdeNexViewModel: SwitchingProvider<*>
    lateinit var betslipProvider: SwitchingProvider<*>
    lateinit var casinoViewModel: SwitchingProvider<*>
    lateinit var betslipSelectionProvider: SwitchingProvider<*>
    lateinit var collapsedBetslipViewModel: SwitchingProvider<*>
    lateinit var copilotChatViewModel: SwitchingProvider<*>
    lateinit var createAliasViewModel: SwitchingProvider<*>
    lateinit var createEvdeNexUseCase: SwitchingProvider<*>
    lateinit var evdeNexProvider: SwitchingProvider<*>
    lateinit var editAvatarViewModel: SwitchingProvider<*>
    lateinit var casinoProvider: SwitchingProvider<*>
    lateinit var forYouFragmentViewModel: SwitchingProvider<*>
    lateinit var gameRtpViewModel: SwitchingProvider<*>
    lateinit var homeFragmentViewModel: SwitchingProvider<*>
    lateinit var leaderboardViewModel: SwitchingProvider<*>
    lateinit var getEventUseCase: dagger.internal.e<GetEventUseCase>
    lateinit var stepperRepository: dagger.internal.e<MarketDigitsRepository>
    lateinit var liveEventMarketUseCase: dagger.internal.e<LiveEventMarketUseCase.Factory>
    lateinit var liveEventRecentlyViewedUseCase: dagger.internal.e<LiveEventRecentlyViewedUseCase>
    lateinit var liveEventsProvider: dagger.internal.e<LiveDependencies>
    lateinit var liveEventHelper: dagger.internal.e<LiveEventWatchlistDelegate.Factory>
    lateinit var liveEventDetailsViewModel: SwitchingProvider<*>
    lateinit var howToEarnViewModel: SwitchingProvider<*>
    lateinit var loyaltyOverviewViewModel: SwitchingProvider<*>
    lateinit var loyaltyTransactionsViewModel: SwitchingProvider<*>
    lateinit var loyaltyHostViewModel: SwitchingProvider<*>
    lateinit var accountProvider: SwitchingProvider<*>
    lateinit var masterV2DetailsViewModel: SwitchingProvider<*>
    lateinit var masterHomeViewModel: SwitchingProvider<*>
    lateinit var masterHowToPlayViewModel: SwitchingProvider<*>
    lateinit var assetsProvider: SwitchingProvider<*>
    lateinit var masterDetailsUseCaseProvider: SwitchingProvider<*>
    lateinit var masterHomeProvider: SwitchingProvider<*>
    lateinit var commonHelperProvider: SwitchingProvider<*>
    lateinit var dashboardViewModel: SwitchingProvider<*>
    lateinit var notificationCenterHostViewModel: SwitchingProvider<*>
    lateinit var masterDetailsCompositionProvider: SwitchingProvider<*>
    lateinit var hotTabProvider: SwitchingProvider<*>
    lateinit var notificationProvider: SwitchingProvider<*>
    lateinit var notificationCountProvider: SwitchingProvider<*>
    lateinit var notificationBadgeProvider: SwitchingProvider<*>
    lateinit var mutualsProvider: SwitchingProvider<*>
    lateinit var feedProvider: SwitchingProvider<*>
    lateinit var popularLeaguesProvider: SwitchingProvider<*>
    lateinit var leaderboardRankingProvider: SwitchingProvider<*>
    lateinit var createReplayUseCase: SwitchingProvider<*>
    lateinit var createSearchCopilotUseCase: SwitchingProvider<*>
    lateinit var createTournamentDetailsUseCase: SwitchingProvider<*>
    lateinit var missionsViewModel: SwitchingProvider<*>
    lateinit var searchCopilotViewModel: SwitchingProvider<*>
    lateinit var highlightsUseCaseProvider: SwitchingProvider<*>
    lateinit var onboardingUseCaseProvider: SwitchingProvider<*>
    lateinit var editAvatarGalleryViewModel: SwitchingProvider<*>
    lateinit var profileHelperProvider: SwitchingProvider<*>
    lateinit var leaderboardProvider: SwitchingProvider<*>
    lateinit var lineupsProvider: SwitchingProvider<*>
    lateinit var liveVisualizationsProvider: SwitchingProvider<*>
    lateinit var liveOpenBetsProvider: SwitchingProvider<*>
    lateinit var notificationCenterProvider: SwitchingProvider<*>
    lateinit var betBuilderPlusProvider: SwitchingProvider<*>
    lateinit var activeRewardsProvider: SwitchingProvider<*>
    lateinit var homeViewModelProvider: SwitchingProvider<*>
    lateinit var betBuilderPlusUpcomingDelegateFactory: dagger.internal.e<BetBuilderPlusUpcomingDelegate.Factory>
    lateinit var upcomingFragmentViewModel: SwitchingProvider<*>
    lateinit var virtualsLobbyCasinoViewModel: SwitchingProvider<*>
    lateinit var welcomeViewModel: SwitchingProvider<*>
    lateinit var winStreakHomeViewModel: SwitchingProvider<*>
    lateinit var renlaFenViewModelProvider: dagger.internal.e<RenlaFenSharedViewModel.Factory>
    lateinit var availableCyroVanViewModelProvider: dagger.internal.e<AvailableCyroVanViewModel.Factory>
    lateinit var battleScreenViewModelProvider: dagger.internal.e<BattleScreenViewModel.Factory>
    lateinit var casinoFeatureViewModel: dagger.internal.e<BetanoJackpotsOptedOutViewModel.Factory>
    lateinit var profileProvider: dagger.internal.e<ProfileViewModel.Factory>

    /**
     * `createPostMapper()` is called twice: once for the feed mapper's own first argument and once
     * for the `TrendsUiModelMapper` nested inside it. The two results are separate call results,
     * not one shared reference passed twice. The grid helper comes from
     * `socialGridHelperProvider`, not the `socialCoreGridHelperFactory` that
     * `createFollowersMapper` uses.
     */
    fun createFeedMapper(): FeedUiModelMapper {
        return FeedUiModelMapper(
            createPostMapper(),
            TrendsUiModelMapper(createPostMapper()),
            appComponent.socialGridHelperProvider.get()
        )
    }

    fun createNotificationsAnalytics(): NotificationScreenAnalyticsHelper {
        // The local copy shadows the property, so the lateinit field is read once and every
        // provider below comes from the same component even if the field is reassigned mid-call.
        val appComponent = appComponent
        val trackingService = appComponent.trackingProvider.get()
        val notificationAnalytics = appComponent.notificationAnalyticsProvider.get()
        // Built new on each call around the notification center repository, so the helper gets its
        // own sync use case rather than a shared one.
        val syncMessagesUseCase = SyncMessagesUseCase(
            appComponent.notificationCenterRepository.get()
        )
        // The configuration is cast to `TerritoryManager` at the constructor call. If the provider
        // yields any other type, the method throws `ClassCastException` instead of returning a
        // helper.
        val config = appComponent.localConfigurationProvider.get()
        return NotificationScreenAnalyticsHelper(
            trackingService, notificationAnalytics, syncMessagesUseCase, config as TerritoryManager, appComponent.timeProvider.get()
        )
    }

    /**
     * A new use case wrapping the profile settings repository is returned on every call.
     */
    fun createProfileSettingsUseCase(): ProfileSettingsRepositoryUseCase {
        return ProfileSettingsRepositoryUseCase(appComponent.profileSettingsRepositoryProvider.get())
    }

    fun createNotificationUseCase(): ObserveAuthStateUseCase {
        // The auth state source from the notification center provider is the only input of the
        // returned use case.
        val observeAuthState = appComponent.notificationCenterAuthProvider.get()
        return ObserveAuthStateUseCase(observeAuthState)
    }

    fun createFollowersMapper(): FollowRequestsUiModelMapper {
        // The inputs gathered here match those of `createFollowersUiMapper`, except that the
        // second one is the app component's core grid helper rather than the activity component's
        // profile mapper. Every call still runs all four builders.
        val socialHelper = activityComponent.createSocialFormatter()
        val followersGridHelper = appComponent.socialCoreGridHelperFactory.get()
        val analyticsMapper = createAnalyticsMapper()
        val helper = createSocialHelper()
        // The helpers built below are not passed on; the returned mapper takes no arguments.
        val followRequestMapper = FollowRequestMapper(
            socialHelper, followersGridHelper, analyticsMapper, helper
        )
        val followersLabelHelper = FollowersLabelHelper()
        val avatarPaletteMapper = AvatarPaletteMapper(0)
        val followersMappers = FollowersMappers()
        val requestsLabelHelper = FollowersLabelHelper()
        return FollowRequestsUiModelMapper()
    }

    fun createTelnoFenMapping(): OfferBetsMapper {
        // Same cast rule as elsewhere: a local configuration that is not a `TerritoryManager`
        // makes this throw `ClassCastException`. Chronos service and odds formatter are passed
        // through unchanged and in this order.
        val territoryManager = appComponent.localConfigurationProvider.get()
        val chronosService = appComponent.chronosProvider.get()
        val formatter = appComponent.oddsFormatterProvider.get()
        return OfferBetsMapper(
            territoryManager as TerritoryManager, chronosService, formatter
        )
    }

    fun createFollowersUiMapper(): FollowersUiModelMapper {
        // Four fresh inputs per call. The formatter and profile mapper come from the activity
        // component; the analytics mapper and social helper come from this factory's own builders.
        // They are passed positionally in the order the constructor declares.
        val socialHelper = activityComponent.createSocialFormatter()
        val profileMapper = activityComponent.createProfileMapper()
        val analyticsMapper = createAnalyticsMapper()
        val helper = createSocialHelper()
        return FollowersUiModelMapper(
            socialHelper, profileMapper, analyticsMapper, helper
        )
    }

    /**
     * The tooltip delegate depends only on the stored tooltip preferences, so two delegates built
     * here read the same preference source.
     */
    fun createOnBoardingTooltip(): OnBoardingTooltipDelegate {
        return OnBoardingTooltipDelegate(appComponent.tooltipPreferencesProvider.get())
    }

    fun createForYouEventsUseCase(): ForYouEventsUseCase {
        val controller = appComponent.sportsbookControllerProvider.get()
        val config = appComponent.localConfigurationProvider.get()
        val helper = appComponent.sportsbookHelperProvider.get()
        // `createSportsFeedDelegate()` runs once per use case. The same delegate type is also
        // built separately inside `createEventHelper`, so the two results do not share a delegate
        // through this factory.
        val sportsFeedDelegate = createSportsFeedDelegate()
        val trackingService = appComponent.trackingProvider.get()
        // Constructed here on every call rather than taken from `appComponent`, unlike the
        // dispatcher passed to `GetAvailableBonusesUseCase`.
        val dispatcherService = androidx.camera.camera2.internal.i2()
        // The assets repository is passed in the jersey slot, the last positional argument.
        // Reordering these seven arguments would only compile if the swapped types still matched,
        // so keep the order aligned with the constructor.
        val jerseyRepository = appComponent.assetsRepo.get()
        return ForYouEventsUseCase(
            controller,
            config as TerritoryManager,
            helper,
            sportsFeedDelegate,
            trackingService,
            dispatcherService,
            jerseyRepository
        )
    }

    fun createTopEventsMapper(): ParticipantsUiMapper {
        // The jerseys mapper is wrapped by the participants mapper and is not exposed on its own.
        // The territory manager cast throws `ClassCastException` if the configuration has another
        // type.
        val jerseysMapper = ParticipantJerseysUiMapper(
            appComponent.localConfigurationProvider.get() as TerritoryManager
        )
        return ParticipantsUiMapper(jerseysMapper)
    }

    fun createBetCopilotUseCase(): GetArticleLinksUseCase {
        // The repository comes from a method call on the app component rather than a provider
        // field's `get()`, so whatever that method returns on each call is what the use case
        // wraps.
        return GetArticleLinksUseCase(appComponent.createBetCopilotRepository())
    }

    fun createNavigationUtils(): PherminaActionResolver {
        // The resolver's only dependency is the deep-link script source taken from the app
        // component.
        val javascript = appComponent.deepLinkJavascript.get()
        return PherminaActionResolver(javascript)
    }

    fun createGetAvailableBonusesUseCase(): GetAvailableBonusesUseCase {
        // Shadowing the property pins one component for the whole nested construction below.
        val appComponent = appComponent
        val botService = appComponent.botServiceProvider.get()
        val dispatcherService = appComponent.dispatcherProvider.get()
        val chronosService = appComponent.chronosProvider.get()
        // `GetAvailableBonusesUseCase` receives the bot service, dispatcher and chronos service,
        // plus a mapper tree built inline. `EvdeNexMapper` contains a `BonusMapper` and a
        // `BonusRewardProgressMapper`, which in turn holds a details mapper and a type mapper.
        // `chronosProvider.get()` is called three times, `localizationProvider.get()` three times
        // and `currencyFormatterProvider.get()` twice, one call per consumer. Whether those calls
        // yield one shared instance depends on the providers, not on this code.
        return GetAvailableBonusesUseCase(
            botService,
            dispatcherService,
            chronosService,
            EvdeNexMapper(
                appComponent.localizationProvider.get(),
                appComponent.chronosProvider.get(),
                appComponent.currencyFormatterProvider.get(),
                BonusMapper(
                    appComponent.chronosProvider.get(),
                    appComponent.currencyFormatterProvider.get(),
                    appComponent.localizationProvider.get()
                ),
                BonusRewardProgressMapper(
                    BonusRewardProgressDetailsMapper(appComponent.localizationProvider.get()),
                    BonusRewardProgressTypeMapper()
                ),
                FormatHelperHolder()
            )
        )
    }

    fun createEventHelper(): PlayerMarketMapper {
        // Builds on `createEventsHelper`, so every `PlayerMarketMapper` carries its own
        // `SelectionModelBuilder` with its own betslip store lookup. A new `JerseyFactory` is also
        // made per call.
        val eventsHelper = createEventsHelper()
        val jerseyFactory = JerseyFactory()
        val sportsFeedDelegate = createSportsFeedDelegate()
        // Cast to `TerritoryManager` at the constructor call, so the same `ClassCastException`
        // rule applies. The resource provider is read last, directly from the app component.
        val territoryManager = appComponent.localConfigurationProvider.get()
        return PlayerMarketMapper(
            eventsHelper, jerseyFactory, sportsFeedDelegate, territoryManager as TerritoryManager, appComponent.resourceProvider.get()
        )
    }

    fun createOnboardingUseCase(): LoadAvatarPresetsUseCase {
        // Shares the onboarding domain repository provider with `createOnboardingStatusUseCase`.
        // This one wraps it in the loading use case, the other in the observing one.
        return LoadAvatarPresetsUseCase(appComponent.onboardingDomainRepositoryProvider.get())
    }

    fun createEventsHelper(): SelectionModelBuilder {
        // Combines the betslip store, the configuration cast to `TerritoryManager` and the odds
        // formatter. Both `createEventHelper` and any direct caller get a fresh builder.
        val betslipStore = appComponent.betslipStoreProvider.get()
        val territoryManager = appComponent.localConfigurationProvider.get()
        val formatter = appComponent.oddsFormatterProvider.get()
        return SelectionModelBuilder(betslipStore, territoryManager as TerritoryManager, formatter)
    }

    // Maps view model class names to their providers.
    override fun getViewModelFactoryMap(): dagger.internal.d<*> {
        // The expected size of 74 matches the 74 `put` calls below, so the builder sizes its
        // storage once. Guava's `ImmutableMap` keeps insertion order, and `build()` throws
        // `IllegalArgumentException` if any key appears twice. For example, the two
        // `TournamentsHomeViewModel` entries only coexist because their package prefixes differ.
        val map = ImmutableMap.builderWithExpectedSize<String, Any>(74)
            .put("social.accountInfoCard.presentation.AccountInfoCardViewModel", accountInfoCardViewModel)
            .put("social.accountSettings.presentation.f", accountSettingsViewModel)
            .put("social.onboarding.presentation.presets.h", presetsViewModel)
            .put("gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel", betCopilotMapperProvider)
            .put("casino.viewModels.BetanoJackpotsGamePlayViewModel", betanoJackpotsGamePlayViewModel)
            .put("casino.viewModels.BetanoJackpotsInfoViewModel", betanoJackpotsInfoViewModel)
            .put("casino.viewModels.h", homeDataProvider)
            .put("casino.viewModels.BetanoJackpotsWinnersViewModel", betOfDayProvider)
            .put("gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2", betRecommendationsProvider)
            .put("gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel", betslipFragmentViewModel)
            .put("gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositViewModel", betslipQuickDepositViewModel)
            .put("gr.valdelor.sportsbook.betslip.ui.settings.l", betslipSettingsViewModel)
            .put("gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel", betslipShareBetViewModel)
            .put("gr.valdelor.sportsbook.betting.ui.bookcode.e", betslipAmountsProvider)
            .put("evdeNex.ui.EvdeNexViewModel", evdeNexViewModel)
            .put("casino.viewModels.CasinoTopWinsViewModel", betslipProvider)
            .put("casino.viewModels.CasinoViewModel", casinoViewModel)
            .put("gr.valdelor.sportsbook.viewModels.ChatViewModel", betslipSelectionProvider)
            .put("gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel", collapsedBetslipViewModel)
            .put("copilot.views.chat.h", copilotChatViewModel)
            .put("social.onboarding.presentation.createAlias.CreateAliasViewModel", createAliasViewModel)
            .put("social.profileSettings.presentation.actions.deactivation.e", createEvdeNexUseCase)
            .put("social.profileSettings.presentation.actions.editAlias.EditAliasViewModel", evdeNexProvider)
            .put("social.profileSettings.presentation.actions.editAvatar.f", editAvatarViewModel)
            .put("social.feed.presentation.FeedViewModel", casinoProvider)
            .put("gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel", forYouFragmentViewModel)
            .put("common.viewmodels.gamertp.GameRTPViewModel", gameRtpViewModel)
            .put("gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel", homeFragmentViewModel)
            .put("social.leaderboard.LeaderboardViewModel", leaderboardViewModel)
            .put("gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel", liveEventDetailsViewModel)
            .put("com.selrinix.rewards.loyalty.screens.howToEarn.presentation.g", howToEarnViewModel)
            .put("com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewViewModel", loyaltyOverviewViewModel)
            .put("com.selrinix.rewards.loyalty.screens.transactions.presentation.g", loyaltyTransactionsViewModel)
            .put("aldeBex.navigation.host.e", loyaltyHostViewModel)
            .put(
                "com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontViewModel",
                accountProvider
            )
            .put("master.details.ui.MasterV2DetailsViewModel", masterV2DetailsViewModel)
            .put("master.home.ui.m", masterHomeViewModel)
            .put("master.howToPlay.ui.g", masterHowToPlayViewModel)
            .put("master.common.f", assetsProvider)
            .put("master.winners.ui.h", masterDetailsUseCaseProvider)
            .put("elreLio.presentation.viewmodel.d", masterHomeProvider)
            .put("gr.valdelor.sportsbook.viewModels.sharebet.MyBetsShareBetViewModel", commonHelperProvider)
            .put("ralmeTec.ui.k", dashboardViewModel)
            .put("notificationCenter.navigation.host.g", notificationCenterHostViewModel)
            .put(
                "notificationCenter.features.preferences.presentation.NotificationCenterPreferencesViewModel",
                masterDetailsCompositionProvider
            )
            .put(
                "notificationCenter.features.notificationsList.presentation.NotificationScreenViewModel",
                hotTabProvider
            )
            .put("common.viewmodels.offersShell.e", notificationProvider)
            .put("social.onboarding.presentation.onboardingCompletion.e", notificationCountProvider)
            .put("gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositViewModel", notificationBadgeProvider)
            .put("dashboard.ui.participating_games.viewmodel.d", mutualsProvider)
            .put("gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel", feedProvider)
            .put("gr.valdelor.sportsbook.viewModels.PreEventViewModel", popularLeaguesProvider)
            .put("social.onboarding.presentation.privacySelection.j", leaderboardRankingProvider)
            .put("common.realitycheck.s", createReplayUseCase)
            .put("com.selrinix.sportsbook.replay.presentation.a", createSearchCopilotUseCase)
            .put("common.services.responsible_gaming.risk_level.ui.k", createTournamentDetailsUseCase)
            .put("gr.valdelor.sportsbook.viewModels.missions.f", missionsViewModel)
            .put("gr.valdelor.sportsbook.searchcopilot.ui.e", searchCopilotViewModel)
            .put("gr.valdelor.sportsbook.smartpicks.ui.bottomsheet.b", highlightsUseCaseProvider)
            .put(
                "notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsViewModel",
                onboardingUseCaseProvider
            )
            .put("social.profileSettings.presentation.actions.editAvatar.gallery.f", editAvatarGalleryViewModel)
            .put("social.host.v", profileHelperProvider)
            .put("social.network.presentation.i", leaderboardProvider)
            .put("social.redirection.presentation.i", lineupsProvider)
            .put("gr.valdelor.sportsbook.splash.presentation.SplashViewModel", liveVisualizationsProvider)
            .put("gr.valdelor.sportsbook.viewModels.SportsViewModel", liveOpenBetsProvider)
            .put("streamPlayer.StreamPlayerViewModel", notificationCenterProvider)
            .put("tournaments.casino.presentation.screens.home.TournamentsHomeViewModel", betBuilderPlusProvider)
            .put("tournaments.sportsbook.presentation.screens.home.TournamentsHomeViewModel", activeRewardsProvider)
            .put("prireNia.ui.viewmodel.UnifiedOfferPageViewModel", homeViewModelProvider)
            .put("gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel", upcomingFragmentViewModel)
            .put("casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel", virtualsLobbyCasinoViewModel)
            .put("social.onboarding.presentation.welcome.k", welcomeViewModel)
            .put("winStreak.home.ui.d", winStreakHomeViewModel)
            .build()
        // The built immutable map is wrapped before being returned to the overridden contract.
        // Since the map is rebuilt on every call, each call reads the provider fields as they
        // stand at that moment.
        return dagger.internal.d(map)
    }

    fun createOnboardingStatusUseCase(): ObserveAvatarPresetsUseCase {
        // Same repository provider as `createOnboardingUseCase`, but wrapped in the observing use
        // case. Each call returns a new instance.
        return ObserveAvatarPresetsUseCase(appComponent.onboardingDomainRepositoryProvider.get())
    }
}
