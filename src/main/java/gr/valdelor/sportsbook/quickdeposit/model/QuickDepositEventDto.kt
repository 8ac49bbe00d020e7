/*
 * Gson payload for a quick-deposit event; all fields nullable, so missing JSON keys become null.
 */
package gr.valdelor.sportsbook.quickdeposit.model

import com.google.gson.annotations.SerializedName

data class QuickDepositEventDto(
    @SerializedName("outcome") val outcome: String?,
    @SerializedName("shouldCloseModal") val shouldCloseModal: Boolean?,
    @SerializedName("notificationMessage") val notificationMessage: String?
)
