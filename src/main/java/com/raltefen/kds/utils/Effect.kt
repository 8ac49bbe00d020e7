/*
 * Wraps one shadow definition as a value whose equality, hash and text form come only from shadow,
 * so equal shadows give equal effects.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable

@Stable
class Effect(
    val shadow: EffectShadow
)  {

    override fun toString(): String {
        return "Effect(shadow=$shadow)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Effect) return false

        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        return shadow.hashCode()
    }
}
