/*
 * Header data that carries only a logo URL, which is empty by default.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class HeaderDataDto(
    @SerializedName("logoUrl")
    val logoUrl: String? = "",
)
