/*
 * Holds Gson-parsed RTP data: month labels, per-game records and optional translations. Getters
 * turn a null list into an empty one, and translations may stay null.
 */
package common.models.gamertp

import com.google.gson.annotations.SerializedName

data class GameRtpDto(
    @SerializedName("rtpActualMonths")
    private val _rtpActualMonths: List<String>? = emptyList(),

    @SerializedName("records")
    private val _records: List<GameRtpRecordDto>? = emptyList(),

    @SerializedName("translations")
    private val _translations: GameRtpTranslationsDto? = null
) {
    /**
     * A JSON null still reaches the backing field despite its default, so orEmpty guards it.
     */
    val rtpActualMonths: List<String> get() = _rtpActualMonths.orEmpty()
    val records: List<GameRtpRecordDto> get() = _records.orEmpty()
    val translations: GameRtpTranslationsDto? get() = _translations
}
