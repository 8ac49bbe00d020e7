/*
 * Gson model of a named region group read from short JSON keys, with an expanded flag that
 * defaults to false.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.RegionDto

data class RegionGroupDto(
    @SerializedName("d")
    val groupName: String? = null,

    @SerializedName("e")
    val isExpanded: Boolean = false,

    @SerializedName("r")
    private val regionList: ArrayList<RegionDto>? = null
){
    /**
     * A missing region list yields a new empty list on every read, so additions to it are not
     * kept.
     */
    val regions : ArrayList<RegionDto> get() = regionList ?: arrayListOf()
}
