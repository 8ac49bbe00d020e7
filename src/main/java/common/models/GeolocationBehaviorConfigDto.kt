/*
 * Holds geolocation settings that Gson reads from short JSON keys into nullable private fields.
 * Each is exposed through a non-null getter that turns a missing value into false or 0.
 */
package common.models

import com.google.gson.annotations.SerializedName

class GeolocationBehaviorConfigDto(

    @SerializedName("e")
    private val _enabled: Boolean? = null,

    @SerializedName("ehp")
    private val _enabledHealthCheckPolling: Boolean? = null,

    @SerializedName("mr")
    private val _maxRetriesPerSession: Int? = 0,

    @SerializedName("hcp")
    private val _healthCheckPolling: Long? = null,

    @SerializedName("rp")
    private val _recheckPeriod: Int? = null

) {
    val enabled: Boolean
        get() {
            return _enabled ?: false
        }

    val enabledHealthCheckPolling: Boolean
        get() {
            return _enabledHealthCheckPolling ?: false
        }

    val healthCheckPolling: Long
        get() {
            // A missing "hcp" gives 0 as a Long, since the literal takes the getter's Long type.
            return _healthCheckPolling ?: 0
        }

    val maxRetriesPerSession: Int
        get() {
            // Whether "mr" arrives null or keeps its default of 0, this getter yields 0.
            return _maxRetriesPerSession ?: 0
        }

    val recheckPeriod: Int
        get() {
            return _recheckPeriod ?: 0
        }
}
