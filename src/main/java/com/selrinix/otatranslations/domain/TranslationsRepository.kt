/*
 * Defines how translations are stored and retrieved: clearing and loading the stored singular and
 * plural maps, fetching one version for a locale, and saving a version number.
 */
package com.selrinix.otatranslations.domain

import com.selrinix.otatranslations.domain.model.Translations

interface TranslationsRepository {
    suspend fun clearTranslations()
    suspend fun fetchTranslations(key: String, version: Int, locale: String): Translations
    suspend fun loadPluralTranslations(): Map<String, Map<String, String>>
    suspend fun loadSingularTranslations(): Map<String, String>
    suspend fun saveTranslationsVersion(version: Int)
}
