/*
 * Holds localized text for a game RTP page, read from JSON through Gson using the keys named in
 * each SerializedName annotation. Raw values land in nullable private backing fields, and a public
 * getter beside each one turns null into an empty string, so readers always get a non-null String
 * even when the JSON carries an explicit null for a key.
 */
package common.models.gamertp

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashing and copy use the private nullable values, so an instance holding null and one
 * holding "" are unequal even though their getters return the same text.
 */
data class GameRtpTranslationsDto(
    @SerializedName("pageHeader")
    private val _pageHeader: String? = "",
    @SerializedName("pageDescription")
    private val _pageDescription: String? = "",
    @SerializedName("infoPopupHeader")
    private val _infoPopupHeader: String? = "",
    @SerializedName("infoPopupTheoreticalRtpHeader")
    private val _infoPopupTheoreticalRtpHeader: String? = "",
    @SerializedName("infoPopupTheoreticalRtpDescription")
    private val _infoPopupTheoreticalRtpDescription: String? = "",
    @SerializedName("infoPopupActualRtpHeader")
    private val _infoPopupActualRtpHeader: String? = "",
    @SerializedName("infoPopupActualRtpDescription")
    private val _infoPopupActualRtpDescription: String? = "",
    @SerializedName("tableGameNameHeader")
    private val _tableGameNameHeader: String? = "",
    @SerializedName("tableTheoreticalRtpHeader")
    private val _tableTheoreticalRtpHeader: String? = "",
    @SerializedName("actualRtpNotAvailableMessage")
    private val _actualRtpNotAvailableMessage: String? = ""
) {
    /**
     * Recomputed on every read rather than stored: a null backing value yields "", while "Title"
     * is returned unchanged.
     */
    val pageHeader: String get() = _pageHeader.orEmpty()

    val pageDescription: String get() = _pageDescription.orEmpty()

    val infoPopupHeader: String get() = _infoPopupHeader.orEmpty()

    val infoPopupTheoreticalRtpHeader: String get() = _infoPopupTheoreticalRtpHeader.orEmpty()

    val infoPopupTheoreticalRtpDescription: String get() =
        _infoPopupTheoreticalRtpDescription.orEmpty()

    val infoPopupActualRtpHeader: String get() = _infoPopupActualRtpHeader.orEmpty()

    val infoPopupActualRtpDescription: String get() =
        _infoPopupActualRtpDescription.orEmpty()

    val tableGameNameHeader: String get() = _tableGameNameHeader.orEmpty()

    val tableTheoreticalRtpHeader: String get() = _tableTheoreticalRtpHeader.orEmpty()

    val actualRtpNotAvailableMessage: String get() =
        _actualRtpNotAvailableMessage.orEmpty()
}
