/*
 * Holds three container background colour sets as one value compared by content: equals and
 * hashCode use exactly lowest, low and medium.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable

@Stable
class BgContainer(
    val lowest: BgContainerLowestColors,
    val low: BgContainerLowColors,
    val medium: BgContainerMediumColors
)  {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgContainer) return false

        if (lowest != other.lowest) return false
        if (low != other.low) return false
        if (medium != other.medium) return false

        return true
    }

    override fun hashCode(): Int {
        // For part hashes a, b and c the result is 961a + 31b + c, wrapping on Int overflow.
        var result = lowest.hashCode()
        result = 31 * result + low.hashCode()
        result = 31 * result + medium.hashCode()
        return result
    }

    override fun toString(): String {
        return "BgContainer(lowest=$lowest, low=$low, medium=$medium)"
    }
}
