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
 * mixing parent.appComponent and parent.owner.appComponent.
 */
class BattleScreenViewModelFactory(
    val parent: ActivityComponent.ComponentFactory
) : BattleScreenViewModel.BattleScreenViewModelFactory {
    /**
     * Every call creates new use case, repository and mapper objects for the given battle. Only
     * the values returned by the providers may be shared between calls. Repository B backs both
     * poll use cases, repository A backs the four comment use cases, and repository C backs player
     * statistics. Both territory manager arguments are casts of the local configuration, so
     * creation throws ClassCastException if that object is not a TerritoryManager.
     * chronosProvider2 is read twice, once for the comment mapper and once for the view model's
     * own timeRemaining.
     */
    override fun create(battleId: String): BattleScreenViewModel = BattleScreenViewModel(
        battleId = battleId,
        eventTracker = parent.appComponent.analyticsHelperProvider2.get(),
        arenaAnalyticsMapper = parent.appComponent.arenaAnalyticsMapperProvider.get(),
        getArenaBattleUseCase = GetArenaBattleUseCase(
            arenaBattleRepository = ArenaBattleRepositoryImpl(
                remoteDataSource = parent.owner.appComponent.arenaDataSourceProvider.get(),
                mappers = BattleMappers(),
            ),
        ),
        territoryManager = parent.appComponent.localConfigurationProvider.get() as TerritoryManager,
        getArenaPollUseCase = GetArenaPollUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryBProvider.get()
        ),
        voteArenaPollUseCase = VoteArenaPollUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryBProvider.get()
        ),
        getArenaTopCommentsUseCase = GetArenaTopCommentsUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryAProvider.get()
        ),
        getArenaCommentsUseCase = GetArenaCommentsUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryAProvider.get()
        ),
        postArenaCommentUseCase = PostArenaCommentUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryAProvider.get()
        ),
        reactToArenaCommentUseCase = ReactToArenaCommentUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryAProvider.get()
        ),
        mappers = EmptyMappers(),
        arenaSideMapper = ArenaSideMapper(),
        selectionMapper = ArenaSelectionMapper(
            oddsFormatter = parent.owner.appComponent.oddsFormatterProvider.get(),
            territoryManager = parent.owner.appComponent.localConfigurationProvider.get() as TerritoryManager,
            isBetBuilderShortBubble = parent.owner.appComponent.betBuilderProvider.get(),
            emptyMapperHelper = EmptyMapperHelper(),
        ),
        commentMapper = CommentUiMapper(
            relativeDateFormatter = parent.owner.appComponent.chronosProvider.get(),
            timeRemaining = parent.owner.appComponent.chronosProvider2.get(),
        ),
        getPlayerStatisticsUseCase = GetArenaPlayerStatisticsUseCase(
            arenaDomainRepository = parent.owner.appComponent.arenaDomainRepositoryCProvider.get()
        ),
        statisticsMapper = ArenaStatisticsUiMapper(
            stringResources = parent.owner.appComponent.resourceProvider.get()
        ),
        selectionCallbacks = parent.appComponent.betSlipProvider.get(),
        analyticsHelper = parent.appComponent.analyticsHelperProvider.get(),
        timeRemaining = parent.appComponent.chronosProvider2.get(),
        dispatcherProvider = parent.appComponent.dispatcherProvider.get(),
        imagePreloader = ImagePreloaderImpl(parent.appComponent.contextHolder.context)
    )
}
