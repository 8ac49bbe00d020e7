/*
 * Stores a SecurityContext in EncryptedSharedPreferences as five string and long entries, and
 * rebuilds it on load. saveSecurityContext writes them in one edit, loadSecurityContext reads them
 * back with empty or zero defaults and returns null unless all are present, and clearCsrfData
 * removes the same five keys. The CSRF-enabled flag has its own key, which clearCsrfData leaves in
 * place.
 */
package com.callaria.geolocation.ping.security.repository

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import com.callaria.geolocation.ping.security.entities.SecurityContext
import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.callaria.geolocation.ping.security.entities.hasMissingElement

internal class EncryptedSecurityRepository(private val preferences: EncryptedSharedPreferences):
    SecurityRepository {

        override fun saveSecurityContext(securityContext: SecurityContext) {
            preferences.edit {
                putString("GATEWAY_CSRF_TOKEN",
                    securityContext.parameters.csrfToken)
                putLong("GATEWAY_CSRF_TTL_MS",
                    securityContext.parameters.csrfTimeToLiveMillis)
                putString("GATEWAY_CSRF_PUBLIC_KEY",
                    securityContext.parameters.publicKey)
                // The transaction id is kept under GATEWAY_PUBLIC_KEY. Load and clear use the same
                // key, so renaming it means changing all three methods.
                putString("GATEWAY_PUBLIC_KEY",
                    securityContext.transactionId)
                putLong("GATEWAY_CSRF_EXPIRY_TIME",
                    securityContext.expirationTime)
                apply()
            }
        }

        override fun loadSecurityContext(): SecurityContext? {
            // Absent keys read as "" or 0L. Before any save or after clearCsrfData the check below
            // fails and null is returned, and so does a context saved with expirationTime 0.
            val securityContext = SecurityContext(
                parameters = SecurityParameters(
                    csrfToken = preferences.getString("GATEWAY_CSRF_TOKEN", "").orEmpty(),
                    csrfTimeToLiveMillis = preferences.getLong("GATEWAY_CSRF_TTL_MS" , 0L),
                    publicKey = preferences.getString("GATEWAY_CSRF_PUBLIC_KEY", "").orEmpty(),
                ),
                transactionId = preferences.getString("GATEWAY_PUBLIC_KEY", "").orEmpty(),
                expirationTime = preferences.getLong("GATEWAY_CSRF_EXPIRY_TIME", 0L))

            // Only a fully populated context is returned.
            return if (!securityContext.parameters.hasMissingElement() &&
                securityContext.transactionId.isNotEmpty() &&
                securityContext.expirationTime != 0L) securityContext else null
        }

        override fun setCsrfEnabled(enabled: Boolean) {
            preferences.edit {
                putBoolean("GATEWAY_IS_CSRF_ENABLED", enabled)
                apply()
            }
        }

        override fun clearCsrfData() {
            preferences.edit {
                remove("GATEWAY_CSRF_TOKEN")
                remove("GATEWAY_CSRF_TTL_MS")
                remove("GATEWAY_CSRF_PUBLIC_KEY")
                remove("GATEWAY_PUBLIC_KEY")
                remove("GATEWAY_CSRF_EXPIRY_TIME")
                apply()
            }
        }
}
