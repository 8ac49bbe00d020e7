/*
 * Gson fills nullable private fields that getters expose as non-null: enabled defaults to false,
 * and missing league IDs yield an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName

class PreEventEntryPointConfigDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = null,
    @SerializedName("supportedLeagueIds")
    private val _supportedLeagueIds: List<String>? = null,
) {
    val enabled: Boolean
        get() = _enabled ?: false

    val supportedLeagueIds: List<String>
        get() = _supportedLeagueIds ?: listOf()
}
