/*
 * Reads free-spin state from JSON: two flags behind methods that treat a missing or null flag as
 * false, and an optional list of free spins that may itself be null.
 */
package common.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CustomerFreeSpinsDto(
    @SerializedName("a") private val a: Boolean? = null,
    @SerializedName("ca") private val ca: Boolean? = null,
    @SerializedName("fs")  val freeSpins: ArrayList<FreeSpinDto>? = null
) {
    fun hasAvailable() = a ?: false
    fun hasCustomerFreeSpins() = ca ?: false
}
