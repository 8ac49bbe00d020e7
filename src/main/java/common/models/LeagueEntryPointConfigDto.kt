/*
 * Carries a Gson-parsed on/off flag and a list of supported ids. The getters turn null into false
 * and an empty list, so callers can test membership without null checks.
 */
package common.models

import com.google.gson.annotations.SerializedName

class LeagueEntryPointConfigDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = null,
    @SerializedName("supportedIds")
    private val _supportedIds: List<String>? = null
) {
    val enabled: Boolean get() = _enabled ?: false
    val supportedIds: List<String> get() = _supportedIds ?: emptyList()
}
