/*
 * Holds one ExpiringDataStore, exposed through the sharedPrefs property.
 */
package gr.valdelor.sportsbook.preevent.data

import common.helpers.ExpiringDataStore

class SharedPrefsHolder(
    val sharedPrefs: ExpiringDataStore
)
