/*
 * Reports a customer's session timer status: when they logged in and when display is expected.
 */
package common.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class SessionTimerStatusResponse(
    @SerializedName("CustomerId") val customerId: Int?,
    @SerializedName("LoggedInDate") val loggedInDate: Date?,
    @SerializedName("ExpectedDisplayDate") val expectedDisplayDate: Date?
)
