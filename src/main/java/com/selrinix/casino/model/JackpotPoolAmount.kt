/*
 * Stores a jackpot amount as major and minor Long values, with its number text, currency and the
 * flags isPrefix and hasSpace. amountFor chooses between the major and minor values by a boolean.
 * Equality, hashing and text form are written out by hand.
 */
package com.selrinix.casino.model

class JackpotPoolAmount(
    val major: Long,
    val minor: Long,
    val number: String,
    val currency: String,
    val isPrefix: Boolean,
    val hasSpace: Boolean
) {
    /**
     * Fixed at 100 for every instance and not set through the constructor.
     */
    val minorUnitFactor: Long = 100L

    /** Returns either minor or major value depending on bool parameter  */
    fun amountFor(isMinorValue: Boolean): Long {
        return if (isMinorValue) minor else major
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotPoolAmount)
            return false

        // Compares the six constructor values; minorUnitFactor is left out.
        return major == other.major && minor == other.minor && number == other.number &&
                currency == other.currency && isPrefix == other.isPrefix && hasSpace == other.hasSpace
    }

    /**
     * Mixes in minorUnitFactor, which equals skips; since it is the same constant everywhere,
     * equal objects still get equal hashes.
     */
    override fun hashCode(): Int {
        var result: Int = major.hashCode()
        result = (result * 31) + minor.hashCode()
        result = (result * 31) + minorUnitFactor.hashCode()
        result = (result * 31) + number.hashCode()
        result = (result * 31) + currency.hashCode()
        result = (result * 31) + isPrefix.hashCode()
        result = (result * 31) + hasSpace.hashCode()
        return result
    }

    override fun toString(): String {
        return "JackpotPoolAmount(major=$major, minor=$minor, minorUnitFactor=$minorUnitFactor, number=$number, currency=$currency, isPrefix=$isPrefix, hasSpace=$hasSpace)"
    }
}
