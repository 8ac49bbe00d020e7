/*
 * Wraps a nullable title and provider list and exposes non-null views of them, defaulting to an
 * empty string and an empty list.
 */
package com.selrinix.casino.model

class GameProviders(private val _title: String?, private val _providers: List<GameProvider>?) {
    val safeTitle: String = _title ?: ""

    val providers: List<GameProvider> = _providers ?: emptyList()

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String =
            "GameProviders(_title=$_title, _providers=${_providers})"

    /**
     * Compares the raw nullable values, so a null title and an empty title are unequal even though
     * safeTitle reads the same for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameProviders)
            return false

        if (_title != other._title)
            return false
        if (_providers != other._providers)
            return false

        return true
    }

    /**
     * Null fields contribute 0; equal objects hash alike because the same raw fields are used.
     */
    override fun hashCode(): Int {
        var result: Int = _title?.hashCode() ?: 0
        result = (result * 31) + (_providers?.hashCode() ?: 0)
        return result
    }
}
