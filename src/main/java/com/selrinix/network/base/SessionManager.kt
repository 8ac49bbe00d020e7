/*
 * Gives network code a base URL, a decrypted stored token and a logged-in flag that mirrors a
 * stored boolean preference. The flag is read once at construction and is then refreshed whenever
 * the preference store reports a write to that same key.
 */
package com.selrinix.network.base

import com.selrinix.android_utils.encryption.StringEncryptor
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import common.helpers.territories.adapters.BaseUrlAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionManager(
    val baseUrlSource: BaseUrlAdapter,
    val encryptionUtils: StringEncryptor,
    val defaultDataStore: SharedPrefsStore,
) : NetworkSessionProvider {

    /**
     * Starts as true, but the init block below overwrites it before the constructor returns,
     * because property initialisers run in declaration order.
     */
    internal val loggedInState = MutableStateFlow(true)

    override fun getFlow(): StateFlow<Boolean> = loggedInState.asStateFlow()

    override fun getBaseUrl(): String = baseUrlSource.baseUrlResolver.baseUrl

    /**
     * A blank stored value returns null. Any exception thrown while reading or decrypting is
     * logged to the console and also returns null.
     */
    override fun getToken(): String? = try {
            val identifier = defaultDataStore.getStringBlocking("__USERNAME__", null)
            if (identifier.isNullOrBlank()) null else encryptionUtils.decrypt(identifier)
        } catch (e: Exception) {
            Logger3.logException(e, LoggerType.CONSOLE)
            null
        }

    init {
        // Initialise the state flow from the stored preference.
        loggedInState.value = defaultDataStore.getBooleanBlocking("IS_LOGGED_IN", false)
        // Keeps the logged-in flow in step with later writes to the same key (the store's change
        // listener names the written key).
        defaultDataStore.manager.onChangeListener = { key ->
            if (key == "IS_LOGGED_IN") {
                loggedInState.value = defaultDataStore.getBooleanBlocking("IS_LOGGED_IN", false)
            }
        }
    }
}
