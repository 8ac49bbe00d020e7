/*
 * Builds the activity-level set of dependency providers and hands out use cases, delegates and
 * mappers assembled from app-level providers. The constructor keeps the app component, the
 * activity component and a view-model store. init then creates one provider per numeric id, giving
 * each both components plus this factory. Some providers are kept raw as SwitchingProvider<Any>.
 * Others are passed through dagger.internal.g.a, dagger.internal.b_2.b or
 * InsightCardsUtils.providerFor and stored in typed fields. The instance methods below build a new
 * object on every call, and the companion holds static builders and an accessor for the stored
 * store.
 */
package common.activities

import arena.presentation.screens.battle.BattleScreenViewModel
import renbeTo.presentation.RenbeToViewModel
import casino.viewModels.delegate.bottomtabs.BottomTabsViewModelDelegate
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.TimestampTimer
import common.helpers.myaccount.GooglePayDepositFlowHandler
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointDelegate
import gr.valdelor.sportsbook.homepage.topevents.ui.TopEventsDelegate
import gr.valdelor.sportsbook.live.LiveEventRecentlyViewedUseCase
import gr.valdelor.sportsbook.live.danae.GetEventUseCase
import gr.valdelor.sportsbook.live.danae.LiveEventMarketUseCase
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider
import gr.valdelor.sportsbook.starPlayers.presentation.StarPlayersUseCase
import BranoLio.ui.models.InsightCardsUtils
import master.details.domain.mapping.MasterV2OverviewMapper
import master.details.domain.useCase.SubmitMasterV2PredictionsUseCase
import cyroVan.available.ui.AvailableCyroVanViewModel

/**
 * Keeps the two components and the store as public read-only properties for the factory's whole
 * life. Every provider built in init captures appComponent and activityComponent, so a different
 * component needs a new factory, because these vals cannot be reassigned.
 */
class ActivityViewModelFactory(
    val appComponent: AppComponent,
    val activityComponent: ActivityComponent,
    val viewModelStore: androidx.lifecycle.o0
) : LifecycleContracts() {

    /**
     * Each field named switchingProviderN holds the provider created with id N in init; for
     * example, switchingProvider13 uses id 13. They are typed SwitchingProvider<Any>, so the
     * compiler checks nothing about what they yield, a caller must cast, and a wrong cast fails
     * only at run time.
     */
    val switchingProvider0: SwitchingProvider<Any>
    val switchingProvider1: SwitchingProvider<Any>
    val switchingProvider2: SwitchingProvider<Any>
    /**
     * The three BetCopilot fields take ids 4, 5 and 6. They are the only entries in init passed
     * through dagger.internal.g.a, and their declared element types fix what callers receive
     * without a cast.
     */
    val betCopilotUseCaseProvider: dagger.internal.e<gr.valdelor.sportsbook.betcopilot.usecase.BetCopilotUseCase>
    val betCopilotMessagesUseCaseProvider: dagger.internal.e<gr.valdelor.sportsbook.betcopilot.usecase.BetCopilotMessagesUseCase>
    val betCopilotRepositoryProvider: dagger.internal.e<gr.valdelor.sportsbook.betcopilot.domain.repository.BetCopilotRepository>
    val switchingProvider3: SwitchingProvider<Any>
    val switchingProvider7: SwitchingProvider<Any>
    val switchingProvider8: SwitchingProvider<Any>
    val switchingProvider9: SwitchingProvider<Any>
    val switchingProvider10: SwitchingProvider<Any>
    val switchingProvider11: SwitchingProvider<Any>
    val switchingProvider12: SwitchingProvider<Any>
    /**
     * Takes id 14, which sits between switchingProvider13 and switchingProvider15, and is built
     * through InsightCardsUtils.providerFor. Its declared type is the only place in this class
     * that states what id 14 yields.
     */
    val googlePayDepositFlowHandlerFactoryProvider: dagger.internal.e<GooglePayDepositFlowHandler.Factory>
    val switchingProvider13: SwitchingProvider<Any>
    val switchingProvider15: SwitchingProvider<Any>
    val switchingProvider16: SwitchingProvider<Any>
    val switchingProvider17: SwitchingProvider<Any>
    val switchingProvider18: SwitchingProvider<Any>
    val switchingProvider19: SwitchingProvider<Any>
    val switchingProvider20: SwitchingProvider<Any>
    val switchingProvider21: SwitchingProvider<Any>
    val switchingProvider22: SwitchingProvider<Any>
    /**
     * Takes id 24 through providerFor. In init it is set just before switchingProvider23,
     * following the same layout as ids 13 and 14.
     */
    val copilotChatRepositoryProvider: dagger.internal.e<copilot.data.repositories.CopilotChatRepository>
    val switchingProvider23: SwitchingProvider<Any>
    val switchingProvider25: SwitchingProvider<Any>
    val switchingProvider26: SwitchingProvider<Any>
    val switchingProvider27: SwitchingProvider<Any>
    val switchingProvider28: SwitchingProvider<Any>
    val switchingProvider29: SwitchingProvider<Any>
    /**
     * These three ForYou factory providers, plus componentUseCaseProviderFactoryProvider, take ids
     * 31 to 34. That is the gap between switchingProvider30 and switchingProvider35, and all four
     * go through providerFor.
     */
    val forYouBetsViewModelFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.foryou.presentation.bets.ForYouBetsViewModel.Factory>
    val forYouFavoritesViewModelFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouFavoritesViewModel.Factory>
    val forYouCalendarViewModelFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.foryou.presentation.calendar.ForYouCalendarViewModel.Factory>
    val componentUseCaseProviderFactoryProvider: dagger.internal.e<ComponentUseCaseProvider.Factory<com.selrinix.utils.recyclerview.RecyclerItemDiff>>
    val switchingProvider30: SwitchingProvider<Any>
    val switchingProvider35: SwitchingProvider<Any>
    /**
     * These two take ids 37 and 38 and go through dagger.internal.b_2.b. The three factory
     * providers declared after them take ids 39 to 41 and use providerFor instead.
     */
    val accaDelegateProvider: dagger.internal.e<gr.valdelor.sportsbook.acca.presentation.delegates.AccaDelegate>
    val popularLeaguesDelegateProvider: dagger.internal.e<com.selrinix.sportsbook.popularleagues.presentation.delegate.PopularLeaguesDelegate>
    val betCopilotEntrypointDelegateFactoryProvider: dagger.internal.e<BetCopilotEntrypointDelegate.Factory>
    val topEventsDelegateFactoryProvider: dagger.internal.e<TopEventsDelegate.Factory>
    val starPlayersUseCaseFactoryProvider: dagger.internal.e<StarPlayersUseCase.UseCaseFactory>
    val switchingProvider36: SwitchingProvider<Any>
    val switchingProvider42: SwitchingProvider<Any>
    /**
     * Ids 44 to 49 belong to these six live-event fields. The use case, repository,
     * recently-viewed use case and dependencies (44, 46, 48, 49) go through dagger.internal.b_2.b,
     * while the two factories (45, 47) go through providerFor.
     */
    val getEventUseCaseProvider: dagger.internal.e<GetEventUseCase>
    val stepperRepositoryProvider: dagger.internal.e<gr.valdelor.sportsbook.stepper.data.StepperRepository>
    val liveEventMarketUseCaseFactoryProvider: dagger.internal.e<LiveEventMarketUseCase.Factory>
    val liveEventRecentlyViewedUseCaseProvider: dagger.internal.e<LiveEventRecentlyViewedUseCase>
    val liveDependenciesProvider: dagger.internal.e<gr.valdelor.sportsbook.live.LiveDependencies>
    val liveEventWatchlistDelegateFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate.Factory>
    val switchingProvider43: SwitchingProvider<Any>
    val switchingProvider50: SwitchingProvider<Any>
    val switchingProvider51: SwitchingProvider<Any>
    val switchingProvider52: SwitchingProvider<Any>
    val switchingProvider53: SwitchingProvider<Any>
    val switchingProvider54: SwitchingProvider<Any>
    /**
     * Takes id 56. It is the only provider field of this class that a method below reads, in
     * submitMasterV2PredictionsUseCase.
     */
    val masterDataProvider: dagger.internal.e<master.details.data.MasterDataSource>
    val switchingProvider55: SwitchingProvider<Any>
    val switchingProvider57: SwitchingProvider<Any>
    val switchingProvider58: SwitchingProvider<Any>
    val switchingProvider59: SwitchingProvider<Any>
    val switchingProvider60: SwitchingProvider<Any>
    val switchingProvider61: SwitchingProvider<Any>
    val switchingProvider62: SwitchingProvider<Any>
    val switchingProvider63: SwitchingProvider<Any>
    val switchingProvider64: SwitchingProvider<Any>
    val switchingProvider65: SwitchingProvider<Any>
    val switchingProvider66: SwitchingProvider<Any>
    val switchingProvider67: SwitchingProvider<Any>
    val switchingProvider68: SwitchingProvider<Any>
    val switchingProvider69: SwitchingProvider<Any>
    val switchingProvider70: SwitchingProvider<Any>
    val switchingProvider71: SwitchingProvider<Any>
    /**
     * Takes id 73 through providerFor and is built before switchingProvider72 in init.
     */
    val preEventMarketUseCaseFactoryProvider: dagger.internal.e<PreEventMarketUseCase.Factory>
    val switchingProvider72: SwitchingProvider<Any>
    val switchingProvider74: SwitchingProvider<Any>
    val switchingProvider75: SwitchingProvider<Any>
    val switchingProvider76: SwitchingProvider<Any>
    val switchingProvider77: SwitchingProvider<Any>
    val switchingProvider78: SwitchingProvider<Any>
    val switchingProvider79: SwitchingProvider<Any>
    val switchingProvider80: SwitchingProvider<Any>
    val switchingProvider81: SwitchingProvider<Any>
    val switchingProvider82: SwitchingProvider<Any>
    val switchingProvider83: SwitchingProvider<Any>
    val switchingProvider84: SwitchingProvider<Any>
    val switchingProvider85: SwitchingProvider<Any>
    /**
     * Takes id 87 through providerFor and is built before switchingProvider86.
     */
    val livePresenterFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.presenters.LivePresenter.Factory>
    val switchingProvider86: SwitchingProvider<Any>
    val switchingProvider88: SwitchingProvider<Any>
    val switchingProvider89: SwitchingProvider<Any>
    val switchingProvider90: SwitchingProvider<Any>
    val switchingProvider91: SwitchingProvider<Any>
    val switchingProvider92: SwitchingProvider<Any>
    /**
     * Takes id 94 through providerFor and is built before switchingProvider93.
     */
    val betBuilderPlusViewModelFactoryProvider: dagger.internal.e<gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusViewModel.Factory>
    val switchingProvider93: SwitchingProvider<Any>
    val switchingProvider95: SwitchingProvider<Any>
    val switchingProvider96: SwitchingProvider<Any>
    val switchingProvider97: SwitchingProvider<Any>
    /**
     * Ids 98 to 104 go to these seven view-model factory providers, all through providerFor and in
     * numeric order.
     */
    val renlaFenViewModelFactoryProvider: dagger.internal.e<renlaFen.presentation.RenlaFenViewModel.Factory>
    val availableCyroVanViewModelFactoryProvider: dagger.internal.e<AvailableCyroVanViewModel.Factory>
    val battleScreenViewModelFactoryProvider: dagger.internal.e<BattleScreenViewModel.Factory>
    val renbeToViewModelFactoryProvider: dagger.internal.e<RenbeToViewModel.Factory>
    val casinoDetailsViewModelFactoryProvider: dagger.internal.e<casino.viewModels.CasinoDetailsViewModel.Factory>
    val casinoFeatureViewModelFactoryProvider: dagger.internal.e<casino.viewModels.CasinoFeatureViewModel.Factory>
    val casinoLobbyViewModelFactoryProvider: dagger.internal.e<casino.viewModels.CasinoLobbyViewModel.Factory>

    // Each provider resolves its dependency by switching-provider id; some are wrapped in dagger's caching checks
    init {
        // The id picks which dependency this provider yields. this is handed out while init is
        // still running, so fields assigned further down are not yet set. No provider may be asked
        // for a value until the constructor has returned.
        switchingProvider0 = SwitchingProvider<Any>(appComponent, activityComponent, this, 0)
        switchingProvider1 = SwitchingProvider<Any>(appComponent, activityComponent, this, 1)
        switchingProvider2 = SwitchingProvider<Any>(appComponent, activityComponent, this, 2)
        // These three wrapped providers, ids 4 to 6, are built before switchingProvider3. The same
        // layout repeats below, with a run of higher ids set up just before the raw provider with
        // the next lower id: 14 before 13, 24 before 23, and 31–34 before 30. The block is
        // therefore not sorted by id, and sorting it would change the order in which providers are
        // built.
        betCopilotUseCaseProvider = dagger.internal.g.a(SwitchingProvider(appComponent, activityComponent, this, 4))
        betCopilotMessagesUseCaseProvider = dagger.internal.g.a(SwitchingProvider(appComponent, activityComponent, this, 5))
        betCopilotRepositoryProvider = dagger.internal.g.a(SwitchingProvider(appComponent, activityComponent, this, 6))
        switchingProvider3 = SwitchingProvider<Any>(appComponent, activityComponent, this, 3)
        switchingProvider7 = SwitchingProvider<Any>(appComponent, activityComponent, this, 7)
        switchingProvider8 = SwitchingProvider<Any>(appComponent, activityComponent, this, 8)
        switchingProvider9 = SwitchingProvider<Any>(appComponent, activityComponent, this, 9)
        switchingProvider10 = SwitchingProvider<Any>(appComponent, activityComponent, this, 10)
        switchingProvider11 = SwitchingProvider<Any>(appComponent, activityComponent, this, 11)
        switchingProvider12 = SwitchingProvider<Any>(appComponent, activityComponent, this, 12)
        // providerFor receives exactly the arguments a SwitchingProvider constructor takes here,
        // and its result is assigned straight to a typed field.
        googlePayDepositFlowHandlerFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 14)
        switchingProvider13 = SwitchingProvider<Any>(appComponent, activityComponent, this, 13)
        switchingProvider15 = SwitchingProvider<Any>(appComponent, activityComponent, this, 15)
        switchingProvider16 = SwitchingProvider<Any>(appComponent, activityComponent, this, 16)
        switchingProvider17 = SwitchingProvider<Any>(appComponent, activityComponent, this, 17)
        switchingProvider18 = SwitchingProvider<Any>(appComponent, activityComponent, this, 18)
        switchingProvider19 = SwitchingProvider<Any>(appComponent, activityComponent, this, 19)
        switchingProvider20 = SwitchingProvider<Any>(appComponent, activityComponent, this, 20)
        switchingProvider21 = SwitchingProvider<Any>(appComponent, activityComponent, this, 21)
        switchingProvider22 = SwitchingProvider<Any>(appComponent, activityComponent, this, 22)
        copilotChatRepositoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 24)
        switchingProvider23 = SwitchingProvider<Any>(appComponent, activityComponent, this, 23)
        switchingProvider25 = SwitchingProvider<Any>(appComponent, activityComponent, this, 25)
        switchingProvider26 = SwitchingProvider<Any>(appComponent, activityComponent, this, 26)
        switchingProvider27 = SwitchingProvider<Any>(appComponent, activityComponent, this, 27)
        switchingProvider28 = SwitchingProvider<Any>(appComponent, activityComponent, this, 28)
        switchingProvider29 = SwitchingProvider<Any>(appComponent, activityComponent, this, 29)
        forYouBetsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 31)
        forYouFavoritesViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 32)
        forYouCalendarViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 33)
        componentUseCaseProviderFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 34)
        switchingProvider30 = SwitchingProvider<Any>(appComponent, activityComponent, this, 30)
        switchingProvider35 = SwitchingProvider<Any>(appComponent, activityComponent, this, 35)
        // dagger.internal.b_2.b wraps ids 37 and 38 here, and later ids 44, 46, 48, 49 and 56.
        // dagger.internal.g.a appears only for ids 4 to 6.
        accaDelegateProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 37))
        popularLeaguesDelegateProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 38))
        betCopilotEntrypointDelegateFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 39)
        topEventsDelegateFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 40)
        starPlayersUseCaseFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 41)
        switchingProvider36 = SwitchingProvider<Any>(appComponent, activityComponent, this, 36)
        switchingProvider42 = SwitchingProvider<Any>(appComponent, activityComponent, this, 42)
        // Within the group for ids 43 to 49, id 44 comes first, then 46 before 45, then 48 and 49
        // before 47. switchingProvider43 is built last, so the group ends with its lowest id.
        getEventUseCaseProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 44))
        stepperRepositoryProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 46))
        liveEventMarketUseCaseFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 45)
        liveEventRecentlyViewedUseCaseProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 48))
        liveDependenciesProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 49))
        liveEventWatchlistDelegateFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 47)
        switchingProvider43 = SwitchingProvider<Any>(appComponent, activityComponent, this, 43)
        switchingProvider50 = SwitchingProvider<Any>(appComponent, activityComponent, this, 50)
        switchingProvider51 = SwitchingProvider<Any>(appComponent, activityComponent, this, 51)
        switchingProvider52 = SwitchingProvider<Any>(appComponent, activityComponent, this, 52)
        switchingProvider53 = SwitchingProvider<Any>(appComponent, activityComponent, this, 53)
        switchingProvider54 = SwitchingProvider<Any>(appComponent, activityComponent, this, 54)
        // This is the provider later read by submitMasterV2PredictionsUseCase. Id 56 is set before
        // switchingProvider55, matching the layout of the groups above.
        masterDataProvider = dagger.internal.b_2.b(SwitchingProvider(appComponent, activityComponent, this, 56))
        switchingProvider55 = SwitchingProvider<Any>(appComponent, activityComponent, this, 55)
        switchingProvider57 = SwitchingProvider<Any>(appComponent, activityComponent, this, 57)
        switchingProvider58 = SwitchingProvider<Any>(appComponent, activityComponent, this, 58)
        switchingProvider59 = SwitchingProvider<Any>(appComponent, activityComponent, this, 59)
        switchingProvider60 = SwitchingProvider<Any>(appComponent, activityComponent, this, 60)
        switchingProvider61 = SwitchingProvider<Any>(appComponent, activityComponent, this, 61)
        switchingProvider62 = SwitchingProvider<Any>(appComponent, activityComponent, this, 62)
        switchingProvider63 = SwitchingProvider<Any>(appComponent, activityComponent, this, 63)
        switchingProvider64 = SwitchingProvider<Any>(appComponent, activityComponent, this, 64)
        switchingProvider65 = SwitchingProvider<Any>(appComponent, activityComponent, this, 65)
        switchingProvider66 = SwitchingProvider<Any>(appComponent, activityComponent, this, 66)
        switchingProvider67 = SwitchingProvider<Any>(appComponent, activityComponent, this, 67)
        switchingProvider68 = SwitchingProvider<Any>(appComponent, activityComponent, this, 68)
        switchingProvider69 = SwitchingProvider<Any>(appComponent, activityComponent, this, 69)
        switchingProvider70 = SwitchingProvider<Any>(appComponent, activityComponent, this, 70)
        switchingProvider71 = SwitchingProvider<Any>(appComponent, activityComponent, this, 71)
        preEventMarketUseCaseFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 73)
        switchingProvider72 = SwitchingProvider<Any>(appComponent, activityComponent, this, 72)
        switchingProvider74 = SwitchingProvider<Any>(appComponent, activityComponent, this, 74)
        switchingProvider75 = SwitchingProvider<Any>(appComponent, activityComponent, this, 75)
        switchingProvider76 = SwitchingProvider<Any>(appComponent, activityComponent, this, 76)
        switchingProvider77 = SwitchingProvider<Any>(appComponent, activityComponent, this, 77)
        switchingProvider78 = SwitchingProvider<Any>(appComponent, activityComponent, this, 78)
        switchingProvider79 = SwitchingProvider<Any>(appComponent, activityComponent, this, 79)
        switchingProvider80 = SwitchingProvider<Any>(appComponent, activityComponent, this, 80)
        switchingProvider81 = SwitchingProvider<Any>(appComponent, activityComponent, this, 81)
        switchingProvider82 = SwitchingProvider<Any>(appComponent, activityComponent, this, 82)
        switchingProvider83 = SwitchingProvider<Any>(appComponent, activityComponent, this, 83)
        switchingProvider84 = SwitchingProvider<Any>(appComponent, activityComponent, this, 84)
        switchingProvider85 = SwitchingProvider<Any>(appComponent, activityComponent, this, 85)
        livePresenterFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 87)
        switchingProvider86 = SwitchingProvider<Any>(appComponent, activityComponent, this, 86)
        switchingProvider88 = SwitchingProvider<Any>(appComponent, activityComponent, this, 88)
        switchingProvider89 = SwitchingProvider<Any>(appComponent, activityComponent, this, 89)
        switchingProvider90 = SwitchingProvider<Any>(appComponent, activityComponent, this, 90)
        switchingProvider91 = SwitchingProvider<Any>(appComponent, activityComponent, this, 91)
        switchingProvider92 = SwitchingProvider<Any>(appComponent, activityComponent, this, 92)
        betBuilderPlusViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 94)
        switchingProvider93 = SwitchingProvider<Any>(appComponent, activityComponent, this, 93)
        switchingProvider95 = SwitchingProvider<Any>(appComponent, activityComponent, this, 95)
        switchingProvider96 = SwitchingProvider<Any>(appComponent, activityComponent, this, 96)
        switchingProvider97 = SwitchingProvider<Any>(appComponent, activityComponent, this, 97)
        renlaFenViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 98)
        availableCyroVanViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 99)
        battleScreenViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 100)
        renbeToViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 101)
        casinoDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 102)
        casinoFeatureViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 103)
        casinoLobbyViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 104)
        // From id 105 to 159, every entry goes through providerFor except 156 and 157. Across the
        // whole block, each id from 0 to 159 is used exactly once, so reusing an id would give two
        // fields identical arguments.
        calendarViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 105)
        provider106 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 106)
        provider107 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 107)
        provider108 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 108)
        provider109 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 109)
        provider110 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 110)
        missionDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 111)
        provider112 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 112)
        // Here 114 precedes 113. Below, 122 precedes 121, 124–126 precede 123, 128 precedes 127
        // and 135 precedes 134, so numeric sorting would change the build order.
        provider114 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 114)
        provider113 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 113)
        provider115 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 115)
        provider116 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 116)
        provider117 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 117)
        provider118 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 118)
        provider119 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 119)
        provider120 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 120)
        provider122 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 122)
        provider121 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 121)
        provider124 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 124)
        provider125 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 125)
        provider126 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 126)
        gamePlayViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 123)
        gameBottomNavigationBarDelegateFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 128)
        genericGameViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 127)
        highlightsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 129)
        leaderboardPointsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 130)
        leaguePickerViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 131)
        liveFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 132)
        listingScreenViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 133)
        myFavoriteLeaguesUseCaseFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 135)
        liveOverviewViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 134)
        otpViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 136)
        loyaltyHubViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 137)
        marketplaceItemDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 138)
        marketplaceShelfViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 139)
        notificationCenterDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 140)
        participatingCyroVanViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 141)
        pointsDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 142)
        profileSettingsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 143)
        profileViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 144)
        reliableFreeSpinsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 145)
        rfsGameSelectionViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 146)
        selectPostViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 147)
        sessionLimitsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 148)
        singlePostPageViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 149)
        telnoFenViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 150)
        arenaEntryViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 151)
        suggestionsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 152)
        tournamentDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 153)
        sportsbookTournamentDetailsViewModelFactoryProvider = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 154)
        // Ids 156 and 157 are the only raw SwitchingProvider entries from id 105 on, and they are
        // built before provider155.
        switchingProvider156 = SwitchingProvider<Any>(appComponent, activityComponent, this, 156)
        switchingProvider157 = SwitchingProvider<Any>(appComponent, activityComponent, this, 157)
        provider155 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 155)
        provider158 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 158)
        provider159 = InsightCardsUtils.providerFor(appComponent, activityComponent, this, 159)
    }

    companion object {
        /**
         * Returns a new ChatPayloadMapper on every call, built with no arguments. Calling it never
         * touches a factory instance, so it works before any factory exists.
         */
        @JvmStatic
        fun chatPayloadMapper(): gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper {
            // The smart-pick mapper is created for the provider but is not handed to the result
            com.selrinix.sportsbook.smartpicks.data.mapper.SmartPickDtoMapper()
            return gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper()
        }

        /**
         * Like chatPayloadMapper, each call gives a fresh PopularLeaguesAssetMapper built with no
         * arguments and reads no factory state.
         */
        @JvmStatic
        fun popularLeaguesAssetMapper(): gr.valdelor.sportsbook.helpers.PopularLeaguesAssetMapper {
            // The background mapper is created for the provider but is not handed to the result
            androidx.compose.foundation.text.c1()
            return gr.valdelor.sportsbook.helpers.PopularLeaguesAssetMapper()
        }

        /**
         * Static accessor for the store passed to the constructor. It returns that same reference,
         * so callers share the activity's store rather than a new one.
         */
        @JvmStatic
        fun viewModelStoreOf(factory: ActivityViewModelFactory): androidx.lifecycle.o0 {
            return factory.viewModelStore
        }
    }

    /**
     * Each call builds a new BettingBookCodeUseCase. Its five arguments are read from
     * appComponent's providers at call time and must stay in the constructor's parameter order.
     * The two as casts check the provider results only when this runs, so a provider yielding
     * another type throws ClassCastException here, not when the factory is built.
     */
    fun bettingBookCodeUseCase(): gr.valdelor.sportsbook.betting.usecase.BettingBookCodeUseCase {
        return gr.valdelor.sportsbook.betting.usecase.BettingBookCodeUseCase(
            appComponent.sportsbookControllerProvider.get(),
            appComponent.customerControllerProvider.get(),
            appComponent.betsRepositoryProvider.get(),
            appComponent.userSessionHelperProvider.get() as common.helpers.UserSessionHelper,
            appComponent.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper
        )
    }

    /**
     * Returns a new use case per call, wrapping whatever replayRepositoryProvider yields at that
     * moment. Whether two calls share one repository depends on that provider, not on this method.
     */
    fun replayEventsUseCase(): com.selrinix.sportsbook.replay.domain.usecase.ReplayEventsUseCase {
        return com.selrinix.sportsbook.replay.domain.usecase.ReplayEventsUseCase(
            appComponent.replayRepositoryProvider.get()
        )
    }

    /**
     * Builds the mapping chain inside-out: MasterV2MarketMapper gets the odds formatter,
     * MasterV2OverviewMapper wraps it, and both are new on every call. It is the only method here
     * that mixes app-level providers with this factory's own masterDataProvider. It therefore
     * relies on init having set that field, which holds once the constructor has returned.
     */
    fun submitMasterV2PredictionsUseCase(): SubmitMasterV2PredictionsUseCase {
        return SubmitMasterV2PredictionsUseCase(
            appComponent.dispatcherProvider.get(),
            MasterV2OverviewMapper(
                master.details.domain.mapping.MasterV2MarketMapper(appComponent.oddsFormatterProvider.get())
            ),
            appComponent.masterRepositoryProvider.get(),
            masterDataProvider.get()
        )
    }

    /**
     * Uses the same two casts as bettingBookCodeUseCase and bottomTabsViewModelDelegate, so a type
     * change in either helper provider breaks all three at call time. It adds the casino
     * controller and navigation providers and returns a new delegate per call.
     */
    fun bottomTabsStateDelegate(): casino.viewModels.delegate.bottomtabs.BottomTabsStateDelegate {
        return casino.viewModels.delegate.bottomtabs.BottomTabsStateDelegate(
            appComponent.userSessionHelperProvider.get() as common.helpers.UserSessionHelper,
            appComponent.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper,
            appComponent.casinoControllerProvider.get(),
            appComponent.casinoNavigationProvider.get()
        )
    }

    /**
     * Calls appComponent.searchCopilotRepository() once per call, rather than a provider's get().
     * The history use case below makes the same call, so whether both share one repository is
     * decided by that method.
     */
    fun searchCopilotUseCase(): gr.valdelor.sportsbook.searchcopilot.usecase.SearchCopilotUseCase {
        return gr.valdelor.sportsbook.searchcopilot.usecase.SearchCopilotUseCase(
            appComponent.searchCopilotRepository()
        )
    }

    /**
     * Takes the same single argument as searchCopilotUseCase; the two differ only in the use case
     * type built around the repository.
     */
    fun searchCopilotHistoryUseCase(): gr.valdelor.sportsbook.searchcopilot.usecase.SearchCopilotHistoryUseCase {
        return gr.valdelor.sportsbook.searchcopilot.usecase.SearchCopilotHistoryUseCase(
            appComponent.searchCopilotRepository()
        )
    }

    /**
     * Built from the same user-session and casino-user helpers as bottomTabsStateDelegate, plus
     * tabsProvider. Each call yields a separate delegate, so two callers never share delegate
     * state through this method.
     */
    fun bottomTabsViewModelDelegate(): BottomTabsViewModelDelegate {
        return BottomTabsViewModelDelegate(
            appComponent.userSessionHelperProvider.get() as common.helpers.UserSessionHelper,
            appComponent.sbCasinoUserHelperProvider.get() as SbCasinoUserHelper,
            appComponent.tabsProvider.get()
        )
    }

    /**
     * Like the search-copilot methods, it calls a repository method on appComponent instead of a
     * provider field. It wraps the result in a fresh use case on each call.
     */
    fun tournamentsUseCase(): tournaments.sportsbook.domain.usecases.TournamentsUseCase {
        return tournaments.sportsbook.domain.usecases.TournamentsUseCase(
            appComponent.tournamentsRepository()
        )
    }

    /**
     * Each call gives a new timer around the clock from clockProvider, so timers from separate
     * calls share only that clock and no state of their own.
     */
    fun timestampTimer(): TimestampTimer {
        return TimestampTimer(appComponent.clockProvider.get())
    }

    /**
     * The dispatcher comes from appComponent, while StackingMapper is created inline with no
     * arguments. Each returned use case therefore owns a mapper of its own.
     */
    fun evdeNexUseCase(): evdeNex.domain.usecasees.EvdeNexUseCase {
        return evdeNex.domain.usecasees.EvdeNexUseCase(
            appComponent.dispatcherProvider.get(),
            evdeNex.domain.mappers.StackingMapper()
        )
    }
}
