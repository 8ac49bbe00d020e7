/*
 * Configures Firebase Remote Config at construction and exposes typed reads of its values, logging
 * each step. The constructor applies a fetch interval and client defaults built from the
 * RemoteConfigElement enum, then activates any previously fetched values; fetch and
 * fetchAndActivate let callers pull newer values later. Reads go through getValue, so a key absent
 * from both server and defaults comes back as a static value, and a value that cannot be read as a
 * Boolean falls back to the enum's default. Completion listeners only log outcomes and return
 * nothing to callers.
 */
package common.helpers

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigHelper(
    private val remoteConfig: FirebaseRemoteConfig,
    private val firebaseInstallations: FirebaseInstallations
) {

    init {
        val configSettings = remoteConfigSettings {
            // Debug builds may fetch from the server every 600 seconds (10 minutes), release
            // builds at most every 3600 seconds (one hour); fetches inside the interval are
            // answered from cache.
            minimumFetchIntervalInSeconds = if (AppUtils.isDebug()) {
                600L
            } else {
                3600L
            }
        }

        remoteConfig.apply {
            // Both calls return tasks that are not awaited here.
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(buildDefaults())
        }

        activateCachedConfig()

        //Get Firebase Installation auth token
        if(AppUtils.isDebug()) {
            // Forcing a refresh requests a new token rather than a cached one; only a successful
            // result is logged.
            firebaseInstallations.getToken( /* forceRefresh= */ true)
                .addOnCompleteListener { task -> logInstallationToken(task) }
        }
    }

    fun activateCachedConfig() {
        AppUtils.log("RemoteConfig", "Activating previously fetched config")
        AppUtils.log("Debug", "Last Fetch Status: ${lastFetchStatusText(remoteConfig.info.lastFetchStatus)}")
        // Activation makes values fetched earlier visible to getValue; a failure is logged with
        // its exception.
        remoteConfig.activate().addOnCompleteListener { task -> logActivateResult(task) }
    }

    fun fetchAndActivate() {
        AppUtils.log("RemoteConfig", "Fetching Remote Config")
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> logFetchAndActivateResult(task) }
    }

    fun fetch() {
        AppUtils.log("RemoteConfig", "Fetching Remote Config")
        remoteConfig.fetch().addOnCompleteListener { task -> logFetchResult(task) }
    }


    fun isNavigationChipsHaveLabels(): Boolean = getBooleanValue(RemoteConfigElement.NAVIGATION_CHIPS_HAVE_LABELS)

    private fun getBooleanValue(element: RemoteConfigElement): Boolean {
        val configValue = getValueWithLogging(element)
        return try {
            // asBoolean throws IllegalArgumentException when the stored string is not a recognised
            // boolean form.
            configValue.asBoolean()
        } catch (e: IllegalArgumentException) {
            AppUtils.log("Error", "Failed to get Boolean Remote Config Value for key: ${element.key}. Returning default value.")
            // The cast requires a Boolean default, as each current element has.
            element.defaultValue as Boolean
        }
    }

    private fun buildDefaults(): Map<String, Any> {
        // Each enum key maps to its default, for example navigation_chips_have_labels to false;
        // these become the client-side defaults reported as VALUE_SOURCE_DEFAULT.
        val map = RemoteConfigElement.values().associate { it.key to it.defaultValue }
        if(AppUtils.isDebug()) {
            map.forEach { (k, v) -> AppUtils.log("Debug", "Client side default value for Key: $k is: $v") }
        }
        return map
    }

    private fun getValueWithLogging(element: RemoteConfigElement): FirebaseRemoteConfigValue {
        return remoteConfig.getValue(element.key).also { value ->
            AppUtils.log("Debug",
                "Remote config data with key: ${element.key} was retrieved from source: ${valueSourceText(value.source)}")
        }
    }

    private fun lastFetchStatusText(status: Int): String {
        return when(status) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> "Last Fetch was Successful"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> "No Fetch yet"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> "Last Fetch Failed"
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> "Last Fetch was throttled"
            else -> "Unknown Last Fetch Status"
        }
    }

    private fun valueSourceText(source: Int): String {
        return when(source) {
            FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> "Default - Static value"
            FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT -> "Default - Set by Client"
            FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> "Remote - Firebase Remote Config Server"
            else -> "Unknown Source"
        }
    }

    /**
     * Each element pairs a Remote Config key with the default used both as the client default and
     * as the fallback when a value cannot be parsed.
     */
    enum class RemoteConfigElement(val key: String, val defaultValue: Any) {
        TEST1("test1", false),
        TEST2("test2", true),
        NAVIGATION_CHIPS_HAVE_LABELS("navigation_chips_have_labels", false)
    }

    /**
     * These private functions are callable from the class's listeners because a companion's
     * private members are visible to its containing class.
     */
    companion object Logging {

        private fun logInstallationToken(task: Task<InstallationTokenResult>) {
            if (task.isSuccessful) {
                val authToken = task.result?.token
                AppUtils.log("Debug", "Firebase installation auth token: $authToken")
            }
        }

        private fun logActivateResult(task: Task<*>) {
            if(task.isSuccessful) {
                AppUtils.log("RemoteConfig", "Remote Config Activated successfully")
            } else {
                val exceptionText = task.exception?.toString() ?: "Unknown error"
                AppUtils.log("Error", "Failed to activate remote Config: $exceptionText")
            }
        }

        private fun logFetchAndActivateResult(task: Task<*>) {
            when {
                task.isSuccessful -> AppUtils.log("RemoteConfig", "Fetched and Activated Remote Config successfully")
                task.exception != null -> AppUtils.log("Error", "Failed to Fetch and Activate Remote Config: ${task.exception}")
                else -> AppUtils.log("Debug", "Did not fetch new values from server due to cache hit")
            }
        }

        private fun logFetchResult(task: Task<*>) {
            when {
                task.isSuccessful -> AppUtils.log("Debug", "Fetched Remote Config successfully")
                task.exception != null -> AppUtils.log("Error", "Failed to Fetch Remote Config: ${task.exception}")
                else -> AppUtils.log("Debug", "Did not fetch new values from server due to cache hit")
            }
        }
    }
}
