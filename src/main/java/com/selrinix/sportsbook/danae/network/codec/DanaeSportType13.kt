/*
 * Captures DanaeHockeyFootballResultDto for Gson, the same DTO that DanaeSportType15 captures.
 */
package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto

class DanaeSportType13 : TypeToken<DanaeHockeyFootballResultDto>()
