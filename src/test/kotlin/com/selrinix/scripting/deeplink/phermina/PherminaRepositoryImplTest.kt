package com.selrinix.scripting.deeplink.phermina

import androidx.test.core.app.ApplicationProvider
import com.selrinix.android_utils.files.FileStore
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PherminaRepositoryImplTest {

    private val store = SharedPrefsStore(ApplicationProvider.getApplicationContext(), "phermina_${UUID.randomUUID()}")
    private var assetReads = 0
    private val asset = object : FileStore {
        override suspend fun clearFiles(): String {
            assetReads++
            return "asset script"
        }
    }
    private var shownBaseUrl = "https://www.example.test/"
    private val baseUrls = object : BaseUrlStore {
        override fun getBaseUrl(): String = shownBaseUrl
        override fun getFallbackUrl(): String = shownBaseUrl
        override fun resolveUrl(territory: Territory, targetUrl: String?): String? = null
        override fun refresh() = Unit
        override fun getCustomUrl(): String? = null
        override fun reset() = Unit
    }
    private val requests = mutableListOf<Pair<String, String?>>()
    private var answer: () -> Response<ResponseBody> = { throw IOException("offline") }
    private val service = object : JavascriptService {
        override suspend fun fetchJavascriptFile(url: String, ifModifiedSince: String?): Response<ResponseBody> {
            requests += url to ifModifiedSince
            return answer()
        }
    }

    private fun repository() = PherminaRepositoryImpl(
        service, store, asset, DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined), baseUrls,
    )

    private fun ok(script: String, lastModified: String? = null) = Response.success(
        script.toResponseBody(),
        lastModified?.let { headersOf("Last-Modified", it) } ?: headersOf(),
    )

    private fun status(code: Int) = Response.error<ResponseBody>(
        "".toResponseBody(),
        okhttp3.Response.Builder().request(Request.Builder().url("https://static.example.test/").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("status $code").build(),
    )

    @Test
    fun theScriptComesFromMemoryThenStorageThenTheBundledAsset() = runTest {
        val repository = repository()
        assertEquals("asset script", repository.resolveUrl())
        assertEquals("asset script", repository.resolveUrl())
        assertEquals(1, assetReads)

        store.putValue("JSfile", "stored script")
        assertEquals("asset script", repository.resolveUrl())
        assertEquals("stored script", repository().resolveUrl())
        store.putValue("JSfile", "")
        assertEquals("asset script", repository().resolveUrl())
    }

    @Test
    fun aNewScriptIsStoredWithItsDateAndTheNextFetchAsksWhetherItChanged() = runTest {
        val repository = repository()
        answer = { ok("remote script", "Tue, 15 Dec 2026 10:00:00 GMT") }
        repository.resolveAction()

        assertEquals("remote script", repository.resolveUrl())
        assertEquals("remote script", repository().resolveUrl())
        assertEquals(0, assetReads)

        answer = { status(304) }
        shownBaseUrl = "https://staging.example.test/"
        repository.resolveAction()
        assertEquals("remote script", repository.resolveUrl())
        assertEquals(
            listOf(
                "https://static.sportsapp.example/mobile/phermina.js" to null,
                "https://staging-static.sportsapp.example/mobile/phermina.js" to "Tue, 15 Dec 2026 10:00:00 GMT",
            ),
            requests,
        )
    }

    @Test
    fun anEmptyScriptAnotherStatusOrAFailedFetchKeepsTheCachedOne() = runTest {
        val repository = repository()
        store.putValue("JSfile", "stored script")
        for (next in listOf({ ok("", "Tue, 15 Dec 2026 10:00:00 GMT") }, { status(500) }, { throw IOException("offline") })) {
            answer = next
            repository.resolveAction()
            assertEquals("stored script", repository.resolveUrl())
        }
        assertNull(store.getString("Last-Modified-JS-file"))

        // a new script without a date is stored, and the next fetch asks for it whole
        answer = { ok("remote script") }
        repository.resolveAction()
        repository.resolveAction()
        assertEquals("remote script", repository().resolveUrl())
        assertEquals(listOf<String?>(null, null, null, null, null), requests.map { it.second })
    }
}
