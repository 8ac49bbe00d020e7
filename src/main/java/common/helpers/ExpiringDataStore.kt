/*
 * Wraps a data store so that each value can carry an optional expiry time, saved under a companion
 * key made by appending "_exp_timestamp". Every writer goes through storeValue, which saves the
 * value and then either records now plus the ttl or drops any earlier expiry. Readers check that
 * the key exists, then whether its expiry has passed; an expired entry is removed through
 * setFlag(key, false), and the caller gets null, false or the default. clear sweeps all expiry
 * keys and removes each one, with its value, once its time has come.
 */
package common.helpers

import com.selrinix.android_utils.chronos.TimeRemaining
import common.interfaces.PreferenceStore

class ExpiringDataStore(
        @JvmField val dataStore: DefaultDataStoreHelper,
        @JvmField val timeWrapper: TimeRemaining
) : PreferenceStore{
    override fun setTimestamp(value: Long, key: String) {
        // A ttl of 0 means no expiry, so this value never ages out and any expiry recorded earlier
        // for the key is removed.
        storeValue(dataStore, key, value, 0L, overwrite = false)
    }

    override fun contains(key: String): Boolean {
        if (!dataStore.hasPreference(key)) return false
        if (isExpired(key)) {
            setFlag(key, false)
            return false
        }
        return dataStore.getBoolean(key, false)
    }

    override fun putBoolean(key: String, value: Boolean) {
        storeValue(dataStore, key, value, 0L, overwrite = false)
    }

    override fun getString(key: String): String? {
        if (!dataStore.hasPreference(key)) return null
        if (isExpired(key)) {
            setFlag(key, false)
            return null
        }
        return dataStore.getString(key, null)
    }

    override fun logEvent(key: String, value: String?, ttlMs: Long, overwrite: Boolean) {
        storeValue(dataStore, key, value, ttlMs, overwrite)
    }

    override fun setFlag(key: String, allow: Boolean) {
        // allow chooses removePreferenceBlocking for the value instead of remove; the expiry key
        // is removed with remove either way.
        if (allow) dataStore.removePreferenceBlocking(key) else dataStore.remove(key)
        dataStore.remove(expiryKey(key))
    }

    override fun recordCount(value: Int, key: String, ttlMs: Long) {
        storeValue(dataStore, key, value, ttlMs, overwrite = false)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        if (!dataStore.hasPreference(key)) return defaultValue
        if (isExpired(key)) {
            setFlag(key, false)
            return defaultValue
        }
        return dataStore.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        if (!dataStore.hasPreference(key)) return defaultValue
        if (isExpired(key)) {
            setFlag(key, false)
            return defaultValue
        }
        return dataStore.getLong(key, defaultValue)
    }

    override fun clear() {
        val keysToClean = arrayListOf<String>()
        // If listing the keys fails, the error goes to handleError and the list counts as empty. A
        // NullPointerException in the outer block is logged instead. In both cases clear removes
        // nothing.
        val expiryKeys = try {
            val allKeys = try {
                dataStore.defaultDataStore.manager.keysBlocking()
            } catch (e: Exception) {
                dataStore.handleError(e)
                emptyList()
            }
            allKeys.toSet().filter {
                it.endsWith("_exp_timestamp")
            }
        } catch (e: NullPointerException) {

            AppUtils.logThrowable(e)
            emptyList()
        }
        expiryKeys.forEach { expiryKey ->
            val expiryTime = dataStore.getLong(expiryKey, 0L)
            // An expiry equal to the current time already counts as expired, the same boundary
            // isExpired uses.
            if (timeWrapper.currentTimeMillis() >= expiryTime) {
                keysToClean.add(expiryKey)
                // Example: "promo_exp_timestamp" yields "promo", so both the value and its expiry
                // key are queued for removal.
                val realKey = expiryKey.substringBefore("_exp_timestamp")
                keysToClean.add(realKey)
            }
        }
        keysToClean.takeIf { it.isNotEmpty() }?.forEach { keyToRemove ->
            dataStore.remove(keyToRemove)
        }

    }

    fun storeValue(
            helper: DefaultDataStoreHelper,
            key: String,
            value: Any?,
            ttlMs: Long,
            overwrite: Boolean
    ) {
        if (overwrite) {
            helper.setPreference(value, key)
        } else {
            helper.addPreference(value, key)
        }

        val expiryKey = expiryKey(key)
        // Example: ttlMs 60000 at time 1000 stores an expiry of 61000. A ttl of 0 or below removes
        // any expiry, so the value persists.
        if (ttlMs > 0) {
            dataStore.addPreference(timeWrapper.currentTimeMillis() + ttlMs, expiryKey)
        } else {
            dataStore.remove(expiryKey)
        }
    }

    fun isExpired(key: String): Boolean {
        val expiryKey = expiryKey(key)
        // Keys with no expiry entry are never reported as expired.
        if (dataStore.hasPreference(expiryKey)) {
            val expiryTime = dataStore.getLong(expiryKey(key), 0L)
            // Example: a value stored with a ttl of 1000 at time 5000 counts as expired from 6000
            // onward.
            if (expiryTime <= timeWrapper.currentTimeMillis()) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun expiryKey(key: String) = key + "_exp_timestamp"
    }
}
