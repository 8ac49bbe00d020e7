/*
 * Wraps a URL so that printing or logging it shows only a redacted placeholder.
 */
package com.selrinix.casino.gameplay.domain.model

@JvmInline
value class SensitiveUrl(val url: String) {
    override fun toString(): String = "SensitiveUrl(<redacted>)"
}
