package com.syvavia.ekosdk.internal.util

/**
 * Argument checks of the social SDK's public calls: each throws IllegalArgumentException naming the
 * argument when it is missing or empty.
 */
object EkoPreconditions {

    @JvmStatic
    fun checkValidId(id: String?, name: String): String {
        require(!id.isNullOrBlank()) { "$name must not be null or empty" }
        return id!!
    }

    @JvmStatic
    fun checkValidParameter(value: Any?, name: String) {
        val valid = when (value) {
            null -> false
            is CharSequence -> value.isNotBlank()
            is Collection<*> -> value.isNotEmpty()
            else -> true
        }
        require(valid) { "$name must not be null or empty" }
    }
}
