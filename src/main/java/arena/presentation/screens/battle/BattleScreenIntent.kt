package arena.presentation.screens.battle

import arena.presentation.models.ArenaSide
import com.selrinix.mvi.MviState
import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Every user action and lifecycle event the battle screen reports is one subtype here; the
 * interface extends MviState, so intents share that contract rather than a separate intent type.
 * Payloads carry only identifiers or raw values (player id, side, filter key, comment body), so
 * whoever handles an intent must resolve them against current state, and an id that no longer
 * matches any player or comment has to be tolerated there. Data objects compare equal to
 * themselves, so two identical taps produce equal intents and cannot be told apart by value.
 */
sealed interface BattleScreenIntent : MviState {
    /** Emitted when the screen is started. */
    data object OnScreenStarted : BattleScreenIntent

    /** Emitted when the screen is stopped. */
    data object OnScreenStopped : BattleScreenIntent

    /**
     * User clicked a market selection.
     *
     * @param selection Clicked selection.
     */
    data class OnMarketSelectionClicked(
        val selection: SelectionUiData,
    ) : BattleScreenIntent

    /**
     * User voted for a side.
     *
     * @param side Selected voting side.
     */
    data class OnPlayerVoted(
        val side: ArenaSide,
    ) : BattleScreenIntent

    /**
     * User toggled expansion of a player's markets.
     *
     * @param playerId Identifier of the player whose expansion state must be toggled.
     */
    data class OnPlayerMarketsExpansionToggled(
        val playerId: Long,
    ) : BattleScreenIntent

    /**
     * User selected a market filter for a specific player.
     *
     * @param playerId Identifier of the player whose filter must change.
     * @param key Selected filter key.
     */
    data class OnPlayerFilterSelected(
        val playerId: Long,
        val key: String,
    ) : BattleScreenIntent

    /** User tapped the watch-live-markets CTA. */
    data object OnWatchLiveMarketsClicked : BattleScreenIntent

    /** User tapped the go-back CTA. */
    data object OnGoBackClicked : BattleScreenIntent

    /** User tapped the exit icon. */
    data object OnExitClicked : BattleScreenIntent

    /** User clicked the CTA to write a comment. */
    data object OnWriteCommentClicked : BattleScreenIntent

    /** User clicked the CTA to view all comments. */
    data object OnViewAllCommentsClicked : BattleScreenIntent

    /**
     * User clicked the like button for a comment.
     *
     * @param side Side the comment belongs to.
     * @param commentId ID of the comment that was liked.
     */
    data class OnCommentLikeClicked(
        val side: ArenaSide,
        val commentId: Long,
    ) : BattleScreenIntent

    /**
     * User submitted a comment.
     *
     * @param body Comment body text.
     */
    data class OnCommentSubmitted(
        val body: String,
    ) : BattleScreenIntent

    /** User dismissed the comments sheet. */
    data object OnCommentsSheetDismissed : BattleScreenIntent

    /** User reached the end of the comments sheet list. */
    data object OnCommentsSheetEndReached : BattleScreenIntent

    /** User pressed the retry CTA in the comments sheet. */
    data object OnCommentsSheetRetryClicked : BattleScreenIntent

    /** User tapped the chat retry CTA. */
    data object OnChatRetryClicked : BattleScreenIntent

    /**
     * User selected a chat side.
     *
     * @param side Selected side.
     */
    data class OnChatSideSelected(
        val side: ArenaSide,
    ) : BattleScreenIntent

    /**
     * User selected a head-to-head tab
     *
     * @param key The key of the newly selected head-to-head tab.
     */
    data class OnHeadToHeadTabSelected(
        val key: String,
    ) : BattleScreenIntent

    /** User tapped the see-all-duels button. */
    data object OnSeeAllDuelsClicked : BattleScreenIntent

    /** User pressed the refresh icon. */
    data object OnRefreshClicked : BattleScreenIntent

    /** User requested restoring the timer. */
    data object OnTimerRestoreRequested : BattleScreenIntent

    /** Emitted when the match starts. */
    data object OnMatchStarted : BattleScreenIntent
}
