/*
 * Wraps one pale off-white set as a value whose equality, hash and text form all come from pale
 * alone, so wrappers of equal sets match.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable

@Stable
class BgOffWhite(
    val pale: BgOffWhitePale
)  {

    override fun toString(): String {
        return "BgOffWhite(pale=$pale)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgOffWhite) return false

        if (pale != other.pale) return false

        return true
    }

    override fun hashCode(): Int {
        return pale.hashCode()
    }
}
