/*
 * Gson model of the acknowledgement reply. Both fields are nullable and stay null when their key
 * is absent.
 */
package common.services.responsible_gaming.session.network.model

import com.google.gson.annotations.SerializedName

data class AcknowledgeNotificationResponseDto(
    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null,

    @SerializedName("errorCode")
    val errorCode: String? = null
)
