/*
 * Captures CasinoMoreGameInfoVolatilityDto as a runtime type for Gson through an anonymous-free
 * TypeToken subclass.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoVolatilityDto

private class CasinoMoreGameInfoType2 : TypeToken<CasinoMoreGameInfoVolatilityDto>()
