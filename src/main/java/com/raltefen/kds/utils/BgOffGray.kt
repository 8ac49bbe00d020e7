/*
 * Holds the pale, subtle and medium off-gray background sets as one value compared by content
 * across all three.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable

@Stable
class BgOffGray(
    val pale: BgOffGrayPale,
    val subtle: BgOffGraySubtle,
    val medium: BgOffGrayMediumColors
)  {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgOffGray) return false

        if (pale != other.pale) return false
        if (subtle != other.subtle) return false
        if (medium != other.medium) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three part hashes with multiplier 31 over the same fields equals checks, so
        // equal instances always hash alike.
        var result = pale.hashCode()
        result = 31 * result + subtle.hashCode()
        result = 31 * result + medium.hashCode()
        return result
    }

    override fun toString(): String {
        return "BgOffGray(pale=$pale, subtle=$subtle, medium=$medium)"
    }
}
