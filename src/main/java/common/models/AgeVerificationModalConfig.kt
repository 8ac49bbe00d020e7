/*
 * Holds the settings of an age verification modal, read from JSON under the keys named in each
 * SerializedName. Each raw field is private and nullable. A matching public getter returns a
 * non-null value and swaps any null for the same default the constructor uses, so callers never
 * handle null.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * translations is the only field exposed directly and without a fallback, so callers must handle
 * null when the JSON leaves it out.
 */
data class AgeVerificationModalConfig(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("minimumAge")
    private val _minimumAge: Int? = 0,
    @SerializedName("expiresInDays")
    private val _expiresInDays: Int? = 0,
    @SerializedName("cancelButtonEnabled")
    private val _cancelButtonEnabled: Boolean? = false,
    @SerializedName("isCloseButtonDisabled")
    private val _isCloseButtonDisabled: Boolean? = false,
    @SerializedName("isClickOutsideModalDisabled")
    private val _isClickOutsideModalDisabled: Boolean? = false,
    @SerializedName("hasBlurredBackground")
    private val _hasBlurredBackground: Boolean? = false,
    @SerializedName("layoutType")
    private val _layoutType: Int? = 1,
    @SerializedName("showAfterLogin")
    private val _showAfterLogin: Boolean? = false,
    @SerializedName("translations")
    val translations: AgeVerificationTranslationsDto? = null
) {
    /**
     * If the JSON holds "isEnabled": null, Gson stores null here in spite of the false default,
     * and this getter turns it back into false.
     */
    val isEnabled: Boolean get() = _isEnabled ?: false
    val minimumAge: Int get() = _minimumAge ?: 0
    val expiresInDays: Int get() = _expiresInDays ?: 0
    val cancelButtonEnabled: Boolean get() = _cancelButtonEnabled ?: false
    val isCloseButtonDisabled: Boolean get() = _isCloseButtonDisabled ?: false
    val isClickOutsideModalDisabled: Boolean get() = _isClickOutsideModalDisabled ?: false
    val hasBlurredBackground: Boolean get() = _hasBlurredBackground ?: false
    /**
     * layoutType is the only numeric field whose default is 1 rather than 0, so a missing or null
     * value yields 1.
     */
    val layoutType: Int get() = _layoutType ?: 1
    val showAfterLogin: Boolean get() = _showAfterLogin ?: false
}
