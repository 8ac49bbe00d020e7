/*
 * Serializable wrapper for an optional string; the null default lets input without value decode,
 * and Specifier() equals Specifier(null), both hashing to 0.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
class Specifier(val value: String? = null) {
    override fun toString() = "Specifier(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Specifier) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
