/*
 * Captures DanaeHockeyFootballResultDto for Gson, the same DTO that DanaeSportType13 captures.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto

class DanaeSportType15 : TypeToken<DanaeHockeyFootballResultDto>()
