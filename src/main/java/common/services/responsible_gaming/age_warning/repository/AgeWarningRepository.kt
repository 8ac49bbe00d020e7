package common.services.responsible_gaming.age_warning.repository

import com.selrinix.datastore.SharedPrefsStore

/**
 * Keeps state in SharedPrefsStore, so values outlive the process.
 */
class AgeWarningRepository(
    val dataStore: SharedPrefsStore,
)
