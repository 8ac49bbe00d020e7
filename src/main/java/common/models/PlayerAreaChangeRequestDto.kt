/*
 * Holds one mutable, nullable origin string, serialized under the key origin.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerAreaChangeRequestDto(
    @SerializedName("origin")
    var origin: String? = null
)
