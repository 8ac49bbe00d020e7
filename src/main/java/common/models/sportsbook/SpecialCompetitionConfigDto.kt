/*
 * Gson-mapped competition config whose raw fields may be null. The public getters substitute 0,
 * false or an empty string, so callers never receive null.
 */
package common.models.sportsbook

import com.google.gson.annotations.SerializedName

data class SpecialCompetitionConfigDto(
    @SerializedName("t")
    private val _type: Int?,
    @SerializedName("a")
    private val _enabled: Boolean?,
    @SerializedName("name")
    private val _name: String?,
    @SerializedName("displayName")
    private val _displayName: String?
) {
    val type: Int get() = _type ?: 0
    val enabled: Boolean get() = _enabled ?: false
    val name: String get() = _name ?: ""
    val displayName: String get() = _displayName ?: ""
}
