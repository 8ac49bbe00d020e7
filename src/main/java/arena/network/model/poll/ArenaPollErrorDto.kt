/*
 * One entry of a poll response's errors list: three nullable strings, null when the key is absent.
 */
package arena.network.model.poll

import com.google.gson.annotations.SerializedName

data class ArenaPollErrorDto(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null
)
