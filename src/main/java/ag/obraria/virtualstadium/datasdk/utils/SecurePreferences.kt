/*
 * Builds one encrypted SharedPreferences on first call, backed by an AES256-GCM master key, and
 * stores it in a top-level variable. Later calls return that stored instance.
 */
package ag.obraria.virtualstadium.datasdk.utils

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

var encryptedPreferences: EncryptedSharedPreferences? = null

fun Application.getOrCreateEncryptedPreferences(): SharedPreferences {
    encryptedPreferences?.let { return it }

    val masterKey = MasterKey.Builder(this)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    // Pref names use deterministic AES256-SIV so the same key always encrypts to the same stored
    // name and lookups still work. Values use AES256-GCM.
    val preferences = EncryptedSharedPreferences.create(
        this,
        "secret_shared_prefs",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    ) as EncryptedSharedPreferences
    encryptedPreferences = preferences

    return preferences
}
