/*
 * A singleton subtype of CasinoGamePlayPageResponseDto that carries no data, so every reference is
 * the same instance.
 */
package com.selrinix.casino.network.model

import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

data object UnhandledCasinoGamePlayPageResponseDto : CasinoGamePlayPageResponseDto()
