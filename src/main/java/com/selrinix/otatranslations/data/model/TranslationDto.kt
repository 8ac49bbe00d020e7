/*
 * Models one translation entry from JSON: a key, its value and a map of named variations. Gson
 * sets the nullable private fields, and each getter yields "" or an empty map when the JSON leaves
 * that field out.
 */
package com.selrinix.otatranslations.data.model

import com.google.gson.annotations.SerializedName

internal class TranslationDto {

    @SerializedName("key")
    private var _key: String? = null

    @SerializedName("value")
    private var _value: String? = null

    @SerializedName("variations")
    private var _variations: Map<String, String>? = null

    val key: String
        get() = _key.orEmpty()

    val value: String
        get() = _value.orEmpty()

    val variations: Map<String, String>
        get() = _variations.orEmpty()


    override fun toString(): String {
        return "TranslationDto(_key=$_key, _value=$_value, _variations=$_variations)"
    }

    /**
     * Equality uses the raw fields, so a missing "variations" and an empty JSON object are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslationDto) return false
        if (_key != other._key) return false
        if (_value != other._value) return false
        if (_variations != other._variations) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, using 0 for nulls, so equal objects
        // hash alike.
        var result = _key?.hashCode() ?: 0
        result = 31 * result + (_value?.hashCode() ?: 0)
        result = 31 * result + (_variations?.hashCode() ?: 0)
        return result
    }


}
