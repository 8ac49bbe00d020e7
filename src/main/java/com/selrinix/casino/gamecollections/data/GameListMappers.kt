package com.selrinix.casino.gamecollections.data

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.GameDto

// The game list sources may succeed with a null list (see their remote data sources): that is no games.
internal fun List<GameDto>?.toCasinoGameViewModels(): List<CasinoGameViewModel> =
    orEmpty().map { it.toCasinoGameViewModel() }
