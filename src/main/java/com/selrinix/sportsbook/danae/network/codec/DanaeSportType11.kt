/*
 * Captures DanaeWaterPoloResultDto as a runtime generic type for Gson deserialization.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeWaterPoloResultDto

class DanaeSportType11 : TypeToken<DanaeWaterPoloResultDto>()
