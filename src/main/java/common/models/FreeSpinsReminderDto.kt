/*
 * Groups three optional reminder payloads, for free spins, golden chips and free games. All three
 * use the CustomerFreeSpinsDto shape.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class FreeSpinsReminderDto(
    @SerializedName("cfs") val customerFreeSpins: CustomerFreeSpinsDto? = null,
    @SerializedName("cgc") val customerGoldenChips: CustomerFreeSpinsDto? = null,
    @SerializedName("cfg") val customerFreeGames: CustomerFreeSpinsDto? = null
)
