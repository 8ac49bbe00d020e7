/*
 * Handles a show-all click on provider jackpots by emitting an OpenCategoryWithProvider action on
 * the event flow.
 */
package casino.presenters

import casino.extensions.providerJackpotCategory

internal suspend fun CasinoProviderViewModel.onShowAllProviderJackpotsClicked(slug: String, lobbyItemId: Int) {
    // Only the slug is passed, so any other parameters keep their defaults.
    val newCategoryToOpen = providerJackpotCategory(
        slug = slug,
    )
    eventFlow.emit(
        CasinoProviderViewModel.Action.OpenCategoryWithProvider(
            tabId = tab.id,
            category = newCategoryToOpen,
            data = buildPersonalizedLobbyData(lobbyItemId),
        )
    )
}
