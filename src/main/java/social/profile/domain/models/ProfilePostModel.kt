/*
 * Gson-mapped model whose four fields are private and nullable, each defaulting to null, so
 * missing JSON keys simply stay null.
 */
package social.profile.domain.models

import com.google.gson.annotations.SerializedName

data class ProfilePostModel(
    @SerializedName("alias") private val alias: String? = null,
    @SerializedName("avatarBackground") private val avatarBackground: String? = null,
    @SerializedName("avatarUrl") private val avatarUrl: String? = null,
    @SerializedName("status") private val status: Int? = null,
)
