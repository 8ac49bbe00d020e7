/*
 * Stores login, fingerprint and flag preferences in defaultDataStoreHelper. Credentials are saved
 * through a chain of calls on encryptionUtils and, for passwords, also on mKeyStoreHelper, and the
 * getters run the opposite calls in reverse order. Read failures are logged and return null or
 * false, and reading username or password also updates isUsernameEmail or isPasswordSaved. Several
 * removals use the blocking call when keepLoggedIn is true and the plain remove otherwise.
 */
package common.helpers

import com.selrinix.android_utils.encryption.StringEncryptor
import com.selrinix.logging.Logger3
import com.selrinix.utils.primitives.hasText
import common.encryption.RsaKeystoreCipher
import common.interfaces.PreferenceStore
import common.models.LoginIdMethod

class UserPreferences(
    private val mSelfDestructingSharedPrefs: PreferenceStore,
    private val encryptionUtils: StringEncryptor,
    private val mKeyStoreHelper: RsaKeystoreCipher,
    private val defaultDataStoreHelper: DefaultDataStoreHelper
) {
    /** The preference store the callers read under this name (the constructor's defaultDataStoreHelper). */
    val dataStoreHelper: DefaultDataStoreHelper get() = defaultDataStoreHelper

    /**
     * Logs both the message and the exception under the UserPreferences tag.
     */
    companion object {
        @JvmStatic
        fun logError(exception: Exception) {
        Logger3.logInfo(0x4, "UserPreferences", exception.message)
        Logger3.logException(0x4, "UserPreferences", exception)
    }
    }

    fun putValue(key: String, value: String) {
        defaultDataStoreHelper.addPreference(value, key)
    }

    /**
     * setFingerprintEnabled writes a fresh timestamp first, and the removal right after deletes
     * it. The result is fingerprint disabled, with no timestamp and no stored fingerprint
     * credentials.
     */
    fun updateFingerprintState(keepLoggedIn: Boolean) {
        setFingerprintEnabled(false, keepLoggedIn)
        if (keepLoggedIn) {
            defaultDataStoreHelper.removePreferenceBlocking("FINGERPRINT_TIMESTAMP")
        } else {
            defaultDataStoreHelper.remove("FINGERPRINT_TIMESTAMP")
        }
        if (keepLoggedIn) {
            defaultDataStoreHelper.removePreferenceBlocking("__USERNAMEF__")
            defaultDataStoreHelper.removePreferenceBlocking("__PASSWORDF__")
        } else {
            defaultDataStoreHelper.remove("__USERNAMEF__")
            defaultDataStoreHelper.remove("__PASSWORDF__")
        }
    }

    /**
     * Set by username and setUsername to whether the value has text; it stays null until one of
     * them runs.
     */
    var isUsernameEmail: Boolean? = null
        private set
    /**
     * Updated by password and setPassword; unlike isUsernameEmail, code outside this class may
     * also set it.
     */
    var isPasswordSaved: Boolean? = null

    /**
     * Resets both flags to false before deleting the saved credentials and login settings.
     */
    fun clearSavedCredentials(keepLoggedIn: Boolean) {
        isUsernameEmail = false
        isPasswordSaved = false
        if (keepLoggedIn) {
            defaultDataStoreHelper.removePreferenceBlocking("__USERNAME__")
            defaultDataStoreHelper.removePreferenceBlocking("__PASSWORD__")
            defaultDataStoreHelper.removePreferenceBlocking("KEEP_LOGGED_IN")
            defaultDataStoreHelper.removePreferenceBlocking("LOGIN_ID_METHOD")
        } else {
            defaultDataStoreHelper.remove("__USERNAME__")
            defaultDataStoreHelper.remove("__PASSWORD__")
            defaultDataStoreHelper.remove("KEEP_LOGGED_IN")
            defaultDataStoreHelper.remove("LOGIN_ID_METHOD")
        }
    }

    /**
     * The key is the prefix plus the event id, so "42" maps to "NOTIFICATION_COUNT_42".
     */
    fun clearNotificationCount(eventId: String) {
        val stringBuilder1 = StringBuilder()
        val notificationCount: String =
            stringBuilder1.append("NOTIFICATION_COUNT").append('_').append(eventId).toString()
        if (defaultDataStoreHelper.hasPreference(notificationCount)) {
            val stringBuilder = StringBuilder()
            defaultDataStoreHelper.remove(
                stringBuilder.append("NOTIFICATION_COUNT").append('_').append(eventId)
                    .toString()
            )
        }
    }

    /**
     * An absent or blank value gives null. A name matching no LoginIdMethod makes valueOf throw,
     * which is logged and also gives null.
     */
    fun getLoginIdMethod(): LoginIdMethod? = try {
        val string = defaultDataStoreHelper.getString("LOGIN_ID_METHOD", null)
        if (string.isNullOrBlank()) null else LoginIdMethod.valueOf(string)
    } catch (exception: Exception) {
        logError(exception)
        null
    }

    /** Stored under the name [getLoginIdMethod] reads; null removes it. */
    fun saveLoginIdMethod(method: LoginIdMethod?) {
        if (method == null) {
            defaultDataStoreHelper.remove("LOGIN_ID_METHOD")
        } else {
            defaultDataStoreHelper.addPreference(method.name, "LOGIN_ID_METHOD")
        }
    }

    /** The country prefix of the saved login id (LoginActivity strips it when it prefills the id). */
    val loginIdPrefix: String?
        get() = defaultDataStoreHelper.getString("LOGIN_ID_PREFIX", null)

    /** Stored under the name [loginIdPrefix] reads; null removes it. */
    fun saveLoginIdPrefix(prefix: String?) {
        if (prefix == null) {
            defaultDataStoreHelper.remove("LOGIN_ID_PREFIX")
        } else {
            defaultDataStoreHelper.addPreference(prefix, "LOGIN_ID_PREFIX")
        }
    }

    /**
     * Reads back the value setFingerprintPassword stores, using encryptionUtils.encrypt and then
     * mKeyStoreHelper.decrypt; a missing, blank or failing value gives null.
     */
    val fingerprintPassword: String?
        get() = try {
            val decrypted2 = defaultDataStoreHelper.getString("__PASSWORDF__", null)
            if (decrypted2.isNullOrBlank()) null else mKeyStoreHelper.decrypt(encryptionUtils.encrypt(decrypted2))
        } catch (exception: Exception) {
            logError(exception)
            null
        }

    val fingerprintUsername: String?
        get() = try {
            val decrypted2 = defaultDataStoreHelper.getString("__USERNAMEF__", null)
            if (decrypted2.isNullOrBlank()) null else encryptionUtils.encrypt(decrypted2)
        } catch (exception: Exception) {
            logError(exception)
            null
        }

    /**
     * Besides returning the password, sets isPasswordSaved to whether a non-blank value came back;
     * missing data or any exception sets it to false.
     */
    val password: String?
        get() {
            return try {
                val decrypted2 = defaultDataStoreHelper.getString("__PASSWORD__", null)
                if (decrypted2.isNullOrBlank()) {
                    isPasswordSaved = false
                    return null
                }
                val decrypted = mKeyStoreHelper.decrypt(encryptionUtils.encrypt(decrypted2))
                isPasswordSaved = !(decrypted == null || decrypted.isBlank())
                decrypted
            } catch (exception: Exception) {
                logError(exception)
                isPasswordSaved = false
                null
            }
        }

    /**
     * Works like password, and also sets isUsernameEmail from whether the decoded value has text.
     */
    val username: String?
        get() {
            return try {
                val decrypted2 = defaultDataStoreHelper.getString("__USERNAME__", null)
                if (decrypted2.isNullOrBlank()) {
                    isUsernameEmail = false
                    return null
                }
                val decrypted = encryptionUtils.encrypt(decrypted2)
                isUsernameEmail = decrypted.hasText()
                decrypted
            } catch (exception: Exception) {
                logError(exception)
                isUsernameEmail = false
                null
            }
        }

    val isFingerprintEnabled: Boolean
        get() = defaultDataStoreHelper.getBoolean("FINGERPRINT_ENABLED", false)

    fun isKeepLoggedIn(): Boolean {
        return defaultDataStoreHelper.getBoolean("KEEP_LOGGED_IN", false)
    }

    fun isIncognito(): Boolean {
        return  try {
            defaultDataStoreHelper.getBoolean("IS_INCOGNITO", false)
        } catch (e: Exception) {
            logError(e)
            false
        }
    }

    fun isRaltefen(): Boolean {
        return  try {
            defaultDataStoreHelper.getBoolean("IS_RALTEFEN", false)
        } catch (e: Exception) {
            logError(e)
            false
        }
    }

    fun removeValue(key: String) {
        return defaultDataStoreHelper.remove(key)
    }

    /**
     * removeAfterRestart selects setPreference and otherwise addPreference; the same two calls
     * back the usePermanentStorage choice in setFingerprintEnabled.
     */
    fun setBoolean(key: String, booleanValue: Boolean, removeAfterRestart: Boolean) {
        if (removeAfterRestart) {
            defaultDataStoreHelper.setPreference(booleanValue, key)
        } else {
            defaultDataStoreHelper.addPreference(booleanValue, key)
        }
    }

    /**
     * A null password stores nothing. If the keystore result is null, the !! throws, the error is
     * logged and nothing is stored.
     */
    fun setFingerprintPassword(password: String?) {
        if (password == null) {
            return
        }
        try {
            val encPassword = mKeyStoreHelper.encrypt(password)
            putValue("__PASSWORDF__", encryptionUtils.decrypt(encPassword!!))
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Unlike setFingerprintPassword, a null username reaches the !!, and the resulting exception
     * is only logged.
     */
    fun setFingerprintUsername(username: String?) {
        try {
            putValue("__USERNAMEF__", encryptionUtils.decrypt(username!!))
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * The timestamp is always rewritten with the current time, even when fingerprint is being
     * disabled.
     */
    fun setFingerprintEnabled(fingerprintEnabled: Boolean, usePermanentStorage: Boolean) {
        if (usePermanentStorage) {
            defaultDataStoreHelper.setPreference(fingerprintEnabled, "FINGERPRINT_ENABLED")
        } else {
            defaultDataStoreHelper.addPreference(fingerprintEnabled, "FINGERPRINT_ENABLED")
        }

        if (usePermanentStorage) {
            defaultDataStoreHelper.setPreference(System.currentTimeMillis(), "FINGERPRINT_TIMESTAMP")
        } else {
            defaultDataStoreHelper.addPreference(System.currentTimeMillis(), "FINGERPRINT_TIMESTAMP")
        }
    }
    fun setAskedForFingerprint(newState: Boolean) {
        defaultDataStoreHelper.addPreference(newState, "ASKED_FOR_FINGERPRINT")
    }

    /**
     * Reads the stored set, or an empty one when it is missing, adds the id and writes the whole
     * set back, so a repeated id leaves it unchanged.
     */
    fun addAskedForChatTnc(userId: String) {
        var istringPreference: HashSet<String> = HashSet<String>()
        val hashedIds = defaultDataStoreHelper.getStringSet("ASKED_FOR_CHAT_TNC", istringPreference).orEmpty().toMutableSet()
        hashedIds.add(userId)
        defaultDataStoreHelper.addPreference(hashedIds, "ASKED_FOR_CHAT_TNC")
    }

    /**
     * The stored value is the output of encryptionUtils.decrypt applied to the keystore result.
     * isPasswordSaved reflects whether it has text, and any failure sets it to false.
     */
    fun setPassword(password: String?) {
        if (password == null) {
            return
        }
        try {
            val encPassword = mKeyStoreHelper.encrypt(password)
            val password: String = encryptionUtils.decrypt(encPassword!!)
            putValue("__PASSWORD__", password)
            isPasswordSaved = password.hasText()
        } catch (e: Exception) {
            isPasswordSaved = false
            logError(e)
        }
    }

    /**
     * Stored after one pass through encryptionUtils.decrypt; the username getter reads it back
     * through encrypt.
     */
    fun setUsername(username: String?) {
        if (username == null) {
            return
        }
        try {
            val user = encryptionUtils.decrypt(username)
            putValue("__USERNAME__", user)
            isUsernameEmail = user.hasText()
        } catch (e: Exception) {
            isUsernameEmail = false
            logError(e)
        }
    }

    /**
     * The number and country prefix of the last mobile one-time-code login (LoginActivity), which
     * prefill the one-time-code screen; the number is stored as the username is.
     */
    fun saveLastOtpMobile(mobile: String, prefix: String) {
        // If the number's conversion throws, the prefix is not saved either.
        try {
            putValue("ENCRYPTED_LAST_OTP_MOBILE", encryptionUtils.decrypt(mobile))
            putValue("LAST_OTP_MOBILE_PREFIX", prefix)
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Reads the number back the way username does, and returns null when it is missing, blank or
     * fails to convert.
     */
    val lastOtpMobile: String?
        get() = try {
            val stored = defaultDataStoreHelper.getString("ENCRYPTED_LAST_OTP_MOBILE", null)
            if (stored.isNullOrBlank()) null else encryptionUtils.encrypt(stored)
        } catch (exception: Exception) {
            logError(exception)
            null
        }
}
