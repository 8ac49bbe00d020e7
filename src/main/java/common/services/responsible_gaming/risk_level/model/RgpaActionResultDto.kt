/*
 * Gson-mapped result holding one optional definition, which is null when the key is absent.
 */
package common.services.responsible_gaming.risk_level.model

import com.google.gson.annotations.SerializedName

data class RgpaActionResultDto(
    @SerializedName("Definition") val definition: DefinitionDto? = null
)
