/*
 * Wraps text so that printing or logging it shows only a redacted placeholder.
 */
package com.selrinix.casino.gameplay.domain.model

@JvmInline
value class SensitiveText(val text: String) {
    override fun toString(): String = "SensitiveText(<redacted>)"
}
