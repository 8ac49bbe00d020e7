package arena.presentation.screens.battle;

import arena.domain.model.statistics.ArenaPlayerStatistics;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Replaces the statistics section of the UI state with freshly mapped values.
public final class StatisticsMapper implements Function1 {

    /**
     * Supplies the statistics mapper, which runs inside invoke and not in the constructor.
     */
    public final BattleScreenViewModel viewModel;

    public final List entries;

    public final ArenaPlayerStatistics firstPlayerStatistics;

    public final ArenaPlayerStatistics secondPlayerStatistics;

    /**
     * Captured values are mapped lazily, once for each state passed to invoke.
     */
    public StatisticsMapper(BattleScreenViewModel battleScreenViewModel, List list, ArenaPlayerStatistics arenaPlayerStatistics, ArenaPlayerStatistics arenaPlayerStatistics2) {
        this.viewModel = battleScreenViewModel;
        this.entries = list;
        this.firstPlayerStatistics = arenaPlayerStatistics;
        this.secondPlayerStatistics = arenaPlayerStatistics2;
    }

    @Override
    public final Object invoke(Object obj) {
        BattleScreenUiState battleScreenUiState = (BattleScreenUiState) obj;
        // The 114687 mask marks every argument as default except the fifteenth, statistics; all the
        // other passed nulls and falses are ignored, and only statistics changes.
        return BattleScreenUiState.copy$default(battleScreenUiState, null, null, null, null, null, null, false, null, null, null, null, null, null, null, this.viewModel.statisticsMapper.map(this.entries, this.firstPlayerStatistics, this.secondPlayerStatistics), false, false, 114687);
    }
}
