/*
 * Keeps an in-memory copy of the stored translations and runs over-the-air updates. Creating the
 * manager starts an async load from the repository into two concurrent maps on an IO scope, and
 * readers must first block on awaitStoredLoad. Updates run on the same scope and report their
 * outcome through a callback.
 */
package com.selrinix.otatranslations.utils

import com.selrinix.logging.Logger3
import com.selrinix.otatranslations.data.model.TranslationsConfigDto
import com.selrinix.otatranslations.domain.TranslationsUseCase
import com.selrinix.otatranslations.domain.model.Translations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class TranslationsManager(
    val translationsUseCase: TranslationsUseCase,
    ioDispatcher: CoroutineDispatcher
) {

    /**
     * SupervisorJob keeps one failed coroutine, such as the initial load, from cancelling later
     * update launches on this scope.
     */
    val ioScope = CoroutineScope(ioDispatcher + SupervisorJob())
    private val singularTranslations = ConcurrentHashMap<String, String>()
    private val pluralTranslations =
        ConcurrentHashMap<String, Map<String, String>>()
    /** The translations loaded from local storage (read after awaitStoredLoad). */
    val storedSingularTranslations: Map<String, String> get() = singularTranslations
    val storedPluralTranslations: Map<String, Map<String, String>> get() = pluralTranslations
    // Stored translations start loading as soon as the manager is created
    val storedLoad: Deferred<Unit> = ioScope.async { loadStoredTranslations() }

    private suspend fun loadStoredTranslations() {
        Logger3.logError( tag = "TranslationsManager",
            message = "TranslationsManager start initialization: Loading translations from local storage."
        )
        singularTranslations.putAll(translationsUseCase.translationsRepository.loadSingularTranslations())
        pluralTranslations.putAll(translationsUseCase.translationsRepository.loadPluralTranslations())
        Logger3.logError( tag = "TranslationsManager",
            message = "Translations loaded from local storage: ${singularTranslations.size} singular, ${pluralTranslations.size} plural."
        )
    }

    /**
     * Blocks the calling thread until the initial load finishes. join returns without rethrowing
     * if that load failed, which can leave the maps partly or wholly empty.
     */
    internal fun awaitStoredLoad() = runBlocking { storedLoad.join() }

    internal fun clearOtaTranslations() {
        // Ensures the initial load has finished before storage is cleared and the version is
        // reset.
        awaitStoredLoad()
        runBlocking {
            translationsUseCase.translationsRepository.clearTranslations()
            translationsUseCase.translationsRepository.saveTranslationsVersion(-1)
            Logger3.logError( tag = "TranslationsManager",
                message = "Cleared OTA Translations from local storage and update local translations version to -1."
            )
        }
    }

    fun updateOtaTranslationsIfNeeded(
        translationsConfigDto: TranslationsConfigDto?, locale: String,
        otaTranslationsResult: (Pair<Map<String, String>, Map<String, Map<String, String>>>?, Throwable?) -> Unit
    ) {
        // A null config ends the call, and the callback is never invoked.
        if (translationsConfigDto == null) {
            return
        }
        ioScope.launch {
            if(!translationsConfigDto.enabled) {
                clearOtaTranslations()
                // After clearing, the callback receives two empty maps and no error.
                otaTranslationsResult(HashMap<String, String>() to HashMap<String, Map<String, String>>(), null)
            } else {
                try {
                    // Example: for locale fr, with entries en at version 3 and fr at version 5,
                    // latestVersion is 5. With no fr entry it becomes -1.
                    val latestVersion: Int =
                        translationsConfigDto.translations.find { it.locale == locale }?.version ?: -1
                    // A negative version ends the coroutine without calling the callback.
                    if (latestVersion < 0) return@launch
                    val translations: Translations =
                        translationsUseCase.translationsRepository.fetchTranslations(
                            translationsConfigDto.baseUrl,
                            latestVersion,
                            locale
                        )
                    Logger3.logWarn(
                        tag = "TranslationsManager",
                        message = "Translations fetched and updated in DataStore: ${translations.singular.size + translations.plural.size}"
                    )
                    // The callback runs on the IO dispatcher's thread, not on the caller's thread.
                    otaTranslationsResult(translations.singular to translations.plural, null)
                } catch (e: Exception) {
                    // Exceptions from the lookup or the fetch arrive as a null pair with the
                    // error. The disabled branch lies outside this try.
                    otaTranslationsResult(null, e)
                }
            }
        }
    }
}
