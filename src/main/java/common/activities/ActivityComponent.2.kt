/*
 * Wires activity-level screens by calling constructors directly and filling each parameter from
 * one of two graphs: the application graph in appComponent, or the retained graph in
 * activityRetainedComponent. Every create method builds a new object tree on each call, and this
 * class caches nothing it returns. Only leaves obtained through a provider's get() might be
 * shared, and that depends on the provider. Factories compose one another: the tournaments UI
 * mapper calls the card mapper, which calls the prize mapper, and the upcoming calendar delegate
 * pulls in the sports-list, locale-holder and indicator factories. No create method here reads the
 * provider fields declared below.
 */
package common.activities

import android.content.Context
import arena.presentation.screens.listing.ListingScreenViewModel
import casino.usecase.topnotifications.FetchTopNotificationUseCase
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import common.helpers.SbCasinoUserHelper
import common.repositories.VirtualsLobbyRepository
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.live.MyFavoriteLeaguesUseCase
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsUseCase
import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import gr.valdelor.sportsbook.upcoming.mapper.UpcomingStartTimeMapper
import gr.valdelor.sportsbook.upcoming.ui.UpcomingCalendarDelegate
import gr.valdelor.sportsbook.viewModels.LiveEventsOpenBetsDelegateImpl
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel
import social.profileSettings.data.repositories.ProfileActionsRepositoryImpl
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

// Activity-scoped component: builds mappers, delegates and use cases from the application graph.
class ActivityComponent : ActivityComponentBase() {
    /**
     * Main dependency source: services, repositories, helpers, configs and dispatchers come from
     * its provider fields (via get()) or from its accessor methods such as tournamentsRepository()
     * or betslipConfig().
     */
    val appComponent: AppComponent
    /**
     * Second dependency source. Only createCasinoGameUiMapper (casino config),
     * createSocialProfileHelper (social navigator) and createLeaderboardUiMapper (profile image
     * mapper) read it.
     */
    val activityRetainedComponent: ActivityRetainedComponent
    /**
     * Provider fields typed with dagger.internal.Provider supply their declared element type, so
     * consumers get a statically typed value without casting.
     */
    val betCopilotRepositoryProvider: dagger.internal.Provider<gr.valdelor.sportsbook.betcopilot.domain.repository.BetCopilotRepository>
    /**
     * The star projection hides the element type, so whatever this field supplies has no usable
     * static type and a consumer must cast it. The same holds for every SwitchingProvider<*> field
     * in this class.
     */
    val betCopilotInsightsProvider: SwitchingProvider<*>
    val betCopilotSessionProvider: SwitchingProvider<*>
    val forYouSectionsProvider: SwitchingProvider<*>
    val forYouEventsProvider: SwitchingProvider<*>
    val forYouBetsDelegateProvider: SwitchingProvider<*>
    /**
     * Like the other fields whose element type ends in Factory, this supplies a factory type, not
     * an instance of the view model it is nested in.
     */
    val forYouBetsViewModelFactoryProvider: dagger.internal.Provider<gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsViewModel.Factory>
    val forYouCalendarViewModelFactoryProvider: dagger.internal.Provider<gr.valdelor.sportsbook.foryou.presentation.calendar.ForYouCalendarViewModel.Factory>
    /**
     * The element type fixes the factory's type argument to ListItem, so anything it supplies is
     * bound to that item type.
     */
    val componentUseCaseProviderFactoryProvider: dagger.internal.Provider<ComponentUseCaseProvider.Factory<com.selrinix.utils.recyclerview.ListItem>>
    val componentMapperProvider: SwitchingProvider<*>
    val componentDelegateProvider: SwitchingProvider<*>
    val accaDelegateProvider: dagger.internal.Provider<gr.valdelor.sportsbook.acca.presentation.delegates.AccaDelegate>
    val popularLeaguesDelegateProvider: dagger.internal.Provider<com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularLeaguesDelegate>
    val betCopilotEntrypointDelegateFactoryProvider: dagger.internal.Provider<BetCopilotEntrypointDelegate.Factory>
    val topEventsDelegateFactoryProvider: dagger.internal.Provider<TopEventsDelegate.Factory>
    val starPlayersUseCaseFactoryProvider: dagger.internal.Provider<StarPlayersUseCase.Factory>
    val starPlayersMapperProvider: SwitchingProvider<*>
    val starPlayersDelegateProvider: SwitchingProvider<*>
    val homepageDelegateProvider: SwitchingProvider<*>
    val liveEventsDelegateProvider: SwitchingProvider<*>
    val upcomingDelegateProvider: SwitchingProvider<*>
    val casinoDelegateProvider: SwitchingProvider<*>
    val virtualsDelegateProvider: SwitchingProvider<*>
    val storiesDelegateProvider: SwitchingProvider<*>
    val socialDelegateProvider: SwitchingProvider<*>
    val notificationsDelegateProvider: SwitchingProvider<*>
    val mainPresenterFactoryProvider: dagger.internal.Provider<gr.valdelor.sportsbook.presenters.MainPresenter.Factory>
    val presenterDelegateProvider: SwitchingProvider<*>
    /**
     * Unlike the Factory-typed fields further down, the view model factory providers in this run
     * are star-projected, so their values need a cast before use.
     */
    val sportsViewModelFactoryProvider: SwitchingProvider<*>
    val betslipViewModelFactoryProvider: SwitchingProvider<*>
    val myBetsViewModelFactoryProvider: SwitchingProvider<*>
    val leaderboardViewModelFactoryProvider: SwitchingProvider<*>
    val rewardsViewModelFactoryProvider: SwitchingProvider<*>
    /**
     * Two points-related providers sit side by side: this one is star-projected, while the next
     * one is typed to PointsViewModel.Factory. Only their declared types tell them apart here.
     */
    val pointsViewModelFactoryProvider: SwitchingProvider<*>
    val pointsViewModelFactoryHolderProvider: dagger.internal.Provider<social.leaderboardPoints.presentation.points.PointsViewModel.Factory>
    val leaguePickerViewModelFactoryProvider: dagger.internal.Provider<LeaguePickerViewModel.Factory>
    val liveViewModelFactoryProvider: dagger.internal.Provider<gr.valdelor.sportsbook.live.LiveViewModelFactory>
    val listingScreenViewModelFactoryProvider: dagger.internal.Provider<ListingScreenViewModel.Factory>
    val myFavoriteLeaguesUseCaseFactoryProvider: dagger.internal.Provider<MyFavoriteLeaguesUseCase.Factory>
    val liveOverviewViewModelFactoryProvider: dagger.internal.Provider<LiveOverviewViewModelRefactoring.Factory>
    val otpViewModelFactoryProvider: dagger.internal.Provider<com.selrinix.login.otp.presentation.OtpViewModel.Factory>
    val loyaltyHubViewModelFactoryProvider: dagger.internal.Provider<LoyaltyHubViewModel.Factory>
    val itemDetailsViewModelFactoryProvider: dagger.internal.Provider<com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.ItemDetailsViewModel.Factory>
    val marketplaceShelfViewModelFactoryProvider: dagger.internal.Provider<MarketplaceShelfViewModel.Factory>
    val notificationCenterDetailsViewModelFactoryProvider: dagger.internal.Provider<NotificationCenterDetailsViewModel.Factory>
    val participatingCyroVanViewModelFactoryProvider: dagger.internal.Provider<ParticipatingCyroVanViewModel.Factory>
    val pointsDetailsViewModelFactoryProvider: dagger.internal.Provider<PointsDetailsViewModel.Factory>
    val profileSettingsViewModelFactoryProvider: dagger.internal.Provider<social.profileSettings.presentation.ProfileSettingsViewModel.Factory>
    val profileViewModelFactoryProvider: dagger.internal.Provider<social.profile.presentation.ProfileViewModel.Factory>

    /**
     * Takes its repository from an accessor method on appComponent rather than from a provider's
     * get().
     */
    fun createGetTournamentsUseCase(): tournaments.sportsbook.domain.usecases.GetTournamentsUseCase {
        return tournaments.sportsbook.domain.usecases.GetTournamentsUseCase(appComponent.tournamentsRepository())
    }

    /**
     * Combines the configuration helper with four indicator mappers: live, boost, stream and
     * stats. Live, boost and stream each take one helper from appComponent, and
     * StatsIndicatorMapper takes none. Unlike the IndicatorsMapper built for live events in
     * createUpcomingCalendarDelegate, this one includes a stream indicator.
     */
    fun createTopEventIndicatorsUiMapper(): gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventIndicatorsUiMapper {
        // The as ConfigurationHelper cast throws ClassCastException if the provider yields any
        // other type. The same cast recurs throughout this class wherever the configuration helper
        // is passed.
        return gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventIndicatorsUiMapper(
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.LiveIndicatorMapper(appComponent.resourceHelperProvider.get()),
            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.BoostIndicatorMapper(appComponent.boostedOddsHelperProvider.get()),
            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.StreamIndicatorMapper(appComponent.dateTimeHelperProvider.get()),
            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.StatsIndicatorMapper()
        )
    }

    /**
     * Its only dependency is the bonus controller, which createGetStoriesUseCase also reads from
     * the same provider.
     */
    fun createGetEvdeNexUseCase(): evdeNex.domain.usecasees.GetEvdeNexUseCase {
        return evdeNex.domain.usecasees.GetEvdeNexUseCase(appComponent.bonusControllerProvider.get())
    }

    /**
     * Builds the story mapping pipeline bottom-up in local vals, so each mapper exists before the
     * mapper that takes it. The use case receives only the top StoriesMapper together with the
     * bonus controller, configuration helper and dispatchers.
     */
    fun createGetStoriesUseCase(): stories.use_cases.GetStoriesUseCase {
        val bonusController = appComponent.bonusControllerProvider.get()
        val configurationHelper = appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
        val dispatchers = appComponent.dispatchersProvider.get()
        // The reward, bet, action and media mappers, and the smart-picks mapper, are built with no
        // arguments. They are reachable only through the item mapper built from them.
        val storyRewardMapper = stories.data.mappers.StoryRewardMapper()
        val storyBetMapper = stories.data.mappers.StoryBetMapper()
        val storyActionMapper = stories.data.mappers.StoryActionMapper()
        val storyMediaMapper = stories.data.mappers.StoryMediaMapper()
        val smartPicksMapper = com.selrinix.sportsbook.smartpicks.data.mapper.SmartPicksMapper()
        // Combines the five part mappers in the order reward, bet, action, media, smart picks.
        val storyItemMapper = stories.data.mappers.StoryItemMapper(storyRewardMapper, storyBetMapper, storyActionMapper, storyMediaMapper, smartPicksMapper)
        val storyGroupMapper = stories.data.mappers.StoryGroupMapper()
        // Item mapper and group mapper both feed StoriesMapper. A new set of all eight mappers is
        // created each time this method runs.
        val storiesMapper = stories.data.mappers.StoriesMapper(storyItemMapper, storyGroupMapper)
        return stories.use_cases.GetStoriesUseCase(bonusController, configurationHelper, dispatchers, storiesMapper)
    }

    /**
     * FetchTopNotificationUseCase is constructed inline from the casino repository and
     * dispatchers, so each delegate gets its own use case. The notification handler comes from
     * appComponent.
     */
    fun createTopNotificationDelegate(): casino.viewModels.delegate.topnotification.TopNotificationDelegate {
        return casino.viewModels.delegate.topnotification.TopNotificationDelegate(
            FetchTopNotificationUseCase(appComponent.casinoRepositoryProvider.get(), appComponent.dispatchersProvider.get()),
            appComponent.topNotificationHandlerProvider.get()
        )
    }

    /**
     * Its only dependency is the analytics helper, as with createLiveAnalytics.
     */
    fun createEvdeNexAnalytics(): common.helpers.analytics.evdeNex.EvdeNexAnalytics {
        return common.helpers.analytics.evdeNex.EvdeNexAnalytics(appComponent.analyticsHelperProvider.get())
    }

    /**
     * The repository implementation is built here from highlights service, dispatchers and
     * highlights mapper, then wrapped by the use case. Each call therefore creates a new
     * repository as well as a new use case.
     */
    fun createGetHighlightsUseCase(): social.core.domain.usecases.highlights.GetHighlightsUseCase {
        return social.core.domain.usecases.highlights.GetHighlightsUseCase(
            social.core.data.repositories.highlights.HighlightsRepositoryImpl(
                appComponent.highlightsServiceProvider.get(),
                appComponent.dispatchersProvider.get(),
                appComponent.highlightsMapperProvider.get()
            )
        )
    }

    /**
     * CalendarDateMapper takes no arguments, and the prize mapper comes from
     * createTournamentPrizeMapper. Each card mapper therefore owns a separate prize mapper, while
     * the number formatter comes from appComponent.
     */
    fun createTournamentCardMapper(): tournaments.shared.presentation.mappers.TournamentCardMapper {
        return tournaments.shared.presentation.mappers.TournamentCardMapper(
            calendar.v3.presentation.mappers.CalendarDateMapper(),
            createTournamentPrizeMapper(),
            appComponent.numberFormatterProvider.get()
        )
    }

    /**
     * Draws on both graphs: casino config from the retained component, and the image URL helper
     * from an accessor method on appComponent.
     */
    fun createCasinoGameUiMapper(): com.selrinix.casino.ui.mapper.CasinoGameUiMapper {
        return com.selrinix.casino.ui.mapper.CasinoGameUiMapper(
            activityRetainedComponent.casinoConfigProvider.get(),
            appComponent.casinoImageUrlHelper()
        )
    }

    /**
     * Its single dependency is the onboarding status repository. CompleteOnboardingUseCase reads a
     * differently named repository provider.
     */
    fun createGetOnboardingStatusUseCase(): social.onboarding.domain.usecases.GetOnboardingStatusUseCase {
        return social.onboarding.domain.usecases.GetOnboardingStatusUseCase(appComponent.onboardingStatusRepositoryProvider.get())
    }

    /**
     * Calls createTournamentCardMapper three times: once for itself, once inside
     * TournamentLeaderboardMapper and once inside TournamentDetailsMapper. One call therefore
     * yields three distinct card mappers, each holding its own TournamentPrizeMapper, so three of
     * each per call.
     */
    fun createTournamentsUiMapper(): tournaments.shared.presentation.mappers.TournamentsUiMapper {
        return tournaments.shared.presentation.mappers.TournamentsUiMapper(
            androidx.appcompat.widget.f(),
            createTournamentCardMapper(),
            tournaments.shared.presentation.mappers.TournamentLeaderboardMapper(createTournamentCardMapper()),
            tournaments.shared.presentation.mappers.TournamentDetailsMapper(createTournamentCardMapper())
        )
    }

    /**
     * Builds one warm-up use case per game collection, each wrapping exactly one repository. They
     * are passed to the view model in the order recently searched, favourites, recently played.
     */
    fun createCasinoWarmUpViewModel(): casino.viewModels.CasinoWarmUpViewModel {
        val recentlySearchedGamesRepository = appComponent.recentlySearchedGamesRepositoryProvider.get()
        val warmUpRecentlySearchedGames = com.selrinix.casino.gamecollections.domain.usecase.WarmUpRecentlySearchedGamesUseCase(recentlySearchedGamesRepository)
        val favouritesRepository = appComponent.favouritesRepositoryProvider.get()
        val warmUpFavourites = com.selrinix.casino.gamecollections.domain.usecase.WarmUpFavouritesUseCase(favouritesRepository)
        val recentlyPlayedGamesRepository = appComponent.recentlyPlayedGamesRepositoryProvider.get()
        val warmUpRecentlyPlayedGames = com.selrinix.casino.gamecollections.domain.usecase.WarmUpRecentlyPlayedGamesUseCase(recentlyPlayedGamesRepository)
        return casino.viewModels.CasinoWarmUpViewModel(warmUpRecentlySearchedGames, warmUpFavourites, warmUpRecentlyPlayedGames)
    }

    /**
     * Takes the video service, dispatchers and video config from appComponent, in that order.
     */
    fun createIframeVideoHelper(): social.core.presentation.helpers.video.iframe.IframeVideoHelper {
        return social.core.presentation.helpers.video.iframe.IframeVideoHelper(
            appComponent.videoServiceProvider.get(),
            appComponent.dispatchersProvider.get(),
            appComponent.videoConfigProvider.get()
        )
    }

    /**
     * Called by createTournamentCardMapper on every card mapper build; the currency formatter is
     * its only dependency.
     */
    fun createTournamentPrizeMapper(): tournaments.shared.presentation.mappers.TournamentPrizeMapper {
        return tournaments.shared.presentation.mappers.TournamentPrizeMapper(appComponent.currencyFormatterProvider.get())
    }

    /**
     * Pairs the social user repository from appComponent with the social navigator from the
     * retained component.
     */
    fun createSocialProfileHelper(): social.core.helpers.SocialProfileHelper {
        return social.core.helpers.SocialProfileHelper(
            appComponent.socialUserRepositoryProvider.get(),
            activityRetainedComponent.socialNavigator()
        )
    }

    /**
     * Only the offers config is needed to build this mapper.
     */
    fun createUnifiedOffersUiMapper(): prireNia.ui.UnifiedOffersUiMapper {
        return prireNia.ui.UnifiedOffersUiMapper(appComponent.offersConfigProvider.get())
    }

    /**
     * Builds BetslipBonusHelper and BetslipErrorMapper inline. The bonus helper combines betslip,
     * bonus helper and the SbCasinoUserHelper; that last one is cast, so a provider yielding
     * another type throws at construction. The betslip config comes from an accessor method, not a
     * provider.
     */
    fun createBetslipUiMapper(): gr.valdelor.sportsbook.betslip.mapper.BetslipUiMapper {
        return gr.valdelor.sportsbook.betslip.mapper.BetslipUiMapper(
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            appComponent.betslipConfig(),
            appComponent.numberFormatterProvider.get(),
            gr.valdelor.sportsbook.helpers.BetslipBonusHelper(
                appComponent.betslipProvider.get(),
                appComponent.bonusHelperProvider.get(),
                appComponent.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper
            ),
            gr.valdelor.sportsbook.betslip.mapper.BetslipErrorMapper(appComponent.betslipErrorsProvider.get())
        )
    }

    /**
     * The item mapper receives a fresh `RenlaFenUiMapper` and analytics mapper on each call. The
     * profile image mapper comes from the retained component.
     */
    fun createLeaderboardUiMapper(): social.leaderboard.presentation.mappers.LeaderboardUiMapper {
        return social.leaderboard.presentation.mappers.LeaderboardUiMapper(
            social.leaderboard.presentation.mappers.LeaderboardItemMapper(
                renlaFen.presentation.RenlaFenUiMapper(),
                activityRetainedComponent.profileImageMapper(),
                createAnalyticsMapper()
            )
        )
    }

    /**
     * The largest tree here, holding: a new UpcomingRepository (dispatchers, sportsbook service),
     * a sports-list delegate from createSportsListDelegate, dispatchers, assets, a filters mapper,
     * an events mapper, betslip and analytics. The filters mapper uses createLocaleConfigHolder.
     * The events mapper wraps UpcomingStartTimeMapper plus a divider mapper.
     * UpcomingStartTimeMapper holds a prematch event mapper, a live event mapper, analytics,
     * date-time helper, live config, sports order and configuration. Every call rebuilds the whole
     * tree.
     */
    fun createUpcomingCalendarDelegate(): UpcomingCalendarDelegate {
        // Declared without an initializer and assigned exactly once below, which a val permits.
        // The value is then returned unchanged.
        val delegate: UpcomingCalendarDelegate
        // The prematch mapper receives the full TopEventIndicatorsUiMapper from
        // createTopEventIndicatorsUiMapper. The live mapper receives an IndicatorsMapper built
        // from boost, live and stats indicators plus configuration, with no stream indicator.
        // createTopEventsMapper2 is called separately for each, and TopEventScoreMapper,
        // TopEventStreamMapper and TopEventTimeMapper are also created twice, once per event
        // mapper.
        delegate = UpcomingCalendarDelegate(
            gr.valdelor.sportsbook.viewModels.UpcomingRepository(
                appComponent.dispatchersProvider.get(),
                appComponent.sportsbookServiceProvider.get()
            ),
            createSportsListDelegate(),
            appComponent.dispatchersProvider.get(),
            appComponent.assetsProvider.get(),
            gr.valdelor.sportsbook.upcoming.mapper.UpcomingFiltersMapper(
                appComponent.resourceHelperProvider.get(),
                appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
                appComponent.sportsHelperProvider.get(),
                createLocaleConfigHolder(),
                gr.valdelor.sportsbook.upcoming.mapper.UpcomingSportMapper()
            ),
            gr.valdelor.sportsbook.upcoming.mapper.UpcomingEventsMapper(
                UpcomingStartTimeMapper(
                    gr.valdelor.sportsbook.mappers.PrematchEventMapper(
                        createTopEventsMapper2(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventMarketsMapper(
                            appComponent.numberFormatterProvider.get(),
                            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
                        ),
                        createTopEventIndicatorsUiMapper(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventScoreMapper(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventStatusMapper(appComponent.resourceHelperProvider.get()),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventStreamMapper(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventTimeMapper(),
                        appComponent.sportIconsHelper(),
                        appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
                        appComponent.favouritesHelperProvider.get()
                    ),
                    gr.valdelor.sportsbook.mappers.LiveEventMapper(
                        createTopEventsMapper2(),
                        gr.valdelor.sportsbook.mappers.ScoreboardMapper(
                            gr.valdelor.sportsbook.mappers.SetScoreMapper(),
                            gr.valdelor.sportsbook.mappers.PeriodScoreMapper()
                        ),
                        appComponent.dateTimeHelperProvider.get(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.LiveMarketsMapper(
                            appComponent.numberFormatterProvider.get(),
                            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
                        ),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventScoreMapper(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.IndicatorsMapper(
                            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.BoostIndicatorMapper(appComponent.boostedOddsHelperProvider.get()),
                            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.LiveIndicatorMapper(appComponent.resourceHelperProvider.get()),
                            gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator.StatsIndicatorMapper(),
                            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
                        ),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventStreamMapper(),
                        gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventTimeMapper(),
                        appComponent.sportIconsHelper(),
                        appComponent.favouritesHelperProvider.get(),
                        appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
                        appComponent.resourceHelperProvider.get()
                    ),
                    appComponent.analyticsHelperProvider.get(),
                    appComponent.dateTimeHelperProvider.get(),
                    appComponent.liveConfigProvider.get(),
                    appComponent.sportsOrderProvider.get(),
                    appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
                ),
                gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsDividerMapper()
            ),
            appComponent.betslipProvider.get(),
            appComponent.analyticsHelperProvider.get()
        )
        return delegate
    }

    /**
     * BetslipOddsMapper takes no arguments; the session comes from appComponent.
     */
    fun createBetslipSelectionMapper(): gr.valdelor.sportsbook.betslip.mapper.BetslipSelectionMapper {
        return gr.valdelor.sportsbook.betslip.mapper.BetslipSelectionMapper(
            gr.valdelor.sportsbook.betslip.mapper.BetslipOddsMapper(),
            appComponent.sessionProvider.get()
        )
    }

    /**
     * LineupsRepository is built inline from the lineups service and network handler. The use case
     * additionally takes betslip, dispatchers, configuration helper, assets and lineups config, in
     * that order.
     */
    fun createLineupsUseCase(): LineupsUseCase {
        return LineupsUseCase(
            gr.valdelor.sportsbook.live.danae.LineupsRepository(
                appComponent.lineupsServiceProvider.get(),
                appComponent.networkHandlerProvider.get()
            ),
            appComponent.betslipProvider.get(),
            appComponent.dispatchersProvider.get(),
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            appComponent.assetsProvider.get(),
            appComponent.lineupsConfigProvider.get()
        )
    }

    /**
     * Reads the same repository provider as createUpdateAccountSettingsUseCase. Whether both use
     * cases share one repository depends on what that provider returns.
     */
    fun createGetAccountSettingsUseCase(): social.accountSettings.domain.usecases.GetAccountSettingsUseCase {
        return social.accountSettings.domain.usecases.GetAccountSettingsUseCase(appComponent.accountSettingsRepositoryProvider.get())
    }

    /**
     * Dispatchers are the only dependency.
     */
    fun createSeriCountdownHelper(): gr.valdelor.sportsbook.seri.utils.SeriCountdownHelper {
        return gr.valdelor.sportsbook.seri.utils.SeriCountdownHelper(appComponent.dispatchersProvider.get())
    }

    /**
     * Built from the analytics helper alone.
     */
    fun createLiveAnalytics(): gr.valdelor.sportsbook.live.LiveAnalytics {
        return gr.valdelor.sportsbook.live.LiveAnalytics(appComponent.analyticsHelperProvider.get())
    }

    /**
     * The profile settings repository comes from appComponent; the profile actions use case below
     * builds its repository inline instead.
     */
    fun createGetProfileSettingsUseCase(): social.profileSettings.domain.usecases.GetProfileSettingsUseCase {
        return social.profileSettings.domain.usecases.GetProfileSettingsUseCase(appComponent.profileSettingsRepositoryProvider.get())
    }

    /**
     * Wraps the social onboarding repository, a different provider from the one
     * createGetOnboardingStatusUseCase reads.
     */
    fun createCompleteOnboardingUseCase(): social.onboarding.domain.usecases.CompleteOnboardingUseCase {
        return social.onboarding.domain.usecases.CompleteOnboardingUseCase(appComponent.socialOnboardingRepositoryProvider.get())
    }

    /**
     * Has two mapping levels. VisualizationsMapper combines a stats mapper (sport icons,
     * configuration, theme, locale) with a URL mapper (URL helper). The repository takes both the
     * visualizations and the sportsbook services, and dispatchers come last.
     */
    fun createLiveEventVisualizationsUseCase(): LiveEventVisualizationsUseCase {
        return LiveEventVisualizationsUseCase(
            gr.valdelor.sportsbook.live.visualizations.VisualizationsRepository(
                appComponent.visualizationsServiceProvider.get(),
                appComponent.sportsbookServiceProvider.get()
            ),
            gr.valdelor.sportsbook.live.visualizations.VisualizationsMapper(
                gr.valdelor.sportsbook.live.visualizations.VisualizationStatsMapper(
                    appComponent.sportIconsHelper(),
                    appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
                    appComponent.themeProvider.get(),
                    appComponent.localeProvider.get()
                ),
                gr.valdelor.sportsbook.live.visualizations.VisualizationUrlMapper(appComponent.urlHelperProvider.get())
            ),
            appComponent.dispatchersProvider.get()
        )
    }

    /**
     * Shares the repository provider with createGetAccountSettingsUseCase.
     */
    fun createUpdateAccountSettingsUseCase(): social.accountSettings.domain.usecases.UpdateAccountSettingsUseCase {
        return social.accountSettings.domain.usecases.UpdateAccountSettingsUseCase(appComponent.accountSettingsRepositoryProvider.get())
    }

    /**
     * ProfileActionsRepositoryImpl is created inline from the profile actions service, social
     * error handler and dispatchers, so each use case gets its own repository.
     */
    fun createProfileActionsUseCase(): social.profileSettings.domain.usecases.ProfileActionsUseCase {
        return social.profileSettings.domain.usecases.ProfileActionsUseCase(
            ProfileActionsRepositoryImpl(
                appComponent.profileActionsServiceProvider.get(),
                appComponent.socialErrorHandlerProvider.get(),
                appComponent.dispatchersProvider.get()
            )
        )
    }

    /**
     * Takes twelve constructor arguments: eleven from appComponent plus the result of
     * createMyBetsViewModel. That result is passed between the configuration helper and the
     * dispatchers.
     */
    fun createLiveEventsOpenBetsDelegate(): LiveEventsOpenBetsDelegateImpl {
        return LiveEventsOpenBetsDelegateImpl(
            appComponent.myBetsRepositoryProvider.get(),
            appComponent.cashoutHelperProvider.get(),
            appComponent.openBetsServiceProvider.get(),
            appComponent.openBetsMapperProvider.get(),
            appComponent.openBetsStateProvider.get(),
            appComponent.openBetsFilterProvider.get(),
            appComponent.analyticsHelperProvider.get(),
            appComponent.openBetsConfigProvider.get(),
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            createMyBetsViewModel(),
            appComponent.dispatchersProvider.get(),
            appComponent.betHelperProvider.get()
        )
    }

    /**
     * Its only dependency is the notification preferences repository.
     */
    fun createGetNotificationPreferencesUseCase(): com.selrinix.notificationcenter.features.preferences.domain.usecases.GetNotificationPreferencesUseCase {
        return com.selrinix.notificationcenter.features.preferences.domain.usecases.GetNotificationPreferencesUseCase(
            appComponent.notificationPreferencesRepositoryProvider.get()
        )
    }

    /**
     * The get-jackpots and observe-jackpots use cases each receive
     * jackpotsRepositoryProvider.get() through a separate call, with the gameplay repository
     * passed between them. Whether the two share one repository depends on that provider.
     */
    fun createGameplayJackpotsUseCase(): com.selrinix.casino.gameplay.domain.usecase.GameplayJackpotsUseCase {
        return com.selrinix.casino.gameplay.domain.usecase.GameplayJackpotsUseCase(
            com.selrinix.casino.betanojackpots.domain.usecase.GetJackpotsUseCase(appComponent.jackpotsRepositoryProvider.get()),
            appComponent.gameplayRepositoryProvider.get(),
            com.selrinix.casino.betanojackpots.domain.usecase.ObserveJackpotsUseCase(appComponent.jackpotsRepositoryProvider.get())
        )
    }

    /**
     * Reads the notification center repository, which createNotificationsListDelegate also reads
     * four times.
     */
    fun createGetUnreadNotificationsCountUseCase(): com.selrinix.notificationcenter.core.domain.usecases.GetUnreadNotificationsCountUseCase {
        return com.selrinix.notificationcenter.core.domain.usecases.GetUnreadNotificationsCountUseCase(
            appComponent.notificationCenterRepositoryProvider.get()
        )
    }

    /**
     * Wraps the feed repository from appComponent.
     */
    fun createGetFeedUseCase(): social.feed.domain.usecases.GetFeedUseCase {
        return social.feed.domain.usecases.GetFeedUseCase(appComponent.feedRepositoryProvider.get())
    }

    /**
     * The feedback repository comes from an accessor method on appComponent, not a provider field.
     */
    fun createSendBetCopilotFeedbackUseCase(): gr.valdelor.sportsbook.betcopilot.usecase.feedback.SendBetCopilotFeedbackUseCase {
        return gr.valdelor.sportsbook.betcopilot.usecase.feedback.SendBetCopilotFeedbackUseCase(appComponent.betCopilotFeedbackRepository())
    }

    /**
     * Combines configuration helper and bet builder config. The bet builder config also feeds
     * createSportsListDelegate.
     */
    fun createBetBuilderPlusHelper(): gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusHelper {
        return gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusHelper(
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            appComponent.betBuilderConfigProvider.get()
        )
    }

    /**
     * Builds two inline chains. One is a games use case over the casino repository and
     * dispatchers. The other is VirtualsNavigator (deeplink handler, configuration) wrapped by
     * NavigateToVirtualsUseCase.
     */
    fun createVirtualGamesDelegate(): casino.viewModels.delegate.virtual.VirtualGamesDelegate {
        return casino.viewModels.delegate.virtual.VirtualGamesDelegate(
            casino.usecase.virtualgames.GetVirtualGamesUseCase(
                appComponent.casinoRepositoryProvider.get(),
                appComponent.dispatchersProvider.get()
            ),
            com.selrinix.virtuals.domain.usecase.NavigateToVirtualsUseCase(
                common.navigation.virtuals.VirtualsNavigator(
                    appComponent.deeplinkHandlerProvider.get(),
                    appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper
                )
            )
        )
    }

    /**
     * The context is cast with a non-null as, so a null or non-Context value throws here.
     * createSportsListDelegate performs the same cast.
     */
    fun createMyAccountHelper(): common.helpers.myaccount.MyAccountHelper {
        return common.helpers.myaccount.MyAccountHelper(
            appComponent.appContextHolder.context as Context,
            appComponent.accountServiceProvider.get(),
            appComponent.loginHelperProvider.get(),
            appComponent.accountMenuConfigProvider.get(),
            appComponent.dispatchersProvider.get()
        )
    }

    /**
     * RewardMapper is built inline from resource helper and currency formatter, and is the UI
     * mapper's only dependency.
     */
    fun createActiveRewardsUiMapper(): elreLio.presentation.mappers.ActiveRewardsUiMapper {
        return elreLio.presentation.mappers.ActiveRewardsUiMapper(
            common.mappers.rewards.RewardMapper(
                appComponent.resourceHelperProvider.get(),
                appComponent.currencyFormatterProvider.get()
            )
        )
    }

    /**
     * Takes nine arguments. virtualsConfig and virtualsDataSource come from accessor methods and
     * the rest from provider fields, with the SbCasinoUserHelper cast applied to the user helper.
     */
    fun createVirtualsLobbyRepository(): VirtualsLobbyRepository {
        return VirtualsLobbyRepository(
            appComponent.sportsbookServiceProvider.get(),
            appComponent.casinoRepositoryProvider.get(),
            appComponent.dispatchersProvider.get(),
            appComponent.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper,
            appComponent.sessionProvider.get(),
            appComponent.virtualsConfig(),
            appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper,
            appComponent.sportsHelperProvider.get(),
            appComponent.virtualsDataSource()
        )
    }

    /**
     * Creates a hot tab view model through createHotTabViewModel and wraps assets in a new
     * AssetsHelper on each call. createUpcomingCalendarDelegate also calls this method, so every
     * calendar delegate gets its own sports-list delegate.
     */
    fun createSportsListDelegate(): gr.valdelor.sportsbook.viewModels.SportsListDelegate {
        return gr.valdelor.sportsbook.viewModels.SportsListDelegate(
            appComponent.dispatchersProvider.get(),
            appComponent.sportsbookServiceProvider.get(),
            androidx.camera.core.imagecapture.c0(),
            createHotTabViewModel(),
            common.helpers.assets.AssetsHelper(appComponent.assetsProvider.get()),
            appComponent.betBuilderConfigProvider.get(),
            appComponent.sessionProvider.get(),
            appComponent.appContextHolder.context as Context
        )
    }

    /**
     * Four notification use cases (get, mark read, delete, mark all read) each take the
     * notification center repository through a separate get() call. The navigator and notification
     * analytics complete the argument list.
     */
    fun createNotificationsListDelegate(): notificationCenter.features.notificationsList.presentation.NotificationsListDelegate {
        return notificationCenter.features.notificationsList.presentation.NotificationsListDelegate(
            com.selrinix.notificationcenter.core.domain.usecases.GetNotificationsUseCase(appComponent.notificationCenterRepositoryProvider.get()),
            com.selrinix.notificationcenter.core.domain.usecases.MarkNotificationReadUseCase(appComponent.notificationCenterRepositoryProvider.get()),
            com.selrinix.notificationcenter.core.domain.usecases.DeleteNotificationUseCase(appComponent.notificationCenterRepositoryProvider.get()),
            com.selrinix.notificationcenter.core.domain.usecases.MarkAllNotificationsReadUseCase(appComponent.notificationCenterRepositoryProvider.get()),
            appComponent.notificationsNavigatorProvider.get(),
            appComponent.notificationAnalyticsProvider.get()
        )
    }

    /**
     * Wraps the configuration helper in a new holder on every call; createUpcomingCalendarDelegate
     * passes one into its filters mapper.
     */
    fun createLocaleConfigHolder(): LocaleConfigHolder {
        return LocaleConfigHolder(appComponent.configurationHelperProvider.get() as common.helpers.ConfigurationHelper)
    }
}
