package com.lansano.otpublishers.headless.cmp.constants

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * This will log the NULL values with respect to the field name
 **/

object NullValueLogger {
    @JvmStatic
    fun logIfNull(value: Any?, name: String) {
        // Only a null value is logged; a non-null value, even an empty string, passes silently and
        // nothing is thrown.
        if (value == null) {
            OTLogger.log(
                "SafeUnWrapUtil",
                "Null value detected: $name"
            )
        }
    }
}
