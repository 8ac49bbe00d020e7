/*
 * Captures GamePlaySessionLimitsErrorDto as a runtime type for Gson through a TypeToken subclass.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.GamePlaySessionLimitsErrorDto

private class GamePlayPageResponseType7 : TypeToken<GamePlaySessionLimitsErrorDto>()
