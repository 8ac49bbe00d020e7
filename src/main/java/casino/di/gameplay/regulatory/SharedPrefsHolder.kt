/*
 * A module-internal wrapper that exposes one PreferenceStore through a read-only property.
 */
package casino.di.gameplay.regulatory

import common.interfaces.PreferenceStore

internal class SharedPrefsHolder(
    val selfDestructingSharedPrefs: PreferenceStore,
)
