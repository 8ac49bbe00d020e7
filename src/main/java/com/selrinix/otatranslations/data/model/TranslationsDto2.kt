/*
 * Wraps the top-level "translations" array of a download. Gson sets the list, and translations()
 * returns a new empty list when the array is missing.
 */
package com.selrinix.otatranslations.data.model

import com.google.gson.annotations.SerializedName

internal class TranslationsDto2 {


    @SerializedName("translations")
    private var translations: MutableList<TranslationDto>? = null

    /**
     * When the list is present, this returns the stored mutable list itself.
     */
    fun translations(): List<TranslationDto> {
        return translations ?: ArrayList()
    }

    override fun toString(): String {
        return "TranslationsDto(_translations=$translations)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslationsDto2) return false
        if (translations != other.translations) return false
        return true
    }

    override fun hashCode(): Int {
        return translations?.hashCode() ?: 0
    }


}
