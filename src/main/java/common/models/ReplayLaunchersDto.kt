/*
 * Pairs an access token with replay launcher entries parsed from JSON.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayLaunchersDto(
    @SerializedName("AccessToken")
    val accessToken: String?,

    @SerializedName("Launchers")
    private val _launchers: List<ReplayUrlDto>?
) {
    /**
     * Returns a copy of the parsed list, or an empty one when the key is absent.
     */
    val launchers: List<ReplayUrlDto>
        get() = _launchers?.toList() ?: emptyList()
}
