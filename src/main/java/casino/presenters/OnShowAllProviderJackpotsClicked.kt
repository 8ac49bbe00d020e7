package casino.presenters

import casino.extensions.providerJackpotCategory

/**
 * Opens the provider jackpot category for this slug in the current tab.
 */
internal suspend fun CasinoProviderViewModel.onShowAllProviderJackpotsClicked(slug: String, lobbyItemId: Int) {
    val newCategoryToOpen = providerJackpotCategory(
        uniqueId = slug,
    )
    eventFlow.emit(
        CasinoProviderViewModel.Action.OpenCategoryWithProvider(
            tabId = tab.id,
            category = newCategoryToOpen,
            personalizedLobbyData = buildPersonalizedLobbyData(lobbyItemId),
        )
    )
}
