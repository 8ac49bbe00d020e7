/*
 * Converts a network tournament-event DTO into the API event model in one expression. Top-level
 * fields are copied as they are, while the type, type name, minimum bet and currency symbol come
 * from the nested algorithm object. The prize, opt-in and player-status sections are mapped only
 * when present, so a null section in the DTO stays null in the model.
 */
package com.selrinix.casino.lobby.uct.data.mapper

import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctEvent
import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctPlayerStatus
import com.selrinix.casino.lobby.api.uct.model.CasinoLobbyUctPrize
import com.selrinix.casino.lobby.api.uct.model.UctOptInStatus
import com.selrinix.casino.lobby.uct.network.model.CasinoLobbyUctEventDto

/**
 * Unlike prize, optInStatus and playerStatus, algorithm is read without a null check.
 * UctOptInStatus is built by position, so its constructor must keep the order optedInPlayers,
 * canOptIn, hasOptedIn. Any present playerStatus always gets a nested prize built from its three
 * flat prize fields.
 */
@Suppress("CyclomaticComplexMethod")
fun CasinoLobbyUctEventDto.toEventModel(): CasinoLobbyUctEvent =
    CasinoLobbyUctEvent(
        id = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        startTimeMillis = this.startTimeMillis,
        endTimeMillis = this.endTimeMillis,
        isFeatured = this.isFeatured,
        prize = this.prize?.let { prize ->
            CasinoLobbyUctPrize(
                type = prize.type,
                typeName = prize.typeName,
                value = prize.value
            )
        },
        type = this.algorithm.type,
        typeName = this.algorithm.typeName,
        minBet = this.algorithm.minStake,
        currencySymbol = this.algorithm.currencySymbol,
        optInStatus = this.optInStatus?.let { optInStatus ->
            UctOptInStatus(
                optInStatus.optedInPlayers,
                optInStatus.canOptIn,
                optInStatus.hasOptedIn,
            )
        },
        playerStatus = this.playerStatus?.let { playerStatus ->
            CasinoLobbyUctPlayerStatus(
                ranking = playerStatus.ranking,
                score = playerStatus.score,
                prize = CasinoLobbyUctPrize(
                    type = playerStatus.prizeType,
                    typeName = playerStatus.prizeTypeName,
                    value = playerStatus.prizeValue,
                )
            )
        },
    )
