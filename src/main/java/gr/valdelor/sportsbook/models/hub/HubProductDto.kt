/*
 * Hub product card with a name, a package id and an image URL; a JSON null in any of these reads
 * back as an empty string.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName

data class HubProductDto(
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("pid")
    private val _packageId: String? = "",
    @SerializedName("img")
    private val _imageUrl: String? = ""
) {
    val imageUrl
        get() = _imageUrl ?: ""

    val name
        get() = _name ?: ""

    val packageId
        get() = _packageId ?: ""
}
