/*
 * Translates a geo reason string to a FraudCheckTrigger by exact, case-sensitive match;
 * unrecognized values become MANUAL.
 */
package common.geo.sentinel.map

import com.selrinix.sentinel.domain.models.FraudCheckTrigger

class FraudCheckTriggerMapper {
    companion object {
        /**
         * Static for Java callers, with no Companion needed.
         */
        @JvmStatic
        fun fromGeoReason(geoReason: String): FraudCheckTrigger = when (geoReason) {
            "IPChange" -> FraudCheckTrigger.IPCHANGE
            "Login" -> FraudCheckTrigger.LOGIN
            "Manual" -> FraudCheckTrigger.MANUAL
            "Periodic" -> FraudCheckTrigger.PERIODIC
            else -> FraudCheckTrigger.MANUAL
        }
    }
}
