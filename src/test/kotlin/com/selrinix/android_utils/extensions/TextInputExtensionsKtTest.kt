package com.selrinix.android_utils.extensions

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The casino search field's query (QueryCollectorJob collects textChangesDebounced of the search
// box): trimmed, sent once typing has paused for 300 ms.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TextInputExtensionsKtTest {

    private val field = TextInputEditText(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
    )
    private val queries = mutableListOf<String>()

    private fun TestScope.collectQueries() =
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) {
            field.textChangesDebounced().collect { queries += it }
        }

    private fun TestScope.type(text: String, thenWaitMs: Long) {
        field.setText(text)
        advanceTimeBy(thenWaitMs)
        runCurrent()
    }

    @Test
    fun theTrimmedTextIsSentOnceTypingHasPausedFor300Ms() = runTest {
        collectQueries()

        type("  roulette ", 299)
        assertEquals(emptyList<String>(), queries)

        advanceTimeBy(1)
        runCurrent()
        assertEquals(listOf("roulette"), queries)
    }

    @Test
    fun quickKeystrokesSendOnlyTheTextTheyEndWith() = runTest {
        collectQueries()

        type("b", 100)
        type("bl", 299)
        type("bla", 150)
        type("blac", 300)
        type("black", 300)

        assertEquals(listOf("blac", "black"), queries)
    }

    @Test
    fun aClearedFieldSendsAnEmptyQuery() = runTest {
        collectQueries()

        type("slots", 300)
        type("   ", 300)

        assertEquals(listOf("slots", ""), queries)
    }

    @Test
    fun theFieldsWatcherIsRemovedWhenCollectionStops() = runTest {
        val before = watcherCount()
        val job = collectQueries()
        runCurrent()
        assertEquals(before + 1, watcherCount())

        job.cancel()
        runCurrent()

        assertEquals(before, watcherCount())
    }

    private fun watcherCount(): Int {
        val listeners = TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
        return (listeners.get(field) as? List<*>)?.size ?: 0
    }
}
