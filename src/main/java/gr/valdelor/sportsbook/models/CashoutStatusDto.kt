/*
 * Holds one cashout result parsed by Gson, with short JSON keys mapped to readable property names
 * through SerializedName.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.utils.primitives.orZero

data class CashoutStatusDto(  @SerializedName("st")
                            val cashoutStatus: String? = null,
                            @SerializedName("a")
                            private val _cashoutAmount: Double? = null,
                            @SerializedName("id")
                            val cashoutId: String? = null,
                            @SerializedName("e")
                            val errors: ArrayList<CashoutErrorDto>? = null,
                            @SerializedName("cashoutWarning")
                            val cashoutWarning: String? = null,
                            @SerializedName("cashoutType")
                            private val _cashoutType: Int? = null) {
    /**
     * The backing fields stay nullable because Gson may leave them unset when a key is missing, so
     * these getters pass them through orZero to hand callers non-null values.
     */
    val cashoutType: Int
        get() = _cashoutType.orZero()
    val cashoutAmount: Double
        get() = _cashoutAmount.orZero()
}
