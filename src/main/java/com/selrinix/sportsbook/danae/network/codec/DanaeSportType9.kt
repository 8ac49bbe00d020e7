/*
 * Captures DanaeVolleyTableTennisResultDto for Gson, also captured by DanaeSportType6, 7 and 8.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto

class DanaeSportType9 : TypeToken<DanaeVolleyTableTennisResultDto>()
