/*
 * Holds multibet on/off switches and optional amounts parsed by Gson.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class MultibetConfigDto(
	@SerializedName("mbe")
	private val multibetEnabled: Boolean? = null,
	@SerializedName("mbpe")
	private val multibetPlacementEnabled: Boolean? = null,
	@SerializedName("amt")
	val amounts: AmountsDto? = null
) {
	/**
	 * The private fields default to null, so a missing switch reads as disabled here.
	 */
	val isMultibetEnabled: Boolean
		get() = multibetEnabled ?: false

	val isMultibetPlacementEnabled: Boolean
		get() = multibetPlacementEnabled ?: false
}
