/*
 * Keeps over-the-air translations in a key-value DataStore wrapper as JSON text. All singular
 * strings share one entry, each plural gets its own entry whose key ends in _variations, and the
 * version is a separate integer entry. Reads decode these entries back into maps, and clear wipes
 * them all.
 */
package com.selrinix.otatranslations.data.local

import com.selrinix.logging.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class OTATranslationsPreferencesDataSource(
    private val otaTranslationsDataStore: OtaTranslationsDataStore
) {


    /**
     * Returns an empty map when nothing was ever stored; a stored value that is not a JSON object
     * of strings makes decoding throw.
     */
    suspend fun getSingularStrings(): Map<String, String> {
        val rawTranslations = otaTranslationsDataStore.getString(KEY_OTA_TRANSLATIONS) ?: return emptyMap()
        Logger.logInfo(METHOD_NAME, STORING_OTA_TRANSLATIONS_METHOD_NAME)
        return Json.decodeFromString(rawTranslations)
    }

    suspend fun getPluralStrings(): Map<String, Map<String, String>> {
        // Scans every entry and keeps only keys containing _variations, which skips the singular
        // and version keys; each value becomes text through toString.
        val translations = otaTranslationsDataStore.manager.getAll()
            .filter { it.key.contains("_variations") }
            .associate { it.key to it.value.toString() }
        Logger.logInfo(METHOD_NAME, "Retrieved ${translations.size} OTA Plural Translations from DataStore.")
        return translations.mapValues {
            // An empty stored value yields an empty map rather than being decoded.
            if (it.value.isNotEmpty()) Json.decodeFromString<Map<String, String>>(it.value) else mapOf()
        }
    }

    suspend fun storeSingularStrings(translations: Map<String, String>) {
        Logger.logInfo(METHOD_NAME, "Started storing OTA Translations in DataStore.")
        // The whole map becomes one JSON object, replacing any earlier singular set in full.
        val rawTranslations = Json.encodeToString(translations)
        otaTranslationsDataStore.putValue(KEY_OTA_TRANSLATIONS, rawTranslations)
        Logger.logInfo(METHOD_NAME, "Stored OTA Translations in DataStore.")
    }

    suspend fun storePluralStrings(plurals: Map<String, Map<String, String>>) {
        Logger.logInfo(METHOD_NAME, "Started storing OTA Plurals Translations in DataStore.")
        // Each plural is written separately, so plural days goes under days_variations; stored
        // plurals missing from this map stay until clear.
        plurals.forEach { plural ->
            val rawTranslations = Json.encodeToString(plural.value)
            otaTranslationsDataStore.putValue("${plural.key}_variations", rawTranslations)
        }
        Logger.logInfo(METHOD_NAME, "Stored OTA Plural Translations in DataStore.")
    }

    /** Removes every stored translation and the stored version: the store holds nothing else. */
    suspend fun clear() {
        otaTranslationsDataStore.manager.clearAll()
    }

    /** The version of the stored translations, -1 when none was stored (config versions are never negative). */
    suspend fun getTranslationsVersion(): Int =
        otaTranslationsDataStore.getInt(-1, KEY_OTA_TRANSLATIONS_VERSION)

    suspend fun storeTranslationsVersion(version: Int) {
        otaTranslationsDataStore.putValue(KEY_OTA_TRANSLATIONS_VERSION, version)
    }

    private companion object {
        const val METHOD_NAME = "TranslationsPreferencesDataSource"
        const val KEY_OTA_TRANSLATIONS = "ota_translations_json"
        const val KEY_OTA_TRANSLATIONS_VERSION = "ota_translations_version"
        const val STORING_OTA_TRANSLATIONS_METHOD_NAME = "Retrieved OTA Translations from DataStore."
    }
}
