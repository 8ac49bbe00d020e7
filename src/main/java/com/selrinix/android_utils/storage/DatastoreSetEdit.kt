package com.selrinix.android_utils.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Stocke la valeur dans les préférences, ou la retire si la valeur est `null`
 * et que [deleteIfNull] est `true`.
 */
internal fun setEdit(
    value: Any?,
    key: Preferences.Key<Any>,
    deleteIfNull: Boolean,
    preferences: MutablePreferences,
) {
    // A null value with deleteIfNull false leaves any stored entry for the key unchanged rather
    // than clearing it.
    when (value) {
        null -> if (deleteIfNull) {
            preferences.remove(key)
        }

        else -> preferences[key] = value
    }
}
