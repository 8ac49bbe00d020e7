/*
 * Sport id and name at the head of a listing response, each null when absent.
 */
package arena.network.model.listing

import com.google.gson.annotations.SerializedName

data class ListingSport(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
) {
    override fun toString(): String = "ArenaListingSportDto(id=$id, name=$name)"
}
