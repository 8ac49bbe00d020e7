/*
 * Maps integer ids to dependency factories and holds the provider fields for an activity-level
 * component. The nested SwitchingProvider keeps one id. On each get() it sends ids whose quotient
 * by 100 is 0 to get0() and resolves the rest through a single when over 100 to 159, building a
 * new factory or use case on every call. The outer class stores lateinit provider fields, some
 * typed as Provider of a specific Factory and others as SwitchingProvider<*>, and each must be
 * assigned before it is read. Results are cast to T without a runtime check, so the id chosen for
 * a provider has to match the type its consumer expects.
 */
package common.activities

import androidx.lifecycle.SavedStateHandle
import renbeTo.presentation.RenbeToViewModel
import calendar.v3.presentation.screens.CalendarViewModel
import casino.helpers.CasinoLobbyItemsManager
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoDetailsViewModel
import casino.viewModels.CasinoFeatureViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewModels.CasinoLobbyViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoShareTopWinItemViewModel
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.missions.inner.MissionInnerViewModel
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatoryViewModel
import dagger.internal.Provider
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import social.avatarEditor.AvatarEditorViewModel
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.followers.presentation.FollowersPresenter
import social.followers.presentation.helpers.FollowersHelper
import social.followrequests.presentation.FollowRequestsPresenter
import tournaments.casino.domain.usecases.CasinoTournamentsUseCase
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.shared.presentation.screens.TournamentScreenViewModel
import tournaments.sportsbook.domain.usecases.SportsbookTournamentsUseCase
import trivia.presentation.TriviaGameViewModel

/**
 * Extends ActivityComponent and adds no methods of its own; all it contributes is state in
 * lateinit fields plus the nested provider type.
 */
class ActivityViewModelFactory : ActivityComponent() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the same
     * holds for every lateinit field below.
     */
    lateinit var viewModelStore: SavedStateHandle

    /**
     * One instance stands for one binding: id selects which object get() builds, and
     * activityComponent supplies the repositories for the use-case branches. The instance passes
     * itself into most of the factories it creates.
     */
    class SwitchingProvider<T>(
        val id: Int,
        val activityComponent: AppComponent,
    ) : Provider<T> {

        /**
         * Because T is erased, the final cast is not checked here; a wrong id yields a
         * ClassCastException only where the caller uses the result as its expected type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Ids 0..99 are served by get0(); this switch covers 100..199.
            when (id.div(100)) {
                // Kotlin integer division truncates toward zero, so ids -99 through 99 all land
                // here. For example, id 42 gives 0 and goes to get0(), while id 123 gives 1 and
                // falls through to the next switch.
                0 -> return get0()
            }
            // Only 100 through 159 are mapped, so ids 160 and above and ids -100 and below reach
            // the else branch and throw AssertionError carrying the id. Trace: id 123 matches and
            // returns GamePlayPresenterFactory(this).
            return when (id) {
                // Each branch constructs a new object, so repeated get() calls on the same
                // provider return distinct instances rather than a cached one.
                100 -> BattleScreenViewModelFactory(this)
                101 -> RenbeToViewModelFactory(this)
                102 -> JackpotsViewModelFactory(this)
                103 -> CasinoJackpotsViewModelFactory(this)
                104 -> CasinoBrandJackpotsViewModelFactory(this)
                105 -> CalendarViewModelFactory(this)
                106 -> CasinoCategoryPageViewModelFactory(this)
                107 -> CasinoFilteredGamesViewModelFactory(this)
                108 -> CasinoFiltersV2ViewModelFactory(this)
                109 -> CasinoGameInfoViewModelFactory(this)
                110 -> CasinoGamesForYouViewModelFactory(this)
                111 -> MissionDetailsViewModelFactory(this)
                112 -> MissionInnerViewModelFactory(this)
                113 -> CasinoProviderViewModelFactory(this)
                114 -> CasinoLobbyItemsManagerFactory(this)
                115 -> CasinoSearchViewModelFactory(this)
                116 -> CasinoShareTopWinItemViewModelFactory(this)
                117 -> TelnoFenCasinoViewModelFactory(this)
                118 -> AvatarEditorViewModelFactory(this)
                119 -> FinalizePostViewModelFactory(this)
                120 -> FollowRequestsPresenterFactory(this)
                121 -> FollowersPresenterFactory(this)
                122 -> FollowersHelperFactory(this)
                123 -> GamePlayPresenterFactory(this)
                124 -> FavouriteSliceFactory(this)
                125 -> GameLaunchSliceFactory(this)
                126 -> GamePlayRegulatoryViewModelFactory(this)
                127 -> GenericGameViewModelFactory(this)
                128 -> GameBottomNavigationBarFactory(this)
                129 -> HighlightsViewModelFactory(this)
                130 -> LeaderboardPointsViewModelFactory(this)
                131 -> LeaguePickerViewModelFactory(this)
                132 -> LineupsViewModelFactory(this)
                133 -> ListingScreenViewModelFactory(this)
                134 -> LiveOverviewViewModelFactory(this)
                135 -> MyFavoriteLeaguesUseCaseFactory(this)
                // Like DefaultItemDetailsFactory, MarketplaceShelfViewModelFactory,
                // ArenaEntryViewModelFactory and PlaceholderFactory, this factory is built with no
                // arguments, so it receives nothing from this provider or from activityComponent.
                136 -> OtpViewModelFactory()
                137 -> LoyaltyHubViewModelFactory(this)
                138 -> DefaultItemDetailsFactory()
                139 -> MarketplaceShelfViewModelFactory()
                140 -> NotificationCenterDetailsViewModelFactory(this)
                141 -> ParticipatingCyroVanViewModelFactory(this)
                142 -> PointsDetailsViewModelFactory(this)
                143 -> ProfileSettingsPresenterFactory(this)
                144 -> ProfileViewModelFactory(this)
                145 -> ReliableFreeSpinsViewModelFactory(this)
                146 -> RfsGameSelectionViewModelFactory(this)
                147 -> SelectPostPresenterFactory(this)
                148 -> SessionLimitsViewModelFactory(this)
                149 -> SinglePostPageViewModelFactory(this)
                150 -> OptInSportsStakeViewModelFactory(this)
                151 -> ArenaEntryViewModelFactory()
                152 -> SuggestionsViewModelFactory(this)
                153 -> TournamentDetailsViewModelFactory(this)
                154 -> SportsbookTournamentDetailsViewModelFactory(this)
                155 -> TournamentScreenViewModelFactory(this)
                // Unlike the factory branches, these two build use cases directly, calling the
                // matching repository accessor on activityComponent once per get().
                156 -> SportsbookTournamentsUseCase(activityComponent.sportsbookTournamentsRepository())
                157 -> CasinoTournamentsUseCase(activityComponent.casinoTournamentsRepository())
                158 -> TriviaGameViewModelFactory(this)
                // Highest mapped id. Any id of 100 or more reaches this when, so a new binding at
                // 160 or beyond needs only a branch here and no change to the division check.
                159 -> PlaceholderFactory()
                else -> throw AssertionError(id)
            } as T
        }
    }

    /**
     * Declared as SwitchingProvider<*>, so get() on these fields returns a value of unknown type
     * that callers must cast; the Provider<...Factory> fields below carry their result type
     * instead.
     */
    lateinit var accountInfoCardViewModel: SwitchingProvider<*>

    lateinit var betOfDayProvider: SwitchingProvider<*>

    lateinit var leaderboardViewModel: SwitchingProvider<*>

    lateinit var accountProvider: SwitchingProvider<*>

    lateinit var masterDetailsCompositionProvider: SwitchingProvider<*>

    lateinit var hotTabProvider: SwitchingProvider<*>

    lateinit var notificationProvider: SwitchingProvider<*>

    lateinit var notificationCountProvider: SwitchingProvider<*>

    lateinit var mutualsProvider: SwitchingProvider<*>

    lateinit var feedProvider: SwitchingProvider<*>

    /**
     * Typed against dagger.internal.Provider with a concrete Factory type, so get() returns
     * PreEventMarketUseCase.Factory without a cast at the call site.
     */
    lateinit var preEventMarketUseCaseFactoryProvider: Provider<PreEventMarketUseCase.Factory>

    lateinit var popularLeaguesProvider: SwitchingProvider<*>

    lateinit var leaderboardRankingProvider: SwitchingProvider<*>

    lateinit var renbeToViewModelProvider: Provider<RenbeToViewModel.Factory>

    lateinit var casinoDetailsProvider: Provider<CasinoDetailsViewModel.Factory>

    lateinit var casinoFeatureViewModel: Provider<CasinoFeatureViewModel.Factory>

    lateinit var casinoLobbyProvider: Provider<CasinoLobbyViewModel.Factory>

    lateinit var calendarProvider: Provider<CalendarViewModel.Factory>

    lateinit var casinoFilteredGamesProvider: Provider<CasinoFilteredGamesViewModel.Factory>

    lateinit var casinoFiltersProvider: Provider<CasinoFiltersV2ViewModel.Factory>

    lateinit var casinoGameInfoProvider: Provider<CasinoGameInfoViewModel.Factory>

    lateinit var casinoGamesForYouProvider: Provider<CasinoGamesForYouViewModel.Factory>

    lateinit var missionsDetailsProvider: Provider<MissionDetailsViewModel.Factory>

    lateinit var missionsInnerProvider: Provider<MissionInnerViewModel.Factory>

    lateinit var casinoLobbyProvider2: Provider<CasinoLobbyItemsManager.Factory>

    lateinit var casinoProviderProvider: Provider<CasinoProviderViewModel.Factory>

    lateinit var casinoSearchProvider: Provider<CasinoSearchViewModel.Factory>

    lateinit var casinoShareTopWinItemViewModelProvider:
        Provider<CasinoShareTopWinItemViewModel.Factory>

    lateinit var avatarEditorProvider: Provider<AvatarEditorViewModel.Factory>

    lateinit var createPostProvider: Provider<FinalizePostViewModel.Factory>

    lateinit var followRequestsProvider: Provider<FollowRequestsPresenter.Factory>

    lateinit var followersHelperProvider: Provider<FollowersHelper.Factory>

    lateinit var followersProvider: Provider<FollowersPresenter.Factory>

    lateinit var casinoFavouriteProvider: Provider<FavouriteSlice.Factory>

    lateinit var gameLaunchProvider: Provider<GameLaunchSlice.Factory>

    lateinit var gamePlayRegulatoryProvider: Provider<GamePlayRegulatoryViewModel.Factory>

    lateinit var casinoGameplayProvider: Provider<GamePlayViewModel.Factory>

    lateinit var tournamentDetailsProvider: Provider<TournamentDetailsViewModel.Factory>

    /**
     * These are untyped like the other SwitchingProvider<*> fields; the value obtained depends on
     * the id the stored instance was created with, not on the field name.
     */
    lateinit var sportsbookTournamentsUseCaseProvider: SwitchingProvider<*>

    lateinit var casinoTournamentsUseCaseProvider: SwitchingProvider<*>

    lateinit var tournamentScreenProvider: Provider<TournamentScreenViewModel.Factory>

    lateinit var triviaGameProvider: Provider<TriviaGameViewModel.Factory>

    /**
     * Typed Provider<Any>, so whatever it supplies must be cast by the reader before use.
     */
    lateinit var objectProvider: Provider<Any>

}
