package com.selrinix.navigation.nav3

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NavBackStackTest {

    private data class Screen(val name: String) : NavEntryMarker

    private val stack = NavBackStack()

    private suspend fun nextEvent() = withTimeoutOrNull(1_000) { stack.events.first() }

    @Test
    fun upPopsTheTopEntryAndFromTheLastOneAsksTheHost() = runTest {
        stack.navigate(Screen("lobby"))
        stack.navigate(Screen("offer"))
        stack.navigate(Screen("offer"))

        stack.navigateUp()
        assertEquals(listOf(Screen("lobby"), Screen("offer")), stack.entries.toList())
        stack.navigateUp()
        assertEquals(listOf(Screen("lobby")), stack.entries.toList())
        assertNull(nextEvent())

        stack.navigateUp()
        assertEquals(listOf(Screen("lobby")), stack.entries.toList())
        assertEquals(NavEvent.NavigateUp, nextEvent())
    }

    @Test
    fun theStackCanPopWithTwoEntriesOrDuringATransition() {
        stack.navigate(Screen("lobby"))
        assertFalse(stack.canPop())
        stack.transitionActive.value = true
        assertTrue(stack.canPop())
        stack.transitionActive.value = false

        stack.navigate(Screen("offer"))
        assertTrue(stack.canPop())
        stack.navigateToRoot(Screen("home"))
        assertEquals(listOf(Screen("home")), stack.entries.toList())
        assertFalse(stack.canPop())
    }

    @Test
    fun onlyTheLatestUnreadRequestIsHandedOn() = runTest {
        stack.exit()
        stack.requireLogin()
        stack.openUrl("https://example.test/terms")

        assertEquals(NavEvent.OpenUrl("https://example.test/terms"), nextEvent())
        assertNull(nextEvent())
    }
}
