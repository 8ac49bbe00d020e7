/*
 * Parses e-leagues settings from JSON and exposes them through SportsConfig. Null fields are
 * turned into defaults, so callers never get null for the onboarding flag or the sports list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.contracts.configuration.model.SportsConfig

data class ELeaguesConfigDto(
	@SerializedName("tabIndex")
	private val _tabIndex: Int? = null,

	@SerializedName("onboardingEnabled")
	private val _onboardingEnabled: Boolean? = false,

	@SerializedName("enabledSports")
	private val _enabledSports: List<ELeaguesSportConfigDto>? = emptyList()
) : SportsConfig {
	val tabIndex: Int?
		get() = _tabIndex

	val onboardingEnabled: Boolean
		get() = _onboardingEnabled ?: false

	/**
	 * A JSON null for enabledSports gives an empty list.
	 */
	override fun getEnabledSports(): List<ELeaguesSportConfigDto> =
		_enabledSports ?: emptyList()
}
