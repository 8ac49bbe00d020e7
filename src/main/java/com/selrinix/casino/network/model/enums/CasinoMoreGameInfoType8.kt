/*
 * Captures CasinoMoreGameInfoMinMaxBetDto as a runtime type for Gson; the subclass keeps the
 * generic argument.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoMinMaxBetDto

private class CasinoMoreGameInfoType8 : TypeToken<CasinoMoreGameInfoMinMaxBetDto>()
