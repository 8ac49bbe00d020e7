/*
 * Gson fills these nullable private fields from one locale/version JSON entry, and the getters
 * turn missing values into "" and -1.
 */
package com.selrinix.otatranslations.data.model

import com.google.gson.annotations.SerializedName

class LocaleVersionDto {

    @SerializedName("locale")
    private var _locale: String? = null

    @SerializedName("version")
    private var _version: Int? = null

    val locale: String
        get() = _locale.orEmpty()

    val version: Int
        get() = _version ?: -1

    override fun toString(): String {
        return "LocaleVersionDto(_locale=$_locale, _version=$_version)"
    }

    /**
     * Compares the raw fields, so a null locale and an empty locale are unequal even though both
     * getters return "".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleVersionDto) return false
        if (_locale != other._locale) return false
        if (_version != other._version) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _locale?.hashCode() ?: 0
        result = 31 * result + (_version?.hashCode() ?: 0)
        return result
    }


}
