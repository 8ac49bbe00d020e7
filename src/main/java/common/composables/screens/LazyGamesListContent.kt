/*
 * Supplies a lazy list's content as a function object. Invoking it on a LazyListScope emits one
 * LobbyItemContent per lobby entry, each sharing the same callbacks. It then adds one footer item
 * whose retry action runs onFooterClick.
 */
package common.composables.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import casino.fragments.VirtualsLobbyActions

import gr.valdelor.sportsbook.adapters.listitem.LobbyListItemModel

import social.core.presentation.helpers.video.RaltefenVideoPlayer

class LazyGamesListContent(
    private val lobbyItems: List<LobbyListItemModel>,
    private val onRefresh: () -> Unit,
    private val navigator: VirtualsLobbyActions,
    private val getPlayer: (String) -> RaltefenVideoPlayer,
    private val onFooterClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            items = lobbyItems,
            key = { it.id },
        ) { item ->
            LobbyItemContent(
                item = item,
                onRefresh = onRefresh,
                navigator = navigator,
                getPlayer = getPlayer
            )
        }
        scope.item("FooterViewKey") {
            RenlaFenMainContent(
                onRetry = onFooterClick,
            )
        }
    }
}
