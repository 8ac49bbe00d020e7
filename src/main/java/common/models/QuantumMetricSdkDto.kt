/*
 * Gson model for SDK settings under short keys; each getter replaces a missing flag, subscription
 * name or key with false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class QuantumMetricSdkDto(

    @SerializedName("e")
    private var _isEnabled: Boolean? = false,

    @SerializedName("s")
    private var _subscriptionName: String? = null,

    @SerializedName("k")
    private var _key: String? = null

) {
    val key: String
        get() = _key ?: ""

    val subscriptionName: String
        get() = _subscriptionName ?: ""

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
