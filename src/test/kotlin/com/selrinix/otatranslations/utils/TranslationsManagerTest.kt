package com.selrinix.otatranslations.utils

import com.google.gson.Gson
import com.selrinix.otatranslations.data.model.TranslationsConfigDto
import com.selrinix.otatranslations.domain.TranslationsRepository
import com.selrinix.otatranslations.domain.TranslationsUseCase
import com.selrinix.otatranslations.domain.model.Translations
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationsManagerTest {

    private val calls = mutableListOf<String>()

    private val repository = object : TranslationsRepository {
        override suspend fun clearTranslations() { calls += "clear" }
        override suspend fun fetchTranslations(key: String, version: Int, locale: String) =
            Translations(mapOf("greeting" to "$key $locale $version"), emptyMap()).also { calls += "fetch" }
        override suspend fun loadPluralTranslations() = emptyMap<String, Map<String, String>>()
        override suspend fun loadSingularTranslations() = emptyMap<String, String>()
        override suspend fun saveTranslationsVersion(version: Int) { calls += "version $version" }
    }

    private val manager = TranslationsManager(TranslationsUseCase(repository), Dispatchers.Unconfined)

    private fun update(config: String, locale: String): Map<String, String>? {
        var singular: Map<String, String>? = null
        manager.updateOtaTranslationsIfNeeded(Gson().fromJson(config, TranslationsConfigDto::class.java), locale) { result, _ ->
            singular = result?.first
        }
        return singular
    }

    @Test
    fun theServedVersionOfTheLocaleIsFetchedFromTheConfiguredAddressAndAnUnservedLocaleIsNot() {
        val config = """{"enabled":true,"baseUrl":"https://cdn/app","translations":[{"locale":"de","version":2},{"locale":"en","version":4}]}"""

        assertEquals(mapOf("greeting" to "https://cdn/app en 4"), update(config, "en"))
        assertEquals(null, update(config, "fr"))
        assertEquals(listOf("fetch"), calls)
    }

    @Test
    fun aDisabledConfigClearsTheStoredTranslations() {
        assertEquals(emptyMap<String, String>(), update("""{"baseUrl":"https://cdn/app"}""", "en"))
        assertEquals(listOf("clear", "version -1"), calls)
    }

    @Test
    fun aFailedLoadOfTheStoredTranslationsStillLetsAnUpdateFetch() {
        // the stored translations cannot be read
        val unreadable = object : TranslationsRepository by repository {
            override suspend fun loadSingularTranslations(): Map<String, String> = throw IllegalStateException("unreadable")
        }
        val manager = TranslationsManager(TranslationsUseCase(unreadable), Dispatchers.Unconfined)
        val config = """{"enabled":true,"baseUrl":"https://cdn/app","translations":[{"locale":"en","version":4}]}"""
        var singular: Map<String, String>? = null

        manager.updateOtaTranslationsIfNeeded(Gson().fromJson(config, TranslationsConfigDto::class.java), "en") { result, _ ->
            singular = result?.first
        }

        assertEquals(listOf("fetch"), calls)
        assertEquals(mapOf("greeting" to "https://cdn/app en 4"), singular)
    }
}
