/*
 * Gson-mapped wrapper for a list of Action items; a missing key yields an empty list.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class RgpaActionsDto(
    @SerializedName("Actions") val actions: List<Action>? = ArrayList(),
)
