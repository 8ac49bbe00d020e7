/*
 * Copies each provider field from the network object into the app's provider model one to one,
 * with no defaults or checks.
 */
package com.selrinix.casino.data.mapper

import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.network.model.CasinoProviderDto

fun CasinoProviderDto.toGameProvider(): GameProvider =
    GameProvider(
        image = image,
        numberOfGames = numberOfGames,
        slug = slug,
        isActive = isActive,
        name = name,
        id = id,
        logo = logo
    )
