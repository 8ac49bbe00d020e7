/*
 * Maps opt-in flags and a participant count from short JSON keys. Each getter turns a null field
 * into a non-null default: false for the flags and -1 for the count.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentOptInStatusDto(
    @SerializedName("coi")
    private val _canOptIn: Boolean? = false,

    @SerializedName("ioi")
    private val _hasOptedIn: Boolean? = false,

    @SerializedName("aoi")
    private val _numberOfOptInCustomers: Int? = -1,
) {
    val canOptIn: Boolean
        get() = _canOptIn ?: false

    val hasOptedIn: Boolean
        get() = _hasOptedIn ?: false

    val numberOfOptInCustomers: Int
        get() = _numberOfOptInCustomers ?: -1
}
