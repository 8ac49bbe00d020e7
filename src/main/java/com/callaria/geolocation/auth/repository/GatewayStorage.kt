/*
 * Persists gateway credentials in encrypted preferences, and at construction moves any entries
 * from a plain preferences store into them. The init block copies every old entry as a string,
 * clears the old store, then sets a completion flag so later constructions skip the copy. Reads
 * return an empty string for absent keys, which callers treat as a missing value.
 */
package com.callaria.geolocation.auth.repository

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences

class GatewayStorage(
    oldSharedPreferences: SharedPreferences,
    encryptedSharedPreferences: EncryptedSharedPreferences,
) : AuthRepository {
    private val encryptedPrefs: EncryptedSharedPreferences =
        encryptedSharedPreferences

    init {
        // Check if the migration has already been completed
        val migrationCompleted =
            encryptedPrefs.getBoolean("MIGRATION_TO_ENCRYPTED_PREFS_COMPLETED_KEY", false)
        if (!migrationCompleted) {
            // Perform migration
            val oldEntries = oldSharedPreferences.all

            // With no old entries the flag stays unset, so this check runs again on each
            // construction.
            if (oldEntries.isNotEmpty()) {
                val editor = encryptedPrefs.edit()

                for ((key, value) in oldEntries) {
                    // Values are stringified, so a stored Boolean true becomes the text "true".
                    editor.putString(key, "$value")
                }
                editor.apply()

                // Clear old SharedPreferences
                oldSharedPreferences.edit().clear().apply()

                // Set flag indicating migration is completed
                encryptedPrefs.edit()
                    .putBoolean("MIGRATION_TO_ENCRYPTED_PREFS_COMPLETED_KEY", true).apply()
            }
        }
    }

    override fun readString(key: String): String {
        return encryptedPrefs.getString(key, "") ?: ""
    }

    override fun saveAuthentication(gatewayAuthentication: GatewayAuthentication) {
        encryptedPrefs.edit().apply {
            putString("GATEWAY_CLIENT_ID_KEY", gatewayAuthentication.clientId)
            putString("GATEWAY_CLIENT_ID_TIMESTAMP_KEY", gatewayAuthentication.clientIdTimestamp)
            putString("GATEWAY_PERSON_ID_KEY", gatewayAuthentication.personId)
            apply()
        }
    }
}
