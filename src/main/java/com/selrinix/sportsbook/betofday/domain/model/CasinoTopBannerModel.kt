/*
 * Immutable value holding the content of a casino top banner: texts, a redirect link, the games to
 * show and optional tournament, lobby, provider, category and jackpot identifiers.
 */
package com.selrinix.sportsbook.betofday.domain.model

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.sportsbook.betofday.model.CasinoGamesSubType

/**
 * Only requiresLogin and games are non-null, so every other field may be absent.
 */
data class CasinoTopBannerModel(
    val requiresLogin: Boolean,
    val title: String?,
    val subtitle: String?,
    val label: String?,
    val labelIcon: String?,
    val redirectLink: String?,
    val games: List<CasinoGameViewModel>,
    val subType: CasinoGamesSubType?,
    val tournamentId: Long?,
    val lobbyCode: String?,
    val providerId: Long?,
    val providerSlug: String?,
    val categorySlug: String?,
    val jackpotCode: String?,
    val jackpotValue: Long?,
    val jackpotLevelName: String?,
)
