/*
 * Holds one game's Gson-parsed RTP figures. Each getter maps a null field to 0, 0f or an empty
 * value, so a missing figure reads as zero.
 */
package common.models.gamertp

import com.google.gson.annotations.SerializedName

data class GameRtpRecordDto(
    @SerializedName("gameId")
    private val _gameId: Int? = 0,

    @SerializedName("gameName")
    private val _gameName: String? = "",

    @SerializedName("rtpTheoretical")
    private val _rtpTheoretical: Float? = 0f,

    @SerializedName("rtpActualPerMonth")
    private val _rtpActualPerMonth: List<Float>? = emptyList()
) {
    val gameId: Int get() = _gameId ?: 0
    val gameName: String get() = _gameName.orEmpty()
    val rtpTheoretical: Float get() = _rtpTheoretical ?: 0f
    /**
     * Nothing here checks this list's length against the month labels in GameRtpDto.
     */
    val rtpActualPerMonth: List<Float> get() = _rtpActualPerMonth.orEmpty()
}
