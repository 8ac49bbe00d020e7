/*
 * Captures GamePlayPageSuccessDto as a runtime type for Gson through a TypeToken subclass.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.GamePlayPageSuccessDto

private class GamePlayPageResponseType2 : TypeToken<GamePlayPageSuccessDto>()
