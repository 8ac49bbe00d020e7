/*
 * Wraps a SharedPrefsStore with preference writes, reads and removals in three styles:
 * fire-and-forget launches on the IO scope, suspend functions, and blocking calls. Each store call
 * is caught and handed to handleError, and reads then fall back to the caller's default, or to 0
 * or null. handleError deletes the datastore file when a failure looks like corruption. On the
 * first such failure it copies the default SharedPreferences into the store; on later ones it only
 * sets the migration flag. migrationAttempts is state shared by every call on one instance.
 */
package common.helpers

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.datastore.core.CorruptionException
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.datastore.StringSetBlockingType
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import kotlinx.coroutines.launch

class DefaultDataStoreHelper(
    private val context: Context,
    internal val defaultDataStore: SharedPrefsStore,
    private val coroutineScopeProvider: CoroutineScopeProvider
){
    /**
     * Taken once at construction; every launch in this class uses it, so a launching method
     * returns before its write finishes and only handleError sees the failure.
     */
    private val coroutineScope = coroutineScopeProvider.ioScope

    /**
     * Takes value before key, the reverse of addPreferenceAsync.
     */
    fun addPreference(value: Any?, key: String) {
        coroutineScope.launch {
            try {
                defaultDataStore.putValue(key, value)
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    fun addPreferenceWithMainThreadAction(key: String, value: Any?, action: () -> Unit) {
        coroutineScope.launch {
            try {
                defaultDataStore.putValue(key, value)
                // The action is launched on the main scope after the write succeeds, and not at all
                // if the write throws.
                coroutineScopeProvider.mainScope.launch { action() }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun addPreferenceAsync(key: String, value: Any?) {
        try {
            defaultDataStore.putValue(key, value)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Unlike addPreference, this waits on the calling thread until the write returns.
     */
    fun setPreference(value: Any?, key: String) {
        try {
            defaultDataStore.setBlocking(key, value)
        }catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Returns false on failure, so a failing store looks the same as an absent key.
     */
    fun hasPreference(key: String): Boolean {
        return try {
            defaultDataStore.containsKeyBlocking(key)
        } catch (e: Exception) {
            handleError(e)
            false
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return try {
            defaultDataStore.getBooleanBlocking(key, defaultValue)
        } catch(e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    suspend fun getBooleanAsync(key: String,defaultValue: Boolean): Boolean {
        return try {
            defaultDataStore.getBoolean(key = key, defaultValue = defaultValue)
        } catch (e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    /**
     * A null from getObjectBlocking falls back to defaultValue; for example, a missing key with
     * default 5 returns 5.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return try {
            defaultDataStore.manager.getObjectBlocking(
                Int::class.java, key
            ) as Int? ?: defaultValue
        } catch (e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    /**
     * Has no default parameter, so a missing key and a failure both give 0.
     */
    suspend fun getIntAsync(key: String): Int {
        return try {
            defaultDataStore.getInt(defaultValue = 0, key = key)
        } catch (e: Exception) {
            handleError(e)
            0
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return try {
            defaultDataStore.manager.getObjectBlocking(Long::class.java, key) as Long? ?: defaultValue
        } catch (e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    /**
     * Takes defaultValue before key, unlike getLong.
     */
    suspend fun getLongAsync(defaultValue: Long, key: String): Long {
        return try {
            defaultDataStore.getLong(defaultValue = defaultValue, key = key)
        } catch(e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    fun getString(key: String, defaultValue: String?): String? {
        return try {
            defaultDataStore.getStringBlocking(key, defaultValue)
        }catch(e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    /**
     * Returns null on failure, the same as for an absent key.
     */
    suspend fun getStringAsync(key: String): String? {
        return try {
            defaultDataStore.getString(key)
        } catch (e: Exception) {
            handleError(e)
            null
        }
    }

    /**
     * A null from the store falls back to defaultValue, which may itself be null.
     */
    fun getStringSet(key: String, defaultValue: HashSet<String>?): Set<String>? {
        return try {
            defaultDataStore.manager.getObjectBlocking(StringSetBlockingType().rawType as Class<Set<String>>, key) ?: defaultValue
        }catch(e: Exception) {
            handleError(e)
            defaultValue
        }
    }

    fun remove(key: String) {
        coroutineScope.launch {
            try {
                defaultDataStore.clearKey(key)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun removeAsync(key: String) {
        try {
            defaultDataStore.clearKey(key)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Never reset, so SharedPreferences migration runs from handleError at most once per instance.
     */
    private var migrationAttempts = 0
    internal fun handleError(exception: Exception) {
        // A null message becomes empty, so the substring checks below simply fail.
        val errorMessage = exception.message?.lowercase() ?: ""

        // Matching is done on the lower-cased message; for example, "Unable to parse preferences
        // proto" matches the second check.
        val isCorruptionException = exception is CorruptionException ||
                errorMessage.contains("corruption") ||
                errorMessage.contains("unable to parse preferences proto") ||
                errorMessage.contains("numberformatexception")

        if (isCorruptionException) {
            // Drop the corrupted preferences file so the store can be recreated
            try {
                // The file is looked up at filesDir/datastore/defaultDataStore.preferences_pb.
                val dataStoreDir = context.filesDir.resolve("datastore")
                val dataStoreFile = dataStoreDir.resolve("defaultDataStore.preferences_pb")

                if (dataStoreFile.exists()) {
                    dataStoreFile.delete()
                }
            } catch (e: Exception) {
                // A failed delete is only logged to the console, and handling still goes on to the
                // migration step below.
                Logger.logDebug(
                    tag = "DataStore",
                    message = e.message ?: "Error deleting DataStore file: ${e.message}",
                    LoggerType.CONSOLE
                )
            }

            // The first corruption-like failure migrates; every later one only writes the flag.
            if (migrationAttempts < 1) {
                migrationAttempts++
                migrateSharedPreferences()
            } else {
                // The flag is written through addPreference, so it runs on the IO scope, and a
                // failure there re-enters handleError from that coroutine.
                addPreference(true, "shared_preferences_migration_done")
            }
        }
    }

    // Copies the default shared preferences into the data store once
    private fun migrateSharedPreferences() {
        // Uses the blocking getBoolean. If this read fails, handleError runs again with
        // migrationAttempts already at 1, takes the flag-writing branch, and the read returns
        // false.
        val isSharedPreferencesMigrationDone =
            getBoolean("shared_preferences_migration_done", false)

        if (!isSharedPreferencesMigrationDone) {
            val sharedPrefs: SharedPreferences =
                context.getSharedPreferences(
                    "${context.packageName}_preferences",
                    MODE_PRIVATE
                )

            // Null values are skipped. Each entry gets its own launch, and none of them is awaited
            // before the flag write below.
            sharedPrefs.all.forEach { (key, value) ->
                value?.let { addPreference(value = it, key = key) }
            }

            // The flag is launched after the entry writes, but nothing waits for those writes to
            // finish first.
            addPreference(true, "shared_preferences_migration_done")
        }
    }

    /**
     * Blocking counterpart of remove; failures go to handleError in the same way.
     */
    internal fun removePreferenceBlocking(key: String) {
       try {
           defaultDataStore.clearKeyBlocking(key)
       }catch(e: Exception) {
           handleError(e)
       }
    }
}
