/*
 * Carries one optional session id under JSON key "sid", and toString passes it through
 * maskNullable.
 */
package common.models.options

import com.google.gson.annotations.SerializedName
import common.helpers.extensions.MaskingKt.maskNullable

data class ThreatMetrixOptions(
    @SerializedName(value = "sid") val sessionId: String? = null
) {
    override fun toString(): String = "ThreatMetrixOptions(sessionId=${maskNullable(sessionId)})"
}
