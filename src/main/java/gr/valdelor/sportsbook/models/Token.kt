/*
 * Gson-mapped pair of a numeric token id and its type code.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("tokenId") val tokenId: Long,
    @SerializedName("tokenType") val tokenType: Int
)
