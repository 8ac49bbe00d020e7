/*
 * Holds odds display settings read from JSON under short keys, with getters that substitute
 * defaults for nulls.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OddsConfigurationDto(

    @SerializedName("d")
    var _defaultType: String? = "decimal",

    @SerializedName("a")
    private val _availableTypes: List<String>? = mutableListOf(),

    @SerializedName("e")
    var _editable: Boolean? = false,
)
{
    /**
     * A null type resolves to "decimal", the same value as the constructor default.
     */
    val defaultType: String
        get() = _defaultType ?: "decimal"

    val availableTypes: List<String>
        get() = _availableTypes ?: mutableListOf()

    val editable: Boolean
        get() = _editable ?: false
}
