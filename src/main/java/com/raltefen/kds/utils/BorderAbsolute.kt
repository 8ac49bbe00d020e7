/*
 * Holds five absolute border colours and a nested worldCup set as one value that is compared,
 * hashed and printed by content over all six fields.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class BorderAbsolute(
    val white: Color,
    val black: Color,
    val gray: Color,
    val alphaGray: Color,
    val alphaWhite: Color,
    val worldCup: BorderAbsoluteWorldCup
)  {
    /**
     * Positions matter: the five Longs map to white, black, gray, alphaGray and alphaWhite in that
     * order, each must be a packed Color value, and swapping two swaps the colours with no error,
     * since all share one type.
     */
    companion object {
        /** Builds it from packed Color values: the Java registries hold colours as longs and Java can't call a constructor taking Color. */
        @JvmStatic
        fun fromPacked(white: Long, black: Long, gray: Long, alphaGray: Long, alphaWhite: Long, worldCup: BorderAbsoluteWorldCup) =
            BorderAbsolute(Color(white.toULong()), Color(black.toULong()), Color(gray.toULong()), Color(alphaGray.toULong()), Color(alphaWhite.toULong()), worldCup)
    }


    override fun toString(): String {
        return "BorderAbsolute(white=$white, black=$black, gray=$gray, alphaGray=$alphaGray, alphaWhite=$alphaWhite, worldCup=$worldCup)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderAbsolute) return false

        if (white != other.white) return false
        if (black != other.black) return false
        if (gray != other.gray) return false
        if (alphaGray != other.alphaGray) return false
        if (alphaWhite != other.alphaWhite) return false
        if (worldCup != other.worldCup) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold as the other colour holders, over the six fields in
        // equals order, with worldCup's own hashCode added last.
        var result = white.hashCode()
        result = 31 * result + black.hashCode()
        result = 31 * result + gray.hashCode()
        result = 31 * result + alphaGray.hashCode()
        result = 31 * result + alphaWhite.hashCode()
        result = 31 * result + worldCup.hashCode()
        return result
    }
}
