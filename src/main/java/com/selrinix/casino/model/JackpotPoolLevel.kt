/*
 * Describes one level of a jackpot pool by its name, code and key, and attaches the level's
 * amount. Equality, hashing and the text form are written out by hand over all four fields.
 */
package com.selrinix.casino.model

class JackpotPoolLevel {
    val name: String
    val code: String
    val key: String
    val amount: JackpotPoolAmount

    constructor(name: String, code: String, key: String, amount: JackpotPoolAmount) {
        this.name = name
        this.code = code
        this.key = key
        this.amount = amount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotPoolLevel)
            return false

        if (name != other.name)
            return false
        if (code != other.code)
            return false
        if (key != other.key)
            return false
        // Delegates to JackpotPoolAmount.equals, so two levels match only when their amounts match
        // field by field.
        if (amount != other.amount)
            return false

        return true
    }

    /**
     * Folds the fields with a multiplier of 31 in declaration order, using the same fields as
     * equals.
     */
    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = (result * 31) + code.hashCode()
        result = (result * 31) + key.hashCode()
        result = (result * 31) + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "JackpotPoolLevel(name=$name, code=$code, key=$key, amount=$amount)"
    }
}
