/*
 * Two handlers that set the repository's feature-working state, one to true and one to false.
 */
package com.selrinix.casino.lobby.uct.data

internal fun CasinoLobbyUctEventsRepositoryImpl.markFeatureWorkingOnStart() {
    featureIsWorkingState.value = true
}

internal fun CasinoLobbyUctEventsRepositoryImpl.markFeatureNotWorkingOnError() {
    featureIsWorkingState.value = false
}
