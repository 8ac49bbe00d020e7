/*
 * Contract for animating a value from start toward end through a callback.
 */
package com.selrinix.casino.ui.composables.slots.animationbehaviors

interface AnimationBehavior {
    suspend fun animate(start: Long, end: Long, callback: suspend (Long, Boolean, Boolean) -> Unit)
}
