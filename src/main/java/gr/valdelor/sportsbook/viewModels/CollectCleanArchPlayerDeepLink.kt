package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate.State

/**
 * Once the details state is a success, applies a pending player-filter deep link a single time:
 * the player name is stored in [PreEventViewModel.preEventPlayerFilterState] and the pending
 * navigation command is cleared.
 */
internal fun PreEventViewModel.collectCleanArchPlayerDeepLink(state: State) {
    if (state !is State.Success) return
    // The flag makes the deep link apply once, even when later success states arrive.
    if (playerDeepLinkHandled) return
    // A blank or missing player name, or another command type, returns before the flag is set, so
    // a later valid command can still apply.
    val playerName = (detailsNavigationCommand as? PreEventViewModel.PreEventDetailsNavigationCommand.PlayerFilterCommand)
        ?.playerId
        ?.takeIf { it.hasText() }
        ?: return

    playerDeepLinkHandled = true
    preEventPlayerFilterState.value = playerName
    // Clearing the pending command keeps it from being replayed by other collectors.
    pendingDetailsNavigationCommand.value = null
}
