/*
 * Gson request body holding a single required identifier string under the JSON key id.
 */
package social.core.data.models.casino.upload

import com.google.gson.annotations.SerializedName

data class CasinoGameUpload(
    @SerializedName("id")
    val id: String,
)
