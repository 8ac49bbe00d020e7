/*
 * Supplies view-model factories and hand-built helper objects for screens, taking shared
 * dependencies from a singleton-scoped component and an activity-retained component. Each typed
 * provider field contributes one factory, and createViewModelFactory gathers them into an
 * immutable map with string keys, which it wraps and returns to the lifecycle base class. The
 * other methods assemble use cases, mappers and delegates directly with constructors. They pull
 * repositories, dispatchers, formatters and configuration from singletonComponent, and session or
 * post stores from activityRetainedComponent. Each method call builds its outer objects anew,
 * while whatever the components hand out is passed through as given.
 */
package common.activities

import renlaFen.presentation.RenlaFenSharedViewModel
import renlaFen.presentation.PollingService
import renlaFen.presentation.PresentationHelpers
import arena.presentation.entry.StarArenaHostViewModel
import arena.presentation.screens.battle.BattleScreenViewModel
import arena.presentation.screens.listing.ListingScreenViewModel
import renbeTo.presentation.RenbeToViewModel
import calendar.v3.presentation.screens.CalendarViewModel
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoShareTopWinItemViewModel
import casino.viewModels.GenericGameViewModel
import casino.viewModels.JackpotsExitIntentViewModel
import casino.viewModels.JackpotsOptedOutViewModel
import casino.viewModels.JackpotsWinViewModel
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import casino.viewModels.reliablefreespins.RfsEligibilitiesViewModel
import casino.viewModels.reliablefreespins.RfsGameSelectionViewModel
import com.google.common.collect.ImmutableMap
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeProvider
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.notificationcenter.core.domain.usecases.ObserveNewMessagesUseCase
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeagueCountdownMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeagueMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeaguesMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.PopularLeaguesMappers
import com.selrinix.sportsbook.popularleagues.presentation.mapper.SpecialPopularLeaguesMapper
import com.selrinix.sportsbook.popularleagues.presentation.mapper.SupportTypeMapper
import com.selrinix.sportsbook.preevent.domain.usecase.GetPreEventDetailsUseCaseImpl
import com.selrinix.sportsbook.preevent.domain.usecase.MarketExpandedStateStore
import com.selrinix.sportsbook.preevent.presentation.mapper.PreEventMapper
import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperDigits
import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperStartingDigits
import com.selrinix.sportsbook.stepper.domain.usecase.ResolveStepperSelection
import com.selrinix.sportsbook.stepper.domain.usecase.SaveStepperDigits
import com.selrinix.ui.utils.CountdownFormatter
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.operation.footer.FooterRepository
import common.services.responsible_gaming.last_login.LastLoginFeatureFlagUseCase
import common.unifiedchat.UnifiedChatManager
import common.viewmodels.gamertp.data.GameRTPRepositoryImpl
import common.viewmodels.gamertp.domain.GetGameRTPUseCase
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import gr.valdelor.sportsbook.acca.presentation.AccaErrorState
import gr.valdelor.sportsbook.acca.presentation.mapper.AccaOfferMapper
import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository
import gr.valdelor.sportsbook.betslip.mapper.AccaBonusMapper
import gr.valdelor.sportsbook.betslip.mapper.AccaBonusUiModelMapper
import gr.valdelor.sportsbook.homepage.current.data.HomeRepository
import gr.valdelor.sportsbook.homepage.current.framework.HomeDataSource
import gr.valdelor.sportsbook.homepage.current.usecase.GetHomeUseCase
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.live.LineupsViewModelFactory
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.preevent.data.SharedPrefsHolder
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import gr.valdelor.sportsbook.preevent.presentation.PreEventLiveTransitionDelegate
import gr.valdelor.sportsbook.preeventpage.AnalyticsHolder
import gr.valdelor.sportsbook.preeventpage.PreEventPageBetBuilderUseCase
import gr.valdelor.sportsbook.preeventpage.footer.PreEventFooter
import gr.valdelor.sportsbook.preeventpage.footer.PreEventFooterUseCase
import gr.valdelor.sportsbook.seri.usecases.AddPredictionsToBetslipUseCase
import gr.valdelor.sportsbook.stepper.data.StepperDataSource
import gr.valdelor.sportsbook.viewModels.HighlightsViewModel
import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel
import social.accountInfoCard.presentation.mappers.AccountInfoCardUiModelMapper
import social.avatarEditor.AvatarEditorViewModel
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.mappers.casino.CasinoWinUiModelMapper
import social.core.presentation.mappers.post.PostDataMapper
import social.core.presentation.mappers.post.PostUiModelMapper
import social.core.presentation.mappers.reaction.ReactionUiModelMapper
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.createPost.selectPost.presentation.SelectPostViewModel
import social.feed.domain.usecases.FeedPostsUseCase
import social.followers.presentation.FollowersViewModel
import social.followrequests.presentation.FollowRequestsViewModel
import social.leaderboard.domain.usecases.LeaderboardFetchUseCase
import social.leaderboardPoints.presentation.points.LeaderboardPointsViewModel
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.presentation.ProfileViewModel
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profileSettings.data.repositories.ProfileActionsRepositoryImpl
import social.profileSettings.domain.usecases.ProfileActionsUseCase
import social.profileSettings.presentation.ProfileSettingsViewModel
import social.singlePost.presentation.SinglePostPageViewModel
import social.suggestions.presentation.SuggestionsViewModel
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.sportsbook.ui.StakeOfferViewModel
import tournaments.casino.domain.usecases.GetCasinoTournamentsHomeUseCase
import tournaments.casino.domain.usecases.GetCasinoTournamentsPastUseCase
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.shared.presentation.screens.TournamentsHowToPlayViewModel
import trivia.presentation.TriviaGameViewModel
import telroTec.usecase.flashbet.FlashBetDependencies
import telroTec.usecase.flashbet.GetMarketAvailabilityCheckTimeoutUseCase
import telroTec.usecase.flashbet.GetMarketTypeIdUseCase
import cyroVan.available.ui.AvailableCyroVanViewModel
import cyroVan.participating.ui.ParticipatingCyroVanViewModel

class ActivityViewModelFactory : LifecycleContracts() {

    /**
     * Source of app-wide dependencies. Nearly every construction method reads from it, either
     * through its xxxProvider.get() members or through accessor methods such as
     * casinoTournamentsRepository() and footerRepository().
     */
    @JvmField
    val singletonComponent: SingletonComponentImpl

    /**
     * Source of the social session and post stores. Of the methods shown, only postUiModelMapper
     * and accountInfoCardUiModelMapper read it, and reassigning it would change which stores those
     * mappers observe.
     */
    @JvmField
    val activityRetainedComponent: ActivityRetainedComponentImpl

    /**
     * First of eight SwitchingProvider fields, all declared with a star-projected type argument,
     * so the compiler does not know the type they produce.
     */
    @JvmField
    val firstSwitchingProvider: SwitchingProvider<*>

    /**
     * Typed provider for the insight repository. It sits beside the view-model factory providers
     * but is not one of the map entries built in createViewModelFactory.
     */
    @JvmField
    val insightRepositoryProvider: dagger.internal.e<InsightRepository>

    @JvmField
    val secondSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val thirdSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val fourthSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val fifthSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val sixthSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val seventhSwitchingProvider: SwitchingProvider<*>

    @JvmField
    val eighthSwitchingProvider: SwitchingProvider<*>

    /**
     * From this field down to winStreakDetailsProvider, each provider yields exactly one
     * view-model factory. createViewModelFactory calls get() on each of them once per invocation,
     * so adding a screen means adding a field here and a matching put there.
     */
    @JvmField
    val renlaFenViewModelProvider: dagger.internal.e<RenlaFenSharedViewModel.Factory>

    @JvmField
    val availableCyroVanViewModelProvider: dagger.internal.e<AvailableCyroVanViewModel.Factory>

    @JvmField
    val battleScreenViewModelProvider: dagger.internal.e<BattleScreenViewModel.Factory>

    @JvmField
    val renbeToViewModelProvider: dagger.internal.e<RenbeToViewModel.Factory>

    @JvmField
    val casinoDetailsProvider: dagger.internal.e<JackpotsExitIntentViewModel.Factory>

    @JvmField
    val casinoFeatureViewModel: dagger.internal.e<JackpotsOptedOutViewModel.Factory>

    @JvmField
    val casinoLobbyProvider: dagger.internal.e<JackpotsWinViewModel.Factory>

    @JvmField
    val calendarProvider: dagger.internal.e<CalendarViewModel.Factory>

    @JvmField
    val casinoCategoryPageViewModelProvider: dagger.internal.e<CasinoCategoryPageViewModel.Factory>

    @JvmField
    val casinoFilteredGamesProvider: dagger.internal.e<CasinoFilteredGamesViewModel.Factory>

    @JvmField
    val casinoFiltersProvider: dagger.internal.e<CasinoFiltersV2ViewModel.Factory>

    @JvmField
    val casinoGameInfoProvider: dagger.internal.e<CasinoGameInfoViewModel.Factory>

    @JvmField
    val casinoGamesForYouProvider: dagger.internal.e<CasinoGamesForYouViewModel.Factory>

    @JvmField
    val missionsDetailsProvider: dagger.internal.e<MissionDetailsViewModel.Factory>

    @JvmField
    val missionsInnerProvider: dagger.internal.e<CasinoMissionInnerScreenViewModel.Factory>

    @JvmField
    val casinoProviderProvider: dagger.internal.e<CasinoProviderViewModel.Factory>

    @JvmField
    val casinoSearchProvider: dagger.internal.e<CasinoSearchViewModel.Factory>

    @JvmField
    val casinoShareTopWinItemViewModelProvider: dagger.internal.e<CasinoShareTopWinItemViewModel.Factory>

    @JvmField
    val casinoStakeOfferProvider: dagger.internal.e<CasinoStakeOfferViewModel.Factory>

    @JvmField
    val avatarEditorProvider: dagger.internal.e<AvatarEditorViewModel.Factory>

    @JvmField
    val createPostProvider: dagger.internal.e<FinalizePostViewModel.Factory>

    @JvmField
    val followRequestsProvider: dagger.internal.e<FollowRequestsViewModel.Factory>

    @JvmField
    val followersProvider: dagger.internal.e<FollowersViewModel.Factory>

    @JvmField
    val casinoGameplayProvider: dagger.internal.e<GamePlayViewModel.Factory>

    @JvmField
    val genericGameProvider: dagger.internal.e<GenericGameViewModel.Factory>

    @JvmField
    val highlightsProvider: dagger.internal.e<HighlightsViewModel.Factory>

    @JvmField
    val leaderboardPointsProvider: dagger.internal.e<LeaderboardPointsViewModel.Factory>

    @JvmField
    val leaguePickerProvider: dagger.internal.e<LeaguePickerViewModel.Factory>

    /**
     * Unlike its neighbours, this field is typed with the standalone LineupsViewModelFactory
     * rather than a nested Factory. Its value is registered under the key
     * "gr.valdelor.sportsbook.live.LineupsViewModel".
     */
    @JvmField
    val lineupsViewModelProvider: dagger.internal.e<LineupsViewModelFactory>

    @JvmField
    val listingScreenProvider: dagger.internal.e<ListingScreenViewModel.Factory>

    @JvmField
    val liveOverviewProvider: dagger.internal.e<LiveOverviewViewModelRefactoring.Factory>

    @JvmField
    val otpProvider: dagger.internal.e<LoginOtpViewModel.Factory>

    @JvmField
    val loyaltyHubProvider: dagger.internal.e<LoyaltyHubViewModel.Factory>

    @JvmField
    val itemDetailsProvider: dagger.internal.e<MarketplaceItemDetailsViewModel.Factory>

    @JvmField
    val marketplaceShelfProvider: dagger.internal.e<MarketplaceShelfViewModel.Factory>

    @JvmField
    val notificationCenterDetailsViewModelProvider: dagger.internal.e<NotificationCenterDetailsViewModel.Factory>

    @JvmField
    val participatingCyroVanViewModelProvider: dagger.internal.e<ParticipatingCyroVanViewModel.Factory>

    @JvmField
    val pointsDetailsProvider: dagger.internal.e<PointsDetailsViewModel.Factory>

    @JvmField
    val profileSettingsProvider: dagger.internal.e<ProfileSettingsViewModel.Factory>

    @JvmField
    val profileProvider: dagger.internal.e<ProfileViewModel.Factory>

    @JvmField
    val rfsEligibilitiesProvider: dagger.internal.e<RfsEligibilitiesViewModel.Factory>

    @JvmField
    val rfsGameSelectionProvider: dagger.internal.e<RfsGameSelectionViewModel.Factory>

    @JvmField
    val selectPostProvider: dagger.internal.e<SelectPostViewModel.Factory>

    @JvmField
    val sessionLimitsProvider: dagger.internal.e<SessionLimitsViewModel.Factory>

    @JvmField
    val singlePostPageProvider: dagger.internal.e<SinglePostPageViewModel.Factory>

    @JvmField
    val stakeOfferProvider: dagger.internal.e<StakeOfferViewModel.Factory>

    @JvmField
    val arenaEntryProvider: dagger.internal.e<StarArenaHostViewModel.Factory>

    @JvmField
    val suggestionsProvider: dagger.internal.e<SuggestionsViewModel.Factory>

    @JvmField
    val casinoTournamentDetailsProvider: dagger.internal.e<TournamentDetailsViewModel.Factory>

    /**
     * Fully qualified because the imported TournamentDetailsViewModel already names the casino
     * variant. The two classes share a simple name, and their map keys differ only in the
     * tournaments.casino or tournaments.sportsbook package segment.
     */
    @JvmField
    val sportsbookTournamentDetailsProvider: dagger.internal.e<tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel.Factory>

    @JvmField
    val tournamentsHowToPlayProvider: dagger.internal.e<TournamentsHowToPlayViewModel.Factory>

    @JvmField
    val triviaGameProvider: dagger.internal.e<TriviaGameViewModel.Factory>

    /**
     * The only factory provider typed with Any rather than a named factory type. Its value still
     * goes into the map, under "winStreak.details.ui.WinStreakDetailsViewModel".
     */
    @JvmField
    val winStreakDetailsProvider: dagger.internal.e<Any>

    // View-model factories keyed by the view model's class name.
    override fun createViewModelFactory(): dagger.internal.d<Any> {
        // Chains 53 put calls, which matches the expected size passed to builderWithExpectedSize.
        // That number only presizes the builder, so a 54th entry would still be accepted. Guava's
        // build() throws IllegalArgumentException if two puts share a key. That is why the two
        // TournamentDetailsViewModel entries must keep their distinct package prefixes, and why
        // both missions keys ending in ".f" must keep their different middle segments. Keys are
        // plain strings that are not checked against any class. For example, a lookup of
        // "trivia.presentation.TriviaGameViewModel" finds the value that triviaGameProvider.get()
        // returned while this map was being built.
        val map = ImmutableMap.builderWithExpectedSize<String, Any>(53).put("renlaFen.presentation.m0", this.renlaFenViewModelProvider.get()).put("cyroVan.available.ui.AvailableCyroVanViewModel", this.availableCyroVanViewModelProvider.get()).put("arena.presentation.screens.battle.BattleScreenViewModel", this.battleScreenViewModelProvider.get()).put("renbeTo.presentation.RenbeToViewModel", this.renbeToViewModelProvider.get()).put("casino.viewModels.d", this.casinoDetailsProvider.get()).put("casino.viewModels.i", this.casinoFeatureViewModel.get()).put("casino.viewModels.l", this.casinoLobbyProvider.get()).put("calendar.v3.presentation.screens.CalendarViewModel", this.calendarProvider.get()).put("casino.viewModels.CasinoCategoryPageViewModel", this.casinoCategoryPageViewModelProvider.get()).put("casino.viewModels.CasinoFilteredGamesViewModel", this.casinoFilteredGamesProvider.get()).put("casino.viewModels.CasinoFiltersV2ViewModel", this.casinoFiltersProvider.get()).put("casino.viewModels.CasinoGameInfoViewModel", this.casinoGameInfoProvider.get()).put("casino.viewModels.CasinoGamesForYouViewModel", this.casinoGamesForYouProvider.get()).put("casino.viewModels.missions.details.f", this.missionsDetailsProvider.get()).put("casino.viewModels.missions.inner.f", this.missionsInnerProvider.get()).put("casino.presenters.CasinoProviderViewModel", this.casinoProviderProvider.get()).put("casino.viewModels.CasinoSearchViewModel", this.casinoSearchProvider.get()).put("casino.viewModels.CasinoShareTopWinItemViewModel", this.casinoShareTopWinItemViewModelProvider.get()).put("telnoFen.casino.ui.j", this.casinoStakeOfferProvider.get()).put("social.avatarEditor.j", this.avatarEditorProvider.get()).put("social.createPost.finalizePost.presentation.n", this.createPostProvider.get()).put("social.followrequests.presentation.g", this.followRequestsProvider.get()).put("social.followers.presentation.m", this.followersProvider.get()).put("com.selrinix.casino.gameplay.presentation.n", this.casinoGameplayProvider.get()).put("casino.viewModels.GenericGameViewModel", this.genericGameProvider.get()).put("gr.valdelor.sportsbook.viewModels.HighlightsViewModel", this.highlightsProvider.get()).put("social.leaderboardPoints.presentation.points.g", this.leaderboardPointsProvider.get()).put("gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel", this.leaguePickerProvider.get()).put("gr.valdelor.sportsbook.live.LineupsViewModel", this.lineupsViewModelProvider.get()).put("arena.presentation.screens.listing.ListingScreenViewModel", this.listingScreenProvider.get()).put("gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring", this.liveOverviewProvider.get()).put("com.selrinix.login.otp.presentation.m", this.otpProvider.get()).put("com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel", this.loyaltyHubProvider.get()).put("com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.g", this.itemDetailsProvider.get()).put("com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel", this.marketplaceShelfProvider.get()).put("notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel", this.notificationCenterDetailsViewModelProvider.get()).put("cyroVan.participating.ui.ParticipatingCyroVanViewModel", this.participatingCyroVanViewModelProvider.get()).put("social.leaderboardPoints.presentation.pointsDetails.PointsDetailsViewModel", this.pointsDetailsProvider.get()).put("social.profileSettings.presentation.e", this.profileSettingsProvider.get()).put("social.profile.presentation.r", this.profileProvider.get()).put("casino.viewModels.reliablefreespins.d", this.rfsEligibilitiesProvider.get()).put("casino.viewModels.reliablefreespins.RfsGameSelectionViewModel", this.rfsGameSelectionProvider.get()).put("social.createPost.selectPost.presentation.m", this.selectPostProvider.get()).put("common.viewmodels.sessionlimits.g", this.sessionLimitsProvider.get()).put("social.singlePost.presentation.SinglePostPageViewModel", this.singlePostPageProvider.get()).put("telnoFen.sportsbook.ui.i", this.stakeOfferProvider.get()).put("arena.presentation.entry.i", this.arenaEntryProvider.get()).put("social.suggestions.presentation.SuggestionsViewModel", this.suggestionsProvider.get()).put("tournaments.casino.presentation.screens.details.TournamentDetailsViewModel", this.casinoTournamentDetailsProvider.get()).put("tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel", this.sportsbookTournamentDetailsProvider.get()).put("tournaments.shared.presentation.screens.h", this.tournamentsHowToPlayProvider.get()).put("trivia.presentation.TriviaGameViewModel", this.triviaGameProvider.get()).put("winStreak.details.ui.WinStreakDetailsViewModel", this.winStreakDetailsProvider.get()).build()
        // Wraps the freshly built immutable map in the result the base class expects. A new map,
        // and a new round of get() calls on every provider, happens each time this override runs.
        return dagger.internal.d(map)
    }

    /**
     * Builds a new use case around the tournaments repository returned by
     * singletonComponent.casinoTournamentsRepository().
     */
    fun getCasinoTournamentsHomeUseCase(): GetCasinoTournamentsHomeUseCase {
        return GetCasinoTournamentsHomeUseCase(singletonComponent.casinoTournamentsRepository())
    }

    /**
     * Assembles the popular-leagues mapper bundle from the inside out. Construction order matters
     * because each outer mapper takes the inner ones as constructor arguments.
     */
    fun popularLeaguesMappers(): PopularLeaguesMappers {
        val relativeDateFormatter: RelativeDateFormatter = singletonComponent.relativeDateFormatterProvider.get()
        val formatter = CountdownFormatter()
        // Pairs the shared relative-date formatter from the singleton component with a freshly
        // created CountdownFormatter.
        val countdownMapper = PopularLeagueCountdownMapper(relativeDateFormatter, formatter)
        val supportTypeMapper = SupportTypeMapper()
        // The per-league mapper depends on both the countdown mapper and the support-type mapper
        // built just above.
        val popularLeagueMapper = PopularLeagueMapper(countdownMapper, supportTypeMapper)
        val specialPopularLeaguesMapper = SpecialPopularLeaguesMapper()
        val popularLeaguesMapper = PopularLeaguesMapper()
        // The bundle's constructor takes the three mappers in this order: per-league, special,
        // then list-level.
        return PopularLeaguesMappers(popularLeagueMapper, specialPopularLeaguesMapper, popularLeaguesMapper)
    }

    /**
     * Mirrors getCasinoTournamentsHomeUseCase and uses the same repository accessor, but wraps it
     * in the use case for past tournaments.
     */
    fun getCasinoTournamentsPastUseCase(): GetCasinoTournamentsPastUseCase {
        return GetCasinoTournamentsPastUseCase(singletonComponent.casinoTournamentsRepository())
    }

    /**
     * Builds a post mapper from sixteen constructor arguments that mix singleton-scoped resources,
     * activity-retained stores and objects created on the spot.
     */
    fun postUiModelMapper(): PostUiModelMapper {
        val component = singletonComponent
        val retainedComponent = activityRetainedComponent
        // profileUiModelMapper() is called twice, once for the post mapper itself and once inside
        // ReactionUiModelMapper. socialResourcesProvider.get() is called three times, and
        // socialSessionStore() is read for both the reaction mapper and the post mapper. Each
        // TerritoryManager cast throws ClassCastException if the provider yields a different type.
        return PostUiModelMapper(
            profileUiModelMapper(),
            CasinoWinUiModelMapper(component.socialResourcesProvider.get()),
            PollingService(),
            AiCardUiModelMapper(component.socialResourcesProvider.get()),
            PostDataMapper(androidx.camera.core.imagecapture.c0()),
            androidx.compose.runtime.f2(),
            PresentationHelpers(),
            ReactionUiModelMapper(profileUiModelMapper(), retainedComponent.socialSessionStore()),
            component.socialResourcesProvider.get(),
            component.socialConfigProvider.get(),
            retainedComponent.socialPostStore(),
            retainedComponent.socialSessionStore(),
            androidx.camera.core.imagecapture.b0(0),
            analyticsUserTypeMapper(),
            component.socialUserProvider.get(),
            component.territoryManagerProvider.get() as TerritoryManager
        )
    }

    /**
     * Nests a UI-model mapper built from the singleton acca-bonus configuration inside a new
     * AccaBonusMapper.
     */
    fun accaBonusMapper(): AccaBonusMapper {
        return AccaBonusMapper(AccaBonusUiModelMapper(singletonComponent.accaBonusConfigProvider.get()))
    }

    /**
     * Builds a new repository around the game RTP service and a dispatcher provider, then wraps it
     * in the use case.
     */
    fun getGameRTPUseCase(): GetGameRTPUseCase {
        val component = singletonComponent
        // dispatcherProviderProvider.get() is read twice, once for the repository and once for the
        // use case, so each can pick its own dispatcher.
        return GetGameRTPUseCase(
            GameRTPRepositoryImpl(
                component.gameRtpServiceProvider.get(),
                component.dispatcherProviderProvider.get(),
                PresentationHelpers()
            ),
            component.dispatcherProviderProvider.get()
        )
    }

    /**
     * Assembles the pre-event delegate from the pre-event details loader, market expand-state
     * persistence and the stepper use cases.
     */
    fun preEventDetailsDelegate(): PreEventDetailsDelegate {
        val component = singletonComponent
        // Two separate StepperDataSource objects are built over stepperServiceProvider.get(): one
        // goes to the delegate directly, the other goes into ResolveStepperSelection.
        // stepperConfigProvider.get() is read once for each of the three stepper use cases.
        // MarketExpandedStateStore reaches the shared preferences through a SharedPrefsHolder.
        return PreEventDetailsDelegate(
            GetPreEventDetailsUseCaseImpl(component.preEventRepositoryProvider.get(), component.dispatcherProviderProvider.get()),
            PreEventMapper(),
            MarketExpandedStateStore(SharedPrefsHolder(component.sharedPreferencesProvider.get())),
            StepperDataSource(component.stepperServiceProvider.get()),
            GetStepperStartingDigits(
                ResolveStepperSelection(StepperDataSource(component.stepperServiceProvider.get())),
                stepperConfigProvider.get()
            ),
            SaveStepperDigits(stepperConfigProvider.get()),
            GetStepperDigits(stepperConfigProvider.get()),
            component.dispatcherProviderProvider.get(),
            component.betslipManagerProvider.get()
        )
    }

    /**
     * Builds an acca offer mapper from the time provider, acca settings, acca formatter and
     * territory information.
     */
    fun accaOfferMapper(): AccaOfferMapper {
        val component = singletonComponent
        // territoryManagerProvider.get() is read and cast twice, once for AccaErrorState and once
        // as the mapper's own argument. Either cast throws ClassCastException if the provider
        // returns another type.
        return AccaOfferMapper(
            component.timeProviderProvider.get(),
            component.accaSettingsProvider.get(),
            AccaErrorState(component.territoryManagerProvider.get() as TerritoryManager),
            component.territoryManagerProvider.get() as TerritoryManager,
            component.accaFormatterProvider.get()
        )
    }

    /**
     * Layers service, data source, repository and use case in one expression. HomeDataSource
     * receives its own new PollingService on every call.
     */
    fun getHomeUseCase(): GetHomeUseCase {
        return GetHomeUseCase(HomeRepository(HomeDataSource(singletonComponent.homeServiceProvider.get(), PollingService())))
    }

    /**
     * Collects the footer dependencies into named locals first, then passes them to the use case
     * in the order its constructor declares.
     */
    fun preEventFooterUseCase(): PreEventFooterUseCase {
        val component = this.singletonComponent
        val footerRepository: FooterRepository = component.footerRepository()
        val preEventFooter = PreEventFooter()
        val unifiedChatManager: UnifiedChatManager = component.unifiedChatManagerProvider.get()
        // sbCasinoUserHelperProvider.get() is read and cast twice: this first value goes straight
        // to the use case, and the second feeds the last-login flag check below.
        val helper = component.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper
        val lastLoginHelper = component.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper
        val territoryManager = component.territoryManagerProvider.get() as TerritoryManager
        // The last-login feature flag combines the territory manager and a user helper, both cast
        // from singleton providers.
        val lastLoginFeatureFlagUseCase = LastLoginFeatureFlagUseCase(territoryManager, lastLoginHelper)
        val timeProvider: TimeProvider = component.timeProviderProvider.get()
        val dispatcherProvider: DispatcherProvider = component.dispatcherProviderProvider.get()
        return PreEventFooterUseCase(
            footerRepository,
            preEventFooter,
            unifiedChatManager,
            helper,
            lastLoginFeatureFlagUseCase,
            timeProvider,
            dispatcherProvider
        )
    }

    /**
     * Builds an account card mapper around a palette mapper created with the argument 0, points
     * and user-type mappers, the activity-retained session store and a relationship-status mapper.
     */
    fun accountInfoCardUiModelMapper(): AccountInfoCardUiModelMapper {
        return AccountInfoCardUiModelMapper(
            AvatarPaletteMapper(0),
            influencerPointsFormatter(),
            analyticsUserTypeMapper(),
            activityRetainedComponent.socialSessionStore(),
            RelationshipStatusMapper()
        )
    }

    /**
     * Wraps the singleton notification-center repository in a use case.
     */
    fun observeNewMessagesUseCase(): ObserveNewMessagesUseCase {
        return ObserveNewMessagesUseCase(singletonComponent.notificationCenterRepositoryProvider.get())
    }

    /**
     * Builds a fresh GetPreEventDetailsUseCaseImpl from the same repository and dispatcher
     * providers that preEventDetailsDelegate uses. It then combines that with the live event
     * repository and the territory manager.
     */
    fun preEventLiveTransitionDelegate(): PreEventLiveTransitionDelegate {
        val component = singletonComponent
        return PreEventLiveTransitionDelegate(
            component.liveEventRepositoryProvider.get(),
            GetPreEventDetailsUseCaseImpl(component.preEventRepositoryProvider.get(), component.dispatcherProviderProvider.get()),
            component.territoryManagerProvider.get() as TerritoryManager
        )
    }

    /**
     * Builds the profile actions repository from the service, mapper and dispatcher providers,
     * then wraps it in the use case.
     */
    fun profileActionsUseCase(): ProfileActionsUseCase {
        val component = singletonComponent
        return ProfileActionsUseCase(
            ProfileActionsRepositoryImpl(
                component.profileActionsServiceProvider.get(),
                component.profileActionsMapperProvider.get(),
                component.dispatcherProviderProvider.get()
            )
        )
    }

    /**
     * Calls component.flashBetRepository() three times: once for the bundle itself and once for
     * each of the two flash-bet use cases it contains.
     */
    fun flashBetDependencies(): FlashBetDependencies {
        val component = singletonComponent
        return FlashBetDependencies(
            component.flashBetRepository(),
            GetMarketAvailabilityCheckTimeoutUseCase(component.flashBetRepository()),
            GetMarketTypeIdUseCase(component.flashBetRepository())
        )
    }

    /**
     * Combines the bet-builder repository with the territory manager, cast with `as` so that an
     * unexpected type throws ClassCastException.
     */
    fun preEventPageBetBuilderUseCase(): PreEventPageBetBuilderUseCase {
        val component = singletonComponent
        return PreEventPageBetBuilderUseCase(
            component.betBuilderRepositoryProvider.get(),
            component.territoryManagerProvider.get() as TerritoryManager
        )
    }

    /**
     * Passes two newly constructed objects, then the singleton betslip manager and the cast
     * territory manager, in the order the use case's constructor takes them.
     */
    fun addPredictionsToBetslipUseCase(): AddPredictionsToBetslipUseCase {
        val component = singletonComponent
        return AddPredictionsToBetslipUseCase(
            com.facebook.internal.logging.monitor.f(),
            androidx.camera.core.impl.utils.c(),
            component.betslipManagerProvider.get(),
            component.territoryManagerProvider.get() as TerritoryManager
        )
    }

    /**
     * Wraps the singleton feed repository in a new use case.
     */
    fun feedPostsUseCase(): FeedPostsUseCase {
        return FeedPostsUseCase(singletonComponent.feedRepositoryProvider.get())
    }

    /**
     * Wraps the singleton analytics manager in a new AnalyticsHolder.
     */
    fun analyticsHolder(): AnalyticsHolder {
        return AnalyticsHolder(singletonComponent.analyticsManagerProvider.get())
    }

    /**
     * Also reused by postUiModelMapper and accountInfoCardUiModelMapper, so each of those calls
     * gets its own new mapper over socialUserProvider.get().
     */
    fun analyticsUserTypeMapper(): AnalyticsUserTypeMapper {
        return AnalyticsUserTypeMapper(singletonComponent.socialUserProvider.get())
    }

    /**
     * Wraps the repository returned by singletonComponent.leaderboardRepository() in a new use
     * case.
     */
    fun leaderboardFetchUseCase(): LeaderboardFetchUseCase {
        return LeaderboardFetchUseCase(singletonComponent.leaderboardRepository())
    }
}
