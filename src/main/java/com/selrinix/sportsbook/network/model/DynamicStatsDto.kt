/*
 * Carries an optional dynamic statistics URL and provider id parsed from JSON.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class DynamicStatsDto(
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("providerId")
	val providerId: Int? = null,
)
