/*
 * Assembles object graphs at activity level. Each create method constructs a use case, mapper,
 * repository or state holder and fills its constructor from several sources: providers and
 * accessor methods on appComponent, accessors on activityRetainedComponent, this component's own
 * provider fields, or other create methods. Nothing is cached in these methods. Every call returns
 * a new top-level object with new inner objects, while anything obtained through Provider.get() is
 * whatever that provider hands out. Some builders call others. For example,
 * createRelationshipUseCases uses createMutualFollowersUseCase, and the Bet Builder Plus builder
 * calls createSelectionModelFactory three times.
 */
package common.activities

import renlaFen.presentation.PresentationHelpers
import arena.presentation.screens.battle.BattleScreenViewModel
import casino.di.SocialDateFormatterHolder
import casino.helpers.CasinoLobbyItemsManager
import casino.mappers.JackpotsGamePlayUiMapper
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoGameInfoViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoShareTopWinItemViewModel
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import com.selrinix.casino.betanojackpots.presentation.mapper.AmountSelectionMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.AmountUiModelMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.PoolUiModelMapper
import com.selrinix.casino.betanojackpots.presentation.mapper.WinnerUiModelMapper
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.gameplay.presentation.slice.favourite.FavouriteSlice
import com.selrinix.casino.gameplay.presentation.slice.launch.GameLaunchSlice
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatorySlice
import com.selrinix.casino.ui.mapper.CasinoAmountMapper
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.notificationcenter.core.domain.usecases.GetMessageCountUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetMessagesByCategoryUseCase
import com.selrinix.notificationcenter.core.domain.usecases.ObserveMessageCountUseCase
import com.selrinix.sportsbook.betofday.presentation.mappers.BetOfDayUiModelMapper
import com.selrinix.sportsbook.betofday.presentation.mappers.DateTimeFormatter
import com.selrinix.sportsbook.popularaccas.domain.usecase.GetPopularAccasUseCase
import com.selrinix.sportsbook.popularleagues.domain.usecase.GetPopularLeaguesUseCase
import com.selrinix.sportsbook.replay.domain.usecase.GetReplayEventsPageUseCase
import com.selrinix.sportsbook.smartpicks.domain.usecase.PreEventDetailsSmartPicksUseCase
import com.selrinix.sportsbook.smartpicks.domain.usecase.SmartPicksUseCase
import com.selrinix.sportsbook.smartpicks.presentation.analytics.HighlightsAnalytics
import com.selrinix.sportsbook.smartpicks.presentation.analytics.HomeAnalytics
import com.selrinix.sportsbook.smartpicks.presentation.analytics.HotAnalytics
import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPicksAnalytics
import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPicksAnalyticsHolder
import com.selrinix.sportsbook.smartpicks.presentation.mapper.SmartPickCardListMapper
import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import common.helpers.ReplaysHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.assets.LiveThemingUiModelProvider
import common.helpers.myaccount.GooglePayDepositFlowHandler
import common.interfaces.UserHelperIf
import common.mappers.rewards.presentation.RewardsTermsMapper
import common.services.responsible_gaming.risk_level.use_cases.SetRiskLevelActionUseCase
import dagger.internal.Provider
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusDisplayConfig
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusEventMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusMarketMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusMarketsMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusOffersMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusRowMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusSelectionMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusTabMapper
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusUtils
import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository
import gr.valdelor.sportsbook.betcopilot.ui.mapper.BetRecommendationsMapper
import gr.valdelor.sportsbook.betcopilot.ui.mapper.DateFormatMapper
import gr.valdelor.sportsbook.betcopilot.usecase.ChatUseCase
import gr.valdelor.sportsbook.betcopilot.usecase.feedback.SubmitFeedbackUseCase
import gr.valdelor.sportsbook.betslip.mapper.BetslipLegMapper
import gr.valdelor.sportsbook.betslip.mapper.BetslipMessageMapper
import gr.valdelor.sportsbook.betslip.mapper.BetslipWarningsMapper
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.StakeFormatter
import gr.valdelor.sportsbook.betslip.ui.state.amounts.StakeFormatterHolder
import gr.valdelor.sportsbook.betslip.usecase.BetslipCurrencyConfig
import gr.valdelor.sportsbook.betslip.usecase.BetslipOddsChangeSettingUseCase
import gr.valdelor.sportsbook.betslip.usecase.BetslipQuickStakesUseCase
import gr.valdelor.sportsbook.betting.mapper.MatchMapper
import gr.valdelor.sportsbook.helpers.AccaBonusBetslipMapper
import gr.valdelor.sportsbook.helpers.JerseyFactory
import gr.valdelor.sportsbook.helpers.SelectionModelFactory
import gr.valdelor.sportsbook.homepage.betofday.gateway.AssetsRepoHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.BetBuilderBoosterHelperHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.CurrencyFormatterHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.JackpotPoolAmountMapperHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.LocalConfigurationHolder
import gr.valdelor.sportsbook.homepage.betofday.gateway.ZeroRakeHelperHolder
import gr.valdelor.sportsbook.myBets.repository.BetsOnboardingRepository
import gr.valdelor.sportsbook.myBets.repository.BetsPitchRepository
import gr.valdelor.sportsbook.myBets.repository.BetsStreamRepository
import gr.valdelor.sportsbook.myBets.usecase.SavedBetsUseCase
import gr.valdelor.sportsbook.myBets.viewmodel.BetCashoutConfirmationStateHolderImpl
import gr.valdelor.sportsbook.preeventpage.LocalConfigWrapper
import gr.valdelor.sportsbook.preeventpage.PreEventMarketUseCase
import gr.valdelor.sportsbook.searchcopilot.usecase.SelectTabUseCase
import gr.valdelor.sportsbook.smartpicks.presentation.PreEventSmartPicksStateHolder
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate
import gr.valdelor.sportsbook.stepper.data.MarketDigitsRepository
import gr.valdelor.sportsbook.ui.composables.scoreboard.ScoreboardDependencies
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder
import master.details.data.MasterDetailsStateHolder
import master.details.domain.mapping.MasterDateMapper
import master.details.domain.mapping.MasterV2OverviewMapper
import master.details.domain.mapping.QuestionMapper
import master.details.domain.mapping.QuestionOptionMapper
import master.details.domain.useCase.DetailsUiStateMapper
import master.details.domain.useCase.GetMasterV2DetailsUseCase
import master.details.domain.useCase.JerseyImageResolver
import master.home.domain.mapping.MasterV2HomeMapper
import master.home.domain.useCase.GetMasterV2HomeUseCase
import master.howToPlay.domain.mapping.MasterV2HowToPlayMapper
import master.howToPlay.domain.useCase.GetMasterV2HowToPlayUseCase
import master.winners.domain.useCase.GetMasterV2LeaderboardUseCase
import master.winners.domain.useCase.GetMasterV2PrizesUseCase
import social.avatarEditor.AvatarEditorViewModel
import social.core.domain.usecases.mutuals.MutualFollowersUseCase
import social.core.presentation.helpers.CopyBetslipHelper
import social.core.presentation.mappers.activity.ActivityUiModelMapper
import social.core.presentation.mappers.aiCard.AiCardUiModelMapper
import social.core.presentation.mappers.casino.CasinoWinUiModelMapper
import social.core.presentation.mappers.prePost.PrePostUiModelMapper
import social.createPost.finalizePost.presentation.FinalizePostViewModel
import social.feed.domain.usecases.FeedPostsSyncUseCase
import social.followers.presentation.FollowersViewModel
import social.followers.presentation.helpers.FollowersDelegate
import social.followrequests.presentation.FollowRequestsViewModel
import social.leaderboard.domain.usecases.LeaderboardRefreshUseCase
import social.leaderboard.domain.usecases.LeaderboardUpdateUseCase
import social.network.presentation.helpers.SearchUsersDelegate
import social.onboarding.domain.usecases.SelectAvatarUseCase
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.usecases.relationships.DeleteFollowRequestUseCase
import social.profile.domain.usecases.relationships.RelationshipUseCases
import social.profile.domain.usecases.relationships.RemoveFollowerProfileUseCase
import social.profile.domain.usecases.relationships.UnfollowProfileUseCase
import social.profile.helpers.FollowersLabelHelper
import social.profile.presentation.ProfileViewModel
import social.profile.presentation.mappers.AvatarPaletteMapper
import social.profile.presentation.mappers.MenuOptionsMapper
import social.profile.presentation.mappers.ProfileMainCardConnectionsMapper
import social.profile.presentation.mappers.ProfileMainCardMapper
import social.profile.presentation.mappers.ProfileUiModelMapper
import social.search.domain.usecases.SearchUsersUseCase
import telnoFen.casino.ui.CasinoStakeOfferViewModel

// Builds use cases, mappers and helpers from the app component's providers.
class ActivityComponent : ActivityComponentBase() {
    /**
     * App-wide graph. Almost every builder below reads its provider fields with get() or calls
     * accessors such as leaderboardRepository(), casinoCurrencyProvider() and selectionMapper().
     * Only createChatUseCase and createDetailsUiStateMapper rely solely on this component's own
     * fields.
     */
    @JvmField val appComponent: AppComponent
    /**
     * Source of relationshipStatusUseCase, socialUserMapper and followCtaStateMapper. Builders
     * take these from here rather than from appComponent.
     */
    @JvmField val activityRetainedComponent: ActivityRetainedComponent
    @JvmField val savedStateHandle: androidx.lifecycle.o0
    /**
     * The numbered providers are typed with a star projection, so the value type is not visible at
     * the field. Each is a SwitchingProvider, and instances are told apart by its id field.
     */
    @JvmField val switchingProvider1: SwitchingProvider<*>
    /**
     * Read by createChatUseCase, which takes the insight repository from this activity-level field
     * rather than from appComponent.
     */
    @JvmField val insightRepositoryProvider: Provider<InsightRepository>
    @JvmField val switchingProvider2: SwitchingProvider<*>
    @JvmField val switchingProvider3: SwitchingProvider<*>
    @JvmField val switchingProvider4: SwitchingProvider<*>
    @JvmField val switchingProvider5: SwitchingProvider<*>
    @JvmField val switchingProvider6: SwitchingProvider<*>
    @JvmField val switchingProvider7: SwitchingProvider<*>
    @JvmField val googlePayDepositFlowHandlerFactoryProvider: Provider<GooglePayDepositFlowHandler.Factory>
    @JvmField val switchingProvider8: SwitchingProvider<*>
    @JvmField val switchingProvider9: SwitchingProvider<*>
    @JvmField val switchingProvider10: SwitchingProvider<*>
    @JvmField val switchingProvider11: SwitchingProvider<*>
    @JvmField val switchingProvider12: SwitchingProvider<*>
    @JvmField val switchingProvider13: SwitchingProvider<*>
    @JvmField val switchingProvider14: SwitchingProvider<*>
    @JvmField val switchingProvider15: SwitchingProvider<*>
    @JvmField val marketDigitsRepositoryProvider: Provider<MarketDigitsRepository>
    @JvmField val switchingProvider16: SwitchingProvider<*>
    @JvmField val switchingProvider17: SwitchingProvider<*>
    /**
     * Shared by createMasterV2DetailsUseCase and createDetailsUiStateMapper. Both call get() on
     * it, so the details use case and the UI-state mapper work on one holder exactly when this
     * provider returns the same instance each time.
     */
    @JvmField val masterDetailsStateHolderProvider: Provider<MasterDetailsStateHolder>
    @JvmField val switchingProvider18: SwitchingProvider<*>
    @JvmField val switchingProvider19: SwitchingProvider<*>
    @JvmField val switchingProvider20: SwitchingProvider<*>
    @JvmField val switchingProvider21: SwitchingProvider<*>
    @JvmField val switchingProvider22: SwitchingProvider<*>
    @JvmField val switchingProvider23: SwitchingProvider<*>
    @JvmField val switchingProvider24: SwitchingProvider<*>
    @JvmField val switchingProvider25: SwitchingProvider<*>
    @JvmField val switchingProvider26: SwitchingProvider<*>
    @JvmField val switchingProvider27: SwitchingProvider<*>
    @JvmField val switchingProvider28: SwitchingProvider<*>
    @JvmField val switchingProvider29: SwitchingProvider<*>
    @JvmField val switchingProvider30: SwitchingProvider<*>
    @JvmField val switchingProvider31: SwitchingProvider<*>
    @JvmField val preEventMarketUseCaseFactoryProvider: Provider<PreEventMarketUseCase.Factory>
    @JvmField val switchingProvider32: SwitchingProvider<*>
    @JvmField val switchingProvider33: SwitchingProvider<*>
    @JvmField val switchingProvider34: SwitchingProvider<*>
    @JvmField val battleScreenViewModelFactoryProvider: Provider<BattleScreenViewModel.Factory>
    @JvmField val casinoGameInfoViewModelFactoryProvider: Provider<CasinoGameInfoViewModel.Factory>
    @JvmField val casinoGamesForYouViewModelFactoryProvider: Provider<CasinoGamesForYouViewModel.Factory>
    @JvmField val missionDetailsViewModelFactoryProvider: Provider<MissionDetailsViewModel.Factory>
    @JvmField val casinoMissionInnerScreenViewModelFactoryProvider: Provider<CasinoMissionInnerScreenViewModel.Factory>
    @JvmField val casinoLobbyItemsManagerFactoryProvider: Provider<CasinoLobbyItemsManager.CasinoLobbyItemsManagerFactory>
    @JvmField val casinoProviderViewModelFactoryProvider: Provider<CasinoProviderViewModel.Factory>
    @JvmField val casinoSearchViewModelFactoryProvider: Provider<CasinoSearchViewModel.Factory>
    @JvmField val casinoShareTopWinItemViewModelFactoryProvider: Provider<CasinoShareTopWinItemViewModel.Factory>
    @JvmField val casinoStakeOfferViewModelFactoryProvider: Provider<CasinoStakeOfferViewModel.Factory>
    @JvmField val avatarEditorViewModelFactoryProvider: Provider<AvatarEditorViewModel.Factory>
    @JvmField val finalizePostViewModelFactoryProvider: Provider<FinalizePostViewModel.Factory>
    @JvmField val followRequestsViewModelFactoryProvider: Provider<FollowRequestsViewModel.Factory>
    @JvmField val followersDelegateFactoryProvider: Provider<FollowersDelegate.Factory>
    @JvmField val followersViewModelFactoryProvider: Provider<FollowersViewModel.Factory>
    @JvmField val favouriteSliceFactoryProvider: Provider<FavouriteSlice.Factory>
    @JvmField val gameLaunchSliceFactoryProvider: Provider<GameLaunchSlice.Factory>
    @JvmField val gamePlayRegulatorySliceFactoryProvider: Provider<GamePlayRegulatorySlice.Factory>
    @JvmField val gamePlayViewModelFactoryProvider: Provider<GamePlayViewModel.Factory>
    @JvmField val profileViewModelFactoryProvider: Provider<ProfileViewModel.Factory>

    /**
     * Builds a two-level tree: PrePostUiModelMapper receives an AI-card mapper, an activity mapper
     * that itself holds a casino-win mapper, and a date formatter.
     * socialDateFormatterProvider.get() is called four times, once per consumer, so the four share
     * one formatter only if that provider returns a single instance. The as LocalConfiguration
     * cast throws ClassCastException when the configuration provider yields another type, and
     * every builder using that cast below behaves the same way.
     */
    fun createPrePostUiModelMapper(): PrePostUiModelMapper {
        return PrePostUiModelMapper(
            AiCardUiModelMapper(appComponent.socialDateFormatterProvider.get()),
            ActivityUiModelMapper(
                CasinoWinUiModelMapper(appComponent.socialDateFormatterProvider.get()),
                PresentationHelpers(),
                appComponent.socialDateFormatterProvider.get(),
                appComponent.localConfigurationProvider.get() as LocalConfiguration,
                appComponent.socialResourcesProvider.get()
            ),
            appComponent.socialDateFormatterProvider.get()
        )
    }

    /**
     * Creates a new mapper per call around the date formatter. createBetBuilderPlusMarketsMapper,
     * createMasterV2DetailsUseCase and createMatchListBuilder read the same dateFormatterProvider.
     */
    fun createDateFormatMapper(): DateFormatMapper {
        return DateFormatMapper(appComponent.dateFormatterProvider.get())
    }

    /**
     * Takes the repository from appComponent.leaderboardRepository(), an accessor method rather
     * than a provider field. createLeaderboardUpdateUseCase uses the same accessor.
     */
    fun createLeaderboardRefreshUseCase(): LeaderboardRefreshUseCase {
        return LeaderboardRefreshUseCase(appComponent.leaderboardRepository())
    }

    /**
     * Bundles five relationship operations. The status use case comes from the retained component.
     * Unfollow, remove-follower and delete-request each make their own get() on
     * relationshipsRepositoryProvider. The mutual-followers use case comes from
     * createMutualFollowersUseCase, which reads that same provider, so four of the five depend on
     * one repository binding.
     */
    fun createRelationshipUseCases(): RelationshipUseCases {
        return RelationshipUseCases(
            activityRetainedComponent.relationshipStatusUseCase(),
            UnfollowProfileUseCase(appComponent.relationshipsRepositoryProvider.get()),
            RemoveFollowerProfileUseCase(appComponent.relationshipsRepositoryProvider.get()),
            DeleteFollowRequestUseCase(appComponent.relationshipsRepositoryProvider.get()),
            createMutualFollowersUseCase()
        )
    }

    /**
     * The chat use case is tied to the activity-level insight repository. Each call wraps whatever
     * insightRepositoryProvider returns in a new ChatUseCase.
     */
    fun createChatUseCase(): ChatUseCase {
        return ChatUseCase(insightRepositoryProvider.get())
    }

    fun createLiveThemingUiModelProvider(): LiveThemingUiModelProvider {
        return LiveThemingUiModelProvider(appComponent.assetsRepositoryProvider.get())
    }

    /**
     * Builds the profile mapper from five parts. The main-card mapper mixes retained-component
     * objects (socialUserMapper, followCtaStateMapper), new local mappers and the social user
     * repository. AvatarPaletteMapper is constructed with the literal 0. The analytics mapper and
     * social helper come from createAnalyticsMapper and createSocialHelper on this component.
     */
    fun createProfileUiModelMapper(): ProfileUiModelMapper {
        return ProfileUiModelMapper(
            MenuOptionsMapper(),
            ProfileMainCardMapper(
                activityRetainedComponent.socialUserMapper(),
                RelationshipStatusMapper(),
                activityRetainedComponent.followCtaStateMapper(),
                ProfileMainCardConnectionsMapper(FollowersLabelHelper()),
                appComponent.socialUserRepositoryProvider.get()
            ),
            createAnalyticsMapper(),
            AvatarPaletteMapper(0),
            createSocialHelper()
        )
    }

    /**
     * Builds a tree: markets mapper, then event mapper and tab mapper, then row mapper, then
     * market, offers and selection mappers. createSelectionModelFactory runs three times, so those
     * three leaf mappers each hold their own SelectionModelFactory. BetBuilderPlusUtils is built
     * twice, each time with its own createSportsFeedDelegate() result.
     * assetsRepositoryProvider.get() is read twice, for the event mapper and the market mapper.
     */
    fun createBetBuilderPlusMarketsMapper(): BetBuilderPlusMarketsMapper {
        return BetBuilderPlusMarketsMapper(
            BetBuilderPlusEventMapper(
                appComponent.dateFormatterProvider.get(),
                appComponent.assetsRepositoryProvider.get()
            ),
            BetBuilderPlusTabMapper(
                BetBuilderPlusDisplayConfig(),
                BetBuilderPlusRowMapper(
                    BetBuilderPlusMarketMapper(
                        createEventsHelper(),
                        JerseyFactory(),
                        appComponent.assetsRepositoryProvider.get(),
                        createSelectionModelFactory(),
                        BetBuilderPlusUtils(createSportsFeedDelegate())
                    ),
                    BetBuilderPlusOffersMapper(
                        createSelectionModelFactory(),
                        BetBuilderPlusUtils(createSportsFeedDelegate())
                    ),
                    BetBuilderPlusSelectionMapper(createSelectionModelFactory())
                )
            )
        )
    }

    /**
     * Two separate MasterDateMapper instances are created here, one inside QuestionMapper and one
     * for the overview mapper, both over dateFormatterProvider. coroutineContextProvider.get() is
     * read twice, once for the use case and once for JerseyImageResolver. The state holder comes
     * from masterDetailsStateHolderProvider, the same source createDetailsUiStateMapper reads.
     */
    fun createMasterV2DetailsUseCase(): GetMasterV2DetailsUseCase {
        return GetMasterV2DetailsUseCase(
            appComponent.masterRepositoryProvider.get(),
            QuestionMapper(
                MasterDateMapper(appComponent.dateFormatterProvider.get()),
                QuestionOptionMapper()
            ),
            MasterV2OverviewMapper(MasterDateMapper(appComponent.dateFormatterProvider.get())),
            appComponent.coroutineContextProvider.get(),
            masterDetailsStateHolderProvider.get(),
            JerseyImageResolver(
                appComponent.assetsRepositoryProvider.get(),
                appComponent.coroutineContextProvider.get()
            )
        )
    }

    /**
     * Arguments are read in constructor order: network service, coroutine context, configuration,
     * analytics. If the configuration cast fails, no helper is built, and the analytics provider
     * is never read.
     */
    fun createReplaysHelper(): ReplaysHelper {
        return ReplaysHelper(
            appComponent.networkServiceProvider.get(),
            appComponent.coroutineContextProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.analyticsProvider.get()
        )
    }

    /**
     * Returns the concrete Impl type. Its five inputs are configuration, analytics, cashout
     * repository, currency formatter and coroutine context, each from its own appComponent
     * provider.
     */
    fun createBetCashoutConfirmationStateHolder(): BetCashoutConfirmationStateHolderImpl {
        return BetCashoutConfirmationStateHolderImpl(
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.analyticsProvider.get(),
            appComponent.cashoutRepositoryProvider.get(),
            appComponent.currencyFormatterProvider.get(),
            appComponent.coroutineContextProvider.get()
        )
    }

    /**
     * The home, how-to-play, leaderboard, prizes and details builders all pass
     * masterRepositoryProvider.get() first. Home adds a mapper built over the cast local
     * configuration.
     */
    fun createMasterV2HomeUseCase(): GetMasterV2HomeUseCase {
        return GetMasterV2HomeUseCase(
            appComponent.masterRepositoryProvider.get(),
            MasterV2HomeMapper(appComponent.localConfigurationProvider.get() as LocalConfiguration)
        )
    }

    fun createRewardsTermsMapper(): RewardsTermsMapper {
        return RewardsTermsMapper(appComponent.localConfigurationProvider.get() as LocalConfiguration)
    }

    /**
     * Most inputs are passed wrapped in holder types: assets, date formatter, configuration,
     * booster helper, jackpot amount mapper and currency formatter. The zero-rake holder nests
     * twice, ZeroRakeHelperHolder around LocaleConfigHolder around the configuration, so the
     * configuration is fetched and cast twice in this call. The jackpot mapper is a
     * CasinoAmountMapper over appComponent.casinoCurrencyProvider(), a method call rather than a
     * get().
     */
    fun createBetOfDayUiModelMapper(): BetOfDayUiModelMapper {
        return BetOfDayUiModelMapper(
            AssetsRepoHolder(appComponent.assetsRepositoryProvider.get()),
            DateTimeFormatter(appComponent.dateFormatterProvider.get()),
            LocalConfigurationHolder(appComponent.localConfigurationProvider.get() as LocalConfiguration),
            appComponent.betOfDayConfigProvider.get(),
            BetBuilderBoosterHelperHolder(appComponent.betBuilderBoosterHelperProvider.get()),
            ZeroRakeHelperHolder(LocaleConfigHolder(appComponent.localConfigurationProvider.get() as LocalConfiguration)),
            JackpotPoolAmountMapperHolder(CasinoAmountMapper(appComponent.casinoCurrencyProvider())),
            CurrencyFormatterHolder(appComponent.currencyFormatterProvider.get()),
            appComponent.oddsFormatterProvider.get()
        )
    }

    /**
     * The how-to-play mapper gets both the date formatter and the odds formatter, alongside the
     * shared master repository.
     */
    fun createMasterV2HowToPlayUseCase(): GetMasterV2HowToPlayUseCase {
        return GetMasterV2HowToPlayUseCase(
            appComponent.masterRepositoryProvider.get(),
            MasterV2HowToPlayMapper(
                appComponent.dateFormatterProvider.get(),
                appComponent.oddsFormatterProvider.get()
            )
        )
    }

    /**
     * Mixes provider reads with appComponent.betsRepository(), a direct accessor. The remaining
     * inputs are the saved-bets repository, betslip store, session, feature toggler and assets
     * repository.
     */
    fun createSavedBetsUseCase(): SavedBetsUseCase {
        return SavedBetsUseCase(
            appComponent.savedBetsRepositoryProvider.get(),
            appComponent.betsRepository(),
            appComponent.betslipStoreProvider.get(),
            appComponent.sessionProvider.get(),
            appComponent.featureTogglerProvider.get(),
            appComponent.assetsRepositoryProvider.get()
        )
    }

    /**
     * Reads smartPicksConfigProvider, the same source used by createSmartPicksDelegate and
     * createPreEventSmartPicksStateHolder. It also takes the betslip manager, odds formatter and
     * date formatter.
     */
    fun createBetRecommendationsMapper(): BetRecommendationsMapper {
        return BetRecommendationsMapper(
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.betslipManagerProvider.get(),
            appComponent.oddsFormatterProvider.get(),
            appComponent.dateFormatterProvider.get(),
            appComponent.smartPicksConfigProvider.get()
        )
    }

    /**
     * Pairs the master repository with a second argument that is constructed anew on every call.
     */
    fun createMasterV2LeaderboardUseCase(): GetMasterV2LeaderboardUseCase {
        return GetMasterV2LeaderboardUseCase(
            appComponent.masterRepositoryProvider.get(),
            androidx.datastore.core.l(0)
        )
    }

    /**
     * userHelperProvider is cast to SbCasinoUserHelper here. This builder therefore throws
     * ClassCastException unless the provided helper is of that type.
     * createBetslipBetAmountsStateHolder casts the same provider to UserHelperIf instead.
     */
    fun createScoreboardDependencies(): ScoreboardDependencies {
        return ScoreboardDependencies(
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.betBuilderBoosterHelperProvider.get()
        )
    }

    /**
     * Combines the betslip manager with analytics, configuration and the copy-betslip repository.
     */
    fun createCopyBetslipHelper(): CopyBetslipHelper {
        return CopyBetslipHelper(
            appComponent.betslipManagerProvider.get(),
            appComponent.analyticsProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.copyBetslipRepositoryProvider.get()
        )
    }

    /**
     * Like the leaderboard builder, pairs the master repository with a second argument constructed
     * anew per call.
     */
    fun createMasterV2PrizesUseCase(): GetMasterV2PrizesUseCase {
        return GetMasterV2PrizesUseCase(
            appComponent.masterRepositoryProvider.get(),
            androidx.compose.foundation.text.c1()
        )
    }

    /**
     * SearchUsersUseCase is built inline around the search repository. The followers UI mapper
     * comes from createFollowersUiMapper, and the follow CTA mapper comes from the retained
     * component, the same accessor createProfileUiModelMapper uses.
     */
    fun createSearchUsersDelegate(): SearchUsersDelegate {
        return SearchUsersDelegate(
            SearchUsersUseCase(appComponent.searchRepositoryProvider.get()),
            appComponent.socialUserRepositoryProvider.get(),
            createFollowersUiMapper(),
            appComponent.followActionsProvider.get(),
            activityRetainedComponent.followCtaStateMapper(),
            appComponent.coroutineContextProvider.get()
        )
    }

    /**
     * casinoCurrencyProvider() is called four times. AmountSelectionMapper is built twice, once
     * directly and once inside PoolUiModelMapper, so the selection and pool mappers hold separate
     * instances. The social date formatter reaches WinnerUiModelMapper wrapped in
     * SocialDateFormatterHolder.
     */
    fun createJackpotsGamePlayUiMapper(): JackpotsGamePlayUiMapper {
        return JackpotsGamePlayUiMapper(
            AmountUiModelMapper(CasinoAmountMapper(appComponent.casinoCurrencyProvider())),
            WinnerUiModelMapper(
                appComponent.casinoCurrencyProvider(),
                SocialDateFormatterHolder(appComponent.socialDateFormatterProvider.get())
            ),
            AmountSelectionMapper(appComponent.casinoCurrencyProvider()),
            PoolUiModelMapper(AmountSelectionMapper(appComponent.casinoCurrencyProvider())),
            appComponent.currencyFormatterProvider.get()
        )
    }

    /**
     * Takes no other inputs. Its view of details state is whatever
     * masterDetailsStateHolderProvider.get() returns at construction time.
     */
    fun createDetailsUiStateMapper(): DetailsUiStateMapper {
        return DetailsUiStateMapper(masterDetailsStateHolderProvider.get())
    }

    /**
     * Builds a new factory on every call. createBetBuilderPlusMarketsMapper calls this three times
     * and so gets three factories over the same odds formatter and configuration providers.
     */
    fun createSelectionModelFactory(): SelectionModelFactory {
        return SelectionModelFactory(
            appComponent.oddsFormatterProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration
        )
    }

    /**
     * The configuration is fetched and cast before the shared-prefs store is read, then both are
     * passed in the constructor's order, store first. If the cast fails, the store provider is
     * never touched.
     */
    fun createBetsOnboardingRepository(): BetsOnboardingRepository {
        val localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
        val sharedPrefsStore: SharedPrefsStore = appComponent.sharedPrefsStoreProvider.get()
        return BetsOnboardingRepository(sharedPrefsStore, localConfiguration)
    }

    /**
     * The last argument is a new delegate from createSportsFeedDelegate(). It sits alongside
     * network service, date formatter, coroutine context, configuration and the hot-tab
     * repository.
     */
    fun createMatchListBuilder(): MatchListBuilder {
        return MatchListBuilder(
            appComponent.networkServiceProvider.get(),
            appComponent.dateFormatterProvider.get(),
            appComponent.coroutineContextProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.hotTabRepositoryProvider.get(),
            createSportsFeedDelegate()
        )
    }

    /**
     * Wraps whatever onboardingRepositoryProvider returns.
     */
    fun createSelectAvatarUseCase(): SelectAvatarUseCase {
        return SelectAvatarUseCase(appComponent.onboardingRepositoryProvider.get())
    }

    /**
     * Three inputs: the network service, the bets-pitch service and the pitch config.
     */
    fun createBetsPitchRepository(): BetsPitchRepository {
        return BetsPitchRepository(
            appComponent.networkServiceProvider.get(),
            appComponent.betsPitchServiceProvider.get(),
            appComponent.pitchConfigProvider.get()
        )
    }

    /**
     * The get-count, observe-count and messages-by-category builders each wrap a separate get() on
     * notificationCenterRepositoryProvider.
     */
    fun createGetMessageCountUseCase(): GetMessageCountUseCase {
        return GetMessageCountUseCase(appComponent.notificationCenterRepositoryProvider.get())
    }

    /**
     * Built directly on the network service, with no repository between them.
     */
    fun createSetRiskLevelActionUseCase(): SetRiskLevelActionUseCase {
        return SetRiskLevelActionUseCase(appComponent.networkServiceProvider.get())
    }

    fun createBetsStreamRepository(): BetsStreamRepository {
        return BetsStreamRepository(appComponent.betsStreamServiceProvider.get())
    }

    fun createGetMessagesByCategoryUseCase(): GetMessagesByCategoryUseCase {
        return GetMessagesByCategoryUseCase(appComponent.notificationCenterRepositoryProvider.get())
    }

    /**
     * Uses appComponent.searchCopilotRepository(), an accessor method rather than a provider
     * field.
     */
    fun createSelectTabUseCase(): SelectTabUseCase {
        return SelectTabUseCase(appComponent.searchCopilotRepository())
    }

    /**
     * Builds two StakeFormatter instances from the same currency formatter and configuration. One
     * is passed directly and the other is wrapped in StakeFormatterHolder. The configuration is
     * fetched and cast three times in this call. userHelperProvider is cast to UserHelperIf here,
     * a different target type from the SbCasinoUserHelper cast used elsewhere.
     */
    fun createBetslipBetAmountsStateHolder(): BetslipBetAmountsStateHolder {
        return BetslipBetAmountsStateHolder(
            appComponent.betslipAmountsRepositoryProvider.get(),
            appComponent.betslipManagerProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.userHelperProvider.get() as UserHelperIf,
            StakeFormatter(
                appComponent.currencyFormatterProvider.get(),
                appComponent.localConfigurationProvider.get() as LocalConfiguration
            ),
            StakeFormatterHolder(
                StakeFormatter(
                    appComponent.currencyFormatterProvider.get(),
                    appComponent.localConfigurationProvider.get() as LocalConfiguration
                )
            ),
            appComponent.analyticsProvider.get()
        )
    }

    fun createObserveMessageCountUseCase(): ObserveMessageCountUseCase {
        return ObserveMessageCountUseCase(appComponent.notificationCenterRepositoryProvider.get())
    }

    /**
     * Wraps the cast configuration, so a non-LocalConfiguration value fails here rather than
     * inside the wrapper.
     */
    fun createLocalConfigWrapper(): LocalConfigWrapper {
        return LocalConfigWrapper(appComponent.localConfigurationProvider.get() as LocalConfiguration)
    }

    /**
     * AccaBonusBetslipMapper is built inline with its own reads of configuration, odds formatter,
     * currency formatter, analytics and acca-bonus helper. MatchMapper and BetslipWarningsMapper
     * are new per call, and the selection mapper comes from appComponent.selectionMapper().
     */
    fun createBetslipLegMapper(): BetslipLegMapper {
        return BetslipLegMapper(
            appComponent.currencyFormatterProvider.get(),
            appComponent.oddsFormatterProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            AccaBonusBetslipMapper(
                appComponent.localConfigurationProvider.get() as LocalConfiguration,
                appComponent.oddsFormatterProvider.get(),
                appComponent.currencyFormatterProvider.get(),
                appComponent.analyticsProvider.get(),
                appComponent.accaBonusHelperProvider.get()
            ),
            MatchMapper(),
            appComponent.selectionMapper(),
            BetslipWarningsMapper()
        )
    }

    /**
     * Also called by createRelationshipUseCases, so each relationship bundle gets its own
     * mutual-followers use case.
     */
    fun createMutualFollowersUseCase(): MutualFollowersUseCase {
        return MutualFollowersUseCase(appComponent.relationshipsRepositoryProvider.get())
    }

    fun createSmartPicksAnalytics(): SmartPicksAnalytics {
        return SmartPicksAnalytics(appComponent.analyticsProvider.get())
    }

    /**
     * The configuration is cast first, and the formatter is then read. The constructor takes the
     * formatter first and the configuration second.
     */
    fun createBetslipCurrencyConfig(): BetslipCurrencyConfig {
        val localConfiguration = appComponent.localConfigurationProvider.get() as LocalConfiguration
        val currencyFormatter: CurrencyFormatter = appComponent.currencyFormatterProvider.get()
        return BetslipCurrencyConfig(currencyFormatter, localConfiguration)
    }

    fun createFeedPostsSyncUseCase(): FeedPostsSyncUseCase {
        return FeedPostsSyncUseCase(appComponent.feedRepositoryProvider.get())
    }

    /**
     * Builds SmartPicksUseCase inline over the smart-picks service and coroutine context. It adds
     * a new SmartPickCardListMapper and a SmartPicksAnalyticsHolder.Default holding fresh home,
     * hot and highlights analytics objects. The other nine arguments come straight from
     * appComponent providers.
     */
    fun createSmartPicksDelegate(): SmartPicksDelegate {
        val delegate = SmartPicksDelegate(
            SmartPicksUseCase(
                appComponent.smartPicksServiceProvider.get(),
                appComponent.coroutineContextProvider.get()
            ),
            appComponent.smartPicksConfigProvider.get(),
            SmartPickCardListMapper(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.selectionsManagerProvider.get(),
            appComponent.betBuilderBoosterHelperProvider.get(),
            appComponent.betslipManagerProvider.get(),
            appComponent.accaBonusHelperProvider.get(),
            appComponent.assetsRepositoryProvider.get(),
            appComponent.analyticsProvider.get(),
            SmartPicksAnalyticsHolder.Default(HomeAnalytics(), HotAnalytics(), HighlightsAnalytics()),
            appComponent.featureTogglerProvider.get()
        )
        // The delegate is returned exactly as constructed, with no further setup.
        return delegate
    }

    /**
     * Shares betslipSettingsRepositoryProvider with createBetslipQuickStakesUseCase and casts the
     * user helper to SbCasinoUserHelper.
     */
    fun createBetslipOddsChangeSettingUseCase(): BetslipOddsChangeSettingUseCase {
        return BetslipOddsChangeSettingUseCase(
            appComponent.betslipSettingsRepositoryProvider.get(),
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.analyticsProvider.get()
        )
    }

    fun createGetPopularAccasUseCase(): GetPopularAccasUseCase {
        return GetPopularAccasUseCase(appComponent.popularAccasRepositoryProvider.get())
    }

    /**
     * coroutineContextProvider.get() is read twice, once for PreEventDetailsSmartPicksUseCase and
     * once for the holder itself. Uses the same service and config providers as
     * createSmartPicksDelegate, but with the pre-event use case.
     */
    fun createPreEventSmartPicksStateHolder(): PreEventSmartPicksStateHolder {
        return PreEventSmartPicksStateHolder(
            PreEventDetailsSmartPicksUseCase(
                appComponent.smartPicksServiceProvider.get(),
                appComponent.coroutineContextProvider.get()
            ),
            appComponent.smartPicksConfigProvider.get(),
            appComponent.coroutineContextProvider.get(),
            appComponent.betslipManagerProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.featureTogglerProvider.get()
        )
    }

    /**
     * Pairs the betslip messages repository with message resources.
     */
    fun createBetslipMessageMapper(): BetslipMessageMapper {
        return BetslipMessageMapper(
            appComponent.betslipMessagesRepositoryProvider.get(),
            appComponent.messageResourcesProvider.get()
        )
    }

    fun createGetPopularLeaguesUseCase(): GetPopularLeaguesUseCase {
        return GetPopularLeaguesUseCase(appComponent.popularLeaguesRepositoryProvider.get())
    }

    fun createGetReplayEventsPageUseCase(): GetReplayEventsPageUseCase {
        return GetReplayEventsPageUseCase(appComponent.replayRepositoryProvider.get())
    }

    /**
     * Reads the same settings repository and SbCasinoUserHelper cast as the odds-change builder,
     * and adds the currency formatter and configuration.
     */
    fun createBetslipQuickStakesUseCase(): BetslipQuickStakesUseCase {
        return BetslipQuickStakesUseCase(
            appComponent.betslipSettingsRepositoryProvider.get(),
            appComponent.userHelperProvider.get() as SbCasinoUserHelper,
            appComponent.currencyFormatterProvider.get(),
            appComponent.localConfigurationProvider.get() as LocalConfiguration,
            appComponent.analyticsProvider.get()
        )
    }

    /**
     * Uses the same leaderboardRepository() accessor as createLeaderboardRefreshUseCase.
     */
    fun createLeaderboardUpdateUseCase(): LeaderboardUpdateUseCase {
        return LeaderboardUpdateUseCase(appComponent.leaderboardRepository())
    }

    /**
     * Feedback goes through appComponent.betCopilotRepository(), whereas ChatUseCase uses this
     * component's insightRepositoryProvider.
     */
    fun createSubmitFeedbackUseCase(): SubmitFeedbackUseCase {
        return SubmitFeedbackUseCase(appComponent.betCopilotRepository())
    }

    /**
     * Provider implementation holding the app, retained and activity components plus an integer
     * id. The numbered switchingProvider fields are instances of it and are distinguished by that
     * id.
     */
    class SwitchingProvider<T>(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        @JvmField val activityComponent: ActivityComponent,
        @JvmField val id: Int
    ) : Provider<T>
}
