package com.jaltalin.navigation

import android.os.Bundle
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonBaseFragmentTest {

    /** A screen of the navigation: the base fragment with a view of its own. */
    class Screen : CommonBaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    private class Recorder : VisibilityObserver {
        val events = mutableListOf<VisibilityEvent>()
        override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
            events += event
        }
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shown(screen: Screen = Screen()): Screen {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    private fun hide(screen: Screen) = activity.supportFragmentManager.beginTransaction().hide(screen).commitNow()

    private fun show(screen: Screen) = activity.supportFragmentManager.beginTransaction().show(screen).commitNow()

    @Test
    fun theHiddenStateFollowsTheScreenBeingAddedHiddenAndShownAgain() {
        val screen = Screen()
        assertTrue(screen.hiddenState.value)

        shown(screen)
        assertFalse(screen.hiddenState.value)

        hide(screen)
        assertTrue(screen.hiddenState.value)

        show(screen)
        assertFalse(screen.hiddenState.value)
    }

    @Test
    fun observersHearEventsOnlyWhileTheScreenHasAViewAndAreDroppedWhenItIsDestroyed() {
        val screen = Screen()
        val recorder = Recorder()
        screen.addVisibilityObserver(recorder)

        screen.dispatchVisibilityEvent(screen, VisibilityEvent.VISIBLE)
        assertEquals(emptyList<VisibilityEvent>(), recorder.events)

        shown(screen)
        screen.dispatchVisibilityEvent(screen, VisibilityEvent.HIDDEN)
        assertEquals(listOf(VisibilityEvent.HIDDEN), recorder.events)

        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
        assertEquals(emptyList<VisibilityObserver>(), screen.visibilityObservers)
    }

    @Test
    fun theFadeRunsOnHideAndShowOnlyWhenAskedForAndNoTransitionIsSet() {
        val screen = shown().apply { useFadeAnimation = true }

        hide(screen)
        assertSame(screen.currentFadeOutAnimation, screen.requireView().animation)
        show(screen)
        assertSame(screen.currentFadeInAnimation, screen.requireView().animation)
        assertEquals(150L, screen.currentFadeInAnimation.duration)

        val withTransition = shown().apply {
            useFadeAnimation = true
            enterTransition = Fade()
        }
        hide(withTransition)
        assertNull(withTransition.requireView().animation)
    }
}
