/*
 * Null-tolerant String extensions for blank checks, hex colour normalising, integer parsing with
 * fallbacks, token joining, slash removal and accent stripping. hasText's contract lets callers
 * treat the receiver as non-null after it returns true.
 */
@file:JvmName("StringUtilsKt")

package com.selrinix.utils.primitives

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String?.orIfBlank(block: () -> String): String = if (this.isNullOrBlank()) block() else this

fun String.isBlankOrEmpty(): Boolean = isEmpty() || isBlank()

/**
 * The pattern is compiled on each call. It finds a span from '<' to '>' and skips any '>' inside
 * quoted values, so "a <b c='>'>" matches the whole tag.
 */
fun String.containsHtmlTag(): Boolean = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(this).find()

@OptIn(ExperimentalContracts::class)
fun String?.hasText(): Boolean {
    contract { returns(true) implies (this@hasText != null) }
    return !isNullOrBlank()
}

fun String?.hasLength(): Boolean {
    return !isNullOrEmpty()
}

/** StringUtils.hasLength under the plain top-level name many Kotlin callers import. */
@JvmName("hasLengthOf")
fun hasLength(str: String?): Boolean = StringUtils.hasLength(str)

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

private val HEX_COLOR_REGEX = Regex("#?[0-9a-fA-F]{6}")
private val HEX_COLOR_REGEX_8 = Regex("#?[0-9a-fA-F]{8}")

/**
 * After trimming, only exactly six hex digits, with or without '#', are accepted. For example,
 * "ff00aa" becomes "#ff00aa", while eight-digit values return null.
 */
fun String?.toHexColor(): String? =
    this?.trim()?.takeIf { HEX_COLOR_REGEX.matches(it) }?.let {
        val hexColor = it.removePrefix("#")
        "#$hexColor"
    }

fun String?.parseIntOrNegative(): Int =
    this?.toIntOrNull() ?: -1

fun String.parseIntOrZero(): Int =
    toIntOrNull() ?: 0

/**
 * For example, "Foo Bar-baz_Qux" becomes "foobarbazqux".
 */
fun String.joinNonEmptyParts(): String {
    return this.split(" ", "_", "-")
        .filter { it.isNotEmpty() }
        .joinToString(separator = "") { it.lowercase(Locale.ROOT) }
}

fun String?.removeSlashes(): String? {
    if (this.hasText()) {
        return if (this!!.contains("/")) this.replace("/", "") else this
    }
    return this
}

/**
 * NFD splits accented letters into a base letter plus a mark, so removing the \p{M} marks turns
 * "café" into "CAFE". If that fails, the plain uppercase string is returned.
 */
fun String.normalizeUppercase(): String {
    val uppercase = uppercase(Locale.ROOT)
    return try {
        val normalized = Normalizer.normalize(uppercase, Normalizer.Form.NFD)
        normalized.replace(Regex("\\p{M}"), "")
    } catch (e: Exception) {
        Logger3.logWarn("Uppercase", e.message, LoggerType.CONSOLE)
        uppercase
    }
}
