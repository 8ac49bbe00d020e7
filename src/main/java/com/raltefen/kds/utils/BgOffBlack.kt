/*
 * Wraps one pale colour set in a value compared by content; equals and hashCode defer entirely to
 * pale, so wrappers of equal sets are equal.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable

@Stable
class BgOffBlack(
    val pale: BgOffBlackPaleColors,
)  {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgOffBlack) return false

        if (pale != other.pale) return false

        return true
    }

    override fun hashCode(): Int {
        return pale.hashCode()
    }

    override fun toString(): String {
        return "BgOffBlack(pale=$pale)"
    }
}
