/*
 * Sends a session timer action as a single integer action type code.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SessionTimerUpdateActionDto(
    @SerializedName("ActionType") val actionType: Int
)
