/*
 * Counts one more skipped update in the repository's data store, then saves a stored boolean flag
 * as true.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.repositories.UpdaterRepository

class SkipVersion(private val updaterRepository: UpdaterRepository) {

    suspend operator fun invoke() {
        val dataStoreHelper = updaterRepository.dataStoreHelper
        val currentSkipCount = dataStoreHelper.loadSkipCount("skipCountKey")
        // A stored skip count of 2 is saved back as 3.
        dataStoreHelper.saveSkipCount(currentSkipCount + 1)
        dataStoreHelper.saveBoolean(true)
    }
}
