/*
 * Holds one boost as Gson parses it from JSON. Every property is nullable and defaults to null,
 * and BoostMapper supplies the fallbacks.
 */
package renbeTo.data.model

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.RuleDto

data class BoostDto(
    @SerializedName("bonusPercentage")
    val bonusPercentage: Double? = null,
    @SerializedName("playableGroups")
    val playableGroups: List<PlayableGroupDto?>? = null,
    @SerializedName("rules")
    val rules: List<RuleDto>? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null
)
