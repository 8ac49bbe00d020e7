/*
 * Carries an optional name and position from serialized data; the getters turn absent values into
 * an empty string and -1.
 */
package common.models

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class DynamicComponentConfig(
    @SerializedName("name")
    private val _name: String? = null,
    @SerializedName("position")
    private val _position: Int? = null
) {
    fun getName() = _name .orEmpty()
    fun getPosition() = _position ?: -1
}
