/*
 * Builds one BattleScreenViewModel for a given battle id by pulling dependencies from the parent
 * component's providers and constructing use cases and mappers inline on every call. Each
 * provider's get() runs when create is called. As a result, one call asks the repository A
 * provider four times, and the repository B, local configuration and clock providers twice each;
 * whether these calls return shared instances depends on those providers. Poll reading and voting
 * go through repository B, all comment operations go through repository A, and player statistics
 * go through repository C. The battle itself is read through a new ArenaBattleRepositoryImpl built
 * over the arena data source with a fresh BattleMappers.
 */
package common.activities

import arena.data.mappers.battle.BattleMappers
import arena.data.repository.ArenaBattleRepositoryImpl
import arena.domain.usecase.GetArenaBattleUseCase
import arena.domain.usecase.GetArenaCommentsUseCase
import arena.domain.usecase.GetArenaPlayerStatisticsUseCase
import arena.domain.usecase.GetArenaPollUseCase
import arena.domain.usecase.GetArenaTopCommentsUseCase
import arena.domain.usecase.PostArenaCommentUseCase
import arena.domain.usecase.ReactToArenaCommentUseCase
import arena.domain.usecase.VoteArenaPollUseCase
import arena.presentation.mappers.ArenaSelectionMapper
import arena.presentation.mappers.ArenaSideMapper
import arena.presentation.mappers.ArenaStatisticsUiMapper
import arena.presentation.mappers.CommentUiMapper
import arena.presentation.mappers.EmptyMapperHelper
import arena.presentation.mappers.EmptyMappers
import arena.presentation.screens.battle.BattleScreenViewModel
import common.helpers.TerritoryManager
import com.selrinix.ui.image.ImagePreloaderImpl

/**
 * Builds each BattleScreenViewModel by hand from providers reached through the parent component,
 * mixing parent.componentImpl and parent.componentImpl.
 */
class BattleScreenViewModelFactory(
    val parent: ViewModelComponentImpl.SwitchingProvider<*>
) : BattleScreenViewModel.BattleScreenViewModelFactory {
    /**
     * The local configuration is cast to TerritoryManager twice, once for the ViewModel and once
     * for the selection mapper, so a provider returning another type makes create throw
     * ClassCastException before any ViewModel exists. Two distinct analytics providers feed
     * eventTracker and analyticsHelper. The clock provider serves both the comment mapper's
     * timeWrapper and timeRemaining. The image preloader takes its context from contextHolder
     * directly rather than from a provider.
     */
    override fun create(battleId: String): BattleScreenViewModel = BattleScreenViewModel(
        battleId = battleId,
        eventTracker = parent.componentImpl.analyticsHelperProvider2.get(),
        arenaAnalyticsMapper = parent.componentImpl.arenaAnalyticsMapperProvider.get(),
        getArenaBattleUseCase = GetArenaBattleUseCase(
            repository = ArenaBattleRepositoryImpl(
                dataSource = parent.componentImpl.arenaDataSourceProvider.get(),
                mapper = BattleMappers(),
            ),
        ),
        territoryManager = parent.componentImpl.localConfigurationProvider.get() as TerritoryManager,
        getArenaPollUseCase = GetArenaPollUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryBProvider.get()
        ),
        voteArenaPollUseCase = VoteArenaPollUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryBProvider.get()
        ),
        getArenaTopCommentsUseCase = GetArenaTopCommentsUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryAProvider.get()
        ),
        getArenaCommentsUseCase = GetArenaCommentsUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryAProvider.get()
        ),
        postArenaCommentUseCase = PostArenaCommentUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryAProvider.get()
        ),
        reactToArenaCommentUseCase = ReactToArenaCommentUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryAProvider.get()
        ),
        mappers = EmptyMappers(),
        arenaSideMapper = ArenaSideMapper(),
        selectionMapper = ArenaSelectionMapper(
            oddsFormatter = parent.componentImpl.oddsFormatterProvider.get(),
            territoryManager = parent.componentImpl.localConfigurationProvider.get() as TerritoryManager,
            isBetBuilderShortBubble = parent.componentImpl.betBuilderProvider.get(),
            emptyMapperHelper = EmptyMapperHelper(),
        ),
        commentMapper = CommentUiMapper(
            dateFormatHelper = parent.componentImpl.relativeDateFormatterProvider.get(),
            timeWrapper = parent.componentImpl.clockProvider.get(),
        ),
        getPlayerStatisticsUseCase = GetArenaPlayerStatisticsUseCase(
            repository = parent.componentImpl.arenaDomainRepositoryCProvider.get()
        ),
        statisticsMapper = ArenaStatisticsUiMapper(
            resourceProvider = parent.componentImpl.resourcesProvider.get()
        ),
        selectionCallbacks = parent.componentImpl.betSlipProvider.get(),
        analyticsHelper = parent.componentImpl.analyticsHelperProvider.get(),
        timeRemaining = parent.componentImpl.clockProvider.get(),
        dispatcherProvider = parent.componentImpl.dispatchersProvider.get(),
        imagePreloader = ImagePreloaderImpl(parent.componentImpl.contextHolder.context)
    )
}
