/*
 * Builds a crash description for a render process loss that names the casino game and its
 * provider, alongside the reason text inherited from RenderProcessGoneException.
 */
package com.selrinix.casino.gameplay.presentation.webview

import com.selrinix.android_utils.exceptions.RenderProcessGoneException
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.casino.model.CasinoGameViewModel

internal class GameRenderProcessGoneException(
    private val game: CasinoGameViewModel,
    status: RaltefenWebViewClient.RenderProcessGoneDetailStatus,
) : RenderProcessGoneException(status) {
    /**
     * Computed on every read, so it reflects the game's fields at that moment rather than values
     * captured at construction.
     */
    override val detailedMessage: String get() {
        val title = game.title
        val gameId = game.gameId
        val providerId = game.gameProvider.id
        val providerName = game.gameProvider.name
        val reasonText = this.reasonText

        return "Render process killed for casino game (title:$title, game id:$gameId, provider id:$providerId, provider name: $providerName) - $reasonText"
    }
}
