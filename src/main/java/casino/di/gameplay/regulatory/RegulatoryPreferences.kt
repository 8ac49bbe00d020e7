package casino.di.gameplay.regulatory

import common.interfaces.PreferenceStore

/**
 * The launch alert acknowledgements kept in the preference store: a stored key is an acknowledged alert.
 */
class RegulatoryPreferences(
    private val preferenceStore: PreferenceStore,
) : AlertAcknowledgements {

    override fun isAcknowledged(key: String): Boolean = preferenceStore.contains(key)

    override fun setAcknowledged(key: String, value: Boolean) {
        preferenceStore.putBoolean(key, value)
    }
}
