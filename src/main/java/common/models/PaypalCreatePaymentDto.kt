/*
 * Reads approvalUrl from the short JSON key u, and toString passes it through maskNullable instead
 * of printing the raw value.
 */
package common.models

import com.google.gson.annotations.SerializedName

import common.helpers.extensions.MaskingKt.maskNullable

data class PaypalCreatePaymentDto(
    @SerializedName("u")
    val approvalUrl: String? = null
) {
    override fun toString(): String {
        return "PaypalCreatePaymentDto(approvalUrl=${maskNullable(approvalUrl)})"
    }
}
