package com.selrinix.otatranslations.data.repository

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.network.utils.Outcome
import com.selrinix.otatranslations.data.local.OTATranslationsPreferencesDataSource
import com.selrinix.otatranslations.data.local.OtaTranslationsDataStore
import com.selrinix.otatranslations.data.mapper.OtaTranslationMapper
import com.selrinix.otatranslations.data.model.TranslationsDto2
import com.selrinix.otatranslations.data.network.OtaUrlInterceptor
import com.selrinix.otatranslations.data.network.TranslationsClient
import com.selrinix.otatranslations.data.network.TranslationsService
import com.selrinix.otatranslations.domain.model.Translations
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.test.runTest
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TranslationsRepositoryImplTest {

    private val dataSource = OTATranslationsPreferencesDataSource(
        OtaTranslationsDataStore(ApplicationProvider.getApplicationContext(), "ota_test_${UUID.randomUUID()}"),
    )
    private val requests = mutableListOf<String>()
    private var served: () -> TranslationsDto2? = { null }

    private val service = object : TranslationsService {
        override fun getTranslations(locale: String, version: String): Call<TranslationsDto2> {
            requests += "$locale/$version"
            return servedCall(served())
        }

        override suspend fun fetchTranslations(url: String): Outcome<TranslationsDto2?, Unit> = error("not used")
    }

    private val repository = TranslationsRepositoryImpl(dataSource, TranslationsClient(service, OtaUrlInterceptor()), OtaTranslationMapper())

    private fun dto(json: String) = Gson().fromJson(json, TranslationsDto2::class.java)

    @Test
    fun anUnchangedVersionIsReadFromStorageWithoutAskingTheServer() = runTest {
        assertEquals(-1, dataSource.getTranslationsVersion())
        dataSource.storeSingularStrings(mapOf("hello" to "Hello"))
        dataSource.storeTranslationsVersion(3)

        val result = repository.fetchTranslations("https://cdn/app/", 3, "en")

        assertEquals(Translations(mapOf("hello" to "Hello"), emptyMap()), result)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun anotherVersionReplacesTheStoredTranslationsAndRecordsTheVersion() = runTest {
        dataSource.storeSingularStrings(mapOf("old" to "Old"))
        dataSource.storePluralStrings(mapOf("days" to mapOf("one" to "1 day")))
        dataSource.storeTranslationsVersion(7)
        served = {
            dto("""{"translations":[{"key":"bet","value":"Bet &amp; win"},{"key":"goals","value":"","variations":{"one":"1 goal","other":"%d goals"}}]}""")
        }

        val result = repository.fetchTranslations("https://cdn/app/", 5, "el")

        assertEquals(listOf("el/5"), requests)
        assertEquals(mapOf("bet" to "Bet & win", "goals" to ""), result.singular)
        assertEquals(mapOf("goals" to mapOf("one" to "1 goal", "other" to "%d goals")), result.plural)
        assertEquals(result.singular, dataSource.getSingularStrings())
        assertEquals(mapOf("goals_variations" to mapOf("one" to "1 goal", "other" to "%d goals")), dataSource.getPluralStrings())
        assertEquals(5, dataSource.getTranslationsVersion())
    }

    @Test
    fun anEmptyAnswerGivesTheStoredTranslationsAndLeavesThemAndTheVersion() = runTest {
        dataSource.storeSingularStrings(mapOf("old" to "Old"))
        dataSource.storeTranslationsVersion(2)
        served = { dto("""{"translations":[]}""") }

        assertEquals(Translations(mapOf("old" to "Old"), emptyMap()), repository.fetchTranslations("https://cdn/app/", 4, "en"))
        assertEquals(mapOf("old" to "Old"), dataSource.getSingularStrings())
        assertEquals(2, dataSource.getTranslationsVersion())

        repository.clearTranslations()
        assertEquals(emptyMap<String, String>(), dataSource.getSingularStrings())
        assertEquals(-1, dataSource.getTranslationsVersion())
    }

    @Test
    fun aFailingServerIsTriedThreeTimesThenTheStoredTranslationsAreReturned() = runTest {
        dataSource.storeSingularStrings(mapOf("old" to "Old"))
        served = { throw IOException("offline") }

        val result = repository.fetchTranslations("https://cdn/app/", 4, "en")

        assertEquals(listOf("en/4", "en/4", "en/4"), requests)
        assertEquals(Translations(mapOf("old" to "Old"), emptyMap()), result)
        assertEquals(-1, dataSource.getTranslationsVersion())
    }

    private fun servedCall(body: TranslationsDto2?): Call<TranslationsDto2> = object : Call<TranslationsDto2> {
        override fun execute(): Response<TranslationsDto2> = Response.success(body)
        override fun enqueue(callback: Callback<TranslationsDto2>) = callback.onResponse(this, Response.success(body))
        override fun isExecuted() = true
        override fun cancel() = Unit
        override fun isCanceled() = false
        override fun clone(): Call<TranslationsDto2> = this
        override fun request(): Request = Request.Builder().url("https://www.test.com/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }
}
