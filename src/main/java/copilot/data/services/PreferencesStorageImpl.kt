package copilot.data.services

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.selrinix.android_utils.storage.PreferenceWriter
import com.selrinix.android_utils.storage.observeValue
import copilot.data.helpers.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * An implementation of [ModelStorage] that uses [DataStore] for persistence.
 */
internal class PreferencesStorageImpl(
    private val datastore: DataStore<Preferences>
) : ModelStorage {

    /**
     * Overwrites any previously stored model under the same key.
     */
    override suspend fun saveModel(model: String) {
        // PreferenceWriter takes the continuation as its last argument, so it gets this call's.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            PreferenceWriter.setPreference(datastore, PreferenceKeys.storedModelKey, model, it)
        }
    }

    override suspend fun loadModel(): String? {
        // Reads the current stored value once and completes; the result is null if nothing was
        // saved yet.
        return datastore.observeValue(PreferenceKeys.storedModelKey).first()
    }

}
