/*
 * Holds the text strings of the modal, read from JSON by key. Each nullable private field has a
 * getter that returns an empty string when the value is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AgeVerificationTranslationsDto(
    @SerializedName("modalTitle")
    private val _modalTitle: String? = null,

    @SerializedName("modalBody")
    private val _modalBody: String? = null,

    @SerializedName("modalBodyCancelOption")
    private val _modalBodyCancelOption: String? = null,

    @SerializedName("okButton")
    private val _okButton: String? = null,

    @SerializedName("cancelButton")
    private val _cancelButton: String? = null
) {
    val modalTitle: String get() = _modalTitle ?: ""
    val modalBody: String get() = _modalBody ?: ""
    /**
     * An absent key or an explicit null both give "" here, so the two cases look the same to
     * callers.
     */
    val modalBodyCancelOption: String get() = _modalBodyCancelOption ?: ""
    val okButton: String get() = _okButton ?: ""
    val cancelButton: String get() = _cancelButton ?: ""
}
