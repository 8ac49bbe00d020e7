/*
 * Models the remote translations setup: an on/off flag, the base URL that downloads use, and the
 * list of locale versions. Missing values read as false, "" and an empty list.
 */
package com.selrinix.otatranslations.data.model

import com.google.gson.annotations.SerializedName

class TranslationsConfigDto {

    @SerializedName("enabled")
    private var _enabled: Boolean? = null

    @SerializedName("baseUrl")
    private var _baseUrl: String? = null

    @SerializedName("translations")
    private var _translations: List<LocaleVersionDto>? = null

    val baseUrl: String
        get() = _baseUrl.orEmpty()

    /**
     * Only an explicit JSON true enables this; a missing value and false both read as false.
     */
    val enabled: Boolean
        get() = _enabled == true

    val translations: List<LocaleVersionDto>
        get() = _translations.orEmpty()

    /**
     * Prints the _translations list under the label _versionsPerLocale.
     */
    override fun toString(): String {
        return "TranslationsConfigDto(_enabled=$_enabled, _baseUrl=$_baseUrl, _versionsPerLocale=$_translations)"
    }

    /**
     * Compares raw fields, so a missing list and an empty list are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslationsConfigDto) return false
        if (_enabled != other._enabled) return false
        if (_baseUrl != other._baseUrl) return false
        if (_translations != other._translations) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _enabled?.hashCode() ?: 0
        result = 31 * result + (_baseUrl?.hashCode() ?: 0)
        result = 31 * result + (_translations?.hashCode() ?: 0)
        return result
    }


}
