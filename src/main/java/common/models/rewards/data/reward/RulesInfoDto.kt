/*
 * Gson-mapped rules entry holding a title, an integer type and replaceable string values.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class RulesInfoDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("values")
    val values: List<ReplaceAbleStringDto>? = null,
)
