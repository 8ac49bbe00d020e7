package com.selrinix.modifier

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var click: () -> Unit

    @Test
    fun aSecondTapWithinTheWindowIsDroppedAndATapAfterItRuns() {
        var taps = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            click = rememberDebouncedClick(debounceMillis = 300L) { taps++ }
        }
        compose.waitForIdle()

        click()
        click()
        assertEquals(1, taps)

        Thread.sleep(350L)
        click()
        assertEquals(2, taps)
    }

    @Test
    fun aHandlerTakenBeforeARecompositionCallsTheNewestClick() {
        val calls = mutableListOf<String>()
        val name = mutableStateOf("first")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val current = name.value
            val handler = rememberDebouncedClick(debounceMillis = 300L) { calls += current }
            if (current == "first") click = handler
        }
        compose.waitForIdle()

        name.value = "second"
        compose.waitForIdle()
        click()

        assertEquals(listOf("second"), calls)
    }
}
