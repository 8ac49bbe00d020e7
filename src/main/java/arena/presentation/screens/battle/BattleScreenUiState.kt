/*
 * Holds the immutable state of the battle screen, with defaults that describe an empty screen
 * still loading. Two computed flags are derived from the load state and the match-started flag,
 * and the screen's UI reads the state's fields directly, as in the chat branch of
 * BattleScreenLambda.
 */
package arena.presentation.screens.battle

import arena.domain.model.battle.ArenaBattleMarkets
import arena.presentation.models.ArenaChatUiModel
import arena.presentation.models.ArenaCommentsSheetUiModel
import arena.presentation.models.ArenaMarketsUiModel
import arena.presentation.models.ArenaSide
import arena.presentation.models.ArenaStatisticsCardUiModel
import arena.presentation.models.HypeCardUIModel
import arena.presentation.models.PlayerCardUIModel
import com.selrinix.mvi.MviEffect
import java.util.Date

/**
 * As a data class, its equality compares every constructor property, so composer.changed(state) in
 * BattleScreenLambda reports a change only when some property differs.
 */
data class BattleScreenUiState(
    val battleId: String = "",
    val screenState: BattleScreenContract.BattleScreenState = BattleScreenContract.BattleScreenState.LOADING,
    val selectedSide: ArenaSide = ArenaSide.NONE,
    val players: List<PlayerCardUIModel> = emptyList(),
    val hypeCardUIModel: HypeCardUIModel? = null,
    val startTime: Date? = null,
    val hasMatchStarted: Boolean = false,
    val marketData: ArenaBattleMarkets? = null,
    val markets: ArenaMarketsUiModel? = null,
    val marketEventId: Long? = null,
    val selectedHeadToHeadTabKey: String? = null,
    val selectedPlayerFilterKeys: Map<Long, String> = emptyMap(),
    val chat: ArenaChatUiModel = ArenaChatUiModel(),
    val commentsSheet: ArenaCommentsSheetUiModel? = null,
    val statistics: ArenaStatisticsCardUiModel? = null,
    val isHypeCardEnabled: Boolean = true,
    val isCommentsEnabled: Boolean = true,
): MviEffect {
    /**
     * This is true only in the CONTENT state; LIVE_STARTED and CLOSED do not count.
     */
    val isContent get() = screenState == BattleScreenContract.BattleScreenState.CONTENT

    /**
     * This is true once hasMatchStarted is set, even while LOADING, and also in LIVE_STARTED or
     * CLOSED. With the defaults of LOADING and false, it is false.
     */
    val canShowLiveState get() = hasMatchStarted ||
            screenState == BattleScreenContract.BattleScreenState.LIVE_STARTED ||
            screenState == BattleScreenContract.BattleScreenState.CLOSED
}
