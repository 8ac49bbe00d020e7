/*
 * Parses one enabled sport entry of the e-leagues config and exposes it as
 * SportsConfig.EnabledSport.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.SportsConfig

data class ELeaguesSportConfigDto(
	@SerializedName("sportId")
	private val _sportId: String? = null,

	@SerializedName("zoneIds")
	private val _zoneIds: List<Long>? = emptyList()
) : SportsConfig.EnabledSport {
	override fun getSportId(): String? =
		_sportId

	/**
	 * A null zoneIds becomes an empty list, while sportId may still be null.
	 */
	override fun getZoneIds(): List<Long> =
		_zoneIds ?: emptyList()
}
