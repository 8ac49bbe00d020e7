/*
 * Subclassing TypeToken keeps DanaeFootballResultDto as a runtime type so Gson can deserialize
 * into it.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto

class DanaeSportType1 : TypeToken<DanaeFootballResultDto>()
