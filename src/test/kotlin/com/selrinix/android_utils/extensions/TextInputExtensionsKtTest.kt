package com.selrinix.android_utils.extensions

import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TextInputExtensionsKtTest {

    private val field = TextInputEditText(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        ),
    )

    @Test
    fun onlyTheTrimmedTextThatStaysUnchangedFor300msIsEmitted() = runTest {
        val emitted = mutableListOf<String>()
        val collecting = launch { field.textChangesDebounced().collect { emitted += it } }
        runCurrent()

        field.setText("  ro")
        advanceTimeBy(200)
        field.setText("  roulette ")
        advanceTimeBy(299)
        runCurrent()
        assertEquals(emptyList<String>(), emitted)

        advanceTimeBy(2)
        runCurrent()
        collecting.cancel()
        assertEquals(listOf("roulette"), emitted)
    }

    @Test
    fun theFieldLosesTheWatcherWhenCollectionEnds() = runTest {
        val watchersBefore = shadowOf(field).watchers.size
        val collecting = launch { field.textChangesDebounced().collect { } }
        runCurrent()
        assertEquals(watchersBefore + 1, shadowOf(field).watchers.size)

        collecting.cancel()
        runCurrent()

        assertEquals(watchersBefore, shadowOf(field).watchers.size)
    }
}
