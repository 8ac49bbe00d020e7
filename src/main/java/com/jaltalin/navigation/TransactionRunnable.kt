package com.jaltalin.navigation

import androidx.fragment.app.FragmentTransaction

/**
 * Lambda that carries one of two actions chosen by mode: 0 adds a fragment to a container, 1
 * forwards to DistinctChatApi.b (moved to TransactionRunnableStreamLambdas.kt).
 */
class TransactionRunnable : () -> Any? {
    private val mode: Int
    private val receiver: Any?
    private val payload: Any?
    private val extra: Any?
    private val containerId: Int

    constructor(
        navigator: FragmentNavigator,
        fragment: CommonBaseFragment,
        animation: FragmentAnimation?,
        containerId: Int
    ) {
        // The fields are untyped, so invoke casts them back according to mode. Pairing the wrong
        // constructor with the wrong mode would throw ClassCastException.
        mode = 0
        receiver = navigator
        payload = fragment
        extra = animation
        this.containerId = containerId
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val navigator = receiver as FragmentNavigator
                val fragment = payload as CommonBaseFragment
                val animation = extra as FragmentAnimation?
                navigator.isStateSaved = true
                FragmentNavigator.ensureFragmentTag(fragment)
                val transaction = navigator.fragmentManager.beginTransaction()
                transaction.runOnCommit { navigator.isStateSaved = false }
                if (animation == null) {
                    // With no animation given, the default is the fade transition.
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                } else {
                    transaction.setCustomAnimations(animation.enterAnimation, animation.exitAnimation, 0, 0)
                }
                transaction.add(containerId, fragment, fragment.fragmentTag)
                transaction.commit()
                Unit
            }
            // Mode 1 (the Stream Chat SDK's own lambda, R8-merged here) stands in TransactionRunnableStreamLambdas.kt.
            else -> Unit
        }
    }
}
