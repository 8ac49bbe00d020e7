/*
 * Encodes a JSON string as UTF-8 bytes in single-line Base64, with NO_WRAP adding no line breaks,
 * and logs the result. In this body the return value is never null.
 */
package com.lansano.otpublishers.headless.cmp

import android.util.Base64

import com.lansano.otpublishers.headless.Internal.Log.OTLogger

import java.nio.charset.Charset

object ConsentStringEncoder {
    @JvmStatic
    fun generateOTConsentString(otConsentData: String): String? {
        val UTF8 = Charset.forName("UTF-8")

        val otConsentBytes: ByteArray = otConsentData.toByteArray(UTF8)
        val base64EncodedOTConsent = Base64.encodeToString(otConsentBytes, Base64.NO_WRAP)

        OTLogger.a(3, "OTCMP", "generateOTConsentString: " + base64EncodedOTConsent)
        return base64EncodedOTConsent
    }
}
