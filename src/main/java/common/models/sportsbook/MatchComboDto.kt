/*
 * Carries bet-builder settings that Gson reads from short JSON keys, with every field defaulting
 * to false, zero or null when omitted.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Sport keys are strings, and the per-sport map stays null when its key is absent.
 */
data class MatchComboDto(
	@SerializedName("mce")
	val isMatchComboEnabled: Boolean = false,
	@SerializedName("mcle")
	val isMatchComboLiveEnabled: Boolean = false,
	@SerializedName("mcai")
	val matchComboArticleId: Int = 0,
	@SerializedName("mcms")
	val defaultMaxBetBuilderSelections: Int = 0,
	@SerializedName("ebbd")
	val isEditBetBuilderDisabled: Boolean = false,
	@SerializedName("autoToggleEnabled")
	val isAutoToggleEnabled: Boolean = false,
	@SerializedName("autoToggleOnboardingImageUrl")
	val autoToggleOnboardingImageUrl: String? = null,
	@SerializedName("maxBetBuilderSelectionsPerSport")
	val maxBetBuilderSelectionsPerSport: HashMap<String, Int>? = null
)
