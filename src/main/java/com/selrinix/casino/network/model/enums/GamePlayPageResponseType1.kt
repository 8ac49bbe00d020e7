/*
 * Captures UnhandledCasinoGamePlayPageResponseDto as a runtime type for Gson; the subclass keeps
 * the generic argument.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.UnhandledCasinoGamePlayPageResponseDto

private class GamePlayPageResponseType1 : TypeToken<UnhandledCasinoGamePlayPageResponseDto>()
