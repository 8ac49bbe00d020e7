/*
 * Captures CasinoMoreGameInfoSeatsDto as a runtime type for Gson through a TypeToken subclass.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.moregameinfo.CasinoMoreGameInfoSeatsDto

private class CasinoMoreGameInfoType6 : TypeToken<CasinoMoreGameInfoSeatsDto>()
