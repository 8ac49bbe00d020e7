/*
 * Captures GamePlayPageSingleAccountBonusAbuseErrorDto as a runtime type for Gson; the subclass
 * keeps the generic argument.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.GamePlayPageSingleAccountBonusAbuseErrorDto

private class GamePlayPageResponseType4 : TypeToken<GamePlayPageSingleAccountBonusAbuseErrorDto>()
