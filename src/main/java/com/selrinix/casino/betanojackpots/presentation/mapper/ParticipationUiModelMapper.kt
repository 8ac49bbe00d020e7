/*
 * Holds a casino game UI mapper dependency and declares no members of its own.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper

import com.selrinix.casino.ui.mapper.CasinoGameUiMapper

internal class ParticipationUiModelMapper(
    private val gameUiModelMapper: CasinoGameUiMapper
) {
}
