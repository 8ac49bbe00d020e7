/*
 * Builds the lobby view from title texts, the pool list, and the user's opt-in state.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels

data class BetanoJackpotsLobbyUiModel(
    val title: String,
    val subtitle: String,
    val pools: List<BetanoJackpotPoolUiModel>,
    val participation: LobbyParticipation
)
