/*
 * Holds a tournament opt-in status that Gson reads from short JSON keys. Each getter turns a JSON
 * null into a fixed fallback, so callers never receive null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentOptInStatusDto(
    @SerializedName("em")
    private val _errorMessage: String? = "",
    @SerializedName("coi")
    private val _canOptIn: Boolean? = false,
    @SerializedName("ioi")
    private val _hasOptedIn: Boolean? = false,
    @SerializedName("aoi")
    private val _numberOfOptInCustomers: Int? = -1,
) {

    fun getCanOptIn(): Boolean = _canOptIn ?: false

    fun getErrorMessage(): String = _errorMessage ?: ""

    fun getHasOptedIn(): Boolean = _hasOptedIn ?: false

    /**
     * Returns -1 both when the key is absent and when it is null, so -1 cannot be told apart from
     * a real count of -1.
     */
    fun getNumberOfOptInCustomers(): Int = _numberOfOptInCustomers ?: -1

}
