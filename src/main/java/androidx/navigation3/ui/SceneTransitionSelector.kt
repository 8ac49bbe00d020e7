/*
 * Reads one of three metadata entries depending on the navigation kind. isPop is checked first,
 * then isPredictive, else the plain case, so isPredictive is ignored on a pop. A pop uses a
 * two-argument function that also receives index, while the other two use one-argument functions.
 * A metadata value of the wrong arity, or one that returns null, falls back to the matching
 * constructor function.
 */
package androidx.navigation3.ui

import androidx.compose.animation.AnimatedContentTransitionScope as h
import androidx.compose.animation.ContentTransform as q

/**
 * Picks the transition for a scene: a transition stored in the scene's metadata wins over the given default.
 */
internal class SceneTransitionSelector(val isPop: Boolean, val scene: androidx.navigation3.scene.Scene<*>, val index: Int, val popTransition: Function2<h, Int, q?>, val isPredictive: Boolean, val predictiveTransition: Function1<h, q?>, val defaultTransition: Function1<h, q?>) : Function1<h, q?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: h): q? {
        val unsafeCast: Function1<h, q?>?
        val popOverride: Function2<h, Int, q?>?
        if (this.isPop) {
            val popValue = this.scene.metadata[d.a.toString()]
            // Only the arity is checked. For example, a Function1 stored under the pop key is
            // ignored and popTransition(scope, index) is returned.
            if (popValue is Function2<*, *, *>) {
                popOverride = popValue as Function2<h, Int, q?>
            } else {
                popOverride = null
            }
            if (popOverride != null) {
                val popResult = popOverride.invoke(scope, this.index)
                if (popResult != null) {
                    return popResult
                }
            }
            return this.popTransition.invoke(scope, this.index)
        } else {
            if (this.isPredictive) {
                val predictiveValue = this.scene.metadata[c.a.toString()]
                if (predictiveValue is Function1<*, *>) {
                    unsafeCast = predictiveValue as Function1<h, q?>
                } else {
                    unsafeCast = null
                }
                if (unsafeCast != null) {
                    val invoke2 = unsafeCast.invoke(scope)
                    if (invoke2 != null) {
                        return invoke2
                    }
                }
                return this.predictiveTransition.invoke(scope)
            } else {
                // A transition that is neither a pop nor predictive reads the entry named by e.a,
                // otherwise returning defaultTransition's result, which may itself be null.
                val value4 = this.scene.metadata[e.a.toString()]
                if (value4 is Function1<*, *>) {
                    unsafeCast = value4 as Function1<h, q?>
                } else {
                    unsafeCast = null
                }
                if (unsafeCast != null) {
                    val invoke3 = unsafeCast.invoke(scope)
                    if (invoke3 != null) {
                        return invoke3
                    }
                }
                return this.defaultTransition.invoke(scope)
            }
        }
    }
}
