/*
 * Gson-mapped rules section pairing a relation string with its nullable list of rule entries.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RewardDetailsRulesInfoDto(
    @SerializedName("relation") val relation: String? = null,
    @SerializedName("rules")    val rules: List<RulesInfoDto>? = null
)
