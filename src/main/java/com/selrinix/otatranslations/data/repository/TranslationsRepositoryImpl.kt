package com.selrinix.otatranslations.data.repository

import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.otatranslations.data.local.OTATranslationsPreferencesDataSource
import com.selrinix.otatranslations.data.mapper.OtaTranslationMapper
import com.selrinix.otatranslations.data.network.TranslationsClient
import com.selrinix.otatranslations.domain.TranslationsRepository
import com.selrinix.otatranslations.domain.model.Translations
import kotlinx.coroutines.delay

/**
 * Local preferences are the fallback source whenever the remote fetch is skipped or fails.
 */
internal class TranslationsRepositoryImpl(
    private val otaTranslationsPreferencesDataSource: OTATranslationsPreferencesDataSource,
    private val translationsClient: TranslationsClient,
    private val otaTranslationsMapper: OtaTranslationMapper
) : TranslationsRepository {

  override suspend fun clearTranslations() {
    otaTranslationsPreferencesDataSource.clear()
  }

  override suspend fun loadSingularTranslations(): Map<String, String> {
      return otaTranslationsPreferencesDataSource.getSingularStrings()
  }

  override suspend fun loadPluralTranslations(): Map<String, Map<String, String>> {
      return otaTranslationsPreferencesDataSource.getPluralStrings()
  }

  /**
   * Fetches OTA translations for the given product/version/language.
   *
   * @param product Product config key
   * @param version Version number to compare with local version
   * @param language Language code
   */
  override suspend fun fetchTranslations(
    product: String,
    version: Int,
    language: String
  ): Translations {
    // The argument order changes here: language comes before version in the retry helper.
    return fetchTranslationsWithRetry(product, language, version)
  }

  /**
   * Tries to fetch the translations up to 3 times with a 2-second delay between each retry.
   */
  private suspend fun fetchTranslationsWithRetry(product: String, language: String, version: Int): Translations {
      repeat(3) { attempt ->
          try {
              // Get local translations version to compare with the one received from the API
              val localTranslationsVersion = otaTranslationsPreferencesDataSource.getTranslationsVersion()
              // If local version is not equal, remote has priority
              if(localTranslationsVersion != version) {
                  // Fetch OTA translations
                  val response = translationsClient.getTranslations(product, language, version.toString())

                  Logger.logWarn(TAG, "translations size: ${response?.translations()?.count()}", LoggerType.CONSOLE)

                  // Mapping runs before the emptiness check. A null or empty response is still
                  // mapped but not returned; storage is left untouched and the local
                  // translations are returned instead.
                  val singularAndPlural = OtaTranslationMapper.toDomain(response?.translations())

                  // Check if translations list is not empty
                  if (response != null && response.translations().isNotEmpty()) {
                      // Clear local storage
                      otaTranslationsPreferencesDataSource.clear()
                      // The old strings are cleared before the new ones are written. If saving
                      // throws partway, storage is left cleared or partial, and the next attempt
                      // re-reads the unchanged version and fetches again.
                      Logger.logWarn(TAG, "Cleared old translations from local storage.", LoggerType.CONSOLE)

                      // Save mapped translations to local storage
                      saveTranslations(singularAndPlural)
                      Logger.logWarn(TAG, "Saved new translations to local storage.", LoggerType.CONSOLE)

                      // Save translations version
                      saveTranslationsVersion(version)

                      // Return the mapped translations
                      return singularAndPlural
                  }

                  // Empty or missing response: return local translations
                  return Translations(
                      otaTranslationsPreferencesDataSource.getSingularStrings(),
                      otaTranslationsPreferencesDataSource.getPluralStrings()
                  )
              } else {
                  // Any mismatch triggers a fetch, not just a newer remote version. This branch
                  // runs only when the stored version exactly equals the requested one.
                  Logger.logWarn(TAG, "Translations are up to date. Local translations will be returned.", LoggerType.CONSOLE)

                  // Return local translations
                  val singularTranslations = otaTranslationsPreferencesDataSource.getSingularStrings()
                  val pluralTranslations = otaTranslationsPreferencesDataSource.getPluralStrings()
                  return Translations(singularTranslations, pluralTranslations)
              }
          } catch (exception: Exception) {
              if (attempt < 2) {
                  // Waits 2000 ms only between attempts. Attempts 0 and 1 wait, and attempt 2 logs
                  // instead, so a call that fails every time makes 3 tries and sleeps about 4
                  // seconds in total.
                  delay(2000)
              } else {
                  // Only the exception from the last attempt is logged. Failures on earlier
                  // attempts are swallowed before the retry.
                  Logger.logException(TAG, exception)
              }
          }
      }

      // In case of failure, return local translations
      val singularTranslations = otaTranslationsPreferencesDataSource.getSingularStrings()
      val pluralTranslations = otaTranslationsPreferencesDataSource.getPluralStrings()
      return Translations(singularTranslations, pluralTranslations)
  }

  /**
   * Saves the translations to local storage.
   *
   * @param translations The translations to save.
   */
  private suspend fun saveTranslations(translations: Translations) {
      otaTranslationsPreferencesDataSource.storeSingularStrings(translations.singular)
      otaTranslationsPreferencesDataSource.storePluralStrings(translations.plural)
  }

  /**
   * Saves the translations version to local storage.
   *
   * @param version The translations version to save.
   */
  override suspend fun saveTranslationsVersion(version: Int) {
    otaTranslationsPreferencesDataSource.storeTranslationsVersion(version)
  }

  companion object {
    private const val TAG = "TranslationsRepository"
  }
}
