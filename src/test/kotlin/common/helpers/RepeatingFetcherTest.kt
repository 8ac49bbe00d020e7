package common.helpers

import android.os.Handler
import android.os.Looper
import com.android.volley.VolleyError
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RepeatingFetcherTest {

    private val events = mutableListOf<String>()
    private var calls = 0

    private val fetch = object : AsyncCallbackTask<ResultCallbackTask<Int>, ResultCallbackTask<VolleyError>>() {
        override fun onComplete(successTask: ResultCallbackTask<Int>?, errorTask: ResultCallbackTask<VolleyError>?) {
            calls++
            if (calls == 2) errorTask!!.onResult(VolleyError("down")) else successTask!!.onResult(calls)
        }
    }
    private val listener = object : RepeatingFetcher.FetchListener<Int> {
        override fun onSuccess(result: Int?) { events += "ok $result" }
        override fun onError(error: VolleyError?) { events += "error ${error?.message}" }
    }

    @Test
    fun itFetchesAgainAfterEachResultUntilStopped() {
        val fetcher = RepeatingFetcher(fetch, 1_000, Handler(Looper.getMainLooper()), listener)
        fetcher.start()
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS)
        assertEquals(listOf("ok 1"), events)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS)
        assertEquals(listOf("ok 1", "error down", "ok 3"), events)

        fetcher.stop()
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS)
        assertEquals(3, calls)
        assertFalse(fetcher.isRunning)
    }

    @Test
    fun aNewIntervalRestartsTheWait() {
        val fetcher = RepeatingFetcher(fetch, 10_000, Handler(Looper.getMainLooper()), listener)
        fetcher.start()
        fetcher.setIntervalMillis(500)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(2, calls)
    }
}
