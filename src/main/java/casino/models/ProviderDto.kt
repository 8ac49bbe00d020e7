/*
 * Maps JSON keys "p" and "pn" to a provider id and name, plus a local isSelected flag that also
 * counts in equals and copy.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class ProviderDto(
    @SerializedName("p")
    private val _providerId: Int? = null,
    @SerializedName("pn")
    private val _providerName: String? = null,
    var isSelected: Boolean = false
) {
    val providerId get() = _providerId ?: 0
    val providerName get() = _providerName ?: ""
}
