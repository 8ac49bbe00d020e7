/*
 * Reads a fixture id and a replay list from JSON, but only the list is exposed.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplaysDto(
    @SerializedName("FixtureId") private val _fixtureId: String?,
    @SerializedName("Highlights") private val _replays: List<ReplayDto>?
) {
    val replays: List<ReplayDto>
        get() {
            // A missing list reads as empty, and each read returns a new copy.
            return _replays?.toList() ?: emptyList()
        }
}
