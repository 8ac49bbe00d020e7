/*
 * Captures DanaeFutsalResultDto as a runtime generic type for Gson deserialization.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeFutsalResultDto

class DanaeSportType12 : TypeToken<DanaeFutsalResultDto>()
