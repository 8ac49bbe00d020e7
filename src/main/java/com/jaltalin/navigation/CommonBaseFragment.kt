/*
 * Base fragment that publishes its hidden state through a StateFlow, can fade its view in and out
 * when hidden or shown, and passes visibility events on to registered observers. hiddenState
 * starts as true, is set again from isHidden in onViewCreated and onStart, and follows every
 * onHiddenChanged call. Each observer is registered both with the fragment lifecycle and in the
 * visibilityObservers list, and onDestroy removes it from both. The fade animations are created in
 * onCreate, so fading in onHiddenChanged needs onCreate to have run first.
 */
package com.jaltalin.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import kotlinx.coroutines.flow.MutableStateFlow

open class CommonBaseFragment : Fragment() {

    /**
     * Fading takes effect only while the fragment has neither an enter nor an exit transition set.
     */
    internal var useFadeAnimation = false
    internal var animationPending = false
    internal lateinit var currentFadeInAnimation: Animation
    internal lateinit var currentFadeOutAnimation: Animation
    internal var onHiddenCallback: ((hidden: Boolean) -> Boolean)? = null
    internal var onShownCallback: ((shown: Boolean) -> Boolean)? = null
    /**
     * Starts as true, so anything collecting it before the view exists sees the fragment as
     * hidden.
     */
    val hiddenState = MutableStateFlow<Boolean>(true)
    var fragmentTag: String? = ""
    var observersEnabled = true
    val visibilityObservers = ArrayList<VisibilityObserver>()

    /**
     * Observers receive the view lifecycle owner of the fragment passed in, but the null-view
     * check is made on this fragment's own view.
     */
    fun dispatchVisibilityEvent(fragment: CommonBaseFragment, state: VisibilityEvent) {
        if (view != null) {
            visibilityObservers.forEach { it.onVisibilityChanged(fragment.viewLifecycleOwner, state) }
        }
    }

    /**
     * LifecycleRegistry ignores an observer it already holds, but the list does not, so adding the
     * same observer twice makes it receive each dispatched event twice.
     */
    fun addVisibilityObserver(observer: VisibilityObserver): Boolean {
        lifecycle.addObserver(observer)
        return visibilityObservers.add(observer)
    }

    override fun onAttach(context: Context) {
        // When the host activity is available, attaching uses its base context instead of the
        // context passed in.
        activity?.let {
            super.onAttach(it.baseContext)
        } ?: super.onAttach(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentFadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        // 150 ms replaces the platform's default fade duration, and the fade-out below uses the
        // same value.
        currentFadeInAnimation.duration = 150L

        currentFadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        currentFadeOutAnimation.duration = 150L
    }


    override fun onDestroy() {
        super.onDestroy()
        // Works on a copy because removing from the list while iterating it directly would throw
        // ConcurrentModificationException.
        visibilityObservers.toList().forEach {
            lifecycle.removeObserver(it)
            visibilityObservers.remove(it)
        }
    }
    @Suppress("MagicNumber")
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        hiddenState.value = hidden

        // Both animations are cancelled before the new one starts, so a fade still running cannot
        // finish over the opposite one.
        if (useFadeAnimation && enterTransition == null && exitTransition == null) {
            currentFadeInAnimation.cancel()
            currentFadeOutAnimation.cancel()

            if (hidden) {
                view?.startAnimation(currentFadeOutAnimation)
            } else {
                view?.startAnimation(currentFadeInAnimation)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Syncs again with the real hidden flag, because hide or show may have happened while no
        // collector was active.
        hiddenState.value = isHidden
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hiddenState.value = isHidden
    }
}
