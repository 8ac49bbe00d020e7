/*
 * Wraps a bets response so callers always get a non-null bet list, which is empty when "b" is
 * absent.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BetsDto(
    @SerializedName(value = "b")
    private val _bets: ArrayList<BetDto>? = null,
    @SerializedName(value = "e")
    private val _permanentError: String? = null
) {
    val bets
        get() = _bets ?: arrayListOf()

    val permanentError get() = _permanentError
}
