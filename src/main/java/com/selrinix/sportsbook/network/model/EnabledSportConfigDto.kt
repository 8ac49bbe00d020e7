/*
 * Parses a sport's settings from JSON, replacing a null exclusion list with an empty list and a
 * null polling interval with zero.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class EnabledSportConfigDto(
	@SerializedName("sportId")
	private val _sportId: String? = null,

	@SerializedName("excludedZoneIds")
	private val _excludedZoneIds: List<String>? = emptyList(),

	@SerializedName("pollingIntervalMs")
	private val _pollingIntervalMs: Long? = 0L
) {
	val sportId: String?
		get() = _sportId

	val excludedZoneIds: List<String>
		get() = _excludedZoneIds ?: emptyList()

	/**
	 * A missing or null interval reads as 0.
	 */
	val pollingIntervalMs: Long
		get() = _pollingIntervalMs ?: 0L
}
