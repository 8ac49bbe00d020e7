package com.selrinix.appsflyer.btag

import common.helpers.appsflyer.adapters.AppsFlyerDataStoreAdapter

/**
 * Owns the terminal "linked" state. On success the btag is marked linked, the pending btag removed,
 * and the stored customer id erased: linking is one-shot, so a second account can never re-link.
 */
internal class BtagStore(val storage: AppsFlyerDataStoreAdapter) {

  suspend fun markLinked() {
    val dataStore = storage.dataStore
    // The flag is written before the cleanup so a failure partway still blocks re-linking.
    dataStore.addPreferenceAsync("UpdateWithBtag", true)
    dataStore.removeAsync("btag")
    dataStore.removeAsync("customerIdBtag")
  }
}
