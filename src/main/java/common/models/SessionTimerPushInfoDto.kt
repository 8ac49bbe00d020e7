/*
 * Describes a pushed session timer event: the customer, an action code, creation and login times,
 * and nested profit and loss data. The action is also read from the key Action.
 */
package common.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class SessionTimerPushInfoDto(
    @SerializedName(value = "CustomerId") val customerId: Int?,
    @SerializedName(value = "SessionTimerAction", alternate = ["Action"]) val action: Int?,
    @SerializedName(value = "CreatedAt") val createdAt: Date?,
    @SerializedName(value = "LoggedInAt") val loggedInAt: Date?,
    @SerializedName(value = "PnlData") val profitAndLoss: SessionTimerPushPnlDataDto?
)
